INSERT INTO dic_dictionary (code, p_code, title, order_id, dis_flag) VALUES
('EMP_STATION', NULL, '岗位', 1, 0), ('S01', 'EMP_STATION', '经理', 1, 0),
('S02', 'EMP_STATION', '主管', 2, 0), ('S03', 'EMP_STATION', '职员', 3, 1),
('SEX', NULL, '性别', 2, 0), ('M', 'SEX', '男', 1, 0), ('F', 'SEX', '女', 2, 0),
('COLOR', NULL, '颜色', 3, 0), ('RED', 'COLOR', '红', 1, 0), ('BLUE', 'COLOR', '蓝', 2, 0);

INSERT INTO error_info (code, content) VALUES
('E001', '用户不存在'), ('E002', '密码错误'), ('W001', '请先登录');

INSERT INTO sys_param (param_code, param_value, descrip) VALUES
('PWD_LEN', '8', '密码长度'), ('SYS_NAME', 'elreno', '系统名称');

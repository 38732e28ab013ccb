INSERT INTO org_organisation (auto_id, parent_id, root_id, auto_code, title, type, deep, order_id, status) VALUES
(10, 1, 1, '1-10-', '总公司', 1, 2, 10, '0'),
(11, 10, 1, '1-10-11-', '财务部', 2, 3, 11, '0'),
(12, 10, 1, '1-10-12-', '人事部', 2, 3, 12, '0'),
(20, 1, 1, '1-20-', '项目部', 2, 2, 20, '0');

INSERT INTO org_employe (auto_id, usercode, name, id_card, del_flag) VALUES
(100, 'E100', '张三', '110101199001011234', 0),
(101, 'E101', '李四', '110101199202025678', 0),
(102, 'E102', '赵六', '1234', 0);

INSERT INTO org_user (user_id, loginname, password, name, emp_id, org_id, adm_orgid, phone, del_flag) VALUES
(100, 'zhang', 'x', '张三', 100, 11, 11, '13800000000', 0),
(101, 'li', 'x', '李四', 101, 12, 12, '13900000000', 0),
(102, 'zhao', 'x', '赵六', 102, 1, NULL, NULL, 0),
(103, 'sun', 'x', '孙七', NULL, 1, NULL, NULL, 0);

INSERT INTO auth_distribute (role_id, user_id, dis_flag) VALUES (3, 100, 1), (4, 100, 1), (3, 101, 1);

INSERT INTO report_msg (report_id, org_id, report_type, msg, create_tm) VALUES
(1, 11, 1, '日报已提交', '2026-01-01'), (2, 11, 2, '月报已提交', '2026-01-02'),
(3, 11, 1, '日报已退回', '2026-01-03'), (1, 12, 1, '人事部日报', '2026-01-04');

INSERT INTO role_report_type (role_id, report_type, type) VALUES (3, 1, 1), (3, 2, 1), (3, 5, 2), (4, 7, 1);

INSERT INTO aws_log (content, status, create_tm) VALUES ('同步成功', 1, NOW()), ('同步失败', 0, NOW());

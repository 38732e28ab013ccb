INSERT INTO org_organisation (auto_id, parent_id, root_id, auto_code, code, title, type, deep, order_id, status) VALUES
(10, 1, 1, '1-10-', 'HQ', '总部', 2, 2, 10, '0'), (11, 10, 1, '1-10-11-', 'FIN', '财务部', 2, 3, 11, '0'),
(12, 1, 1, '1-12-', 'BR', '分公司', 2, 2, 12, '1');
INSERT INTO org_employe (auto_id, usercode, name, station, order_id) VALUES
(101, 'E01', '张三', 'MGR', 1), (102, 'E02', '李四', NULL, 2), (103, 'E03', '王五', NULL, 3), (104, 'E04', '赵六', NULL, 4),
(105, 'E05', '孙七', NULL, 5), (106, 'E06', '周八', NULL, 6), (107, 'E07', '吴九', NULL, 7);
INSERT INTO org_user (user_id, loginname, password, name, emp_id, org_id, adm_orgid, del_flag) VALUES
(1, 'zhang', 'x', '张三', 101, 11, 10, 0), (2, 'li', 'x', '李四', 102, 10, NULL, 0), (3, 'wang', 'x', '王五', 103, 10, NULL, 0),
(4, 'zhao', 'x', '赵六', 104, 10, NULL, 0), (5, 'sun', 'x', '孙七', 105, 10, NULL, 0), (6, 'zhou', 'x', '周八', 106, 10, NULL, 0),
(7, 'wu', 'x', '吴九', 107, 10, NULL, 0), (8, 'zheng', 'x', '郑十', NULL, 10, NULL, 0), (9, 'gone', 'x', '离职', NULL, 10, NULL, 1),
(10, 'dup', 'x', '重名', NULL, 10, NULL, 1), (11, 'dup', 'x', '重名', NULL, 10, NULL, 0), (12, 'qian', 'x', '钱一', NULL, 11, NULL, 0);
INSERT INTO auth_distribute (role_id, user_id, dis_flag) VALUES (3, 1, 1), (4, 1, 1), (3, 5, 1);
INSERT INTO auth_group_user (group_id, user_id) VALUES (1, 5);
INSERT INTO auth_role_adm (adm_userid, role_id) VALUES (7, 2);
INSERT INTO dic_dictionary (code, p_code, title, order_id, dis_flag) VALUES ('MGR', 'EMP_STATION', '经理', 1, 0);

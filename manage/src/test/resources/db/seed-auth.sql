INSERT INTO org_organisation (auto_id, parent_id, root_id, auto_code, code, title, type, deep, order_id, status) VALUES
(10, 1, 1, '1-10-', 'A', '甲公司', 1, 2, 1, '0'), (11, 10, 1, '1-10-11-', 'A1', '财务部', 2, 3, 1, '0'),
(12, 10, 1, '1-10-12-', 'A2', '销售部', 2, 3, 2, '0'), (13, 1, 1, '1-13-', 'B', '乙公司', 1, 2, 2, '0'),
(14, 13, 1, '1-13-14-', 'B1', '工程部', 2, 3, 1, '0');
INSERT INTO org_user (user_id, loginname, name, org_id, comp_id, adm_orgid, adm_flag, del_flag) VALUES
(100, 'admin', '管理员', 10, 10, 10, 1, 0), (101, 'zhang', '张三', 11, 10, NULL, 0, 0),
(102, 'li', '李四', 12, 10, NULL, 0, 0), (103, 'wang', '王五', 14, 13, NULL, 0, 0);
INSERT INTO auth_role (auto_id, rolename, descrip, sys_flag) VALUES
(20, '审核', '审核', 0), (21, '录入', '录入', 0), (22, '查询', '查询', 0), (23, '出纳', '出纳', 0), (24, '备用', '备用', 0);
INSERT INTO auth_role_adm (adm_userid, role_id) VALUES (100, 20), (100, 21), (100, 23), (101, 2);
INSERT INTO auth_group (auto_id, groupname, create_uid) VALUES (30, '财务组', 100), (31, '审计组', 101), (32, '临时组', 102);
INSERT INTO auth_group_user (group_id, user_id) VALUES (30, 101), (32, 102);
INSERT INTO auth_distribute (role_id, user_id, group_id, org_auto_code, dis_flag, org_extend) VALUES
(20, 101, NULL, NULL, 1, NULL), (22, 102, NULL, NULL, 1, NULL), (22, 103, NULL, NULL, 1, NULL), (21, NULL, 30, NULL, 2, NULL),
(21, NULL, 31, NULL, 2, NULL), (24, NULL, 32, NULL, 2, NULL), (22, NULL, NULL, '1-10-', 3, 1), (23, NULL, NULL, '1-10-11-', 3, 0),
(23, NULL, NULL, '1-13-', 3, 0);
INSERT INTO auth_menu (auto_id, parent_id, deep, order_id, menu_name, menu_name_en, menu_code, dis_flag) VALUES
(50, NULL, 1, 1, '系统', 'System', 's', 0), (51, 50, 2, 1, '用户', 'Users', 's1', 0),
(52, 50, 2, 2, '角色', 'Roles', 's2', 0), (53, 50, 2, 3, '菜单', 'Menus', 's3', 0), (54, NULL, 1, 2, '报表', 'Reports', 'r', 0);
INSERT INTO auth_permission (authority, menu_id, title) VALUES
('user_add', 51, '新增用户'), ('role_add', 52, '新增角色'), ('role_del', 52, '删除角色');
INSERT INTO auth_role_perms (role_id, menu_id, perm_authority, rel_flag) VALUES
(20, 51, NULL, 1), (20, NULL, 'user_add', 2), (21, 52, NULL, 1), (21, 51, NULL, 1), (21, NULL, 'role_add', 2),
(22, 50, NULL, 1), (22, NULL, 'role_del', 2), (23, 53, NULL, 1);
INSERT INTO auth_perms_adm (adm_user_id, menu_id, perm_authority, rel_flag) VALUES
(100, 51, NULL, 1), (100, NULL, 'user_add', 2), (101, 53, NULL, 1);
INSERT INTO auth_role_data_perms (role_id, resrc_code, scope, org_auto_code) VALUES
(20, 'c', 'Comp', NULL), (20, 'e', 'Enterprise', NULL), (20, 'd', 'Dept', NULL),
(20, 'o', 'OthOrg', '1-13-'), (23, 'plan_return', 'OthOrgTree', '1-13-');

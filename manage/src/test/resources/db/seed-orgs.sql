-- 组织机构：总公司（部门、子公司），编码JHQ的机关区及其下编码JCZ的检查站；人事部有一名用户，调度部分配了一个角色
INSERT INTO org_organisation (auto_id, parent_id, root_id, auto_code, code, title, type, deep, order_id, status, ext_json, create_tm) VALUES
(10, 1, 1, '1-10-', 'ZGS', '总公司', 1, 2, 10, '0', '{"tel":"010-1","linkman":"张三"}', NOW()),
(11, 10, 1, '1-10-11-', 'CWB', '财务部', 2, 3, 11, '0', NULL, NOW()),
(12, 10, 1, '1-10-12-', 'RSB', '人事部', 2, 3, 12, '0', NULL, NOW()),
(13, 10, 1, '1-10-13-', 'ZIGS', '子公司', 3, 3, 13, '0', NULL, NOW()),
(14, 13, 1, '1-10-13-14-', 'ZHB', '综合部', 2, 4, 14, '0', NULL, NOW()),
(15, 1, 1, '1-15-', 'JHQ', '机关区', 1, 2, 15, '0', NULL, NOW()),
(16, 15, 1, '1-15-16-', 'JCZ', '检查站', 2, 3, 16, '0', NULL, NOW()),
(17, 15, 1, '1-15-17-', 'DDB', '调度部', 2, 3, 17, '0', NULL, NOW());

INSERT INTO org_user (loginname, name, org_id, create_tm) VALUES ('renshi', '人事专员', 12, NOW());

INSERT INTO auth_distribute (role_id, org_auto_code, dis_flag, create_tm) VALUES (3, '1-15-17-', 3, NOW());

-- 代码预设的数据：根机构、供应商根机构、二级管理员角色及新增用户默认分配的角色

INSERT INTO org_organisation (auto_id, parent_id, root_id, auto_code, code, title, type, deep, order_id, status, create_tm)
VALUES (1, NULL, 1, '1-', 'ROOT', '根机构', 1, 1, 1, '0', NOW()),
       (3, 1, 1, '1-3-', 'SUPPLIER', '供应商', 5, 2, 3, '0', NOW());

-- 角色2：OrgUserService.SEC_ADM_ROLE_ID；角色3、4：manage.properties的adminSecondRole、adminSecondPortalRole
INSERT INTO auth_role (auto_id, rolename, descrip, sys_flag, create_tm)
VALUES (2, '二级管理员', '二级管理员', 1, NOW()),
       (3, '默认角色', '新增用户默认角色', 1, NOW()),
       (4, '统一门户', '二代统一门户系统角色', 1, NOW());

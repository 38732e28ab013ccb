-- elreno manage 数据库结构：每张表先删除再创建，可重复执行

DROP TABLE IF EXISTS org_organisation;
CREATE TABLE org_organisation (
    auto_id     BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '自增ID',
    parent_id   BIGINT COMMENT '父机构ID',
    root_id     BIGINT COMMENT '根机构ID',
    auto_code   VARCHAR(255) COMMENT '机构代码(多级)',
    code        VARCHAR(64) COMMENT '机构编码',
    title       VARCHAR(128) COMMENT '机构名称',
    type        INT COMMENT '机构类型',
    deep        INT COMMENT '深度',
    order_id    INT COMMENT '排序',
    status      VARCHAR(2) COMMENT '状态 0：启用，1：停用',
    isprofess   VARCHAR(2) COMMENT '是否专业机构',
    region_id   BIGINT COMMENT '区域ID',
    ext_json    VARCHAR(2000) COMMENT '扩展属性JSON',
    aws_id      VARCHAR(64) COMMENT 'AWS编号',
    create_tm   DATETIME COMMENT '创建时间',
    update_tm   DATETIME COMMENT '更改时间',
    KEY idx_org_parent (parent_id),
    KEY idx_org_auto_code (auto_code)
) DEFAULT CHARSET = utf8mb4 COMMENT '组织机构';

DROP TABLE IF EXISTS org_user;
CREATE TABLE org_user (
    user_id     BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '用户ID',
    loginname   VARCHAR(64) COMMENT '登录名',
    password    VARCHAR(64) COMMENT '密码',
    name        VARCHAR(64) COMMENT '姓名',
    emp_id      BIGINT COMMENT '人员ID',
    org_id      BIGINT COMMENT '所属机构ID',
    comp_id     BIGINT COMMENT '所属公司ID',
    adm_orgid   BIGINT COMMENT '管理机构ID',
    adm_flag    INT DEFAULT 0 COMMENT '管理员标识 0：普通用户，1：管理员',
    del_flag    INT DEFAULT 0 COMMENT '删除标识 0：正常，1：删除',
    dis_flag    INT DEFAULT 0 COMMENT '禁用标识 0：启用，1：禁用',
    part_time_job INT DEFAULT 0 COMMENT '兼职标识 1：兼职用户',
    phone       VARCHAR(32) COMMENT '电话号码',
    create_tm   DATETIME COMMENT '创建时间',
    update_tm   DATETIME COMMENT '更改时间',
    KEY idx_user_loginname (loginname),
    KEY idx_user_org (org_id)
) DEFAULT CHARSET = utf8mb4 COMMENT '用户';

DROP TABLE IF EXISTS org_employe;
CREATE TABLE org_employe (
    auto_id     BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '自增ID',
    usercode    VARCHAR(64) COMMENT '员工号',
    name        VARCHAR(64) COMMENT '姓名',
    station     VARCHAR(64) COMMENT '岗位',
    id_card     VARCHAR(32) COMMENT '身份证号',
    order_id    INT COMMENT '排序',
    del_flag    INT DEFAULT 0 COMMENT '删除标识 0：正常，1：删除',
    create_tm   DATETIME COMMENT '创建时间'
) DEFAULT CHARSET = utf8mb4 COMMENT '人员';

DROP TABLE IF EXISTS auth_role;
CREATE TABLE auth_role (
    auto_id     BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '自增ID',
    rolename    VARCHAR(64) COMMENT '角色名称',
    descrip     VARCHAR(255) COMMENT '描述',
    sys_flag    INT COMMENT '系统标识',
    create_uid  BIGINT COMMENT '创建用户',
    create_tm   DATETIME COMMENT '创建时间',
    update_uid  BIGINT COMMENT '更改用户',
    update_tm   DATETIME COMMENT '更改时间'
) DEFAULT CHARSET = utf8mb4 COMMENT '角色';

DROP TABLE IF EXISTS auth_distribute;
CREATE TABLE auth_distribute (
    auto_id       BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '自增ID',
    role_id       BIGINT COMMENT '角色ID',
    user_id       BIGINT COMMENT '用户ID',
    group_id      BIGINT COMMENT '用户组ID',
    org_auto_code VARCHAR(255) COMMENT '机构代码(多级)',
    dis_flag      INT COMMENT '分配方式 1：用户，2：用户组，3：机构',
    org_extend    INT COMMENT '机构扩展标识',
    create_uid    BIGINT COMMENT '创建用户',
    create_tm     DATETIME COMMENT '创建时间',
    update_uid    BIGINT COMMENT '更改用户',
    update_tm     DATETIME COMMENT '更改时间',
    KEY idx_distribute_role (role_id)
) DEFAULT CHARSET = utf8mb4 COMMENT '权限分配';

DROP TABLE IF EXISTS auth_group;
CREATE TABLE auth_group (
    auto_id     BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '自增ID',
    groupname   VARCHAR(64) COMMENT '用户组名称',
    descrip     VARCHAR(255) COMMENT '描述',
    create_uid  BIGINT COMMENT '创建用户',
    create_tm   DATETIME COMMENT '创建时间',
    update_uid  BIGINT COMMENT '更改用户',
    update_tm   DATETIME COMMENT '更改时间'
) DEFAULT CHARSET = utf8mb4 COMMENT '用户组';

DROP TABLE IF EXISTS auth_group_user;
CREATE TABLE auth_group_user (
    auto_id     BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '自增ID',
    group_id    BIGINT COMMENT '用户组ID',
    user_id     BIGINT COMMENT '用户ID',
    create_uid  BIGINT COMMENT '创建用户',
    create_tm   DATETIME COMMENT '创建时间'
) DEFAULT CHARSET = utf8mb4 COMMENT '用户与用户组关联';

DROP TABLE IF EXISTS auth_menu;
CREATE TABLE auth_menu (
    auto_id      BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '自增ID',
    parent_id    BIGINT COMMENT '上级菜单ID',
    deep         INT COMMENT '深度',
    order_id     INT COMMENT '排序',
    menu_name    VARCHAR(64) COMMENT '菜单名称',
    menu_name_en VARCHAR(64) COMMENT '菜单英文名称',
    menu_code    VARCHAR(64) COMMENT '菜单编码',
    menu_icon    VARCHAR(128) COMMENT '菜单图标',
    menu_css     VARCHAR(128) COMMENT '菜单样式',
    menu_url     VARCHAR(255) COMMENT '菜单地址',
    dis_flag     INT DEFAULT 0 COMMENT '禁用标识',
    update_uid   BIGINT COMMENT '更改用户',
    update_tm    DATETIME COMMENT '更改时间'
) DEFAULT CHARSET = utf8mb4 COMMENT '菜单';

DROP TABLE IF EXISTS auth_permission;
CREATE TABLE auth_permission (
    authority   VARCHAR(128) PRIMARY KEY COMMENT '权限标识',
    menu_id     BIGINT COMMENT '菜单ID',
    title       VARCHAR(64) COMMENT '权限名称',
    descrip     VARCHAR(255) COMMENT '描述'
) DEFAULT CHARSET = utf8mb4 COMMENT '权限';

DROP TABLE IF EXISTS auth_perms_adm;
CREATE TABLE auth_perms_adm (
    auto_id        BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '自增ID',
    adm_user_id    BIGINT COMMENT '管理员ID',
    menu_id        BIGINT COMMENT '菜单ID',
    perm_authority VARCHAR(128) COMMENT '权限标识',
    rel_flag       INT COMMENT '关联类型 1：菜单，2：权限点'
) DEFAULT CHARSET = utf8mb4 COMMENT '领导权限';

DROP TABLE IF EXISTS auth_role_adm;
CREATE TABLE auth_role_adm (
    auto_id     BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '自增ID',
    adm_userid  BIGINT COMMENT '领导用户ID',
    role_id     BIGINT COMMENT '角色ID'
) DEFAULT CHARSET = utf8mb4 COMMENT '领导岗位';

DROP TABLE IF EXISTS auth_role_perms;
CREATE TABLE auth_role_perms (
    auto_id        BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '自增ID',
    role_id        BIGINT COMMENT '角色ID',
    menu_id        BIGINT COMMENT '菜单ID',
    perm_authority VARCHAR(128) COMMENT '权限标识',
    rel_flag       INT COMMENT '关联类型 1：菜单，2：权限点'
) DEFAULT CHARSET = utf8mb4 COMMENT '角色权限';

DROP TABLE IF EXISTS auth_role_data_perms;
CREATE TABLE auth_role_data_perms (
    auto_id       BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '自增ID',
    role_id       BIGINT COMMENT '角色ID',
    resrc_code    VARCHAR(64) COMMENT '资源编号',
    scope         VARCHAR(32) COMMENT '维护范围',
    group_id      BIGINT COMMENT '机构分组ID',
    org_auto_code VARCHAR(255) COMMENT '机构树自动编号',
    create_uid    BIGINT COMMENT '创建用户',
    create_tm     DATETIME COMMENT '创建时间',
    update_uid    BIGINT COMMENT '更改用户',
    update_tm     DATETIME COMMENT '更改时间'
) DEFAULT CHARSET = utf8mb4 COMMENT '角色数据权限';

DROP TABLE IF EXISTS dic_dictionary;
CREATE TABLE dic_dictionary (
    code        VARCHAR(64) NOT NULL COMMENT '字典编码',
    p_code      VARCHAR(64) COMMENT '父级字典编码',
    title       VARCHAR(128) COMMENT '字典名称',
    order_id    INT COMMENT '排序',
    dis_flag    INT DEFAULT 0 COMMENT '禁用标识 0：启用，1：禁用',
    update_uid  BIGINT COMMENT '更改用户',
    update_tm   DATETIME COMMENT '更改时间',
    KEY idx_dict_code (p_code, code)
) DEFAULT CHARSET = utf8mb4 COMMENT '系统字典';

DROP TABLE IF EXISTS error_info;
CREATE TABLE error_info (
    code        VARCHAR(64) PRIMARY KEY COMMENT '错误编码',
    content     VARCHAR(512) COMMENT '错误信息'
) DEFAULT CHARSET = utf8mb4 COMMENT '错误信息';

DROP TABLE IF EXISTS sys_param;
CREATE TABLE sys_param (
    param_code  VARCHAR(64) PRIMARY KEY COMMENT '参数编码',
    param_value VARCHAR(512) COMMENT '参数值',
    descrip     VARCHAR(255) COMMENT '描述'
) DEFAULT CHARSET = utf8mb4 COMMENT '系统参数';

DROP TABLE IF EXISTS aws_log;
CREATE TABLE aws_log (
    auto_id     BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '自增ID',
    content     VARCHAR(2000) COMMENT '同步内容',
    status      INT COMMENT '状态 0：失败，1：成功',
    create_tm   DATETIME COMMENT '创建时间'
) DEFAULT CHARSET = utf8mb4 COMMENT 'AWS同步日志';

DROP TABLE IF EXISTS report_msg;
CREATE TABLE report_msg (
    auto_id     BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '自增ID',
    report_id   BIGINT COMMENT '报表ID',
    org_id      BIGINT COMMENT '机构ID',
    report_type INT COMMENT '报表类型',
    msg         VARCHAR(2000) COMMENT '消息内容',
    create_tm   DATETIME COMMENT '创建时间'
) DEFAULT CHARSET = utf8mb4 COMMENT '报表消息';

DROP TABLE IF EXISTS role_report_type;
CREATE TABLE role_report_type (
    auto_id     BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '自增ID',
    role_id     BIGINT COMMENT '角色ID',
    report_type BIGINT COMMENT '报表类型',
    type        INT COMMENT '类型'
) DEFAULT CHARSET = utf8mb4 COMMENT '角色的报表类型';

/*
 * Carries one data-permission record for a role: the role id, a resource code, a scope string, an
 * optional organisation group id or org tree code, and the creator and updater ids with their
 * timestamps. The setters store values as given, except that the resource code and the scope are
 * trimmed of surrounding whitespace.
 */
package com.elreno.manage.auth.role.po;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 角色数据权限PO
 */
public class AuthRoleDataPerms implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // 主键
    private Long autoId;

    // 角色ID
    private Long roleId;

    // 资源编号
    private String resrcCode;

    // 维护范围
    private String scope;

    // 机构分组ID
    private Long groupId;

    // 机构树自动编号
    private String orgAutoCode;

    // 创建工号
    private Long createUid;

    // 创建时间
    private Date createTm;

    // 更新工号
    private Long updateUid;

    // 更新时间
    private Date updateTm;

    public Long getAutoId() {
        return autoId;
    }

    public void setAutoId(Long autoId) {
        this.autoId = autoId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getResrcCode() {
        return resrcCode;
    }

    public void setResrcCode(String resrcCode) {
        // Trimming stores " R01 " as "R01", and the null check keeps a null value null instead of
        // failing on trim().
        this.resrcCode = resrcCode == null ? null : resrcCode.trim();
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        // The value is stored trimmed, so a padded input such as " Dept " can still equal a
        // DataScope code, which getEnum compares exactly.
        this.scope = scope == null ? null : scope.trim();
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getOrgAutoCode() {
        return orgAutoCode;
    }

    public void setOrgAutoCode(String orgAutoCode) {
        // Unlike the resource code and the scope, this value is stored exactly as given,
        // whitespace included.
        this.orgAutoCode = orgAutoCode;
    }

    public Long getCreateUid() {
        return createUid;
    }

    public void setCreateUid(Long createUid) {
        this.createUid = createUid;
    }

    public Date getCreateTm() {
        return createTm;
    }

    public void setCreateTm(Date createTm) {
        this.createTm = createTm;
    }

    public Long getUpdateUid() {
        return updateUid;
    }

    public void setUpdateUid(Long updateUid) {
        this.updateUid = updateUid;
    }

    public Date getUpdateTm() {
        return updateTm;
    }

    public void setUpdateTm(Date updateTm) {
        this.updateTm = updateTm;
    }
}

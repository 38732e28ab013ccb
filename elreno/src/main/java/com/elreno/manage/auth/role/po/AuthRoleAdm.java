/*
 * Holds one serializable record that links a leadership user id to a role id under its own key.
 * The getters and setters pass values through unchanged, with no checks, so any field may be null.
 */
package com.elreno.manage.auth.role.po;

import java.io.Serializable;

/** 
 * @Description: 领导岗位PO
 */
public class AuthRoleAdm implements Serializable{

    private static final long serialVersionUID = -9177713809867087480L;

    //主键
    private Long autoId;

    //领导用户号
    private Long admUserid;

    //角色ID
    private Long roleId;

    public Long getAutoId() {
        return autoId;
    }

    public void setAutoId(Long autoId) {
        this.autoId = autoId;
    }

    public Long getAdmUserid() {
        return admUserid;
    }

    public void setAdmUserid(Long admUserid) {
        this.admUserid = admUserid;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }
}

/*
 * Base request carrying the caller's identity (user, company, department and organisation ids with
 * their system codes), generic query fields, a locale and a per-request serial number. Subclass
 * requests inherit all of these. newReqBO builds a fresh subclass instance and copyUserInfo fills
 * an existing one. Both copy the same twelve fields, so the whole context, serial number included,
 * moves from one request to the next.
 */
package com.elreno.common.bo;

import java.io.Serializable;
import java.util.Locale;
import java.util.UUID;

public class BaseReq implements Serializable {

    private static final long serialVersionUID = -3714222502886940727L;
    /** 请求流水 */
    private String serialNumber = UUID.randomUUID().toString();
    /** 用户id */
    private Long userId;
    /** 用户机构ID */
    private Long userCompId;
    /** 用户机构系统编码 */
    private String userCompSrcCode;
    /** 用户部门ID */
    private Long userDeptId;
    /** 用户部门系统编码 */
    private String userDeptSrcCode;
    /** 用户组织ID */
    private Long userOrgId;
    /** 用户组织系统编码 */
    private String userOrgSrcCode;
    /** 模糊查询条件 */
    private String queryLike;
    /** 通用stringID */
    private String stringId;
    /** 通用longID */
    private Long longId;
    /**
     * Locale of the request; both copy methods pass it on, but toString leaves it out.
     */
    private Locale locale;

    /**
     * Every new instance starts with a random UUID string, so two requests differ unless
     * setSerialNumber or one of the copy methods overwrites it.
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserOrgId() {
        return userOrgId;
    }

    public void setUserOrgId(Long userOrgId) {
        this.userOrgId = userOrgId;
    }

    public String getUserOrgSrcCode() {
        return userOrgSrcCode;
    }

    public void setUserOrgSrcCode(String userOrgSrcCode) {
        this.userOrgSrcCode = userOrgSrcCode;
    }

    public String getQueryLike() {
        return queryLike;
    }

    public void setQueryLike(String queryLike) {
        this.queryLike = queryLike;
    }

    public String getStringId() {
        return stringId;
    }

    public void setStringId(String stringId) {
        this.stringId = stringId;
    }

    public Long getLongId() {
        return longId;
    }

    public void setLongId(Long longId) {
        this.longId = longId;
    }

    public Long getUserCompId() {
        return userCompId;
    }

    public void setUserCompId(Long userCompId) {
        this.userCompId = userCompId;
    }

    public String getUserCompSrcCode() {
        return userCompSrcCode;
    }

    public void setUserCompSrcCode(String userCompSrcCode) {
        this.userCompSrcCode = userCompSrcCode;
    }

    public String getUserDeptSrcCode() {
        return userDeptSrcCode;
    }

    public Long getUserDeptId() {
        return userDeptId;
    }

    public void setUserDeptId(Long userDeptId) {
        this.userDeptId = userDeptId;
    }

    public void setUserDeptSrcCode(String userDeptSrcCode) {
        this.userDeptSrcCode = userDeptSrcCode;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * 希望子类型复制父类型属性 ---- 子类型必须要有无参构造
     * @param t 泛型
     * @param <T> child extends BaseReq
     * @return child BaseReq
     */
    public <T extends BaseReq> T newReqBO(Class<T> t){
        // Builds the instance through Class.newInstance, so T needs an accessible no-argument
        // constructor; each field is then pushed through the child's setters.
        try {
            T reqBO = t.newInstance();
            reqBO.setUserId(this.userId);
            reqBO.setUserCompId(this.userCompId);
            reqBO.setUserCompSrcCode(this.userCompSrcCode);
            reqBO.setUserDeptId(this.userDeptId);
            reqBO.setUserDeptSrcCode(this.userDeptSrcCode);
            reqBO.setUserOrgId(this.userOrgId);
            reqBO.setUserOrgSrcCode(this.userOrgSrcCode);
            reqBO.setQueryLike(this.queryLike);
            reqBO.setStringId(this.stringId);
            reqBO.setLongId(this.longId);
            reqBO.setLocale(this.locale);
            // The serial number is copied as well, replacing the fresh UUID the child got on
            // construction, so the child keeps this request's serial number.
            reqBO.setSerialNumber(this.serialNumber);
            return reqBO;
        }catch (Exception e){
            // Any reflective failure, such as a missing constructor or an abstract class, is
            // printed and rethrown unchecked as an IllegalArgumentException wrapping the cause.
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 希望子对象复制requestBo userInfo部分
     * @param baseReq
     * @param <T>
     * @return
     */
    public <T extends BaseReq> T copyUserInfo(T baseReq) {
        // A null target gives null rather than an exception; otherwise the target is changed in
        // place and that same object is returned.
        if(baseReq==null){
            return null;
        }
        baseReq.setUserId(this.userId);
        baseReq.setUserCompId(this.userCompId);
        baseReq.setUserCompSrcCode(this.userCompSrcCode);
        baseReq.setUserDeptId(this.userDeptId);
        baseReq.setUserDeptSrcCode(this.userDeptSrcCode);
        baseReq.setUserOrgId(this.userOrgId);
        baseReq.setUserOrgSrcCode(this.userOrgSrcCode);
        baseReq.setQueryLike(this.queryLike);
        baseReq.setStringId(this.stringId);
        baseReq.setLongId(this.longId);
        baseReq.setLocale(this.locale);
        // This overwrites the target's own serial number with this request's serial number.
        baseReq.setSerialNumber(this.serialNumber);
        return baseReq;
    }

    @Override
    public String toString() {
        // Serial number and locale are not printed.
        return "BaseReq [userId=" + userId
                + ", userCompId=" + userCompId
                + ", userCompSrcCode=" + userCompSrcCode
                + ", userDeptId=" + userDeptId
                + ", userDeptSrcCode=" + userDeptSrcCode
                + ", userOrgId=" + userOrgId
                + ", userOrgSrcCode=" + userOrgSrcCode
                + ", queryLike=" + queryLike
                + ", stringId=" + stringId
                + ", longId=" + longId
                + "]";
    }

}

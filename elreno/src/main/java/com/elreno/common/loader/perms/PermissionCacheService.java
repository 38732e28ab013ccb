/*
 * Declares permission checks for a user: a yes/no test on an authority string, and a lookup of the
 * data-permission scope per resource, where the nested enum fixes which resources exist.
 */
package com.elreno.common.loader.perms;

public interface PermissionCacheService {

	/**
	 * 判断用户是否拥有权限
	 * @param authority 权限标识
	 * @param userId 用户ID
	 * @return true 拥有，false 没有
	 */
	public boolean hasAuthority(String authority, Long userId);
	
	/**
     * 获取用户数据权限
     */
    public DataPermissionBean getDataPermission(ResrcCode resrcCode, Long userId);

    public static enum ResrcCode{
        salesReturn("sales_return","退货单查询"),
        hxManage("company_order","企业订单查询"),
        planReturn("plan_return","计划查询"),
        ;
        private String resrcCode ;
        private String resrcName ;
        
        public String getResrcCode() {
            return resrcCode;
        }

        public String getResrcName() {
            return resrcName;
        }

        private ResrcCode(String enumCode, String enumName) {
            this.resrcCode = enumCode;
            this.resrcName = enumName;
        }
        
        /**
         * Matches on the resource code string, not on the constant name. So getEnum("plan_return")
         * gives planReturn while getEnum("hxManage") gives null. Null input or no match also gives
         * null.
         */
        public static ResrcCode getEnum(String enumCode){
        	if (enumCode == null) {
        		return null;
			}
            for (ResrcCode d : ResrcCode.values()) {
                if (d.getResrcCode().equals(enumCode)) {
                    return d;
                }
            }
            return null;
        }
    }

}

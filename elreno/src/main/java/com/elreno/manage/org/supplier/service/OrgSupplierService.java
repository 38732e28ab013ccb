/*
 * Declares a single call that creates a supplier user, from InsertOrgSupplierUserReqBO to
 * InsertOrgSupplierUserRspBO, next to fixed constants for status strings, org type 5,
 * SUPPLIER_IS_PROFESS "2" and SUPPLIER_ROOT_ID 3.
 */
package com.elreno.manage.org.supplier.service;

import com.elreno.manage.org.supplier.bo.InsertOrgSupplierUserReqBO;
import com.elreno.manage.org.supplier.bo.InsertOrgSupplierUserRspBO;

public interface OrgSupplierService {
    public final static String STATUS_0 = "0";

    public final static String STATUS_1 = "1";

    public final static Integer SUPPLIER_ORG_TYPE = 5;

    public final static String SUPPLIER_IS_PROFESS = "2";

    public final static Long SUPPLIER_ROOT_ID = 3L;

    InsertOrgSupplierUserRspBO insertOrgSupplierUser(InsertOrgSupplierUserReqBO insertOrgSupplierUserReqBO);

}

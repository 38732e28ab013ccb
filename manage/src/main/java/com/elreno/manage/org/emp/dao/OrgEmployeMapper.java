package com.elreno.manage.org.emp.dao;

import com.elreno.manage.org.emp.po.OrgEmploye;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * @ClassName:OrgEmployeMapper.java
 */
@Repository
public interface OrgEmployeMapper {

    /**
     * 根据ID查询对象
     * @param autoId
     */
    OrgEmploye selectByID(Long autoId);
    
    /**
     * 插入对象
     * @param orgEmploye
     */
    int insert(OrgEmploye orgEmploye);
    
    /**
     * 根据ID更新对象
     * @param orgEmploye
     */
    int updateByID(OrgEmploye orgEmploye);
    
    /**
     * 根据ID批量删除对象
     * @param autoIdList
     */
    int deleteByIDs(@Param("autoIdList")  List<Long> autoIdList);

    /**
     * 根据ID查询人员信息
     * @param empid
     * @return
     */
    OrgEmploye selectemp(Long empid);

    /**
     * 更新人员信息
     * @param employ
     * @return
     */
    int updateemp(OrgEmploye employ);
}

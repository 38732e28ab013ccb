/*
 * Data-access contract for system-parameter rows keyed by a string code, with single-row
 * operations by that code and a paged query filtered by parameter code.
 */
package com.elreno.manage.setting.param.dao;

import com.elreno.common.page.Page;
import com.elreno.manage.setting.param.po.SysParam;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SysParamMapper {
    int deleteByPrimaryKey(String code);

    int insert(SysParam sysParam);

    int insertSelective(SysParam sysParam);

    SysParam selectByPrimaryKey(String code);

    int updateByPrimaryKeySelective(SysParam sysParam);

    int updateByPrimaryKey(SysParam sysParam);
    
    /**
     * The Page carries paging input; the filter is bound under the name paramCode.
     */
    List<SysParam> queryByCode(Page<SysParam> page,@Param("paramCode") String paramCode);
}

/*
 * Forwards employee reads and writes to OrgEmployeMapper, one mapper call per method. selectByID
 * runs in a read-only transaction, and insert, updateByID and deleteByIDs run in a transaction,
 * while select and updateemp declare none here. The void methods discard the mapper's affected-row
 * count.
 */
package com.elreno.manage.org.emp.service.impl;

import com.elreno.manage.org.emp.dao.OrgEmployeMapper;
import com.elreno.manage.org.emp.po.OrgEmploye;
import com.elreno.manage.org.emp.service.OrgEmployeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OrgEmployeServiceImpl implements OrgEmployeService {
    
    @Autowired
    private OrgEmployeMapper orgEmployeMapper;

    @Override
    public OrgEmploye select(Long empid) {
        // Uses the mapper's selectemp query, not selectByID.
        return orgEmployeMapper.selectemp(empid);
    }

    @Override
    public int updateemp(OrgEmploye employ) {
        return orgEmployeMapper.updateemp(employ);
    }
    
    /**
     * 根据ID查询对象(只读事物)
     * @param autoId
     */
    @Override
    @Transactional(readOnly=true)
    public OrgEmploye selectByID(Long autoId) {
        return orgEmployeMapper.selectByID(autoId);
    }

    /**
     * 插入对象(事物)
     * @param orgEmploye
     */
    @Transactional
    public void insert(OrgEmploye orgEmploye) {
        orgEmployeMapper.insert(orgEmploye);
    }

    /**
     * 根据ID更新对象(事物)
     * @param orgEmploye
     */
    @Transactional
    public void updateByID(OrgEmploye orgEmploye) {
        orgEmployeMapper.updateByID(orgEmploye);
    }
    
    /**
     * 根据ID批量删除对象(事物)
     * @param autoIdList
     */
    @Transactional
    public void deleteByIDs(List<Long> autoIdList) {
        // The whole id list goes to the mapper in one call, so every id in it is removed within
        // one transaction.
        orgEmployeMapper.deleteByIDs(autoIdList);
    }

    
}

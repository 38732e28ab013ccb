/*
 * Exposes user lookups to UserBusinService callers by reading OrgUser rows and copying them into
 * UserRspBo objects. The by-id variants also add the department title of the user's organisation.
 * Single lookups return null when no user matches. The map variant builds on the list variant and
 * returns an empty map instead of null.
 */
package com.elreno.manage.org.user.service.impl;

import com.elreno.common.bo.BaseReq;
import com.elreno.manage.intfce.user.bo.GetUserByLoginNameReqBo;
import com.elreno.manage.intfce.user.bo.QueryUsersByIDSReqBo;
import com.elreno.manage.intfce.user.bo.UserRspBo;
import com.elreno.manage.intfce.user.service.UserBusinService;
import com.elreno.manage.org.orgstn.dao.OrgOrganisationMapper;
import com.elreno.manage.org.orgstn.po.OrgOrganisation;
import com.elreno.manage.org.user.dao.OrgUserMapper;
import com.elreno.manage.org.user.po.OrgUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserBusinServiceImpl implements UserBusinService {

    @Autowired
    private OrgUserMapper orgUserMapper;
    @Autowired
    private OrgOrganisationMapper organisationMapper;

    @Override
    public UserRspBo getUserByLoginName(GetUserByLoginNameReqBo loginName) {
        OrgUser orgUser = orgUserMapper.selectByLoginname(loginName.getLoginName());
        if(orgUser==null){
            return null;
        }
        UserRspBo userRspBo=new UserRspBo();
        userRspBo.setEmpId(orgUser.getEmpId());
        //职位
        userRspBo.setJobName(null);
        userRspBo.setLoginname(orgUser.getLoginname());
        userRspBo.setName(orgUser.getName());
        userRspBo.setOrgId(orgUser.getOrgId());
        userRspBo.setUserId(orgUser.getUserId());
        return userRspBo;
    }

    @Override
    public UserRspBo getUserByUserId(BaseReq userLongIdReq) {
        OrgUser selectByID = orgUserMapper.selectByID(userLongIdReq.getLongId());
        if(selectByID==null){
            return null;
        }
        UserRspBo userRspBo=new UserRspBo();
        userRspBo.setEmpId(selectByID.getEmpId());
        userRspBo.setLoginname(selectByID.getLoginname());
        userRspBo.setName(selectByID.getName());
        userRspBo.setUserId(selectByID.getUserId());
        userRspBo.setOrgId(selectByID.getOrgId());
        //设置部门名
        OrgOrganisation dept = organisationMapper.selectByID(selectByID.getOrgId());
        if(dept!=null){
            userRspBo.setDeptName(dept.getTitle());
        }
        return userRspBo;
    }

    @Override
    public List<UserRspBo> getUserByUserIds(QueryUsersByIDSReqBo queryUsersByIDSReqBo) {
        List<Long> userIDs=queryUsersByIDSReqBo.getUserIDs();
        if(userIDs!=null&&userIDs.size()>0){
            List<OrgUser> resultList = orgUserMapper.selectByIDs(userIDs);
            if(resultList!=null&&resultList.size()>0){
                List<UserRspBo> boList=new ArrayList<UserRspBo>();
                for (OrgUser user : resultList) {
                    UserRspBo userRspBo = new UserRspBo();
                    // Same-named properties are copied by Spring BeanUtils, so userId, empId,
                    // name, loginname and orgId carry over only where both types declare them.
                    BeanUtils.copyProperties(user, userRspBo);
                    OrgOrganisation dept = organisationMapper.selectByID(user.getOrgId());
                    if (dept != null) {
                        userRspBo.setDeptName(dept.getTitle());
                    }
                    boList.add(userRspBo);
                }
                return boList;
            }
        }
        // null is returned for a null or empty id list and when no user matches, so callers must
        // check it.
        return null;
    }

    @Override
    public Map<Long, UserRspBo> getUserByIdsMap(QueryUsersByIDSReqBo queryUsersByIDSReqBo) {
        List<UserRspBo> userRspBos = getUserByUserIds(queryUsersByIDSReqBo);
        Map<Long, UserRspBo> map=new HashMap<Long, UserRspBo>();
        if(userRspBos!=null&&userRspBos.size()>0){
            for (UserRspBo bo : userRspBos) {
                // Entries are keyed by userId, so if the list held the same userId twice, the
                // later entry would replace the earlier one.
                map.put(bo.getUserId(), bo);
            }
        }
        return map;
    }
}

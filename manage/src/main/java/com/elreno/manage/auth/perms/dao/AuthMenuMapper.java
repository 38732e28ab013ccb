package com.elreno.manage.auth.perms.dao;

import com.elreno.manage.auth.perms.po.AuthMenu;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for menus and permissions. Each method name must match a statement id in the XML for this
 * namespace, so rename a method only together with the XML.
 */
@Repository
public interface AuthMenuMapper {
    int deleteByPrimaryKey(Long autoId);

    int insert(AuthMenu record);

    int insertSelective(AuthMenu record);

    /**
     * Returns null when no menu matches. selectByAutoId below also looks up by ID.
     */
    AuthMenu selectByPrimaryKey(Long autoId);

    int updateByPrimaryKeySelective(AuthMenu record);

    int updateByPrimaryKey(AuthMenu record);
    
	/**
	 * 查询所有主菜单/二级菜单数据
	 * 
	 * @return
	 */
	List<AuthMenu> selectAllMenusCodeSorted();
	
	/**
	 * 按ID查询菜单
	 * 
	 * @param autoId
	 * @return
	 */
	AuthMenu selectByAutoId(Long autoId);
	
	/**
	 * 查询树形结构权限菜单(只有两层、即主菜单和叶子节点)
	 * 
	 * @return
	 */
	List<AuthMenu> selectTree();
	
	/**
	 * 根据上一层id和比当前orderId较小的menu
	 * @param parentId
	 * @param orderId
	 * @return
	 */
	AuthMenu selectUpMenuByID(@Param("parentId") Long parentId, @Param("orderId") Integer orderId);
	
	/**
	 * 根据上一层id和比当前orderId较大的menu
	 * @param parentId
	 * @param orderId
	 * @return
	 */
	AuthMenu selectDownMenuByID(@Param("parentId") Long parentId, @Param("orderId") Integer orderId);
	
	/**
	 * 根据ID修改Menu
	 * @param menu
	 */
	int updateByID(AuthMenu menu);
	
	/**
	 * Takes an autoId like selectByAutoId but is a separate mapped statement, so check its SQL
	 * before using one in place of the other.
	 */
	AuthMenu selectUpByAutoId(Long autoId);
	
    /**
     * 修改menu
     * @param map
     * @return
     */
    int updateByAutoId(Map<String, Object> map);
    
    /**
     * 根据用户查询相关的权限
     * @param userId
     * @return
     */
    List<AuthMenu> selectPersByUserId(Long userId);
    
    /**
     * 根据用户组查询相关的权限
     * @param userId
     * @return
     */
    List<AuthMenu> selectPersByUserGroup(Long userId);
    
    /**
     * 根据机构查询相关的权限
     * @param orgAutoCode
     * @return
     */
    List<AuthMenu> selectPersByOrgOnly(String orgAutoCode);
    
    /**
     * 根据机构查询相关的权限,包括继承自上级的权限
     * @param orgAutoCode
     * @return
     */
    List<AuthMenu> selectPersByOrgUp(String orgAutoCode);

}

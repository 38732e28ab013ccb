package com.elreno.manage.auth.perms.service;

import com.elreno.common.exception.BusException;
import com.elreno.manage.auth.perms.po.AuthMenu;

import java.util.List;
import java.util.Map;

/**
 * @Description: 菜单Service接口
 */
public interface AuthMenuService {
	/**
     * <p>查询所有菜单</p>
     * @return List
     */
    List<AuthMenu> getAllMenusCodeSorted();

    /**
     * <p>根据主键查询一个菜单对象</p>
     * @param autoId
     * @return AuthMenu
     */
    AuthMenu selectByAutoId(Long autoId);
    
    /**
     * <p>查询所有菜单，树形结构显示</p>
     * @return List
     */
    List<AuthMenu> selectTree();

    /**
     * <p>上移一个菜单</p>
     * @param autoId
     * @return void
     */
    void upMenu(Long autoId)throws BusException;

    /**
     * <p>下移一个菜单</p>
     * @param autoId
     * @return void
     */
    void downMenu(Long autoId)throws BusException;
    
    /**
     * <p>更新一个菜单对象</p>
     * @param menu
     * @return void
     */
    void updateByID(AuthMenu menu) throws BusException;
    
    /**
     * <p>根据主键上级查询菜单对象</p>
     * @param autoId
     * @return AuthMenu
     */
    public AuthMenu selectUpByAutoId(Long autoId);
    
    /**
     * <p>根据主键移动到菜单对象</p>
     * @param paramMap
     * @return int
     */
    public int updateByAutoId(Map<String,Object> paramMap)throws BusException;
    
    /**
     * <p>根据用户主键查询对应的菜单权限</p>
     * @param userId
     * @return List<AuthMenu>
     */
    public List<AuthMenu> getUserMenuPers(Long userId);
	
}

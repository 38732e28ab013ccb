/*
 * Checks the menu service on seeded menus: listing by menu code, lookup by id, tree depths, moving
 * a menu up or down among its siblings, renaming, and changing a parent. Moves are verified by
 * reading back the order id of both menus involved.
 */
package com.elreno.manage.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.elreno.manage.auth.perms.po.AuthMenu;
import com.elreno.manage.auth.perms.service.AuthMenuService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 菜单：查询、排序、修改、移动
 */
public class MenuTest extends AuthTest {

    @Autowired
    private AuthMenuService menuService;

    /**
     * Reads a menu's current order id so that both sides of a swap can be checked.
     */
    private int order(long id) {
        return menuService.selectByAutoId(id).getOrderId();
    }

    @Test
    public void getAllMenusCodeSorted() {
        assertEquals("[r, s, s1, s2, s3]", col(menuService.getAllMenusCodeSorted(), "menuCode"));
    }

    @Test
    public void selectByAutoId() {
        assertEquals("系统", menuService.selectByAutoId(50L).getMenuName());
    }

    @Test
    public void selectTree() {
        // Depths come back as two top-level menus followed by three children.
        assertEquals("[1, 1, 2, 2, 2]", col(menuService.selectTree(), "deep"));
    }

    @Test
    public void upMenu() {
        // Moving 53 up swaps it with the sibling above: 53 takes order 2 and 52 takes order 3.
        menuService.upMenu(53L);
        assertEquals(2, order(53));
        assertEquals(3, order(52));
    }

    @Test
    public void downMenu() {
        // Moving 50 down exchanges it with 54: 50 takes order 2 and 54 takes order 1.
        menuService.downMenu(50L);
        assertEquals(2, order(50));
        assertEquals(1, order(54));
    }

    @Test
    public void updateByID() {
        AuthMenu m = new AuthMenu();
        m.setAutoId(53L);
        m.setMenuName("菜单二");
        menuService.updateByID(m);
        assertEquals("菜单二", menuService.selectByAutoId(53L).getMenuName());
        // An update by id also stamps the update time.
        assertNotNull(menuService.selectByAutoId(53L).getUpdateTm());
    }

    @Test
    public void selectUpByAutoId() {
        assertEquals(Long.valueOf(50), menuService.selectUpByAutoId(52L).getAutoId());
    }

    @Test
    public void updateByAutoId() {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("autoId", 51L);
        m.put("parentId", 54L);
        // The call returns the number of rows changed, 1, and the new parent 54 is then seen
        // through selectUpByAutoId.
        assertEquals(1, menuService.updateByAutoId(m));
        assertEquals(Long.valueOf(54), menuService.selectUpByAutoId(51L).getAutoId());
    }
}

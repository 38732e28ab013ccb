/*
 * Checks the system dictionary service on the dictionary seed: paged search of parent codes,
 * search of entries under one parent, adding, updating and disabling entries, lookups, and a
 * code-to-title map. Any write under a parent code must drop the cache entry keyed by that parent
 * code, so those tests first put a marker under the key and expect it gone after the call.
 */
package com.elreno.manage.dic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.elreno.common.bo.PageBo;
import com.elreno.common.exception.BusException;
import com.elreno.common.page.Page;
import com.elreno.manage.BaseServiceTest;
import com.elreno.manage.dic.dict.po.DicDictionary;
import com.elreno.manage.dic.dict.service.DicDictionaryService;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 系统字典：查询、新增、修改、禁用及父编码缓存
 */
public class DicDictionaryServiceTest extends BaseServiceTest {

    @Autowired
    private DicDictionaryService dicDictionaryService;

    /**
     * Names the seed script that supplies this class's dictionary rows.
     */
    @Override
    protected String seed() {
        return "db/seed-dict.sql";
    }

    /**
     * Builds an entry with order id 9, a value the update test uses to see that the order was
     * written.
     */
    private DicDictionary dict(String code, String pCode, String title) {
        DicDictionary dict = new DicDictionary();
        dict.setCode(code);
        dict.setpCode(pCode);
        dict.setTitle(title);
        dict.setOrderId(9);
        return dict;
    }

    @Test
    public void getdict() {
        // Page 1 of size 2 for "S" has 4 matches in total, and EMP_STATION and SEX are the first
        // two.
        PageBo<DicDictionary> page = dicDictionaryService.getdict(new Page<DicDictionary>(1, 2), "S");
        assertEquals(4, page.getTotalRecord());
        assertEquals("EMP_STATION", page.getRecords().get(0).getCode());
        assertEquals("SEX", page.getRecords().get(1).getCode());
    }

    @Test
    public void getdicty() {
        // Under EMP_STATION, "主" matches only S02, and a null filter lists both children.
        PageBo<DicDictionary> page = dicDictionaryService.getdicty(new Page<DicDictionary>(1, 10), "主", "EMP_STATION");
        assertEquals(1, page.getTotalRecord());
        assertEquals("S02", page.getRecords().get(0).getCode());
        assertEquals(2, dicDictionaryService.getdicty(new Page<DicDictionary>(1, 10), null, "EMP_STATION").getTotalRecord());
    }

    @Test
    public void adddict() {
        // Marker under the parent code COLOR, which the add must evict.
        cacheService.put("COLOR", "cached");
        // 编码在其他父编码下已有
        dicDictionaryService.adddict(dict("M", "COLOR", "品红"));
        assertNull(cacheService.get("COLOR"));
        DicDictionary dict = dicDictionaryService.selectdictionaryByCodeAndCode("M", "COLOR");
        assertEquals("品红", dict.getTitle());
        // A new entry starts enabled, with disable flag 0.
        assertEquals(Integer.valueOf(0), dict.getDisFlag());
    }

    @Test
    public void adddictCodeExists() {
        // A code already present under the same parent, RED under COLOR, fails with "编码已存在", and
        // the stored title "红" is left unchanged.
        try {
            dicDictionaryService.adddict(dict("RED", "COLOR", "大红"));
            fail();
        } catch (BusException e) {
            assertEquals("编码已存在", e.getMessage());
        }
        assertEquals("红", dicDictionaryService.selectdictionaryByCodeAndCode("RED", "COLOR").getTitle());
    }

    @Test
    public void updatedict() {
        cacheService.put("COLOR", "cached");
        // The update reports 1 row, clears the COLOR cache, and writes both the title and order id
        // 9.
        assertEquals(1, dicDictionaryService.updatedict(dict("BLUE", "COLOR", "深蓝")));
        assertNull(cacheService.get("COLOR"));
        DicDictionary dict = dicDictionaryService.selectdict("BLUE");
        assertEquals("深蓝", dict.getTitle());
        assertEquals(Integer.valueOf(9), dict.getOrderId());
    }

    @Test
    public void selectdict() {
        assertEquals("性别", dicDictionaryService.selectdict("SEX").getTitle());
        // An unknown code gives null.
        assertNull(dicDictionaryService.selectdict("NONE"));
    }

    @Test
    public void selectdictionaryByCodeAndCode() {
        DicDictionary dict = dicDictionaryService.selectdictionaryByCodeAndCode("F", "SEX");
        assertEquals("女", dict.getTitle());
        // F exists under SEX but not under EMP_STATION, so the code-and-parent lookup is null.
        assertNull(dicDictionaryService.selectdictionaryByCodeAndCode("F", "EMP_STATION"));
    }

    @Test
    public void deletedict() {
        cacheService.put("SEX", "cached");
        // Deleting disables rather than removes: F is still readable with disable flag 1, and the
        // SEX cache entry is dropped.
        assertEquals(1, dicDictionaryService.deletedict("F"));
        assertNull(cacheService.get("SEX"));
        assertEquals(Integer.valueOf(1), dicDictionaryService.selectdict("F").getDisFlag());
    }

    @Test
    public void selectDictValByCode() {
        // Returns the children of a parent code in order, each carrying that parent code.
        List<DicDictionary> list = dicDictionaryService.selectDictValByCode("EMP_STATION");
        assertEquals(2, list.size());
        assertEquals("S01", list.get(0).getCode());
        assertEquals("EMP_STATION", list.get(0).getpCode());
    }

    @Test
    public void getValueByCode() {
        // Maps each child code to its title, e.g. S01 to "经理"; a code with no children such as S01
        // gives null, not an empty map.
        Map<String, String> map = dicDictionaryService.getValueByCode("EMP_STATION");
        assertEquals(2, map.size());
        assertEquals("经理", map.get("S01"));
        assertNull(dicDictionaryService.getValueByCode("S01"));
    }
}

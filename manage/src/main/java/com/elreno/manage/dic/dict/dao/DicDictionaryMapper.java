/*
 * MyBatis mapper for dictionary entries, each identified by a code and a parent code. Besides
 * primary-key CRUD it offers paged listings, lookups by code or by code plus parent code, a
 * duplicate count, and a by-code flag update that the service uses as its delete.
 */
package com.elreno.manage.dic.dict.dao;

import com.elreno.common.page.Page;
import com.elreno.manage.dic.dict.po.DicDictionary;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface DicDictionaryMapper {

	int deleteByPrimaryKey(String id);

	int insert(DicDictionary record);

	int insertSelective(DicDictionary record);

	DicDictionary selectByPrimaryKey(String id);

	int updateByPrimaryKeySelective(DicDictionary record);

	int updateByPrimaryKey(DicDictionary record);

	List<DicDictionary> selectdict(@Param("queryStr")String queryStr, Page<DicDictionary> page);

	List<DicDictionary> selectdicty(@Param("queryStr")String queryStr, Page<DicDictionary> page, @Param("code")String code);

	int insertdicty(DicDictionary dictionary);

	int updatedicty(DicDictionary dictionary);

	DicDictionary selectdictionary(String code);

	DicDictionary selectdictionaryByCodeAndCode(@Param("code")String code, @Param("pcode")String pcode);

	int deletedicty(String code);

	/**
	 * Returns a count, not a row, and the service rejects a new entry when it is above zero. The
	 * parent code binds here as pCode, unlike the pcode name used by
	 * selectdictionaryByCodeAndCode.
	 */
	int selectcount(@Param("code")String code, @Param("pCode")String pCode);

	List<DicDictionary> selectDictValByCode(String code);
	
    /**
     * 根据编码清除一条字典
     * @param code
     */
	int updateDisFlag(@Param("code")String code);
	
	 /**
     * 根据父编码查询
     * @param pcode 父级编码
     */
	List<DicDictionary>  selectByPCode(String pcode);

}

/*
 * Empty serializable type that declares only its version number and has no fields.
 */
package com.elreno.common.loader.dict;

import java.io.Serializable;

/**
 * 数据字典信息，由DictionaryLoader的实现方填充
 *
 */
public class DictionaryBean implements Serializable {

	private static final long serialVersionUID = 1L;

}

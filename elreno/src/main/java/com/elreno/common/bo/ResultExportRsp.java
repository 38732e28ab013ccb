/*
 * Export response that extends a list result with what an Excel writer needs. It holds a download
 * file name, per-sheet data keyed by sheet name, sheet positions and names, column titles, and the
 * entity class describing the rows. It also holds the workbook format, XSSF by default, and
 * whether sheets are created by index, false by default.
 */
package com.elreno.common.bo;

import java.util.Map;

/**
 * @Description: 导出结果
 */
public class ResultExportRsp extends ResultListRsp {

    private static final long serialVersionUID = 6953615676852235472L;

    /**
     * 导出文件名称 : 为前端导出下载服务
     */
    private String fileName;

    //下面五个字段是为了"导出Excel" ---------- start

    /**
     *  [key=sheet名称 参考 excelTitle, value=数据]
     *  ps: 保证所有sheet具有相同的 columns名称 ---- 固定
     */
    private Map<String, Object> dataMap;

    /** 什么位置新建sheet */
    private Integer[] sheetNum;

    /** sheet名称 */
    private String[] sheetName;

    /** excel需要显示的列数据 */
    private String[] excelTitle;

    /** 实体类 */
    private Class<?> excelClass;
    //上面五个字段是为了"导出Excel" ---------- end

    /**
     * Excel 版本 ps: 默认是XSSF
     */
    private ExcelVersionType excelVersionType = ExcelVersionType.XSSF;

    // 默认情况下 不按index创建sheet ---- 有可能会重复
    private boolean isIndexCreateSheet = false;

    /**
     * [key=sheet名称<国际化>, value=sheet下标<用于定位sheet>]
     */
    private Map<String, Long> sheetNameAndId;


    /**
     * Keys are localized sheet names and values are the indexes used to find each sheet; the field
     * is null until set.
     */
    public Map<String, Long> getSheetNameAndId() {
        return sheetNameAndId;
    }

    public void setSheetNameAndId(Map<String, Long> sheetNameAndId) {
        this.sheetNameAndId = sheetNameAndId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Map<String, Object> getDataMap() {
        return dataMap;
    }

    public void setDataMap(Map<String, Object> dataMap) {
        this.dataMap = dataMap;
    }

    public Integer[] getSheetNum() {
        return sheetNum;
    }

    /**
     * Varargs setter: setSheetNum(0, 3) stores {0, 3}, passing an Integer[] stores that same
     * array, and a call with no arguments stores an empty array rather than null.
     */
    public void setSheetNum(Integer... sheetNum) {
        this.sheetNum = sheetNum;
    }

    public String[] getSheetName() {
        return sheetName;
    }

    /**
     * Same varargs rule as setSheetNum: setSheetName("a", "b") stores {"a", "b"}, and a call with
     * no arguments stores an empty array.
     */
    public void setSheetName(String... sheetName) {
        this.sheetName = sheetName;
    }

    public String[] getExcelTitle() {
        return excelTitle;
    }

    /**
     * Column titles are kept in the order they are passed.
     */
    public void setExcelTitle(String... excelTitle) {
        this.excelTitle = excelTitle;
    }

    public ExcelVersionType getExcelVersionType() {
        return excelVersionType;
    }

    public void setExcelVersionType(ExcelVersionType excelVersionType) {
        this.excelVersionType = excelVersionType;
    }

    public boolean isIndexCreateSheet() {
        return isIndexCreateSheet;
    }

    public void setIndexCreateSheet(boolean indexCreateSheet) {
        isIndexCreateSheet = indexCreateSheet;
    }

    public Class<?> getExcelClass() {
        return excelClass;
    }

    public void setExcelClass(Class<?> excelClass) {
        this.excelClass = excelClass;
    }

    /**
     * The two workbook formats this response can ask for; excelVersionType starts as XSSF.
     */
    public enum ExcelVersionType {
        HSSF, XSSF;
    }

}

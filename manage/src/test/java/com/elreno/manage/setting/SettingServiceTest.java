/*
 * Tests ErrorInfoService, SysParamService and ErrorMessageDBProvider against db/seed-dict.sql.
 * DirtiesContext with BEFORE_CLASS discards any cached Spring context before this class runs, so
 * the beans here come from a newly built context. A BusException built from a code returns the
 * stored text, so the exception and ErrorInfoService read the same error entries.
 */
package com.elreno.manage.setting;

import static org.junit.Assert.assertEquals;

import com.elreno.common.bo.PageBo;
import com.elreno.common.exception.BusException;
import com.elreno.common.page.Page;
import com.elreno.manage.BaseServiceTest;
import com.elreno.manage.intfce.service.ErrorMessageDBProvider;
import com.elreno.manage.setting.error.po.ErrorInfo;
import com.elreno.manage.setting.error.service.ErrorInfoService;
import com.elreno.manage.setting.param.po.SysParam;
import com.elreno.manage.setting.param.service.SysParamService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.annotation.DirtiesContext;

/**
 * 错误信息、系统参数；错误信息提供者在测试数据载入后的新上下文中首次加载
 */
@DirtiesContext(classMode = DirtiesContext.ClassMode.BEFORE_CLASS)
public class SettingServiceTest extends BaseServiceTest {

    @Autowired
    private ErrorInfoService errorInfoService;

    @Autowired
    private ErrorMessageDBProvider errorMessageDBProvider;

    @Autowired
    private SysParamService sysParamService;

    @Override
    protected String seed() {
        return "db/seed-dict.sql";
    }

    @Test
    public void getErrorInfo() {
        // Page 2 with a page size of 2 holds only the third of three entries, W001, while
        // totalRecord still counts all three.
        PageBo<ErrorInfo> page = errorInfoService.getErrorInfo(new Page<ErrorInfo>(2, 2));
        assertEquals(3, page.getTotalRecord());
        assertEquals("W001", page.getRecords().get(0).getCode());
    }

    @Test
    public void queryErrorInfoByCode() {
        // The code fragment "E0" matches two entries, and E002 comes second.
        PageBo<ErrorInfo> page = errorInfoService.queryByCode(new Page<ErrorInfo>(1, 10), "E0");
        assertEquals(2, page.getTotalRecord());
        assertEquals("E002", page.getRecords().get(1).getCode());
    }

    @Test
    public void selectErrorInfo() {
        assertEquals("用户不存在", errorInfoService.selectByPrimaryKey("E001").getContent());
    }

    @Test
    public void updateErrorInfo() {
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setCode("E002");
        errorInfo.setContent("密码不正确");
        errorInfoService.updateErrorInfo(errorInfo);
        assertEquals("密码不正确", errorInfoService.selectByPrimaryKey("E002").getContent());
    }

    @Test
    public void getErrorMessage() {
        assertEquals("用户不存在", errorMessageDBProvider.getErrorMessage("E001"));
        // An unknown code comes back unchanged as the message instead of null.
        assertEquals("E999", errorMessageDBProvider.getErrorMessage("E999"));
    }

    @Test
    public void busExceptionReadsStoredMessage() {
        // The constructor argument is treated as a code, so the message is the stored content for
        // W001.
        assertEquals("请先登录", new BusException("W001").getMessage());
    }

    @Test
    public void querySysParamByCode() {
        // The code fragment "NAME" matches exactly one parameter, whose value is "elreno".
        PageBo<SysParam> page = sysParamService.queryByCode(new Page<SysParam>(1, 10), "NAME");
        assertEquals(1, page.getTotalRecord());
        assertEquals("elreno", page.getRecords().get(0).getParamValue());
    }

    @Test
    public void selectSysParam() {
        assertEquals("密码长度", sysParamService.selectByPrimaryKey("PWD_LEN").getDescrip());
    }

    @Test
    public void updateSysParam() {
        SysParam sysParam = new SysParam();
        sysParam.setParamCode("PWD_LEN");
        sysParam.setParamValue("12");
        // Only paramValue is set, and the description reading back unchanged shows that the
        // selective update skips null fields.
        sysParamService.updateByPrimaryKeySelective(sysParam);
        sysParam = sysParamService.selectByPrimaryKey("PWD_LEN");
        assertEquals("12", sysParam.getParamValue());
        assertEquals("密码长度", sysParam.getDescrip());
    }

    @Test
    public void selectValueByKey() {
        assertEquals("elreno", sysParamService.selectValueByKey("SYS_NAME"));
    }
}

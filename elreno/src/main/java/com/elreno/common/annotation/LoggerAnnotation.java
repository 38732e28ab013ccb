/*
 * Method annotation, readable at runtime, that describes an operation for logging: a module name,
 * three enum classifications that each have a default, and three string arrays naming database
 * columns, table names and properties.
 */
package com.elreno.common.annotation;

import com.elreno.common.enumcustome.LoggerEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LoggerAnnotation {

	/**
	 * 模块名
	 *
	 * @return
	 */
	public String module() default "";

	/**
	 * Defaults to FUNCTION when the annotated method does not set it; the choices come from
	 * LoggerEnum.LoggerType.
	 */
	public LoggerEnum.LoggerType loggerType() default LoggerEnum.LoggerType.FUNCTION;

	/**
	 * 操作类型
	 *
	 * @return
	 */
	public LoggerEnum.OperationType operationType() default LoggerEnum.OperationType.SELECT;

	/**
	 * 同操作类型
	 *
	 * @return
	 */
	public LoggerEnum.CenterType centerType() default LoggerEnum.CenterType.ORDER;

	/**
	 * 数据库表字段：InsReqData
	 *
	 * @return
	 */
	public String[] columns() default "";

	/**
	 * InsReqData
	 * 表下划线_第一个大写：Ins_ReqData
	 *
	 * @return
	 */
	public String[] tabName() default "";

	/**
	 * 属性/方法名: insReqData
	 *
	 * @return
	 */
	public String[] property() default "";
}

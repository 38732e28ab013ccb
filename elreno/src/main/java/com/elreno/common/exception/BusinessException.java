/*
 * Unchecked exception that handles its message the same way as BusException but has its own static
 * ErrorMessageProvider, so setting one class's provider leaves the other's unchanged. getMessage
 * formats the stored message with any arguments and maps it through the provider. When no message
 * is stored, it returns the cause's message.
 */
package com.elreno.common.exception;

public class BusinessException extends RuntimeException {

	private static ErrorMessageProvider errorMessageProvider = null;

	private static final long serialVersionUID = 2216260154324846575L;

	public static final String UNKNOWN_MESSAGE = "系统繁忙请稍后再试";
	public static final String ILLEGAL_MESSAGE = "非法操作";
	public static final String ID_NULL = "传入的id为空";

	/**
	 * 错误码
	 */
	private String errorCode;
	/**
	 * 异常信息占位符的值， 方便国际化错误消息处理时使用
	 */
	private Object[] args;
	
	private String message;

	public BusinessException() {
		super();
	}

	public BusinessException(String message) {
		super();
		this.message = message;
	}
	
	public BusinessException(String message, String... args) {
		super();
		this.args = args;
		this.message = message;
	}

	public BusinessException(String message, Throwable throwable) {
		super(message, throwable);
		this.message = message;
	}

	/**
	 * No message is stored here, so getMessage returns the cause's message, or null when the
	 * throwable is null.
	 */
	public BusinessException(Throwable throwable) {
		super(throwable);
	}

	@Override
	public String getMessage() {
		String errorText = message;
		if (errorText == null || "".equals(errorText)) {
			Throwable cause = super.getCause();
			if (cause != null) {
				return cause.getMessage();
			}

			return this.message;
		}

		// Formatting happens only when arguments exist, so a message containing a literal % and
		// built without arguments is returned as is.
		if (args != null && args.length > 0) {
			errorText = String.format(errorText, args);
		}

		if (errorMessageProvider != null) {
			return errorMessageProvider.getErrorMessage(errorText);
		}

		return errorText;
	}

	/**
	 * This replaces the provider for every BusinessException in the process, including ones
	 * already thrown, because getMessage reads it at call time.
	 */
	public static void setErrorMessageProvider(ErrorMessageProvider errorMessageProvider) {
		BusinessException.errorMessageProvider = errorMessageProvider;
	}
}

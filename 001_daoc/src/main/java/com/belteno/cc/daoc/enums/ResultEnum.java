/*
 * Error codes 1001 to 1005, each with a fixed message for responses; no constant uses 0, which
 * stays reserved for success.
 */
package com.belteno.cc.daoc.enums;

/**
 * 错误代码，0 留给成功
 */
public enum ResultEnum {
    AUTH_FAILED(1001, "认证失败"),
    PARAM_VERIFY_FALL(1002, "参数校验失败"),
    DATA_GET_ERR(1003, "数据获取失败"),
    TABLE_UPDATE_ERR(1004, "表更新失败"),
    NOT_NETWORK(1005, "网络异常");

    private final Integer code;
    private final String message;

    ResultEnum(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

package com.belteno.cc.daoc.entity.common;

import lombok.Data;

/**
 * 返回结果：code 为 0 且 succes 为 true 时表示成功
 */
@Data
public class ResultEntity<T> {
    private Integer code;
    /**
     * Lombok derives isSucces and setSucces from this spelling.
     */
    private boolean succes;
    private String message;
    private T data;
}

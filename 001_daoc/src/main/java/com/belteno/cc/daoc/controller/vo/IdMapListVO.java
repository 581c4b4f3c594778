/*
 * Carries one business id with a list of parameter maps, each keyed by parameter business code.
 */
package com.belteno.cc.daoc.controller.vo;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class IdMapListVO {

    /**
     * 业务id
     */
    private String bizRid;

    /**
     * 业务参数绑定参数键值对集合
     * key-参数业务编码
     * value-对应请求用户传入的参数的参数值
     */
    private List<Map<String, String>> dataList;

}

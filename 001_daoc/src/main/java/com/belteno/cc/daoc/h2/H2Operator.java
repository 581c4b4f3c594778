package com.belteno.cc.daoc.h2;

/**
 * H2数据操作工具类
 *
 */
public class H2Operator {

}

package com.belteno.cc.daoc.vo.common;

import com.belteno.cc.daoc.entity.common.ResultEntity;

/**
 * 接口统一返回对象
 */
public class BaseResponseVO extends ResultEntity<Object> {
}

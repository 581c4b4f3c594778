/*
 * Builds the common response object: success has code 0 and the flag set; error carries the given
 * code and message.
 */
package com.belteno.cc.daoc.utils;

import com.belteno.cc.daoc.enums.ResultEnum;
import com.belteno.cc.daoc.vo.common.BaseResponseVO;

import java.util.HashMap;
import java.util.Map;

public class ResultUtils {

    /**
     * Always sets code 0 and the message "success"; data is stored exactly as passed, null
     * included.
     */
    public static  BaseResponseVO success(Object data){
        BaseResponseVO baseResponseVO = new BaseResponseVO();
        baseResponseVO.setCode(0);
        baseResponseVO.setSucces(true);
        baseResponseVO.setMessage("success");
        baseResponseVO.setData(data);
        return baseResponseVO;
    }

    /**
     * Supplies an empty map so the data field is not null.
     */
    public static  BaseResponseVO success(){
        Map<String,Object> data =new HashMap<>();
        return success(data);
    }

    public static BaseResponseVO error(Integer code,String message){
        BaseResponseVO baseResponseVO = new BaseResponseVO();
        baseResponseVO.setCode(code);
        baseResponseVO.setSucces(false);
        baseResponseVO.setMessage(message);
        // Error responses get an empty map as data, never null.
        Map<String,Object> data =new HashMap<>();
        baseResponseVO.setData(data);
        return baseResponseVO;
    }

    public static  BaseResponseVO error(ResultEnum resultEnum){
        return error(resultEnum.getCode() , resultEnum.getMessage());
    }
    /**
     * Takes the code from the enum but replaces its message with the given text.
     */
    public static  BaseResponseVO error(ResultEnum resultEnum,String message){
        return error(resultEnum.getCode() , message);
    }

    /**
     * With no arguments, falls back to the NOT_NETWORK entry.
     */
    public static  BaseResponseVO error(){
        return error(ResultEnum.NOT_NETWORK);
    }
}

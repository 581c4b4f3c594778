/*
 * Serves generic data operations driven by stored business configuration. GET /gdt and POST /pdt
 * both flatten the query string into one string map and pass it to autoDataOpt, which chooses the
 * operation from the rt parameter. G returns the result of BizService.getQueryData, and DTL
 * returns only its first row. Any other value sends each body row through
 * BizService.postCommonData.
 */
package com.belteno.cc.daoc.controller;

import com.belteno.cc.daoc.entity.common.ResultEntity;
import com.belteno.cc.daoc.enums.ResultEnum;
import com.belteno.cc.daoc.service.BizService;
import com.belteno.cc.daoc.utils.ResultUtils;
import com.belteno.cc.daoc.vo.common.BaseResponseVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 自定义数据接口，对配置好的内容进行查询
 */
@RestController
@RequestMapping("/dtopt")
public class DataOptController {

    @Resource
    private BizService bizService;

    @GetMapping("/gdt")
    public BaseResponseVO getQueryData(HttpServletRequest request) {
        Map<String,String[]> reqParams = request.getParameterMap();

        return autoDataOpt(reqParams, new ArrayList<>(), true);
    }

    @PostMapping("/pdt")
    public BaseResponseVO postCommonData(@RequestBody Object dataObj, HttpServletRequest request,
                                         BindingResult bindingResult){
        Map<String,String[]> reqParams = request.getParameterMap();

        List<Map<String,Object>> postDatas;
        // Jackson binds a JSON array to an ArrayList, which is handled row by row. Any other body
        // is cast to a single map, so a scalar body throws ClassCastException here, before the try
        // block in autoDataOpt.
        if (dataObj instanceof ArrayList) {
            postDatas = (List<Map<String,Object>>) dataObj;
        } else {
            postDatas = new ArrayList<>();
            Map<String,Object> postData = (Map<String, Object>) dataObj;
            postDatas.add(postData);
        }

        return autoDataOpt(reqParams, postDatas, false);
    }

    private BaseResponseVO autoDataOpt(Map<String,String[]> reqUrlParams, List<Map<String,Object>> reqBodyParams,
                                       boolean isGet) {

        Map<String,String> reqParamMap = new HashMap<>();
        reqUrlParams.forEach((itemKey, itemVal) ->{
            // Only the first value of a repeated parameter is kept, so ?id=3&id=4 gives id=3; a
            // name with no values maps to the empty string.
            reqParamMap.put(itemKey, itemVal.length >= 1 ? itemVal[0] : "");
        });
        // GET without rt defaults to the query type G. A POST must send rt; otherwise requestType
        // is null, toUpperCase throws, and the catch returns DATA_GET_ERR.
        if (isGet && reqParamMap.get("rt")== null) {
            reqParamMap.put("rt", "G");
        }
        String requestType = reqParamMap.get("rt");
        try{
            // Matching is case-insensitive, so rt=dtl selects the detail branch.
            if (requestType.toUpperCase().equals("G")) {
                ResultEntity retData = bizService.getQueryData(reqParamMap);

                if (retData.getCode() != 0) {
                    return ResultUtils.error(retData.getCode(), retData.getMessage());
                }
                return ResultUtils.success(retData.getData());
            } else if (requestType.toUpperCase().equals("DTL")) {
                ResultEntity<List<Map<String,Object>>> retData = bizService.getQueryData(reqParamMap);

                if (retData.getCode() != 0) {
                    return ResultUtils.error(retData.getCode(), retData.getMessage());
                }

                // With at least one row, the first row is returned as a plain map; with none, the
                // whole ResultEntity is returned as the data.
                if (retData.getData().size() >=1 ) {
                    Map<String,Object> retDataRow = retData.getData().get(0);
                    return ResultUtils.success(retDataRow);
                } else {
                    return ResultUtils.success(retData);
                }
            }

            StringBuilder retDataList = new StringBuilder();
            reqBodyParams.forEach(item ->{
                // Each body row gets its own copy of the URL parameters, and its fields override
                // same-named ones: URL id=1 with body {id: 2, name: null} sends id=2 and no name.
                Map<String, String> reqParamMap4One = new HashMap<>();
                reqParamMap.forEach((itemKey, itemVal) ->{
                    reqParamMap4One.put(itemKey, itemVal.toString());
                });
                // a field sent as null counts as not sent
                item.forEach((itemKey, itemVal) ->{
                    if (itemVal != null) {
                        reqParamMap4One.put(itemKey, itemVal.toString());
                    }
                });
                ResultEntity<String> retPostData = bizService.postCommonData(reqParamMap4One);

                // A failed row does not stop later rows, and earlier rows are not undone here;
                // failure messages are appended with no separator.
                if (!retPostData.isSucces()) {
                    retDataList.append(retPostData.getMessage());
                }
            });
            // An empty builder means no row reported failure, and the builder itself is returned
            // as the success data.
            if (retDataList.length() == 0) {
                return ResultUtils.success(retDataList);
            }

            return ResultUtils.error(ResultEnum.DATA_GET_ERR, retDataList.toString());
        } catch (Exception err) {
            return ResultUtils.error(ResultEnum.DATA_GET_ERR, ResultEnum.DATA_GET_ERR.getMessage());
        }
    }
}

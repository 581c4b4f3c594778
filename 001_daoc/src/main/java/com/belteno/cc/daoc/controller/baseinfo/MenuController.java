/*
 * Serves menu records under /menu, forwarding each request to MenuService and wrapping its result
 * with ResultUtils.success. Besides create, read, update and delete, it returns a stored layout
 * string for one record and a custom menu list that takes no parameters. Add and update bind the
 * entity in different ways, so clients must send the same fields in two formats.
 */
package com.belteno.cc.daoc.controller.baseinfo;

import com.belteno.cc.daoc.entity.BaseMenuEntity;
import com.belteno.cc.daoc.service.baseinfo.MenuService;
import com.belteno.cc.daoc.utils.ResultUtils;
import com.belteno.cc.daoc.vo.common.BaseResponseVO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/menu")
public class MenuController {

    @Resource
    private MenuService service;

    /**
     * systemId is required and has no default, so it must always be sent, even though psize and
     * pindex fall back to 100 and 1.
     */
    @GetMapping("/getMenuList")
    public BaseResponseVO getMenuList(@RequestParam(value = "psize", defaultValue = "100") Integer pageSize,
                                      @RequestParam(value = "pindex", defaultValue = "1") Integer pageIndex,
                                      @RequestParam("systemId") String systemId) {
        List<BaseMenuEntity> menuList = service.getMenuList(pageSize, pageIndex, systemId);
        return ResultUtils.success(menuList);
    }

    @GetMapping("/getMenuById")
    public BaseResponseVO getMenuById(String recordId) {
        BaseMenuEntity entity = service.getBaseMenuById(recordId);
        return ResultUtils.success(entity);
    }

    @PostMapping("/addMenu")
    public BaseResponseVO insertMenu(BaseMenuEntity baseMenuEntity) {
        Boolean rst = service.insertBaseMenu(baseMenuEntity);
        return ResultUtils.success(rst);
    }

    @PostMapping("/updateMenu")
    public BaseResponseVO updateMenu(@RequestBody BaseMenuEntity baseMenuEntity) {
        Boolean rst = service.updateBaseMenu(baseMenuEntity);
        return ResultUtils.success(rst);
    }

    @PostMapping("/delMenu")
    public BaseResponseVO deleteMenuById(String recordId) {
        Boolean rst = service.deleteBaseMenuById(recordId);
        return ResultUtils.success(rst);
    }

    /**
     * Returns the layout as a plain string payload; recordId is bound by name and is null when
     * omitted.
     */
    @GetMapping("/load-layout")
    public BaseResponseVO loadLayout(String recordId) {
        String layout = service.loadLayout(recordId);
        return ResultUtils.success(layout);
    }

    @GetMapping("/customMenu")
    public BaseResponseVO customMenu() {
        List<BaseMenuEntity> menuList = service.customMenu();
        return ResultUtils.success(menuList);
    }
}

/*
 * Serves the /tbl HTTP endpoints that read and change table configuration records, their columns,
 * their DmField records and the links between tables and a data source. Every handler hands its
 * inputs straight to the injected TableService and wraps what comes back in a BaseResponseVO
 * through ResultUtils. Plain values and entity objects are bound from request parameters, but the
 * save-links endpoint reads a JSON body. Only the table list and the link save check anything
 * around the service call; the other handlers forward nulls and empty values unchanged.
 */
package com.belteno.cc.daoc.controller;

import com.belteno.cc.daoc.controller.vo.DSTablesVO;
import com.belteno.cc.daoc.entity.CfgTableColumnEntity;
import com.belteno.cc.daoc.entity.CfgTableDmFieldEntity;
import com.belteno.cc.daoc.entity.CfgTableEntity;
import com.belteno.cc.daoc.entity.CfgTableInDatasourceEntity;
import com.belteno.cc.daoc.enums.ResultEnum;
import com.belteno.cc.daoc.service.TableService;
import com.belteno.cc.daoc.utils.ResultUtils;
import com.belteno.cc.daoc.vo.common.BaseResponseVO;
import com.belteno.cc.utils.common.StringUtil;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 *  表管理
 *
 *  管理 表 信息 及
 *     表相关的因数据
 *     表的自由组合设计、表的数据管理
 *
 */
@RestController
@RequestMapping("/tbl")
public class TableController {

    /**
     * This is the only collaborator, injected by the container, and the controller holds no other
     * state.
     */
    @Resource
    private TableService tableService;


    /**************************************************************
     *                                                            *
     *             "/tbl"   的请求URL列表
     *
     *      注意： 这里有 update 等 数据库操作请求
     *
     */
    /**
     * 查询 CfgTable 列表
     *
     * @param sysRecordId:  sys id
     * @param pageSize:
     * @param pageIndex:
     * @return
     */
    @GetMapping("/gettbllist")
    public BaseResponseVO getCfgTableList(String sysRecordId, Integer pageSize, Integer pageIndex) {
        // This guard runs before the service call. When StringUtil.StringIsNullOrEmpty reports
        // true for sysRecordId (for example when the parameter is left off, which Spring binds as
        // null), the reply is ResultEnum.AUTH_FAILED with this message and the service is never
        // reached.
        if (StringUtil.StringIsNullOrEmpty(sysRecordId)) {
            return ResultUtils.error(ResultEnum.AUTH_FAILED, "sysRecordId 不能为空");
        }
        // pageSize and pageIndex have no defaults here, so a request without them passes null for
        // both.
        List<CfgTableEntity> rst = tableService.getCfgTableList(sysRecordId, pageSize, pageIndex);
        
        return ResultUtils.success(rst);
    }

    /**
     * 根据 CfgTable id 查询
     *
     * @param recordId:
     * @return
     */
    @GetMapping("/gettblbyid")
    public BaseResponseVO getCfgTableById(String recordId) {
        // recordId is not checked: a missing parameter reaches the service as null, and whatever
        // it returns, null included, goes out as a success.
        CfgTableEntity rst = tableService.getCfgTableById(recordId);

        return ResultUtils.success(rst);
    }

    /**
     * 根据 CfgTable bizRecordId 查询
     *
     * @param bizId:
     * @return
     */
    @GetMapping("/gettblbybizid")
    public BaseResponseVO getCfgTableByBizId(String bizId) {
        List<CfgTableEntity> ret = tableService.getCfgTableByBizId(bizId);

        return ResultUtils.success(ret);
    }

    /**
     * 新增 CfgTable
     *
     * @param entity:
     * @return
     */
    @PostMapping("inserttbl")
    public BaseResponseVO insertCfgTable(CfgTableEntity entity) {
        // Without @RequestBody the entity is filled from form or query parameters whose names
        // match its properties. A false result is still wrapped as success, so the client must
        // read the Boolean in the data.
        Boolean rst = tableService.insertCfgTable(entity);
        
        return ResultUtils.success(rst);
    }

    /**
     * 更新 CfgTable
     *
     * @param entity:
     * @return
     */
    @PostMapping("updatetbl")
    public BaseResponseVO updateCfgTable( CfgTableEntity entity) {
        // Update uses the same binding as insert, so properties absent from the request keep the
        // values the entity starts with.
        Boolean rst = tableService.updateCfgTable(entity);
        
        return ResultUtils.success(rst);
    }

    /**
     * 根据 id 删除 CfgTable
     *
     * @param recordId:
     * @return
     */
    @PostMapping("deltbl")
    public BaseResponseVO deleteCfgTableById(String recordId) {
        // Paths without a leading slash are joined to the class prefix the same way, giving
        // /tbl/deltbl.
        Boolean rst = tableService.deleteCfgTableById(recordId);
        
        return ResultUtils.success(rst);
    }


    /**
     * 查询 CfgTableColumn 列表
     *
     * @param pageSize:
     * @param pageIndex:
     * @return
     */
    @GetMapping("/gettblcolbylist")
    public BaseResponseVO getCfgTableColumnList(Integer pageSize, Integer pageIndex) {
        // Unlike the table list, this takes no owner id and has no guard; only the paging values
        // reach the service, and both may be null.
        List<CfgTableColumnEntity> rst = tableService.getCfgTableColumnList(pageSize, pageIndex);
        
        return ResultUtils.success(rst);
    }

    /**
     * 根据 CfgTableColumn id 查询
     *
     * @param recordId:
     * @return
     */
    @GetMapping("/gettblcolbyid")
    public BaseResponseVO getCfgTableColumnById(String recordId) {
        CfgTableColumnEntity rst = tableService.getCfgTableColumnById(recordId);

        return ResultUtils.success(rst);
    }

    /**
     * 根据 CfgTableColumn bizId 查询
     *
     * @param bizId:
     * @return
     */
    @GetMapping("/gettblcolbybizid")
    public BaseResponseVO getCfgTableColumnByBizId(String bizId) {
        List<CfgTableColumnEntity> ret = tableService.getCfgTableColumnByBizId(bizId);

        return ResultUtils.success(ret);
    }


    /**
     * 根据 CfgTable recordId 查询相关联的 CfgTableColumn
     *
     * @param tableRecordId:
     * @return
     */
    @GetMapping("/gettblcolbytid")
    public BaseResponseVO getCfgTableColumnByTableId(String tableRecordId) {
        // Filters columns by the owning CfgTable's recordId. Compare gettblcolbybizid, which
        // filters by bizId instead.
        List<CfgTableColumnEntity> rst = tableService.getCfgTableColumnByTableId(tableRecordId);

        return ResultUtils.success(rst);
    }

    /**
     * 新增 CfgTableColumn
     *
     * @param entity:
     * @return
     */
    @PostMapping("inserttblcol")
    public BaseResponseVO insertCfgTableColumn(CfgTableColumnEntity entity) {
        Boolean rst = tableService.insertCfgTableColumn(entity);
        
        return ResultUtils.success(rst);
    }

    /**
     * 更新 CfgTableColumn
     *
     * @param entity:
     * @return
     */
    @PostMapping("updatetblcol")
    public BaseResponseVO updateCfgTableColumn (CfgTableColumnEntity entity) {
        Boolean rst = tableService.updateCfgTableColumn(entity);

        return ResultUtils.success(rst);
    }

    /**
     * 根据 id 删除 CfgTableColumn
     *
     * @param recordId:
     * @return
     */
    @PostMapping("deltblcol")
    public BaseResponseVO deleteCfgTableColumnById(String recordId) {
        Boolean rst = tableService.deleteCfgTableColumnById(recordId);

        return ResultUtils.success(rst);
    }


    /**
     * 查询 CfgTableDmField 列表
     *
     * @param pageSize:
     * @param pageIndex:
     * @return
     */
    @GetMapping("/gettbldmcollist")
    public BaseResponseVO getCfgTableDmFieldList(Integer pageSize, Integer pageIndex) {
        List<CfgTableDmFieldEntity> rst = tableService.getCfgTableDmFieldList(pageSize, pageIndex);

        return ResultUtils.success(rst);
    }

    /**
     * 根据 CfgTableDmField id 查询
     *
     * @param recordId:
     * @return
     */
    @GetMapping("/gettbldmcolbyid")
    public BaseResponseVO getCfgTableDmFieldById(String recordId) {
        CfgTableDmFieldEntity rst = tableService.getCfgTableDmFieldById(recordId);

        return ResultUtils.success(rst);
    }

    /**
     * 新增 CfgTableDmField
     *
     * @param entity:
     * @return
     */
    @PostMapping("/inserttbldmcol")
    public BaseResponseVO insertCfgTableDmField(CfgTableDmFieldEntity entity) {
        Boolean rst = tableService.insertCfgTableDmField(entity);

        return ResultUtils.success(rst);
    }

    /**
     * 更新 CfgTableDmField
     *
     * @param entity:
     * @return
     */
    @PostMapping("/updatetbldmcol")
    public BaseResponseVO updateCfgTableDmField(CfgTableDmFieldEntity entity) {
        Boolean rst = tableService.updateCfgTableDmField(entity);

        return ResultUtils.success(rst);
    }

    /**
     * 根据 id 删除 CfgTableDmField
     *
     * @param recordId:
     * @return
     */
    @PostMapping("/deltbldmcol")
    public BaseResponseVO deleteCfgTableDmFieldById(String recordId) {
        Boolean rst = tableService.deleteCfgTableDmFieldById(recordId);

        return ResultUtils.success(rst);
    }

    /**
     * 根据 数据源 id 查询相关联的 CfgTableInDatasource
     *
     * @param dsRecordId:
     * @return
     */
    @GetMapping("/getdstbllistbydsid")
    public BaseResponseVO getTableInDatasourceListByDsId(String dsRecordId) {
        // Reads the CfgTableInDatasource records for one data source id, with no check, so a null
        // id is forwarded as is.
        List<CfgTableInDatasourceEntity> dsTableList = tableService.getTableInDatasourceListByDsId(dsRecordId);

        return ResultUtils.success(dsTableList);
    }


    /**
     * 保存自由组合表
     *
     * @param dsTablesVO:
     * @return
     */
    @PostMapping("/savedstbllist")
    public BaseResponseVO saveTableInDatasource(@RequestBody DSTablesVO dsTablesVO) {
        // This is the only endpoint here that expects a JSON body. DSTablesVO supplies the data
        // source id and the list of table record ids, which go to the service together.
        String ret = tableService.createDatasourceTables(dsTablesVO.getDsRId(), dsTablesVO.getTableRids());
        // The service reports problems as text. Any string of one or more characters becomes a
        // TABLE_UPDATE_ERR error carrying that text, and an empty string means success, answered
        // with no data. For example, a 12-character message passes 12 >= 1 and is sent as the
        // error.
        if (ret.length() >= 1) {
            return ResultUtils.error(ResultEnum.TABLE_UPDATE_ERR, ret);
        }
        return ResultUtils.success();
    }


}

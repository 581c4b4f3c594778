/*
 * Manages configuration records for datasources, tables, table columns, DM fields and
 * table-to-datasource links, mostly by passing each call straight to the DAO for that record type.
 * Datasource updates and deletes refuse rows owned by the shared "ALLC" id and report that as
 * false. createDatasourceTables builds physical tables: for each table id it loads the table's
 * columns, renders each one into a field fragment with DBHelper, joins them and hands the result
 * to generalOptDao, then records a link row. Failures for single tables are not thrown back to the
 * caller but collected as text.
 */
package com.belteno.cc.daoc.service.impl;

import com.belteno.cc.daoc.dao.CfgDatasourceDao;
import com.belteno.cc.daoc.dao.CfgTableColumnDao;
import com.belteno.cc.daoc.dao.CfgTableDao;
import com.belteno.cc.daoc.dao.CfgTableDmFieldDao;
import com.belteno.cc.daoc.dao.CfgTableInDatasourceDao;
import com.belteno.cc.daoc.dao.GeneralOptDao;
import com.belteno.cc.daoc.entity.CfgDatasourceEntity;
import com.belteno.cc.daoc.entity.CfgTableColumnEntity;
import com.belteno.cc.daoc.entity.CfgTableDmFieldEntity;
import com.belteno.cc.daoc.entity.CfgTableEntity;
import com.belteno.cc.daoc.entity.CfgTableInDatasourceEntity;
import com.belteno.cc.daoc.service.TableService;
import com.belteno.cc.daoc.utils.DBHelper;
import com.belteno.cc.daoc.utils.DBTypeEnum;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TableServiceImpl implements TableService {
    @Resource
    private CfgDatasourceDao datasourceDao;
    @Resource
    private CfgTableDao tableDao;
    @Resource
    private CfgTableColumnDao tableColumnDao;
    @Resource
    private CfgTableDmFieldDao tableDmFieldDao;
    @Resource
    private CfgTableInDatasourceDao tableInDatasourceDao;
    @Resource
    private GeneralOptDao generalOptDao;

    @Override
    public List<CfgDatasourceEntity> getCfgDatasourceList(String sysRecordId, Integer pageSize, Integer pageIndex) {
        // The caller's own datasources come first, then the shared "ALLC" ones. Paging is applied
        // to each query separately, so one page can hold up to twice pageSize rows. Passing "ALLC"
        // as sysRecordId returns the shared rows twice.
        List<CfgDatasourceEntity> sysDatasourceEntityList=datasourceDao.getCfgDatasourceList(sysRecordId,pageSize,pageIndex);
        List<CfgDatasourceEntity> commonDatasourceEntityList=datasourceDao.getCfgDatasourceList("ALLC",pageSize,pageIndex);
        // Appends to the list the first DAO call returned, so the result is that same list object.
        sysDatasourceEntityList.addAll(commonDatasourceEntityList);
        return sysDatasourceEntityList;
    }

    @Override
    public CfgDatasourceEntity getCfgDatasourceById(String recordId) {
        return datasourceDao.getCfgDatasourceById(recordId);
    }

    @Override
    public Boolean insertCfgDatasource(CfgDatasourceEntity entity) {
        return datasourceDao.insertCfgDatasource(entity);
    }

    @Override
    public Boolean updateCfgDatasource(CfgDatasourceEntity entity) {
        // Rows owned by the shared "ALLC" id are read-only here, and the check ignores case. Both
        // the stored owner and the one sent are checked, so a shared row can be neither changed nor
        // reassigned. The caller gets false rather than an exception. sysRecordId must be non-null,
        // because it is upper-cased before the comparison.
        CfgDatasourceEntity stored=getCfgDatasourceById(entity.getRecordId());
        if(entity.getSysRecordId().toUpperCase().equals("ALLC")
                || (stored!=null && "ALLC".equalsIgnoreCase(stored.getSysRecordId()))){
            return false;
        }
        return datasourceDao.updateCfgDatasource(entity);
    }

    @Override
    public Boolean deleteCfgDatasourceById(String recordId) {
        // Only the stored owner is checked here, upper-cased before comparing. An id with no
        // stored row makes getSysRecordId throw a NullPointerException instead of returning false.
        CfgDatasourceEntity entity=getCfgDatasourceById(recordId);
        if(entity.getSysRecordId().toUpperCase().equals("ALLC")){
            return false;
        }
        return datasourceDao.deleteCfgDatasourceById(recordId);
    }

    @Override
    public List<CfgTableEntity> getCfgTableList(String sysRecordId, Integer pageSize, Integer pageIndex) {
        // The paging values go to the DAO unchanged.
        return tableDao.getCfgTableList(sysRecordId, pageSize, pageIndex);
    }

    @Override
    public CfgTableEntity getCfgTableById(String recordId) {
        return tableDao.getCfgTableById(recordId);
    }

    @Override
    public List<CfgTableEntity> getCfgTableByBizId(String bizRecordId) {
        return tableDao.getCfgTableByBizId(bizRecordId);
    }

    @Override
    public Boolean insertCfgTable(CfgTableEntity entity) {
        return tableDao.insertCfgTable(entity);
    }

    @Override
    public Boolean updateCfgTable(CfgTableEntity entity) {
        return tableDao.updateCfgTable(entity);
    }

    @Override
    public Boolean deleteCfgTableById(String recordId) {
        return tableDao.deleteCfgTableById(recordId);
    }

    @Override
    public List<CfgTableColumnEntity> getCfgTableColumnList(Integer pageSize, Integer pageIndex) {
        return tableColumnDao.getCfgTableColumnList(pageSize,pageIndex);
    }

    @Override
    public List<CfgTableColumnEntity> getCfgTableColumnByTableId(String tableRecordId) {
        return tableColumnDao.getCfgTableColumnByTableId(tableRecordId);
    }

    @Override
    public List<CfgTableColumnEntity> getCfgTableColumnByBizId(String bizRecordId) {
        return tableColumnDao.getCfgTableColumnByBizId(bizRecordId);
    }

    @Override
    public CfgTableColumnEntity getCfgTableColumnById(String recordId) {
        return tableColumnDao.getCfgTableColumnById(recordId);
    }

    @Override
    public Boolean insertCfgTableColumn(CfgTableColumnEntity entity) {
        return tableColumnDao.insertCfgTableColumn(entity);
    }

    @Override
    public Boolean updateCfgTableColumn(CfgTableColumnEntity entity) {
        return tableColumnDao.updateCfgTableColumn(entity);
    }

    @Override
    public Boolean deleteCfgTableColumnById(String recordId) {
        return tableColumnDao.deleteCfgTableColumnById(recordId);
    }

    @Override
    public List<CfgTableDmFieldEntity> getCfgTableDmFieldList(Integer pageSize, Integer pageIndex) {
        return tableDmFieldDao.getCfgTableDmFieldList(pageSize,pageIndex);
    }

    @Override
    public CfgTableDmFieldEntity getCfgTableDmFieldById(String recordId) {
        return tableDmFieldDao.getCfgTableDmFieldById(recordId);
    }

    @Override
    public Boolean insertCfgTableDmField(CfgTableDmFieldEntity entity) {
        return tableDmFieldDao.insertCfgTableDmField(entity);
    }

    @Override
    public Boolean updateCfgTableDmField(CfgTableDmFieldEntity entity) {
        return tableDmFieldDao.updateCfgTableDmField(entity);
    }

    @Override
    public Boolean deleteCfgTableDmFieldById(String recordId) {
        return tableDmFieldDao.deleteCfgTableDmFieldById(recordId);
    }

    @Override
    public List<CfgTableInDatasourceEntity> getTableInDatasourceList(Integer pageSize, Integer pageIndex) {
        return tableInDatasourceDao.getTableInDatasourceList(pageSize,pageIndex);
    }

    @Override
    public CfgTableInDatasourceEntity getTableInDatasourceById(String recordId) {
        return tableInDatasourceDao.getTableInDatasourceById(recordId);
    }

    @Override
    public List<CfgTableInDatasourceEntity> getTableInDatasourceListByDsId(String dataSourceRecordId) {
        return tableInDatasourceDao.getTableInDatasourceListByDsId(dataSourceRecordId);
    }

    @Override
    public Boolean insertTableInDatasource(CfgTableInDatasourceEntity entity) {
        return tableInDatasourceDao.insertTableInDatasource(entity);
    }

    @Override
    public Boolean updateTableInDatasource(CfgTableInDatasourceEntity entity) {
        return tableInDatasourceDao.updateTableInDatasource(entity);
    }

    @Override
    public Boolean deleteTableInDatasourceById(String recordId) {
        return tableInDatasourceDao.deleteTableInDatasourceById(recordId);
    }

    @Override
    public Boolean deleteTableInDatasourceByDsId(String dataSourceRecordId) {
        return tableInDatasourceDao.deleteTableInDatasourceByDsId(dataSourceRecordId);
    }

    /**
     * 在资源中建立指定的表
     *
     * @param datasourceRecord 指定的资源ID
     * @param tableRecordIdList 指定的表ID列表
     * @return 创建失败的表及其原因
     */
    @Override
    public String createDatasourceTables(String datasourceRecord, List<String> tableRecordIdList) {

        // Collects one message per failed table; tables that succeed add nothing.
        StringBuilder sbResult=new StringBuilder();

        getCfgDatasourceById(datasourceRecord);

        // The type is fixed, so column definitions are rendered for OwnerDB whatever datasource id
        // is passed.
        DBTypeEnum eDBType = DBTypeEnum.OwnerDB;

        //在Owner Database中建立的表
        for (String tableId : tableRecordIdList) {
            // The link row is built before the table lookup but saved only after the table has
            // been created.
            CfgTableInDatasourceEntity tablesInDatasourceEntity=new CfgTableInDatasourceEntity();
            tablesInDatasourceEntity.setDataSourceRecordId(datasourceRecord);
            tablesInDatasourceEntity.setTableRecordId(tableId);

            // An id with no stored table yields null here, and the NullPointerException from
            // getTableName on the next line is caught below.
            CfgTableEntity tableEntity = getCfgTableById(tableId);
            try {
                createNewTable(tableId,tableEntity.getTableName(), eDBType);
                // Runs only when createNewTable returned normally. If this insert fails, the catch
                // reports the table as failed even though it was created.
                insertTableInDatasource(tablesInDatasourceEntity);
            }catch (Exception err){
                // A driver message containing "exists" is reported as an existing table. Any other
                // error gets the generic message.
                // An id with no stored table is reported by the id itself.
                String tableName = tableEntity == null ? tableId : tableEntity.getTableName();
                // indexOf must be greater than 0, so "exists" counts only after the first
                // character of the message. A null message becomes the text "null" through
                // String.valueOf and takes the generic branch.
                if(String.valueOf(err.getMessage()).indexOf("exists")>0){
                    sbResult.append(tableName+" 已经存在~ ");
                }else {
                    sbResult.append(tableName+"创建表时出现问题，请联系管理员~");
                }
            }
        }

        // Empty when every table was created and linked, or when the id list is empty.
        return sbResult.toString();
    }

    private void createNewTable(String tableId,String tableName, DBTypeEnum eDBType) {

        // Columns are rendered in the order this DAO call returns them, and that becomes the field
        // order of the new table.
        List<CfgTableColumnEntity> tableColumnEntities = getCfgTableColumnByTableId(tableId);

        // One helper per table, built for the database type chosen by the caller.
        DBHelper dbHelper = new DBHelper(eDBType);

        StringBuilder createNewTableFieldInfos=new StringBuilder();
        tableColumnEntities.forEach((tableColumn)->{
            createNewTableFieldInfos.append(dbHelper.getCreateFieldInfo(tableColumn));
        });
        // With no columns the joined string is empty, and substring(0, -1) below throws
        // StringIndexOutOfBoundsException. Like any exception from the DAO call, it propagates to
        // createDatasourceTables, which reports a general failure.
        String createNewTableFieldInfo = createNewTableFieldInfos.toString();
        //去掉末尾多余的一个字符
        createNewTableFieldInfo=createNewTableFieldInfo.substring(0,createNewTableFieldInfo.length()-1);
        // Passes the name and the joined field list to the public overload, which runs the DDL
        // through generalOptDao.
        this.createNewTable(tableName, createNewTableFieldInfo);
    }

    @Override
    public String createTableInDatasources(String tableRecord, List<String> datasourceRecordIdList) {
        return "";
    }

    @Override
    public String checkDatasourceTables(String datasourceRecord, List<String> tableRecordIdList) {
        return "";
    }

    @Override
    public String checkTableDatasources(String tableRecord, List<String> datasourceRecordIdList) {
        return "";
    }

    @Override
    public String insertTableData(String tableName, String tableFields, String tableFieldValues) {
        return "";
    }

    @Override
    public String updateTableData(String tableName, String updateFieldAndValues, String whereConditionInfos) {
        return "";
    }

    @Override
    public String deleteTableData(String tableName, String whereConditionInfos) {
        return "";
    }

    /**
     * 建立表
     * @param tableName               表名
     * @param createNewTableFieldInfos 表包含字段信息
     * @return 空字符串
     */
    @Override
    public String createNewTable(String tableName, String createNewTableFieldInfos) {
        // The DAO's outcome is not inspected. A failure surfaces only as an exception, which is
        // what createDatasourceTables relies on to detect a failed table.
        generalOptDao.createNewTable(tableName, createNewTableFieldInfos);
        return "";
    }

    @Override
    public String dropTable(String tableName) {
        return "";
    }

    @Override
    public String addTableNewField(String tableName, String addTableFieldInfo) {
        return "";
    }

    @Override
    public String renameTableFieldName(String tableName, String fieldName, String fieldNewName) {
        return "";
    }

    @Override
    public String resetTableFieldType(String tableName, String fieldName, String fieldType) {
        return "";
    }

    @Override
    public String deleteTableField(String tableName, String fieldName) {
        return "";
    }
}

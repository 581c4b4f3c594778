/*
 * Checks the SQL that ALLCAPI.getBizSqlByBizId builds from an in-memory configuration of two
 * tables and four columns. setUp hands the shared lists and request map to ipt, so each test
 * builds up its configuration by adding to those lists afterwards. Every call to sql() generates
 * the SQL afresh, asserts that no messages came back, and returns the first statement for data
 * source "ds". The cases cover select lists, join types, ON and WHERE operators, quoting, optional
 * request parameters, and the messages returned for unknown ids.
 */
package com.belteno.cc.daoc.service.jtc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belteno.cc.daoc.entity.CfgBizParamEntity;
import com.belteno.cc.daoc.entity.CfgTableColumnEntity;
import com.belteno.cc.daoc.entity.CfgTableEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationConditionEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationSelectFieldEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The SQL rules of ALLCAPI, on a configuration of an order table "to" (alias o) and a customer table "tc" (alias c).
 */
class ALLCAPITest {

    /**
     * The fields are recreated for each test instance, and ipt keeps references to the lists, so
     * later additions change what the next generation sees.
     */
    private final ALLCAPIIPT ipt = new ALLCAPIIPT();
    private final List<CfgTableRelationEntity> relations = new ArrayList<>();
    private final List<CfgTableRelationConditionEntity> conditions = new ArrayList<>();
    private final List<CfgTableRelationSelectFieldEntity> selects = new ArrayList<>();
    private final List<CfgBizParamEntity> params = new ArrayList<>();
    private final Map<String, String> reqParamMap = new HashMap<>();

    @BeforeEach
    void setUp() {
        ipt.setBizRid("biz");
        ipt.setTableEntityList(List.of(table("to", "T_ORDER"), table("tc", "T_CUSTOMER")));
        ipt.setTableColumnEntityList(List.of(column("o_no", "to", "ORDER_NO"), column("o_cust", "to", "CUST_ID"),
                column("c_id", "tc", "CUST_ID"), column("c_name", "tc", "CUST_NAME")));
        ipt.setTableRelationEntityList(relations);
        ipt.setTableRelationConditionEntityList(conditions);
        ipt.setTableRelationSelectFieldEntityList(selects);
        ipt.setBizParamEntityList(params);
        ipt.setReqParamMap(reqParamMap);
        // Relation type -1 makes "to" the main table: alone it yields "SELECT o.* FROM T_ORDER o",
        // and without it only the missing main table message comes back.
        relations.add(relation("to", "o", -1));
    }

    @Test
    void selectsChosenColumnsElseMainAliasStar() {
        assertEquals("SELECT o.* FROM T_ORDER o", sql());

        joinCustomer(2);
        selects.add(select("to", "o_no"));
        selects.add(select("tc", "c_name"));
        // The chosen columns appear in list order, each prefixed with its table's alias.
        assertTrue(sql().startsWith("SELECT o.ORDER_NO, c.CUST_NAME FROM T_ORDER o LEFT JOIN"), sql());
    }

    @ParameterizedTest
    @CsvSource({"1,INNER JOIN", "2,LEFT JOIN", "3,RIGHT JOIN"})
    void joinsEachTypeOnItsConditions(short relaType, String join) {
        joinCustomer(relaType);
        // Condition relation type "1" places the condition in ON. Condition type 2 gives <>, and
        // several ON conditions are joined with AND in insertion order.
        CfgTableRelationConditionEntity second = condition("1", "to", "o_no", 2, null, null);
        second.setRelaTableRecordId("tc");
        second.setRelaFieldRecordId("c_name");
        conditions.add(second);
        assertEquals("SELECT o.* FROM T_ORDER o " + join + " T_CUSTOMER c ON o.CUST_ID = c.CUST_ID AND o.ORDER_NO <> c.CUST_NAME", sql());
    }

    @ParameterizedTest
    @CsvSource({"1,=", "2,<>", "3,>", "4,>=", "5,<", "6,<=", "7,LIKE"})
    void whereConditionsUseTheirOperator(short type, String op) {
        // Relation type "3" places the condition in WHERE, and the value is quoted as given, so a
        // "%" in a LIKE value passes through unchanged.
        conditions.add(condition("3", "to", "o_no", type, "A%", null));
        assertEquals("SELECT o.* FROM T_ORDER o WHERE o.ORDER_NO " + op + " 'A%'", sql());
    }

    @Test
    void betweenUsesBothValuesAndQuotesAreDoubled() {
        // Type 8 uses both values for BETWEEN, and a single quote is doubled, so O'Brien becomes
        // 'O''Brien'.
        conditions.add(condition("3", "to", "o_no", 8, "A1", "A9"));
        conditions.add(condition("3", "to", "o_cust", 1, "O'Brien", null));
        assertEquals("SELECT o.* FROM T_ORDER o WHERE o.ORDER_NO BETWEEN 'A1' AND 'A9' AND o.CUST_ID = 'O''Brien'", sql());
    }

    @Test
    void joinedTableWhereConditionsStayInTheirGroup() {
        joinCustomer(1);
        // A condition of relation type "2" on the joined table is expected after the ON clause as
        // a WHERE condition rather than inside ON.
        CfgTableRelationConditionEntity where = condition("2", "tc", "c_name", 1, "Ann", null);
        where.setRelaTableRecordId("tc");
        conditions.add(where);
        assertTrue(sql().endsWith("ON o.CUST_ID = c.CUST_ID WHERE c.CUST_NAME = 'Ann'"), sql());
    }

    @Test
    void queryParamNarrowsOnlyWhenSent() {
        joinCustomer(1);
        // Three parameters cover the cases. byColumn is matched on its alias "cust" and resolves
        // c_id to c.CUST_ID. byName has no column, so its own name is used as the column text.
        // notQuery has isQueryOptParam 0.
        CfgBizParamEntity byColumn = param("cust_id", "cust", "c_id", (short) 1);
        CfgBizParamEntity byName = param("o.ORDER_NO", "", null, (short) 1);
        CfgBizParamEntity notQuery = param("CUST_NAME", "", null, (short) 0);
        params.addAll(List.of(byColumn, byName, notQuery));
        // With no request values there is no WHERE clause, so the SQL ends with the ON clause's
        // c.CUST_ID.
        assertTrue(sql().endsWith("c.CUST_ID"), sql());

        // The request keys are upper-case versions of the alias and the name. The CUST_NAME value
        // must be ignored because its parameter is not a query parameter, and the quote in C'1 is
        // doubled.
        reqParamMap.put("CUST", "C'1");
        reqParamMap.put("O.ORDER_NO", "A1");
        reqParamMap.put("CUST_NAME", "Ann");
        assertTrue(sql().endsWith("WHERE c.CUST_ID = 'C''1' AND o.ORDER_NO = 'A1'"), sql());
    }

    @Test
    void unknownIdsGiveMessagesAndNoSql() {
        // An unknown table id and an unknown column id each add a message, and no SQL is produced.
        relations.add(relation("nope", "n", 1));
        selects.add(select("to", "no_column"));
        ALLCAPISQLRET ret = new ALLCAPI().getBizSqlByBizId(ipt);
        assertTrue(ret.getSqlMap().isEmpty());
        assertTrue(ret.getRetInfoList().contains("表[nope]不存在~"), ret.getRetInfoList().toString());
        assertTrue(ret.getRetInfoList().contains("字段[no_column]不存在~"), ret.getRetInfoList().toString());

        // With no relations at all, the only message is the missing main table, and it names the
        // bizRid "biz".
        relations.clear();
        ret = new ALLCAPI().getBizSqlByBizId(ipt);
        assertEquals(List.of("业务[biz]没有配置主表~"), ret.getRetInfoList());
    }

    private String sql() {
        ALLCAPISQLRET ret = new ALLCAPI().getBizSqlByBizId(ipt);
        assertEquals(List.of(), ret.getRetInfoList());
        // The SQL map is keyed by the relations' data source, "ds", and the first statement is
        // taken.
        return (String) ret.getSqlMap().get("ds").get(0);
    }

    private void joinCustomer(int relaType) {
        // Adds the customer join with the ON condition o.CUST_ID = c.CUST_ID, where o_cust is the
        // main side and c_id the related side.
        relations.add(relation("tc", "c", relaType));
        CfgTableRelationConditionEntity on = condition("1", "to", "o_cust", 1, null, null);
        on.setRelaTableRecordId("tc");
        on.setRelaFieldRecordId("c_id");
        conditions.add(on);
    }

    private static CfgTableEntity table(String id, String name) {
        CfgTableEntity table = new CfgTableEntity();
        table.setRecordId(id);
        table.setTableName(name);
        return table;
    }

    private static CfgTableColumnEntity column(String id, String tableId, String name) {
        CfgTableColumnEntity column = new CfgTableColumnEntity();
        column.setRecordId(id);
        column.setTableRecordId(tableId);
        column.setColumnName(name);
        return column;
    }

    private static CfgTableRelationEntity relation(String tableId, String alias, int relationType) {
        CfgTableRelationEntity relation = new CfgTableRelationEntity();
        // Every relation shares group "g1" and data source "ds", and relationType is narrowed to
        // short to match the entity.
        relation.setBizTableRecordId("g1");
        relation.setTableRecordId(tableId);
        relation.setTableAliasName(alias);
        relation.setDataSourceGuid("ds");
        relation.setRelationType((short) relationType);
        return relation;
    }

    private static CfgTableRelationConditionEntity condition(String relationType, String tableId, String fieldId,
                                                             int conditionType, String valueA, String valueB) {
        CfgTableRelationConditionEntity condition = new CfgTableRelationConditionEntity();
        condition.setRelationType(relationType);
        // WHERE conditions (type "3") get an empty group id, and every other condition is tied to
        // "g1".
        condition.setBizTableRecordId("3".equals(relationType) ? "" : "g1");
        condition.setMainTableRecordId(tableId);
        condition.setMainFieldRecordId(fieldId);
        condition.setConditionType((short) conditionType);
        condition.setConditionValueA(valueA);
        condition.setConditionValueB(valueB);
        return condition;
    }

    private static CfgTableRelationSelectFieldEntity select(String tableId, String fieldId) {
        CfgTableRelationSelectFieldEntity select = new CfgTableRelationSelectFieldEntity();
        select.setTableRecordId(tableId);
        select.setTableFieldRecordId(fieldId);
        return select;
    }

    private static CfgBizParamEntity param(String name, String alias, String columnId, Short isQuery) {
        CfgBizParamEntity param = new CfgBizParamEntity();
        param.setRequestType("G");
        param.setParamName(name);
        param.setParamAlias(alias);
        param.setColumnRecordId(columnId);
        param.setIsQueryOptParam(isQuery);
        return param;
    }
}

/*
 * Configures a business end to end, then writes and reads its data through /dtopt. Before each
 * test, configureTables creates a business and a data source under a fresh system, two tables with
 * their columns, and the real database tables. It records every generated id in ids under short
 * keys such as TO, TC, DS and TO.CUST_ID. The main test writes a JSON configuration using those
 * keys, swaps in the real ids, saves it and compares it with what is read back, then saves insert
 * parameters and drives inserts, queries, an update and a delete. The other tests check the errors
 * for a missing required parameter and an unknown business.
 */
package com.belteno.cc.daoc.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * /dtopt: a business configured through /biz and /tbl serves its data
 */
class DataApiTest extends ApiTest {

    private String biz;
    private String orders;
    /**
     * Short keys to generated ids: TO and TC for the tables, DS for the data source, and
     * table.column for each column; filled anew before each test.
     */
    private final Map<String, String> ids = new HashMap<>();

    /** an order table and a customer table with their columns, created in the database */
    @BeforeEach
    void configureTables() throws Exception {
        String sys = uid();
        post("/biz/insertbiz", "sysRecordId", sys, "bizCode", "ORD", "bizName", "orders");
        // The system id is fresh, so the first business and the first data source listed are the
        // ones just added.
        biz = data(get("/biz/getbizlist", "sysRecordId", sys)).get(0).get("recordId").asText();
        post("/biz/insertds", "sysRecordId", sys, "dataSourceAddress", "owner");
        ids.put("DS", data(get("/biz/getdslist", "sysRecordId", sys)).get(0).get("recordId").asText());
        orders = "T_ORDER_" + uid();
        // Each row holds a key, a table name with a uid suffix, then name:type pairs for its
        // columns.
        String[][] tables = {{"TO", orders, "ORDER_NO:1", "CUST_ID:1", "AMOUNT:2"}, {"TC", "T_CUST_" + uid(), "CUST_ID:1", "CUST_NAME:1"}};
        for (String[] table : tables) {
            post("/tbl/inserttbl", "sysRecordId", sys, "bizRecordId", biz, "tableName", table[1]);
            String tableId = findId(data(get("/tbl/gettblbybizid", "bizId", biz)), "tableName", table[1]);
            ids.put(table[0], tableId);
            for (int i = 2; i < table.length; i++) {
                String[] column = table[i].split(":");
                post("/tbl/inserttblcol", "tableRecordId", tableId, "columnName", column[0], "columnType", column[1],
                        "columnLength", "20", "decimalPoint", "0");
                ids.put(table[0] + "." + column[0],
                        findId(data(get("/tbl/gettblcolbytid", "tableRecordId", tableId)), "columnName", column[0]));
            }
        }
        // Creates both tables in the database under the data source, so /dtopt has real tables to
        // write to.
        data(postJson("/tbl/savedstbllist", Map.of("dsRId", ids.get("DS"), "tableRids", List.of(ids.get("TO"), ids.get("TC")))));
    }

    @Test
    void configuredBusinessWritesAndQueriesItsData() throws Exception {
        // The template uses BIZ and the keys of ids in place of ids; the orders table joins the
        // customer table on CUST_ID with relaType 2 and a CUST_NAME condition, the business
        // filters AMOUNT against 10, and the one G parameter maps o.CUST_ID to the request name
        // CUST.
        String config = """
            {"bizRecordId": "BIZ", "mainTableInfos": [{"bizTableRecordId": "G1", "mainTable": "TO", "alias": "o", "dsRecordId": "DS", "isMain": true,
              "relaInfo": [{"tableName": "TC", "alias": "c", "dsRecordId": "DS", "isMain": false, "relaType": 2,
                "relaConditions": [{"mainTableFieldName": "TO.CUST_ID", "relaTableFieldName": "TC.CUST_ID", "conditionType": 1}],
                "whereConditions": [{"tableName": "TC", "fieldName": "TC.CUST_NAME", "conditionType": 2, "conditionValA": "nobody", "conditionValB": null}]}]}],
             "bizWhereConditions": [{"tableName": "TO", "fieldName": "TO.AMOUNT", "conditionType": 4, "conditionValA": "10", "conditionValB": null}],
             "selectedColInfos": [{"tableRecordId": "TO", "colRecordId": "TO.ORDER_NO"}, {"tableRecordId": "TO", "colRecordId": "TO.AMOUNT"},
               {"tableRecordId": "TC", "colRecordId": "TC.CUST_NAME"}],
             "reqParamInfos": [{"requestType": "G", "paramName": "o.CUST_ID", "paramNameCn": "customer", "paramAlias": "CUST",
               "isNeed": 0, "isAddOptParam": 0, "isEditOptParam": 0, "isDelOptParam": 1, "isQueryOptParam": 1}]}""".replace("BIZ", biz);
        for (Map.Entry<String, String> id : ids.entrySet()) {
            // Only whole quoted strings are replaced, so the key TO does not touch "TO.CUST_ID",
            // which is swapped under its own key.
            config = config.replace("\"" + id.getKey() + "\"", "\"" + id.getValue() + "\"");
        }
        ObjectNode sent = (ObjectNode) JSON.readTree(config);
        data(postJson("/biz/savebizconf", sent));
        // The G parameter's isDelOptParam of 1 is stored as sent.
        assertEquals(1, jdbc.queryForObject("SELECT IS_DEL_OPT_PARAM FROM CFG_BIZ_PARAM WHERE BIZ_RECORD_ID = ?", Integer.class, biz));
        ObjectNode back = (ObjectNode) data(get("/biz/getbizconfbyid", "bizRecordId", biz));
        assertEquals("CUST", back.get("reqParamInfos").get(0).get("paramAlias").asText());
        sent.remove("reqParamInfos");
        back.remove("reqParamInfos");
        // Parameters were checked through paramAlias above; the rest of the configuration must
        // come back exactly as sent.
        assertEquals(sent, back);

        saveInsertParams();
        JsonNode params = data(get("/biz/getBizParams", "bizRid", biz));
        assertEquals(5, params.size());
        assertEquals(1, params.get(0).get("isEditOptParam").asInt());

        // A list body inserts several records in one call and a single object inserts one; NAME
        // fills CUST_NAME through its alias, and CUST_ID goes to both tables.
        data(postJson("/dtopt/pdt?brid=" + biz + "&rt=I", List.of(
                Map.of("ORDER_NO", "A1", "CUST_ID", "C1", "AMOUNT", "50", "NAME", "Ann"),
                Map.of("ORDER_NO", "A2", "CUST_ID", "C2", "AMOUNT", "5", "NAME", "Bo"))));
        // The value O'Brien checks that a quote inside a value is stored and read back intact.
        data(postJson("/dtopt/pdt?brid=" + biz + "&rt=I", Map.of("ORDER_NO", "A3", "CUST_ID", "C3", "AMOUNT", "70", "NAME", "O'Brien")));
        // Only A1 and A3 come back: the AMOUNT filter drops A2 with 5, and each record holds just
        // the three selected columns under their column names.
        assertEquals("[{\"ORDER_NO\":\"A1\",\"AMOUNT\":50,\"CUST_NAME\":\"Ann\"},{\"ORDER_NO\":\"A3\",\"AMOUNT\":70,\"CUST_NAME\":\"O'Brien\"}]",
                data(get("/dtopt/gdt", "brid", biz)).toString());
        // The request name CUST feeds the G parameter o.CUST_ID and narrows the result to customer
        // C3.
        assertEquals("[{\"ORDER_NO\":\"A3\",\"AMOUNT\":70,\"CUST_NAME\":\"O'Brien\"}]",
                data(get("/dtopt/gdt", "brid", biz, "CUST", "C3")).toString());

        // The update picks its row by ORDER_NO, the edit parameter; rt DTL returns one record as
        // an object, and A1 keeps its amount of 50.
        data(postJson("/dtopt/pdt?brid=" + biz + "&rt=U", Map.of("ORDER_NO", "A3", "AMOUNT", "99")));
        assertEquals(99, data(get("/dtopt/gdt", "brid", biz, "rt", "DTL", "ORDER_NO", "A3")).get("AMOUNT").asInt());
        assertEquals(50, jdbc.queryForObject("SELECT AMOUNT FROM " + orders + " WHERE ORDER_NO = 'A1'", Integer.class));

        // Map.of rejects null values, so a HashMap carries the explicit null AMOUNT.
        Map<String, Object> noAmount = new HashMap<>(Map.of("ORDER_NO", "A4"));
        noAmount.put("AMOUNT", null);
        data(postJson("/dtopt/pdt?brid=" + biz + "&rt=I", noAmount));
        // Deleting by ORDER_NO removes only A3; A2 is still stored although the query filter hides
        // it, and A4 was stored with no amount.
        data(postJson("/dtopt/pdt?brid=" + biz + "&rt=D", Map.of("ORDER_NO", "A3")));
        assertEquals(List.of("A1", "A2", "A4"), jdbc.queryForList("SELECT ORDER_NO FROM " + orders + " ORDER BY ORDER_NO", String.class));
    }

    @Test
    void missingRequiredParamWritesNothing() throws Exception {
        saveInsertParams();
        // ORDER_NO is required, so leaving it out gets code 1003 with the parameter-mismatch
        // message, and no row is written.
        JsonNode ret = postJson("/dtopt/pdt?brid=" + biz + "&rt=I", Map.of("CUST_ID", "C9", "AMOUNT", "1"));
        assertEquals(1003, ret.get("code").asInt());
        assertEquals("参数不匹配~", ret.get("message").asText());
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM " + orders, Integer.class));
    }

    @Test
    void unknownBusinessHasNoData() throws Exception {
        // Both the list request G and the detail request DTL report that business nope has no main
        // table configured.
        for (String requestType : new String[]{"G", "DTL"}) {
            JsonNode ret = get("/dtopt/gdt", "brid", "nope", "rt", requestType);
            assertEquals(1003, ret.get("code").asInt());
            assertEquals("业务[nope]没有配置主表~", ret.get("message").asText());
        }
    }

    /** ORDER_NO required and the edit condition; the customer id goes to both tables; the customer name is sent as NAME */
    private void saveInsertParams() throws Exception {
        // Each row holds the table key, the column, isNeed, isEditOptParam and the alias.
        String[][] params = {{"TO", "ORDER_NO", "true", "true", ""}, {"TO", "CUST_ID", "false", "false", ""}, {"TO", "AMOUNT", "false", "false", ""},
                {"TC", "CUST_ID", "false", "false", ""}, {"TC", "CUST_NAME", "false", "false", "NAME"}};
        List<Map<String, String>> dataList = new ArrayList<>();
        for (String[] p : params) {
            // tblRid and colRid tie each parameter to its configured table and column, which is
            // how CUST_ID can go to both tables.
            dataList.add(Map.of("requestType", "I", "paramName", p[1], "paramNameCn", p[1], "paramAlias", p[4], "isNeed", p[2],
                    "isQueryOptParam", "false", "isAddOptParam", "true", "isEditOptParam", p[3],
                    "tblRid", ids.get(p[0]), "colRid", ids.get(p[0] + "." + p[1])));
        }
        data(postJson("/biz/saveBizParams", Map.of("bizRid", biz, "dataList", dataList)));
    }
}

/*
 * Exercises the stored configuration behind businesses: the businesses themselves, data sources,
 * tables, columns, field types, table relations with their conditions and selected fields, request
 * parameters, and the creation of real tables from table configurations. Most entities go through
 * crud(), which inserts two rows with uid() values, finds both in the list, renames and deletes
 * the first, and returns the id of the second for further checks. Rows are also written straight
 * into the CFG_ tables with JdbcTemplate, to set up or inspect state the API does not show. Data
 * sources owned by ALLC appear in every system's list, but a system's calls cannot change or
 * delete them.
 */
package com.belteno.cc.daoc.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belteno.cc.daoc.ddsmanager.DBMgr;
import com.belteno.cc.daoc.ddsmanager.ResetDsTimerTask;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * /biz and /tbl: the stored configuration of businesses, and creating their tables
 */
class BizConfigApiTest extends ApiTest {

    @Test
    void businesses() throws Exception {
        String sys = uid();
        String biz = crud("/biz/insertbiz", "/biz/getbizlist", "sysRecordId", sys, "/biz/getbizbyid", "/biz/updatebiz",
                "/biz/delbiz", "bizName");
        // An empty sysRecordId is refused with code 1001.
        assertEquals(1001, get("/biz/getbizlist", "sysRecordId", "").get("code").asInt());

        // One row each for relations, conditions, selected fields and parameters lets the test
        // check what delbiz removes along with the business.
        post("/biz/inserttblrela", "bizRecordId", biz, "tableRecordId", "t");
        post("/biz/inserttblrelacond", "bizRecordId", biz, "relationType", "1");
        post("/biz/inserttblrelaselcol", "bizRecordId", biz, "tableRecordId", "t");
        postJson("/biz/saveBizParams", Map.of("bizRid", biz, "dataList", List.of(param("I", "A"))));
        jdbc.update("INSERT INTO CFG_BIZ_PARAM (BIZ_RECORD_ID, REQUEST_TYPE, PARAM_NAME) VALUES (?, 'G', 'Q')", biz);
        assertTrue(data(post("/biz/delbiz", "recordId", biz)).asBoolean());
        for (String table : new String[]{"CFG_TABLE_RELATION", "CFG_TABLE_RELATION_CONDITION", "CFG_TABLE_RELATION_SELECT_FIELD"}) {
            assertEquals(0, count(table, biz), table);
        }
        assertEquals(List.of("I"), jdbc.queryForList("SELECT REQUEST_TYPE FROM CFG_BIZ_PARAM WHERE BIZ_RECORD_ID = ?", String.class, biz));
    }

    @Test
    void dataSourcesAndTheSharedAllcOnes() throws Exception {
        String sys = uid();
        String own = crud("/biz/insertds", "/biz/getdslist", "sysRecordId", sys, "/biz/getdsbyid", "/biz/updateds", "/biz/delds",
                "dataSourceAddress");
        // Running the reset task for the system loads its data sources into the DBMgr singleton,
        // and the address DBMgr holds for the own id must then match the stored one.
        new ResetDsTimerTask(sys).run();
        assertEquals(data(get("/biz/getdsbyid", "recordId", own)).get("dataSourceAddress").asText(), DBMgr.instance().getDBIP(own));
        String shared = uid();
        // A data source of ALLC inserted directly must appear in this system's list, expected
        // last, after the system's own rows.
        jdbc.update("INSERT INTO CFG_DATASOURCE (RECORD_ID, SYS_RECORD_ID, DATA_SOURCE_ADDRESS) VALUES (?, 'ALLC', 'shared')", shared);
        JsonNode list = data(get("/biz/getdslist", "sysRecordId", sys));
        assertEquals(shared, list.get(list.size() - 1).get("recordId").asText());
        assertEquals(sys, list.get(0).get("sysRecordId").asText());

        // The shared source cannot be updated, whether the call names allc in lower case or the
        // caller's own system, and it cannot be deleted; its address stays shared.
        assertFalse(data(post("/biz/updateds", "recordId", shared, "sysRecordId", "allc", "dataSourceAddress", "x")).asBoolean());
        assertFalse(data(post("/biz/updateds", "recordId", shared, "sysRecordId", sys, "dataSourceAddress", "x")).asBoolean());
        assertFalse(data(post("/biz/delds", "recordId", shared)).asBoolean());
        assertEquals("shared", data(get("/biz/getdsbyid", "recordId", shared)).get("dataSourceAddress").asText());
    }

    @Test
    void tables() throws Exception {
        String biz = uid();
        // Tables take bizRecordId as a fixed field, and the listing is scoped by sysRecordId.
        String table = crud("/tbl/inserttbl", "/tbl/gettbllist", "sysRecordId", uid(), "/tbl/gettblbyid", "/tbl/updatetbl",
                "/tbl/deltbl", "tableName", "bizRecordId", biz);
        assertEquals(table, single(data(get("/tbl/gettblbybizid", "bizId", biz))));
        // Listing tables without a sysRecordId is refused with code 1001.
        assertEquals(1001, get("/tbl/gettbllist").get("code").asInt());
    }

    @Test
    void columns() throws Exception {
        String biz = uid();
        String table = uid();
        // The table row is inserted directly so the columns hang off a known table and business
        // id.
        jdbc.update("INSERT INTO CFG_TABLE (RECORD_ID, BIZ_RECORD_ID, TABLE_NAME) VALUES (?, ?, 'T')", table, biz);
        // The column list takes no scoping parameter, so listParam is null; each column is sent
        // with a type and a length.
        String column = crud("/tbl/inserttblcol", "/tbl/gettblcolbylist", null, null, "/tbl/gettblcolbyid", "/tbl/updatetblcol",
                "/tbl/deltblcol", "columnName", "tableRecordId", table, "columnType", "1", "columnLength", "10");
        assertEquals(column, single(data(get("/tbl/gettblcolbytid", "tableRecordId", table))));
        // gettblcolbybizid reaches the column through its table's business, so the one remaining
        // column is found from the business id.
        assertEquals(column, single(data(get("/tbl/gettblcolbybizid", "bizId", biz))));
        // A page size of 1 limits the column list to one row.
        assertEquals(1, data(get("/tbl/gettblcolbylist", "pageSize", "1", "pageIndex", "1")).size());
    }

    @Test
    void dmFields() throws Exception {
        // Field types need only a tableFieldType besides the remark that tells the two rows apart.
        crud("/tbl/inserttbldmcol", "/tbl/gettbldmcollist", null, null, "/tbl/gettbldmcolbyid", "/tbl/updatetbldmcol",
                "/tbl/deltbldmcol", "remark", "tableFieldType", "1");
    }

    @Test
    void relations() throws Exception {
        String biz = uid();
        // relationType -1 is sent as a fixed value; afterwards the business has only the second
        // relation.
        String relation = crud("/biz/inserttblrela", "/biz/getbizrelalist", null, null, "/biz/getbizrelabyid", "/biz/updatetblrela",
                "/biz/deltblrela", "tableAliasName", "bizRecordId", biz, "relationType", "-1");
        assertEquals(relation, single(data(get("/biz/getbizrelabybizid", "bizRecordId", biz))));
        assertEquals(1, data(get("/biz/getbizrelalist", "pageSize", "1", "pageIndex", "1")).size());
    }

    @Test
    void conditions() throws Exception {
        crud("/biz/inserttblrelacond", "/biz/getrelacondlist", null, null, "/biz/gettblrelacondbyid", "/biz/updatetblrelacond",
                "/biz/deltblrelacond", "conditionValueA", "bizRecordId", uid(), "relationType", "3", "conditionType", "1");
        assertEquals(1, data(get("/biz/getrelacondlist", "pageSize", "1", "pageIndex", "1")).size());
    }

    @Test
    void selectFields() throws Exception {
        crud("/biz/inserttblrelaselcol", "/biz/gettblrelaselcollist", null, null, "/biz/gettblrelaselcolbyid",
                "/biz/updatetblrelaselcol", "/biz/deltblrelaselcol", "tableFieldRecordId", "bizRecordId", uid());
        assertEquals(1, data(get("/biz/gettblrelaselcollist", "pageSize", "1", "pageIndex", "1")).size());
    }

    @Test
    void paramsAreReplacedPerBusiness() throws Exception {
        String biz = uid();
        // Saving a second list for the same business replaces the first, so OLD disappears, and A
        // and D come back in the order sent.
        postJson("/biz/saveBizParams", Map.of("bizRid", biz, "dataList", List.of(param("I", "OLD"))));
        data(postJson("/biz/saveBizParams", Map.of("bizRid", biz, "dataList", List.of(param("I", "A"), Map.of("requestType", "D", "paramName", "B")))));
        JsonNode params = data(get("/biz/getBizParams", "bizRid", biz));
        assertEquals(2, params.size());
        assertEquals("A", params.get(0).get("paramName").asText());
        // The strings true and false sent by param() come back as 1 and 0, and isDelOptParam,
        // which is not sent, reads as 0.
        assertEquals(1, params.get(0).get("isNeed").asInt());
        assertEquals(0, params.get(0).get("isDelOptParam").asInt());
        assertEquals("D", params.get(1).get("requestType").asText());
    }

    @Test
    void savedTablesAreCreatedOnceAndLinkedToTheDataSource() throws Exception {
        String ds = uid();
        List<String> tables = new ArrayList<>();
        // The table names carry the uid used as the data source id, so they do not clash with
        // tables from other tests.
        for (String name : new String[]{"T_A_" + ds, "T_B_" + ds}) {
            String table = uid();
            tables.add(table);
            jdbc.update("INSERT INTO CFG_TABLE (RECORD_ID, TABLE_NAME) VALUES (?, ?)", table, name);
            // Each table gets CODE of type 1 with length 10, PRICE of type 2 with two decimals and
            // QTY of type 2 with none; the inserts below and reading back 1.25 check that the
            // created tables accept these columns.
            jdbc.update("INSERT INTO CFG_TABLE_COLUMN (TABLE_RECORD_ID, COLUMN_NAME, COLUMN_TYPE, COLUMN_LENGTH, DECIMAL_POINT) "
                    + "VALUES (?, 'CODE', 1, 10, 0), (?, 'PRICE', 2, 10, 2), (?, 'QTY', 2, 10, 0)", table, table, table);
        }
        // savedstbllist creates each listed table in the database and links it to the data source
        // id.
        data(postJson("/tbl/savedstbllist", Map.of("dsRId", ds, "tableRids", tables)));
        jdbc.update("INSERT INTO T_A_" + ds + " (CODE, PRICE, QTY) VALUES ('abc', 1.25, 3)");
        jdbc.update("INSERT INTO T_B_" + ds + " (CODE, PRICE, QTY) VALUES ('xyz', 2.5, 4)");
        assertEquals(1.25, jdbc.queryForObject("SELECT PRICE FROM T_A_" + ds, Double.class));
        assertEquals(2, data(get("/tbl/getdstbllistbydsid", "dsRecordId", ds)).size());

        // Saving again with an unknown id and an already created table fails with code 1004; the
        // message holds one part for each of the two, and the data source still lists 2 tables.
        JsonNode again = postJson("/tbl/savedstbllist", Map.of("dsRId", ds, "tableRids", List.of("nope", tables.get(0))));
        assertEquals(1004, again.get("code").asInt());
        assertEquals("nope创建表时出现问题，请联系管理员~T_A_" + ds + " 已经存在~ ", again.get("message").asText());
        assertEquals(2, data(get("/tbl/getdstbllistbydsid", "dsRecordId", ds)).size());
    }

    /**
     * Inserts two rows told apart by field, finds both in the list, updates the field of the first and deletes it;
     * returns the id of the second.
     */
    private String crud(String insert, String list, String listParam, String listValue, String byId, String update,
                        String delete, String field, String... fixed) throws Exception {
        // Both values are uid()s so findId can pick each row out of lists that also hold rows from
        // other tests.
        String first = uid();
        String second = uid();
        for (String value : new String[]{first, second}) {
            // The fixed pairs go first, then the field and its value, then the list scope if there
            // is one.
            List<String> form = new ArrayList<>(List.of(fixed));
            form.addAll(List.of(field, value));
            if (listParam != null) {
                form.addAll(List.of(listParam, listValue));
            }
            assertTrue(data(post(insert, form.toArray(new String[0]))).asBoolean(), insert);
        }
        JsonNode rows = listParam == null ? data(get(list)) : data(get(list, listParam, listValue));
        String firstId = findId(rows, field, first);
        String secondId = findId(rows, field, second);

        // The list scope is sent with the update as well.
        List<String> form = new ArrayList<>(List.of("recordId", firstId, field, "renamed"));
        if (listParam != null) {
            form.addAll(List.of(listParam, listValue));
        }
        assertTrue(data(post(update, form.toArray(new String[0]))).asBoolean(), update);
        // Reading the first row by id checks the rename, and null after the delete checks the
        // removal.
        assertEquals("renamed", data(get(byId, "recordId", firstId)).get(field).asText());
        assertTrue(data(post(delete, "recordId", firstId)).asBoolean(), delete);
        assertTrue(data(get(byId, "recordId", firstId)).isNull());
        // The second row stays in place for the caller's own checks, such as single().
        return secondId;
    }

    private static Map<String, String> param(String requestType, String name) {
        // isNeed and isAddOptParam are true and the query and edit flags false; the booleans go as
        // strings, and isDelOptParam is not sent.
        return Map.of("requestType", requestType, "paramName", name, "paramNameCn", name, "paramAlias", "",
                "isNeed", "true", "isQueryOptParam", "false", "isAddOptParam", "true", "isEditOptParam", "false");
    }

    private int count(String table, String biz) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE BIZ_RECORD_ID = ?", Integer.class, biz);
    }

    private static String single(JsonNode rows) {
        // Fails, showing the rows, unless exactly one is listed; then returns its record id.
        assertEquals(1, rows.size(), rows.toString());
        return rows.get(0).get("recordId").asText();
    }
}

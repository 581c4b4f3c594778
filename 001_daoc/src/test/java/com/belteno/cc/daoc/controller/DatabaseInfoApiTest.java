/*
 * Checks the /dbi endpoints against a freshly created table: the table listing, the generated
 * entity class text and JSON sketch, and the XML select, insert, update and delete snippets built
 * from its columns. Before each test, createTable builds a new table whose name carries a uid()
 * suffix, so no two tests share one. Each test reads the text returned by data(...) and checks the
 * fragments it must contain.
 */
package com.belteno.cc.daoc.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * /dbi on a table with a few typed columns
 */
class DatabaseInfoApiTest extends ApiTest {

    private String table;

    @BeforeEach
    void createTable() {
        // The suffix is upper-cased so that the name asserted against TABLE_NAME and inside
        // generated SQL matches the name used in the CREATE statement.
        table = "T_GOODS_" + uid().toUpperCase();
        jdbc.execute("CREATE TABLE " + table + " (RECORD_ID VARCHAR(64), GOODS_ID BIGINT, GOODS_NAME VARCHAR(50), "
                + "SOLD_AT TIMESTAMP, CREATE_DATETIME TIMESTAMP)");
        // Only GOODS_NAME gets a comment, so the other columns show what the generators emit when
        // no comment exists.
        jdbc.execute("COMMENT ON COLUMN " + table + ".GOODS_NAME IS 'name of goods'");
    }

    @Test
    void tableList() throws Exception {
        // With dbt 0 the listing is expected to include this table; with dbt 1 the call is
        // expected to answer with code 9001 instead.
        assertTrue(data(get("/dbi/getti", "dbt", "0")).toString().contains("\"TABLE_NAME\":\"" + table + "\""));
        assertEquals(9001, get("/dbi/getti", "dbt", "1").get("code").asInt());
    }

    @Test
    void entityLeavesOutBaseColumns() throws Exception {
        String entity = data(get("/dbi/getei", "tn", table)).asText();
        assertTrue(entity.contains("private Long goodsId ;"), entity);
        assertTrue(entity.contains("/**name of goods*/\nprivate String goodsName ;"), entity);
        assertTrue(entity.contains("private Timestamp soldAt ;"), entity);
        // RECORD_ID and CREATE_DATETIME must be dropped from the entity, while SOLD_AT, also a
        // timestamp, must stay.
        assertFalse(entity.contains("recordId") || entity.contains("createDatetime"), entity);
    }

    @Test
    void entityNamesKeepEveryPart() throws Exception {
        String names = "T_NAMES_" + uid().toUpperCase();
        // A doubled underscore and a trailing one must not break the camel-case naming:
        // GOODS__CODE is expected as goodsCode and NOTE_ as note.
        jdbc.execute("CREATE TABLE " + names + " (GOODS__CODE VARCHAR(9), NOTE_ VARCHAR(9))");
        String entity = data(get("/dbi/getei", "tn", names)).asText();
        assertTrue(entity.contains("private String goodsCode ;") && entity.contains("private String note ;"), entity);
    }

    @Test
    void entityJson() throws Exception {
        assertTrue(data(get("/dbi/geteij", "tn", table)).asText().contains("goodsId: '' , /***/ \ngoodsName: '' , /**name of goods*/"));
    }

    @Test
    void querySnippets() throws Exception {
        String query = data(get("/dbi/getqs", "tn", table, "mn", "Goods")).asText();
        assertTrue(query.contains("<select id=\"getGoodsList\"") && query.contains("<select id=\"getGoodsById\""), query);
        // The select lists every column in table order, including the two that the entity leaves
        // out.
        assertTrue(query.contains("SELECT RECORD_ID, GOODS_ID, GOODS_NAME, SOLD_AT, CREATE_DATETIME FROM " + table), query);
    }

    @Test
    void insertSnippet() throws Exception {
        String insert = data(get("/dbi/getis", "tn", table, "en", "a.GoodsEntity")).asText();
        // The "en" value is written verbatim as the parameterType, and the values appear in column
        // order.
        assertTrue(insert.contains("parameterType=\"a.GoodsEntity\"") && insert.contains("#{goodsId}, #{goodsName}, #{soldAt}"), insert);
    }

    @Test
    void updateSnippet() throws Exception {
        String update = data(get("/dbi/getus", "tn", table)).asText();
        // Each column in the update is wrapped in a null test and ends with a comma.
        assertTrue(update.contains("<if test=\"soldAt!=null\">SOLD_AT=#{soldAt},</if>"), update);
    }

    @Test
    void deleteSnippet() throws Exception {
        String delete = data(get("/dbi/getds", "tn", table)).asText();
        // The delete is keyed on RECORD_ID, bound as recordId.
        assertTrue(delete.contains("DELETE FROM " + table + " where RECORD_ID = #{recordId}"), delete);
    }

    @Test
    void allSnippets() throws Exception {
        String all = data(get("/dbi/getsql", "tn", table, "mn", "Goods", "en", "a.GoodsEntity")).asText();
        // The combined output starts with a mapper method declaration that uses the simple class
        // name from "a.GoodsEntity" and a String recordId key.
        assertTrue(all.startsWith("    GoodsEntity getGoodsById(String recordId);"), all);
        assertTrue(all.contains("<insert id=\"insertGoods\"") && all.contains("<delete id=\"deleteGoodsById\""), all);
    }
}

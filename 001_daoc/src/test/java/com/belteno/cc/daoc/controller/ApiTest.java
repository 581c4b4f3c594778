package com.belteno.cc.daoc.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Calls the endpoints through the whole application on the in-memory database; the context is shared by all API tests.
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class ApiTest {

    /**
     * One mapper both writes the JSON request bodies and parses every response.
     */
    protected static final ObjectMapper JSON = new ObjectMapper();

    @Resource
    protected MockMvc mvc;

    @Resource
    protected JdbcTemplate jdbc;

    /** GET with name, value pairs; returns the whole response */
    protected JsonNode get(String url, String... params) throws Exception {
        return call(withParams(MockMvcRequestBuilders.get(url), params));
    }

    /** form POST with name, value pairs; returns the whole response */
    protected JsonNode post(String url, String... params) throws Exception {
        return call(withParams(MockMvcRequestBuilders.post(url), params));
    }

    protected JsonNode postJson(String url, Object body) throws Exception {
        return call(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(JSON.writeValueAsString(body)));
    }

    /** the data of a successful response */
    protected JsonNode data(JsonNode response) {
        // Code 0 marks success; the whole response is the failure message, so a failing check
        // shows the server's error text.
        assertEquals(0, response.get("code").asInt(), response.toString());
        return response.get("data");
    }

    /** the record id of the row whose field has the value */
    protected static String findId(JsonNode rows, String field, String value) {
        for (JsonNode row : rows) {
            // A row without the field throws a NullPointerException here instead of being skipped.
            if (value.equals(row.get(field).asText())) {
                return row.get("recordId").asText();
            }
        }
        throw new AssertionError(value + " not in " + rows);
    }

    protected static String uid() {
        // The first eight hex characters of a random UUID keep codes, names and ids apart between
        // tests that share one database.
        return UUID.randomUUID().toString().substring(0, 8);
    }

    private JsonNode call(MockHttpServletRequestBuilder request) throws Exception {
        // Read as UTF-8 so the Chinese error messages compare equal.
        String body = mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return JSON.readTree(body);
    }

    private static MockHttpServletRequestBuilder withParams(MockHttpServletRequestBuilder request, String... params) {
        // Params must come in name, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return request;
    }
}

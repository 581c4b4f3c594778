/*
 * Drives the application endpoints end to end: each test files a fresh application through
 * apply(), changes its status, then checks the outcome through the API and directly in the tables
 * with JdbcTemplate. Status 1 is expected to create a system with its validation row, a company,
 * an admin who can log in with a fixed password and a two-level menu tree. Status 2 only records
 * the status. A database failure during provisioning must leave the status at 0. Unique contact
 * names from uid() keep the tests apart in the shared in-memory database.
 */
package com.belteno.cc.daoc.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * /apply-for: approving an application provisions a system with its admin, role and menus
 */
class ApplyForApiTest extends ApiTest {

    @Test
    void approvalProvisionsASystemWhoseAdminCanLogIn() throws Exception {
        String id = apply();
        assertTrue(data(post("/apply-for/updateApplyFor", "id", id, "status", "1")).asBoolean());
        assertEquals(1, data(get("/apply-for/getApplyForById", "id", id)).get("status").asInt());

        // The join through BASE_VALIDATE finds the system provisioned for this application alone,
        // because apply() renamed the system to carry the application id.
        Map<String, Object> sys = jdbc.queryForMap("SELECT s.RECORD_ID, s.SYS_CODE FROM BASE_SYS s JOIN BASE_VALIDATE v "
                + "ON v.SYS_RECORD_ID = s.RECORD_ID WHERE s.SYS_NAME = ?", "Shop " + id);
        String alias = (String) sys.get("SYS_CODE");
        // The admin login name is Admin followed by the generated system code, so a code of ab12
        // would give Adminab12.
        JsonNode login = data(post("/user/login", "loginName", "Admin" + alias, "pwd", "Admin@123"));
        assertEquals(sys.get("RECORD_ID"), login.get("sysRecordId").asText());
        assertEquals(1, login.get("isSuperAdmin").asInt());
        assertEquals("ACME", data(get("/comp/getById", "cid", login.get("compRecordId").asText())).get("unitName").asText());

        // Maps each returned menu code to its parent code; the expected map has a root SYS menu
        // with an empty parent and a SYS_USER menu under it, both suffixed with the system code.
        Map<String, String> parents = new HashMap<>();
        for (JsonNode menu : login.get("menus")) {
            parents.put(menu.get("menuCode").asText(), menu.get("paramMenuCode").asText());
            // Fails if any menu's creation time lies more than one minute after now.
            assertTrue(OffsetDateTime.parse(menu.get("createDatetime").asText()).isBefore(OffsetDateTime.now().plusMinutes(1)), menu.toString());
        }
        assertEquals(Map.of("SYS" + alias, "", "SYS_USER" + alias, "SYS" + alias), parents);
    }

    @Test
    void anotherStatusProvisionsNothing() throws Exception {
        String id = apply();
        // The counts are taken before the update so the later equality shows that status 2 added
        // no system and no user.
        int systems = jdbc.queryForObject("SELECT COUNT(*) FROM BASE_SYS", Integer.class);
        int users = jdbc.queryForObject("SELECT COUNT(*) FROM BASE_USER", Integer.class);
        assertTrue(data(post("/apply-for/updateApplyFor", "id", id, "status", "2")).asBoolean());

        assertEquals(2, data(get("/apply-for/getApplyForById", "id", id)).get("status").asInt());
        assertEquals(systems, jdbc.queryForObject("SELECT COUNT(*) FROM BASE_SYS", Integer.class));
        assertEquals(users, jdbc.queryForObject("SELECT COUNT(*) FROM BASE_USER", Integer.class));
    }

    @Test
    void failedProvisioningLeavesTheApplicationUnapproved() throws Exception {
        String id = apply();
        String contact = data(get("/apply-for/getApplyForById", "id", id)).get("contactName").asText();
        // A CHECK constraint on this contact makes the insert into BASE_VALIDATE fail for this
        // application only, so provisioning breaks midway; the finally block drops it again so
        // later tests in the shared database are unaffected.
        jdbc.execute("ALTER TABLE BASE_VALIDATE ADD CONSTRAINT NOT_" + contact + " CHECK (PROPOSER_NAME <> '" + contact + "')");
        try {
            // The failed provisioning is expected to come out of the call as an exception, not as
            // an error response.
            assertThrows(Exception.class, () -> post("/apply-for/updateApplyFor", "id", id, "status", "1"));
        } finally {
            jdbc.execute("ALTER TABLE BASE_VALIDATE DROP CONSTRAINT NOT_" + contact);
        }
        // A status still at 0 shows the status change was undone along with the failed
        // provisioning.
        assertEquals(0, data(get("/apply-for/getApplyForById", "id", id)).get("status").asInt());
    }

    @Test
    void deleteRemovesTheApplication() throws Exception {
        String id = apply();
        assertTrue(data(post("/apply-for/delApplyFor", "id", id)).asBoolean());
        assertTrue(data(get("/apply-for/getApplyForById", "id", id)).isNull());
    }

    /** applies, finds the application in the list of status 0 and names its system after its id */
    private String apply() throws Exception {
        String contact = uid();
        assertTrue(data(post("/apply-for/addApplyFor", "systemName", "Shop", "companyName", "ACME",
                "contactName", contact, "email", contact + "@example.org", "status", "0")).asBoolean());
        // psize 1000 asks for a page large enough to hold every pending application, so the new
        // one is not pushed onto a later page.
        for (JsonNode row : data(get("/apply-for/getApplyForList", "status", "0", "psize", "1000"))) {
            if (contact.equals(row.get("contactName").asText())) {
                String id = row.get("id").asText();
                // Renaming the system to Shop plus the id gives later queries a name unique to
                // this application; the status stays 0.
                post("/apply-for/updateApplyFor", "id", id, "systemName", "Shop " + id, "status", "0");
                return id;
            }
        }
        throw new AssertionError("application of " + contact + " not listed");
    }
}

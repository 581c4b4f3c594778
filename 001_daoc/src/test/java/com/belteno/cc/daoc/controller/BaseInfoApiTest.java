/*
 * Covers the basic administration endpoints for systems, companies, areas, menus, roles and users,
 * with one create, read, update and delete round per entity. Each test inserts two rows keyed by a
 * uid() value so they can be picked out among rows left by other tests in the shared in-memory
 * database. It then finds them with findId and checks list paging, updates, lookup by id, and that
 * a deleted row reads back as null. Rows under ALLC, such as ALLC-TOP and ALLC-MENU-SYS, are
 * expected to be present already. The role and user tests also check how comma-separated id lists
 * are trimmed, de-duplicated and rejected when empty.
 */
package com.belteno.cc.daoc.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

/**
 * /sys /comp /area /menu /role /user
 */
class BaseInfoApiTest extends ApiTest {

    @Test
    void systems() throws Exception {
        String code = uid();
        assertTrue(data(post("/sys/insertsys", "sysCode", code, "sysName", "one", "startDate", "2026-01-01 00:00:00")).asBoolean());
        // The second insert is not asserted itself, but it ensures at least two systems exist, so
        // page 2 with a page size of 1 holds exactly one row.
        post("/sys/insertsys", "sysCode", code + "b", "sysName", "two");
        String id = findId(data(get("/sys/syslist")), "sysCode", code);
        assertEquals(1, data(get("/sys/syslist", "pageSize", "1", "pageIndex", "2")).size());

        assertTrue(data(post("/sys/updatesys", "recordId", id, "sysName", "renamed")).asBoolean());
        JsonNode sys = data(get("/sys/sysbyid", "recordId", id));
        assertEquals("renamed", sys.get("sysName").asText());
        // An update that sends only sysName is expected to keep the sysCode given at insert.
        assertEquals(code, sys.get("sysCode").asText());

        assertTrue(data(post("/sys/delsys", "recordId", id)).asBoolean());
        // A deleted id reads back as JSON null in the data field, not as an error code.
        assertTrue(data(get("/sys/sysbyid", "recordId", id)).isNull());
    }

    @Test
    void companies() throws Exception {
        String code = uid();
        post("/comp/insertComp", "unitCode", code, "unitName", "one", "parentUnitCode", "TOP");
        post("/comp/insertComp", "unitCode", code + "b", "unitName", "two", "parentUnitCode", "TOP");
        String id = findId(data(get("/comp/getCompList")), "unitCode", code);
        // The second lookup only asserts that the code is listed; findId throws if it is missing.
        findId(data(get("/comp/getCompList")), "unitCode", code + "b");

        assertTrue(data(post("/comp/updateComp", "recordId", id, "unitName", "renamed")).asBoolean());
        assertEquals("renamed", data(get("/comp/getById", "cid", id)).get("unitName").asText());
        // For the ALLC system the first company listed is expected to be the existing ALLC-TOP.
        assertEquals("ALLC-TOP", data(get("/comp/getCompListBySysId", "sysId", "ALLC")).get(0).get("recordId").asText());

        assertTrue(data(post("/comp/delComp", "recordId", id)).asBoolean());
        assertTrue(data(get("/comp/getById", "cid", id)).isNull());
    }

    @Test
    void areas() throws Exception {
        String code = uid();
        post("/area/addArea", "areaCode", code, "areaName", "one");
        post("/area/addArea", "areaCode", code + "b", "areaName", "two");
        String id = findId(data(get("/area/getAreaList")), "areaCode", code);
        findId(data(get("/area/getAreaList")), "areaCode", code + "b");
        // With at least the two new areas stored, a page size of 1 must yield one row and a page
        // size of 2 must yield two.
        assertEquals(1, data(get("/area/getAreaList", "psize", "1", "pindex", "1")).size());
        assertEquals(2, data(get("/area/getAreaList", "psize", "2", "pindex", "1")).size());

        post("/area/updateArea", "recordId", id, "areaName", "renamed");
        assertEquals("renamed", data(get("/area/getAreaById", "recordId", id)).get("areaName").asText());
        assertTrue(data(post("/area/delArea", "recordId", id)).asBoolean());
        assertTrue(data(get("/area/getAreaById", "recordId", id)).isNull());
    }

    @Test
    void menus() throws Exception {
        String sys = uid();
        // M1 is sent with an empty parent code, as the root menus of a provisioned system have,
        // and M2 names M1 as its parent.
        post("/menu/addMenu", "sysRecordId", sys, "menuCode", "M1", "paramMenuCode", "", "menuType", "0");
        post("/menu/addMenu", "sysRecordId", sys, "menuCode", "M2", "paramMenuCode", "M1", "menuType", "0");
        // Menus are scoped by the random system id, so only the two just added are listed.
        JsonNode list = data(get("/menu/getMenuList", "systemId", sys));
        assertEquals(2, list.size());
        String id = findId(list, "menuCode", "M2");

        // updateMenu takes a JSON body, unlike the form posts elsewhere; the layout goes in as a
        // raw JSON string, and load-layout must return exactly that text.
        assertTrue(data(postJson("/menu/updateMenu", Map.of("recordId", id, "layout", "{\"rows\":2}"))).asBoolean());
        // The parent code M1 still being there shows that fields absent from the JSON body are
        // kept.
        assertEquals("M1", data(get("/menu/getMenuById", "recordId", id)).get("paramMenuCode").asText());
        assertEquals("{\"rows\":2}", data(get("/menu/load-layout", "recordId", id)).asText());
        // The updated menu must also appear in customMenu; findId fails if it is absent.
        findId(data(get("/menu/customMenu")), "recordId", id);

        assertTrue(data(post("/menu/delMenu", "recordId", id)).asBoolean());
        assertEquals(1, data(get("/menu/getMenuList", "systemId", sys)).size());
    }

    @Test
    void rolesAndTheirMenus() throws Exception {
        String sys = uid();
        post("/role/addRole", "sysRecordId", sys, "ruleName", "r1");
        post("/role/addRole", "sysRecordId", sys, "ruleName", "r2");
        String role = findId(data(get("/role/getRoleList", "systemId", sys)), "ruleName", "r1");

        // The second changeMenu replaces the first list: spaces are trimmed and the repeated m3
        // collapses, so the role ends with m2 and m3 and m1 is gone.
        assertTrue(data(post("/role/changeMenu", "recordId", role, "menuIds", "m1,m2")).asBoolean());
        assertTrue(data(post("/role/changeMenu", "recordId", role, "menuIds", " m3, m2 ,m3")).asBoolean());
        // A list of only blanks and commas is rejected with false and leaves the previous menus in
        // place.
        assertFalse(data(post("/role/changeMenu", "recordId", role, "menuIds", " , ")).asBoolean());
        JsonNode roles = data(get("/role/getRoleList", "systemId", sys));
        assertEquals(2, roles.size());
        for (JsonNode r : roles) {
            // The untouched role r2 must report null menuIds rather than an empty list.
            assertEquals(r.get("recordId").asText().equals(role) ? Set.of("m2", "m3") : null, idSet(r.get("menuIds")));
        }

        post("/role/updateRole", "recordId", role, "ruleName", "renamed");
        assertEquals("renamed", data(get("/role/getRoleById", "recordId", role)).get("ruleName").asText());
        assertTrue(data(post("/role/delRole", "recordId", role)).asBoolean());
        assertTrue(data(get("/role/getRoleById", "recordId", role)).isNull());
    }

    @Test
    void usersRolesAndLogin() throws Exception {
        String name = uid();
        post("/user/addUser", "userName", name, "pwd", "secret", "sysRecordId", "ALLC", "nickName", "one");
        post("/user/addUser", "userName", name + "b", "pwd", "other", "sysRecordId", "ALLC");
        String user = findId(data(get("/user/getUserList", "systemId", "ALLC")), "userName", name);
        String role = uid();
        // The role gets an explicit recordId so the test knows it without listing, and it receives
        // the existing ALLC-MENU-SYS menu that login returns later.
        post("/role/addRole", "recordId", role, "sysRecordId", "ALLC", "ruleName", "r");
        post("/role/changeMenu", "recordId", role, "menuIds", "ALLC-MENU-SYS");

        // Assigning a placeholder role first checks that the next changeRole replaces it instead
        // of adding to it.
        post("/user/changeRole", "recordId", user, "roleIds", "old");
        assertTrue(data(post("/user/changeRole", "recordId", user, "roleIds", role)).asBoolean());
        // A bare comma yields no ids, so the call returns false and the assigned role stays.
        assertFalse(data(post("/user/changeRole", "recordId", user, "roleIds", ",")).asBoolean());
        for (JsonNode u : data(get("/user/getUserList", "systemId", "ALLC"))) {
            if (u.get("recordId").asText().equals(user)) {
                assertEquals(Set.of(role), idSet(u.get("roleIds")));
            } else if (u.get("userName").asText().equals(name + "b")) {
                // The second user, never given roles, is expected to report null roleIds.
                assertTrue(u.get("roleIds").isNull());
            }
        }

        JsonNode login = data(post("/user/login", "loginName", name, "pwd", "secret"));
        assertFalse(login.get("token").asText().isEmpty());
        assertEquals(user, login.get("loginId").asText());
        assertEquals("ALLC", login.get("sysRecordId").asText());
        // The company comes from the ALLC data, and the single menu is the one reached through the
        // assigned role.
        assertEquals("ALLC-TOP", login.get("compRecordId").asText());
        assertEquals("ALLC-MENU-SYS", login.get("menus").get(0).get("recordId").asText());
        assertEquals(1, login.get("menus").size());
        assertEquals(0, login.get("isInternal").asInt());
        assertEquals(0, login.get("isSuperAdmin").asInt());

        JsonNode wrong = post("/user/login", "loginName", name, "pwd", "bad");
        // A wrong password gives code 1001 with the wrong-password message, while an unknown login
        // name gives the account-not-found message instead.
        assertEquals(1001, wrong.get("code").asInt());
        assertEquals("登录密码错误", wrong.get("message").asText());
        assertEquals("登录账号不存在", post("/user/login", "loginName", uid(), "pwd", "secret").get("message").asText());

        assertTrue(data(post("/user/resetPwd", "recordId", user, "pwd", "fresh")).asBoolean());
        // After resetPwd the old password must fail with 1001 and the new one must succeed.
        assertEquals(1001, post("/user/login", "loginName", name, "pwd", "secret").get("code").asInt());
        data(post("/user/login", "loginName", name, "pwd", "fresh"));
        // chkUserName returns a number for a name in use and empty data for an unused one.
        assertTrue(data(post("/user/chkUserName", "loginName", name)).isNumber());
        assertTrue(data(post("/user/chkUserName", "loginName", uid())).isEmpty());

        // isInternal and nickName change in separate calls, and the later call must not reset
        // isInternal; the next login also reports the new flag.
        post("/user/updateUser", "recordId", user, "isInternal", "1");
        post("/user/updateUser", "recordId", user, "nickName", "renamed");
        JsonNode updated = data(get("/user/getUserById", "recordId", user));
        assertEquals("renamed", updated.get("nickName").asText());
        assertEquals(1, updated.get("isInternal").asInt());
        assertEquals(1, data(post("/user/login", "loginName", name, "pwd", "fresh")).get("isInternal").asInt());
        // syslistByLId lists the systems of a login id, here the ALLC system the user was created
        // in.
        assertEquals("ALLC", data(get("/sys/syslistByLId", "lid", user)).get(0).get("recordId").asText());

        assertTrue(data(post("/user/delUser", "recordId", user)).asBoolean());
        // Once deleted, the login name is reported as unknown.
        assertEquals("登录账号不存在", post("/user/login", "loginName", name, "pwd", "fresh").get("message").asText());
    }

    /**
     * Keeps JSON null as null so the caller can tell "no ids" apart from an empty array; the set
     * ignores order and duplicates.
     */
    private static Set<String> idSet(JsonNode ids) {
        if (ids.isNull()) {
            return null;
        }
        List<String> list = new ArrayList<>();
        ids.forEach(id -> list.add(id.asText()));
        return new TreeSet<>(list);
    }
}

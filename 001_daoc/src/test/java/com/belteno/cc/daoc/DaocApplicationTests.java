/*
 * Boots the full Spring context and checks that the data-operation controller bean was created and
 * injected, so broken wiring fails this first test.
 */
package com.belteno.cc.daoc;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.belteno.cc.daoc.controller.DataOptController;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class DaocApplicationTests {

    @Resource
    private DataOptController dataOptController;

    @Test
    void contextStarts() {
        assertNotNull(dataOptController);
    }
}

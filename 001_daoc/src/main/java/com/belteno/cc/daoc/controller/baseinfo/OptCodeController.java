/*
 * Registers a REST controller mapped to /optcode that declares no handler methods.
 */
package com.belteno.cc.daoc.controller.baseinfo;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/optcode")
public class OptCodeController {
}

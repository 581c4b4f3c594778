/*
 * Maps the /bi path prefix to a REST controller that declares no handler methods.
 */
package com.belteno.cc.daoc.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/bi")
public class BaseInfoController {
}

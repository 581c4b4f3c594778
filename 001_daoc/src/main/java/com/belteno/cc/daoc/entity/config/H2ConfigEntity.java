package com.belteno.cc.daoc.entity.config;

import org.springframework.stereotype.Component;

/**
 * H2 数据库配置
 */
@Component
public class H2ConfigEntity {
}

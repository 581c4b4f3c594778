/*
 * Holds CORS settings that Spring binds from properties prefixed cors, each kept as a raw string;
 * Lombok @Data generates the accessors.
 */
package com.belteno.cc.daoc.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix="cors")
@Data
public class CorsConfig {
    private String allowedOrigins;
    private String allowedMethods;
    private String allowedHeaders;
    private String allowedCredentials;

    private String optionsReturnOk;
}

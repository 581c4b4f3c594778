/*
 * Starts an embedded H2 database in TCP server mode on port 10088, then launches the Spring Boot
 * context. That context scans com.belteno.cc.daoc for components and the dao package for MyBatis
 * mappers, and enables annotation-driven transactions.
 */
package com.belteno.cc.daoc;

import com.belteno.cc.daoc.entity.config.H2ConfigEntity;

import java.sql.SQLException;
import java.util.logging.Logger;

import org.h2.tools.Server;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@MapperScan(basePackages = "com.belteno.cc.daoc.dao")
@SpringBootApplication(scanBasePackages="com.belteno.cc.daoc")
@EnableTransactionManagement
public class DaocApplication extends SpringBootServletInitializer {
    private final static Logger log = Logger.getLogger(DaocApplication.class.getName());

    /**
     * Bound from the h2Port property; if the placeholder cannot be resolved, context startup
     * fails.
     */
    @Value( "${h2Port}" )
    private Integer h2Port;

    @Autowired
    private H2ConfigEntity configEntity;

    /**
     * 普通运行方式
     * @param args
     */
    public static void main(String[] args) {
        System.out.println("java.library.path = " + System.getProperty("java.library.path"));
        // H2 is started before SpringApplication.run so its TCP port is already listening when the
        // context is created.
        startH2Server();
        SpringApplication.run(DaocApplication.class, args);
    }

    private static void startH2Server() {
        try {
            // A port that cannot be bound raises SQLException, and a server that reports not
            // running is also turned into a RuntimeException, which ends main before Spring
            // starts.
            Server h2Server = Server.createTcpServer("-tcp", "-tcpPort", "10088").start();
            if(h2Server.isRunning(true)) {
                log.info("H2 server was started and is running.");
            } else {
                throw new RuntimeException("Could not start H2 server.");
            }
        } catch(SQLException e) {
            throw new RuntimeException("Failed to start H2 server: ", e);
        }
    }
}

package com.belteno.cc.daoc.entity.common;

import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 实体类公共字段
 */
@Data
public class CommonEntity {
    /** 记录标识 */
    private String recordId;
    /** 创建时间 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createDatetime;
    /** 更新时间 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date updateDatetime;
    /** 有效状态 */
    private Short validStatus;
    /** 删除状态 */
    private Short deleteStatus;
}

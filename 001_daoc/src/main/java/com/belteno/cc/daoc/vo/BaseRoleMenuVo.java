/*
 * Links one role to one menu by record ids; Lombok generates accessors, equality and a builder.
 */
package com.belteno.cc.daoc.vo;

import com.belteno.cc.daoc.entity.common.CommonEntity;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class BaseRoleMenuVo extends CommonEntity {

    /**
     * Identifies this link record itself, apart from the two ids it joins.
     */
    private String recordId;
    /**
     * 角色的记录id
     */
    private String roleRecordId;
    /**
     * 菜单的记录id
     */
    private String menuRecordId;

}

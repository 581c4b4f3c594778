package com.belteno.cc.daoc.service.applyfor;

import com.belteno.cc.daoc.entity.BaseApplyForEntity;

import java.util.List;

/**
 * @description 申请单管理模块
 */
public interface ApplyForService {
    /**
     * The list call takes pageSize and pageIndex for paging, plus status, which narrows the list to one
     * application status.
     */
    List<BaseApplyForEntity> getApplyForList(final Integer pageSize, final Integer pageIndex, final Integer status);
    BaseApplyForEntity getApplyForById(final String recordId);
    Boolean insertApplyFor(final BaseApplyForEntity entity);
    Boolean updateApplyFor(final BaseApplyForEntity entity);
    Boolean deleteApplyForById(final String recordId);
}

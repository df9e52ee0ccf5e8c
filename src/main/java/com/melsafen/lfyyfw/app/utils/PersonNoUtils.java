package com.melsafen.lfyyfw.app.utils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;

/**
 * 新增申请的人员编号: in a new application (SP addOrModify "1") the answer of the first submitted step
 * carries the new person number. It is kept in SP otherPersonNoAdd, where the later steps' models
 * and the hubs read it. Every step presenter calls this with its step's answer.
 */
public class PersonNoUtils {

    public static void keepAddPersonNo(SubmitInfoEntity entity) {
        if ("1".equals(SPUtils.getInstance().getString("addOrModify"))
                && entity != null && !StringUtils.isEmpty(entity.getPersonNo())) {
            SPUtils.getInstance().put("otherPersonNoAdd", entity.getPersonNo());
        }
    }
}

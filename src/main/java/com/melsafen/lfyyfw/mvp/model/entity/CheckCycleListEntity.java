/*
 * Reply shape for getCheckCycleList, whose list sits at the top level rather than in a
 * BaseResponse. Each entry pairs a cycle code with a quarter description.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

import java.util.List;

public class CheckCycleListEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String checkCycleCode;
        private String quarterDesc;

        public String getCheckCycleCode() {
            return checkCycleCode;
        }

        public String getQuarterDesc() {
            return quarterDesc;
        }
    }
}

/*
 * Paged request body with a check cycle code. There are only setters, so unset ints stay 0 and the
 * code stays null.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class GetCheckHistoryListRequest {

    private int pageNum;
    private int pageSize;
    private String checkCycleCode;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCheckCycleCode(String checkCycleCode) {
        this.checkCycleCode = checkCycleCode;
    }
}

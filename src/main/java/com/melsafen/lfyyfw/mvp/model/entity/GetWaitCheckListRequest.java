/*
 * Paged request body filtered by a checkStatus string. Only setters exist, so unset numbers stay 0
 * and the status stays null.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class GetWaitCheckListRequest {

    private int pageNum;
    private int pageSize;
    private String checkStatus;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }
}

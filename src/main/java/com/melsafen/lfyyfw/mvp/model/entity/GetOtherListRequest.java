/*
 * Paged request body tied to a userCode. Only setters exist, so fields left unset stay 0 or null.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class GetOtherListRequest {

    private int pageNum;
    private int pageSize;
    private String userCode;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}

/*
 * Request body for a paged list keyed by person number. It has setters only, and page fields left
 * unset stay 0.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class AuthListRequest {

    private String personNo;
    private int pageSize;
    private int pageNum;

    public void setPersonNo(String personNo) {
        this.personNo = personNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}

/*
 * Paged request body with a status filter and an orderBy string. With only setters, unset
 * pageSize, pageNum and status remain 0 and orderBy stays null.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class GetPageListRequest {

    private int pageSize;
    private int pageNum;
    private int status;
    private String orderBy;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}

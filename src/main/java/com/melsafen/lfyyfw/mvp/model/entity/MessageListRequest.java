/*
 * Paged message request with an int msgCategory and an orderBy string. Only setters exist, so
 * unset numbers are 0 and orderBy is null.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class MessageListRequest {

    private int pageSize;
    private int pageNum;
    private int msgCategory;
    private String orderBy;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setMsgCategory(int msgCategory) {
        this.msgCategory = msgCategory;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}

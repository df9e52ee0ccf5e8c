/*
 * Paged news request filtered by a publishTerminal string and an int publishType. Setters only, so
 * unset ints remain 0 and the terminal stays null.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class NewsRequest {

    private int pageSize;
    private int pageNum;
    private String publishTerminal;
    private int publishType;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPublishTerminal(String publishTerminal) {
        this.publishTerminal = publishTerminal;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }
}

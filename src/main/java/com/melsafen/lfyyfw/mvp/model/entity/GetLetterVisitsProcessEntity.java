/*
 * Describes one process entry with a createDate string, an fdName string and an int operMethod
 * code. Each field is kept as given through a plain getter and setter, and operMethod is 0 when
 * never set.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class GetLetterVisitsProcessEntity {

    private String createDate;
    private String fdName;
    private int operMethod;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getFdName() {
        return fdName;
    }

    public void setFdName(String fdName) {
        this.fdName = fdName;
    }

    public int getOperMethod() {
        return operMethod;
    }

    public void setOperMethod(int operMethod) {
        this.operMethod = operMethod;
    }
}

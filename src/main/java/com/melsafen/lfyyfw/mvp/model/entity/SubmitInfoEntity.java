/*
 * Answer to a submitted step, with the person's details as read-only values;
 * PersonNoUtils.keepAddPersonNo stores a non-empty personNo in SP otherPersonNoAdd when SP
 * addOrModify is "1".
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class SubmitInfoEntity {

    private String name;
    private String sex;
    private int age;
    private String idNum;
    private String phone;
    private String personNo;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getPersonNo() {
        return personNo;
    }
}

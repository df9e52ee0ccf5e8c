/*
 * Read-only result holding name, idNum, nation and address strings. There are no setters, so only
 * reflection or deserialization fills them.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class OrcCardEntity {

    private String name;
    private String idNum;
    private String nation;
    private String address;

    public String getName() {
        return name;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getNation() {
        return nation;
    }

    public String getAddress() {
        return address;
    }
}

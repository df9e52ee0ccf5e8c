/*
 * Response holder for a list of entries, each with a name, an auth time and a photo, all kept as
 * strings.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class GetAuthListEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Serializable, unlike the outer class, so a single entry can be stored or passed as one
     * value.
     */
    public static class ListBean implements Serializable {

        private String name;
        private String authTime;
        private String photo;

        public String getName() {
            return name;
        }

        public String getAuthTime() {
            return authTime;
        }

        public String getPhoto() {
            return photo;
        }
    }
}

/*
 * News list response whose entries hold an int id, a title, an imagePath and a publishDate. The
 * date is kept as a string and is not parsed here.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

import java.util.List;

public class NewBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String title;
        private String imagePath;
        private String publishDate;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getPublishDate() {
            return publishDate;
        }
    }
}

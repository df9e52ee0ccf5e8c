/*
 * Message list response whose entries each hold a title, content and time. All three are strings,
 * so any time parsing happens outside this class.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

import java.util.List;

public class MessageListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String content;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}

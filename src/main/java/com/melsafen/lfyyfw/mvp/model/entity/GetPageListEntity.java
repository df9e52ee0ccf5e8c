package com.melsafen.lfyyfw.mvp.model.entity;

public class GetPageListEntity {

    public static class RetDataBean {

        public static class ListBean {
        }
    }
}

/*
 * Response holder whose list sits one level down under retData. A reader must call getRetData
 * before getList, and each entry carries only personNo, name and status.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

import java.util.List;

public class GetPageListEntity {

    private RetDataBean retData;

    public RetDataBean getRetData() {
        return retData;
    }

    public static class RetDataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String personNo;
            private String name;
            /**
             * status is an int, so an entry without one reads as 0.
             */
            private int status;

            public String getPersonNo() {
                return personNo;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}

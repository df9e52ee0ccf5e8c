/*
 * Holds a three-level area tree: top entries in data, their children, and those children's
 * children. Every level shows its areaName as the option picker text.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class GetAreaEntity {

    /**
     * Top of the tree. No setter or constructor assigns it, so it stays null until something
     * outside the class fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * First level. getPickerViewText returns areaName, so a picker lists names while the id is
     * only reachable through getId.
     */
    public static class DataBean implements IPickerViewData {

        private String id;
        private String areaName;
        private List<ChildrenBeanX> children;

        public String getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return areaName;
        }

        public static class ChildrenBeanX implements IPickerViewData {

            private String id;
            private String areaName;
            private List<ChildrenBean> children;

            public String getId() {
                return id;
            }

            public String getAreaName() {
                return areaName;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            @Override
            public String getPickerViewText() {
                return areaName;
            }

            /**
             * Deepest level. It has no children list, so the tree stops here at three levels.
             */
            public static class ChildrenBean implements IPickerViewData {

                private String id;
                private String areaName;

                public String getId() {
                    return id;
                }

                public String getAreaName() {
                    return areaName;
                }

                @Override
                public String getPickerViewText() {
                    return areaName;
                }
            }
        }
    }
}

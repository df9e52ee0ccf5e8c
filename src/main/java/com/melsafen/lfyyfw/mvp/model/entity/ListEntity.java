/*
 * List of items for an option picker. Each item shows its label, with pId, value, type and level
 * carried alongside.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ListEntity {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean implements IPickerViewData {

        /**
         * The field is pId but its getter is getPId. All three numbers are ints, so absent ones
         * read as 0.
         */
        private int pId;
        private int value;
        private String label;
        private String type;
        private int level;

        public int getPId() {
            return pId;
        }

        public int getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public String getType() {
            return type;
        }

        public int getLevel() {
            return level;
        }

        @Override
        public String getPickerViewText() {
            return label;
        }
    }
}

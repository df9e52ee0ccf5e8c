/*
 * Dictionary list of label and value pairs. Each entry shows its label in an option picker, while
 * value is read separately through getValue.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ListDictBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements IPickerViewData {

        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String getPickerViewText() {
            return label;
        }
    }
}

/* Stand-in for the XPopupExt fork (com.lxj.xpopupext), not served by any registry: the classes the in-tree xpopupext files and the app import. */
package com.lxj.xpopupext.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * One province with its cities, as read (with Gson) from the asset {@code province.json}:
 * {@code {"province":{"label":"北京","value":"110000"},"city":[{"label":"北京市","value":"110100"}, ...]}}.
 * On a wheel it shows the province's name.
 */
public class CityEntity implements IPickerViewData {

    private ProvinceBean province;
    private List<CityBean> city;

    public ProvinceBean getProvince() {
        return province;
    }

    public void setProvince(ProvinceBean province) {
        this.province = province;
    }

    /** The cities; an empty list when the entry has none. */
    public List<CityBean> getCity() {
        if (city == null) {
            city = new ArrayList<>();
        }
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        return province != null && province.getLabel() != null ? province.getLabel() : "";
    }

    /** A province: its name (label) and code (value). */
    public static class ProvinceBean implements IPickerViewData {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String getPickerViewText() {
            return label == null ? "" : label;
        }
    }

    /** A city: its name (label) and code (value). */
    public static class CityBean implements IPickerViewData {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String getPickerViewText() {
            return label == null ? "" : label;
        }
    }
}

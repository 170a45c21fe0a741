package com.evravex.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of the bundled region file, with its cities and their districts. The picker
 * shows getPickerViewText(). Field names follow the upper-case keys of that file.
 */
public class JsonBean implements IPickerViewData {
    private String REGION_NAME;
    private List<CityBean> city;

    public String getREGION_NAME() {
        return REGION_NAME;
    }

    public void setREGION_NAME(String REGION_NAME) {
        this.REGION_NAME = REGION_NAME;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        return REGION_NAME;
    }

    /**
     * One city of the province.
     */
    public static class CityBean {
        private String REGION_NAME;
        private List<DistrictBean> res;

        public String getREGION_NAME() {
            return REGION_NAME;
        }

        public void setREGION_NAME(String REGION_NAME) {
            this.REGION_NAME = REGION_NAME;
        }

        public List<DistrictBean> getRes() {
            return res;
        }

        public void setRes(List<DistrictBean> res) {
            this.res = res;
        }
    }

    /**
     * One district of the city.
     */
    public static class DistrictBean {
        private String REGION_NAME;

        public String getREGION_NAME() {
            return REGION_NAME;
        }

        public void setREGION_NAME(String REGION_NAME) {
            this.REGION_NAME = REGION_NAME;
        }
    }
}

package com.evravex.bean;

import java.util.List;

/**
 * Region list returned for one parent area code: the provinces of a country, or the cities of
 * a province.
 */
public class AreasDataBean {
    private List<AreasBean> areas;

    public List<AreasBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    /**
     * One region. The code is kept as text and compared with equals.
     */
    public static class AreasBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Fastjson data holder for filter options sent by the server: each category comes as a list of
 * plain limit strings, a list of titled ranges, or both, mapped through @JSONField names. Most
 * getters hand back the held list, but the price, minimum-time, bust, waist and hip limit getters
 * build a fresh padded copy on every call, adding "0" in front for price and minimum time and "不限"
 * at the end for all five. Range bounds are typed Object in the shoe, weight, height and
 * minimum-time DTOs and Integer in the age and price DTOs, so their runtime types differ by
 * category.
 */
package com.evravex.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class ConditionRes {

    /**
     * The limit list and the ranges list for a category are separate fields; nothing here checks
     * that they agree in length or values.
     */
    @JSONField(name = "priceRangeLimit")
    private List<String> priceRangeLimit;
    @JSONField(name = "priceRanges")
    private List<PriceRangesDTO> priceRanges;
    /**
     * Minimum-time values come both as limit strings and as titled ranges, like price.
     */
    @JSONField(name = "minTimeRangeLimit")
    private List<String> minTimeRangeLimit;
    @JSONField(name = "minTimeRanges")
    private List<MinTimeRangesDTO> minTimeRanges;
    /**
     * fields, areas, countries and characters carry option entries with an id, code or type rather
     * than numeric bounds.
     */
    @JSONField(name = "fields")
    private List<FieldsDTO> fields;
    @JSONField(name = "areas")
    private List<AreasDTO> areas;
    @JSONField(name = "countries")
    private List<CountriesDTO> countries;
    @JSONField(name = "ageRangeLimit")
    private List<String> ageRangeLimit;
    @JSONField(name = "ageRanges")
    private List<AgeRangesDTO> ageRanges;
    @JSONField(name = "heightRangeLimit")
    private List<String> heightRangeLimit;
    @JSONField(name = "heightRanges")
    private List<HeightRangesDTO> heightRanges;
    @JSONField(name = "weightRangeLimit")
    private List<String> weightRangeLimit;
    @JSONField(name = "weightRanges")
    private List<WeightRangesDTO> weightRanges;
    /**
     * Bust, waist and hip come only as limit lists; this class has no ranges list for them.
     */
    @JSONField(name = "bustSizeRangeLimit")
    private List<String> bustSizeRangeLimit;
    @JSONField(name = "waistSizeRangeLimit")
    private List<String> waistSizeRangeLimit;
    @JSONField(name = "hipSizeRangeLimit")
    private List<String> hipSizeRangeLimit;
    /**
     * Shoe sizes, like age, height and weight, come as both limits and ranges.
     */
    @JSONField(name = "shoeSizeRangeLimit")
    private List<String> shoeSizeRangeLimit;
    @JSONField(name = "shoeSizeRanges")
    private List<ShoeSizeRangesDTO> shoeSizeRanges;
    @JSONField(name = "characters")
    private List<CharactersDTO> characters;

    /**
     * Returns a copy of the list this bean holds with "0" inserted at the front and "不限"
     * appended. Example: the server sends ["100","500"], and every call returns
     * ["0","100","500","不限"]; the held list stays as sent. If the key was absent the list is
     * null and the copy throws NullPointerException.
     */
    public List<String> getPriceRangeLimit() {
        // Copying means edits to the returned list leave this bean untouched; only the setter
        // changes what later calls see.
        List<String> limit = new ArrayList<>(priceRangeLimit);
        // Inserting at index 0 shifts every sent value right by one, so position i in the sent
        // list is i + 1 here and the last position is always 不限; with ["100","500"], index 2 is
        // "500".
        limit.add(0, "0");
        // If this bean is serialized with fastjson, which reads getters, the padded list is
        // written out, and parsing that output back pads it a second time to
        // ["0","0","100","500","不限","不限"].
        limit.add("不限");
        return limit;
    }

    /**
     * Stores the reference as given; since the getter copies on read, later edits to the passed
     * list still show up in later getter results.
     */
    public void setPriceRangeLimit(List<String> priceRangeLimit) {
        this.priceRangeLimit = priceRangeLimit;
    }

    /**
     * Returns the held list; range entries are not padded or sorted here.
     */
    public List<PriceRangesDTO> getPriceRanges() {
        return priceRanges;
    }

    public void setPriceRanges(List<PriceRangesDTO> priceRanges) {
        this.priceRanges = priceRanges;
    }

    /**
     * Same padding as the price limits. Example: ["30","60"] becomes ["0","30","60","不限"]. The
     * copy and null behaviour are also the same.
     */
    public List<String> getMinTimeRangeLimit() {
        // n sent values give n + 2 entries; an empty sent list gives ["0","不限"].
        List<String> limit = new ArrayList<>(minTimeRangeLimit);
        limit.add(0, "0");
        limit.add("不限");
        return limit;
    }

    public void setMinTimeRangeLimit(List<String> minTimeRangeLimit) {
        this.minTimeRangeLimit = minTimeRangeLimit;
    }

    public List<MinTimeRangesDTO> getMinTimeRanges() {
        return minTimeRanges;
    }

    public void setMinTimeRanges(List<MinTimeRangesDTO> minTimeRanges) {
        this.minTimeRanges = minTimeRanges;
    }

    public List<FieldsDTO> getFields() {
        return fields;
    }

    public void setFields(List<FieldsDTO> fields) {
        this.fields = fields;
    }

    /**
     * Returns the held list; each entry pairs an Integer areaType with a name and a code.
     */
    public List<AreasDTO> getAreas() {
        return areas;
    }

    public void setAreas(List<AreasDTO> areas) {
        this.areas = areas;
    }

    /**
     * Returns the held list as parsed; an absent key gives null.
     */
    public List<CountriesDTO> getCountries() {
        return countries;
    }

    public void setCountries(List<CountriesDTO> countries) {
        this.countries = countries;
    }

    /**
     * Returns the held list itself, unpadded and null when the key was absent; edits through it
     * change this bean, and index i is the sent value i.
     */
    public List<String> getAgeRangeLimit() {
        return ageRangeLimit;
    }

    public void setAgeRangeLimit(List<String> ageRangeLimit) {
        this.ageRangeLimit = ageRangeLimit;
    }

    public List<AgeRangesDTO> getAgeRanges() {
        return ageRanges;
    }

    public void setAgeRanges(List<AgeRangesDTO> ageRanges) {
        this.ageRanges = ageRanges;
    }

    /**
     * Held list returned as is, like the age limits.
     */
    public List<String> getHeightRangeLimit() {
        return heightRangeLimit;
    }

    public void setHeightRangeLimit(List<String> heightRangeLimit) {
        this.heightRangeLimit = heightRangeLimit;
    }

    public List<HeightRangesDTO> getHeightRanges() {
        return heightRanges;
    }

    public void setHeightRanges(List<HeightRangesDTO> heightRanges) {
        this.heightRanges = heightRanges;
    }

    /**
     * Also unpadded; no "0" or 不限 entry is added.
     */
    public List<String> getWeightRangeLimit() {
        return weightRangeLimit;
    }

    public void setWeightRangeLimit(List<String> weightRangeLimit) {
        this.weightRangeLimit = weightRangeLimit;
    }

    public List<WeightRangesDTO> getWeightRanges() {
        return weightRanges;
    }

    public void setWeightRanges(List<WeightRangesDTO> weightRanges) {
        this.weightRanges = weightRanges;
    }

    /**
     * Appends only "不限", with no leading "0". Example: ["80","90"] becomes ["80","90","不限"]. Like
     * the price list, this pads a copy and throws if the held list is null.
     */
    public List<String> getBustSizeRangeLimit() {
        // With no leading "0", indices match the sent list and only the new last index, equal to
        // the sent size, is 不限; an empty sent list gives just ["不限"].
        List<String> limit = new ArrayList<>(bustSizeRangeLimit);
        // 不限 is added as a string like the other entries, so code that parses these entries as
        // numbers must stop before the last one.
        limit.add("不限");
        return limit;
    }

    public void setBustSizeRangeLimit(List<String> bustSizeRangeLimit) {
        this.bustSizeRangeLimit = bustSizeRangeLimit;
    }

    /**
     * Appends "不限" to a copy, like the bust limits.
     */
    public List<String> getWaistSizeRangeLimit() {
        // Index mapping as for bust: sent values keep their positions.
        List<String> limit = new ArrayList<>(waistSizeRangeLimit);
        limit.add("不限");
        return limit;
    }

    public void setWaistSizeRangeLimit(List<String> waistSizeRangeLimit) {
        this.waistSizeRangeLimit = waistSizeRangeLimit;
    }

    /**
     * Appends "不限" to a copy, like the bust limits.
     */
    public List<String> getHipSizeRangeLimit() {
        List<String> limit = new ArrayList<>(hipSizeRangeLimit);
        limit.add("不限");
        return limit;
    }

    public void setHipSizeRangeLimit(List<String> hipSizeRangeLimit) {
        this.hipSizeRangeLimit = hipSizeRangeLimit;
    }

    /**
     * Unpadded, like the age, height and weight limits.
     */
    public List<String> getShoeSizeRangeLimit() {
        return shoeSizeRangeLimit;
    }

    public void setShoeSizeRangeLimit(List<String> shoeSizeRangeLimit) {
        this.shoeSizeRangeLimit = shoeSizeRangeLimit;
    }

    public List<ShoeSizeRangesDTO> getShoeSizeRanges() {
        return shoeSizeRanges;
    }

    public void setShoeSizeRanges(List<ShoeSizeRangesDTO> shoeSizeRanges) {
        this.shoeSizeRanges = shoeSizeRanges;
    }

    /**
     * Returns the held list; entries are not checked for duplicate ids.
     */
    public List<CharactersDTO> getCharacters() {
        return characters;
    }

    public void setCharacters(List<CharactersDTO> characters) {
        this.characters = characters;
    }

    /**
     * One option with an Integer id and its text; no field is required, so either may be null.
     */
    public static class CharactersDTO {
        @JSONField(name = "id")
        private Integer id;
        @JSONField(name = "character")
        private String character;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getCharacter() {
            return character;
        }

        public void setCharacter(String character) {
            this.character = character;
        }
    }

    /**
     * Bounds typed Object take whatever fastjson makes of the JSON value, such as a number, a
     * string or null, so callers check the runtime type before any numeric use.
     */
    public static class ShoeSizeRangesDTO {
        @JSONField(name = "shoeTitle")
        private String shoeTitle;
        @JSONField(name = "shoeLower")
        private Object shoeLower;
        @JSONField(name = "shoeUpper")
        private Object shoeUpper;
        /**
         * sort is carried as sent; nothing in this class orders a list by it.
         */
        @JSONField(name = "sort")
        private Integer sort;

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public String getShoeTitle() {
            return shoeTitle;
        }

        public void setShoeTitle(String shoeTitle) {
            this.shoeTitle = shoeTitle;
        }

        /**
         * Returns the value as fastjson stored it; no conversion happens on read.
         */
        public Object getShoeLower() {
            return shoeLower;
        }

        public void setShoeLower(Object shoeLower) {
            this.shoeLower = shoeLower;
        }

        public Object getShoeUpper() {
            return shoeUpper;
        }

        public void setShoeUpper(Object shoeUpper) {
            this.shoeUpper = shoeUpper;
        }
    }

    /**
     * Same shape as the shoe ranges: a title, Object bounds and a sort value.
     */
    public static class WeightRangesDTO {
        @JSONField(name = "weightTitle")
        private String weightTitle;
        @JSONField(name = "weightLower")
        private Object weightLower;
        @JSONField(name = "weightUpper")
        private Object weightUpper;
        @JSONField(name = "sort")
        private Integer sort;

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public String getWeightTitle() {
            return weightTitle;
        }

        public void setWeightTitle(String weightTitle) {
            this.weightTitle = weightTitle;
        }

        public Object getWeightLower() {
            return weightLower;
        }

        public void setWeightLower(Object weightLower) {
            this.weightLower = weightLower;
        }

        public Object getWeightUpper() {
            return weightUpper;
        }

        public void setWeightUpper(Object weightUpper) {
            this.weightUpper = weightUpper;
        }
    }

    /**
     * Same shape again, with height-prefixed keys.
     */
    public static class HeightRangesDTO {
        @JSONField(name = "heightTitle")
        private String heightTitle;
        @JSONField(name = "heightLower")
        private Object heightLower;
        @JSONField(name = "heightUpper")
        private Object heightUpper;
        @JSONField(name = "sort")
        private Integer sort;

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public String getHeightTitle() {
            return heightTitle;
        }

        public void setHeightTitle(String heightTitle) {
            this.heightTitle = heightTitle;
        }

        public Object getHeightLower() {
            return heightLower;
        }

        public void setHeightLower(Object heightLower) {
            this.heightLower = heightLower;
        }

        public Object getHeightUpper() {
            return heightUpper;
        }

        public void setHeightUpper(Object heightUpper) {
            this.heightUpper = heightUpper;
        }
    }

    /**
     * Age bounds are Integer, unlike the Object bounds of shoe, weight, height and minimum time; a
     * missing or null bound stays null, and unboxing it into an int throws.
     */
    public static class AgeRangesDTO {
        @JSONField(name = "ageTitle")
        private String ageTitle;
        @JSONField(name = "ageLower")
        private Integer ageLower;
        @JSONField(name = "ageUpper")
        private Integer ageUpper;
        @JSONField(name = "sort")
        private Integer sort;

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public String getAgeTitle() {
            return ageTitle;
        }

        public void setAgeTitle(String ageTitle) {
            this.ageTitle = ageTitle;
        }

        public Integer getAgeLower() {
            return ageLower;
        }

        public void setAgeLower(Integer ageLower) {
            this.ageLower = ageLower;
        }

        public Integer getAgeUpper() {
            return ageUpper;
        }

        public void setAgeUpper(Integer ageUpper) {
            this.ageUpper = ageUpper;
        }
    }

    /**
     * countryType is a string, unlike areaType, which is an Integer.
     */
    public static class CountriesDTO {
        @JSONField(name = "country")
        private String country;
        @JSONField(name = "countryType")
        private String countryType;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountryType() {
            return countryType;
        }

        public void setCountryType(String countryType) {
            this.countryType = countryType;
        }
    }

    /**
     * areaType is boxed, so a missing key gives null; code and name are kept as text.
     */
    public static class AreasDTO {
        @JSONField(name = "areaType")
        private Integer areaType;
        @JSONField(name = "name")
        private String name;
        @JSONField(name = "code")
        private String code;

        public Integer getAreaType() {
            return areaType;
        }

        public void setAreaType(Integer areaType) {
            this.areaType = areaType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * An id paired with text, the same shape as CharactersDTO under different keys.
     */
    public static class FieldsDTO {
        @JSONField(name = "id")
        private Integer id;
        @JSONField(name = "field")
        private String field;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }
    }

    /**
     * Minimum-time bounds are Object, so their runtime type depends on the JSON value, as in the
     * shoe ranges.
     */
    public static class MinTimeRangesDTO {
        @JSONField(name = "minTimeTitle")
        private String minTimeTitle;
        @JSONField(name = "minTimeLower")
        private Object minTimeLower;
        @JSONField(name = "minTimeUpper")
        private Object minTimeUpper;
        @JSONField(name = "sort")
        private Integer sort;

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public String getMinTimeTitle() {
            return minTimeTitle;
        }

        public void setMinTimeTitle(String minTimeTitle) {
            this.minTimeTitle = minTimeTitle;
        }

        /**
         * As with the shoe bounds, the runtime type follows the JSON value.
         */
        public Object getMinTimeLower() {
            return minTimeLower;
        }

        public void setMinTimeLower(Object minTimeLower) {
            this.minTimeLower = minTimeLower;
        }

        public Object getMinTimeUpper() {
            return minTimeUpper;
        }

        public void setMinTimeUpper(Object minTimeUpper) {
            this.minTimeUpper = minTimeUpper;
        }
    }

    /**
     * Price bounds are Integer like the age bounds; null when the key is absent.
     */
    public static class PriceRangesDTO {
        @JSONField(name = "priceTitle")
        private String priceTitle;
        @JSONField(name = "priceLower")
        private Integer priceLower;
        @JSONField(name = "priceUpper")
        private Integer priceUpper;
        @JSONField(name = "sort")
        private Integer sort;

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public String getPriceTitle() {
            return priceTitle;
        }

        public void setPriceTitle(String priceTitle) {
            this.priceTitle = priceTitle;
        }

        /**
         * Returns the boxed bound; comparing two of these with == compares references outside the
         * small cached Integer range.
         */
        public Integer getPriceLower() {
            return priceLower;
        }

        public void setPriceLower(Integer priceLower) {
            this.priceLower = priceLower;
        }

        public Integer getPriceUpper() {
            return priceUpper;
        }

        public void setPriceUpper(Integer priceUpper) {
            this.priceUpper = priceUpper;
        }
    }
}

/*
 * Builds a filter screen from conditions fetched by the search presenter, then returns the user's
 * choices to the calling screen as Intent extras. loadData asks the presenter for conditions, and
 * the getConditionSuccess callback hands them to pareCondition. pareCondition turns each group of
 * options into a Condition section and fills the section-name list on the left and the option list
 * on the right, in the same order. Tapping a left entry scrolls the right list to the section at
 * that position. Tapping sure runs tidyData, which maps the selected label indices back to values
 * in the stored ConditionRes, sets the result and finishes.
 */
package com.evravex.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.adapter.LeftConditionAdapter;
import com.evravex.adapter.RightConditionAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.Author;
import com.evravex.bean.Condition;
import com.evravex.bean.ConditionRes;
import com.evravex.bean.Follow;
import com.evravex.bean.LeftCondition;
import com.evravex.bean.Topic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Of the SearchView callbacks, only getConditionSuccess does work here; the others are left empty.
 */
public class MoreConditionActivity extends BaseMVPActivity<SearchPresenterImpl> implements
        SearchAuthor.SearchView {

    @BindView(R.id.leftRecyclerview)
    RecyclerView leftRecyclerview;
    @BindView(R.id.rightRecyclerview)
    RecyclerView rightRecyclerview;

    /**
     * The same list instance is handed to the right adapter in initViews, so pareCondition fills
     * it in place and then notifies that adapter.
     */
    private List<Condition> conditionList = new ArrayList<>();
    /**
     * Backs the left adapter. Entry i names the section at position i of conditionList, which is
     * what lets a left tap scroll the right list by position.
     */
    private List<LeftCondition> conditions = new ArrayList<>();
    /**
     * Staging list that pareCondition appends to. Each call adds every section again, so a second
     * load would list all sections twice.
     */
    private ArrayList<Condition> conditionArrayList = new ArrayList<>();
    private LeftConditionAdapter leftConditionAdapter;
    private RightConditionAdapter rightConditionAdapter;
    /**
     * Kept so tidyData can turn a selected label index back into the range bounds or ids at the
     * same index of the response lists.
     */
    private ConditionRes conditionRes;

    /**
     * The filter values are null until tidyData sets them. Any that stay null or empty are left
     * out of the result Intent.
     */
    private String gender;
    private String priceLower;
    private String priceUpper;
    private String minTimeLower;
    private String minTimeUpper;
    private String fieldIds;
    private String countryType;
    private String ageLower;
    private String ageUpper;
    private String heightLower;
    private String heightUpper;
    private String weightLower;
    private String weightUpper;
    private String bustSizeLower;
    private String bustSizeUpper;
    private String waistSizeLower;
    private String waistSizeUpper;
    private String hipSizeLower;
    private String hipSizeUpper;
    private String shoeSizeLower;
    private String shoeSizeUpper;
    private String characterId;
    private String areaType;
    private String areaCodes;
    private String areaInfos;
    private String startTime;
    private String endTime;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_more_condition;
    }

    @Override
    protected void loadData() {
        // Dereferences mPresenter, which initViews assigns, so this relies on initViews having run
        // first. The response comes back through getConditionSuccess.
        mPresenter.getConditions("yes");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The adapters must exist before any condition response arrives, because pareCondition
        // calls notifyDataSetChanged on both of them.
        mPresenter = new SearchPresenterImpl();
        leftRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        leftConditionAdapter = new LeftConditionAdapter(this, conditions);
        leftRecyclerview.setAdapter(leftConditionAdapter);
        rightConditionAdapter = new RightConditionAdapter(this, conditionList);
        rightRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        rightRecyclerview.setAdapter(rightConditionAdapter);

        // The left position is used directly as the right list's target position, which holds only
        // because both lists are built from conditionArrayList in one order.
        leftConditionAdapter.setOnLeftConditionListener(new LeftConditionAdapter.OnLeftConditionListener() {
            @Override
            public void onConditionSelected(int position) {
                RecyclerView.LayoutManager layoutManager = rightRecyclerview.getLayoutManager();
                // A new scroller is made per tap, because a smooth scroller carries its own target
                // and run state.
                TopSmoothScroller scroller = new TopSmoothScroller(MoreConditionActivity.this);
                scroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(scroller);
            }
        });
    }

    @Override
    public void getAuthorsSuccess(List<Author> authorList) {

    }

    @Override
    public void getFollowAuthorsSuccess(List<Follow> followBeans) {

    }

    @Override
    public void getFollowAuthorsFailed(String info) {

    }

    @Override
    public void followAuthorSuccess(String info) {

    }

    @Override
    public void cancelFollowSuccess(String info) {

    }

    @Override
    public void getConditionAuthorsSuccess(List<Author> authorList) {

    }

    @Override
    public void getConditionAuthorsFailed(String info) {

    }

    @Override
    public void getTopicSuccess(List<Topic> topics) {

    }

    @Override
    public void getConditionSuccess(ConditionRes conditionRes) {
        // Passes the response to pareCondition, which both builds the UI sections and keeps the
        // response for tidyData.
        pareCondition(conditionRes);
    }

    @Override
    public void getTopicFailed(String info) {

    }

    /**
     * Does nothing, so a failed condition load leaves both lists empty with no message shown.
     */
    @Override
    public void onError(String info) {

    }

    /**
     * Smooth scroller that brings the target item's top edge to the top of the list, so a chosen
     * section starts at the top instead of just coming into view.
     */
    class TopSmoothScroller extends LinearSmoothScroller {
        public TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // -1 is the value of SNAP_TO_START. The lists use a vertical LinearLayoutManager, so
            // this horizontal preference has no effect.
            return -1;
        }
    }

    /**
     * The back button leaves without setting a result. The sure button builds and returns the
     * result through tidyData.
     */
    @OnClick({R.id.backIb, R.id.sure})
    public void searchClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.sure:
                tidyData();
                break;
        }
    }

    /**
     * Collects the right adapter's state into the filter fields and returns them to the caller.
     * Each selection map is keyed by a section's name and holds label indices as strings. An index
     * can only be resolved against conditionRes, so conditionRes must already be loaded when a
     * selection exists.
     */
    private void tidyData() {
        // The keys checked below are the exact section names set in pareCondition. Renaming a
        // section there means changing the matching key here too.
        Map<String, List<String>> price = rightConditionAdapter.getPriceSelect();
        Map<String, List<String>> minTime = rightConditionAdapter.getMinTimeSelect();
        Map<String, List<String>> specialRequest = rightConditionAdapter.getSpecialSelect();
        Map<String, List<String>> country = rightConditionAdapter.getCountrySelect();
        Map<String, List<String>> age = rightConditionAdapter.getAgeSelect();
        Map<String, List<String>> sex = rightConditionAdapter.getSexSelect();
        Map<String, List<String>> height = rightConditionAdapter.getHeightSelect();
        Map<String, List<String>> weight = rightConditionAdapter.getWeightSelect();
        Map<String, List<String>> style = rightConditionAdapter.getStyleSelect();
        Map<String, List<String>> shoeSize = rightConditionAdapter.getShoeSizeSelect();

        // Bounds read straight from the adapter come first. For price, minimum time, age, height,
        // weight and shoe size, a selected preset range below overwrites them. Bust, waist and hip
        // have no presets, so only these values reach the result.
        priceLower = rightConditionAdapter.getPriceLower();
        priceUpper = rightConditionAdapter.getPriceUpper();
        minTimeLower = rightConditionAdapter.getMinTimeLower();
        minTimeUpper = rightConditionAdapter.getMinTimeUpper();
        ageLower = rightConditionAdapter.getAgeLower();
        ageUpper = rightConditionAdapter.getAgeUpper();
        heightLower = rightConditionAdapter.getHeightLower();
        heightUpper = rightConditionAdapter.getHeightUpper();
        weightLower = rightConditionAdapter.getWeightLower();
        weightUpper = rightConditionAdapter.getWeightUpper();
        bustSizeLower = rightConditionAdapter.getBustSizeLower();
        bustSizeUpper = rightConditionAdapter.getBustSizeUpper();
        waistSizeLower = rightConditionAdapter.getWaistSizeLower();
        waistSizeUpper = rightConditionAdapter.getWaistSizeUpper();
        hipSizeLower = rightConditionAdapter.getHipSizeLower();
        hipSizeUpper = rightConditionAdapter.getHipSizeUpper();
        shoeSizeLower = rightConditionAdapter.getShoeSizeLower();
        shoeSizeUpper = rightConditionAdapter.getShoeSizeUpper();
        areaType = rightConditionAdapter.getAreaType();
        areaCodes = rightConditionAdapter.getAreaCodes();
        areaInfos = rightConditionAdapter.getAreaInfos();
        startTime = rightConditionAdapter.getStartTime();
        endTime = rightConditionAdapter.getEndTime();

        if (sex.containsKey("性别")) {
            List<String> sexList = sex.get("性别");
            if (sexList != null && sexList.size() > 0) {
                // Label index: 0 = any, 1 = male, 2 = female
                switch (sexList.get(0)) {
                    case "0":
                        gender = "";
                        break;
                    case "1":
                        gender = "1";
                        break;
                    case "2":
                        // The index and the value sent differ for male and female: index 1 sends
                        // "1" and index 2 sends "0". Index 0 gives an empty string, so no gender
                        // extra is added.
                        gender = "0";
                        break;
                }
            }
        }

        // A label index maps to the same index in getPriceRanges, because pareCondition built the
        // labels in that order. For example, a selection of ["2"] takes the lower and upper bound
        // of getPriceRanges().get(2). A non-numeric entry would throw NumberFormatException, and
        // an index past the list's end would throw IndexOutOfBoundsException.
        if (price.containsKey("价格")) {
            List<String> pricelist = price.get("价格");
            if (pricelist != null && pricelist.size() > 0) {
                priceLower = String.valueOf(conditionRes.getPriceRanges().get(Integer.parseInt(pricelist.get(0))).getPriceLower());
                priceUpper = String.valueOf(conditionRes.getPriceRanges().get(Integer.parseInt(pricelist.get(0))).getPriceUpper());
            }
        }
        // Same index-to-range lookup as price, against getMinTimeRanges.
        if (minTime.containsKey("最低时长")) {
            List<String> minTimelist = minTime.get("最低时长");
            if (minTimelist != null && minTimelist.size() > 0) {
                minTimeLower = String.valueOf(conditionRes.getMinTimeRanges().get(Integer.parseInt(minTimelist.get(0))).getMinTimeLower());
                minTimeUpper = String.valueOf(conditionRes.getMinTimeRanges().get(Integer.parseInt(minTimelist.get(0))).getMinTimeUpper());
            }
        }

        // Country is read as a single choice: only the first selected index is used, and its
        // country type becomes the value sent.
        if (country.containsKey("国籍")) {
            List<String> countrylist = country.get("国籍");
            if (countrylist != null && countrylist.size() > 0) {
                countryType = String.valueOf(conditionRes.getCountries().get(Integer.parseInt(countrylist.get(0))).getCountryType());
            }
        }

        // Age, height, weight and shoe size each resolve their first selected index against their
        // own range list, in the same way as price.
        if (age.containsKey("年龄")) {
            List<String> agelist = age.get("年龄");
            if (agelist != null && agelist.size() > 0) {
                ageLower = String.valueOf(conditionRes.getAgeRanges().get(Integer.parseInt(agelist.get(0))).getAgeLower());
                ageUpper = String.valueOf(conditionRes.getAgeRanges().get(Integer.parseInt(agelist.get(0))).getAgeUpper());
            }
        }

        if (height.containsKey("身高")) {
            List<String> heightlist = height.get("身高");
            if (heightlist != null && heightlist.size() > 0) {
                heightLower = String.valueOf(conditionRes.getHeightRanges().get(Integer.parseInt(heightlist.get(0))).getHeightLower());
                heightUpper = String.valueOf(conditionRes.getHeightRanges().get(Integer.parseInt(heightlist.get(0))).getHeightUpper());
            }
        }

        if (weight.containsKey("体重")) {
            List<String> weightlist = weight.get("体重");
            if (weightlist != null && weightlist.size() > 0) {
                weightLower = String.valueOf(conditionRes.getWeightRanges().get(Integer.parseInt(weightlist.get(0))).getWeightLower());
                weightUpper = String.valueOf(conditionRes.getWeightRanges().get(Integer.parseInt(weightlist.get(0))).getWeightUpper());
            }
        }

        if (shoeSize.containsKey("鞋码")) {
            List<String> shoeSizeList = shoeSize.get("鞋码");
            if (shoeSizeList != null && shoeSizeList.size() > 0) {
                shoeSizeLower = String.valueOf(conditionRes.getShoeSizeRanges().get(Integer.parseInt(shoeSizeList.get(0))).getShoeLower());
                shoeSizeUpper = String.valueOf(conditionRes.getShoeSizeRanges().get(Integer.parseInt(shoeSizeList.get(0))).getShoeUpper());
            }
        }

        // Multi-select: every selected index is mapped to its character id, and the ids are joined
        // with "-". For example, indices ["0","3"] whose ids are 5 and 9 first give "5-9-", and
        // the trailing dash is then cut to give "5-9".
        if (style.containsKey("风格")) {
            List<String> stylelist = style.get("风格");
            if (stylelist != null && stylelist.size() > 0) {
                characterId = "";
                for (String c : stylelist) {
                    characterId = characterId + conditionRes.getCharacters().get(Integer.parseInt(c)).getId() + "-";
                }
                // The list is non-empty at this point, so at least "x-" was appended and cutting
                // one character is in range.
                if (characterId.length() > 0) {
                    characterId = characterId.substring(0, characterId.length() - 1);
                }
            }
        }

        // Same id-joining as style, against getFields. For example, two selections whose ids are 4
        // and 7 give "4-7".
        if (specialRequest.containsKey("特殊要求")) {
            List<String> specialRequestList = specialRequest.get("特殊要求");
            if (specialRequestList != null && specialRequestList.size() > 0) {
                fieldIds = "";
                for (String s : specialRequestList) {
                    fieldIds = fieldIds + conditionRes.getFields().get(Integer.parseInt(s)).getId() + "-";
                }
                if (fieldIds.length() > 0) {
                    fieldIds = fieldIds.substring(0, fieldIds.length() - 1);
                }
            }
        }

        // The Intent carries only fields that are neither null nor empty, so the caller should
        // treat a missing extra as no filter on that field.
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(priceLower)) {
            intent.putExtra("priceLower", priceLower);
        }
        if (!TextUtils.isEmpty(priceUpper)) {
            intent.putExtra("priceUpper", priceUpper);
        }
        if (!TextUtils.isEmpty(minTimeLower)) {
            intent.putExtra("minTimeLower", minTimeLower);
        }
        if (!TextUtils.isEmpty(minTimeUpper)) {
            intent.putExtra("minTimeUpper", minTimeUpper);
        }
        if (!TextUtils.isEmpty(fieldIds)) {
            intent.putExtra("fieldIds", fieldIds);
        }
        if (!TextUtils.isEmpty(countryType)) {
            intent.putExtra("countryType", countryType);
        }
        if (!TextUtils.isEmpty(ageLower)) {
            intent.putExtra("ageLower", ageLower);
        }
        if (!TextUtils.isEmpty(ageUpper)) {
            intent.putExtra("ageUpper", ageUpper);
        }
        if (!TextUtils.isEmpty(heightLower)) {
            intent.putExtra("heightLower", heightLower);
        }
        if (!TextUtils.isEmpty(heightUpper)) {
            intent.putExtra("heightUpper", heightUpper);
        }
        if (!TextUtils.isEmpty(weightLower)) {
            intent.putExtra("weightLower", weightLower);
        }
        if (!TextUtils.isEmpty(weightUpper)) {
            intent.putExtra("weightUpper", weightUpper);
        }
        if (!TextUtils.isEmpty(bustSizeLower)) {
            intent.putExtra("bustSizeLower", bustSizeLower);
        }
        if (!TextUtils.isEmpty(bustSizeUpper)) {
            intent.putExtra("bustSizeUpper", bustSizeUpper);
        }
        if (!TextUtils.isEmpty(waistSizeLower)) {
            intent.putExtra("waistSizeLower", waistSizeLower);
        }
        if (!TextUtils.isEmpty(waistSizeUpper)) {
            intent.putExtra("waistSizeUpper", waistSizeUpper);
        }
        if (!TextUtils.isEmpty(hipSizeLower)) {
            intent.putExtra("hipSizeLower", hipSizeLower);
        }
        if (!TextUtils.isEmpty(hipSizeUpper)) {
            intent.putExtra("hipSizeUpper", hipSizeUpper);
        }
        if (!TextUtils.isEmpty(shoeSizeLower)) {
            intent.putExtra("shoeSizeLower", shoeSizeLower);
        }
        if (!TextUtils.isEmpty(shoeSizeUpper)) {
            intent.putExtra("shoeSizeUpper", shoeSizeUpper);
        }
        if (!TextUtils.isEmpty(characterId)) {
            intent.putExtra("characterId", characterId);
        }
        if (!TextUtils.isEmpty(areaType)) {
            intent.putExtra("areaType", areaType);
        }
        if (!TextUtils.isEmpty(areaCodes)) {
            intent.putExtra("areaCodes", areaCodes);
        }
        if (!TextUtils.isEmpty(areaInfos)) {
            intent.putExtra("areaInfos", areaInfos);
        }
        if (!TextUtils.isEmpty(startTime)) {
            intent.putExtra("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            intent.putExtra("endTime", endTime);
        }
        if (!TextUtils.isEmpty(gender)) {
            intent.putExtra("gender", gender);
        }

        // RESULT_OK reaches the starting activity only if that activity launched this one for a
        // result.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds one Condition per filter section, in the order the sections appear on screen. Both
     * tidyData's index lookups and the left-to-right scroll depend on this order and on each label
     * list following its source list.
     */
    private void pareCondition(ConditionRes conditions) {
        this.conditionRes = conditions;

        // Label order follows getPriceRanges, so label i and range i describe the same option.
        Condition price = new Condition();
        price.setName("价格");
        price.setUnit("(元/时)");
        // setLimit receives the response's range limit for this section, and setType tells the
        // right adapter how to render it. Sections built from preset ranges use type 0.
        price.setLimit(conditions.getPriceRangeLimit());
        List<String> prices = new ArrayList<>();
        for (ConditionRes.PriceRangesDTO p : conditions.getPriceRanges()) {
            prices.add(p.getPriceTitle());
        }
        price.setLabels(prices);
        price.setType(0);
        conditionArrayList.add(price);

        Condition minTimes = new Condition();
        minTimes.setName("最低时长");
        minTimes.setUnit("(小时)");
        minTimes.setLimit(conditions.getMinTimeRangeLimit());
        List<String> minTimesList = new ArrayList<>();
        for (ConditionRes.MinTimeRangesDTO p : conditions.getMinTimeRanges()) {
            minTimesList.add(p.getMinTimeTitle());
        }
        minTimes.setLabels(minTimesList);
        minTimes.setType(0);
        conditionArrayList.add(minTimes);

        // Type 1 is used for sections with a flat label list; this one and style accept several
        // choices.
        Condition requests = new Condition();
        requests.setName("特殊要求");
        requests.setUnit("(可多选)");
        List<String> requestList = new ArrayList<>();
        for (ConditionRes.FieldsDTO p : conditions.getFields()) {
            requestList.add(p.getField());
        }
        requests.setLabels(requestList);
        requests.setType(1);
        conditionArrayList.add(requests);

        // The two area labels are fixed here rather than taken from the response. The chosen area
        // comes back through the adapter's getAreaType, getAreaCodes and getAreaInfos.
        Condition project = new Condition();
        project.setName("合作区域");
        List<String> projectList = new ArrayList<>();
        projectList.add("中国");
        projectList.add("海外");
        project.setLabels(projectList);
        project.setType(3);
        conditionArrayList.add(project);

        // The schedule section has no labels or limit. Its start and end times come back through
        // the adapter's getStartTime and getEndTime.
        Condition time = new Condition();
        time.setName("档期");
        time.setType(4);
        conditionArrayList.add(time);

        // Label order follows getCountries, which tidyData indexes by the selected position.
        Condition nations = new Condition();
        nations.setName("国籍");
        List<String> nationsList = new ArrayList<>();
        for (ConditionRes.CountriesDTO p : conditions.getCountries()) {
            nationsList.add(p.getCountry());
        }
        nations.setLabels(nationsList);
        nations.setType(1);
        conditionArrayList.add(nations);

        // The label order here must stay in step with the gender switch in tidyData, which reads
        // index 0, 1 and 2 in this order.
        Condition sex = new Condition();
        sex.setName("性别");
        List<String> sexList = new ArrayList<>();
        sexList.add("不限");
        sexList.add("男");
        sexList.add("女");
        sex.setLabels(sexList);
        sex.setType(1);
        conditionArrayList.add(sex);

        Condition ages = new Condition();
        ages.setName("年龄");
        ages.setUnit("(岁)");
        ages.setLimit(conditions.getAgeRangeLimit());
        List<String> agesList = new ArrayList<>();
        for (ConditionRes.AgeRangesDTO p : conditions.getAgeRanges()) {
            agesList.add(p.getAgeTitle());
        }
        ages.setLabels(agesList);
        ages.setType(0);
        conditionArrayList.add(ages);

        Condition heights = new Condition();
        heights.setName("身高");
        heights.setUnit("(cm)");
        heights.setLimit(conditions.getHeightRangeLimit());
        List<String> heightsList = new ArrayList<>();
        for (ConditionRes.HeightRangesDTO p : conditions.getHeightRanges()) {
            heightsList.add(p.getHeightTitle());
        }
        heights.setLabels(heightsList);
        heights.setType(0);
        conditionArrayList.add(heights);

        Condition weights = new Condition();
        weights.setName("体重");
        weights.setUnit("(kg)");
        weights.setLimit(conditions.getWeightRangeLimit());
        List<String> weightsList = new ArrayList<>();
        for (ConditionRes.WeightRangesDTO p : conditions.getWeightRanges()) {
            weightsList.add(p.getWeightTitle());
        }
        weights.setLabels(weightsList);
        weights.setType(0);
        conditionArrayList.add(weights);

        // Bust, waist and hip use type 2, with a limit but no labels. Their values reach tidyData
        // only as the adapter's lower and upper getters.
        Condition bust = new Condition();
        bust.setName("胸围");
        bust.setLimit(conditions.getBustSizeRangeLimit());
        bust.setType(2);
        conditionArrayList.add(bust);

        Condition waist = new Condition();
        waist.setName("腰围");
        waist.setLimit(conditions.getWaistSizeRangeLimit());
        waist.setType(2);
        conditionArrayList.add(waist);

        Condition hip = new Condition();
        hip.setName("臀围");
        hip.setLimit(conditions.getHipSizeRangeLimit());
        hip.setType(2);
        conditionArrayList.add(hip);

        // Label order follows getCharacters, so tidyData can turn each selected index into a
        // character id.
        Condition style = new Condition();
        style.setName("风格");
        style.setUnit("(可多选)");
        List<String> styleList = new ArrayList<>();
        for (ConditionRes.CharactersDTO p : conditions.getCharacters()) {
            styleList.add(p.getCharacter());
        }
        style.setLabels(styleList);
        style.setType(1);
        conditionArrayList.add(style);

        // Unlike the other range sections, shoe size sets no unit.
        Condition shoeSizeRanges = new Condition();
        shoeSizeRanges.setName("鞋码");
        shoeSizeRanges.setLimit(conditions.getShoeSizeRangeLimit());
        List<String> shoeSizeRangesList = new ArrayList<>();
        for (ConditionRes.ShoeSizeRangesDTO p : conditions.getShoeSizeRanges()) {
            shoeSizeRangesList.add(p.getShoeTitle());
        }
        shoeSizeRanges.setLabels(shoeSizeRangesList);
        shoeSizeRanges.setType(0);
        conditionArrayList.add(shoeSizeRanges);


        // Each left entry takes its section's name, which keeps left position i tied to right
        // position i.
        for (Condition conditionBean : conditionArrayList) {
            this.conditions.add(new LeftCondition(conditionBean.getName(), "1"));
        }
        leftConditionAdapter.notifyDataSetChanged();
        // conditionList is the right adapter's own list, so adding to it and then notifying
        // refreshes the right-hand sections.
        conditionList.addAll(conditionArrayList);
        rightConditionAdapter.notifyDataSetChanged();
    }
}

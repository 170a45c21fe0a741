/*
 * Two-column province and city picker that is started for a result. Loading asks the presenter for
 * the areas under the root code "000000". The presenter answers through getAreaAddressSuccess,
 * which fills the left (province) column while the shared code field still holds that root value,
 * and the right (city) column otherwise. Tapping a province stores it, sets code to its code and
 * requests its cities. Tapping a city returns both codes and both names to the caller and closes
 * the screen.
 */
package com.evravex.ui.areaselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.adapter.AreaSelectAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.AreasDataBean;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectActivity extends BaseMVPActivity<AreaSelectImpl> implements AreaSelectModel.AreaSelectView, AreaSelectAdapter.onCLickItemListener {
    /**
     * Request code that startForResult passes to startActivityForResult, so the caller can tell
     * this picker's result apart from its other results.
     */
    public static final int AREA_SELECT_CODE = 1;

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.provinceRecyclerview)
    RecyclerView provinceRecyclerview;
    @BindView(R.id.cityRecyclerview)
    RecyclerView cityRecyclerview;

    private AreaSelectAdapter leftAdapter;
    private AreaSelectAdapter rightAdapter;
    private List<AreasDataBean.AreasBean> leftAreas = new ArrayList<>();
    private List<AreasDataBean.AreasBean> rightAreas = new ArrayList<>();
    /**
     * Code of the most recent area request. getAreaAddressSuccess reads it to choose which column
     * a response fills, so it must be set before each request is sent.
     */
    private String code = "000000";
    private String provinceCode;
    private String cityCode;
    private String provinceName;
    private String cityName;

    /**
     * The context must be an Activity because startActivityForResult delivers the picked values
     * back to it; the current province and city codes travel as extras.
     */
    public static void startForResult(Activity context, String provinceCode, String cityCode) {
        Intent intent = new Intent(context, AreaSelectActivity.class);
        intent.putExtra("provinceCode", provinceCode);
        intent.putExtra("cityCode", cityCode);
        context.startActivityForResult(intent, AREA_SELECT_CODE);
    }

    @Override
    protected void loadData() {
        // Resets to the root code so that the response lands in the province column even if a
        // province was tapped earlier.
        code = "000000";
        mPresenter.getAreaAddress(code);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        provinceCode = getIntent().getStringExtra("provinceCode");
        cityCode = getIntent().getStringExtra("cityCode");
        // The presenter is created here, so initViews has to run before loadData or any tap
        // reaches mPresenter.
        mPresenter = new AreaSelectImpl();
        provinceRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new AreaSelectAdapter(this, leftAreas, true);
        provinceRecyclerview.setAdapter(leftAdapter);
        leftAdapter.setOnCLickItemListener(this);
        cityRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new AreaSelectAdapter(this, rightAreas, false);
        cityRecyclerview.setAdapter(rightAdapter);
        rightAdapter.setOnCLickItemListener(this);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_area_select;
    }

    @OnClick({R.id.backIb})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void getAreaAddressSuccess(AreasDataBean bean) {
        // Example: after a province with code "P1" is tapped, code is "P1", not "000000", so the
        // reply replaces the city list.
        if (code.equals("000000")) {
            // The lists are cleared and refilled in place rather than replaced, because the
            // adapters were built around these exact list instances.
            leftAreas.clear();
            leftAreas.addAll(bean.getAreas());
            leftAdapter.notifyDataSetChanged();
        } else {
            rightAreas.clear();
            rightAreas.addAll(bean.getAreas());
            rightAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getAreaAddressFailed(String message) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onCLickItem(boolean isProvince, int position) {
        // Province tap: the chosen code becomes the request code, so its cities replace the right
        // column when they arrive. Nothing is returned to the caller yet.
        if (isProvince) {
            provinceCode = leftAreas.get(position).getCode();
            provinceName = leftAreas.get(position).getName();
            code = provinceCode;
            mPresenter.getAreaAddress(code);
        } else {
            // City tap: the screen finishes with RESULT_OK. The province code and name come from
            // the province tap that loaded this city list.
            cityCode = rightAreas.get(position).getCode();
            cityName = rightAreas.get(position).getName();
            Intent intent = new Intent();
            intent.putExtra("provinceCode", provinceCode);
            intent.putExtra("provinceName", provinceName);
            intent.putExtra("cityCode", cityCode);
            intent.putExtra("cityName", cityName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}

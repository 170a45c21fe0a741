/*
 * Loads the author's conditions on start, then gathers a slot and a city through two
 * result-returning screens. Duration and cost are recomputed when the slot returns and also when
 * the price arrives, because either can come first. Sending checks login, then slot, then area,
 * then content. It passes the form with the stored duration, cost and deposit to the presenter and
 * finishes the activity on success.
 */
package com.evravex.ui.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.CooperationConditionsBean;
import com.evravex.ui.areaselect.AreaSelectActivity;
import com.evravex.ui.schedule.SelectScheduleActivity;
import com.evravex.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 合作邀约: books a slot of an author. The slot and deposit come from SelectScheduleActivity, the
 * city from AreaSelectActivity; duration and total cost (hours × the author's price) are worked
 * out here, and the form is sent with cooperationSave.
 */
public class InvitationSignActivity extends BaseMVPActivity<InvitationSignPresenterImpl> implements InvitationSignContract.InvitationSignView {

    /**
     * Filled by InvitationSignActivity_ViewBinding; all of these are null after unbind.
     */
    @BindView(R.id.signDayTv)
    TextView signDayTv;
    @BindView(R.id.durationTv)
    TextView durationTv;
    @BindView(R.id.signAreaTv)
    TextView signAreaTv;
    @BindView(R.id.totalUseTv)
    TextView totalUseTv;
    @BindView(R.id.depositTv)
    TextView depositTv;
    @BindView(R.id.minTimeTv)
    TextView minTimeTv;
    @BindView(R.id.signLogoEt)
    EditText signLogoEt;
    @BindView(R.id.signContentEt)
    EditText signContentEt;
    @BindView(R.id.signRequirementEt)
    EditText signRequirementEt;

    /**
     * Request code of SelectScheduleActivity; AreaSelectActivity uses its own AREA_SELECT_CODE (1).
     */
    private static final int SELECT_SCHEDULE_CODE = 2;

    private Long memberId;
    /**
     * The author's price per hour, known once getCooperationSuccess has run.
     */
    private String price;
    /**
     * The slot fields start as empty strings. A non-empty dayTime is what marks a slot as chosen,
     * both for the send check and for recomputing in getCooperationSuccess.
     */
    private String dayTime = "";
    private String startTime = "";
    private String endTime = "";
    private String duration = "";
    private String cost = "";
    private String deposit = "";
    /**
     * Province and city codes are null until an area is picked, and are handed to
     * AreaSelectActivity on the next pick.
     */
    private String provinceCode;
    private String cityCode;
    /**
     * Holds the "province-city" text, used both as the label and as the areas value sent; empty
     * means no area is chosen.
     */
    private String areas = "";

    /**
     * memberId is the invited author's member id.
     */
    public static void start(Context context, Long memberId) {
        Intent intent = new Intent(context, InvitationSignActivity.class);
        // Stored as a long extra, which initViews reads back with getLongExtra.
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_invitation_sign;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Falls back to 0 when the extra is missing, and that 0 would then be used as the invited
        // id.
        memberId = getIntent().getLongExtra("memberId", 0);
        mPresenter = new InvitationSignPresenterImpl();
    }

    @Override
    protected void loadData() {
        mPresenter.getCooperation(String.valueOf(memberId));
    }

    @OnClick({R.id.backIb, R.id.selectSignDayLayout, R.id.selectAreaLayout, R.id.sendInvitation})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.selectSignDayLayout:  //档期
                // The chosen slot comes back in onActivityResult under SELECT_SCHEDULE_CODE.
                SelectScheduleActivity.startForResult(this, memberId, SELECT_SCHEDULE_CODE);
                break;
            case R.id.selectAreaLayout: //合作区域
                // Passes the current codes, which are null on the first pick.
                AreaSelectActivity.startForResult(this, provinceCode, cityCode);
                break;
            case R.id.sendInvitation:
                // Login is checked first, so a logged-out user goes to login before any field is
                // validated.
                if (!isLogin()) {
                    startLogin();
                    return;
                }
                // A non-empty dayTime implies startTime, endTime and deposit were set along with
                // it in onActivityResult.
                if (TextUtils.isEmpty(dayTime)) {
                    ToastUtils.show("请选择档期日期");
                    return;
                }
                if (TextUtils.isEmpty(areas)) {
                    ToastUtils.show("请选择合作区域");
                    return;
                }
                // Only the content is required; the logo and requirement fields may be sent empty.
                String content = signContentEt.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtils.show(getString(R.string.pleaseInputContent));
                    return;
                }
                // Start and end go out as full "yyyy-MM-dd HH:mm:ss" times of the chosen day.
                mPresenter.cooperationSave(Long.valueOf(getUser().getId()), memberId, dayTime,
                        dayTime + " " + startTime + ":00", dayTime + " " + endTime + ":00", duration, areas,
                        signLogoEt.getText().toString().trim(), content,
                        signRequirementEt.getText().toString().trim(), cost, deposit);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the current choices untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case SELECT_SCHEDULE_CODE:
                dayTime = data.getStringExtra("dayTime");
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                deposit = data.getStringExtra("deposit");
                // The label shows the day followed by a range such as "09:00 - 12:30".
                signDayTv.setText(dayTime + " " + startTime + " - " + endTime);
                depositTv.setText(deposit);
                // Recomputes at once. If the price has not loaded yet, cost falls back to twice
                // the deposit until getCooperationSuccess recomputes it.
                setDurationAndCost();
                break;
            case AreaSelectActivity.AREA_SELECT_CODE:
                provinceCode = data.getStringExtra("provinceCode");
                cityCode = data.getStringExtra("cityCode");
                // The province and city names joined with "-" serve as both the label and the
                // value sent.
                areas = data.getStringExtra("provinceName") + "-" + data.getStringExtra("cityName");
                signAreaTv.setText(areas);
                break;
        }
    }

    /**
     * Duration is end minus start in hours, rounded half-up to 2 places as SelectScheduleActivity
     * does for the deposit; cost is duration × price, or twice the deposit while the price is
     * unknown.
     */
    private void setDurationAndCost() {
        try {
            // Only times of day are parsed, so an end earlier than the start yields a negative
            // duration.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            Date begin = format.parse(startTime);
            Date end = format.parse(endTime);
            // The millisecond difference is divided by 3,600,000 per hour: 09:00 to 11:20 is
            // 8,400,000 ms, which gives 2.33 hours.
            BigDecimal hours = new BigDecimal(end.getTime() - begin.getTime())
                    .divide(new BigDecimal(60 * 60 * 1000), 2, BigDecimal.ROUND_HALF_UP);
            // The already rounded hours are used: with a price of 150, 2.33 hours gives 349.50.
            // With no price, a deposit of 100 gives 200.
            BigDecimal total = price != null ? hours.multiply(new BigDecimal(price))
                    : new BigDecimal(deposit).multiply(new BigDecimal(2));
            // Trailing zeros are stripped and plain notation is kept, so 3.00 hours shows as "3"
            // and a cost of 200.00 as "200" rather than "2E+2".
            duration = hours.stripTrailingZeros().toPlainString();
            cost = total.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
            durationTv.setText(duration);
            totalUseTv.setText(cost);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void getCooperationSuccess(CooperationConditionsBean cooperationConditionsBean) {
        // The price may arrive after the slot, so the cost is recomputed here when a slot already
        // exists.
        price = cooperationConditionsBean.getPrice();
        if (!TextUtils.isEmpty(dayTime)) {
            setDurationAndCost();
        }
        minTimeTv.setText("最低合作时长:" + cooperationConditionsBean.getLimitTime() + "小时");
    }

    @Override
    public void cooperationSaveSuccess(String message) {
        ToastUtils.show(getString(R.string.sendSuccess));
        // The form closes only after a successful send; a failure reaches onError and leaves it
        // open.
        finish();
    }
}

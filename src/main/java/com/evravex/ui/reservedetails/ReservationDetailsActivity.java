/*
 * Shows one reservation's details read-only. start passes the id as an Intent extra; initViews
 * reads it back, creates the presenter and locks the text fields. loadData then asks the presenter
 * for the details, which it returns through getReservationDetailsSuccess to fill the views.
 * loadData relies on id and mPresenter already being set by initViews.
 */
package com.evravex.ui.reservedetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.ReservationDetails;

/**
 * 预约详情
 */
public class ReservationDetailsActivity extends BaseMVPActivity<ReservationDetailsPresenterImpl> implements ReservationDetailsContract.ReservationDetailsView {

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
     * Boxed id taken from the launching Intent; 0 when the extra is absent.
     */
    private Long id;
    private String startTime;
    private String endTime;
    private String dayTime;

    public static void start(Context context, Long id) {
        Intent starter = new Intent(context, ReservationDetailsActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_reservation_details;
    }

    @Override
    protected void loadData() {
        mPresenter.getReservationDetails(id);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Falls back to 0 when the Intent carries no "id" extra.
        id = getIntent().getLongExtra("id", 0);
        mPresenter = new ReservationDetailsPresenterImpl();
        // The edit texts only display server text; disabling them keeps the user from changing it.
        signLogoEt.setEnabled(false);
        signContentEt.setEnabled(false);
        signRequirementEt.setEnabled(false);
    }

    @OnClick({R.id.backIb})
    public void click(View view) {
        // Only backIb is bound to this handler, so it is the sole case.
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void getReservationDetailsSuccess(ReservationDetails data) {
        // For a value shaped like "yyyy-MM-dd HH:mm:ss", start keeps everything before the last
        // colon ("yyyy-MM-dd HH:mm"). End keeps from the first space to the last colon (" HH:mm",
        // leading space included), giving "yyyy-MM-dd HH:mm - HH:mm". Both values need a colon,
        // and the end time a space, or substring throws.
        startTime = data.getStartTime().substring(0, data.getStartTime().lastIndexOf(":"));
        endTime = data.getEndTime().substring(data.getEndTime().indexOf(" "), data.getEndTime().lastIndexOf(":"));
        signDayTv.setText(startTime + " -" + endTime);
        // String.valueOf is needed because setText with a bare int would be read as a resource id.
        durationTv.setText(String.valueOf(data.getDurationHour()));
        signAreaTv.setText(data.getAreas());
        signLogoEt.setText(data.getBand());
        signContentEt.setText(data.getContent());
        signRequirementEt.setText(data.getRequirement());
        // toPlainString prints the amount without exponent notation.
        totalUseTv.setText(data.getCost().toPlainString());
        depositTv.setText(data.getDeposit().toPlainString());
    }

    @Override
    public void getReservationDetailsFailed(String message) {

    }
}

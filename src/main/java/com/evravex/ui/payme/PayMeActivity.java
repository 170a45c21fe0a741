/*
 * Shows one help-pay request and lets the user hand it to another member. start packs the request
 * id and payStatus into the Intent; initViews reads them back, creates the presenter and wires up
 * the list and phone field. loadData needs both of those done first, then asks the presenter for
 * the request details and the candidate user list. A member is chosen either by tapping a list row
 * or by looking up an 11-character phone number and confirming in a dialog; both routes end in
 * helpPayToMember, whose success shows the server message and closes the screen.
 */
package com.evravex.ui.payme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.adapter.QuickSelectionAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.FindPhoneBean;
import com.evravex.bean.HelpPayBean;
import com.evravex.bean.HelpUserBean;
import com.evravex.utils.ToastUtils;
import com.evravex.view.QueryMobileDialog;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 帮我付
 */
public class PayMeActivity extends BaseMVPActivity<PayMePresenterImpl> implements PayMeContract.PayMeView {
    @BindView(R.id.amountTv)
    TextView amountTv;
    @BindView(R.id.statusIv)
    TextView statusIv;
    @BindView(R.id.phoneEdt)
    EditText phoneEdt;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Help-pay request id and status from the launching Intent; both are sent unchanged with the
     * details request and every hand-over request.
     */
    private Long id ;
    private int payStatus;
    /**
     * Backing list shared with the adapter: it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same instance.
     */
    private List<HelpUserBean> helpUserBeanList = new ArrayList<>();
    private QuickSelectionAdapter adapter;
    /**
     * Latest text seen by onTextChanged, read in afterTextChanged to decide whether the send
     * button is enabled.
     */
    private CharSequence temp;

    public static void start(Context context, Long id,int payStatus) {
        Intent intent = new Intent(context, PayMeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("payStatus",payStatus);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        mPresenter.helpPayDetails(id,payStatus);
        // Asks for page "1" with limit "100"; the users arrive in helpPayUserSuccess.
        mPresenter.helpPayUser("1","100");
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Defaults of 0 apply when the activity is started by an Intent that lacks these extras.
        id = getIntent().getLongExtra("id", 0);
        payStatus = getIntent().getIntExtra("payStatus",0);

        mPresenter = new PayMePresenterImpl();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuickSelectionAdapter(this, helpUserBeanList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new QuickSelectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Long id) {
                // The listener's id parameter is the tapped user's id and shadows the field, so
                // the request id must be read as PayMeActivity.this.id.
                mPresenter.helpPayToMember(PayMeActivity.this.id,payStatus,id);
            }
        });

        phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the length is checked, not the characters: "12345678901" and eleven letters
                // both enable send, while 10 or 12 characters disable it and grey its text.
                if (temp.length() == 11) {
                    send.setEnabled(true);
                    send.setSelected(true);
                    send.setTextColor(getResources().getColor(R.color.primaryText));
                } else {
                    send.setEnabled(false);
                    send.setSelected(false);
                    send.setTextColor(getResources().getColor(R.color.textColor_99));
                }
            }
        });
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_pay_me;
    }

    @OnClick({R.id.backIb, R.id.send})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.send:
                // The click rechecks the 11-character length itself instead of relying on the
                // button's enabled state; any other length only shows a toast.
                String phone = phoneEdt.getText().toString();
                if (phone.length() == 11) {
                    mPresenter.findByPhone(phone);
                } else {
                    ToastUtils.show("请输入手机号");
                }
                break;
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }


    @Override
    public void helpPayDetailsSuccess(HelpPayBean bean) {
        // Rounds the amount to two decimals half-up before display, e.g. 12.345 becomes "12.35"
        // and 7 becomes "7.00".
        amountTv.setText(bean.getAmount().setScale(2, RoundingMode.HALF_UP).toPlainString());
        statusIv.setText(bean.getReamrk());
    }

    @Override
    public void findByPhoneSuccess(FindPhoneBean bean) {

        // The dialog shows the found member's avatar, name and English name joined by a space, and
        // phone; it is dismissed on either button, and only a confirm sends the hand-over for that
        // member's id.
        QueryMobileDialog dialog = new QueryMobileDialog.Builder(PayMeActivity.this)
                .setImgurl(bean.getAvatar())
                .setName(bean.getName()+" "+bean.getEnName())
                .setPhone(bean.getPhone())
                .setOnSheetItemClickListener(new QueryMobileDialog.OnSureClickListener() {
                    @Override
                    public void onClick(QueryMobileDialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            mPresenter.helpPayToMember(PayMeActivity.this.id,payStatus,bean.getId());
                        }
                    }
                }).build();
        dialog.show();
    }

    @Override
    public void helpPayUserSuccess(List<HelpUserBean> list) {
        // Replaces the list contents rather than appending, so a repeated load does not duplicate
        // rows.
        helpUserBeanList.clear();
        helpUserBeanList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void helpPayToMemberSuccess(String message) {
        // The screen closes after any successful hand-over, whether it started from a list row or
        // from the phone dialog.
        ToastUtils.show(message);
        finish();
    }
}

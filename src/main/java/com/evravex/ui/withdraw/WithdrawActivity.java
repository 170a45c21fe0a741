/*
 * Lets the user withdraw wallet funds. The presenter's wallet fetch fills currentWallet and the
 * amount hint, and the withdraw button checks the typed amount against that balance before passing
 * amount, payout type and password to the presenter. A text watcher limits the amount to two
 * decimal places, and a bottom sheet sets the payout type kept in type. Presenter callbacks do the
 * rest: success clears both inputs and fetches the wallet again, a failed wallet fetch closes the
 * screen, and other failures only show a toast.
 */
package com.evravex.ui.withdraw;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.Wallet;
import com.evravex.utils.ToastUtils;
import com.evravex.view.BottomSheet;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 提现页面
 */
public class WithdrawActivity extends BaseMVPActivity<WithdrawPresenterImpl> implements WithdrawContract.WithdrawView {

    @BindView(R.id.withdrawAmountEdit)
    EditText withdrawAmountEdit;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.withdrawTypeTv)
    TextView withdrawTypeTv;

    /**
     * Payout type sent as settleWay. The default 1 matches the "支付宝" label set in initViews, and
     * choosing a sheet item stores its zero-based position plus one.
     */
    private int type = 1;
    /**
     * Stays null until the first successful wallet fetch, and the "all" and withdraw actions
     * refuse to run while it is null.
     */
    private Wallet currentWallet;

    @Override
    protected void loadData() {
        // Dereferences mPresenter, so initViews must already have assigned it.
        mPresenter.getWallet();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new WithdrawPresenterImpl();
        withdrawTypeTv.setText("支付宝");
        withdrawAmountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // Editing s inside afterTextChanged fires this watcher again, so each pass removes
                // one surplus digit until at most two remain after the dot. For "12.345", position
                // is 2 and 6-2-1=3 exceeds 2, so index 5 is deleted to leave "12.34". A dot at
                // index 0 gives position 0 and skips the trim.
                int position = temp.indexOf(".");
                if (position > 0) {
                    if (temp.length() - position - 1 > 2) {
                        //删除多余输入的字（不会显示出来）
                        s.delete(position + 3, position + 4);
                    }
                }
            }
        });
    }

    @OnClick({R.id.backIb, R.id.withdrawTypeTv, R.id.withdraw, R.id.all})
    public void bindPayClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.withdrawTypeTv:
                new BottomSheet.Builder(this)
                        .addItem("支付宝")
                        .addItem("微信")
                        .setOnSheetItemClickListener(new BottomSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(BottomSheet bottomSheet, int position, String text) {
                                bottomSheet.dismiss();
                                type = position + 1;
                                withdrawTypeTv.setText(text);
                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.all:
                if (null == currentWallet) {
                    ToastUtils.show("未获取到钱包余额");
                    return;
                }
                // Fills in the full balance without trailing zeros, so 100.50 becomes "100.5".
                withdrawAmountEdit.setText(currentWallet.getBalance().stripTrailingZeros().toPlainString());
                break;
            case R.id.withdraw:
                if (null == currentWallet) {
                    ToastUtils.show("未获取到钱包余额");
                    return;
                }
                String amount = withdrawAmountEdit.getText().toString();
                if (amount.isEmpty()) {
                    ToastUtils.show("请输入提现金额");
                    return;
                }
                BigDecimal withdrawAmount;
                try {
                    withdrawAmount = new BigDecimal(amount);
                } catch (NumberFormatException e) {
                    ToastUtils.show("请输入提现金额");
                    return;
                }
                // Only a strictly larger amount is rejected, so withdrawing exactly the balance
                // passes. The raw text, not the parsed value, is what gets sent.
                if (withdrawAmount.compareTo(currentWallet.getBalance()) > 0) {
                    ToastUtils.show("可用余额不足");
                    return;
                }
                String password = passwordEdit.getText().toString();
                if (password.isEmpty()) {
                    ToastUtils.show("请输入交易密码");
                    return;
                }
                mPresenter.withdraw(amount, type, password);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String currString) {
        ToastUtils.show(currString);
    }

    @Override
    public void getWalletSuccess(Wallet currBean) {
        currentWallet = currBean;
        String s = currBean.getBalance().stripTrailingZeros().toPlainString();
        // Rounds half-up to two decimals for the hint, so 12.345 shows as 12.35 and 10.5 as 10.50.
        BigDecimal result = new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);

        withdrawAmountEdit.setHint(String.format(getResources().getString(R.string.canWithdrawBalanceS), result));
    }

    @Override
    public void getWalletFailed(String errMessage) {
        // The server message is dropped here. Without a balance nothing can be checked, so the
        // screen closes.
        ToastUtils.show("获取账户钱包失败,稍后再试");
        onBackPressed();
    }

    @Override
    public void withdrawSuccess(String message) {
        ToastUtils.show(message);
        withdrawAmountEdit.setText("");
        passwordEdit.setText("");
        // Fetching the wallet again refreshes currentWallet and the hint, so the next check uses
        // the reduced balance.
        mPresenter.getWallet();
    }

    @Override
    public void withdrawFailed(String errMessage) {
        ToastUtils.show(errMessage);
    }
}

/*
 * Screen where the user enters two percentage shares, one in the company field and one in the
 * model field, which together may not exceed 80. Typing in whichever field has focus fills the
 * other with the remainder of 80, and each field is trimmed to two decimal places. The type field
 * records which edit text last gained focus, and only that field's watcher writes into the other
 * field. The confirm button checks both values again and, if they pass, opens ModelActivity with
 * the two raw strings and the member id from the launch intent.
 */
package com.evravex.ui.setdividends;

import android.content.Context;
import android.content.Intent;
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
import com.evravex.ui.model.ModelActivity;
import com.evravex.utils.ToastUtils;

public class SetDividendsActivity extends BaseMVPActivity {

    /**
     * 0 until either field gains focus; 1 means companyEdt and 2 means modelEdt. This stops the
     * two watchers from feeding each other: when companyEdt's watcher sets modelEdt, modelEdt's
     * watcher fires but sees type 1 and leaves companyEdt alone.
     */
    private int type = 0;
    private String memberId;
    @BindView(R.id.fixedTv)
    TextView fixedTv;
    @BindView(R.id.companyEdt)
    EditText companyEdt;
    @BindView(R.id.modelEdt)
    EditText modelEdt;

    @Override
    protected void loadData() {
    }

    /**
     * Launch helper. The member id travels under the "memberId" extra, which initViews reads back.
     */
    public static void start(Context context, String memberId) {
        Intent intent = new Intent(context, SetDividendsActivity.class);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_set_dividend;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        memberId = getIntent().getStringExtra("memberId");
        // The focus listeners set type only when a field gains focus; losing focus leaves the last
        // value in place.
        companyEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) type = 1;
            }
        });
        modelEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) type = 2;
            }
        });
        // Watchers from an earlier initViews call are removed first, so running setup again does
        // not stack duplicate listeners on the same fields.
        if (companyTextWatcher != null)
            companyEdt.removeTextChangedListener(companyTextWatcher);
        if (modelTextWatcher != null)
            modelEdt.removeTextChangedListener(modelTextWatcher);
        companyTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                // Empty text and a lone dot are skipped, because Double.valueOf cannot parse them.
                if (str != null && str.length() > 0 && !".".equals(str)) {
                    Double com = Double.valueOf(str);
                    // Above 80 the entry is cleared. Clearing runs this watcher again with empty
                    // text, which the check above ignores.
                    if (com > 80) {
                        ToastUtils.show("输入的分红不能超过80%");
                        companyEdt.setText("");
                        if (type == 1) {
                            modelEdt.setText("");
                        }
                    } else {
                        // Typing 30 here gives 80 - 30 = 50.0, and modelEdt is set to the text
                        // 50.0 only when this field has focus.
                        Double model = 80 - com;
                        if (type == 1) {
                            modelEdt.setText(String.valueOf(model));
                        }
                    }
                }

                // Keeps at most two decimals by deleting the third digit after the dot. For 12.345
                // the dot is at index 2 and 6 - 2 - 1 = 3 > 2, so the character at index 5 is
                // removed, leaving 12.34. Deleting from the Editable runs the watcher again with
                // the shorter text.
                int posDot = str.indexOf(".");
                if (posDot < 0) return;
                if (str.length() - posDot - 1 > 2) s.delete(posDot + 3, posDot + 4);
            }
        };
        // Mirror of the company watcher with the roles swapped; it writes into companyEdt only
        // when type is 2.
        modelTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                if (str != null && str.length() > 0 && !".".equals(str)) {
                    Double model = Double.valueOf(str);
                    // modelEdt is always cleared here, while companyEdt is cleared only when this
                    // field has focus.
                    if (model > 80) {
                        ToastUtils.show("输入的分红不能超过80%");
                        if (type == 2) {
                            companyEdt.setText("");
                        }
                        modelEdt.setText("");
                    } else {
                        Double com = 80 - model;
                        if (type == 2) {
                            companyEdt.setText(String.valueOf(com));
                        }
                    }
                }

                int posDot = str.indexOf(".");
                if (posDot < 0) return;
                if (str.length() - posDot - 1 > 2) s.delete(posDot + 3, posDot + 4);
            }
        };
        companyEdt.addTextChangedListener(companyTextWatcher);
        modelEdt.addTextChangedListener(modelTextWatcher);
    }

    @Override
    public void onError(String error) {
        ToastUtils.show(error);
    }


    /**
     * The two edit fields are bound to this handler as well but have no case in the switch, so
     * clicking them does nothing here.
     */
    @OnClick({R.id.backIb, R.id.modelEdt, R.id.companyEdt, R.id.sure})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.sure:
                String companyStr = companyEdt.getText().toString();
                // The checks run in order, and the first failure shows a toast and stops: both
                // fields must be non-empty and not a lone dot, each must be at most 80, then their
                // sum must be at most 80.
                if (companyStr.isEmpty() || ".".equals(companyStr)) {
                    ToastUtils.show("请输入经纪公司分成比例");
                    return;
                }
                String modelStr = modelEdt.getText().toString();
                if (modelStr.isEmpty() || ".".equals(modelStr)) {
                    ToastUtils.show("请输入模特分成比例");
                    return;
                }
                Double com = Double.valueOf(companyStr);
                if (com > 80) {
                    ToastUtils.show("经纪公司分成比例不能超过80%");
                    return;
                }
                Double model = Double.valueOf(modelStr);
                if (model > 80) {
                    ToastUtils.show("模特分成比例不能超过80%");
                    return;
                }
                // 30 and 55 each pass the single-field checks, but 30 + 55 = 85 is rejected here.
                if (com + model > 80) {
                    ToastUtils.show("经纪公司和模特分成比例不能超过80%");
                    return;
                }
                // The unparsed strings are passed on, so an auto-filled value such as 50.0 reaches
                // ModelActivity exactly as the field shows it.
                ModelActivity.start(this, companyStr, modelStr, memberId);
                break;
        }
    }

    /**
     * Kept as fields so that initViews can remove the old watchers before installing new ones.
     */
    private TextWatcher companyTextWatcher;
    private TextWatcher modelTextWatcher;
}

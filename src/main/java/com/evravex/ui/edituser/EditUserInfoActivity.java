/*
 * Edits one user profile field and returns the new text to the caller. The type extra picks the
 * title, the hint and which input is shown: type 2 hides the single-line valueEdit and shows the
 * multi-line textAreaEdit, and every other value keeps valueEdit. The confirm button reads
 * whichever input matches the type and rejects empty text with a toast. Otherwise it finishes with
 * RESULT_OK and the text under the value extra.
 */
package com.evravex.ui.edituser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.utils.ToastUtils;

public class EditUserInfoActivity extends BaseMVPActivity {
    @BindView(R.id.valueEdit)
    EditText valueEdit;
    @BindView(R.id.textAreaEdit)
    EditText textAreaEdit;
    @BindView(R.id.titleTv)
    TextView titleTv;
    private int type;
    private String content;

    /**
     * Starts for a result, so the caller receives the edited text in onActivityResult under the
     * requestCode it passed.
     */
    public static void start(Activity activity, int type, int requestCode, String content) {
        Intent intent = new Intent(activity, EditUserInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing type reads as 0 and falls to the default case.
        type = getIntent().getIntExtra("type", 0);
        content = getIntent().getStringExtra("content");
        // For every type except 1, content is compared with a fixed placeholder string, and a
        // match shows an empty input instead. Because equals is called on content there, it must
        // be non-null for those types.
        switch (type) {
            case 1:
                titleTv.setText(getString(R.string.editCnName));
                valueEdit.setHint("请输入中文名字");
                // Type 1 shows content as it is, with no placeholder check.
                valueEdit.setText(content);
                break;
            case 2:
                titleTv.setText(getString(R.string.editUserIns));
                if(content.equals("简介:暂无简介")){
                    textAreaEdit.setText("");
                }else{
                    textAreaEdit.setText(content);
                }
                // Type 2 swaps the inputs so that only the text area is visible.
                valueEdit.setVisibility(View.GONE);
                textAreaEdit.setVisibility(View.VISIBLE);
                break;
            case 3:
                titleTv.setText(R.string.editJob);
                valueEdit.setHint("请输入职业名称");
                if(content.equals("暂无职业")){
                    valueEdit.setText("");
                }else{
                    valueEdit.setText(content);
                }
                break;
            case 4:
                titleTv.setText(R.string.editCity);
                valueEdit.setHint("请输入城市名");
                if(content.equals("暂无城市")){
                    valueEdit.setText("");
                }else{
                    valueEdit.setText(content);
                }
                break;
            default:
                titleTv.setText(getString(R.string.editEnName));
                valueEdit.setHint("请输入英文名字");
                if(content.equals("暂无英文昵称")){
                    valueEdit.setText("");
                }else{
                    valueEdit.setText(content);
                }

                break;
        }
    }

    @Override
    public void onError(String message) {

    }

    @OnClick({R.id.backIb, R.id.sure})
    public void setPassClick(View v) {
        switch (v.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.sure:
                String value;
                // The input read here must match the one shown in initViews: type 2 uses the text
                // area, and every other type uses the single-line field.
                if (type != 2) {
                    value = valueEdit.getText().toString();
                    // Only fully empty text is rejected; text made only of spaces passes.
                    if (value.isEmpty()) {
                        ToastUtils.show(getString(R.string.pleaseInputContent));
                        return;
                    }
                }else{
                    value = textAreaEdit.getText().toString();
                    if (value.isEmpty()) {
                        ToastUtils.show(getString(R.string.pleaseInputContent));
                        return;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("value", value);
                // -1 equals Activity.RESULT_OK.
                setResult(-1, intent);
                finish();
                break;
        }
    }
}

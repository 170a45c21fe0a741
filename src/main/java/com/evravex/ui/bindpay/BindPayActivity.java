/*
 * Lets the user bind a payout account for one of two platforms chosen by the int extra "type". It
 * prefills name, account and receipt-code image from the server, and lets the user pick a gallery
 * image, which is compressed and uploaded. It then submits the name, account, uploaded image URL
 * and type to be saved. BindPayPresenterImpl does the network work and calls back into this view,
 * and imageUrl links the upload or prefill to the submit step.
 */
package com.evravex.ui.bindpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.BindRes;
import com.evravex.utils.FileUtil;
import com.evravex.utils.ToastUtils;
import com.evravex.utils.UriUtils;
import com.evravex.utils.luban.CompressionPredicate;
import com.evravex.utils.luban.Luban;
import com.evravex.utils.luban.OnCompressListener;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

public class BindPayActivity extends BaseMVPActivity<BindPayPresenterImpl>
        implements BindPayContract.BindPayView {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.accountEt)
    TextView accountEt;
    @BindView(R.id.platformTv)
    TextView platformTv;
    @BindView(R.id.platformCodeTv)
    TextView platformCodeTv;
    @BindView(R.id.platformInnerTv)
    TextView platformInnerTv;
    @BindView(R.id.codeIv)
    ImageView codeIv;

    /**
     * URL of the receipt-code image; empty means none yet. Submit refuses to save until an upload
     * or the prefill sets it, and it is kept non-null so that check cannot throw.
     */
    private String imageUrl = "";

    /**
     * 平台类型 1=支付宝 其他=微信
     */
    private int type;

    /**
     * @param type 平台类型 1=支付宝 其他=微信
     */
    public static void start(Activity activity, int type) {
        // initViews reads this extra back and falls back to 1 when it is absent.
        Intent intent = new Intent(activity, BindPayActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    protected void loadData() {
        // Depends on type and mPresenter, both set in initViews; the answer arrives in
        // getBindInfoSuccess.
        mPresenter.getBindInfo(type);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new BindPayPresenterImpl();
        // A missing extra gives 1. Type 1 selects one set of title and label strings, and any
        // other value, e.g. 2, selects the other set.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            titleTv.setText(getResources().getString(R.string.bindAliPay));
            platformTv.setText(getResources().getString(R.string.aliPayAccount));
            platformCodeTv.setText(getResources().getString(R.string.aliPayReceiveCode));
        } else {
            titleTv.setText(getResources().getString(R.string.bindWeChat));
            platformTv.setText(getResources().getString(R.string.wechatAccount));
            platformCodeTv.setText(getResources().getString(R.string.wechatReceiveCode));
        }
    }

    /**
     * The image view and its prompt text both open the picker.
     */
    @OnClick({R.id.backIb, R.id.sure, R.id.platformInnerTv, R.id.codeIv})
    public void bindPayClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.sure:
                // Checks run name, then account, then image, and stop at the first failure with a
                // toast. Input made only of spaces counts as empty because of trim.
                String name = nameEt.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.show("请输入姓名");
                    return;
                }

                String account = accountEt.getText().toString().trim();
                if (account.isEmpty()) {
                    ToastUtils.show("请输入账号");
                    return;
                }

                if (imageUrl.isEmpty()) {
                    ToastUtils.show("请先上传收款码");
                    return;
                }
                // The int type is sent as its decimal string, e.g. 1 becomes "1"; the result
                // returns through saveBindSuccess or saveBindFailed.
                mPresenter.saveBindOutUserInfo(account, name, imageUrl, String.valueOf(type));
                break;
            case R.id.platformInnerTv:
            case R.id.codeIv:
                goPicture();
                break;
            default:
                break;
        }
    }

    private final int REQUEST_PHOTO = 0x1101;

    private void goPicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, leaving imageUrl unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PHOTO) {
            compress(data);
        }
    }

    /**
     * 压缩图片
     */
    private void compress(Intent data) {
        // Loading stays up after a successful compression until the presenter's upload callbacks
        // hide it; only a compression error hides it here.
        showLoading();
        // The picker's content URI is turned into a File because the compressor loads by path.
        File file = UriUtils.uri2File(data.getData());
        Luban.with(BindPayActivity.this)
                .load(file.getPath())
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for empty paths and for any path ending in .gif regardless
                        // of letter case.
                        return !TextUtils.isEmpty(path) &&
                                !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        //loading正在压缩
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        Map<String, RequestBody> bodyMap = new ArrayMap<>();
                        // The map key is built by FileUtil from the part name "file" and the
                        // compressed file's name.
                        bodyMap.put(FileUtil.parseMapKey("file", compressFile.getName()), FileUtil.parseRequestBody(compressFile));
                        mPresenter.uploadCode(bodyMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.show(getString(R.string.photoCompressFailed));
                    }
                }).launch();
    }

    @Override
    public void saveBindSuccess(String message) {
        ToastUtils.show(message);
        onBackPressed();
    }

    @Override
    public void saveBindFailed(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void uploadCodeSuccess(String image) {
        ToastUtils.show("上传成功");
        // Storing the returned URL satisfies the submit check, and the prompt text is hidden once
        // an image shows.
        this.imageUrl = image;
        Glide.with(BindPayActivity.this).load(image).into(codeIv);
        platformInnerTv.setVisibility(View.GONE);
    }

    @Override
    public void uploadCodeFailed(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void getBindInfoSuccess(BindRes bindRes) {
        // A null payload leaves the form untouched.
        if (bindRes == null) {
            return;
        }
        nameEt.setText(bindRes.getRealName());
        accountEt.setText(bindRes.getOpenId());
        // A null image becomes an empty string, so the submit check still demands an upload.
        imageUrl = bindRes.getImage() == null ? "" : bindRes.getImage();
        Glide.with(BindPayActivity.this).load(bindRes.getImage()).into(codeIv);
        platformInnerTv.setVisibility(View.GONE);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_bind_pay;
    }
}

/*
 * Settings screen that reads the user's settings and the server's app version through a presenter,
 * then uses both to decide what its rows do when tapped. initViews creates the presenter and reads
 * the installed version name. loadData then asks for the user settings and the server version, and
 * the replies come back through the SettingView callbacks, which store them in userSetting and
 * mServerVersion. Until those replies arrive, the password row shows an error toast and the
 * version row does nothing. Logging out, switching account and cancelling the account all end in
 * the same teardown: the chat client is logged out, the stored token and login flag are cleared, a
 * "LOGIN_OUT_SUCCESS" event is posted and the screen finishes. The update path runs from the
 * version row to a confirm dialog, then through prepareDown and the storage permission checks, and
 * ends in a DownloadDialog.
 */
package com.evravex.ui.setting;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.ServerVersion;
import com.evravex.bean.UserSetting;
import com.evravex.ui.custom.OnLineCustomServicesActivity;
import com.evravex.ui.password.PassWordActivity;
import com.evravex.ui.thirdparty.ThirdPartyActivity;
import com.evravex.ui.useragreement.UserAgreementActivity;
import com.evravex.utils.PermissionsUtils;
import com.evravex.utils.SPUtils;
import com.evravex.utils.ToastUtils;
import com.evravex.utils.update.DownloadDialog;
import com.evravex.utils.update.UpdateUtil;
import com.evravex.view.PromptDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseMVPActivity<SettingPresenterImpl> implements SettingContract.SettingView {

    /**
     * These three TextViews are assigned by SettingActivity_ViewBinding and set back to null when
     * it unbinds.
     */
    @BindView(R.id.setPassTv)
    TextView setPassTv;
    @BindView(R.id.versionTv)
    TextView versionTv;
    @BindView(R.id.version_name)
    TextView version_name;

    /**
     * Null until getUserSettingSuccess runs; stays null if that request fails.
     */
    private UserSetting userSetting;
    /**
     * Null until getServerVerCodeSuccess runs; prepareDown reads its download URL.
     */
    private ServerVersion mServerVersion;
    /**
     * Placeholder until initViews, and again getServerVerCodeSuccess, replace it with the
     * installed version name; it is the local side of every version comparison.
     */
    private String versionName= "1.0.0";

    /**
     * One handler for all ten clickable rows; it dispatches on the clicked view's id.
     */
    @OnClick({R.id.backIb, R.id.faceBackLayout,R.id.setPassLayout, R.id.version_rl, R.id.userAgreementLayout,
            R.id.privacyLayout, R.id.switchAccountLayout, R.id.loginOutLayout,
            R.id.cancellationAccountLayout,R.id.thirdPartyLayout})
    public void settingClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.cancellationAccountLayout:
                // The first button only dismisses the dialog; only the second one sends the
                // cancellation request.
                new PromptDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("你确定要注销账号？")
                        .setCanceledOnTouchOutside(true)
                        .setButton1("取消", new PromptDialog.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setButton2("确定", new PromptDialog.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {
                                dialog.dismiss();
                                // The token is read from SPUtils when the user confirms, not when
                                // the dialog opens.
                                mPresenter.cancellation(SPUtils.getStringValue("USER_TOKEN"));
                            }
                        }).show();
                break;
            case R.id.loginOutLayout:
                // Logout and account switch make the same request; on success loginOutSuccess
                // clears the session and closes this screen.
                mPresenter.loginOut();
                break;
            case R.id.userAgreementLayout:
                UserAgreementActivity.start(this, getString(R.string.userAgree), "200");
                break;
            case R.id.privacyLayout:
                UserAgreementActivity.start(this, getString(R.string.PrivacyPolicy), "201");
                break;
            case R.id.switchAccountLayout:
                mPresenter.loginOut();
                break;
            case R.id.version_rl:
                // Tapping before the server version has arrived is ignored silently.
                if (mServerVersion==null)return;
                // A positive comparison result means the server version is newer, which opens the
                // update dialog; zero or negative shows the up-to-date toast.
                if (UpdateUtil.compareVersion(mServerVersion.getVersion(), versionName) > 0) {
                    // The message is the server version followed directly by each remark sentence.
                    // Splitting on "。" drops the terminator, so it is added back with a newline.
                    // For example, remark "A。B" gives ["A","B"] and the text
                    // "<version>A。\nB。\n\n\r". A remark with no "。" yields one piece that gets the
                    // final suffix, and trailing empty pieces are dropped by split.
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(mServerVersion.getVersion());
                    String str = mServerVersion.getRemark();
                    String[] split = str.split("。");
                    for (int i = 0; i < split.length; i++) {
                        if (i == split.length-1) {
                            stringBuffer.append(split[i] + "。\n\n\r");
                        }else{
                            stringBuffer.append(split[i] + "。\n");
                        }
                    }
                    new PromptDialog.Builder(this)
                            .setTitle("更新提示")
                            .setMessage(stringBuffer.toString())
                            .setButton1("暂不更新", new PromptDialog.OnClickListener() {
                                @Override
                                public void onClick(Dialog dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setButton2( "马上更新", new PromptDialog.OnClickListener() {
                                @Override
                                public void onClick(Dialog dialog, int which) {
                                    dialog.dismiss();
                                    prepareDown();
                                }
                            }).show();
                }else {
                    ToastUtils.show("您的版本已是最新。");
                }
                break;
            case R.id.thirdPartyLayout:
                startActivity(new Intent(this, ThirdPartyActivity.class));
                break;
            case R.id.faceBackLayout:
                startActivity(new Intent(this, OnLineCustomServicesActivity.class));
                break;
            case R.id.setPassLayout:
                // Without the user settings the screen cannot tell whether a transfer password
                // exists, so it only shows a toast.
                if (userSetting == null) {
                    ToastUtils.show("获取用户信息出错,稍后重试");
                    return;
                }
                // Any fundsVerified value other than 0 or 1 makes the row do nothing.
                if (userSetting.getFundsVerified() == 0) {
                    PassWordActivity.start(this, getString(R.string.setTransferPassword));
                } else if (userSetting.getFundsVerified() == 1) {
                    PassWordActivity.start(this, getString(R.string.updateTransferPassword));

                }
                break;
        }
    }


    /**
     * On API 23 and above, asks for read and write external storage before downloading. On API 30
     * and above, if the app lacks all-files access, it opens the system settings screen instead
     * and starts no download in that case. Below API 23 it downloads directly. The download dialog
     * is made non-cancelable in both branches.
     */
    private void prepareDown() {
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionsUtils.request(this, new PermissionsUtils.RequestCallBack() {
                @Override
                public void success(List<String> permissions) {
                    if (Build.VERSION.SDK_INT >= 30 &&!Environment.isExternalStorageManager()){
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivity(intent);
                    } else{
                        DownloadDialog downloadDialog  = new DownloadDialog(SettingActivity.this, mServerVersion.getDownloadUrl());
                        downloadDialog.setCancelable(false);
                        downloadDialog.show();
                    }
                }
                @Override
                public void failed(List<String> permissions) {
                    // If the permission is refused, only a toast is shown and nothing is
                    // downloaded.
                    ToastUtils.show(getResources().getString(R.string.resuf_stroge));
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }else {
            DownloadDialog downloadDialog  = new DownloadDialog(SettingActivity.this, mServerVersion.getDownloadUrl());
            downloadDialog.setCancelable(false);
            downloadDialog.show();
        }
    }

    /**
     * Starts this screen from any Context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void loadData() {
        mPresenter.getUserSetting();
        mPresenter.getServerVerCode();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new SettingPresenterImpl();
        // Replaces the "1.0.0" placeholder before it is shown and before any version comparison.
        versionName = UpdateUtil.getVersionName(this);

        version_name.setText(versionName);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void loginOutSuccess(String msg) {
        // The chat logout is asynchronous and its callbacks only log. The token, the login flag,
        // the event and finish() all run at once, without waiting for the logout to complete.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                Log.e(TAG, "onSuccess: " );
            }

            @Override
            public void onError(int code, String error) {
                Log.e(TAG, "onSuccess: "+code +"  "+error );
            }

            @Override
            public void onProgress(int progress, String status) {

            }

        });
        // Clearing the token and flag is what makes the session count as ended for later SPUtils
        // readers; the String event lets EventBus subscribers for String react.
        SPUtils.setStringValue("USER_TOKEN", "");
        SPUtils.setBoolValue("IS_LOGIN", false);
        EventBus.getDefault().post("LOGIN_OUT_SUCCESS");
        ToastUtils.show(msg);
        finish();
    }

    @Override
    public void loginOutFailed(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void cancellationSuccess(String msg) {
        // Same teardown as loginOutSuccess, run after the server accepts the account cancellation.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                Log.e(TAG, "onSuccess: " );
            }

            @Override
            public void onError(int code, String error) {
                Log.e(TAG, "onSuccess: "+code +"  "+error );
            }

            @Override
            public void onProgress(int progress, String status) {

            }

        });
        SPUtils.setStringValue("USER_TOKEN", "");
        SPUtils.setBoolValue("IS_LOGIN", false);
        EventBus.getDefault().post("LOGIN_OUT_SUCCESS");
        ToastUtils.show(msg);
        finish();
    }

    @Override
    public void cancellationFailed(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void getUserSettingSuccess(UserSetting userSetting) {
        // Stored so that the password row's click handler can pick between the set and update
        // flows.
        this.userSetting = userSetting;
        if (userSetting.getFundsVerified() == 0) {//0未设置
            setPassTv.setText(R.string.setTransferPassword);
        } else if (userSetting.getFundsVerified() == 1) {//1已设置
            setPassTv.setText(R.string.updateTransferPassword);
        }
    }

    @Override
    public void getUserSettingFailed(String error) {

    }

    @Override
    public void getServerVerCodeSuccess(ServerVersion appVision) {
        this.mServerVersion = appVision;
        // Reads the version name again so the comparison does not depend on initViews having run
        // first.
        versionName = UpdateUtil.getVersionName(this);
        if (UpdateUtil.compareVersion(mServerVersion.getVersion(), versionName) > 0) {
            // When the server version is newer, the label shows the update text instead of the
            // installed version name.
            version_name.setText("更新");
        } else {
            version_name.setText(versionName);
        }
    }

}

/*
 * Shows a user's profile fetched through the presenter, lets each field be changed in separate
 * editor screens, and sends the whole profile back in one save. loadData starts the fetch.
 * getUserInfoSuccess stores the returned UserInfo in a field that later edits, status checks and
 * the save all read and write. Edited fields come back through onActivityResult and change only
 * that in-memory object and the views until the save click calls editUser. An avatar is compressed
 * and uploaded at once, and only its URL waits for the save. A background thread reads city data
 * and passes control to a main-thread Handler, which builds a three-level region picker.
 */
package com.evravex.ui.userinfo;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.permissionx.guolindev.PermissionX;
import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.JsonBean;
import com.evravex.bean.UserInfo;
import com.evravex.ui.apply.ApplyCreatorActivity;
import com.evravex.ui.basicinformation.BasicInformationActivity;
import com.evravex.ui.cooperationconditions.CooperationConditionsActivity;
import com.evravex.ui.edituser.EditUserInfoActivity;
import com.evravex.ui.fragments.mine.MineFragment;
import com.evravex.ui.portfolio.PortfolioActivity;
import com.evravex.ui.verified.VerifiedActivity;
import com.evravex.utils.FileUtil;
import com.evravex.utils.LevelsListDate;
import com.evravex.utils.ToastUtils;
import com.evravex.utils.UriUtils;
import com.evravex.utils.luban.CompressionPredicate;
import com.evravex.utils.luban.Luban;
import com.evravex.utils.luban.OnCompressListener;
import com.evravex.view.RadiusImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter reports back through the view callbacks below, and each of them updates views or
 * shows a toast.
 */
public class UserInfoActivity extends BaseMVPActivity<UserInfoPresenterImpl> implements UserInfoContract.UserInfoView {

    @BindView(R.id.avatarIv)
    RadiusImageView avatarIv;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.enNameTv)
    TextView enNameTv;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.jobTv)
    TextView jobTv;
    @BindView(R.id.introductionTv)
    TextView introductionTv;
    @BindView(R.id.numberCertificationStatusTv)
    TextView numberCertificationStatusTv;
    @BindView(R.id.realNameCertificationStatusTv)
    TextView realNameCertificationStatusTv;
    @BindView(R.id.portfolioLayout)
    RelativeLayout portfolioLayout;
    @BindView(R.id.basicInformationLayout)
    RelativeLayout basicInformationLayout;
    @BindView(R.id.cooperationConditionsLayout)
    RelativeLayout cooperationConditionsLayout;
    @BindView(R.id.numberCertificationStatusIv)
    ImageView numberCertificationStatusIv;
    @BindView(R.id.realNameCertificationStatusIv)
    ImageView realNameCertificationStatusIv;
    @BindView(R.id.modelLayout)
    LinearLayout modelLayout;
    /**
     * Null until getUserInfoSuccess runs. Click cases that open an editor or save check it first
     * and otherwise show the noRequestUserInfo toast.
     */
    private UserInfo userInfo;

    /**
     * True when the real-name status is certified ("2") or under review ("1"). While it is true,
     * tapping the real-name row only shows a toast instead of opening VerifiedActivity.
     */
    private boolean isKyc = false;
    /**
     * Same rule for number certification: true when ifAuthor is "1" or "2", and while true
     * ApplyCreatorActivity is not opened.
     */
    private boolean isNumber = false;
    private OptionsPickerView pvOptions;
    /**
     * Filled by the loader thread started in initViews. jsonBeans supplies the names read in the
     * picker callback, while cityList and districtList feed the picker's second and third levels.
     */
    private ArrayList<JsonBean> jsonBeans;
    private ArrayList<ArrayList<String>> cityList;
    private ArrayList<ArrayList<ArrayList<String>>> districtList;
    private LevelsListDate levelsListDate;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, the
     * main thread, so showHyPickerView runs there. The message's what value is never read, and
     * exceptions are printed rather than rethrown.
     */
    private Handler pickerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                showHyPickerView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void loadData() {
        // Relies on mPresenter having been assigned in initViews. The reply arrives in
        // getUserInfoSuccess or getUserInfoFailed.
        mPresenter.getUserInfo();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new UserInfoPresenterImpl();

        // The city JSON is parsed off the main thread, and all three lists are assigned before
        // sendEmptyMessage, so the handler runs only after they are filled. If any parse step
        // throws, no message is sent and the picker is never built.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    levelsListDate = new LevelsListDate(UserInfoActivity.this);
                    jsonBeans = levelsListDate.initJsonData("citys_data.json");
                    cityList = levelsListDate.initJsonData1("citys_data.json");
                    districtList = levelsListDate.initJsonData2("citys_data.json");
                    pickerHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * One handler serves every clickable row, and the view id picks the action.
     */
    @OnClick({R.id.backIb, R.id.numberVerifiedLayout, R.id.verifiedLayout, R.id.basicInformationLayout,
            R.id.portfolioLayout, R.id.cooperationConditionsLayout, R.id.avatarIv, R.id.enNameLayout, R.id.cnNameLayout,
            R.id.jobLayout, R.id.cityLayout, R.id.introductionLayout, R.id.save})
    public void setPassClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:   //返回
                onBackPressed();
                break;
            case R.id.basicInformationLayout:   //基本资料
                if (userInfo != null) {
                    BasicInformationActivity.start(UserInfoActivity.this, String.valueOf(userInfo.getId()));
                } else {
                    ToastUtils.show(getString(R.string.noRequestUserInfo));
                }
                break;
            case R.id.portfolioLayout: //作品展示
                if (userInfo != null) {
                    PortfolioActivity.start(this, String.valueOf(userInfo.getId()));
                } else {
                    ToastUtils.show(getString(R.string.noRequestUserInfo));
                }
                break;
            case R.id.cooperationConditionsLayout:  //合作条件
                if (userInfo != null) {
                    CooperationConditionsActivity.start(UserInfoActivity.this, String.valueOf(userInfo.getId()));
                } else {
                    ToastUtils.show(getString(R.string.noRequestUserInfo));
                }
                break;
            case R.id.numberVerifiedLayout: //编号认证
                // When not blocked, opens the application screen with 6, which matches case 6 in
                // onActivityResult on return. When blocked, ifAuthor "1" means certified and any
                // other value that got here means under review.
                if (!isNumber) {
                    ApplyCreatorActivity.start(UserInfoActivity.this, 6);

                } else {
                    if (userInfo.getIfAuthor().equals("1")) {
                        ToastUtils.show("已认证,无法编辑");
                    } else {
                        ToastUtils.show("审核中,无法编辑");
                    }
                }
                break;
            case R.id.verifiedLayout:   //实名认证
                // When blocked, the toast wording comes from realNameStatus: "1" means under
                // review, and any other value that got here is treated as certified.
                if (!isKyc) {
                    startActivity(new Intent(UserInfoActivity.this, VerifiedActivity.class));
                } else {
                    if (userInfo.getRealNameStatus().equals("1")) {
                        ToastUtils.show("审核中,无法编辑");
                    } else {
                        ToastUtils.show("已认证,无法编辑");
                    }
                }
                break;
            case R.id.avatarIv:  //头像
                // Both storage permissions are requested, and the gallery opens only if all of
                // them are granted.
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                goPicture();
                            } else {
                                ToastUtils.show(getString(R.string.readWritePermissionRefuse));
                            }
                        });
                break;
            case R.id.enNameLayout: //英文名
                if (userInfo != null) {
                    // The second argument matches the onActivityResult case that writes the edited
                    // value back: 1 English name, 2 Chinese name, 3 introduction, 4 job, 5 city.
                    // The third argument is the field's current value.
                    EditUserInfoActivity.start(UserInfoActivity.this, 0, 1, userInfo.getEnUsername());
                } else {
                    ToastUtils.show(getString(R.string.noRequestUserInfo));
                }
                break;
            case R.id.cnNameLayout: //中文名
                if (userInfo != null) {
                    EditUserInfoActivity.start(UserInfoActivity.this, 1, 2, userInfo.getUsername());
                } else {
                    ToastUtils.show(getString(R.string.noRequestUserInfo));
                }
                break;
            case R.id.introductionLayout:   //简介
                if (userInfo != null) {
                    EditUserInfoActivity.start(UserInfoActivity.this, 2, 3, userInfo.getRemark());
                } else {
                    ToastUtils.show(getString(R.string.noRequestUserInfo));
                }
                break;
            case R.id.jobLayout:    //职业
                if (userInfo != null) {
                    EditUserInfoActivity.start(UserInfoActivity.this, 3, 4, userInfo.getJob());
                } else {
                    ToastUtils.show(getString(R.string.noRequestUserInfo));
                }
                break;
            case R.id.cityLayout:   //所在地
                if (userInfo != null) {
                    EditUserInfoActivity.start(UserInfoActivity.this, 4, 5, userInfo.getLocation().getCity());
                } else {
                    ToastUtils.show(getString(R.string.noRequestUserInfo));
                }
                break;
            case R.id.save:
                if (userInfo == null) {
                    ToastUtils.show(getString(R.string.noRequestUserInfo));
                    break;
                }
                // The flag is set before the request is sent, so it is already true whatever the
                // outcome.
                MineFragment.isKeep = true;
                // Every field is sent from the in-memory userInfo. Edits applied in
                // onActivityResult and an uploaded avatar URL reach the server only through this
                // call.
                mPresenter.editUser(userInfo.getAvatar(), userInfo.getUsername(), userInfo.getRemark(), userInfo.getMobilePhone(), userInfo.getEnUsername(),
                        userInfo.getJob(), userInfo.getLocation().getCity(), userInfo.getIfAuthor());
                break;
            default:
                break;
        }
    }


    /**
     * 打开系统相册
     */
    private void goPicture() {
        Intent imgintent = new Intent(Intent.ACTION_GET_CONTENT);
        imgintent.setType("image/*");
        startActivityForResult(imgintent, 0x1101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. The "value" extra is read for every request
        // code, although the gallery case and case 6 never use it.
        if (resultCode == RESULT_OK) {
            String newName = data.getStringExtra("value");
            switch (requestCode) {
                case 0x1101:    //从相册中选择
                    compress(data);
                    break;
                case 1: //英文名
                    enNameTv.setText(newName);
                    if (userInfo != null) {
                        userInfo.setEnUsername(newName);
                    }
                    break;
                case 2: //中文名
                    nameTv.setText(newName);
                    if (userInfo != null) {
                        userInfo.setUsername(newName);
                    }
                    break;
                case 3: //简介
                    introductionTv.setText(newName);
                    if (userInfo != null) {
                        userInfo.setRemark(newName);
                    }
                    break;
                case 4: //职业
                    jobTv.setText(newName);
                    if (userInfo != null) {
                        userInfo.setJob(newName);
                    }
                    break;
                case 5: //所在地
                    cityTv.setText(newName);
                    if (userInfo != null) {
                        // The city is changed in place on the existing location object, and that
                        // same object is set back.
                        userInfo.getLocation().setCity(newName);
                        userInfo.setLocation(userInfo.getLocation());
                    }
                    break;
                case 6: //编号认证
                    // Shows the under-review state locally without a reload. ifAuthor becomes "2",
                    // so the next save sends that value.
                    numberCertificationStatusTv.setText("审核中");
                    numberCertificationStatusTv.setTextColor(getResources().getColor(R.color.colorWhiteText));
                    if (userInfo != null) {
                        userInfo.setIfAuthor("2");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 系统影像库压缩
     *
     * @param data
     */
    private void compress(Intent data) {
        // The chosen URI is turned into a File and handed to Luban, and the compressed result is
        // uploaded as a multipart part.
        showLoading();
        File file = UriUtils.uri2File(data.getData());
        Luban.with(this)
                .load(file.getPath())
                .ignoreBy(100)                                  // 不压缩的阈值，单位为K
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // The predicate returns false for empty paths and for paths ending in .gif
                        // in any letter case.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {     //  设置回调
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Builds a one-entry map whose key comes from FileUtil.parseMapKey with
                        // "file" and the file name. The upload result arrives in
                        // uploadAvatarSuccess or uploadAvatarFailed.
                        Map<String, RequestBody> params = new ArrayMap<>();
                        params.put(FileUtil.parseMapKey("file", file.getName()), FileUtil.parseRequestBody(file));
                        mPresenter.uploadAvatar(params);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.show(getString(R.string.photoCompressFailed));
                    }
                }).launch();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // Keeps the profile for later edits and the save, then fills the avatar (a default image
        // while it loads) and every text view. Finally it maps the two status strings onto
        // setNumber and setKyc codes.
        this.userInfo = userInfo;
        Glide.with(this)
                .load(userInfo.getAvatar())
                .placeholder(R.mipmap.default_avatar)
                .into(avatarIv);
        nameTv.setText(userInfo.getUsername());
        enNameTv.setText(userInfo.getEnUsername());
        cityTv.setText(userInfo.getLocation().getCity());
        jobTv.setText(userInfo.getJob());
        phoneTv.setText(userInfo.getMobilePhone());
        introductionTv.setText(userInfo.getRemark());

        //是否是编号创作者
        if (userInfo.getIfAuthor().equals("1")) {
            // The model section is visible only for a certified number creator, that is, ifAuthor
            // "1".
            modelLayout.setVisibility(View.VISIBLE);
        } else {
            modelLayout.setVisibility(View.GONE);
        }
        //ifAuthor编号认证创作者 0未认证 1已认证 2审核中
        switch (userInfo.getIfAuthor()) {
            case "0":
                setNumber(1);
                break;
            case "1":
                setNumber(0);
                break;
            case "2":
                setNumber(3);
                break;
            default:
                setNumber(-1);
                break;
        }
        //realNameStatus 实名认证状态：0未认证 2已认证 1审核中
        switch (userInfo.getRealNameStatus()) {
            case "0":
                setKyc(1);
                break;
            case "1":
                setKyc(3);
                break;
            case "2":
                setKyc(0);
                break;
            default:
                setKyc(-1);
                break;
        }
    }

    /**
     * Each branch sets isNumber together with the label text, color and icon, so the click gate
     * and the display stay in step. Codes other than 0 and 3, such as 1 or -1, fall through to the
     * red "go certify" state.
     */
    private void setNumber(int state) {
        switch (state) {
            case 0://已认证
                isNumber = true;
                numberCertificationStatusTv.setText("已认证");
                numberCertificationStatusTv.setTextColor(getResources().getColor(R.color.colorBtnColor));
                numberCertificationStatusIv.setImageResource(R.mipmap.icon_income_yellow);
                break;
            case 3://审核中
                isNumber = true;
                numberCertificationStatusTv.setText("审核中");
                numberCertificationStatusTv.setTextColor(getResources().getColor(R.color.color_E57638));
                numberCertificationStatusIv.setImageResource(R.mipmap.icon_income_orange);
                break;
            default:
                isNumber = false;
                numberCertificationStatusTv.setText("去认证");
                numberCertificationStatusTv.setTextColor(getResources().getColor(R.color.color_E53B38));
                numberCertificationStatusIv.setImageResource(R.mipmap.icon_income_red);
                break;
        }
    }


    /**
     * Mirrors setNumber for the real-name row and isKyc, using the same codes: 0 is yellow
     * certified, 3 is orange under review, and anything else is red.
     */
    private void setKyc(int state) {
        switch (state) {
            case 0:
                isKyc = true;
                realNameCertificationStatusTv.setText("已认证");
                realNameCertificationStatusTv.setTextColor(getResources().getColor(R.color.colorBtnColor));
                realNameCertificationStatusIv.setImageResource(R.mipmap.icon_income_yellow);
                break;
            case 3:
                isKyc = true;
                realNameCertificationStatusTv.setText("审核中");
                realNameCertificationStatusTv.setTextColor(getResources().getColor(R.color.color_E57638));
                realNameCertificationStatusIv.setImageResource(R.mipmap.icon_income_orange);
                break;
            default:
                isKyc = false;
                realNameCertificationStatusTv.setText("去认证");
                realNameCertificationStatusTv.setTextColor(getResources().getColor(R.color.color_E53B38));
                realNameCertificationStatusIv.setImageResource(R.mipmap.icon_income_red);
                break;

        }
    }

    @Override
    public void getUserInfoFailed(String errorInfo) {
        ToastUtils.show(errorInfo);
    }

    @Override
    public void editUserSuccess(String msg) {
        // Finishes the screen and then posts the string REFRESH_USER_INFO on the default EventBus,
        // so subscribers to String events can reload.
        ToastUtils.show(msg);
        finish();
        EventBus.getDefault().post("REFRESH_USER_INFO");
    }

    @Override
    public void uploadAvatarSuccess(String url) {
        // The new URL is stored only in userInfo, and the profile is not updated until a save
        // sends it. If userInfo is null, the URL is dropped without a message.
        if (userInfo != null) {
            ToastUtils.show("上传成功,请保存信息");
            userInfo.setAvatar(url);
            Glide.with(this)
                    .load(userInfo.getAvatar())
                    .into(avatarIv);
        }
    }

    @Override
    public void uploadAvatarFailed(String msg) {
        ToastUtils.show(msg);
    }

    private void showHyPickerView() {                                          //弹出条件选择器 市级
        // Builds the picker and loads its three data levels. Nothing in this method displays it.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    // Tries the third-level region name first. If any exception comes from that
                    // lookup, the catch falls back to the second-level name. For example, indices
                    // 0, 2, 0 on a city with no usable district entry show that city's own name.
                    cityTv.setText(jsonBeans.get(options1).getCity().get(option2).getRes().get(options3).getREGION_NAME());
                } catch (Exception e) {    //当下面只有两层数据的时候 有Exception 异常报出
                    cityTv.setText(jsonBeans.get(options1).getCity().get(option2).getREGION_NAME());
                }
            }
        }).build();
        pvOptions.setPicker(jsonBeans, cityList, districtList);

    }
}

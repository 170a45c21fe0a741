/*
 * Loads the member's saved profile, then the list of character tags, and sends the edited values
 * back in a single save call. loadData asks for the profile, either profile callback then asks for
 * the tags, and getCharactersSuccess marks each tag whose id was among the saved ids. countryType,
 * gender and ids form the state shared between loading, the pickers and saving. layout_time serves
 * both as the pickers' container and as an open-picker flag that makes the next tap only close the
 * picker.
 */
package com.evravex.ui.basicinformation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evravex.R;
import com.evravex.adapter.BasicInformationAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.BasicInformationBean;
import com.evravex.bean.CharacterBean;
import com.evravex.utils.DateUtils;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 基本资料：edit form for a member's country, gender, birthday, measurements and character tags.
 * The read-only twin is BasicIntroductionFragment.
 */
public class BasicInformationActivity extends BaseMVPActivity<BasicInformationPresenterImpl> implements BasicInformationContract.BasicInformationView {

    @BindView(R.id.countryCitizenshipTv)
    TextView countryCitizenshipTv;
    @BindView(R.id.genderTv)
    TextView genderTv;
    @BindView(R.id.birthdayTv)
    TextView birthdayTv;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.shoeSizeEdt)
    EditText shoeSizeEdt;
    @BindView(R.id.heightEdt)
    EditText heightEdt;
    @BindView(R.id.weightEdt)
    EditText weightEdt;
    @BindView(R.id.chestCircumferenceEdt)
    EditText chestCircumferenceEdt;
    @BindView(R.id.waistlineEdt)
    EditText waistlineEdt;
    @BindView(R.id.hipCircumferenceEdt)
    EditText hipCircumferenceEdt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_time)
    LinearLayout layout_time;

    /**
     * Read from the intent in initViews and passed unchanged to both the load request and the save
     * request.
     */
    private String memberId;
    /**
     * Picker positions double as the API codes: country 0 国内（中国）/1 海外, gender 0 女/1 男.
     * Null until loaded or chosen; a null value is left out of the save request.
     */
    private Integer countryType;
    private Integer gender;
    private final List<String> countryData = Arrays.asList("国内（中国）", "海外");
    private final List<String> genderData = Arrays.asList("女", "男");
    /**
     * The saved tag ids, split from a dash-joined string; it stays null when none were saved, and
     * getCharactersSuccess then selects nothing.
     */
    private String[] ids;
    /**
     * Shared with the adapter, so it is refilled in place; each bean's type is the selection flag
     * that saveInformation reads.
     */
    private final List<CharacterBean> characterList = new ArrayList<>();
    private BasicInformationAdapter adapter;
    /**
     * Kept so that a tap while a picker is open can dismiss it; each call to showSelector builds a
     * new picker.
     */
    private OptionsPickerView<String> pvOptions;
    private TimePickerView pvTime;

    public static void start(Activity activity, String memberId) {
        Intent intent = new Intent(activity, BasicInformationActivity.class);
        intent.putExtra("memberId", memberId);
        activity.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_basic_information;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        memberId = getIntent().getStringExtra("memberId");
        mPresenter = new BasicInformationPresenterImpl();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new BasicInformationAdapter(this, characterList);
        // A tap toggles the tag; type 1 marks it selected.
        adapter.setOnItemClickListener((position, id) -> {
            // A negative position, such as RecyclerView's NO_POSITION of -1, is ignored rather
            // than used as an index.
            if (position < 0) return;
            CharacterBean bean = characterList.get(position);
            // Flips 1 to 0; any other value becomes 1.
            bean.setType(bean.getType() == 1 ? 0 : 1);
            adapter.notifyItemChanged(position);
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        mPresenter.getBasicInformation(memberId);
    }

    @OnClick({R.id.countryCitizenshipTv, R.id.genderTv, R.id.birthdayTv, R.id.save, R.id.backIb})
    public void click(View view) {
        // While a picker is open, a tap only closes it.
        if (layout_time.getVisibility() == View.VISIBLE) {
            layout_time.setVisibility(View.GONE);
            if (pvOptions != null) {
                pvOptions.dismiss();
            }
            if (pvTime != null) {
                pvTime.dismiss();
            }
            return;
        }
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.countryCitizenshipTv:
                showSelector(countryCitizenshipTv, countryData);
                break;
            case R.id.genderTv:
                showSelector(genderTv, genderData);
                break;
            case R.id.birthdayTv:
                showBirthdayPicker();
                break;
            case R.id.save:
                saveInformation();
                break;
        }
    }

    /**
     * Country or gender picker; the chosen position becomes countryType or gender.
     */
    private void showSelector(TextView textView, List<String> data) {
        layout_time.setVisibility(View.VISIBLE);
        // The listener tells the two pickers apart by the identity of textView, so
        // countryCitizenshipTv sets countryType and any other view sets gender.
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            layout_time.setVisibility(View.GONE);
            textView.setText(data.get(options1));
            if (textView == countryCitizenshipTv) {
                countryType = options1;
            } else {
                gender = options1;
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setDecorView(layout_time)
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    private void showBirthdayPicker() {
        layout_time.setVisibility(View.VISIBLE);
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this means 1 January 1900; the range ends at today,
        // so a future birthday cannot be picked.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            layout_time.setVisibility(View.GONE);
            // The text is shown as yyyy-MM-dd, and saveInformation sends it exactly as displayed.
            birthdayTv.setText(DateUtils.getFormatTime("yyyy-MM-dd", date));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, endDate)
                .setDecorView(layout_time)
                .build();
        pvTime.show();
    }

    /**
     * The presenter's parameter names are shifted against the API, so the values go in the API's
     * order: memberId, country, provinceCode, gender, birthday, height, weight, bustSize,
     * waistSize, hipSize, shoeSize, characterIds. Empty inputs are sent as null (left out).
     */
    private void saveInformation() {
        String birthday = birthdayTv.getText().toString().trim();
        // Selected ids are joined by dashes, the same form getBasicInformationSuccess splits; for
        // tags 3, 7 and 9 with 3 and 9 selected, the result is "3-9". With nothing selected, the
        // empty string is still sent, unlike the other empty inputs.
        StringBuilder characterIds = new StringBuilder();
        for (CharacterBean bean : characterList) {
            if (bean.getType() == 1) {
                if (characterIds.length() > 0) {
                    characterIds.append("-");
                }
                characterIds.append(bean.getId());
            }
        }
        // A countryType of 1 is sent as the string "1", while null stays null; the birthday
        // follows the same rule through its empty check.
        mPresenter.saveBasicInformation(memberId,
                countryType == null ? null : String.valueOf(countryType),
                null,
                gender,
                birthday.isEmpty() ? null : birthday,
                getDouble(heightEdt),
                getDouble(weightEdt),
                getDouble(chestCircumferenceEdt),
                getDouble(waistlineEdt),
                getDouble(hipCircumferenceEdt),
                getDouble(shoeSizeEdt),
                characterIds.toString());
    }

    /**
     * The field's number, or null when it is empty or not a number.
     */
    private Double getDouble(EditText editText) {
        String text = editText.getText().toString().trim();
        // "172.5" gives 172.5, while both "" and "abc" give null.
        if (text.isEmpty()) return null;
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void setDouble(EditText editText, Double value) {
        // A null value leaves the field's current text in place; a stored 170 is shown as "170.0"
        // because String.valueOf formats a Double that way.
        if (value != null) {
            editText.setText(String.valueOf(value));
        }
    }

    @Override
    public void getBasicInformationSuccess(BasicInformationBean bean) {
        if (bean != null) {
            if (bean.getCountryType() != null) {
                // Any code other than 0 becomes 1, so an unexpected value such as 2 still indexes
                // inside the two-item list.
                countryType = bean.getCountryType() == 0 ? 0 : 1;
                countryCitizenshipTv.setText(countryData.get(countryType));
            }
            if (bean.getGender() != null) {
                gender = bean.getGender() == 0 ? 0 : 1;
                genderTv.setText(genderData.get(gender));
            }
            if (bean.getBirthday() != null) {
                // A birthday ending in a midnight time shows only its date part; any other time of
                // day is left in the text.
                birthdayTv.setText(bean.getBirthday().replace("00:00:00", "").trim());
            }
            setDouble(heightEdt, bean.getHeight());
            setDouble(weightEdt, bean.getWeight());
            setDouble(shoeSizeEdt, bean.getShoeSize());
            setDouble(chestCircumferenceEdt, bean.getBustSize());
            setDouble(waistlineEdt, bean.getWaistSize());
            setDouble(hipCircumferenceEdt, bean.getHipSize());
            if (bean.getCharacterIds() != null) {
                // A blank string splits into one empty id, which matches no tag.
                ids = bean.getCharacterIds().split("-");
            }
        }
        // Requested even when bean is null, so the tag list appears for an empty profile.
        mPresenter.getCharacters();
    }

    /**
     * A member without saved data still gets the tag list, so the form can be filled in.
     */
    @Override
    public void getBasicInformationFailed(String msg) {
        ToastUtils.show(msg);
        mPresenter.getCharacters();
    }

    @Override
    public void getCharactersSuccess(List<CharacterBean> characters) {
        characterList.clear();
        // Each tag's type is reset from the saved ids, so reloading discards any taps that were
        // not saved.
        List<String> selected = ids == null ? new ArrayList<>() : Arrays.asList(ids);
        for (CharacterBean character : characters) {
            character.setType(selected.contains(character.getId()) ? 1 : 0);
            characterList.add(character);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void saveBasicInformationSuccess(BasicInformationBean bean) {
        ToastUtils.show("保存成功");
        // Closing the screen after saving means it is reopened through start, which loads the
        // stored values afresh.
        finish();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }
}

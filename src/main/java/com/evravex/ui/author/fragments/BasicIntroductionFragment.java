/*
 * Shows one member's basic profile on a page of a MyViewPager. initView registers the root view
 * with the pager, creates the presenter and reads memberId from the arguments, and loadData asks
 * the presenter for the profile. getBasicInformationSuccess splits the dash-separated character
 * ids into ids, fills each text view whose value is non-null, and requests the full character
 * list. getCharactersSuccess then keeps only the characters whose id is in ids, marks them type 1
 * and refreshes the five-column grid, so ids is the state the two callbacks share.
 */
package com.evravex.ui.author.fragments;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evravex.R;
import com.evravex.adapter.BasicInformationAdapter2;
import com.evravex.base.BaseMVPFragment;
import com.evravex.bean.BasicInformationBean;
import com.evravex.bean.CharacterBean;
import com.evravex.ui.basicinformation.BasicInformationContract;
import com.evravex.ui.basicinformation.BasicInformationPresenterImpl;
import com.evravex.view.MyViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 达人详情二级页面
 *
 */
public class BasicIntroductionFragment extends BaseMVPFragment<BasicInformationPresenterImpl> implements BasicInformationContract.BasicInformationView {

    @BindView(R.id.countryTv)
    TextView countryTv;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.birthdayTv)
    TextView birthdayTv;
    @BindView(R.id.heightTv)
    TextView heightTv;
    @BindView(R.id.shoeSizeTv)
    TextView shoeSizeTv;
    @BindView(R.id.bustSizeTv)
    TextView bustSizeTv;
    @BindView(R.id.waistlineTv)
    TextView waistlineTv;
    @BindView(R.id.hipCircumferenceTv)
    TextView hipCircumferenceTv;
    @BindView(R.id.styleRecyclerview)
    RecyclerView styleRecyclerview;

    /**
     * Read from the "memberId" argument in initView; loadData sends it to the presenter as a
     * string.
     */
    private Long memberId;
    /**
     * Character ids chosen for this member, parsed from the profile; while it is null or empty,
     * getCharactersSuccess adds nothing.
     */
    private String ids[];
    /**
     * Pager hosting this page; null when the no-argument constructor was used, and initView then
     * skips registering the view.
     */
    MyViewPager vpp;
    private BasicInformationAdapter2 adapter;
    /**
     * Backing list given to the adapter once in initView; it is cleared and refilled in place, so
     * the adapter keeps reading the same list object.
     */
    private List<CharacterBean> characterList=new ArrayList<>();

    public BasicIntroductionFragment(){
    }

    public BasicIntroductionFragment(MyViewPager vpp){
        this.vpp=vpp;
    }

    /**
     * memberId goes into the arguments bundle to be read back in initView, while the pager only
     * goes through the constructor; putLong takes a primitive long, so a null memberId throws on
     * unboxing.
     */
    public static BasicIntroductionFragment getInstance(Long memberId,MyViewPager vpp){
        BasicIntroductionFragment fragment=new BasicIntroductionFragment(vpp);
        Bundle bundle=new Bundle();
        bundle.putLong("memberId",memberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basci_introduction;
    }

    @Override
    protected void loadData() {
        // memberId is sent as its decimal text, so 42L becomes "42".
        mPresenter.getBasicInformation(String.valueOf(memberId));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Position 1 ties this root view to the pager's second page.
        if(vpp!=null){
            vpp.setObjectForPosition(getRootView(),1);
        }
        // loadData depends on this presenter and on memberId below, so it has to run after
        // initView.
        mPresenter=new BasicInformationPresenterImpl();
        memberId=getArguments().getLong("memberId");
        // Five cells per row, so seven chosen characters fill one row and two cells of the next.
        styleRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(),5));
        adapter=new BasicInformationAdapter2(getActivity(),characterList);
        styleRecyclerview.setAdapter(adapter);
    }

    @Override
    public void saveBasicInformationSuccess(BasicInformationBean basicInformationBean) {

    }

    @Override
    public void getBasicInformationSuccess(BasicInformationBean basicInformationBean) {
        // Asks for every character; the member's own ones are picked out in getCharactersSuccess
        // by matching against ids.
        mPresenter.getCharacters();
        if(basicInformationBean.getCharacterIds()!=null){
            // A value such as "3-7-12" becomes {"3", "7", "12"}; a null value leaves the earlier
            // ids in place.
            ids=basicInformationBean.getCharacterIds().split("-");
        }
        if(basicInformationBean.getCountryType()!=null){
            // Country type 0 shows the domestic (China) label; any other value shows the overseas
            // label.
            if(basicInformationBean.getCountryType()==0){
                countryTv.setText("国内（中国）");
            }else{
                countryTv.setText("海外");
            }
        }
        if(basicInformationBean.getGender()!=null){
            // Gender 0 shows female; any other value shows male.
            if(basicInformationBean.getGender()==0){
                sexTv.setText("女");
            }else{
                sexTv.setText("男");
            }
        }
        if(basicInformationBean.getBirthday()!=null){
            SimpleDateFormat inDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Removes a midnight time part, so a "yyyy-MM-dd 00:00:00" value shows as just its
            // date; any other time is left in the text.
            birthdayTv.setText(basicInformationBean.getBirthday().replace("00:00:00","").trim());
        }
        if(basicInformationBean.getHeight()!=null){
            // Each measurement gets its unit appended; a null value leaves that view's previous
            // text.
            heightTv.setText(basicInformationBean.getHeight()+" CM");
        }
        if(basicInformationBean.getShoeSize()!=null){
            shoeSizeTv.setText(basicInformationBean.getShoeSize()+" 码");
        }
        if(basicInformationBean.getBustSize()!=null){
            bustSizeTv.setText("胸围:"+basicInformationBean.getBustSize()+" CM");
        }

        if(basicInformationBean.getWaistSize()!=null){
            waistlineTv.setText("腰围:"+basicInformationBean.getWaistSize()+" CM");
        }
        if(basicInformationBean.getHipSize()!=null){
            hipCircumferenceTv.setText("臀围:"+basicInformationBean.getHipSize()+" CM");
        }
    }

    @Override
    public void getBasicInformationFailed(String message) {

    }

    @Override
    public void getCharactersSuccess(List<CharacterBean> characterBeanList) {
        characterList.clear();
        for(CharacterBean character:characterBeanList){
            // A new bean copies only the id and name, so setting type 1 marks it as chosen without
            // touching the beans the presenter returned.
            CharacterBean characterBean=new CharacterBean();
            characterBean.setId(character.getId());
            characterBean.setCharacter(character.getCharacter());

            if(ids!=null&&ids.length>0){
                for(String id:ids){
                    // Only characters whose id is in ids are added; an id listed twice in ids adds
                    // that character twice.
                    if(character.getId().equals(id)){
                        characterBean.setType(1);
                        characterList.add(characterBean);
                    }
                }
            }

        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String errorMsg) {

    }
}

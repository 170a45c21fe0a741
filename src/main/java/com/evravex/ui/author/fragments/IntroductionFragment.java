/*
 * Shows a member's introduction text and optional video on a page of a MyViewPager. initView
 * registers the page with the pager, creates the presenter and reads memberId; loadData fetches
 * the author info only for a logged-in user, passing that user's id with memberId.
 * getAuthorInfoSuccess keeps the info for playVideo, sets the text, and shows the video block only
 * when the video URL is non-empty, with a Glide-loaded preview.
 */
package com.evravex.ui.author.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.base.BaseMVPFragment;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.Portfolio;
import com.evravex.bean.Works;
import com.evravex.ui.author.AuthorContract;
import com.evravex.ui.author.AuthorPresenterImpl;
import com.evravex.ui.video.VideoActivity;
import com.evravex.view.MyViewPager;
import com.evravex.view.RadiusImageView;

import java.util.List;

/**
 * 达人详情二级页面
 *
 */
public class IntroductionFragment extends BaseMVPFragment<AuthorPresenterImpl> implements AuthorContract.AuthorView {

    @BindView(R.id.insDetails)
    TextView insDetails;
    @BindView(R.id.playIv)
    RadiusImageView playIv;
    @BindView(R.id.videoInsTv)
    TextView videoInsTv;
    @BindView(R.id.releaseTimeTv)
    TextView releaseTimeTv;
    @BindView(R.id.videoLayout)
    RelativeLayout videoLayout;

    private Long memberId;
    MyViewPager vpp;
    /**
     * Null until getAuthorInfoSuccess runs, so playVideo does nothing before then.
     */
    private AuthorInfo authorInfo;

    public IntroductionFragment(){
    }

    public IntroductionFragment(MyViewPager vpp){
        this.vpp=vpp;
    }

    public static IntroductionFragment getInstance(Long memberId,MyViewPager vpp){
        IntroductionFragment fragment=new IntroductionFragment(vpp);
        Bundle bundle=new Bundle();
        bundle.putLong("memberId",memberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_introduction;
    }

    @Override
    protected void loadData() {
        // Without a login nothing is requested and the page stays empty.
        if(isLogin()){
            mPresenter.getAuthorInfo(memberId,getUser().getId());
        }

    }

    @OnClick(R.id.playIv)
    public void playVideo(){
        if(authorInfo!=null){
            VideoActivity.start(getActivity(),authorInfo.getVideoUrl());
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if(vpp!=null){
            // Position 0 ties this root view to the pager's first page.
            vpp.setObjectForPosition(getRootView(),0);
        }
        mPresenter=new AuthorPresenterImpl();
        memberId=getArguments().getLong("memberId");
    }

    @Override
    public void getAuthorInfoSuccess(AuthorInfo authorInfo) {
        this.authorInfo=authorInfo;
        insDetails.setText(authorInfo.getIntroduction());

        // An empty URL hides the whole video block; isEmpty is called on the URL directly, so a
        // null URL throws here.
        if(authorInfo.getVideoUrl().isEmpty()){
            videoLayout.setVisibility(View.GONE);
        }else{
            videoLayout.setVisibility(View.VISIBLE);

            videoInsTv.setText(authorInfo.getRemark());

            // The release time is put into the releaseTimeS string resource with String.format.
            releaseTimeTv.setText(String.format(getString(R.string.releaseTimeS),authorInfo.getReleaseTime()));

            // Glide loads from the video URL into playIv as its preview image.
            Glide.with(getActivity()).load(authorInfo.getVideoUrl()).into(playIv);

        }
    }

    /**
     * The remaining AuthorView callbacks do nothing on this page.
     */
    @Override
    public void getWorksSuccess(List<Works> worksList) {

    }

    @Override
    public void getPortfolioSuccess(List<Portfolio> portfolioList) {

    }

    @Override
    public void followAuthorSuccess(String message) {

    }

    @Override
    public void cancelFollowAuthorSuccess(String message) {

    }

    @Override
    public void getProductListSuccess(List<Works> productList) {

    }

    @Override
    public void onError(String errorMsg) {

    }
}

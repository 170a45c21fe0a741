/*
 * Shows one member's portfolio as a three-column grid. initView reads memberId from the arguments
 * and sets up the adapter over portfolioList. loadData uses that memberId and the presenter
 * created in initView, so it must run after initView. getPortfolioSuccess then refills the list in
 * place, and every other view callback is left empty, errors included.
 */
package com.evravex.ui.author.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evravex.R;
import com.evravex.adapter.PortfolioAdapter;
import com.evravex.base.BaseMVPFragment;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.Portfolio;
import com.evravex.bean.Works;
import com.evravex.ui.author.AuthorContract;
import com.evravex.ui.author.AuthorPresenterImpl;
import com.evravex.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 达人详情二级页面: the author's portfolio images in a 3-column grid.
 *
 */
public class PortfolioFragment extends BaseMVPFragment<AuthorPresenterImpl> implements AuthorContract.AuthorView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Comes back from the Bundle that getInstance fills; build the fragment through getInstance so
     * the arguments exist when initView reads them.
     */
    private Long memberId;
    /**
     * Passed to the constructor and not stored in the arguments, so it is null after the fragment
     * is rebuilt through the no-argument constructor, and initView then skips it.
     */
    MyViewPager vpp;
    private PortfolioAdapter adapter;
    private List<Portfolio> portfolioList=new ArrayList<>();
    /**
     * The tab has no paging, so one large first page is asked for.
     */
    private int pageNo=1,pageSize=100;

    public PortfolioFragment(){
    }

    public PortfolioFragment(MyViewPager vpp){
        this.vpp=vpp;
    }

    public static PortfolioFragment getInstance(Long memberId,MyViewPager vpp){
        PortfolioFragment fragment=new PortfolioFragment(vpp);
        Bundle bundle=new Bundle();
        bundle.putLong("memberId",memberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_portfolio;
    }

    @Override
    protected void loadData() {
        mPresenter.portfolio(memberId,pageNo,pageSize);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if(vpp!=null){
            vpp.setObjectForPosition(getRootView(),2);
        }
        mPresenter=new AuthorPresenterImpl();
        memberId=getArguments().getLong("memberId");
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // Nested scrolling is turned off so the grid moves with its scrolling parent instead of
        // scrolling by itself.
        recyclerView.setNestedScrollingEnabled(false);
        adapter=new PortfolioAdapter(getActivity(),portfolioList);
        adapter.setMemberId(memberId);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getPortfolioSuccess(List<Portfolio> portfolios) {
        // Cleared and refilled rather than reassigned, because the adapter holds a reference to
        // this same list object.
        portfolioList.clear();
        portfolioList.addAll(portfolios);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getAuthorInfoSuccess(AuthorInfo authorInfo) {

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
    public void getWorksSuccess(List<Works> worksList) {

    }

    @Override
    public void onError(String errorMsg) {

    }
}

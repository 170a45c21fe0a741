/*
 * Hosts the app's four main pages in a swiping pager and keeps a row of four tab labels in step
 * with the page shown. Tab taps, an intent re-delivered through onNewIntent and PlayCommand events
 * posted on EventBus all end in viewPager.setCurrentItem followed by setView, which records the
 * page index and highlights one tab. Tapping the first tab while its page is already showing
 * toggles an IndexSelectorWindow above it, and the window reports the chosen entry back through
 * select. The second and third tabs open the login flow instead of switching pages when isLogin()
 * is false. The back key exits the app only on a second press within two seconds.
 */
package com.evravex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.adapter.PagerAdapter;
import com.evravex.base.BaseActivity;
import com.evravex.bean.PlayCommand;
import com.evravex.ui.fragments.index.IndexFragment;
import com.evravex.ui.fragments.market.MarketFragment;
import com.evravex.ui.fragments.mine.MineFragment;
import com.evravex.ui.fragments.topic.TopicFragment;
import com.evravex.ui.play.PlayActivity;
import com.evravex.ui.search.AdvancedSearchActivity;
import com.evravex.utils.ActivityUtils;
import com.evravex.utils.QMUIDisplayHelper;
import com.evravex.utils.ToastUtils;
import com.evravex.view.IndexSelectorWindow;
import com.evravex.view.ScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements IndexSelectorWindow.onSimpleSelected {
    @BindView(R.id.viewPager)
    ScrollViewPager viewPager;
    @BindView(R.id.findTv)
    TextView findTv;
    @BindView(R.id.followTv)
    TextView followTv;
    @BindView(R.id.tradeTv)
    TextView tradeTv;
    @BindView(R.id.mineTv)
    TextView mineTv;
    @BindView(R.id.unReadNumberTv)
    ImageView unReadNumberTv;
    /**
     * Filled once by initFragments; list order fixes the page indices 0 to 3 that setView,
     * mainClick and the pager adapter all rely on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private IndexFragment indexFragment;
    private MarketFragment marketFragment;
    private TopicFragment topicFragment;
    private MineFragment mineFragment;
    /**
     * Set in initViews to the most recently created instance. Cleared in onDestroy while it still
     * refers to the activity being destroyed.
     */
    public static MainActivity instance;
    /**
     * Index of the page last passed to setView; mainClick reads it to tell a tap on the already
     * active first tab, which toggles the selector window, from a tap that switches pages.
     */
    private int position;
    private IndexSelectorWindow selectorWindow;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means no such
     * press yet.
     */
    private long lastPressTime = 0;

    public static void start(Context context, int position) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra("position", position);
        context.startActivity(starter);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        instance=this;
        // Registration here is matched by unregister in onDestroy, so PlayCommand events reach
        // this activity only while it is alive.
        EventBus.getDefault().register(this);
        // A launch without the "position" extra opens page 0.
        position = getIntent().getIntExtra("position", 0);
        selectorWindow = new IndexSelectorWindow(this);
        selectorWindow.setOnSimpleSelected(this);
        initFragments();
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setCurrentItem(position);
        // With four pages, a limit of 4 keeps every page's fragment alive while any other page is
        // shown, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(4);
        setView(position);
    }

    @Override
    protected void bindPresenter() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so the re-read "position" extra is the
        // new one, again defaulting to 0 when absent.
        setIntent(intent);
        position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position);
        setView(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommandEvent(PlayCommand command) {
        // The event's getCom value is used directly as a page index; setView highlights the first
        // tab for any value outside 0 to 3.
        viewPager.setCurrentItem(command.getCom());
        setView(command.getCom());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
    }

    private void initFragments() {
        indexFragment = new IndexFragment();
        marketFragment = new MarketFragment();
        topicFragment = new TopicFragment();
        mineFragment = new MineFragment();
        fragments.add(indexFragment);
        fragments.add(marketFragment);
        fragments.add(topicFragment);
        fragments.add(mineFragment);
    }

    /**
     * Stores pos, then clears the selected state of all four tabs before selecting one, so exactly
     * one tab stays selected; values other than 1, 2 or 3 select the first tab.
     */
    private void setView(int pos) {
        position = pos;
        TextView tv = null;
        switch (pos) {
            case 0:
                tv = findTv;
                break;
            case 1:
                tv = followTv;
                break;
            case 2:
                tv = tradeTv;
                break;
            case 3:
                tv = mineTv;
                break;
            default:
                tv = findTv;
                break;
        }
        findTv.setSelected(false);
        followTv.setSelected(false);
        tradeTv.setSelected(false);
        mineTv.setSelected(false);
        tv.setSelected(true);

    }

    @OnClick({R.id.findTv, R.id.followTv, R.id.tradeTv, R.id.mineTv, R.id.homeIv})
    public void mainClick(View v) {
        switch (v.getId()) {
            case R.id.findTv:
                // Only when page 0 is already showing does this tap open or close the selector
                // window; from any other page it just returns to page 0.
                if (position == 0) {
                    if (isShow) {
                        isShow = false;
                        selectorWindow.dismiss();
                    } else {
                        int[] location = new int[2];
                        findTv.getLocationOnScreen(location);
                        selectorWindow.setWidth(findTv.getWidth());
                        // The x offset adds and then subtracts the same half width, so it equals
                        // the tab's left edge: with location[0] = 40 and width 101 it gives 40 +
                        // 50 - 50 = 40; y is the tab's top minus 114 dp, placing the window above
                        // the tab.
                        selectorWindow.showAtLocation(findTv, Gravity.NO_GRAVITY, (location[0] + findTv.getWidth() / 2) - findTv.getWidth() / 2, location[1] - QMUIDisplayHelper.dp2px(this, 114));
                        isShow = true;
                    }

                } else {
                    viewPager.setCurrentItem(0);
                    setView(0);
                }
                break;
            case R.id.followTv:
                // Pages 1 and 2 need a signed-in user; without one the pager and tab highlight
                // stay unchanged and the login flow is started.
                if (isLogin()) {
                    viewPager.setCurrentItem(1);
                    setView(1);
                } else {
                    startLogin();
                }
                break;
            case R.id.tradeTv:
                if (isLogin()) {
                    viewPager.setCurrentItem(2);
                    setView(2);
                } else {
                    startLogin();
                }
                break;
            case R.id.mineTv:
                viewPager.setCurrentItem(3);
                setView(3);
                break;
            case R.id.homeIv:
                PlayActivity.start(this, true);
                break;
        }
    }

    /**
     * Tracks whether the selector window was opened by mainClick; select resets it so the next tap
     * on the active first tab opens the window again.
     */
    boolean isShow;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with lastPressTime 0 a press at 10000 ms shows the toast and stores 10000;
            // a second press at 11500 ms is 1500 ms later, within 2000, so all activities are
            // finished and the process exits.
            if ((System.currentTimeMillis() - lastPressTime) > 2000) {
                ToastUtils.show("再按一次退出程序");
                lastPressTime = System.currentTimeMillis();
            } else {
                ActivityUtils.finishAll();
                System.exit(0);
                System.gc();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            // the menu key is swallowed
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void select(int value) {
        isShow = false;
        if (value==1){
            PlayActivity.start(this,true,true);
        } else if (value==2){
            if (isLogin()){
                startActivity(new Intent(this, AdvancedSearchActivity.class));
            }else {
                startLogin();
            }
        }
    }
}

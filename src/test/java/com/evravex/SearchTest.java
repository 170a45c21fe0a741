/*
 * Drives the author-finding screens through Robolectric against the shared server object inherited
 * from AppTest, and checks both what the lists show and what ends up in the server's "follows"
 * records. Most tests log in first, then build either a screen or MainActivity at a chosen tab.
 * Each then waits for a list adapter to reach an expected count before clicking rows, buttons or
 * picker dialogs. No screen is launched for real: the intent a screen starts is captured with
 * shadowOf and handed to a fresh Robolectric build. Results come back to the caller through
 * receiveResult. The private helpers at the end find fragments, nested label grids and the picker
 * dialog's wheel and buttons by walking view trees.
 */
package com.evravex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evravex.net.RetrofitClient;
import com.evravex.ui.MainActivity;
import com.evravex.ui.areaselect.AreaSelectActivity;
import com.evravex.ui.author.AuthorDetailsActivity;
import com.evravex.ui.fragments.index.IndexFragment;
import com.evravex.ui.fragments.market.MarketFragment;
import com.evravex.ui.fragments.mine.MineFragment;
import com.evravex.ui.fragments.topic.TopicFragment;
import com.evravex.ui.login.LoginActivity;
import com.evravex.ui.search.AdvancedSearchActivity;
import com.evravex.ui.search.MoreConditionActivity;
import com.evravex.ui.search.SearchAuthorActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Areas C-E: the authors list of the find tab, the search by name and by conditions (with the area pickers),
 * the follows tab and the search within it, the topic tab with follow and unfollow.
 */
public class SearchTest extends AppTest {

    /**
     * Logs in through the form and builds MainActivity from the intent the login screen started,
     * so any extras it set are carried over. The find tab starts selected. Tapping it opens a
     * popup, and the works item is clicked there; a second tap must show a popup again.
     */
    @Test
    public void loginOpensTheFindTabWhichListsAuthorsPagesAndOpensOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.loginPhoneEt, "13800000003");
        type(login, R.id.loginPassEt, "abc123456");
        tap(login, R.id.registerUserAgentLL);
        tap(login, R.id.loginTv);
        // Login completes asynchronously, so the started intent is read only once the login screen
        // is finishing.
        waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.findTv).isSelected());
        tap(main, R.id.findTv);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.worksTv).performClick();
        tap(main, R.id.findTv);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        IndexFragment index = fragment(main, IndexFragment.class);
        RecyclerView list = index.getView().findViewById(R.id.recyclerView);
        // The index list fills asynchronously; two authors are expected from the seeded data.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Lin Xiao  林晓", text(row(list, 0), R.id.nameTv));
        assertEquals(main.getString(R.string.workSizeS, "7"), text(row(list, 0), R.id.totalWorks));
        // The view argument is null here. With only two authors seeded, the next page is empty, so
        // a no-more-data toast appears and the count stays at 2.
        index.onLoadMore(null);
        waitForToast(main.getString(R.string.noMoreData));
        assertEquals(2, list.getAdapter().getItemCount());
        // While logged in, a row click opens the author's details; the logged-out test below shows
        // the same click going to login instead.
        row(list, 1).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthorDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    /**
     * Without a login, tapping the follow or trade tab starts LoginActivity, and the find tab
     * stays selected afterwards. An author row behaves the same way.
     */
    @Test
    public void loggedOutTheFollowAndTradeTabsAndAnAuthorAskForLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = fragment(main, IndexFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // getNextStartedActivity consumes each intent it returns, so each pass checks only the
        // start caused by its own tap.
        for (int tab : new int[]{R.id.followTv, R.id.tradeTv}) {
            tap(main, tab);
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(main.findViewById(R.id.findTv).isSelected());
        row(list, 0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Extra "type" 0 searches all authors, in contrast with type 1 in
     * searchWithinMyFollowsFindsByNameAndUnfollows. A new query replaces the previous one: one
     * with no match shows the noFindAuthorAbout toast and empties the list rather than keeping the
     * old rows.
     */
    @Test
    public void searchByNameListsTheMatchingAuthors() {
        SearchAuthorActivity search = Robolectric.buildActivity(SearchAuthorActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        type(search, R.id.searchEdit, "zhou");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Zhou Ran  周然", text(row(list, 0), R.id.nameTv));
        type(search, R.id.searchEdit, "无此人");
        waitForToast(search.getString(R.string.noFindAuthorAbout));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * The filter buttons narrow the list step by step. The male button leaves one author, adding
     * the price button leaves none and shows a toast, and reset restores both. The more-conditions
     * screen then narrows the list to the other author.
     */
    @Test
    public void advancedSearchFiltersByTheButtonsAndByTheMoreConditions() {
        login("13800000003", "abc123456");
        AdvancedSearchActivity search = Robolectric.buildActivity(AdvancedSearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        tap(search, R.id.sexManTv);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "Zhou Ran  周然".equals(text(row(list, 0), R.id.nameTv)));
        tap(search, R.id.price1000Tv);
        waitForToast(search.getString(R.string.noFindAuthorAbout));
        tap(search, R.id.resetTv);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        tap(search, R.id.moreConditionLL);
        Intent moreIntent = shadowOf(search).getNextStartedActivity();
        assertEquals(MoreConditionActivity.class.getName(), moreIntent.getComponent().getClassName());
        MoreConditionActivity more = Robolectric.buildActivity(MoreConditionActivity.class, moreIntent).setup().get();
        RecyclerView sections = more.findViewById(R.id.rightRecyclerview);
        // The more-conditions list is expected to hold 15 sections once loaded.
        waitFor(() -> sections.getAdapter().getItemCount() == 15);
        // 风格 (section 13): 知性 (id 3), which only 林晓 has; 特殊要求 (section 2): 走秀 (id 3), hers too.
        row(labels(sections, 13), 2).performClick();
        row(labels(sections, 2), 2).performClick();
        // Confirming finishes the screen and puts the chosen ids in its result intent;
        // "characterId" carries the picked style id 3.
        tap(more, R.id.sure);
        assertTrue(more.isFinishing());
        Intent result = shadowOf(more).getResultIntent();
        assertEquals("3", result.getStringExtra("characterId"));
        // receiveResult hands that intent back to the search screen as if the sub-screen had
        // returned, which triggers a new query that leaves one author.
        shadowOf(search).receiveResult(moreIntent, Activity.RESULT_OK, result);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "Lin Xiao  林晓".equals(text(row(list, 0), R.id.nameTv)));
    }

    /**
     * The area pickers in section 3 depend on each other. Opening province before a country is
     * chosen, or city before a province, only shows a toast. Each later wheel is filled from the
     * server after the earlier choice.
     */
    @Test
    public void moreConditionsPickAreasThroughTheServerInOrder() {
        login("13800000003", "abc123456");
        MoreConditionActivity more = Robolectric.buildActivity(MoreConditionActivity.class).setup().get();
        RecyclerView sections = more.findViewById(R.id.rightRecyclerview);
        waitFor(() -> sections.getAdapter().getItemCount() == 15);
        View area = row(sections, 3);
        area.findViewById(R.id.provinceTv).performClick();
        waitForToast("请先选择国家");
        area.findViewById(R.id.countryTv).performClick();
        // Index 0 takes the first country on the wheel and submits it, which unlocks the province
        // picker.
        pick(0);
        area.findViewById(R.id.cityTv).performClick();
        waitForToast("请先选择省份");
        area.findViewById(R.id.provinceTv).performClick();
        // The province wheel is expected to list 4 entries; index 2 picks the third, whose name
        // must then show in the province field.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && wheel().getDisplayedValues().length == 4);
        pick(2);
        assertEquals("浙江省", text(area, R.id.provinceTv));
        area.findViewById(R.id.cityTv).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && wheel().getDisplayedValues().length == 2);
        pick(1);
        tap(more, R.id.sure);
        Intent result = shadowOf(more).getResultIntent();
        // Codes and names are joined with '-' in country, province, city order. For example, the
        // first country, third province and second city give the codes and names asserted here.
        assertEquals("000000-330000-330200", result.getStringExtra("areaCodes"));
        assertEquals("中国-浙江省-宁波市", result.getStringExtra("areaInfos"));
    }

    /**
     * Extra "position" 1 opens the follows tab directly. Unfollowing the single row shows a toast
     * and empties the list. No follow record for member id 1003 may remain on the server.
     */
    @Test
    public void followsTabListsMyFollowsAndUnfollows() {
        login("13800000003", "abc123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 1)).setup().get();
        assertTrue(main.findViewById(R.id.followTv).isSelected());
        RecyclerView list = fragment(main, MarketFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Lin Xiao  林晓", text(row(list, 0), R.id.nameTv));
        row(list, 0).findViewById(R.id.cancelFollowIv).performClick();
        waitForToast(main.getString(R.string.cancelfollowSuccess));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(server.select("follows", f -> f.getString("memberId").equals("1003")).isEmpty());
    }

    @Test
    public void searchWithinMyFollowsFindsByNameAndUnfollows() {
        login("13800000003", "abc123456");
        // blockingFirst waits for the follow call to finish, so the member follows two authors
        // before the screen's first query runs.
        RetrofitClient.getInstance().getApi().followAuthor(1002L).blockingFirst();
        // Extra "type" 1 limits the search to the member's follows. The query must find only the
        // author followed just above, and unfollowing removes only that record, leaving the other
        // follow.
        SearchAuthorActivity search = Robolectric.buildActivity(SearchAuthorActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        type(search, R.id.searchEdit, "周");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Zhou Ran  周然", text(row(list, 0), R.id.nameTv));
        row(list, 0).findViewById(R.id.cancelFollowIv).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertNull(server.find("follows", f -> f.getString("musicianId").equals("1002")));
        assertNotNull(server.find("follows", f -> f.getString("musicianId").equals("1001")));
    }

    /**
     * Extra "position" 2 opens the topic tab. The first row must carry a work image view. The same
     * follow icon follows an author who isn't followed and unfollows one who is, each confirmed by
     * its toast and by the server records.
     */
    @Test
    public void topicTabShowsAuthorsWithTheirWorksAndFollowsThem() {
        login("13800000003", "abc123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 2)).setup().get();
        RecyclerView list = fragment(main, TopicFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Both rows are captured before any click; later checks read server records rather than
        // the rows, so re-binding doesn't affect them.
        View lin = row(list, 0), zhou = row(list, 1);
        assertEquals("Lin Xiao  林晓", text(lin, R.id.nameTv));
        assertNotNull(lin.findViewById(R.id.artTwoIv));
        zhou.findViewById(R.id.followIv).performClick();
        waitForToast(main.getString(R.string.followSuccess));
        assertNotNull(server.find("follows", f -> f.getString("memberId").equals("1003") && f.getString("musicianId").equals("1002")));
        lin.findViewById(R.id.followIv).performClick();
        waitForToast(main.getString(R.string.cancelfollowSuccess));
        assertNull(server.find("follows", f -> f.getString("musicianId").equals("1001")));
    }

    /**
     * Extra "position" 3 opens the mine tab. Its follow entry must move the pager to item 1 and
     * move the tab selection from mine to follow.
     */
    @Test
    public void mineFollowsEntrySwitchesToTheFollowsTab() {
        login("13800000003", "abc123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 3)).setup().get();
        assertTrue(main.findViewById(R.id.mineTv).isSelected());
        fragment(main, MineFragment.class).getView().findViewById(R.id.followLayout).performClick();
        // Idling the main looper runs any work the click posted before the tab selection is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.followTv).isSelected());
        assertFalse(main.findViewById(R.id.mineTv).isSelected());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /**
     * A plain Activity serves as the caller, so only AreaSelectActivity's own intent and result
     * are tested. Picking the fourth of 4 provinces loads 2 cities, and clicking a city finishes
     * the screen with the province code and city name.
     */
    @Test
    public void areaSelectReturnsThePickedProvinceAndCity() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AreaSelectActivity.startForResult(caller, "", "");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        AreaSelectActivity select = Robolectric.buildActivity(AreaSelectActivity.class, intent).setup().get();
        RecyclerView provinces = select.findViewById(R.id.provinceRecyclerview);
        RecyclerView cities = select.findViewById(R.id.cityRecyclerview);
        waitFor(() -> provinces.getAdapter().getItemCount() == 4);
        row(provinces, 3).performClick();
        waitFor(() -> cities.getAdapter().getItemCount() == 2);
        row(cities, 1).performClick();
        assertTrue(select.isFinishing());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("440000", result.getStringExtra("provinceCode"));
        assertEquals("深圳市", result.getStringExtra("cityName"));
    }

    // ----- helpers -----

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first current fragment of the requested type. A missing fragment throws
        // AssertionError, so the test fails with the type's name rather than a
        // NullPointerException.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The label grid of a section of the more-conditions list. */
    private static RecyclerView labels(RecyclerView sections, int position) {
        // Each section row holds its own nested list with the id recyclerView, so the lookup
        // starts from the row to reach that section's grid.
        return row(sections, position).findViewById(R.id.recyclerView);
    }

    /**
     * Collects every NumberPicker in the latest dialog's window in depth-first order and returns
     * the first; a dialog without one makes get(0) throw.
     */
    private static NumberPicker wheel() {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        return wheels.get(0);
    }

    /** Picks the option of the first wheel of the open picker and submits it. */
    private static void pick(int option) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // setValue selects the index directly, without scrolling the wheel.
        wheel().setValue(option);
        List<Button> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), Button.class, buttons);
        // Buttons are matched by their confirm label. Every match is clicked; if none match,
        // nothing is submitted and the dialog stays open.
        for (Button button : buttons) {
            if ("确定".contentEquals(button.getText())) button.performClick();
        }
        // Idling the main looper lets work posted by the confirm click finish before the caller
        // reads the fields.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pre-order traversal: a view is added before its children, so the found list follows the
     * layout order.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }
}

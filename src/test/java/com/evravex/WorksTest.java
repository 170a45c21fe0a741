/*
 * Covers the works feed, the player screen, shopping links, the unread badge, the update download
 * and two screens opened from nowhere else, all against the shared server object. feed builds
 * PlayActivity and waits for laid-out rows. player clicks a card's play button and builds
 * PlayWebviewActivity from the captured intent, and url reads the custom web view's address.
 * Started intents are read from the application's shadow, so next() sees starts made by any
 * activity. Follow state is checked in the server's "follows" records through follows.
 */
package com.evravex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evravex.ui.fragments.webview.WebViewFragment;
import com.evravex.ui.login.LoginActivity;
import com.evravex.ui.play.PlayActivity;
import com.evravex.ui.play.PlayViewActivity;
import com.evravex.ui.play.PlayWebviewActivity;
import com.evravex.ui.play.ShoppingCartWebviewActivity;
import com.evravex.ui.setting.SettingActivity;
import com.evravex.utils.SPUtils;
import com.evravex.view.MyWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The works feed, the 3D player, follows from both, shopping links, the unread badge, the update, and the
 * screens that nothing else opens.
 */
public class WorksTest extends AppTest {

    private static PlayActivity feed(Intent intent) {
        PlayActivity feed = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        RecyclerView works = feed.findViewById(R.id.recyclerView);
        // Waits for both the adapter count and the child count, because items can exist before
        // layout creates their views, and tests read getChildAt(0).
        waitFor(() -> works.getAdapter().getItemCount() > 0 && works.getChildCount() > 0);
        return feed;
    }

    private static Intent next() {
        // Reads from the application-wide queue and consumes the intent; it returns null when
        // nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The card's play button opens the player on that work, whose web view loads the work's 3D page. */
    private static PlayWebviewActivity player(PlayActivity feed, int row) {
        RecyclerView works = feed.findViewById(R.id.recyclerView);
        // Off-screen rows have no view holder, so the list scrolls first and waits until the
        // holder for that position is bound.
        works.scrollToPosition(row);
        waitFor(() -> works.findViewHolderForAdapterPosition(row) != null);
        works.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.playIv).performClick();
        Intent intent = next();
        assertEquals(PlayWebviewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PlayWebviewActivity.class, intent).setup().get();
    }

    private static String url(android.app.Activity activity) {
        // Casts to MyWebView, so the id must name that view type.
        return ((MyWebView) activity.findViewById(R.id.webview)).getUrl();
    }

    /**
     * Extra "memberId" limits the feed to one author, who has a single work; loading more only
     * shows the no-more-data toast and keeps one item.
     */
    @Test
    public void feedPagesThroughOneAuthorsWorks() {
        PlayActivity feed = feed(new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)
                .putExtra("showInfo", false).putExtra("memberId", "1002"));
        RecyclerView works = feed.findViewById(R.id.recyclerView);
        assertEquals(1, works.getAdapter().getItemCount());
        assertEquals("周然", ((TextView) works.getChildAt(0).findViewById(R.id.nameCnTv)).getText().toString());
        feed.onLoadMore(feed.findViewById(R.id.smartRefreshLayout));
        waitForToast(feed.getString(R.string.noMoreData));
        assertEquals(1, works.getAdapter().getItemCount());
    }

    /**
     * The definition button needs a login. Logged out, it starts LoginActivity. Logged in, each
     * tap switches between the base address and the one ending in /hd.
     */
    @Test
    public void playerLoadsTheWorkAndSwitchesToHdOnceLoggedIn() {
        PlayWebviewActivity player = player(feed(new Intent()), 0);
        assertEquals("https://3d.example.com/works/1", url(player));
        tap(player, R.id.definitionIv);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        login("13800000003", "abc123456");
        tap(player, R.id.definitionIv);
        assertEquals("https://3d.example.com/works/1/hd", url(player));
        tap(player, R.id.definitionIv);
        assertEquals("https://3d.example.com/works/1", url(player));
    }

    /**
     * Following from a feed card adds a record. In the player the first work's author starts out
     * followed, so the first tap unfollows and the second follows again.
     */
    @Test
    public void followAndUnfollowFromTheFeedAndThePlayer() {
        login("13800000003", "abc123456");
        PlayActivity feed = feed(new Intent().putExtra("memberId", "1002"));
        RecyclerView works = feed.findViewById(R.id.recyclerView);
        works.getChildAt(0).findViewById(R.id.followIv).performClick();
        waitForToast(feed.getString(R.string.followSuccess));
        assertTrue(follows("1003", "1002"));

        PlayWebviewActivity player = player(feed(new Intent()), 0);
        tap(player, R.id.followIv);
        waitForToast(player.getString(R.string.cancelfollowSuccess2));
        assertFalse(follows("1003", "1001"));
        tap(player, R.id.followIv);
        waitForToast(player.getString(R.string.followSuccess));
        assertTrue(follows("1003", "1001"));
    }

    /** The player is handed the follow state of its own card, whichever card the list bound last. */
    @Test
    public void playerShowsTheFollowStateOfItsOwnWork() {
        // Scrolling to position 2 binds a later card before returning to 0. The unfollow toast
        // then shows that the player took card 0's follow state, not the last-bound card's.
        login("13800000003", "abc123456");
        PlayActivity feed = feed(new Intent());
        RecyclerView works = feed.findViewById(R.id.recyclerView);
        works.scrollToPosition(2);
        waitFor(() -> works.findViewHolderForAdapterPosition(2) != null);
        works.scrollToPosition(0);
        PlayWebviewActivity player = player(feed, 0);
        tap(player, R.id.followIv);
        waitForToast(player.getString(R.string.cancelfollowSuccess2));
        assertFalse(follows("1003", "1001"));
    }

    /**
     * The shopping button shows a popup with two links. The second opens
     * ShoppingCartWebviewActivity at that link's address, and close finishes it.
     */
    @Test
    public void shoppingLinksOpenInTheirPage() {
        login("13800000003", "abc123456");
        PlayWebviewActivity player = player(feed(new Intent()), 0);
        tap(player, R.id.shoppingCartIv);
        // popup() stays null until a popup is showing, so waitFor polls it.
        waitFor(() -> popup() != null);
        RecyclerView links = popup().getContentView().findViewById(R.id.select);
        waitFor(() -> links.getChildCount() == 2);
        assertEquals("晨光·艺术微喷", ((TextView) links.getChildAt(1).findViewById(R.id.titleTv)).getText().toString());
        links.getChildAt(1).performClick();
        Intent intent = next();
        ShoppingCartWebviewActivity page = Robolectric.buildActivity(ShoppingCartWebviewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://shop.example.com/item/1002", shadowOf(web).getLastLoadedUrl());
        tap(page, R.id.close);
        assertTrue(page.isFinishing());
    }

    /**
     * Logged out, the shopping button on the second work starts login; logged in, that work has no
     * links, so only a toast appears.
     */
    @Test
    public void shoppingLinksNeedLoginAndAWorkThatHasThem() {
        PlayWebviewActivity player = player(feed(new Intent()), 1);
        tap(player, R.id.shoppingCartIv);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        login("13800000003", "abc123456");
        tap(player, R.id.shoppingCartIv);
        waitForToast("该功能暂未开通！");
    }

    /**
     * With extra "isMain", the feed shows an unread badge; 2 unread notices set the stored count
     * to 2. After all of the member's notices are marked read, a rebuilt feed sets the count to 0
     * and hides the badge.
     */
    @Test
    public void badgeCountsUnreadNotices() {
        login("13800000003", "abc123456");
        PlayActivity feed = feed(new Intent().putExtra("isMain", true));
        View badge = feed.findViewById(R.id.unReadNumberTv);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(2, SPUtils.getIntValue("unNumber"));
        // Server records are changed directly, without any request, before the feed is rebuilt.
        server.select("notices", n -> n.getString("memberId").equals("1003")).forEach(n -> n.put("status", 1));
        feed = feed(new Intent().putExtra("isMain", true));
        View none = feed.findViewById(R.id.unReadNumberTv);
        waitFor(() -> SPUtils.getIntValue("unNumber") == 0);
        assertEquals(View.GONE, none.getVisibility());
    }

    @Test
    public void settingsOffersTheNewVersionAndDownloadsIt() throws Exception {
        // Storage permissions and an external directory are set up before the download so the file
        // can be written.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        login("13800000003", "abc123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView label = setting.findViewById(R.id.version_name);
        // The version label reads the update wording once the server reports a newer version.
        waitFor(() -> "更新".equals(label.getText().toString()));
        tap(setting, R.id.version_rl);
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.button_right).performClick();
        // The install intent starts only after the download finishes. Each poll consumes one
        // started intent, so the loop also skips any earlier intent that isn't ACTION_VIEW.
        waitFor(() -> {
            Intent install = next();
            return install != null && Intent.ACTION_VIEW.equals(install.getAction());
        });
        File apk = new File(setting.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "update.apk");
        // The downloaded file's content must begin with the app name and the new version.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("evravex 1.1.0"));
    }

    /**
     * PlayViewActivity must load its embedded page and finish when back is tapped.
     * WebViewFragment, hosted in a bare FragmentActivity, must load its bundled asset page.
     */
    @Test
    public void orphanScreensOpenAndShowTheirPages() {
        PlayViewActivity view = Robolectric.buildActivity(PlayViewActivity.class).setup().get();
        assertTrue(shadowOf((WebView) view.findViewById(R.id.webview)).getLastLoadedUrl().startsWith("https://www.threedbook.com/embed_2/"));
        tap(view, R.id.backIb);
        assertTrue(view.isFinishing());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its web view exists when url reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WebViewFragment()).commitNow();
        assertEquals("file:///android_asset/demo.html", url(host));
    }

    private static PopupWindow popup() {
        // The latest popup ever shown is returned only while it is showing; otherwise null.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    private static boolean follows(String memberId, String musicianId) {
        // True only when a single follows record links both ids.
        return server.find("follows", f -> f.getString("memberId").equals(memberId) && f.getString("musicianId").equals(musicianId)) != null;
    }
}

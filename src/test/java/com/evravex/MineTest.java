/*
 * Robolectric tests that drive the Mine tab fragment and the profile, basic data, portfolio,
 * certification, settings and status screens against the fake server inherited from AppTest, whose
 * state is a JSON object. Most tests log in first, build an activity or host the fragment, then
 * tap and type into views. They wait for the asynchronous replies and assert both the screen and
 * the records the server stored. The private helpers below host the fragment, read the next
 * started intent, answer a gallery pick with a real file, grant storage access and search a view
 * tree.
 */
package com.evravex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evravex.ui.apply.ApplyCreatorActivity;
import com.evravex.ui.basicinformation.BasicInformationActivity;
import com.evravex.ui.collect.MyCollectActivity;
import com.evravex.ui.custom.NewCustomServicesActivity;
import com.evravex.ui.custom.OnLineCustomServicesActivity;
import com.evravex.ui.edituser.EditUserInfoActivity;
import com.evravex.ui.fragments.mine.MineFragment;
import com.evravex.ui.login.LoginActivity;
import com.evravex.ui.mywallet.WalletActivity;
import com.evravex.ui.password.PassWordActivity;
import com.evravex.ui.portfolio.PortfolioActivity;
import com.evravex.ui.setting.SettingActivity;
import com.evravex.ui.status.StatusActivity;
import com.evravex.ui.thirdparty.ThirdPartyActivity;
import com.evravex.ui.useragreement.UserAgreementActivity;
import com.evravex.ui.userinfo.UserInfoActivity;
import com.evravex.ui.verified.VerifiedActivity;
import com.evravex.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mine tab, the profile, basic data, portfolio, certification and settings jobs.
 */
public class MineTest extends AppTest {

    /**
     * Bytes written into the picked picture file; the upload tests read the stored file back from
     * the server and compare it byte for byte with this array, so only its identity matters here.
     */
    private static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};

    /** MineFragment as MainActivity's tab 3 holds it, in a plain activity. */
    private static FragmentActivity hostMine() {
        // setup() runs the host through create, start and resume, so the fragment added next is
        // attached to a live activity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's views exist before the caller
        // looks them up; android.R.id.content is the activity's root content container.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        return host;
    }

    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees only what was
        // started since the last call, and null means nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Answers the gallery intent that the activity started with a picture file that the test makes. */
    private static void pickPhoto(Activity activity) throws IOException {
        // The gallery intent has to be the next unconsumed started intent; asserting
        // ACTION_GET_CONTENT catches a tap that opened some other screen instead.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The file sits in the application's files directory so the activity can open it through
        // the file Uri handed back below.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(PHOTO);
        }
        // receiveResult delivers RESULT_OK with the file Uri as data to the activity's result
        // handling, standing in for the user choosing a picture.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private static void grantStorage() {
        // Both permissions are granted on the application shadow before the avatar or portfolio
        // picker runs, so a permission check there does not stop the pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void mineShowsTheProfileUnreadCountAndStoresIfAuthor() {
        login("13800000003", "abc123456");
        // Clearing the notices first and adding exactly one unread entry (status 0) for member
        // 1003 makes the expected unread count exactly 1.
        server.state.getJSONArray("notices").clear();
        JSONObject notice = new JSONObject();
        notice.put("memberId", "1003");
        notice.put("status", 0);
        server.state.getJSONArray("notices").add(notice);
        FragmentActivity host = hostMine();
        waitFor(() -> "陈一".equals(text(host, R.id.nameTv).getText().toString()));
        assertEquals("Chen Yi", text(host, R.id.enNameTv).getText().toString());
        // The city and a job placeholder are joined with a middle dot; the same placeholder text
        // is what the editor test later treats as an empty value.
        assertEquals("北京 · 暂无职业", text(host, R.id.locationJobTv).getText().toString());
        assertTrue(text(host, R.id.uidTv).getText().toString().contains("1003"));
        waitFor(() -> text(host, R.id.unReadNumberTv).getVisibility() == View.VISIBLE);
        assertEquals("1", text(host, R.id.unReadNumberTv).getText().toString());
        // The unread count and author flag are also written to SPUtils, so other screens can read
        // them without another request.
        assertEquals(1, SPUtils.getIntValue("unNumber"));
        assertEquals("0", SPUtils.getStringValue("ifAuthor"));
        assertEquals(View.GONE, host.findViewById(R.id.noLoginLayout).getVisibility());
    }

    @Test
    public void mineEntriesOpenTheirScreensOrLoginWhenLoggedOut() {
        FragmentActivity host = hostMine();
        // With no login the not-logged-in panel shows; collect then leads to login, while customer
        // service opens without a login.
        assertEquals(View.VISIBLE, host.findViewById(R.id.noLoginLayout).getVisibility());
        tap(host, R.id.collectLayout);
        assertEquals(LoginActivity.class.getName(), started(host));
        tap(host, R.id.customLayout);
        assertEquals(NewCustomServicesActivity.class.getName(), started(host));

        login("13800000003", "abc123456");
        FragmentActivity mine = hostMine();
        waitFor(() -> "陈一".equals(text(mine, R.id.nameTv).getText().toString()));
        // Entries and screens are paired by index, so both arrays must keep the same length and
        // order; each started() call consumes one intent, so an entry that starts nothing would
        // compare null.
        int[] entries = {R.id.settingIb, R.id.userEditLayout, R.id.realNameCertificationLayout, R.id.applyCreatorLayout,
                R.id.collectLayout, R.id.myWalletLayout};
        Class<?>[] screens = {SettingActivity.class, UserInfoActivity.class, VerifiedActivity.class, ApplyCreatorActivity.class,
                MyCollectActivity.class, WalletActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(mine, entries[i]);
            assertEquals(screens[i].getName(), started(mine));
        }
    }

    @Test
    public void certifiedOrReviewedMembersCannotApplyAgain() {
        login("13800000001", "abc123456");
        FragmentActivity host = hostMine();
        waitFor(() -> "林晓".equals(text(host, R.id.nameTv).getText().toString()));
        tap(host, R.id.realNameCertificationLayout);
        // Member 1001 is already certified, so both certification entries answer with the same
        // refusal toast and start no screen.
        assertEquals("已认证,无法编辑", ShadowToast.getTextOfLatestToast());
        tap(host, R.id.applyCreatorLayout);
        assertEquals("已认证,无法编辑", ShadowToast.getTextOfLatestToast());
        assertNull(started(host));

        // The server keeps the rule too: a member in review is refused a second request.
        login("13800000003", "abc123456");
        // The review status is set directly on the server's member record after login, so the
        // refusal below comes from the server and not from the Mine tab.
        member("13800000003").put("realNameStatus", "1");
        VerifiedActivity verified = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        type(verified, R.id.nameEdit, "陈一");
        type(verified, R.id.idCardNumberEdit, "11010519900307123X");
        tap(verified, R.id.commitTv);
        waitForToast("审核中,无法编辑");
        // An empty select proves the refused request was never stored.
        assertTrue(server.select("realNameRequests", r -> true).isEmpty());
    }

    @Test
    public void editTheProfileWithANewNameAndAvatarAndSave() throws IOException {
        login("13800000003", "abc123456");
        grantStorage();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        waitFor(() -> "陈一".equals(text(info, R.id.nameTv).getText().toString()));
        assertEquals("13800000003", text(info, R.id.phoneTv).getText().toString());
        assertEquals("去认证", text(info, R.id.numberCertificationStatusTv).getText().toString());

        tap(info, R.id.cnNameLayout);
        // Tapping the name row starts the editor; building the editor from that very intent gives
        // it the extras the profile screen sent.
        Intent edit = shadowOf(info).getNextStartedActivity();
        EditUserInfoActivity editor = Robolectric.buildActivity(EditUserInfoActivity.class, edit).setup().get();
        assertEquals("陈一", text(editor, R.id.valueEdit).getText().toString());
        type(editor, R.id.valueEdit, "陈新");
        tap(editor, R.id.sure);
        assertTrue(editor.isFinishing());
        // The two activities are built separately, so the test hands the editor's result code and
        // intent back to the profile screen itself.
        shadowOf(info).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("陈新", text(info, R.id.nameTv).getText().toString());

        tap(info, R.id.avatarIv);
        pickPhoto(info);
        // The upload only stages the avatar; nothing reaches the member record until save is
        // tapped.
        waitForToast("上传成功,请保存信息");
        tap(info, R.id.save);
        waitFor(info::isFinishing);
        JSONObject me = member("13800000003");
        assertEquals("陈新", me.getString("username"));
        // The city is unchanged, showing save sends the untouched fields along with the edited
        // name.
        assertEquals("北京", me.getString("city"));
        // The member's avatar holds a full URL; cutting off the server's base URL leaves the path
        // used as the key in the server's files map.
        String path = me.getString("avatar").substring(server.url().length());
        assertArrayEquals(PHOTO, server.state.getJSONObject("files").getBytes(path));
    }

    @Test
    public void editorKeepsAnEmptyValueFromTheProfile() {
        // The content extra equals the placeholder shown on the Mine tab, and the editor opens
        // with an empty field instead of showing it.
        Intent intent = new Intent().putExtra("type", 3).putExtra("content", "暂无职业");
        EditUserInfoActivity editor = Robolectric.buildActivity(EditUserInfoActivity.class, intent).setup().get();
        assertEquals("", text(editor, R.id.valueEdit).getText().toString());
        tap(editor, R.id.sure);
        assertEquals(editor.getString(R.string.pleaseInputContent), ShadowToast.getTextOfLatestToast());
        // Confirming an empty value shows the please-input toast and keeps the editor open.
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void basicDataSavesEachValueToItsOwnField() {
        login("13800000001", "abc123456");
        Intent intent = new Intent().putExtra("memberId", "1001");
        BasicInformationActivity basic = Robolectric.buildActivity(BasicInformationActivity.class, intent).setup().get();
        RecyclerView tags = basic.findViewById(R.id.recyclerView);
        // Waiting on both the adapter count and the child count makes sure the six tag views are
        // laid out before child 1 is clicked.
        waitFor(() -> tags.getAdapter().getItemCount() == 6 && tags.getChildCount() == 6);
        // Stored decimals come back with a trailing .0 in the edit fields.
        assertEquals("172.0", text(basic, R.id.heightEdt).getText().toString());
        assertEquals("50.0", text(basic, R.id.weightEdt).getText().toString());
        assertEquals("1997-06-12", text(basic, R.id.birthdayTv).getText().toString());

        tap(basic, R.id.genderTv);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class, null)).setValue(1);
        find(picker, TextView.class, "确定").performClick();
        assertEquals("男", text(basic, R.id.genderTv).getText().toString());
        String[][] sizes = {{"175", "height"}, {"52", "weight"}, {"85", "bustSize"}, {"63", "waistSize"}, {"89", "hipSize"}, {"38", "shoeSize"}};
        int[] fields = {R.id.heightEdt, R.id.weightEdt, R.id.chestCircumferenceEdt, R.id.waistlineEdt, R.id.hipCircumferenceEdt, R.id.shoeSizeEdt};
        // Each value is typed into the field at the same index, so sizes and fields must stay
        // aligned.
        for (int i = 0; i < fields.length; i++) type(basic, fields[i], sizes[i][0]);
        tags.getChildAt(1).findViewById(R.id.characterTv).performClick();
        tap(basic, R.id.save);
        waitFor(basic::isFinishing);

        JSONObject saved = server.find("basicInfo", d -> d.getString("memberId").equals("1001"));
        // toPlainString of the stored decimal must equal the typed text, so 175 has to be saved
        // without a fraction; the field name is the failure message.
        for (String[] size : sizes) assertEquals(size[1], size[0], saved.getBigDecimal(size[1]).toPlainString());
        assertEquals(1, saved.getIntValue("gender"));
        assertEquals(0, saved.getIntValue("countryType"));
        // The picked date is saved with a midnight time added to it.
        assertEquals("1997-06-12 00:00:00", saved.getString("birthday"));
        // The saved tag ids are joined with hyphens.
        assertEquals("1-2-3", saved.getString("characterIds"));
    }

    @Test
    public void portfolioAddsAPickedImageAndDeletesOneById() throws IOException {
        login("13800000001", "abc123456");
        grantStorage();
        PortfolioActivity portfolio = Robolectric.buildActivity(PortfolioActivity.class, new Intent().putExtra("memberId", "1001")).setup().get();
        RecyclerView grid = portfolio.findViewById(R.id.recyclerView);
        // The grid shows four cells while the member has fewer stored pictures; after the delete
        // below there are four cells and three records.
        waitFor(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4);

        // Tapping the fourth cell starts the gallery pick that pickPhoto asserts and answers.
        grid.getChildAt(3).findViewById(R.id.layout).performClick();
        pickPhoto(portfolio);
        waitForToast("上传成功");
        waitFor(() -> grid.getAdapter().getItemCount() == 5);
        // The new record gets id 6 and points at an uploaded file under the server's files path.
        JSONObject added = server.find("portfolios", p -> p.getLongValue("id") == 6);
        assertEquals("1001", added.getString("memberId"));
        assertTrue(added.getString("image").startsWith(server.url() + "/files/"));

        grid.getChildAt(0).findViewById(R.id.layout).performClick();
        // Tapping an existing picture opens a confirmation dialog; only its sure button sends the
        // delete for id 1.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.sure).performClick();
        waitForToast("删除成功");
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        assertNull(server.find("portfolios", p -> p.getLongValue("id") == 1));
        assertEquals(3, server.select("portfolios", p -> p.getString("memberId").equals("1001")).size());
    }

    @Test
    public void applyForCreatorCertificationPutsTheMemberInReview() {
        login("13800000003", "abc123456");
        ApplyCreatorActivity apply = Robolectric.buildActivity(ApplyCreatorActivity.class).setup().get();
        type(apply, R.id.nameTv, "陈一");
        type(apply, R.id.emailEdit, "chenyi@example.com");
        tap(apply, R.id.commitTv);
        // A commit without a social account is stopped by a toast before any request, so the
        // screen stays open.
        assertEquals("请输入社交帐号", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.socialAccountsEdit, "weibo:chenyi");
        type(apply, R.id.insEdit, "新人模特");
        tap(apply, R.id.commitTv);
        waitFor(apply::isFinishing);
        // The screen finishes with the new status text as its result extra, and the server marks
        // the member with author flag 2.
        assertEquals("审核中", shadowOf(apply).getResultIntent().getStringExtra("value"));
        assertEquals("2", member("13800000003").getString("ifAuthor"));
        JSONObject application = server.find("creatorApplications", a -> a.getString("memberId").equals("1003"));
        assertEquals("weibo:chenyi", application.getString("socialAccount"));
        assertEquals("新人模特", application.getString("introduction"));
    }

    @Test
    public void realNameVerificationSendsNameAndIdCard() {
        login("13800000003", "abc123456");
        FragmentActivity mine = hostMine();
        waitFor(() -> "陈一".equals(text(mine, R.id.nameTv).getText().toString()));
        tap(mine, R.id.realNameCertificationLayout);
        VerifiedActivity verified = Robolectric.buildActivity(VerifiedActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        waitFor(() -> "13800000003".equals(text(verified, R.id.phoneTv).getText().toString()));
        type(verified, R.id.nameEdit, "陈一");
        // A ten-character number fails the format check with a toast, and the server status below
        // stays 0.
        type(verified, R.id.idCardNumberEdit, "1101051990");
        tap(verified, R.id.commitTv);
        waitForToast("身份证号格式错误");
        assertEquals("0", member("13800000003").getString("realNameStatus"));
        type(verified, R.id.idCardNumberEdit, "11010519900307123X");
        tap(verified, R.id.commitTv);
        waitFor(verified::isFinishing);
        assertEquals(verified.getString(R.string.commitSuccessWaitAuth), ShadowToast.getTextOfLatestToast());
        assertEquals("1", member("13800000003").getString("realNameStatus"));
        assertNotNull(server.find("realNameRequests", r -> r.getString("idCard").equals("11010519900307123X")));
        // onResume is called on the hosted fragment by hand to make it reload the member after the
        // request.
        mine.getSupportFragmentManager().getFragments().get(0).onResume();
        // The reload is asynchronous, so the condition keeps tapping the entry until the in-review
        // refusal toast appears.
        waitFor(() -> {
            tap(mine, R.id.realNameCertificationLayout);
            return "审核中,无法编辑".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void settingsEntriesOpenTheirScreens() {
        login("13800000001", "abc123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The password row's text switches to the update label once settings data arrives, which
        // marks the screen as loaded.
        waitFor(() -> setting.getString(R.string.updateTransferPassword).equals(text(setting, R.id.setPassTv).getText().toString()));
        int[] entries = {R.id.setPassLayout, R.id.thirdPartyLayout, R.id.faceBackLayout, R.id.userAgreementLayout, R.id.privacyLayout};
        Class<?>[] screens = {PassWordActivity.class, ThirdPartyActivity.class, OnLineCustomServicesActivity.class,
                UserAgreementActivity.class, UserAgreementActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(setting, entries[i]);
            Intent next = shadowOf(setting).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Both the agreement and privacy entries open UserAgreementActivity; only messageId
            // 201 on the fifth entry tells privacy apart, so it depends on that array position.
            if (i == 4) assertEquals("201", next.getStringExtra("messageId"));
        }
    }

    @Test
    public void statusScreenShowsItsStateAndGoesBack() {
        Intent intent = new Intent().putExtra("label", "审核中").putExtra("action", "返回");
        // The screen takes both of its labels from the intent extras, and tapping the action
        // finishes it.
        StatusActivity status = Robolectric.buildActivity(StatusActivity.class, intent).setup().get();
        assertEquals("审核中", text(status, R.id.statusLabelTv).getText().toString());
        assertEquals("返回", text(status, R.id.actionTv).getText().toString());
        tap(status, R.id.actionTv);
        assertTrue(status.isFinishing());
    }

    /** The first view of the type (and text, when given) under root. */
    private static View find(View root, Class<?> type, String text) {
        // Casting to TextView happens only when text is given, so a non-null text needs a TextView
        // type; the search is depth first, parent before children.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        // Null means no view under root matched, and the callers then fail on the null value.
        return null;
    }
}

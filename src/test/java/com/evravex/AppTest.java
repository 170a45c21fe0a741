package com.evravex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evravex.bean.User;
import com.evravex.net.APIService;
import com.evravex.net.RetrofitClient;
import com.evravex.server.StandInServer;
import com.evravex.utils.SPUtils;
import com.evravex.utils.ToastUtils;
import com.hyphenate.chat.EMClient;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the job tests: the app under Robolectric against the stand-in server, started once and reset to its
 * seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandInServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new StandInServer();
            System.setProperty("evravex.host", server.start(0));
        }
        server.reset();
        ToastUtils.mToast = null;
        // ButterKnife ignores clicks until a posted runnable re-enables them; a test that ended before it ran
        // must not leave the next one without clicks.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        EMClient.getInstance().logout(true, null);
    }

    /** Logs in through the API as the app's LoginActivity does, storing the same preferences. */
    protected User login(String phone, String password) {
        User user = RetrofitClient.getInstance().getApi().login(phone, password, phone, "中国", "ticket", "randStr").blockingFirst().getData();
        SPUtils.setBoolValue("IS_LOGIN", true);
        SPUtils.setStringValue("USER_TOKEN", user.getToken());
        SPUtils.setStringValue("USER_INFO", JSONObject.toJSONString(user));
        return user;
    }

    /** Runs the main looper, with real time for replies on other threads, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out row at the position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static APIService api() {
        return RetrofitClient.getInstance().getApi();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static JSONObject member(String phone) {
        return server.find("members", m -> m.getString("mobilePhone").equals(phone));
    }
}

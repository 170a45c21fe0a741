package com.evravex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evravex.base.BaseObjectBean;
import com.evravex.bean.UserSetting;
import com.evravex.net.RetrofitClient;
import com.evravex.utils.DateUtils;
import com.evravex.utils.SPUtils;
import com.evravex.utils.update.UpdateUtil;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The core that every job rests on: the API client and the date and version rules.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @Test
    public void apiClientSendsTheLoginTokenToTheConfiguredServerAndDecodesTheReply() throws Exception {
        AtomicReference<String> token = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/uc/approve/security/setting", exchange -> {
            token.set(exchange.getRequestHeaders().getFirst("x-auth-token"));
            byte[] body = "{\"code\":0,\"message\":\"ok\",\"data\":{\"fundsVerified\":1}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("evravex.host", "http://127.0.0.1:" + server.getAddress().getPort() + "/uc");
            SPUtils.setStringValue("USER_TOKEN", "token-1");
            BaseObjectBean<UserSetting> reply = RetrofitClient.getInstance().getApi().getUserSetting().blockingFirst();
            assertEquals(0, reply.getCode());
            assertEquals(1, (int) reply.getData().getFundsVerified());
            assertEquals("token-1", token.get());
            assertEquals("http://127.0.0.1:" + server.getAddress().getPort() + "/", RetrofitClient.getInstance().baseUrl);
        } finally {
            System.clearProperty("evravex.host");
            server.stop(0);
        }
    }

    @Test
    public void dateRules() {
        assertEquals(3, DateUtils.dateDiff("2026-03-28", "2026-03-31", "yyyy-MM-dd"));
        assertTrue(DateUtils.dateDiff("2026-04-02", "2026-04-01", "yyyy-MM-dd") <= 0);
        assertTrue(DateUtils.isHave(new String[]{"2026-03-05", "2026-03-09"}, "2026-03-09"));
        assertTrue(!DateUtils.isHave(new String[]{"2026-03-05"}, "2026-03-06"));
        assertEquals(DateUtils.getLongTimeByYMD("2026-03-05"), DateUtils.getLongTimeByYMD("2026-03-05"));
        assertEquals("09:30", DateUtils.getTime("2026-03-05 09:30:00", "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void serverVersionIsComparedNumerically() {
        assertTrue(UpdateUtil.compareVersion("1.10.0", "1.9.3") > 0);
        assertTrue(UpdateUtil.compareVersion("1.0.0", "1.0.1") < 0);
        assertEquals(0, UpdateUtil.compareVersion("1.0", "1.0.0"));
    }
}

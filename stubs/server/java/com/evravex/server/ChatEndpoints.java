// Stand-in server's endpoints for customer service, help and the conversation list: the caller's
// messages with online customer service (the service's own come from the seed; a row without memberId is the
// service's greeting to everyone), the help articles and their categories, and the service hotline.
package com.evravex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.evravex.server.StandInServer.Refused;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ChatEndpoints {

    static void register(StandInServer s) {
        s.on("uc/queryServiceMsgList", call -> {
            List<JSONObject> messages = messagesOf(s, call.me().getString("id"));
            long before;
            try {
                before = Long.parseLong(call.get("sequence").trim());
            } catch (NumberFormatException e) {
                throw new Refused("参数错误");
            }
            messages.removeIf(m -> m.getLongValue("sequence") >= before);
            messages.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("sequence")).reversed());
            return new ArrayList<>(messages.subList(0, Math.min(Math.max(0, call.number("limit", 10)), messages.size())));
        });
        s.on("uc/sendServiceMsg", call -> {
            String me = call.me().getString("id");
            if (call.get("content").trim().isEmpty() && call.get("contentImg").trim().isEmpty()) throw new Refused("请输入内容");
            long sequence = System.currentTimeMillis();
            for (JSONObject m : messagesOf(s, me)) sequence = Math.max(sequence, m.getLongValue("sequence") + 1);
            JSONObject message = new JSONObject(true);
            message.put("id", s.nextId("serviceMessages"));
            message.put("memberId", me);
            message.put("sequence", sequence);
            message.put("type", 0);
            message.put("content", call.get("content"));
            message.put("contentImg", call.get("contentImg"));
            s.table("serviceMessages").add(message);
            return "发送成功";
        });
        s.on("deposit/announcement/system/help", call -> {
            List<JSONObject> articles = new ArrayList<>();
            for (JSONObject a : s.select("helpArticles", a -> a.getString("title").contains(call.get("title").trim()))) {
                JSONObject article = new JSONObject(true);
                for (String key : new String[]{"title", "content", "status", "isTop"}) article.put(key, a.get(key));
                articles.add(article);
            }
            return articles;
        });
        s.on("uc/ancillary/more/help", call -> {
            Map<String, JSONObject> parents = new LinkedHashMap<>();
            for (Object row : s.table("helpArticles")) {
                JSONObject a = (JSONObject) row;
                JSONObject parent = parents.computeIfAbsent(a.getString("category"), title -> {
                    JSONObject p = new JSONObject(true);
                    p.put("title", title);
                    p.put("content", new JSONArray());
                    return p;
                });
                JSONObject entry = new JSONObject(true);
                for (String key : new String[]{"title", "status", "isTop"}) entry.put(key, a.get(key));
                parent.getJSONArray("content").add(entry);
            }
            return new ArrayList<>(parents.values());
        });
        s.on("deposit/announcement/customerService", call -> s.table("customerService"));
    }

    /** The member's own messages and the service's, and the greetings that the service shows everyone. */
    private static List<JSONObject> messagesOf(StandInServer s, String memberId) {
        return s.select("serviceMessages", m -> m.getString("memberId").isEmpty() || m.getString("memberId").equals(memberId));
    }
}

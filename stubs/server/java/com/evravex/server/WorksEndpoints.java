// Stand-in server's works endpoints (area B): the works feed with its filters and paging, and the unread badge.
package com.evravex.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class WorksEndpoints {

    static void register(StandInServer s) {
        s.on("deposit/nft/productPage", call -> {
            JSONObject me = call.meOrNull();
            List<JSONObject> works = new ArrayList<>();
            for (JSONObject work : s.select("works", w -> matches(s, w, call))) works.add(view(s, work, me));
            return StandInServer.page(works, call);
        });
        s.on("deposit/notice/count", call -> {
            JSONObject count = new JSONObject();
            String me = call.me().getString("id");
            count.put("count", s.select("notices", n -> n.getString("memberId").equals(me) && n.getIntValue("status") == 0).size());
            return count;
        });
        s.on("deposit/notice/messageList", call -> {
            List<JSONObject> profiles = new ArrayList<>();
            for (String id : call.get("memberIds").split(",")) {
                JSONObject member = s.find("members", m -> m.getString("id").equals(id.trim()));
                if (member != null) profiles.add(profile(member, "memberId"));
            }
            return profiles;
        });
    }

    private static boolean matches(StandInServer s, JSONObject work, StandInServer.Call call) {
        String follower = call.get("followMemberId");
        return work.getString("name").contains(call.get("searchData"))
                && (call.get("musicianId").isEmpty() || call.get("musicianId").equals(work.getString("memberId")))
                && (follower.isEmpty() || follows(s, follower, work.getString("memberId")))
                && (call.get("isNft").isEmpty() || call.get("isNft").equals(work.getString("isNft")))
                && (call.get("status").isEmpty() || call.get("status").equals(work.getString("status")))
                && (call.get("sellStatus").isEmpty() || call.get("sellStatus").equals(work.getString("sellStatus")));
    }

    static boolean follows(StandInServer s, String memberId, String musicianId) {
        return s.find("follows", f -> f.getString("memberId").equals(memberId) && f.getString("musicianId").equals(musicianId)) != null;
    }

    /** A work as the app reads it: its author's profile and whether the caller follows that author. */
    static JSONObject view(StandInServer s, JSONObject work, JSONObject me) {
        JSONObject view = new JSONObject(work);
        JSONObject author = s.find("members", m -> m.getString("id").equals(work.getString("memberId")));
        view.put("member", author == null ? null : profile(author, "id"));
        view.put("isFollow", me != null && follows(s, me.getString("id"), work.getString("memberId")) ? 1 : 0);
        return view;
    }

    static JSONObject profile(JSONObject member, String idKey) {
        JSONObject profile = new JSONObject();
        profile.put(idKey, member.get("id"));
        profile.put("username", member.getString("username"));
        profile.put("enUsername", member.getString("enUsername"));
        profile.put("avatar", member.getString("avatar"));
        return profile;
    }
}

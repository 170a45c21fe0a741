// Stand-in server's works endpoints: the works feed with its filters and paging, a work's shopping links,
// the unread badge and the update file that the version record names; (shared) a work's details and its sale records.
//
// State (seed-works.json): "shoppingLinks" rows {id, productSkuId (work id), name, itemUrl}; "updateFiles" {path: base64
// content}. The version record (seed.json "version", answered by AccountEndpoints) names its file by a path under
// /files/; its answer here puts that file into "files", where the server serves it, and names it by the server's URL.
package com.evravex.server;

import com.alibaba.fastjson.JSONObject;

import com.evravex.server.StandInServer.Refused;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class WorksEndpoints {

    static void register(StandInServer s) {
        s.on("deposit/nft/productPage", call -> {
            JSONObject me = call.meOrNull();
            List<JSONObject> works = new ArrayList<>();
            for (JSONObject work : s.select("works", w -> matches(s, w, call))) works.add(view(s, work, me));
            return StandInServer.page(works, call);
        });
        s.on("deposit/nft/skuRelevancePage", call -> {
            String product = call.get("productSkuId").trim();
            if (s.find("works", w -> w.getString("id").equals(product)) == null) throw new Refused("作品不存在");
            return StandInServer.page(s.select("shoppingLinks", l -> l.getString("productSkuId").equals(product)), call);
        });
        StandInServer.Endpoint version = s.endpoints.get("/uc/ancillary/system/app/version/0");
        s.on("uc/ancillary/system/app/version/0", call -> {
            JSONObject record = (JSONObject) ((JSONObject) version.answer(call)).clone();
            String path = record.getString("downloadUrl");
            JSONObject updates = s.state.getJSONObject("updateFiles");
            if (path != null && updates != null && updates.containsKey(path)) {
                s.state.getJSONObject("files").putIfAbsent(path, updates.get(path));
                record.put("downloadUrl", s.url() + path);
            }
            return record;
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
        s.on("deposit/nft/productDetail", call -> {
            JSONObject work = s.find("works", w -> w.getString("id").equals(call.get("productId").trim()));
            if (work == null) throw new Refused("作品不存在");
            JSONObject author = ProfileEndpoints.member(s, work.getString("memberId"));
            JSONObject details = view(s, work, call.meOrNull());
            details.put("productId", work.get("id"));
            details.put("txHash", work.getString("makeHash"));
            details.put("createrMemberId", work.getString("memberId"));
            details.put("createrTotalSkuNum", s.select("works", w -> w.getString("memberId").equals(work.getString("memberId"))).size());
            if (author != null) {
                details.put("createrName", author.getString("username"));
                details.put("createrImg", author.getString("avatar"));
                details.put("createrAddress", author.getString("address"));
                JSONObject member = ProfileEndpoints.userInfo(author);
                member.put("realNameStatus", author.getInteger("realNameStatus"));
                member.remove("mobilePhone");
                member.remove("email");
                details.put("member", member);
            }
            return details;
        });
        s.on("deposit/nft/saleRecordPage", call -> {
            List<JSONObject> records = new ArrayList<>();
            for (JSONObject sale : s.select("sales", r -> r.getString("productId").equals(call.get("productId").trim()))) {
                JSONObject record = new JSONObject(true);
                record.put("id", sale.get("id"));
                record.put("buyBaseMember", party(s, sale.getString("buyMemberId")));
                record.put("sellBaseMember", party(s, sale.getString("sellMemberId")));
                record.put("salePrice", sale.getBigDecimal("salePrice"));
                record.put("createTime", sale.getString("createTime"));
                records.add(record);
            }
            records.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
            return StandInServer.page(records, call);
        });
    }

    private static JSONObject party(StandInServer s, String memberId) {
        JSONObject member = ProfileEndpoints.member(s, memberId), party = new JSONObject(true);
        party.put("memberId", memberId);
        party.put("username", member == null ? "" : member.getString("username"));
        return party;
    }

    /** The feed's filters; where the app sends no status, released works (status 0) only. */
    private static boolean matches(StandInServer s, JSONObject work, StandInServer.Call call) {
        String follower = call.get("followMemberId");
        return work.getString("name").contains(call.get("searchData"))
                && (call.get("musicianId").isEmpty() || call.get("musicianId").equals(work.getString("memberId")))
                && (follower.isEmpty() || follows(s, follower, work.getString("memberId")))
                && (call.get("isNft").isEmpty() || call.get("isNft").equals(work.getString("isNft")))
                && (call.get("status").isEmpty() ? work.getIntValue("status") == 0 : call.get("status").equals(work.getString("status")))
                && (call.get("sellStatus").isEmpty() || call.get("sellStatus").equals(work.getString("sellStatus")));
    }

    static boolean follows(StandInServer s, String memberId, String musicianId) {
        return s.find("follows", f -> f.getString("memberId").equals(memberId) && f.getString("musicianId").equals(musicianId)) != null;
    }

    /** A work as the app reads it: its author's profile and whether the caller follows that author. */
    static JSONObject view(StandInServer s, JSONObject work, JSONObject me) {
        JSONObject view = (JSONObject) work.clone();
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

// Stand-in server's profile endpoints (shared): the logged-in member's profile, an author's profile with its counters,
// image upload, a member's basic details, the character tags and a member's portfolio.
package com.evravex.server;

import com.alibaba.fastjson.JSONObject;

import com.evravex.server.StandInServer.Refused;

import java.util.Map;
import java.util.UUID;

class ProfileEndpoints {

    static void register(StandInServer s) {
        s.on("deposit/aon/get/user", call -> userInfo(call.me()));
        s.on("deposit/blMusician/info", call -> {
            JSONObject member = member(s, call.get("memberId"));
            if (member == null) throw new Refused("用户不存在");
            String id = member.getString("id");
            JSONObject info = new JSONObject(true);
            info.put("memberId", member.getLong("id"));
            info.put("avatar", member.getString("avatar"));
            info.put("enName", member.getString("enUsername"));
            info.put("name", member.getString("username"));
            info.put("city", member.getString("city"));
            info.put("job", member.getString("job"));
            info.put("introduction", member.getString("introduction"));
            info.put("remark", member.getString("videoRemark"));
            info.put("releaseTime", member.getString("videoTime"));
            info.put("videoUrl", member.getString("videoUrl") == null ? "" : member.getString("videoUrl"));
            info.put("userNum", s.select("follows", f -> f.getString("musicianId").equals(id)).size());
            info.put("focusNum", s.select("follows", f -> f.getString("memberId").equals(id)).size());
            info.put("sellNum", s.select("sales", r -> r.getString("sellMemberId").equals(id)).size());
            info.put("isFollow", WorksEndpoints.follows(s, call.get("ownId"), id) ? 1 : 0);
            return info;
        });
        s.on("deposit/common/upload/oss/image", call -> {
            if (call.files.isEmpty()) throw new Refused("请选择图片");
            Map.Entry<String, byte[]> file = call.files.entrySet().iterator().next();
            String name = file.getKey(), ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.'));
            String path = "/files/" + UUID.randomUUID().toString().replace("-", "") + ext;
            s.state.getJSONObject("files").put(path, file.getValue());
            return s.url() + path;
        });
        s.on("deposit/member/detail/getById", call -> {
            JSONObject member = member(s, call.get("memberId"));
            if (member == null) throw new Refused("用户不存在");
            JSONObject detail = s.find("basicInfo", d -> d.getString("memberId").equals(member.getString("id")));
            if (detail != null) return detail;
            JSONObject empty = new JSONObject();
            empty.put("memberId", member.getString("id"));
            return empty;
        });
        s.on("deposit/member/getCharacters", call -> s.table("characters"));
        s.on("deposit/member/sampleReels/page", call ->
                StandInServer.page(s.select("portfolios", p -> p.getString("memberId").equals(call.get("memberId").trim())), call));
    }

    static JSONObject member(StandInServer s, String id) {
        return id == null ? null : s.find("members", m -> m.getString("id").equals(id.trim()));
    }

    /** A member as bean UserInfo reads it (nothing secret: no passwords, no balance). */
    static JSONObject userInfo(JSONObject member) {
        JSONObject info = new JSONObject(true);
        info.put("id", member.getInteger("id"));
        for (String key : new String[]{"username", "enUsername", "realName", "email", "mobilePhone", "avatar", "remark", "job",
                "address", "ifAuthor", "realNameStatus", "transactionStatus"}) info.put(key, member.get(key));
        JSONObject location = new JSONObject(true);
        location.put("country", "中国");
        location.put("city", member.getString("city"));
        info.put("location", location);
        return info;
    }
}

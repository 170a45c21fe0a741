// Stand-in server's profile endpoints (shared): the logged-in member's profile, an author's profile with its counters,
// image upload, a member's basic details, the character tags and a member's portfolio; editing the own
// profile, basic details and portfolio, the creator application and the real-name request.
//
// State (seed-mine.json): "creatorApplications" rows {id, memberId, name, email, website, introduction, socialAccount,
// status 0 (in review), createTime}; "realNameRequests" rows {id, memberId, userName, idCard, status 0, createTime}.
// Sending one puts the member in review (ifAuthor "2", realNameStatus "1"); nothing here reviews them.
package com.evravex.server;

import com.alibaba.fastjson.JSONObject;

import com.evravex.server.StandInServer.Call;
import com.evravex.server.StandInServer.Refused;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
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
        s.on("uc/member/updateSocial", call -> {
            call.message = "修改成功";
            JSONObject me = call.me();
            if (call.form.containsKey("username") && call.get("username").trim().isEmpty()) throw new Refused("请输入中文名字");
            // The phone and the certification state are sent back as they were; they change by their own requests.
            String[][] fields = {{"avatar", "avatar"}, {"username", "username"}, {"remark", "remark"},
                    {"enUsername", "enUsername"}, {"job", "job"}, {"city", "city"}};
            for (String[] field : fields) {
                if (call.form.containsKey(field[0])) me.put(field[1], call.get(field[0]).trim());
            }
            return userInfo(me);
        });
        s.on("deposit/member/detail/save", call -> {
            String me = own(call);
            JSONObject detail = s.find("basicInfo", d -> d.getString("memberId").equals(me));
            if (detail == null) {
                detail = new JSONObject(true);
                detail.put("memberId", me);
                s.table("basicInfo").add(detail);
            }
            if (call.form.containsKey("country")) detail.put("countryType", choice(call, "country"));
            if (call.form.containsKey("Integer")) detail.put("provinceCode", call.get("Integer").trim());
            if (call.form.containsKey("gender")) detail.put("gender", choice(call, "gender"));
            if (call.form.containsKey("birthday")) {
                String birthday = call.get("birthday").trim();
                if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}( 00:00:00)?")) throw new Refused("生日格式错误");
                detail.put("birthday", birthday.substring(0, 10) + " 00:00:00");
            }
            for (String key : new String[]{"height", "weight", "bustSize", "waistSize", "hipSize", "shoeSize"}) {
                if (!call.form.containsKey(key)) continue;
                try {
                    BigDecimal value = new BigDecimal(call.get(key).trim()).stripTrailingZeros();
                    if (value.signum() <= 0) throw new NumberFormatException();
                    detail.put(key, value.scale() <= 0 ? value.setScale(0) : value);
                } catch (NumberFormatException e) {
                    throw new Refused("请输入正确的身材数据");
                }
            }
            if (call.form.containsKey("characterIds")) {
                String ids = call.get("characterIds").trim();
                for (String id : ids.isEmpty() ? new String[0] : ids.split("-")) {
                    if (s.find("characters", c -> c.getString("id").equals(id)) == null) throw new Refused("风格标签不存在");
                }
                detail.put("characterIds", ids);
            }
            return detail.clone();
        });
        s.on("deposit/member/sampleReels/save", call -> {
            String me = own(call);
            List<String> images = all(call, "image");
            if (images.isEmpty() || images.contains("")) throw new Refused("请选择图片");
            if (!call.get("id").trim().isEmpty()) {
                JSONObject row = s.find("portfolios", p -> p.getString("memberId").equals(me) && p.getString("id").equals(call.get("id").trim()));
                if (row == null) throw new Refused("图片不存在");
                row.put("image", images.get(0));
                return "保存成功";
            }
            for (String image : images) addImage(s, me, image);
            return "上传成功";
        });
        s.on("deposit/member/sampleReels/update", call -> {
            String me = own(call);
            List<String> images = new ArrayList<>();
            for (String image : call.get("image").split(",")) if (!image.trim().isEmpty()) images.add(image.trim());
            s.table("portfolios").removeIf(p -> ((JSONObject) p).getString("memberId").equals(me) && !images.contains(((JSONObject) p).getString("image")));
            for (String image : images) {
                if (s.find("portfolios", p -> p.getString("memberId").equals(me) && p.getString("image").equals(image)) == null) addImage(s, me, image);
            }
            JSONObject reply = new JSONObject();
            reply.put("content", s.select("portfolios", p -> p.getString("memberId").equals(me)));
            return reply;
        });
        s.on("deposit/member/sampleReels/delete", call -> {
            String me = own(call);
            List<String> ids = new ArrayList<>();
            for (String id : call.get("ids").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
            if (ids.isEmpty()) throw new Refused("请选择要删除的图片");
            for (String id : ids) {
                if (s.find("portfolios", p -> p.getString("memberId").equals(me) && p.getString("id").equals(id)) == null) throw new Refused("图片不存在");
            }
            s.table("portfolios").removeIf(p -> ((JSONObject) p).getString("memberId").equals(me) && ids.contains(((JSONObject) p).getString("id")));
            return "删除成功";
        });
        s.on("deposit/blMusician/examine", call -> {
            JSONObject me = call.me();
            if ("1".equals(me.getString("ifAuthor"))) throw new Refused("已认证,无法编辑");
            if ("2".equals(me.getString("ifAuthor"))) throw new Refused("审核中,无法编辑");
            for (String key : new String[]{"name", "email", "socialAccount", "introduction"}) {
                if (call.get(key).trim().isEmpty()) throw new Refused("请完善申请信息");
            }
            JSONObject application = new JSONObject(true);
            application.put("id", s.nextId("creatorApplications"));
            application.put("memberId", me.getString("id"));
            for (String key : new String[]{"name", "email", "website", "introduction", "socialAccount"}) application.put(key, call.get(key).trim());
            application.put("status", 0);
            application.put("createTime", StandInServer.now());
            s.table("creatorApplications").add(application);
            me.put("ifAuthor", "2");
            return application.clone();
        });
        s.on("deposit/auth/save", call -> {
            JSONObject me = call.me();
            if ("1".equals(me.getString("realNameStatus"))) throw new Refused("审核中,无法编辑");
            if ("2".equals(me.getString("realNameStatus"))) throw new Refused("已认证,无法编辑");
            String name = call.get("userName").trim(), idCard = call.get("idCard").trim().toUpperCase();
            if (name.isEmpty()) throw new Refused("请输入真实姓名");
            if (!idCard.matches("\\d{17}[\\dX]")) throw new Refused("身份证号格式错误");
            JSONObject request = new JSONObject(true);
            request.put("id", s.nextId("realNameRequests"));
            request.put("memberId", me.getString("id"));
            request.put("userName", name);
            request.put("idCard", idCard);
            request.put("status", 0);
            request.put("createTime", StandInServer.now());
            s.table("realNameRequests").add(request);
            me.put("realNameStatus", "1");
            return "提交成功等待审核";
        });
    }

    /** The caller's id, when the call's memberId names the caller: a member edits only their own data. */
    private static String own(Call call) {
        String me = call.me().getString("id");
        if (!me.equals(call.get("memberId").trim())) throw new Refused("只能修改自己的资料");
        return me;
    }

    /** A 0/1 choice (country 0 China / 1 abroad, gender 0 female / 1 male). */
    private static int choice(Call call, String key) {
        int value = call.number(key, -1);
        if (value != 0 && value != 1) throw new Refused("请选择" + ("gender".equals(key) ? "性别" : "国籍"));
        return value;
    }

    /** Every value of a repeated form field (the form map keeps only the last). */
    private static List<String> all(Call call, String key) {
        List<String> values = new ArrayList<>();
        if (call.body == null) return values;
        for (String pair : call.body.split("&")) {
            if (pair.startsWith(key + "=")) values.add(URLDecoder.decode(pair.substring(key.length() + 1), StandardCharsets.UTF_8).trim());
        }
        return values;
    }

    private static void addImage(StandInServer s, String memberId, String image) {
        JSONObject row = new JSONObject(true);
        row.put("id", s.nextId("portfolios"));
        row.put("memberId", memberId);
        row.put("image", image);
        row.put("type", 0);
        s.table("portfolios").add(row);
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

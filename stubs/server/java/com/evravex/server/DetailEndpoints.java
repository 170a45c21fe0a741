// Stand-in server's endpoints for author and work details: booking a slot of an author, buying a work, and
// the intro videos that the author pages play.
//
// cooperationSave adds a "reservations" row (status 0 待确认, payStatus 0 deposit due) for the caller and marks the
// booked slot of "slots" ifAppoint; worksBuy adds an "orders" row (status 0 pending) for the caller, the pending
// orders of a work holding its unsold copies. placeVideos(s) puts a small placeholder file into "files" for each
// member with an intro video and points the member's videoUrl at it on this server.
package com.evravex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.evravex.server.StandInServer.Call;
import com.evravex.server.StandInServer.Refused;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

class DetailEndpoints {

    static void register(StandInServer s) {
        s.on("deposit/member/cooperationRecord/save", call -> {
            JSONObject me = call.me();
            JSONObject model = ProfileEndpoints.member(s, call.get("toMemberId"));
            if (model == null || !"1".equals(model.getString("ifAuthor"))) throw new Refused("该用户不可预约");
            if (!call.get("fromMemberId").trim().equals(me.getString("id"))) throw new Refused("无权操作");
            if (model.getString("id").equals(me.getString("id"))) throw new Refused("不能预约自己");
            if (call.get("content").trim().isEmpty()) throw new Refused("请输入合作内容");
            if (call.get("areas").trim().isEmpty()) throw new Refused("请选择合作区域");
            String day = call.get("cooperateDate").trim(), start = call.get("startTime").trim(), end = call.get("endTime").trim();
            if (!start.startsWith(day + " ") || !end.startsWith(day + " ") || start.compareTo(end) >= 0) throw new Refused("合作时间有误");
            JSONObject slot = AuthorEndpoints.slots(s).stream().filter(x -> x.getString("memberId").equals(model.getString("id"))
                    && !x.getBooleanValue("ifAppoint") && day.equals(x.getString("operateTime"))
                    && x.getString("startTime").compareTo(start) <= 0 && x.getString("endTime").compareTo(end) >= 0).findFirst().orElse(null);
            if (slot == null) throw new Refused("该时段不可预约");
            JSONObject terms = s.find("cooperations", c -> c.getString("memberId").equals(model.getString("id")));
            BigDecimal hours = amount(call, "durationHour");
            if (terms != null && hours.compareTo(new BigDecimal(terms.getString("limitTime"))) < 0) throw new Refused("低于最低合作时长");
            JSONObject row = new JSONObject(true);
            row.put("id", s.nextId("reservations"));
            row.put("fromMemberId", me.getString("id"));
            row.put("toMemberId", model.getString("id"));
            row.put("cooperateDate", day);
            row.put("startTime", start);
            row.put("endTime", end);
            row.put("durationHour", hours);
            row.put("areas", call.get("areas").trim());
            row.put("areaCodes", areaCodes(s, call.get("areas").trim()));
            row.put("band", call.get("band").trim());
            row.put("content", call.get("content").trim());
            row.put("requirement", call.get("requirement").trim());
            row.put("price", terms == null ? BigDecimal.ZERO : new BigDecimal(terms.getString("price")));
            row.put("cost", amount(call, "cost"));
            row.put("deposit", amount(call, "deposit"));
            row.put("status", 0);
            row.put("payStatus", 0);
            row.put("createTime", StandInServer.now());
            row.put("helpPayFromName", "");
            s.table("reservations").add(row);
            slot.put("ifAppoint", true);
            return row.clone();
        });
        s.on("deposit/nft/productBuy", call -> {
            JSONObject me = call.me();
            JSONObject work = s.find("works", w -> w.getString("id").equals(call.get("productId").trim()));
            if (work == null) throw new Refused("作品不存在");
            if (work.getString("memberId").equals(me.getString("id"))) throw new Refused("无法购买自己的作品");
            if (me.getIntValue("transactionStatus") != 1) throw new Refused("您已被禁止交易");
            if (work.getIntValue("status") != 0 || work.getIntValue("sellStatus") == 0) throw new Refused("该作品不在售");
            int pending = s.select("orders", o -> o.getString("productId").equals(work.getString("id")) && o.getIntValue("status") == 0).size();
            if (work.getIntValue("sellStatus") == 2 || work.getIntValue("totalNum") - work.getIntValue("buyNum") - pending <= 0) throw new Refused("作品已售罄");
            JSONObject order = new JSONObject(true);
            order.put("id", s.nextId("orders"));
            order.put("memberId", me.getString("id"));
            order.put("productId", work.getLong("id"));
            order.put("amount", work.getBigDecimal("price"));
            order.put("status", 0);
            order.put("orderType", 0);
            order.put("createTime", StandInServer.now());
            s.table("orders").add(order);
            JSONObject reply = new JSONObject(true);
            reply.put("mucOrderInfo", order.clone());
            return reply;
        });
    }

    /** Points every member's intro video at a placeholder file served here (the seed's addresses can't be had). */
    static void placeVideos(StandInServer s) {
        for (JSONObject member : s.select("members", m -> m.getString("videoUrl") != null && !m.getString("videoUrl").isEmpty())) {
            String path = "/files/video-" + member.getString("id") + ".mp4";
            if (member.getString("videoUrl").equals(s.url() + path)) continue;
            // An ISO media file type box: the head of an empty MP4.
            byte[] video = "\0\0\0\u0018ftypisom\0\0\u0002\0isommp41".getBytes(StandardCharsets.ISO_8859_1);
            s.state.getJSONObject("files").put(path, video);
            member.put("videoUrl", s.url() + path);
        }
    }

    private static BigDecimal amount(Call call, String key) {
        try {
            return new BigDecimal(call.get(key).trim());
        } catch (NumberFormatException e) {
            throw new Refused("金额有误");
        }
    }

    /** The region codes ("province-city") of region names ("省-市") in the region tree, "" when not found. */
    private static String areaCodes(StandInServer s, String areas) {
        JSONObject regions = s.state.getJSONObject("regions");
        String parent = "000000";
        StringBuilder codes = new StringBuilder();
        for (String name : areas.split("-")) {
            JSONArray level = regions.getJSONArray(parent);
            String code = null;
            for (int i = 0; level != null && i < level.size(); i++) {
                if (name.equals(level.getJSONObject(i).getString("name"))) code = level.getJSONObject(i).getString("code");
            }
            if (code == null) return "";
            codes.append(codes.length() == 0 ? "" : "-").append(code);
            parent = code;
        }
        return codes.toString();
    }
}

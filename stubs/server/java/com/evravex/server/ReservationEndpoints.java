// Stand-in server's endpoints for reservations and cooperation conditions: saving a model's conditions and
// bookable slots, the caller's reservation records, a model's answer to a reservation, and a reservation's details.
//
// State: "cooperations" and "slots" (see AuthorEndpoints; slots read through AuthorEndpoints.slots(s)), and the shared
// "reservations" rows {id, fromMemberId customer, toMemberId model, cooperateDate, startTime, endTime, durationHour,
// areas, areaCodes, band, content, requirement, price, cost, deposit, status (0 待确认/1 agreed/-1 rejected/2 done),
// payStatus (0 deposit due/1 balance due/2 paid), createTime, helpPayFromName}.
package com.evravex.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.evravex.server.StandInServer.Refused;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ReservationEndpoints {

    static void register(StandInServer s) {
        s.on("deposit/member/cooperation/save", call -> {
            String me = call.me().getString("id");
            JSONObject body = JSON.parseObject(call.body == null || call.body.isEmpty() ? "{}" : call.body);
            String memberId = String.valueOf(body.getString("memberId")).trim();
            if (!memberId.equals(me)) throw new Refused("只能设置自己的合作条件");
            decimal(body.getString("price"), "请输入价格");
            decimal(body.getString("limitTime"), "请选择您合作的最低时长");
            Integer countryType = body.getInteger("countryType");
            if (countryType == null || countryType != 0 && countryType != 1) throw new Refused("请选择合作区域");
            String areas = String.valueOf(body.getString("areaInfos")), codes = String.valueOf(body.getString("codes"));
            if (areas.split("-").length != 3 || codes.split("-").length != 3) throw new Refused("请选择合作区域");
            JSONArray schedule = body.getJSONArray("scheduleList");
            List<JSONObject> items = new ArrayList<>();
            // Check every slot first, so that a refused save changes nothing.
            for (Object item : schedule == null ? new JSONArray() : schedule) {
                JSONObject slot = (JSONObject) item;
                Long id = slot.getLong("id");
                boolean onlyId = slot.getString("operateTime") == null && slot.getString("startTime") == null && slot.getString("endTime") == null;
                if (id != null) {
                    JSONObject stored = slot(s, id);
                    if (stored == null || !stored.getString("memberId").equals(me)) throw new Refused("档期不存在");
                    if (onlyId && stored.getBooleanValue("ifAppoint")) throw new Refused("该档期已预约，无法删除");
                }
                if (!onlyId) {
                    String day = slot.getString("operateTime"), start = time(slot.getString("startTime")), end = time(slot.getString("endTime"));
                    if (day == null || start == null || end == null) throw new Refused("请选择可预约时间");
                    if (!start.startsWith(day + " ") || !end.startsWith(day + " ")) throw new Refused("档期时间错误");
                    if (start.compareTo(end) > 0) throw new Refused("结束时间需晚于开始时间");
                }
                items.add(slot);
            }
            JSONObject terms = s.find("cooperations", c -> c.getString("memberId").equals(me));
            if (terms == null) {
                terms = new JSONObject(true);
                terms.put("memberId", me);
                s.table("cooperations").add(terms);
            }
            terms.put("price", body.getString("price").trim());
            terms.put("limitTime", body.getString("limitTime").trim());
            terms.put("countryType", countryType);
            terms.put("areas", areas);
            terms.put("areaCodes", codes);
            terms.put("fieldIds", body.getString("ids") == null ? "" : body.getString("ids"));
            for (JSONObject item : items) {
                Long id = item.getLong("id");
                JSONObject slot = id == null ? null : slot(s, id);
                if (item.getString("operateTime") == null) {
                    if (slot != null) s.table("slots").remove(slot);
                    continue;
                }
                if (id == null) {
                    slot = new JSONObject(true);
                    slot.put("id", s.nextId("slots"));
                    slot.put("memberId", me);
                    slot.put("ifAppoint", false);
                    s.table("slots").add(slot);
                } else if (slot == null || slot.getBooleanValue("ifAppoint")) {
                    continue;  // deleted earlier in this list, or booked: a booked slot keeps its times
                }
                slot.put("operateTime", item.getString("operateTime"));
                slot.put("startTime", time(item.getString("startTime")));
                slot.put("endTime", time(item.getString("endTime")));
            }
            return terms.clone();
        });
        s.on("deposit/member/cooperationRecord/page", call -> {
            JSONObject member = call.me();
            String me = member.getString("id"), status = call.get("status").trim();
            boolean model = "1".equals(member.getString("ifAuthor"));
            if (!status.isEmpty() && !status.matches("-?[0-2]")) throw new Refused("状态错误");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : s.select("reservations", r -> r.getString(model ? "toMemberId" : "fromMemberId").equals(me)
                    && (status.isEmpty() || status.equals(r.getString("status"))))) {
                JSONObject other = ProfileEndpoints.member(s, r.getString(model ? "fromMemberId" : "toMemberId"));
                JSONObject row = new JSONObject(true);
                row.put("id", r.getLong("id"));
                row.put("memberId", r.getLong(model ? "fromMemberId" : "toMemberId"));
                row.put("avatar", other == null ? "" : other.getString("avatar"));
                row.put("enName", other == null ? "" : other.getString("enUsername"));
                row.put("name", other == null ? "" : other.getString("username"));
                for (String key : new String[]{"createTime", "cooperateDate", "startTime", "endTime", "areas"}) row.put(key, r.getString(key));
                row.put("status", r.getInteger("status"));
                row.put("payStatus", r.getInteger("payStatus"));
                row.put("cost", r.getBigDecimal("cost").toPlainString());
                // Someone (the customer or a friend) may still pay for an agreed reservation.
                row.put("ifAppoint", r.getIntValue("status") == 1 && r.getIntValue("payStatus") < 2);
                String helper = r.getString("helpPayFromName");
                if (helper != null && !helper.isEmpty()) row.put("helpPayFromName", helper);
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).thenComparing(r -> r.getLong("id")).reversed());
            JSONObject content = new JSONObject();
            content.put("content", rows);
            JSONObject reply = new JSONObject(true);
            reply.put("title", model ? "用户预约记录" : "预约模特记录");
            reply.put("pageContent", content);
            return reply;
        });
        s.on("deposit/member/cooperationRecord/setStatusById", call -> {
            String me = call.me().getString("id");
            JSONObject r = reservation(s, call.get("id"));
            if (!r.getString("toMemberId").equals(me)) throw new Refused("无权处理该预约");
            int status = call.number("status", 0);
            if (status != 1 && status != -1) throw new Refused("状态错误");
            if (r.getIntValue("status") != 0) throw new Refused("该预约已处理");
            r.put("status", status);
            if (status == -1) {
                // The booked slot that held the reservation is free again, unless another live reservation still needs it.
                String start = r.getString("startTime"), end = r.getString("endTime");
                for (JSONObject slot : AuthorEndpoints.slots(s)) {
                    if (!slot.getString("memberId").equals(me) || !slot.getBooleanValue("ifAppoint")
                            || slot.getString("startTime").compareTo(start) > 0 || slot.getString("endTime").compareTo(end) < 0) continue;
                    if (s.find("reservations", o -> o != r && o.getString("toMemberId").equals(me) && o.getIntValue("status") >= 0
                            && o.getString("startTime").compareTo(slot.getString("endTime")) < 0
                            && o.getString("endTime").compareTo(slot.getString("startTime")) > 0) == null) slot.put("ifAppoint", false);
                }
            }
            return status == 1 ? "已同意" : "已拒绝";
        });
        s.on("deposit/member/cooperationRecord/getById", call -> {
            String me = call.me().getString("id");
            JSONObject r = reservation(s, call.get("id"));
            if (!r.getString("fromMemberId").equals(me) && !r.getString("toMemberId").equals(me)) throw new Refused("无权查看该预约");
            JSONObject details = new JSONObject(true);
            details.put("id", r.getLong("id"));
            for (String key : new String[]{"cooperateDate", "startTime", "endTime", "areas", "areaCodes", "band", "content", "requirement", "createTime"}) {
                details.put(key, r.getString(key));
            }
            for (String key : new String[]{"price", "durationHour", "cost", "deposit"}) details.put(key, r.getBigDecimal(key));
            details.put("status", r.getInteger("status"));
            details.put("payStatus", r.getInteger("payStatus"));
            details.put("ifAppoint", r.getIntValue("status") == 1 && r.getIntValue("payStatus") < 2);
            return details;
        });
    }

    private static JSONObject slot(StandInServer s, long id) {
        for (JSONObject slot : AuthorEndpoints.slots(s)) if (slot.getLongValue("id") == id) return slot;
        return null;
    }

    private static JSONObject reservation(StandInServer s, String id) {
        JSONObject r = s.find("reservations", row -> row.getString("id").equals(id.trim()));
        if (r == null) throw new Refused("预约不存在");
        return r;
    }

    /** A slot time as "yyyy-MM-dd HH:mm:ss" (the app may put two spaces after the day), or null. */
    private static String time(String text) {
        return text == null ? null : text.trim().replaceAll(" +", " ");
    }

    private static BigDecimal decimal(String text, String refusal) {
        try {
            BigDecimal value = new BigDecimal(text.trim());
            if (value.signum() <= 0) throw new Refused(refusal);
            return value;
        } catch (NullPointerException | NumberFormatException e) {
            throw new Refused(refusal);
        }
    }
}

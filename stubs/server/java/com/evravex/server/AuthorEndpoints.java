// Stand-in server's author endpoints (shared): the author lists (plain and trade-tab rows on one path), the search by
// conditions and its filter catalogue, follow, unfollow and the list of follows, an author's cooperation conditions
// with the days of a month that have free slots and the slots of one day (the asked day, else the first free one),
// the cooperation fields and the region tree.
//
// State: "cooperations" rows {memberId, price, limitTime, countryType (0 China / 1 abroad), areas "中国-省-市",
// areaCodes "000000-p-c", fieldIds "1-3"}, one per author; "slots" rows {id, memberId, operateTime "yyyy-MM-dd",
// startTime, endTime "yyyy-MM-dd HH:mm:ss", ifAppoint (true = booked)}. The seed gives slots as {id, memberId, days
// (from today), from, to ("HH:mm"), ifAppoint} so they never go stale; slots(s) dates them on first use after a reset,
// so other endpoints should read the table through AuthorEndpoints.slots(s). "searchConditions" (seed-authors.json)
// is the filter catalogue of searchBefore; its fields and characters come from the shared tables.
package com.evravex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.evravex.server.StandInServer.Call;
import com.evravex.server.StandInServer.Refused;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Period;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

class AuthorEndpoints {

    static void register(StandInServer s) {
        s.on("deposit/blMusician/pageQuery", call -> {
            // getTopic sends skuPageSize/musicianId/followMemberId, getAuthors sends name/memberId.
            boolean topic = call.form.containsKey("skuPageSize") || call.form.containsKey("followMemberId") || call.form.containsKey("musicianId");
            String only = call.get(topic ? "musicianId" : "memberId").trim(), name = call.get("name").trim();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject member : s.select("members", m -> "1".equals(m.getString("ifAuthor"))
                    && (only.isEmpty() || only.equals(m.getString("id")))
                    && (m.getString("username").contains(name) || String.valueOf(m.getString("enUsername")).toLowerCase().contains(name.toLowerCase())))) {
                rows.add(topic ? topic(s, member, call) : author(s, member));
            }
            return StandInServer.page(rows, call);
        });
        s.on("deposit/nftFocus/focusAuthor", call -> {
            String me = call.me().getString("id"), id = call.get("musicianId").trim();
            JSONObject author = ProfileEndpoints.member(s, id);
            if (author == null || !"1".equals(author.getString("ifAuthor"))) throw new Refused("作者不存在");
            if (id.equals(me)) throw new Refused("不能关注自己");
            if (WorksEndpoints.follows(s, me, id)) throw new Refused("已关注该作者");
            JSONObject follow = new JSONObject(true);
            follow.put("memberId", me);
            follow.put("musicianId", id);
            follow.put("createTime", StandInServer.now());
            s.table("follows").add(follow);
            return follow.clone();
        });
        s.on("deposit/nftFocus/cancleFoucs", call -> {
            String me = call.me().getString("id"), id = call.get("musicianId").trim();
            JSONObject follow = s.find("follows", f -> f.getString("memberId").equals(me) && f.getString("musicianId").equals(id));
            if (follow == null) throw new Refused("未关注该作者");
            s.table("follows").remove(follow);
            return "已取消关注";
        });
        s.on("deposit/blMusician/page", call -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject member : s.select("members", m -> "1".equals(m.getString("ifAuthor")))) {
                if (meets(s, member.getString("id"), call)) rows.add(author(s, member));
            }
            return StandInServer.page(rows, call);
        });
        s.on("deposit/blMusician/searchBefore", call -> {
            JSONObject catalogue = (JSONObject) s.state.getJSONObject("searchConditions").clone();
            catalogue.put("fields", s.table("cooperationFields"));
            catalogue.put("characters", s.table("characters"));
            return catalogue;
        });
        s.on("deposit/nftFocus/foucsPage", call -> {
            String member = call.get("memberId").trim().isEmpty() ? call.me().getString("id") : call.get("memberId").trim();
            String only = call.get("musicianId").trim(), name = call.get("name").trim().toLowerCase();
            List<JSONObject> follows = s.select("follows", f -> f.getString("memberId").equals(member)
                    && (only.isEmpty() || only.equals(f.getString("musicianId"))));
            follows.sort(Comparator.comparing((JSONObject f) -> f.getString("createTime")).reversed());
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject follow : follows) {
                JSONObject author = ProfileEndpoints.member(s, follow.getString("musicianId"));
                if (author == null || !(author.getString("username").toLowerCase().contains(name)
                        || String.valueOf(author.getString("enUsername")).toLowerCase().contains(name))) continue;
                JSONObject info = new JSONObject(true);
                info.put("memberId", author.getLong("id"));
                info.put("avatar", author.getString("avatar"));
                info.put("enUsername", author.getString("enUsername"));
                info.put("username", author.getString("username"));
                info.put("city", author.getString("city"));
                info.put("job", author.getString("job"));
                info.put("remark", author.getString("remark"));
                JSONObject row = new JSONObject(true);
                row.put("focusBaseMemeberInfo", info);
                row.put("productNum", published(s, author.getString("id")).size());
                rows.add(row);
            }
            return StandInServer.page(rows, call);
        });
        s.on("deposit/member/cooperation/get", call -> {
            JSONObject member = ProfileEndpoints.member(s, call.get("memberId"));
            if (member == null) throw new Refused("用户不存在");
            String id = member.getString("id");
            LocalDate today = LocalDate.now();
            int year = call.number("year", 0), month = call.number("month", 0), day = call.number("day", 0);
            YearMonth asked = year > 0 && month >= 1 && month <= 12 ? YearMonth.of(year, month) : YearMonth.from(today);
            JSONObject reply = new JSONObject(true);
            JSONObject terms = s.find("cooperations", c -> c.getString("memberId").equals(id));
            if (terms != null) {
                for (String key : new String[]{"price", "limitTime", "areas", "areaCodes", "fieldIds"}) reply.put(key, terms.getString(key));
                reply.put("countryType", terms.getInteger("countryType"));
            }
            List<JSONObject> slots = new ArrayList<>();
            TreeSet<String> free = new TreeSet<>();
            for (JSONObject slot : slots(s)) {
                if (!slot.getString("memberId").equals(id) || !slot.getString("operateTime").startsWith(asked + "-")) continue;
                slots.add(slot);
                if (!slot.getBooleanValue("ifAppoint")) free.add(slot.getString("operateTime"));
            }
            slots.sort(Comparator.comparing(slot -> slot.getString("startTime")));
            String chosen;
            if (day >= 1 && day <= asked.lengthOfMonth()) {
                chosen = asked.atDay(day).toString();
            } else {
                chosen = !free.isEmpty() ? free.first() : asked.equals(YearMonth.from(today)) ? today.toString() : asked.atDay(1).toString();
            }
            slots.removeIf(slot -> !slot.getString("operateTime").equals(chosen));
            reply.put("cooperationTime", chosen);
            reply.put("timeList", free);
            reply.put("memberCooperationDateList", slots);
            return reply;
        });
        s.on("deposit/member/getCooperationFields", call -> s.table("cooperationFields"));
        s.on("deposit/member/getAreaAddress", call -> {
            if (call.get("code").trim().isEmpty()) throw new Refused("请选择地区");
            JSONArray areas = s.state.getJSONObject("regions").getJSONArray(call.get("code").trim());
            JSONObject reply = new JSONObject();
            reply.put("areas", areas == null ? new JSONArray() : areas);
            return reply;
        });
    }

    /** Whether the author meets every condition of a getAuthorsByCondition call; an empty condition is no limit. */
    private static boolean meets(StandInServer s, String id, Call call) {
        JSONObject terms = s.find("cooperations", c -> c.getString("memberId").equals(id));
        JSONObject detail = s.find("basicInfo", d -> d.getString("memberId").equals(id));
        if (!within(value(terms, "price"), call, "price") || !within(value(terms, "limitTime"), call, "minTime")
                || !containsAll(terms, "fieldIds", call.get("fieldIds"))) return false;
        String areaType = call.get("areaType").trim(), areaCodes = call.get("areaCodes").trim();
        if (!areaType.isEmpty() && (terms == null || !areaType.equals(terms.getString("countryType")))) return false;
        if ("0".equals(areaType) && !areaCodes.isEmpty() && !(terms.getString("areaCodes") + "-").startsWith(areaCodes + "-")) return false;
        if (!call.get("startTime").trim().isEmpty() || !call.get("endTime").trim().isEmpty()) {
            LocalDate from = day(call.get("startTime")), to = day(call.get("endTime"));
            boolean free = false;
            for (JSONObject slot : slots(s)) {
                LocalDate date = LocalDate.parse(slot.getString("operateTime"));
                free |= slot.getString("memberId").equals(id) && !slot.getBooleanValue("ifAppoint")
                        && (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to));
            }
            if (!free) return false;
        }
        for (String key : new String[]{"countryType", "gender"}) {
            String wanted = call.get(key).trim();
            if (!wanted.isEmpty() && (detail == null || !wanted.equals(detail.getString(key)))) return false;
        }
        String birthday = detail == null ? null : detail.getString("birthday");
        BigDecimal age = birthday == null ? null : BigDecimal.valueOf(Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears());
        if (!within(age, call, "age")) return false;
        for (String key : new String[]{"height", "weight", "bustSize", "waistSize", "hipSize", "shoeSize"}) {
            if (!within(value(detail, key), call, key)) return false;
        }
        return containsAll(detail, "characterIds", call.get("characterId"));
    }

    /** Whether the value lies within the call's PREFIXLower..PREFIXUpper; a bound that is not a number is no limit. */
    private static boolean within(BigDecimal value, Call call, String prefix) {
        BigDecimal lower = number(call.get(prefix + "Lower")), upper = number(call.get(prefix + "Upper"));
        if (lower == null && upper == null) return true;
        return value != null && (lower == null || value.compareTo(lower) >= 0) && (upper == null || value.compareTo(upper) <= 0);
    }

    private static BigDecimal value(JSONObject row, String key) {
        return row == null ? null : number(row.getString(key));
    }

    private static BigDecimal number(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether the "1-3" ids of row.key hold every id of the JSON array text wanted (e.g. ["1","3"]); "" is no limit. */
    private static boolean containsAll(JSONObject row, String key, String wanted) {
        if (wanted.trim().isEmpty()) return true;
        JSONArray ids;
        try {
            ids = JSONArray.parseArray(wanted);
        } catch (RuntimeException e) {
            throw new Refused("筛选条件格式错误");
        }
        List<String> held = row == null || row.getString(key) == null ? List.of() : Arrays.asList(row.getString(key).split("-"));
        for (Object id : ids) {
            if (!held.contains(String.valueOf(id).trim())) return false;
        }
        return true;
    }

    /** The day of a "yyyy-M-d 00:00:00" text, or null when empty. */
    private static LocalDate day(String text) {
        if (text.trim().isEmpty()) return null;
        try {
            return LocalDate.parse(text.trim().split(" ")[0], DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (DateTimeParseException e) {
            throw new Refused("日期格式错误");
        }
    }

    /** The slots table with every seed row (days/from/to) turned into dates relative to today. */
    static List<JSONObject> slots(StandInServer s) {
        for (JSONObject slot : s.select("slots", slot -> slot.containsKey("days"))) {
            String day = LocalDate.now().plusDays(slot.getIntValue("days")).toString();
            slot.put("operateTime", day);
            slot.put("startTime", day + " " + slot.remove("from") + ":00");
            slot.put("endTime", day + " " + slot.remove("to") + ":00");
            slot.remove("days");
        }
        return s.select("slots", slot -> true);
    }

    /** The author's published works (status 0), newest first. */
    static List<JSONObject> published(StandInServer s, String memberId) {
        List<JSONObject> works = s.select("works", w -> w.getString("memberId").equals(memberId) && w.getIntValue("status") == 0);
        works.sort(Comparator.comparing((JSONObject w) -> w.getLongValue("id")).reversed());
        return works;
    }

    private static JSONObject card(JSONObject member) {
        JSONObject row = new JSONObject(true);
        row.put("memberId", member.getLong("id"));
        row.put("avatar", member.getString("avatar"));
        row.put("enName", member.getString("enUsername"));
        row.put("name", member.getString("username"));
        row.put("city", member.getString("city"));
        row.put("job", member.getString("job"));
        return row;
    }

    /** A row as bean Author reads it. */
    static JSONObject author(StandInServer s, JSONObject member) {
        JSONObject row = card(member);
        row.put("introduction", member.getString("introduction"));
        row.put("prductNum", published(s, member.getString("id")).size());
        return row;
    }

    /** A row as bean Topic reads it: isFollow relative to followMemberId, up to skuPageSize (3) latest works. */
    private static JSONObject topic(StandInServer s, JSONObject member, Call call) {
        JSONObject row = card(member);
        row.put("isFollow", WorksEndpoints.follows(s, call.get("followMemberId").trim(), member.getString("id")) ? 1 : 0);
        List<JSONObject> skus = new ArrayList<>();
        for (JSONObject work : published(s, member.getString("id"))) {
            if (skus.size() >= Math.max(0, call.number("skuPageSize", 3))) break;
            JSONObject sku = new JSONObject(true);
            sku.put("id", work.get("id"));
            sku.put("name", work.getString("name"));
            sku.put("imageUrl", work.getString("imageUrl"));
            skus.add(sku);
        }
        row.put("skuInfoList", skus);
        return row;
    }
}

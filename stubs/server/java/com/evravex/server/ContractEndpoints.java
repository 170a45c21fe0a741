// Stand-in server's endpoints for contracts, dividends and earnings: an agency's signing invitation to a
// model with its dividend split (platform 20 %, agency and model together at most 80 %), the model's answer, the
// caller's signed contracts, cancelling one, a contract's split, a member's current contract, the invitations
// waiting for the caller, and the caller's profit-share records.
//
// State: the shared "appointRecords" rows {id, fromMemberId agency, toMemberId model, platRate, brokerageRate,
// modelRate, status (0 pending/1 agreed/-1 rejected/-2 cancelled), createTime, agreeTime}; this area's
// "profitRecords" rows {id, memberId (who earns), appointId (the contract whose split applies), cooperateMemberId
// (shown as the other party), cost, startTime, endTime, status (0 pending/1 paid), createTime, awardTime}. A record's
// amount is its cost times the earner's share of that contract (the model's or the agency's).
package com.evravex.server;

import com.alibaba.fastjson.JSONObject;

import com.evravex.server.StandInServer.Call;
import com.evravex.server.StandInServer.Refused;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ContractEndpoints {

    static void register(StandInServer s) {
        s.on("deposit/member/appointRecord/save", call -> {
            JSONObject me = call.me();
            if (!call.get("fromMemberId").trim().equals(me.getString("id"))) throw new Refused("只能以自己的名义发起签约");
            JSONObject model = ProfileEndpoints.member(s, call.get("toMemberId"));
            if (model == null || !"1".equals(model.getString("ifAuthor"))) throw new Refused("模特不存在");
            String from = me.getString("id"), to = model.getString("id");
            if (from.equals(to)) throw new Refused("不能与自己签约");
            BigDecimal plat = rate(call, "platRate"), brokerage = rate(call, "brokerageRate"), modelRate = rate(call, "modelRate");
            if (plat.compareTo(BigDecimal.valueOf(20)) != 0) throw new Refused("平台分成比例为20%");
            if (brokerage.add(modelRate).compareTo(BigDecimal.valueOf(80)) > 0) throw new Refused("经纪公司和模特分成比例不能超过80%");
            if (s.find("appointRecords", r -> r.getString("toMemberId").equals(to) && r.getIntValue("status") == 1) != null) {
                throw new Refused("该模特已签约");
            }
            if (s.find("appointRecords", r -> r.getString("fromMemberId").equals(from) && r.getString("toMemberId").equals(to)
                    && r.getIntValue("status") == 0) != null) throw new Refused("已向该模特发出邀请，等待对方确认");
            JSONObject record = new JSONObject(true);
            record.put("id", s.nextId("appointRecords"));
            record.put("fromMemberId", from);
            record.put("toMemberId", to);
            record.put("platRate", plat);
            record.put("brokerageRate", brokerage);
            record.put("modelRate", modelRate);
            record.put("status", 0);
            record.put("createTime", StandInServer.now());
            s.table("appointRecords").add(record);
            return invitation(s, record);
        });
        s.on("deposit/member/appointRecord/setStatusById", call -> {
            String me = call.me().getString("id");
            JSONObject record = record(s, call.get("appointId"));
            if (!record.getString("toMemberId").equals(me)) throw new Refused("无权处理该邀请");
            int status = call.number("status", 0);
            if (status != 1 && status != -1) throw new Refused("状态错误");
            if (record.getIntValue("status") != 0) throw new Refused("该邀请已处理");
            if (status == 1 && s.find("appointRecords", r -> r.getString("toMemberId").equals(me) && r.getIntValue("status") == 1) != null) {
                throw new Refused("您已签约其他经纪公司");
            }
            record.put("status", status);
            if (status == 1) record.put("agreeTime", StandInServer.now());
            JSONObject reply = new JSONObject(true);
            reply.put("id", record.getLong("id"));
            reply.put("status", status);
            return reply;
        });
        s.on("deposit/member/appointRecord/page", call -> {
            String me = call.me().getString("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : signed(s, me)) {
                boolean agency = r.getString("fromMemberId").equals(me);
                JSONObject other = ProfileEndpoints.member(s, r.getString(agency ? "toMemberId" : "fromMemberId"));
                JSONObject row = new JSONObject(true);
                row.put("id", r.getLong("id"));
                row.put("memberId", other.getLong("id"));
                row.put("agreeTime", r.getString("agreeTime"));
                row.put("status", r.getInteger("status"));
                row.put("avatar", other.getString("avatar"));
                row.put("enName", other.getString("enUsername"));
                row.put("name", other.getString("username"));
                row.put("city", other.getString("city"));
                row.put("job", other.getString("job"));
                row.put("introduction", other.getString("introduction"));
                row.put("productNum", String.valueOf(AuthorEndpoints.published(s, other.getString("id")).size()));
                rows.add(row);
            }
            JSONObject reply = new JSONObject(true);
            reply.put("title", "签约记录");
            reply.put("pageContent", StandInServer.page(rows, call));
            return reply;
        });
        s.on("deposit/member/appointRecord/cancel", call -> {
            String me = call.me().getString("id");
            if (!call.get("memberId").trim().equals(me)) throw new Refused("无权解除该签约");
            JSONObject record = record(s, call.get("appointId"));
            if (!party(record, me)) throw new Refused("无权解除该签约");
            if (record.getIntValue("status") != 0 && record.getIntValue("status") != 1) throw new Refused("该签约已结束");
            record.put("status", -2);
            return "已解除签约";
        });
        s.on("deposit/member/appointRecord/getById", call -> {
            JSONObject record = record(s, call.get("appointId"));
            if (!party(record, call.me().getString("id"))) throw new Refused("无权查看该签约");
            JSONObject split = new JSONObject(true);
            for (String key : new String[]{"platRate", "brokerageRate", "modelRate"}) split.put(key, plain(record.getBigDecimal(key)));
            return split;
        });
        s.on("deposit/member/appointRecord/getCurrent", call -> {
            call.me();
            String memberId = call.get("memberId").trim();
            if (ProfileEndpoints.member(s, memberId) == null) throw new Refused("用户不存在");
            JSONObject current = s.find("appointRecords", r -> r.getString("toMemberId").equals(memberId) && r.getIntValue("status") == 1);
            return current == null ? null : invitation(s, current);
        });
        s.on("deposit/member/appointRecord/messagePage", call -> {
            String me = call.me().getString("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : s.select("appointRecords", r -> r.getString("toMemberId").equals(me) && r.getIntValue("status") == 0)) {
                rows.add(invitation(s, r));
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
            return StandInServer.page(rows, call);
        });
        s.on("deposit/member/profitRecord/page", call -> {
            String me = call.me().getString("id"), status = call.get("status").trim();
            if (!status.isEmpty() && !status.equals("0") && !status.equals("1")) throw new Refused("状态错误");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : s.select("profitRecords", p -> p.getString("memberId").equals(me)
                    && (status.isEmpty() || status.equals(p.getString("status"))))) {
                JSONObject contract = record(s, p.getString("appointId"));
                JSONObject other = ProfileEndpoints.member(s, p.getString("cooperateMemberId"));
                BigDecimal share = contract.getBigDecimal(contract.getString("toMemberId").equals(me) ? "modelRate" : "brokerageRate");
                JSONObject row = new JSONObject(true);
                row.put("cooperateAvatar", other.getString("avatar"));
                row.put("cooperateEnName", other.getString("enUsername"));
                row.put("cooperateName", other.getString("username"));
                row.put("cost", p.getBigDecimal("cost"));
                row.put("amount", p.getBigDecimal("cost").multiply(share).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
                for (String key : new String[]{"startTime", "endTime", "createTime", "awardTime"}) row.put(key, p.getString(key));
                row.put("status", p.getInteger("status"));
                for (String key : new String[]{"platRate", "brokerageRate", "modelRate"}) row.put(key, plain(contract.getBigDecimal(key)));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
            return StandInServer.page(rows, call);
        });
    }

    /** The caller's agreed contracts, as agency or as model, newest first. */
    private static List<JSONObject> signed(StandInServer s, String me) {
        List<JSONObject> rows = s.select("appointRecords", r -> party(r, me) && r.getIntValue("status") == 1);
        rows.sort(Comparator.comparing((JSONObject r) -> String.valueOf(r.getString("agreeTime"))).reversed());
        return rows;
    }

    private static boolean party(JSONObject record, String me) {
        return record.getString("fromMemberId").equals(me) || record.getString("toMemberId").equals(me);
    }

    private static JSONObject record(StandInServer s, String id) {
        JSONObject record = s.find("appointRecords", r -> r.getString("id").equals(id.trim()));
        if (record == null) throw new Refused("签约记录不存在");
        return record;
    }

    /** A contract as bean SaveDividend reads it: both parties' names and avatars, the rates as text. */
    private static JSONObject invitation(StandInServer s, JSONObject r) {
        JSONObject from = ProfileEndpoints.member(s, r.getString("fromMemberId")), to = ProfileEndpoints.member(s, r.getString("toMemberId"));
        JSONObject row = new JSONObject(true);
        row.put("id", r.getLong("id"));
        row.put("fromMemberId", from.getLong("id"));
        row.put("toMemberId", to.getLong("id"));
        row.put("fromAvatar", from.getString("avatar"));
        row.put("toAvatar", to.getString("avatar"));
        row.put("fromEnName", from.getString("enUsername"));
        row.put("fromName", from.getString("username"));
        row.put("toEnName", to.getString("enUsername"));
        row.put("toName", to.getString("username"));
        for (String key : new String[]{"platRate", "brokerageRate", "modelRate"}) row.put(key, plain(r.getBigDecimal(key)));
        row.put("status", r.getInteger("status"));
        row.put("createTime", r.getString("createTime"));
        row.put("agreeTime", r.getString("agreeTime"));
        return row;
    }

    /** A rate sent by the app ("30.0"): a number from 0 to 100. */
    private static BigDecimal rate(Call call, String key) {
        try {
            BigDecimal rate = new BigDecimal(call.get(key).trim());
            if (rate.signum() < 0 || rate.compareTo(BigDecimal.valueOf(100)) > 0) throw new Refused("分成比例错误");
            return rate;
        } catch (NumberFormatException e) {
            throw new Refused("请输入分成比例");
        }
    }

    private static String plain(BigDecimal rate) {
        return rate.stripTrailingZeros().toPlainString();
    }
}

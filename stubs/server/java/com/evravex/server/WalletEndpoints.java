// Stand-in server's endpoints for wallet, withdrawals, payout accounts and the fund password.
//
// State (seed-wallet.json): "bindings" rows {id, memberId (String), type (1 Alipay / 2 WeChat), openId (the account),
// realName, image (receive-code URL)}, one a member and type; "withdrawals" rows {id, memberId (String), type,
// openId, realName, totalAmount, status (0 under review / 1 paid / 2 failed), createTime "yyyy-MM-dd HH:mm:ss"}.
// The balance and the fund password are the member's own fields ("balance", "fundPassword") in "members". What is
// still to be settled is read from the contract endpoints' "profitRecords" rows {memberId, appointId, cost, status (0 pending)}: each
// pending one is worth its cost times the earner's share of its contract in "appointRecords" (the model's or the agency's).
package com.evravex.server;

import com.alibaba.fastjson.JSONObject;

import com.evravex.server.StandInServer.Refused;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.List;

class WalletEndpoints {

    static void register(StandInServer s) {
        s.on("deposit/outUser/withdraw", call -> {
            call.message = "提现申请已提交";
            JSONObject me = call.me();
            String id = me.getString("id");
            if (me.getString("fundPassword").isEmpty()) throw new Refused("请先设置交易密码");
            if (!me.getString("fundPassword").equals(call.get("jyPassword"))) throw new Refused("交易密码错误");
            int type = type(call.get("type"));
            JSONObject binding = binding(s, id, type);
            if (binding == null) throw new Refused(type == 1 ? "请先绑定支付宝" : "请先绑定微信");
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.get("amount").trim());
            } catch (NumberFormatException e) {
                throw new Refused("请输入正确的提现金额");
            }
            if (amount.signum() <= 0) throw new Refused("请输入正确的提现金额");
            if (amount.compareTo(me.getBigDecimal("balance")) > 0) throw new Refused("可用余额不足");
            me.put("balance", me.getBigDecimal("balance").subtract(amount));
            JSONObject withdrawal = new JSONObject(true);
            withdrawal.put("id", s.nextId("withdrawals"));
            withdrawal.put("memberId", id);
            withdrawal.put("type", type);
            withdrawal.put("openId", binding.getString("openId"));
            withdrawal.put("realName", binding.getString("realName"));
            withdrawal.put("totalAmount", amount);
            withdrawal.put("status", 0);
            withdrawal.put("createTime", StandInServer.now());
            s.table("withdrawals").add(withdrawal);
            return withdrawal;
        });
        s.on("deposit/outUser/withdrawCount", call -> {
            String id = call.me().getString("id");
            List<JSONObject> mine = s.select("withdrawals", w -> w.getString("memberId").equals(id));
            BigDecimal frozen = BigDecimal.ZERO, waiting = BigDecimal.ZERO;
            for (JSONObject w : mine) if (w.getIntValue("status") == 0) frozen = frozen.add(w.getBigDecimal("totalAmount"));
            for (JSONObject p : s.select("profitRecords", r -> r.getString("memberId").equals(id) && r.getIntValue("status") == 0)) {
                JSONObject contract = s.find("appointRecords", r -> r.getString("id").equals(p.getString("appointId")));
                if (contract == null) continue;
                BigDecimal share = contract.getBigDecimal(contract.getString("toMemberId").equals(id) ? "modelRate" : "brokerageRate");
                waiting = waiting.add(p.getBigDecimal("cost").multiply(share).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
            }
            JSONObject count = new JSONObject(true);
            count.put("frozenBalance", frozen);
            count.put("waitCalculate", waiting);
            count.put("withdrawCount", mine.size());
            return count;
        });
        s.on("deposit/outUser/withdrawRecord", call -> {
            String id = call.me().getString("id");
            List<JSONObject> mine = s.select("withdrawals", w -> w.getString("memberId").equals(id));
            mine.sort(Comparator.comparing((JSONObject w) -> w.getString("createTime")).thenComparing(w -> w.getLongValue("id")).reversed());
            return StandInServer.page(mine, call);
        });
        s.on("deposit/outUser/getBindInfo", call -> {
            JSONObject binding = binding(s, call.me().getString("id"), type(call.get("type")));
            return binding == null ? null : view(binding);
        });
        s.on("deposit/outUser/saveBindOutUserInfo", call -> {
            call.message = "保存成功";
            String id = call.me().getString("id");
            int type = type(call.get("type"));
            String realName = call.get("realName").trim(), openId = call.get("openId").trim(), image = call.get("image").trim();
            if (realName.isEmpty()) throw new Refused("请输入姓名");
            if (openId.isEmpty()) throw new Refused("请输入账号");
            if (image.isEmpty()) throw new Refused("请先上传收款码");
            JSONObject binding = binding(s, id, type);
            if (binding == null) {
                binding = new JSONObject(true);
                binding.put("id", s.nextId("bindings"));
                binding.put("memberId", id);
                binding.put("type", type);
                s.table("bindings").add(binding);
            }
            binding.put("openId", openId);
            binding.put("realName", realName);
            binding.put("image", image);
            return view(binding);
        });
        s.on("uc/mobile/transaction/code", call -> {
            s.sendSms(call.me().getString("mobilePhone"));
            return "发送成功";
        });
        s.on("uc/approve/reset/transaction/password", call -> {
            JSONObject me = call.me();
            if (!call.get("newPassword").matches("\\d{6}")) throw new Refused("交易密码为6位数字");
            s.checkSms(me.getString("mobilePhone"), call.get("code").trim());
            me.put("fundPassword", call.get("newPassword"));
            return "设置成功";
        });
    }

    /** The payout way: 1 Alipay, 2 WeChat; anything else is refused. */
    private static int type(String type) {
        if (!type.trim().equals("1") && !type.trim().equals("2")) throw new Refused("请选择支付宝或微信");
        return Integer.parseInt(type.trim());
    }

    private static JSONObject binding(StandInServer s, String memberId, int type) {
        return s.find("bindings", b -> b.getString("memberId").equals(memberId) && b.getIntValue("type") == type);
    }

    /** A binding as bean BindRes reads it. */
    private static JSONObject view(JSONObject binding) {
        JSONObject view = new JSONObject(true);
        for (String key : new String[]{"openId", "realName", "image"}) view.put(key, binding.get(key));
        return view;
    }
}

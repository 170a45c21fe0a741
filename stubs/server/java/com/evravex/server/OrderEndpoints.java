// Stand-in server's endpoints for orders and payments: work orders (list, details, pay, cancel), the pay
// orders of reservations (payBefore, list, details, pay, cancel) and asking another member to pay (helpPay...).
//
// State: "orders" (work orders {id, memberId buyer, productId, amount, status 0 pending/1 done/2 cancelled, orderType 0,
// createTime}); "payments" (pay orders of reservations {id, reservationId, memberId payer, orderNo, title, amount,
// payStatus (the part: 0 deposit/1 balance), status 0 pending/1 paid/2 cancelled, endPayTime, createTime}); the
// reservations they pay (payStatus 0 deposit due -> 1 balance due -> 2 paid; helpPayFromName); "helpPayUsers"
// {memberId, userId} (the members a member has asked to pay, the quick picks). A pending work order lapses 15 minutes
// after its createTime (as WaitPayActivity shows it), a pending pay order at its endPayTime (30 minutes after it is
// made). cancel names no table: pay order ids start at 101 (seed-orders.json) so they stay apart from work order ids.
// Paying by balance checks the fund password and the balance and moves the money: a work order's to the work's author,
// with an owned card and a sales row for the buyer and one more sold (buyNum) of the work, which is sold out (sellStatus
// 2) when buyNum reaches its issue (totalNum); a reservation's to the platform (the model is paid out elsewhere).
// WeChat Pay and Alipay are not here: their requests get the parameters their SDKs take, and the order stays unpaid.
package com.evravex.server;

import com.alibaba.fastjson.JSONObject;

import com.evravex.server.StandInServer.Call;
import com.evravex.server.StandInServer.Refused;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

class OrderEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StandInServer s) {
        s.on("deposit/aonTrans/mucOrderList", call -> {
            String me = call.me().getString("id"), status = call.get("status").trim(), type = call.get("orderType").trim();
            lapse(s);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject order : s.select("orders", o -> o.getString("memberId").equals(me)
                    && (status.isEmpty() || status.equals(o.getString("status")))
                    && (type.isEmpty() || type.equals(o.getString("orderType"))))) rows.add(order(s, order));
            rows.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).thenComparing(o -> o.getLongValue("id")).reversed());
            return StandInServer.page(rows, call);
        });
        s.on("deposit/aonTrans/getOrderInfo", call -> order(s, workOrder(s, call, call.get("orderId"))));
        s.on("deposit/pay/pay", call -> {
            JSONObject me = call.me(), order;
            String payType = call.get("payType");
            lapse(s);
            if ("0".equals(call.get("orderType"))) {
                order = workOrder(s, call, call.get("recordId"));
                if (order.getIntValue("status") != 0) throw new Refused(order.getIntValue("status") == 1 ? "订单已支付" : "订单已取消");
            } else if ("1".equals(call.get("orderType"))) {
                JSONObject reservation = reservation(s, call.get("recordId"));
                order = s.find("payments", p -> p.getString("reservationId").equals(reservation.getString("id"))
                        && p.getString("memberId").equals(me.getString("id")) && p.getIntValue("status") == 0
                        && p.getIntValue("payStatus") == reservation.getIntValue("payStatus"));
                if (order == null) throw new Refused("没有待支付的款项");
            } else {
                throw new Refused("订单类型错误");
            }
            String orderNo = order.containsKey("orderNo") ? order.getString("orderNo") : "WO" + order.getString("id");
            BigDecimal amount = order.getBigDecimal("amount");
            JSONObject reply = new JSONObject(true);
            switch (payType) {
                case "0":
                    if (me.getString("fundPassword").isEmpty()) throw new Refused("请先设置资金密码");
                    if (!me.getString("fundPassword").equals(call.get("fundPassword"))) throw new Refused("资金密码错误");
                    if (me.getBigDecimal("balance").compareTo(amount) < 0) throw new Refused("余额不足");
                    me.put("balance", me.getBigDecimal("balance").subtract(amount));
                    if (order.containsKey("reservationId")) paid(s, order);
                    else sold(s, order);
                    return reply;
                case "1":
                    reply.put("orderString", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + orderNo + "&total_amount=" + amount.toPlainString());
                    return reply;
                case "2":
                    reply.put("appid", "wxstandin");
                    reply.put("partnerid", "standin");
                    reply.put("prepayid", "wx" + orderNo);
                    reply.put("package", "Sign=WXPay");
                    reply.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                    reply.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    reply.put("sign", Integer.toHexString((orderNo + amount).hashCode()));
                    return reply;
                default:
                    throw new Refused("请选择支付方式");
            }
        });
        s.on("deposit/pay/cancel", call -> {
            String me = call.me().getString("id"), id = call.get("recordId").trim();
            lapse(s);
            JSONObject order = s.find("orders", o -> o.getString("id").equals(id) && o.getString("memberId").equals(me));
            if (order == null) order = s.find("payments", p -> p.getString("id").equals(id) && p.getString("memberId").equals(me));
            if (order == null) throw new Refused("订单不存在");
            if (order.getIntValue("status") != 0) throw new Refused(order.getIntValue("status") == 1 ? "订单已支付" : "订单已取消");
            order.put("status", 2);
            return "订单已取消";
        });
        s.on("deposit/member/cooperationRecord/payBefore", call -> {
            String me = call.me().getString("id");
            JSONObject reservation = due(s, call), payment = s.find("payments", p -> p.getString("reservationId").equals(reservation.getString("id"))
                    && p.getString("memberId").equals(me) && p.getIntValue("status") == 0 && p.getIntValue("payStatus") == reservation.getIntValue("payStatus"));
            if (payment == null) payment = payment(s, reservation, me);
            JSONObject reply = new JSONObject(true);
            reply.put("id", payment.getLong("id"));
            reply.put("orderId", reservation.getLong("id"));
            return reply;
        });
        s.on("deposit/member/cooperationPay/page", call -> {
            String me = call.me().getString("id"), status = call.get("status").trim();
            lapse(s);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject payment : s.select("payments", p -> p.getString("memberId").equals(me)
                    && (status.isEmpty() || status.equals(p.getString("status"))))) rows.add(record(s, payment));
            rows.sort(Comparator.comparing((JSONObject p) -> p.getString("createTime")).thenComparing(p -> p.getLongValue("id")).reversed());
            return StandInServer.page(rows, call);
        });
        s.on("deposit/member/cooperationPay/getById", call -> {
            String me = call.me().getString("id");
            lapse(s);
            JSONObject payment = s.find("payments", p -> p.getString("id").equals(call.get("payId").trim()));
            JSONObject reservation = payment == null ? null : s.find("reservations", r -> r.getString("id").equals(payment.getString("reservationId")));
            if (payment == null || reservation == null || !me.equals(payment.getString("memberId")) && !me.equals(reservation.getString("fromMemberId")))
                throw new Refused("支付订单不存在");
            return record(s, payment);
        });
        s.on("deposit/member/cooperationRecord/helpPay/page", call -> {
            String me = call.me().getString("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject pick : s.select("helpPayUsers", h -> h.getString("memberId").equals(me))) {
                JSONObject member = ProfileEndpoints.member(s, pick.getString("userId"));
                if (member != null) rows.add(helper(member));
            }
            return StandInServer.page(rows, call);
        });
        s.on("deposit/member/cooperationRecord/helpPay", call -> {
            JSONObject reservation = due(s, call);
            JSONObject model = ProfileEndpoints.member(s, reservation.getString("toMemberId"));
            JSONObject reply = new JSONObject(true);
            reply.put("amount", amount(reservation));
            reply.put("reamrk", (model == null ? "" : model.getString("username") + " ") + reservation.getString("cooperateDate") + " "
                    + reservation.getString("content") + (reservation.getIntValue("payStatus") == 0 ? " 订金" : " 尾款"));
            return reply;
        });
        s.on("deposit/member/cooperationRecord/helpPay/toMember", call -> {
            call.message = "已请好友代付";
            String me = call.me().getString("id");
            JSONObject reservation = due(s, call), friend = ProfileEndpoints.member(s, call.get("memberId"));
            if (friend == null) throw new Refused("用户不存在");
            if (friend.getString("id").equals(me)) throw new Refused("不能选择自己");
            JSONObject payment = s.find("payments", p -> p.getString("reservationId").equals(reservation.getString("id"))
                    && p.getIntValue("status") == 0 && p.getIntValue("payStatus") == reservation.getIntValue("payStatus"));
            if (payment == null) payment = payment(s, reservation, friend.getString("id"));
            payment.put("memberId", friend.getString("id"));
            reservation.put("helpPayFromName", friend.getString("username"));
            if (s.find("helpPayUsers", h -> h.getString("memberId").equals(me) && h.getString("userId").equals(friend.getString("id"))) == null) {
                JSONObject pick = new JSONObject(true);
                pick.put("memberId", me);
                pick.put("userId", friend.getString("id"));
                s.table("helpPayUsers").add(pick);
            }
            return new JSONObject();
        });
        s.on("deposit/member/cooperationRecord/helpPay/findByPhone", call -> {
            call.me();
            JSONObject member = s.find("members", m -> m.getString("mobilePhone").equals(call.get("phone").trim()));
            if (member == null) throw new Refused("该手机号未注册");
            return helper(member);
        });
    }

    /** Pending work orders past 15 minutes and pending pay orders past their endPayTime are cancelled. */
    private static void lapse(StandInServer s) {
        String now = StandInServer.now();
        for (JSONObject order : s.select("orders", o -> o.getIntValue("status") == 0
                && LocalDateTime.parse(o.getString("createTime"), TIME).plusMinutes(15).format(TIME).compareTo(now) < 0)) order.put("status", 2);
        for (JSONObject payment : s.select("payments", p -> p.getIntValue("status") == 0 && p.getString("endPayTime").compareTo(now) < 0))
            payment.put("status", 2);
    }

    /** The caller's work order by id. */
    private static JSONObject workOrder(StandInServer s, Call call, String id) {
        String me = call.me().getString("id");
        lapse(s);
        JSONObject order = s.find("orders", o -> o.getString("id").equals(id.trim()) && o.getString("memberId").equals(me));
        if (order == null) throw new Refused("订单不存在");
        return order;
    }

    /** A work order as bean OrderDetails reads it. */
    private static JSONObject order(StandInServer s, JSONObject order) {
        JSONObject work = s.find("works", w -> w.getString("id").equals(order.getString("productId")));
        JSONObject view = new JSONObject(true);
        view.put("id", order.getLong("id"));
        view.put("name", work == null ? "" : work.getString("name"));
        view.put("imageUrl", work == null ? "" : work.getString("imageUrl"));
        view.put("amount", order.getBigDecimal("amount"));
        view.put("createTime", order.getString("createTime"));
        view.put("status", order.getInteger("status"));
        return view;
    }

    /** A paid work order: done, its author paid, the buyer holds a card of the work, and the work has sold one more. */
    private static void sold(StandInServer s, JSONObject order) {
        JSONObject work = s.find("works", w -> w.getString("id").equals(order.getString("productId")));
        JSONObject author = work == null ? null : ProfileEndpoints.member(s, work.getString("memberId"));
        if (author != null) author.put("balance", author.getBigDecimal("balance").add(order.getBigDecimal("amount")));
        if (work != null) work.put("buyNum", work.getIntValue("buyNum") + 1);
        if (work != null && work.getIntValue("buyNum") >= work.getIntValue("totalNum")) work.put("sellStatus", 2);
        String now = StandInServer.now();
        order.put("status", 1);
        JSONObject card = new JSONObject(true);
        card.put("id", s.nextId("cards"));
        card.put("memberId", order.getString("memberId"));
        card.put("productSkuId", order.getLong("productId"));
        card.put("status", 0);
        card.put("createTime", now);
        card.put("txHash", "0x" + UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", ""));
        s.table("cards").add(card);
        JSONObject sale = new JSONObject(true);
        sale.put("id", s.nextId("sales"));
        sale.put("productId", order.getLong("productId"));
        sale.put("buyMemberId", order.getString("memberId"));
        sale.put("sellMemberId", work == null ? "" : work.getString("memberId"));
        sale.put("salePrice", order.getBigDecimal("amount"));
        sale.put("createTime", now);
        s.table("sales").add(sale);
    }

    /** A paid pay order: the reservation moves on to its next part, and other pending orders of this part lapse. */
    private static void paid(StandInServer s, JSONObject payment) {
        payment.put("status", 1);
        JSONObject reservation = s.find("reservations", r -> r.getString("id").equals(payment.getString("reservationId")));
        for (JSONObject other : s.select("payments", p -> p != payment && p.getString("reservationId").equals(payment.getString("reservationId"))
                && p.getIntValue("status") == 0)) other.put("status", 2);
        reservation.put("payStatus", payment.getIntValue("payStatus") + 1);
    }

    private static JSONObject reservation(StandInServer s, String id) {
        JSONObject reservation = s.find("reservations", r -> r.getString("id").equals(id.trim()));
        if (reservation == null) throw new Refused("预约不存在");
        return reservation;
    }

    /** The call's reservation (id, payStatus), which its caller, the customer, has a part of to pay now. */
    private static JSONObject due(StandInServer s, Call call) {
        String me = call.me().getString("id");
        JSONObject reservation = reservation(s, call.get("id"));
        if (!reservation.getString("fromMemberId").equals(me)) throw new Refused("无权操作该预约");
        if (reservation.getIntValue("status") != 1) throw new Refused("预约尚未同意");
        if (reservation.getIntValue("payStatus") >= 2) throw new Refused("该预约已付清");
        if (call.number("payStatus", -1) != reservation.getIntValue("payStatus")) throw new Refused("支付状态已变化，请刷新");
        lapse(s);
        return reservation;
    }

    /** The part due now: the deposit, then the rest of the cost. */
    private static BigDecimal amount(JSONObject reservation) {
        return reservation.getIntValue("payStatus") == 0 ? reservation.getBigDecimal("deposit")
                : reservation.getBigDecimal("cost").subtract(reservation.getBigDecimal("deposit"));
    }

    /** A new pending pay order for the part due now, payable for 30 minutes. */
    private static JSONObject payment(StandInServer s, JSONObject reservation, String payer) {
        LocalDateTime now = LocalDateTime.now();
        JSONObject payment = new JSONObject(true);
        long id = s.nextId("payments");
        payment.put("id", id);
        payment.put("reservationId", reservation.getLong("id"));
        payment.put("memberId", payer);
        payment.put("orderNo", "CP" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id);
        payment.put("title", reservation.getIntValue("payStatus") == 0 ? "预约订金" : "预约尾款");
        payment.put("amount", amount(reservation));
        payment.put("payStatus", reservation.getIntValue("payStatus"));
        payment.put("status", 0);
        payment.put("endPayTime", now.plusMinutes(30).format(TIME));
        payment.put("createTime", now.format(TIME));
        s.table("payments").add(payment);
        return payment;
    }

    /** A pay order as bean PayRecord reads it: orderId is its reservation, to... the model. */
    private static JSONObject record(StandInServer s, JSONObject payment) {
        JSONObject reservation = s.find("reservations", r -> r.getString("id").equals(payment.getString("reservationId")));
        JSONObject model = reservation == null ? null : ProfileEndpoints.member(s, reservation.getString("toMemberId"));
        JSONObject view = new JSONObject(true);
        view.put("id", payment.getLong("id"));
        view.put("orderId", payment.getLong("reservationId"));
        for (String key : new String[]{"orderNo", "title", "amount", "status", "payStatus", "endPayTime", "createTime"}) view.put(key, payment.get(key));
        view.put("toAvatar", model == null ? "" : model.getString("avatar"));
        view.put("toEnName", model == null ? "" : model.getString("enUsername"));
        view.put("toName", model == null ? "" : model.getString("username"));
        return view;
    }

    /** A member as beans HelpUserBean and FindPhoneBean read it. */
    private static JSONObject helper(JSONObject member) {
        JSONObject view = new JSONObject(true);
        view.put("id", member.getLong("id"));
        view.put("avatar", member.getString("avatar"));
        view.put("name", member.getString("username"));
        view.put("enName", member.getString("enUsername"));
        view.put("phone", member.getString("mobilePhone"));
        return view;
    }
}

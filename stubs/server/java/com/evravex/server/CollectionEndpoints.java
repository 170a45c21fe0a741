// Stand-in server's collection endpoints (ownCardPage shared): the caller's owned cards (ownCardPage), as list
// and as one card; gifting a card to a member found by phone, with the fund password, and the caller's gifts; the
// caller's new-work notices and their read flags.
//
// State: "cards" rows {id, memberId (owner, String), productSkuId (work id), txHash, createTime "yyyy-MM-dd HH:mm:ss",
// status (0 = held)}. A paid work order adds one (id = s.nextId("cards"), memberId = buyer); a gift moves it by changing
// memberId (and its createTime, the start of holding). The creator and work fields of a reply (createrName,
// aonProductSkuInfo...) are read from "members" and "works".
// "transfers" rows {id, cardId, productSkuId, fromMemberId, toMemberId (String), createTime}: one a gift.
// "notices" rows {id, memberId (the reader, String), productId, username, avatar, productName, productStatus, createTime,
// status 0 unread / 1 read}; a notice of a work still in "works" shows that work's name and sellStatus.
package com.evravex.server;

import com.alibaba.fastjson.JSONObject;

import com.evravex.server.StandInServer.Refused;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class CollectionEndpoints {

    static void register(StandInServer s) {
        s.on("deposit/aon/ownCardPage", call -> {
            String me = call.me().getString("id"), status = call.get("status").trim(), recordId = call.get("recordId").trim();
            List<JSONObject> cards = new ArrayList<>();
            for (JSONObject card : s.select("cards", c -> c.getString("memberId").equals(me)
                    && (status.isEmpty() || status.equals(c.getString("status")))
                    && (recordId.isEmpty() || recordId.equals(c.getString("id"))))) cards.add(view(s, card));
            cards.sort(Comparator.comparing((JSONObject c) -> c.getString("createTime")).thenComparing(c -> c.getLongValue("id")).reversed());
            return StandInServer.page(cards, call);
        });
        s.on("deposit/aon/get/userByPhone", call -> {
            call.me();
            JSONObject member = s.find("members", m -> m.getString("mobilePhone").equals(call.get("phone").trim()));
            if (member == null) throw new Refused("未找到该用户信息");
            JSONObject user = new JSONObject(true);
            for (String key : new String[]{"username", "enUsername", "mobilePhone"}) user.put(key, member.getString(key));
            return user;
        });
        s.on("deposit/aon/transfer", call -> {
            JSONObject me = call.me();
            if (me.getString("fundPassword").isEmpty()) throw new Refused("请先设置交易密码");
            if (!me.getString("fundPassword").equals(call.get("fundPassword"))) throw new Refused("交易密码错误");
            JSONObject card = s.find("cards", c -> c.getString("id").equals(call.get("buySkuRecordId").trim())
                    && c.getString("memberId").equals(me.getString("id")) && c.getIntValue("status") == 0);
            if (card == null) throw new Refused("藏品不存在");
            JSONObject to = s.find("members", m -> m.getString("mobilePhone").equals(call.get("transferPhone").trim()));
            if (to == null) throw new Refused("未找到该用户信息");
            if (to.getString("id").equals(me.getString("id"))) throw new Refused("不能转赠给自己");
            JSONObject transfer = new JSONObject(true);
            transfer.put("id", s.nextId("transfers"));
            transfer.put("cardId", card.getLong("id"));
            transfer.put("productSkuId", card.getLong("productSkuId"));
            transfer.put("fromMemberId", me.getString("id"));
            transfer.put("toMemberId", to.getString("id"));
            transfer.put("createTime", StandInServer.now());
            s.table("transfers").add(transfer);
            card.put("memberId", to.getString("id"));
            card.put("createTime", transfer.getString("createTime"));
            return transfer;
        });
        s.on("deposit/aon/transferRecord", call -> {
            String me = call.me().getString("id"), recordId = call.get("recordId").trim();
            List<JSONObject> gifts = new ArrayList<>();
            for (JSONObject transfer : s.select("transfers", t -> t.getString("fromMemberId").equals(me)
                    && (recordId.isEmpty() || recordId.equals(t.getString("cardId"))))) {
                JSONObject gift = new JSONObject(true);
                gift.put("id", transfer.get("id"));
                gift.put("createTime", transfer.getString("createTime"));
                JSONObject work = s.find("works", w -> w.getString("id").equals(transfer.getString("productSkuId")));
                JSONObject sku = new JSONObject(true);
                if (work != null) for (String key : new String[]{"id", "name", "imageUrl"}) sku.put(key, work.get(key));
                gift.put("aonProductSkuInfo", sku);
                JSONObject to = ProfileEndpoints.member(s, transfer.getString("toMemberId")), member = new JSONObject(true);
                member.put("memberId", transfer.getString("toMemberId"));
                member.put("username", to == null ? "" : to.getString("username"));
                member.put("mobilePhone", to == null ? "" : to.getString("mobilePhone"));
                gift.put("toBaseMember", member);
                gifts.add(gift);
            }
            gifts.sort(Comparator.comparing((JSONObject g) -> g.getString("createTime")).thenComparing(g -> g.getLongValue("id")).reversed());
            return StandInServer.page(gifts, call);
        });
        s.on("deposit/notice/list", call -> {
            String me = call.me().getString("id");
            List<JSONObject> notices = new ArrayList<>();
            for (JSONObject notice : s.select("notices", n -> n.getString("memberId").equals(me))) {
                JSONObject view = (JSONObject) notice.clone();
                JSONObject work = s.find("works", w -> w.getString("id").equals(notice.getString("productId")));
                if (work != null) {
                    view.put("productName", work.getString("name"));
                    view.put("productStatus", work.getIntValue("sellStatus"));
                }
                notices.add(view);
            }
            notices.sort(Comparator.comparing((JSONObject n) -> n.getString("createTime")).thenComparing(n -> n.getLongValue("id")).reversed());
            return StandInServer.page(notices, call);
        });
        s.on("deposit/notice/read", call -> {
            String me = call.me().getString("id");
            JSONObject notice = s.find("notices", n -> n.getString("id").equals(call.get("id").trim()) && n.getString("memberId").equals(me));
            if (notice == null) throw new Refused("消息不存在");
            notice.put("status", 1);
            return "已读";
        });
        s.on("deposit/notice/oneKeyRead", call -> {
            String me = call.me().getString("id");
            List<JSONObject> unread = s.select("notices", n -> n.getString("memberId").equals(me) && n.getIntValue("status") == 0);
            for (JSONObject notice : unread) notice.put("status", 1);
            return unread.isEmpty() ? "暂无未读消息" : "已全部标为已读";
        });
    }

    /** A card as bean OwnerCollect reads it: the card, its work's creator and the work itself. */
    static JSONObject view(StandInServer s, JSONObject card) {
        JSONObject view = new JSONObject(true);
        for (String key : new String[]{"id", "productSkuId", "createTime", "txHash", "status"}) view.put(key, card.get(key));
        JSONObject work = s.find("works", w -> w.getString("id").equals(card.getString("productSkuId")));
        JSONObject sku = new JSONObject(true);
        if (work != null) {
            JSONObject creator = ProfileEndpoints.member(s, work.getString("memberId"));
            view.put("createrMemberId", work.getString("memberId"));
            view.put("createrName", creator == null ? "" : creator.getString("username"));
            view.put("createrImg", creator == null ? "" : creator.getString("avatar"));
            view.put("createrAddress", creator == null ? "" : creator.getString("address"));
            for (String key : new String[]{"id", "name", "imageUrl", "remark", "totalNum", "buyNum", "price"}) sku.put(key, work.get(key));
        }
        sku.put("txHash", card.getString("txHash"));
        view.put("aonProductSkuInfo", sku);
        return view;
    }
}

// Stand-in server's collection endpoints (shared): the caller's owned cards (ownCardPage), as list and as one card.
//
// State: "cards" rows {id, memberId (owner, String), productSkuId (work id), txHash, createTime "yyyy-MM-dd HH:mm:ss",
// status (0 = held)}. A paid work order adds one (id = s.nextId("cards"), memberId = buyer); a gift moves it by changing
// memberId. The creator and work fields of a reply (createrName, aonProductSkuInfo...) are read from "members" and "works".
package com.evravex.server;

import com.alibaba.fastjson.JSONObject;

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

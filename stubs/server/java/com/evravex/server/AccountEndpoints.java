// Stand-in server's account endpoints: login, logout, register, password reset, account deletion,
// the agreements, security settings and the app version.
package com.evravex.server;

import com.alibaba.fastjson.JSONObject;

import com.evravex.server.StandInServer.Refused;

class AccountEndpoints {

    static void register(StandInServer s) {
        s.on("uc/login", call -> {
            JSONObject member = s.find("members", m -> m.getString("mobilePhone").equals(call.get("phone")));
            if (member == null || !member.getString("password").equals(call.get("password"))) throw new Refused("手机号或密码错误");
            String token = s.newToken();
            s.sessions.put(token, member);
            JSONObject user = new JSONObject();
            user.put("id", member.getString("id"));
            user.put("token", token);
            user.put("avatar", member.getString("avatar"));
            user.put("mobile", member.getString("mobilePhone"));
            return user;
        });
        s.on("uc/loginout", call -> {
            call.me();
            s.sessions.remove(call.token);
            return "退出成功";
        });
        s.on("uc/mobile/code", call -> {
            if (call.get("phone").isEmpty()) throw new Refused("请输入手机号");
            if (s.find("members", m -> m.getString("mobilePhone").equals(call.get("phone"))) != null) throw new Refused("该手机号已注册");
            s.sendSms(call.get("phone"));
            return "发送成功";
        });
        s.on("uc/register/phone", call -> {
            String phone = call.get("phone");
            if (s.find("members", m -> m.getString("mobilePhone").equals(phone)) != null) throw new Refused("该手机号已注册");
            if (call.get("password").isEmpty()) throw new Refused("请输入密码");
            s.checkSms(phone, call.get("code"));
            JSONObject member = new JSONObject();
            member.put("id", s.nextId("members"));
            member.put("mobilePhone", phone);
            member.put("password", call.get("password"));
            member.put("username", call.get("username").isEmpty() ? phone : call.get("username"));
            member.put("enUsername", "");
            member.put("avatar", "");
            member.put("ifAuthor", "0");
            member.put("realNameStatus", "0");
            member.put("transactionStatus", 1);
            member.put("fundPassword", "");
            member.put("balance", 0);
            s.table("members").add(member);
            return "注册成功";
        });
        s.on("uc/mobile/reset/code", call -> {
            if (s.find("members", m -> m.getString("mobilePhone").equals(call.get("account"))) == null) throw new Refused("该手机号未注册");
            s.sendSms(call.get("account"));
            return "发送成功";
        });
        s.on("uc/reset/login/password", call -> {
            JSONObject member = s.find("members", m -> m.getString("mobilePhone").equals(call.get("account")));
            if (member == null) throw new Refused("该手机号未注册");
            if (call.get("password").isEmpty()) throw new Refused("请输入密码");
            s.checkSms(call.get("account"), call.get("code"));
            member.put("password", call.get("password"));
            return "密码重置成功";
        });
        s.on("uc/member/logout", call -> {
            call.token = call.get("x-auth-token");
            JSONObject member = call.me();
            s.table("members").remove(member);
            s.sessions.values().removeIf(m -> m == member);
            return "账号已注销";
        });
        s.on("deposit/announcement/{}", call -> {
            JSONObject document = s.state.getJSONObject("documents").getJSONObject(call.path.substring(call.path.lastIndexOf('/') + 1));
            if (document == null) throw new Refused("文档不存在");
            return document;
        });
        s.on("uc/approve/security/setting", call -> {
            JSONObject setting = new JSONObject();
            setting.put("fundsVerified", call.me().getString("fundPassword").isEmpty() ? 0 : 1);
            return setting;
        });
        s.on("uc/ancillary/system/app/version/0", call -> s.state.getJSONObject("version"));
        s.on("uc/asset/wallet/USDT", call -> {
            JSONObject wallet = new JSONObject();
            wallet.put("balance", call.me().getBigDecimal("balance"));
            return wallet;
        });
    }
}

// Stand-in for the payment gateway's back end: in-memory partners, users (with their cards),
// trades and professions from the seed data, and the services that read and change them.
package com.dorrafen.gateway;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class GatewayData {
    private static final String WX_MCH_ID = "1900000109";

    private final JSONObject partners;
    private final JSONObject users;
    private final JSONObject trades;
    private final JSONArray professions;
    private final Set<String> settled = new HashSet<>();
    private final String base;
    private int tradeCounter = 100000;
    private int seq;

    GatewayData(JSONObject seed, String base) {
        this.partners = seed.optJSONObject("partners");
        this.users = seed.optJSONObject("users");
        this.trades = seed.optJSONObject("trades");
        this.professions = seed.optJSONArray("professions");
        this.base = base;
    }

    synchronized JSONObject handle(Map<String, String> form) {
        try {
            JSONObject payload = dispatch(form);
            JSONObject out = obj("success", true, "resultCode", "EXECUTE_SUCCESS", "resultMessage", "成功");
            for (Iterator<String> it = payload.keys(); it.hasNext(); ) {
                String key = it.next();
                out.put(key, payload.get(key));
            }
            return out;
        } catch (Refusal r) {
            return obj("success", false, "resultCode", r.code, "resultMessage", r.getMessage());
        } catch (JSONException | RuntimeException e) {
            e.printStackTrace();
            return obj("success", false, "resultCode", "SYSTEM_ERROR", "resultMessage", "系统错误");
        }
    }

    synchronized void settle(String tradeNo) {
        settled.add(tradeNo);
        JSONObject trade = trades.optJSONObject(tradeNo);
        if (trade != null && "PROCESSING".equals(trade.optString("status"))) {
            set(trade, "status", "SUCCESS");
        }
    }

    private JSONObject dispatch(Map<String, String> f) throws JSONException {
        String service = f.get("service");
        switch (service == null ? "" : service) {
            case "tradeCreate": return tradeCreate(f);
            case "userInfoQuery": return userInfoQuery(f);
            case "bindCardQuery": return bindCardQuery(f);
            case "partnerConfigQuery": return partnerConfigQuery(f);
            case "tradeQuery": return tradeQuery(f);
            case "fastPay": return fastPay(f);
            case "tradePay": return tradePay(f);
            case "setPayPassword": return setPayPassword(f);
            case "professionQuery": return obj("professions", professions);
            case "realNameApply": return realNameApply(f);
            case "withdraw": return withdraw(f);
            default: throw new Refusal("SERVICE_NOT_FOUND", "服务不存在");
        }
    }

    private JSONObject tradeCreate(Map<String, String> f) {
        String partnerId = req(f, "partnerId");
        String userId = req(f, "userId");
        BigDecimal amount = amount(req(f, "amount"));
        String productName = req(f, "productName");
        partner(partnerId);
        String sellerName = f.getOrDefault("sellerName", "");
        String tradeNo = "T" + (++tradeCounter);
        JSONObject trade = obj("partnerId", partnerId, "userId", userId, "amount", money(amount),
                "productName", productName, "sellerName", sellerName, "status", "WAIT_PAY");
        set(trades, tradeNo, trade);
        return obj("tradeNo", tradeNo, "amount", trade.optString("amount"), "productName", productName,
                "status", "WAIT_PAY");
    }

    private JSONObject userInfoQuery(Map<String, String> f) {
        String userId = req(f, "userId");
        JSONObject u = user(userId);
        return obj("userInfo", obj("userId", userId, "realName", u.optString("realName"),
                "certNo", u.optString("certNo"), "mobileNo", u.optString("mobileNo"),
                "accountStatus", u.optString("accountStatus"),
                "updateValidityStatus", u.optString("updateValidityStatus"),
                "failReason", u.optString("failReason"), "balance", u.optString("balance")));
    }

    private JSONObject bindCardQuery(Map<String, String> f) {
        JSONObject u = user(req(f, "userId"));
        JSONArray cards = new JSONArray();
        JSONArray own = u.optJSONArray("cards");
        for (int i = 0; own != null && i < own.length(); i++) {
            JSONObject c = own.optJSONObject(i);
            String icon = c.optString("smallIcon");
            cards.put(obj("pactNo", c.optString("pactNo"), "bankName", c.optString("bankName"),
                    "cardNo", c.optString("cardNo"), "cardType", c.optString("cardType"),
                    "smallIcon", icon.startsWith("/") ? base + icon : icon, "status", c.optString("status")));
        }
        return obj("cards", cards, "defaultPactNo", u.optString("defaultPactNo"));
    }

    private JSONObject partnerConfigQuery(Map<String, String> f) {
        String partnerId = req(f, "partnerId");
        JSONObject p = partner(partnerId);
        return obj("partnerConfig", obj("partnerId", partnerId, "payChannel", p.optString("payChannel"),
                "needExtraParam", p.optString("needExtraParam"), "wxAppId", p.optString("wxAppId")));
    }

    private JSONObject tradeQuery(Map<String, String> f) {
        String tradeNo = req(f, "tradeNo");
        JSONObject t = trade(tradeNo);
        return obj("trade", obj("tradeNo", tradeNo, "amount", t.optString("amount"),
                "productName", t.optString("productName"), "sellerName", t.optString("sellerName"),
                "status", t.optString("status")));
    }

    private JSONObject fastPay(Map<String, String> f) {
        String tradeNo = req(f, "tradeNo");
        String channel = req(f, "payChannel");
        JSONObject t = trade(tradeNo);
        JSONObject p = partner(t.optString("partnerId"));
        boolean offered = ("," + p.optString("payChannel") + ",").contains("," + channel + ",");
        if (!offered || !channel.startsWith("UNIONPLUGINPAY-")) {
            throw new Refusal("PAY_CHANNEL_UNSUPPORTED", "不支持该支付渠道");
        }
        String forwardInfo;
        if (channel.equals("UNIONPLUGINPAY-UNION")) {
            forwardInfo = "tn" + System.currentTimeMillis() + String.format("%04d", ++seq % 10000);
        } else {
            String appId = p.optString("wxAppId");
            String prepayId = "wx" + System.currentTimeMillis() + String.format("%04d", ++seq % 10000);
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String sign = sha1Hex("appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + WX_MCH_ID + "&prepayid=" + prepayId + "&timestamp=" + timestamp);
            forwardInfo = obj("req_appid", appId, "req_partnerid", WX_MCH_ID, "req_prepayid", prepayId,
                    "req_package", "Sign=WXPay", "req_noncestr", nonce, "req_timestamp", timestamp,
                    "req_sign", sign, "settle_no", tradeNo).toString();
        }
        set(t, "status", payStatus(tradeNo));
        return obj("forwardInfo", forwardInfo);
    }

    private JSONObject tradePay(Map<String, String> f) {
        String tradeNo = req(f, "tradeNo");
        String userId = req(f, "userId");
        String payType = req(f, "payType");
        JSONObject t = trade(tradeNo);
        JSONObject u = user(userId);
        if (payType.equals("CARD")) {
            normalCard(u, req(f, "pactNo"));
        } else if (payType.equals("BALANCE")) {
            BigDecimal balance = new BigDecimal(u.optString("balance", "0"));
            BigDecimal amount = new BigDecimal(t.optString("amount"));
            if (balance.compareTo(amount) < 0) {
                throw new Refusal("BALANCE_NOT_ENOUGH", "余额不足");
            }
            set(u, "balance", money(balance.subtract(amount)));
        } else {
            throw new Refusal("PARAM_ERROR", "支付方式错误");
        }
        String status = payStatus(tradeNo);
        set(t, "status", status);
        return obj("tradeNo", tradeNo, "status", status);
    }

    private JSONObject setPayPassword(Map<String, String> f) {
        JSONObject u = user(req(f, "userId"));
        String password = req(f, "password");
        if (!password.matches("[0-9]{6}")) {
            throw new Refusal("PARAM_ERROR", "支付密码须为6位数字");
        }
        set(u, "payPassword", password);
        return new JSONObject();
    }

    private JSONObject realNameApply(Map<String, String> f) {
        String userId = req(f, "userId");
        String realName = req(f, "realName");
        String certNo = req(f, "certNo");
        String professionCode = req(f, "professionCode");
        if (certNo.length() != 18) {
            throw new Refusal("PARAM_ERROR", "证件号码须为18位");
        }
        JSONObject u = users.optJSONObject(userId);
        if (u == null) {
            u = obj("memType", "1", "realName", "", "certNo", "", "mobileNo", "", "accountStatus", "0",
                    "updateValidityStatus", "", "failReason", "", "balance", "0.00", "defaultPactNo", "",
                    "cards", new JSONArray());
            set(users, userId, u);
        }
        set(u, "realName", realName);
        set(u, "certNo", certNo);
        set(u, "professionCode", professionCode);
        set(u, "failReason", "");
        set(u, "accountStatus", "2");
        return obj("userId", userId, "accountStatus", "2");
    }

    private JSONObject withdraw(Map<String, String> f) {
        JSONObject u = user(req(f, "userId"));
        String pactNo = req(f, "pactNo");
        BigDecimal amount = amount(req(f, "amount"));
        BigDecimal balance = new BigDecimal(u.optString("balance", "0"));
        if (amount.compareTo(balance) > 0) {
            throw new Refusal("BALANCE_NOT_ENOUGH", "余额不足");
        }
        normalCard(u, pactNo);
        set(u, "balance", money(balance.subtract(amount)));
        return obj("status", "SUCCESS", "amount", money(amount));
    }

    private String payStatus(String tradeNo) {
        return settled.contains(tradeNo) ? "SUCCESS" : "PROCESSING";
    }

    private static String req(Map<String, String> f, String name) {
        String v = f.get(name);
        if (v == null || v.isEmpty()) {
            throw new Refusal("PARAM_ERROR", "缺少参数" + name);
        }
        return v;
    }

    private static BigDecimal amount(String s) {
        try {
            BigDecimal a = new BigDecimal(s.trim());
            if (a.signum() > 0) {
                return a;
            }
        } catch (NumberFormatException e) {
            // falls through to the refusal
        }
        throw new Refusal("PARAM_ERROR", "金额格式错误");
    }

    private static String money(BigDecimal a) {
        return a.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private JSONObject user(String userId) {
        JSONObject u = users.optJSONObject(userId);
        if (u == null) {
            throw new Refusal("USER_QUERY_FAIL", "用户不存在");
        }
        return u;
    }

    private JSONObject partner(String partnerId) {
        JSONObject p = partners.optJSONObject(partnerId);
        if (p == null) {
            throw new Refusal("PARTNER_NOT_EXIST", "商户不存在");
        }
        return p;
    }

    private JSONObject trade(String tradeNo) {
        JSONObject t = trades.optJSONObject(tradeNo);
        if (t == null) {
            throw new Refusal("TRADE_NOT_EXIST", "交易不存在");
        }
        return t;
    }

    private static JSONObject normalCard(JSONObject user, String pactNo) {
        JSONArray cards = user.optJSONArray("cards");
        for (int i = 0; cards != null && i < cards.length(); i++) {
            JSONObject c = cards.optJSONObject(i);
            if (pactNo.equals(c.optString("pactNo")) && "NORMAL".equals(c.optString("status"))) {
                return c;
            }
        }
        throw new Refusal("CARD_UNAVAILABLE", "银行卡不可用");
    }

    private static String sha1Hex(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds a JSON object from key, value, key, value… */
    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            set(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /** A refusal of the gateway: its result code and message. */
    private static final class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}

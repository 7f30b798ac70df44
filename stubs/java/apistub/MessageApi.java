/* Part of the API server stand-in (see ApiServer): message/IMessageAPIService on https://api.chatapp.example/v1/
 * (conversation users, customer-service chat history, friends, the request cards and their review by the service,
 * photo exchange, call tokens and call signalling handed to the IM stand-in through ApiServer.Relay), and the RTM
 * plug-in's received-message reports. */
package apistub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import apistub.Call.Fail;
import apistub.Store.Account;
import apistub.Store.Card;

final class MessageApi {

    static final String HOST = "api.chatapp.example";
    static final String RTC_APP_ID = "apistub-rtc";

    static void register() {
        ApiServer.route("GET", "user/getusers", MessageApi::users, HOST);
        ApiServer.route("POST", "user/msglist", MessageApi::msgList, HOST);
        ApiServer.route("GET", "user/getfriendlist", MessageApi::friends, HOST);
        ApiServer.route("DELETE", "user/delfriend", MessageApi::removeFriend, HOST);
        ApiServer.route("PUT", "user/exchangeimageapply", MessageApi::lookPicApply, HOST);
        ApiServer.route("POST", "user/exchangeimageupdate", MessageApi::lookPicAnswer, HOST);
        ApiServer.route("POST", "user/lookmeimagestatus", MessageApi::lookMeStatus, HOST);
        ApiServer.route("GET", "rtc/gettoken", MessageApi::rtcToken, HOST);
        ApiServer.route("POST", "rtm/sendvoicevideomsg", c -> signal(c, "call"), HOST);
        ApiServer.route("POST", "rtm/sendhungmsg", c -> signal(c, "hang"), HOST);
        ApiServer.route("POST", "rtm/editext", MessageApi::editExt, HOST);
        ApiServer.route("PUT", "user/verifyfriend2", c -> answerCard(c, 102, false), HOST);
        ApiServer.route("PUT", "admin/verifyfriend2", c -> answerCard(c, 102, true), HOST);
        ApiServer.route("PUT", "channel/updatesignupstatus2", c -> answerCard(c, 103, false), HOST);
        ApiServer.route("PUT", "admin/setresignupstatus", c -> answerCard(c, 103, true), HOST);
        ApiServer.route("POST", "admin/refreshrecommendinfo2", MessageApi::refreshCards, HOST);
        ApiServer.route("POST", "user/setread", MessageApi::setRead, HOST);
        ApiServer.route("POST", "agora/receivemsglog", MessageApi::receiveMsgLog, HOST);
    }

    /** GET user/getusers?userids=1,2 : {"<id>": {userid, nickname, avatarimg, usertype, isblack}} of those that exist. */
    static Object users(Call c) {
        Account me = c.me();
        JSONArray ids = c.arr("userids", "ids", "userid");
        if (ids == null) throw new Fail(Call.BAD_PARAM, "missing parameter userids");
        JSONObject map = new JSONObject(true);
        for (Object o : ids) {
            int id;
            try {
                id = Integer.parseInt(String.valueOf(o).trim());
            } catch (NumberFormatException e) {
                continue;
            }
            Account a = c.store.account(id);
            if (a == null) continue;
            JSONObject u = new JSONObject(true);
            u.put("userid", String.valueOf(a.id));
            u.put("nickname", me.remarks.getOrDefault(a.id, a.s("nickname")));
            u.put("avatarimg", a.s("avatarimg"));
            u.put("usertype", a.usertype);
            u.put("isblack", me.blocks.contains(a.id));
            map.put(String.valueOf(a.id), u);
        }
        return map;
    }

    /** The customer-service chat the caller is in: its own, or (for the service) that of user_id. */
    static int[] session(Call c, Account me) {
        if (me.usertype == 1) {
            Account user = c.store.need(c.needNum("user_id", "userid", "uid"));
            return new int[]{user.id, me.id};
        }
        return new int[]{me.id, me.serviceId};
    }

    /**
     * POST user/msglist {page: time of the oldest message held (0 = newest), limit, user_id}: a JSON text
     * {total, list}: the last `limit` rows older than `page`, oldest first; total counts all rows older than page.
     */
    static Object msgList(Call c) {
        Store s = c.store;
        Account me = c.me();
        int[] ses = session(c, me);
        long before = c.lng(0, "page");
        int limit = c.size(20);
        List<Store.ChatRow> older = new ArrayList<>();
        for (Store.ChatRow r : s.chats) {
            if (r.uid == ses[0] && r.cid == ses[1] && (before <= 0 || r.tp < before)) older.add(r);
        }
        JSONArray list = new JSONArray();
        for (Store.ChatRow r : older.subList(Math.max(0, older.size() - limit), older.size())) list.add(s.row(r));
        JSONObject o = new JSONObject(true);
        o.put("total", older.size());
        o.put("list", list);
        return o.toJSONString();
    }

    /** GET user/getfriendlist?page=&limit= : FriendInfoEntity {id, nickname (my remark if any), avatarimg, sex, birthday, usertype, status, level}. */
    static Object friends(Call c) {
        Account me = c.me();
        List<Integer> ids = new ArrayList<>(me.friends);
        JSONArray list = new JSONArray();
        for (int id : Store.page(ids, c.page(), c.size(10))) {
            Account a = c.store.account(id);
            if (a == null) continue;
            JSONObject o = c.store.brief(a);
            o.put("nickname", me.remarks.getOrDefault(a.id, a.s("nickname")));
            list.add(o);
        }
        return list;
    }

    /** DELETE user/delfriend?friendid= : ends the friendship on both sides. */
    static Object removeFriend(Call c) {
        Account me = c.me();
        int id = c.needNum("friendid", "userid", "id");
        if (!me.friends.remove(id)) throw new Fail(Call.NOT_FOUND, "not a friend: " + id);
        Account a = c.store.account(id);
        if (a != null) {
            a.friends.remove(me.id);
            a.lookMe.remove(me.id);
            a.remarks.remove(me.id);
        }
        me.lookMe.remove(id);
        me.remarks.remove(id);
        return "";
    }

    /** PUT user/exchangeimageapply {targetid}: "1" when I may already see their photos, else a card 104 goes to them and "0". */
    static Object lookPicApply(Call c) {
        Store s = c.store;
        Account me = c.me();
        Account to = s.need(c.needNum("targetid", "userid"));
        if (to.id == me.id || s.canSeeImages(to, me)) return "1";
        if (s.blockedEither(me, to)) throw new Fail(Call.NOT_ALLOWED, "blocked");
        for (Card k : s.cards.values()) if (k.type == 104 && k.from == me.id && k.to == to.id && k.status == 0) return "0";
        Card card = s.newCard(104, me, to, "");
        s.chat(to, 1, null, card);
        return "0";
    }

    /** POST user/exchangeimageupdate {status 1 agree / 2 refuse, tag: the card's id}: answered by the card's receiver. */
    static Object lookPicAnswer(Call c) {
        Store s = c.store;
        Account me = c.me();
        Card card = s.cards.get(c.needNum("tag", "id"));
        if (card == null || card.type != 104 || card.to != me.id) throw new Fail(Call.NOT_FOUND, "no such photo request");
        if (card.status != 0) throw new Fail(Call.CONFLICT, "already answered");
        card.status = agree(c) ? 1 : 2;
        if (card.status == 1) me.lookMe.add(card.from);
        Account from = s.account(card.from);
        if (from != null) s.chat(from, 1, Store.text(me.s("nickname") + (card.status == 1 ? " 同意" : " 拒绝") + "了你查看照片的申请"), null);
        return String.valueOf(card.status);
    }

    static boolean agree(Call c) {
        int st = c.needNum("status");
        if (st == 1) return true;
        if (st == 2 || st == 0 || st == -2 || st == 3) return false;
        throw new Fail(Call.BAD_PARAM, "status must be 1 (agree) or 2 (refuse)");
    }

    /** POST user/lookmeimagestatus {friendid, status 1 may see my photos / 0 may not}. */
    static Object lookMeStatus(Call c) {
        Account me = c.me();
        Account a = c.store.need(c.needNum("friendid", "userid"));
        if (c.needNum("status") == 1) me.lookMe.add(a.id); else me.lookMe.remove(a.id);
        return String.valueOf(me.lookMe.contains(a.id) ? 1 : 0);
    }

    /** GET rtc/gettoken?channelid= : CallEntity {appid, channelid, timestamp, nonce, gslb[], token, userid}; the token signs the rest. */
    static Object rtcToken(Call c) {
        Store s = c.store;
        Account me = c.me();
        String channel = c.need("channelid", "channelId", "channel");
        long ts = s.now() / 1000 + 24 * 3600;
        String nonce = "AK-" + s.randomHex(8);
        JSONObject o = new JSONObject(true);
        o.put("appid", RTC_APP_ID);
        o.put("channelid", channel);
        o.put("timestamp", ts);
        o.put("nonce", nonce);
        o.put("gslb", java.util.Collections.singletonList("https://" + HOST + "/v1/rtc/gslb"));
        o.put("token", Store.digest("SHA-256", RTC_APP_ID + channel + me.id + nonce + ts));
        o.put("userid", String.valueOf(me.id));
        return o;
    }

    static final String[] TRANS_KEYS = {"$trans_invite$", "$trans_cancel$", "$trans_answer$", "$trans_refuse$", "$trans_hangup$", "$trans_switch$"};

    /**
     * POST rtm/sendvoicevideomsg {userid, targetid, ext{rtcType, rtcMsgState, rtcDuration, channelID, inviteName,
     * headImageUrl, targetId}} and rtm/sendhungmsg {hungid, targetid, ishung, ext}: the signal goes to targetid as
     * an AIM custom message of type 1000 (binaryData = ext as JSON, extension {trans_key}); answers the call record id.
     */
    static Object signal(Call c, String kind) {
        Store s = c.store;
        Account me = c.me();
        Account to = s.need(c.needNum("targetid", "touid", "target_id", "to"));
        if (to.id == me.id) throw new Fail(Call.BAD_PARAM, "cannot call yourself");
        if (s.blockedEither(me, to)) throw new Fail(Call.NOT_ALLOWED, "blocked");
        JSONObject ext = c.obj("ext");
        if (ext == null) throw new Fail(Call.BAD_PARAM, "missing parameter ext");
        int state;
        try {
            state = Integer.parseInt(String.valueOf(ext.getOrDefault("rtcMsgState", "0")));
        } catch (NumberFormatException e) {
            throw new Fail(Call.BAD_PARAM, "rtcMsgState must be a number");
        }
        Map<String, String> extension = new HashMap<>();
        extension.put("trans_key", state >= 0 && state < TRANS_KEYS.length ? TRANS_KEYS[state] : "");
        extension.put("from", String.valueOf(me.id));
        JSONObject record = new JSONObject(true);
        record.put("id", s.id());
        record.put("kind", kind);
        record.put("from", me.id);
        record.put("to", to.id);
        record.put("hungid", c.num(0, "hungid"));
        record.put("ishung", c.bool(false, "ishung"));
        record.put("ext", ext);
        record.put("time", s.now());
        s.calls.add(record);
        s.push(me.id, to.id, 1000, ext, extension);
        return String.valueOf(record.getIntValue("id"));
    }

    /** POST rtm/editext {appcid, msgid, ext}: the message's extension is kept (latest wins); answers msgid. */
    static Object editExt(Call c) {
        c.me();
        String msgid = c.need("msgid");
        Object ext = c.value("ext");
        c.store.messageExt.put(msgid, new JSONObject(true).fluentPut("appcid", c.str("appcid"))
                .fluentPut("ext", ext instanceof String ? JSON.parse((String) ext) : ext));
        return msgid;
    }

    /**
     * Review of the request cards. Friend (102) and sign-up (103) requests first reach the applicant's service:
     * admin/verifyfriend2 {status, id} and admin/setresignupstatus {status, id, reason} (service accounts only) pass
     * them on (status -1, the card appears in the receiver's chat) or refuse them (2). Then the receiver answers with
     * user/verifyfriend2 {status, id, reason (remark name)} or channel/updatesignupstatus2 {status, id, reason}:
     * 1 agreed (friends on both sides) or 2 refused. id = the card's id or the applicant's user id.
     */
    static Object answerCard(Call c, int type, boolean asService) {
        Store s = c.store;
        Account me = c.me();
        if (asService && me.usertype != 1) throw new Fail(Call.NOT_ALLOWED, "customer service only");
        int id = c.needNum("id");
        Card card = s.findCard(type, id, asService ? 0 : me.id);
        boolean yes = agree(c);
        String reason = c.str("reason");
        Account from = s.need(card.from);
        Account to = s.need(card.to);
        if (asService) {
            if (card.status != 0) throw new Fail(Call.CONFLICT, "already reviewed");
            card.status = yes ? -1 : 2;
            if (yes) {
                s.chat(to, 1, null, card);
            } else if (type == 102 && from.sex == 1) {
                from.quota++;
                s.log(from, 1, 2, "好友申请未通过，退回次数", to.id);
            }
        } else {
            if (card.to != me.id) throw new Fail(Call.NOT_ALLOWED, "not your card");
            if (card.status != -1) throw new Fail(Call.CONFLICT, card.status == 0 ? "not reviewed yet" : "already answered");
            card.status = yes ? 1 : 2;
            if (yes && type == 102) {
                from.friends.add(to.id);
                to.friends.add(from.id);
                if (reason != null && !reason.isEmpty()) to.remarks.put(from.id, reason);
            }
        }
        if (reason != null) card.reason = reason;
        if (!asService || !yes) {
            String what = type == 102 ? "好友申请" : "约会报名";
            s.chat(from, 1, Store.text("你的" + what + (card.status == 1 ? "已通过" : "未通过") + (yes || reason == null ? "" : "：" + reason)), null);
        }
        return String.valueOf(card.status);
    }

    /** POST admin/refreshrecommendinfo2 {status, tag (card id), userid}: the service grants (1) or refuses (2) new cards (106). */
    static Object refreshCards(Call c) {
        Store s = c.store;
        Account me = c.me();
        if (me.usertype != 1) throw new Fail(Call.NOT_ALLOWED, "customer service only");
        Card card = c.has("tag") ? s.cards.get(c.num(0, "tag")) : null;
        if (card == null) card = s.findCard(106, c.needNum("userid"), 0);
        if (card.type != 106) throw new Fail(Call.NOT_FOUND, "no such card");
        if (card.status != 0) throw new Fail(Call.CONFLICT, "already answered");
        Account user = s.need(card.from);
        card.status = agree(c) ? 1 : 2;
        if (card.status == 1) {
            user.refreshCount++;
            s.notice(user.id, 109);
        }
        return String.valueOf(card.status);
    }

    /** POST user/setread {userid}: marks the customer-service chat read up to its last message. */
    static Object setRead(Call c) {
        Store s = c.store;
        Account me = c.me();
        int[] ses = session(c, me);
        int last = 0;
        for (Store.ChatRow r : s.chats) if (r.uid == ses[0] && r.cid == ses[1]) last = r.id;
        s.readUpTo.put(me.id + ":" + ses[0] + ":" + ses[1], last);
        return "";
    }

    /** POST agora/receivemsglog {step, src, requestid, ms, payload}: the RTM plug-in's report of a peer message it got (step 1) and handed to JS (step 2); no sign-in. */
    static Object receiveMsgLog(Call c) {
        JSONObject r = new JSONObject(true);
        r.put("step", c.needNum("step"));
        r.put("src", c.needNum("src"));
        r.put("requestid", c.need("requestid"));
        r.put("ms", c.str("ms"));
        r.put("payload", c.str("payload"));
        c.store.msgLogs.add(r);
        return "";
    }
}

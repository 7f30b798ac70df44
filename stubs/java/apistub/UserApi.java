/* Part of the API server stand-in (see ApiServer): user/IUserAPIService on https://api.backend.example/v1/
 * (profiles, photos, tags, levels, props, blocks, follows, settings) and the order creation of base/payment/Payment
 * on https://api.example/v1/order/createorder (orders are kept and stay unpaid). */
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import apistub.Call.Fail;
import apistub.Store.Account;

/**
 * Serves the user, profile, social and order endpoints from in-memory Store state, with each
 * handler reading the caller through Call.me() and refusing bad requests by throwing Fail. No
 * request leaves this process: the storage credentials are random values, and the payment answers
 * are built locally and never checked by WeChat or Alipay.
 */
final class UserApi {

    static final String HOST = "api.backend.example";
    static final String ORDER_HOST = "api.example";

    static void register() {
        ApiServer.route("GET", "user/getusercache", UserApi::userInfo, HOST);
        ApiServer.route("GET", "user/getuserimg", UserApi::userImage, HOST);
        ApiServer.route("GET", "channel/getinviteimg", UserApi::inviteImage, HOST);
        ApiServer.route("GET", "user/getuserinfotag", UserApi::tags, HOST);
        ApiServer.route("GET", "user/getlevel", UserApi::levels, HOST);
        ApiServer.route("POST", "user/buylevel", UserApi::buyLevel, HOST);
        ApiServer.route("GET", "props/getprops", UserApi::props, HOST);
        ApiServer.route("POST", "user/payconf/get", UserApi::payConfig, HOST);
        ApiServer.route("POST", "user/updateuserexpand2", UserApi::updateDoc, HOST);
        ApiServer.route("GET", "user/getbindphone", c -> c.me().phone == null ? "" : c.me().phone, HOST);
        ApiServer.route("POST", "user/setbindphone", UserApi::bindPhone, HOST);
        ApiServer.route("POST", "user/newpassword", UserApi::newPassword, HOST);
        ApiServer.route("GET", "user/getreferrer", UserApi::getReferrer, HOST);
        ApiServer.route("PUT", "user/setreferrer", c -> setReferrer(c.store, c.me(), c.need("referrer", "referrerid", "userid", "id")), HOST);
        ApiServer.route("GET", "user/getuserblacks", UserApi::blocks, HOST);
        ApiServer.route("POST", "user/setuserblacks", UserApi::setBlock, HOST, MessageApi.HOST);
        ApiServer.route("PUT", "user/setpush", UserApi::setPush, HOST);
        ApiServer.route("GET", "other/getshare", UserApi::share, HOST);
        ApiServer.route("GET", "user/getfollow", UserApi::follows, HOST);
        ApiServer.route("POST", "user/addfeedback", UserApi::addFeedback, HOST);
        ApiServer.route("PUT", "channel/hidefeedback", UserApi::hideFeedback, HOST);
        ApiServer.route("POST", "user/logout", c -> { c.store.revokeTokens(c.me().id); return ""; }, HOST);
        ApiServer.route("PUT", "user/updateuserbackground", UserApi::setBackground, HOST);
        ApiServer.route("POST", "user/addfriendapply2", UserApi::addFriend, HOST);
        ApiServer.route("PUT", "user/setfriendviewimg", UserApi::setFriendViewImg, HOST);
        ApiServer.route("GET", "user/getapplyuserinfo", c -> c.store.userInfo(c.me(), c.me()), HOST);
        ApiServer.route("GET", "oss/gettoken", UserApi::storageKey, HOST);
        ApiServer.route("POST", "order/createorder", UserApi::createOrder, ORDER_HOST);
    }

    /** The account named by userid/upuid (default: the caller), refusing blocked pairs. */
    static Account target(Call c, Account me) {
        int id = c.num(me.id, "userid", "upuid", "uid", "targetid");
        Account a = c.store.need(id);
        if (a.id != me.id && a.blocks.contains(me.id)) throw new Fail(Call.NOT_ALLOWED, "this user has blocked you");
        return a;
    }

    /** GET user/getusercache?userid= : UserInfoEntity as the caller sees that user. */
    static Object userInfo(Call c) {
        Account me = c.me();
        return c.store.userInfo(target(c, me), me);
    }

    /** GET user/getuserimg?id=imageId : the real photo {url, time} to owner, service and those let in; members too. */
    static Object userImage(Call c) {
        Account me = c.me();
        int imageId = c.needNum("id", "imageid", "imgid");
        for (Account owner : c.store.accounts.values()) {
            for (JSONObject img : owner.images) {
                if (img.getIntValue("id") != imageId) continue;
                if (c.store.blockedEither(owner, me) && owner.id != me.id) throw new Fail(Call.NOT_ALLOWED, "blocked");
                if (!c.store.canSeeImages(owner, me) && c.store.limited(me)) {
                    throw c.store.limitedFail("viewimage_vip", "开通会员后可查看照片");
                }
                return gallery(img.getString("image"), Store.VIEW_SECONDS);
            }
        }
        throw new Fail(Call.NOT_FOUND, "no such image " + imageId);
    }

    static JSONObject gallery(String url, int seconds) {
        JSONObject o = new JSONObject(true);
        o.put("url", url);
        o.put("time", seconds);
        return o;
    }

    /** GET channel/getinviteimg?id=invitationid : a date's photo, shown once to each viewer (then "burnt"). */
    static Object inviteImage(Call c) {
        Account me = c.me();
        Store.Invitation inv = c.store.invitations.get(c.needNum("id"));
        if (inv == null) throw new Fail(Call.NOT_FOUND, "no such invitation");
        if (inv.images.isEmpty()) throw new Fail(Call.NOT_FOUND, "this invitation has no photo");
        boolean owner = inv.owner == me.id || me.usertype == 1;
        if (!owner && me.openedInvites.contains(inv.id)) throw new Fail(Call.NOT_ALLOWED, "照片已焚毁");
        if (!owner && c.store.limited(me)) throw new Fail(Call.LIMITED, "开通会员后可查看约会照片");
        if (!owner) me.openedInvites.add(inv.id);
        return gallery(inv.images.get(0), Store.VIEW_SECONDS);
    }

    /**
     * GET user/getuserinfotag?userid= : one entry per tag field, in both shapes the app parses from this URL:
     * UserTagsEntity {title, value (comma-joined)} and UserTagsNewEntity {tag, info[{name, select, itemType 2}]}.
     */
    static Object tags(Call c) {
        Account me = c.me();
        Account a = target(c, me);
        JSONArray list = new JSONArray();
        for (String[] t : Store.TAG_OPTIONS) {
            String value = a.s(t[0]);
            Set<String> chosen = new LinkedHashSet<>();
            for (String v : value.split(",")) if (!v.trim().isEmpty()) chosen.add(v.trim());
            Set<String> names = new LinkedHashSet<>(Arrays.asList(t).subList(2, t.length));
            names.addAll(chosen);
            JSONArray info = new JSONArray();
            for (String n : names) {
                if (a.id != me.id && !chosen.contains(n)) continue;   // others see only what was chosen
                JSONObject i = new JSONObject(true);
                i.put("name", n);
                i.put("select", String.valueOf(chosen.contains(n)));
                i.put("itemType", 2);
                info.add(i);
            }
            JSONObject o = new JSONObject(true);
            o.put("tag", t[0]);
            o.put("title", t[1]);
            o.put("value", String.join(",", chosen));
            o.put("info", info);
            list.add(o);
        }
        return list;
    }

    /** GET user/getlevel : {level:[{id, name, money}], rights:[{name, imgtrue, imgfalse, value:[{des, show}] per level]}. */
    static Object levels(Call c) {
        Account me = c.me();
        JSONArray levels = new JSONArray();
        for (int i = 1; i < Store.LEVEL_NAMES.length; i++) {
            JSONObject l = new JSONObject(true);
            l.put("id", i);
            l.put("name", Store.LEVEL_NAMES[i]);
            l.put("money", Store.LEVEL_PRICE[i]);
            l.put("selected", me.level == i);
            levels.add(l);
        }
        // The rights follow the rules the endpoints apply: friend-adds granted, photos and dates open to members.
        JSONArray rights = new JSONArray();
        String[][] names = {{"添加好友", "friend"}, {"查看照片", "photo"}, {"报名约会", "date"}, {"评论反馈", "comment"}};
        for (String[] n : names) {
            JSONObject r = new JSONObject(true);
            r.put("name", n[0]);
            r.put("imgtrue", "https://" + ApiServer.IMAGES_HOST + "/static/rights/" + n[1] + "_on.png");
            r.put("imgfalse", "https://" + ApiServer.IMAGES_HOST + "/static/rights/" + n[1] + "_off.png");
            JSONArray values = new JSONArray();
            for (int i = 1; i < Store.LEVEL_NAMES.length; i++) {
                JSONObject v = new JSONObject(true);
                v.put("des", n[1].equals("friend") ? Store.LEVEL_QUOTA[i] + "次" : "可用");
                v.put("show", true);
                values.add(v);
            }
            r.put("value", values);
            rights.add(r);
        }
        JSONObject o = new JSONObject(true);
        o.put("level", levels);
        o.put("rights", rights);
        return o;
    }

    /** POST user/buylevel {levelid, money}: pays the level's price in diamonds (3000001 when short). */
    static Object buyLevel(Call c) {
        Account me = c.me();
        int level = c.needNum("levelid", "level", "id");
        if (level < 1 || level >= Store.LEVEL_NAMES.length) throw new Fail(Call.BAD_PARAM, "no such level " + level);
        int price = Store.LEVEL_PRICE[level];
        if (c.has("money") && c.num(price, "money") != price) throw new Fail(Call.BAD_PARAM, "the price is " + price);
        if (level <= me.level) throw new Fail(Call.CONFLICT, "already at this level");
        if (me.diamonds < price) throw new Fail(Call.NO_BALANCE, "钻石不足");
        me.diamonds -= price;
        me.level = level;
        me.quota += Store.LEVEL_QUOTA[level];
        c.store.log(me, Store.LEVEL_QUOTA[level], 1, "开通" + Store.LEVEL_NAMES[level], me.id);
        return null;
    }

    /** GET props/getprops : [{propsid, name, money (fen), count (held), givecount, appstore}]. */
    static Object props(Call c) {
        Account me = c.me();
        JSONArray list = new JSONArray();
        for (Object[] p : Store.PROPS) {
            JSONObject o = new JSONObject(true);
            o.put("propsid", p[0]);
            o.put("name", p[1]);
            o.put("money", p[2]);
            o.put("count", (int) p[0] == 1 ? me.quota : me.diamonds);
            o.put("givecount", p[3]);
            o.put("appstore", p[4]);
            list.add(o);
        }
        return list;
    }

    /** POST user/payconf/get : a JSON text [{channel_name, is_android}] (PayHelper parses it). */
    static Object payConfig(Call c) {
        c.me();
        JSONArray a = new JSONArray();
        for (String ch : Store.PAY_CHANNELS) a.add(new JSONObject(true).fluentPut("channel_name", ch).fluentPut("is_android", 1));
        return a.toJSONString();
    }

    /** POST user/updateuserexpand2 : the UserDocEntity fields that are present replace the profile's. */
    static Object updateDoc(Call c) {
        Account me = c.me();
        JSONObject b = c.body();
        String[] texts = {"avatarimg", "birthday", "nickname", "vocation", "wechatcode", "cup", "vehicle", "userbg",
                "signature", "citystr", "freetime", "mode", "hobbystr", "motion", "food", "travellocation", "ment", "userdescribe"};
        for (String k : texts) if (b.get(k) != null) me.p.put(k, b.getString(k));
        if (b.get("height") != null) me.height = b.getIntValue("height");
        if (b.get("weight") != null) me.weight = b.getIntValue("weight");
        if (b.get("emotionid") != null) me.emotionid = b.getIntValue("emotionid");
        if (b.get("sadomasochism") != null) me.sadomasochism = b.getIntValue("sadomasochism");
        if (b.get("sex") != null && me.sex == -1) me.sex = b.getIntValue("sex");
        if (b.get("permanent_city") instanceof JSONArray) {
            me.permanentCity = b.getJSONArray("permanent_city");
            if (!me.permanentCity.isEmpty()) {
                JSONObject first = me.permanentCity.getJSONObject(0);
                me.p.put("citystr", first.getString("cityname"));
                try {
                    me.city1 = Integer.parseInt(String.valueOf(first.get("city")));
                } catch (NumberFormatException ignored) {
                    me.city1 = 0;
                }
            }
        }
        JSONArray imgs = b.getJSONArray("userimg");
        if (imgs == null && b.get("images") instanceof JSONArray) {
            imgs = new JSONArray();
            for (Object o : b.getJSONArray("images")) imgs.add(o instanceof JSONObject ? ((JSONObject) o).getString("image") : o);
        }
        if (imgs != null) {
            List<JSONObject> next = new ArrayList<>();
            for (int i = 0; i < imgs.size(); i++) {
                String url = imgs.getString(i);
                if (url == null || url.isEmpty()) continue;
                JSONObject kept = null;
                for (JSONObject old : me.images) if (url.equals(old.getString("image"))) kept = old;
                if (kept == null) kept = new JSONObject(true).fluentPut("id", c.store.id()).fluentPut("image", url);
                kept.put("order", next.size());
                next.add(kept);
            }
            me.images.clear();
            me.images.addAll(next);
        }
        return null;
    }

    /** POST user/setbindphone {phone, code}: the code sent to the new number binds it. */
    static Object bindPhone(Call c) {
        Account me = c.me();
        String phone = c.need("phone", "mobile");
        if (!c.store.codeMatches(phone, c.str("code"))) throw new Fail(Call.WRONG_CODE, "wrong verification code");
        Account other = c.store.byPhone(phone);
        if (other != null && other.id != me.id) throw new Fail(Call.CONFLICT, "this number is bound to another account");
        me.phone = phone;
        c.store.useCode(phone);
        return null;
    }

    /** POST user/newpassword {oldpassword, password, repassword} (MD5 hex): the old one must match. */
    static Object newPassword(Call c) {
        Account me = c.me();
        String old = c.str("oldpassword", "oldpwd", "old");
        String pw = c.need("password", "newpassword", "newpwd");
        String again = c.str("repassword", "repeatpassword", "confirmpassword");
        if (me.password != null && (old == null || !me.password.equalsIgnoreCase(old))) throw new Fail(Call.WRONG_PASSWORD, "wrong password");
        if (again != null && !again.equalsIgnoreCase(pw)) throw new Fail(Call.BAD_PARAM, "the passwords differ");
        me.password = pw.toLowerCase();
        return null;
    }

    static Object getReferrer(Call c) {
        Account me = c.me();
        Account r = c.store.account(me.referrer);
        JSONObject o = new JSONObject(true);
        o.put("id", r == null ? 0 : r.id);
        o.put("nickname", r == null ? "" : r.s("nickname"));
        o.put("avatarimg", r == null ? "" : r.s("avatarimg"));
        return o;
    }

    static Object setReferrer(Store s, Account me, String id) {
        int rid;
        try {
            rid = Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            throw new Fail(Call.BAD_PARAM, "referrer must be a user id");
        }
        if (rid == me.id) throw new Fail(Call.BAD_PARAM, "you cannot refer yourself");
        s.need(rid);
        me.referrer = rid;
        return null;
    }

    /** GET user/getuserblacks : BlockEntity {id, avatarimg, nickname, sex, birthday, citystr} of those I block. */
    static Object blocks(Call c) {
        Account me = c.me();
        JSONArray list = new JSONArray();
        for (int id : me.blocks) {
            Account a = c.store.account(id);
            if (a == null) continue;
            JSONObject o = c.store.brief(a);
            o.put("id", String.valueOf(a.id));
            o.put("sex", String.valueOf(a.sex));
            list.add(o);
        }
        return list;
    }

    /** POST user/setuserblacks {black_userid}: toggles the block; answers 1 blocked / 0 unblocked. */
    static Object setBlock(Call c) {
        Account me = c.me();
        Account a = c.store.need(c.needNum("black_userid", "userid"));
        if (a.id == me.id) throw new Fail(Call.BAD_PARAM, "you cannot block yourself");
        if (me.blocks.remove(a.id)) return 0;
        me.blocks.add(a.id);
        me.follows.remove(a.id);
        return 1;
    }

    /** PUT user/setpush {ispush}: 1 / 0 / -1; answers the value now set. */
    static Object setPush(Call c) {
        Account me = c.me();
        int v = c.needNum("ispush", "push", "status");
        if (v < -1 || v > 1) throw new Fail(Call.BAD_PARAM, "ispush must be -1, 0 or 1");
        me.ispush = v;
        return v;
    }

    /** GET other/getshare : ShareEntity list; the link carries the caller's id as inviter. */
    static Object share(Call c) {
        Account me = c.me();
        JSONArray list = new JSONArray();
        String[][] entries = {{"邀请好友", "邀请好友加入七夜，一起遇见对的人"}, {"分享七夜", "七夜：真实、私密的约会社交"}};
        for (int i = 0; i < entries.length; i++) {
            JSONObject o = new JSONObject(true);
            o.put("id", String.valueOf(i + 1));
            o.put("addtime", me.regtime);
            o.put("title", entries[i][0]);
            o.put("content", entries[i][1]);
            o.put("link", "https://" + GeneralApi.HOST + "/v1/share/invite?uid=" + me.id + "&n=" + (i + 1));
            o.put("icon", "https://" + ApiServer.IMAGES_HOST + "/static/share/icon.png");
            o.put("status", "1");
            list.add(o);
        }
        return list;
    }

    /** GET user/getfollow?page=&pagesize= : FollowBlockEntity of those I follow, newest first. */
    static Object follows(Call c) {
        Account me = c.me();
        List<Integer> ids = new ArrayList<>(me.follows);
        java.util.Collections.reverse(ids);
        JSONArray list = new JSONArray();
        for (int id : Store.page(ids, c.page(), c.size(10))) {
            Account a = c.store.account(id);
            if (a != null) {
                JSONObject o = c.store.brief(a);
                o.put("sex", String.valueOf(a.sex));
                list.add(o);
            }
        }
        return list;
    }

    /** POST user/addfeedback {content, contact, images[url]}: kept, and shown to the service in the user's chat. */
    static Object addFeedback(Call c) {
        Account me = c.me();
        String content = c.need("content", "text");
        JSONObject f = new JSONObject(true);
        f.put("uid", me.id);
        f.put("content", content);
        f.put("contact", c.str("contact", "phone"));
        JSONArray images = c.arr("images", "imgs", "image");
        f.put("images", images == null ? new JSONArray() : images);
        f.put("addtime", c.store.time(c.store.now()));
        c.store.suggestions.add(f);
        c.store.chat(me, 2, Store.text("[意见反馈] " + content), null);
        return null;
    }

    /** PUT channel/hidefeedback {id}: toggles hiding a feedback post (or all posts of a user id) for me; 1 hidden / 0 shown. */
    static Object hideFeedback(Call c) {
        Account me = c.me();
        int id = c.needNum("id");
        if (!c.store.posts.containsKey(id) && c.store.account(id) == null) throw new Fail(Call.NOT_FOUND, "no such post");
        if (me.hiddenFeedback.remove(id)) return 0;
        me.hiddenFeedback.add(id);
        return 1;
    }

    /** PUT user/updateuserbackground {userbg}. */
    static Object setBackground(Call c) {
        c.me().p.put("userbg", c.need("userbg"));
        return null;
    }

    /** PUT user/setfriendviewimg {friendviewimg}: 2 = friends see my photos, 1 = they do not. */
    static Object setFriendViewImg(Call c) {
        int v = c.needNum("friendviewimg", "status", "switch");
        if (v != 1 && v != 2) throw new Fail(Call.BAD_PARAM, "friendviewimg must be 1 or 2");
        c.me().friendviewimg = v;
        return null;
    }

    /**
     * POST user/addfriendapply2 {userid, text, source}: a friend request card (102) goes to the applicant's
     * service for review. A man without membership is refused (1000004 page addfriend_nonvip), one whose
     * friend-adds are used up too (addfriend_boynoncount); a man's request uses one friend-add.
     */
    static Object addFriend(Call c) {
        Store s = c.store;
        Account me = c.me();
        Account to = s.need(c.needNum("userid", "targetid", "uid", "id"));
        if (to.id == me.id) throw new Fail(Call.BAD_PARAM, "you cannot add yourself");
        if (s.blockedEither(me, to)) throw new Fail(Call.NOT_ALLOWED, "blocked");
        if (s.friends(me, to)) throw new Fail(Call.CONFLICT, "already friends");
        for (Store.Card k : s.cards.values()) {
            if (k.type == 102 && k.from == me.id && k.to == to.id && (k.status == 0 || k.status == -1)) {
                throw new Fail(Call.CONFLICT, "request already sent");
            }
        }
        if (s.limited(me)) throw s.limitedFail("addfriend_nonvip", "开通会员后可添加好友");
        if (me.sex == 1 && me.quota <= 0) throw s.limitedFail("addfriend_boynoncount", "添加好友次数已用完");
        if (me.sex == 1) {
            me.quota--;
            s.log(me, -1, 2, "添加好友 " + to.s("nickname"), to.id);
        }
        String text = c.str("text", "content", "msg");
        Store.Card card = s.newCard(102, me, to, text);
        card.reason = c.str("source") == null ? "" : c.str("source");
        s.chat(me, 2, null, card);
        return s.tip("", "", "");
    }

    /**
     * GET oss/gettoken (asked for by the app's AliQuickStrategy): a temporary storage key for images.example, STS
     * style {AccessKeyId, AccessKeySecret, SecurityToken, Expiration (ISO 8601 UTC), bucket}, valid one hour.
     */
    static Object storageKey(Call c) {
        Store s = c.store;
        Account me = c.me();
        long expires = s.now() + 3600_000L;
        // Real Alibaba Cloud STS issues these credentials from an account's role. Here the id,
        // secret and token are random hex recorded only in Store.storageKeys, so no Alibaba Cloud
        // service would accept them.
        String id = "STS." + s.randomHex(10);
        JSONObject key = new JSONObject(true);
        key.put("secret", s.randomHex(16));
        key.put("token", s.randomHex(24));
        key.put("expires", expires);
        key.put("uid", me.id);
        s.storageKeys.put(id, key);
        java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        JSONObject o = new JSONObject(true);
        o.put("AccessKeyId", id);
        o.put("AccessKeySecret", key.getString("secret"));
        o.put("SecurityToken", key.getString("token"));
        o.put("Expiration", iso.format(new java.util.Date(expires)));
        o.put("bucket", Images.BUCKET);
        return o;
    }

    /**
     * POST https://api.example/v1/order/createorder {paymenttype 0 WeChat / 1 Alipay, propsid, tradetype}: the order
     * is kept unpaid; the answer is what Payment hands to the payment SDK ({code, msg, data}).
     */
    static Object createOrder(Call c) {
        Store s = c.store;
        Account me = c.me();
        int payment = c.num(-1, "paymenttype");
        int propsid = c.needNum("propsid");
        Object[] prop = null;
        for (Object[] p : Store.PROPS) if ((int) p[0] == propsid) prop = p;
        if (prop == null) throw new Fail(Call.BAD_PARAM, "no such props " + propsid);
        if (payment != 0 && payment != 1) throw new Fail(Call.BAD_PARAM, "paymenttype must be 0 or 1");
        String no = String.format("%d%06d", s.now(), s.id());
        JSONObject order = new JSONObject(true);
        order.put("orderno", no);
        order.put("uid", me.id);
        order.put("propsid", propsid);
        order.put("money", prop[2]);
        order.put("paymenttype", payment);
        order.put("tradetype", c.num(0, "tradetype"));
        order.put("status", "unpaid");
        order.put("addtime", s.time(s.now()));
        s.orders.add(order);
        String nonce = s.randomHex(8);
        String ts = String.valueOf(s.now() / 1000);
        if (payment == 0) {
            JSONObject d = new JSONObject(true);
            d.put("appid", Store.WX_APP_ID);
            d.put("partnerid", "1900000109");
            d.put("prepayid", "wx" + no);
            d.put("pkg", "Sign=WXPay");
            d.put("noncestr", nonce);
            d.put("timestamp", ts);
            // WeChat Pay signs APP payment parameters with MD5 or HMAC-SHA256 over the sorted
            // key=value pairs joined with the merchant key. This stub instead takes a plain
            // SHA-256 of the JSON text, so WeChat would reject the sign, and the partnerid above
            // is a fixed value.
            d.put("sign", Store.digest("SHA-256", d.toJSONString()).toUpperCase());
            return d;
        }
        String biz = new JSONObject(true).fluentPut("out_trade_no", no).fluentPut("total_amount", String.format("%.2f", (int) prop[2] / 100.0))
                .fluentPut("subject", prop[1]).fluentPut("product_code", "QUICK_MSECURITY_PAY").toJSONString();
        String unsigned = "app_id=" + Store.ALI_APP_ID + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + s.time(s.now()) + "&version=1.0";
        // Alipay expects sign to be an RSA2 (SHA256withRSA) signature made with the merchant's
        // private key, with URL-encoded parameter values. Here it is a bare SHA-256 digest of the
        // unencoded string, and nothing ever marks the stored order as paid.
        return unsigned + "&sign=" + Store.digest("SHA-256", unsigned);
    }
}

/* Part of the API server stand-in (see ApiServer): general/IGeneralAPIService on https://api.social-app.example/v1/
 * (upgrade check, feedback channel with likes and comments, dates and sign-ups, reverse cards, follows, reports,
 * customer service, log upload, limits). */
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import apistub.Call.Fail;
import apistub.Store.Account;

final class GeneralApi {

    static final String HOST = "api.social-app.example";

    static void register() {
        ApiServer.route("POST", "version/check", GeneralApi::checkUpgrade, HOST);
        ApiServer.route("GET", "channel/getfeedbacktag", GeneralApi::feedbackTags, HOST);
        ApiServer.route("GET", "channel/getfeedback", GeneralApi::feedbackList, HOST);
        ApiServer.route("POST", "channel/feelikes", GeneralApi::like, HOST);
        ApiServer.route("GET", "channel/getfeecomment", GeneralApi::comments, HOST);
        ApiServer.route("DELETE", "channel/delfeecomment", GeneralApi::deleteComment, HOST);
        ApiServer.route("POST", "channel/createfeecomment", GeneralApi::postComment, HOST);
        ApiServer.route("GET", "user/getmyservice", GeneralApi::myService, HOST, MessageApi.HOST);
        ApiServer.route("POST", "user/setreport", GeneralApi::report, HOST);
        ApiServer.route("POST", "upload/msglog", GeneralApi::uploadLog, HOST);
        ApiServer.route("GET", "upload/msglogstatus", GeneralApi::uploadStatus, HOST);
        ApiServer.route("GET", "user/friendlog", GeneralApi::friendLog, HOST);
        ApiServer.route("GET", "channel/getuserresignup", GeneralApi::dates, HOST);
        ApiServer.route("POST", "channel/createsignupinvite2", GeneralApi::signUp, HOST);
        ApiServer.route("GET", "user/gettippagemsg", GeneralApi::tipPage, HOST);
        ApiServer.route("POST", "user/sendpagemsg2", GeneralApi::sendPageMsg, HOST);
        ApiServer.route("GET", "channel/getrecommendinfo", GeneralApi::recommend, HOST);
        ApiServer.route("POST", "user/addfollow", GeneralApi::addFollow, HOST);
        ApiServer.route("DELETE", "user/delfollow", GeneralApi::delFollow, HOST);
        ApiServer.route("GET", "other/getconfig/servicecode", c -> c.store.need(c.me().serviceId).s("wechatcode"), HOST);
    }

    /** Compares dotted versions numerically. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? parse(x[i]) : 0, v = i < y.length ? parse(y[i]) : 0;
            if (u != v) return Integer.compare(u, v);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** POST version/check {channelid, clienttype, vid}: UpgradeInfo; status 0 current, 1 newer exists, 2 newer and required. */
    static Object checkUpgrade(Call c) {
        Store s = c.store;
        String vid = c.need("vid");
        boolean newer = compareVersions(s.latestVersion, vid) > 0;
        String key = "release/app-" + s.latestVersion + ".apk";
        Store.Blob apk = s.files.get(key);
        JSONObject o = new JSONObject(true);
        o.put("vid", s.latestVersion);
        o.put("status", newer ? 1 + s.latestVersionForce : 0);
        o.put("info", newer ? s.latestVersionInfo : "");
        o.put("path", newer ? "https://" + ApiServer.IMAGES_HOST + "/" + key : "");
        o.put("size", apk == null ? 0 : apk.bytes.length);
        o.put("serviceurl", "https://" + HOST + "/v1/");
        return o;
    }

    static Object feedbackTags(Call c) {
        JSONArray list = new JSONArray();
        for (String[] t : Store.FEEDBACK_TAGS) list.add(new JSONObject(true).fluentPut("id", Integer.parseInt(t[0])).fluentPut("tagname", t[1]));
        return list;
    }

    static String tagName(int id) {
        for (String[] t : Store.FEEDBACK_TAGS) if (Integer.parseInt(t[0]) == id) return t[1];
        return "";
    }

    static JSONObject post(Store s, Store.Post p, Account me) {
        Account owner = s.account(p.owner);
        int comments = 0;
        for (Store.Comment k : s.comments.values()) if (k.post == p.id) comments++;
        JSONObject o = new JSONObject(true);
        o.put("id", p.id);
        o.put("userid", String.valueOf(p.owner));
        o.put("nickname", owner == null ? "" : owner.s("nickname"));
        o.put("avatarimg", owner == null ? "" : owner.s("avatarimg"));
        o.put("addtime", s.time(p.time));
        o.put("tagid", p.tag);
        o.put("tagname", tagName(p.tag));
        o.put("title", p.title);
        o.put("content", p.content);
        o.put("likecount", p.likes.size());
        o.put("commentcount", comments);
        o.put("mylike", p.likes.contains(me.id));
        o.put("feedbackalbum", p.album);
        return o;
    }

    /** GET channel/getfeedback?page=&pagesize=&tagid= (0 = all): newest first, without what I hid or blocked. */
    static Object feedbackList(Call c) {
        Store s = c.store;
        Account me = c.me();
        int tag = c.num(0, "tagid", "tag", "tag_id");
        List<Store.Post> all = new ArrayList<>();
        for (Store.Post p : s.posts.values()) {
            Account owner = s.account(p.owner);
            if (tag != 0 && p.tag != tag) continue;
            if (me.hiddenFeedback.contains(p.id) || me.hiddenFeedback.contains(p.owner)) continue;
            if (owner != null && s.blockedEither(me, owner)) continue;
            all.add(p);
        }
        Collections.reverse(all);
        JSONArray list = new JSONArray();
        for (Store.Post p : Store.page(all, c.page(), c.size(10))) list.add(post(s, p, me));
        return list;
    }

    static Store.Post needPost(Call c, String... keys) {
        Store.Post p = c.store.posts.get(c.needNum(keys));
        if (p == null) throw new Fail(Call.NOT_FOUND, "no such feedback post");
        return p;
    }

    /** POST channel/feelikes {id}: toggles my like; answers the like count now. */
    static Object like(Call c) {
        Account me = c.me();
        Store.Post p = needPost(c, "id", "feedbackid", "fid");
        if (!p.likes.remove(me.id)) p.likes.add(me.id);
        return p.likes.size();
    }

    static JSONObject comment(Store s, Store.Comment k) {
        Account a = s.account(k.owner);
        JSONObject o = new JSONObject(true);
        o.put("id", k.id);
        o.put("feedbackid", k.post);
        o.put("userid", String.valueOf(k.owner));
        o.put("avatarimg", a == null ? "" : a.s("avatarimg"));
        o.put("level", String.valueOf(a == null ? 0 : a.level));
        o.put("sex", String.valueOf(a == null ? 0 : a.sex));
        o.put("nickname", a == null ? "" : a.s("nickname"));
        o.put("content", k.content);
        o.put("addtime", s.time(k.time));
        return o;
    }

    /** GET channel/getfeecomment?id=feedbackid : oldest first, without blocked users. */
    static Object comments(Call c) {
        Store s = c.store;
        Account me = c.me();
        Store.Post p = needPost(c, "id", "feedbackid", "fid");
        JSONArray list = new JSONArray();
        for (Store.Comment k : s.comments.values()) {
            Account a = s.account(k.owner);
            if (k.post == p.id && (a == null || !s.blockedEither(me, a))) list.add(comment(s, k));
        }
        return list;
    }

    /** DELETE channel/delfeecomment?id=commentid : by its author, the post's author or the service. */
    static Object deleteComment(Call c) {
        Store s = c.store;
        Account me = c.me();
        Store.Comment k = s.comments.get(c.needNum("id", "commentid"));
        if (k == null) throw new Fail(Call.NOT_FOUND, "no such comment");
        Store.Post p = s.posts.get(k.post);
        if (k.owner != me.id && me.usertype != 1 && (p == null || p.owner != me.id)) throw new Fail(Call.NOT_ALLOWED, "not your comment");
        s.comments.remove(k.id);
        return null;
    }

    /** POST channel/createfeecomment {content, feedbackid}: CommentEntity of the new comment (members and women only). */
    static Object postComment(Call c) {
        Store s = c.store;
        Account me = c.me();
        Store.Post p = needPost(c, "feedbackid", "feedbackId", "fid", "id");
        String content = c.need("content");
        if (s.limited(me)) throw s.limitedFail("feedback_nonvip", "开通会员后可评论");
        Store.Comment k = new Store.Comment();
        k.id = s.id();
        k.post = p.id;
        k.owner = me.id;
        k.content = content;
        k.time = s.now();
        s.comments.put(k.id, k);
        if (p.owner != me.id) s.notice(p.owner, 114);
        return comment(s, k);
    }

    /** GET user/getmyservice : MyCustomServiceEntity of the caller's service; online = it holds a live token. */
    static Object myService(Call c) {
        Store s = c.store;
        Account me = c.me();
        Account sv = s.need(me.serviceId);
        boolean online = false;
        for (Store.Token t : s.tokens.values()) if (t.uid == sv.id && s.now() < t.expires) online = true;
        JSONObject o = new JSONObject(true);
        o.put("serviceid", sv.id);
        o.put("appcid", "$3$" + me.id);
        o.put("avatarimg", sv.s("avatarimg"));
        o.put("nickname", sv.s("nickname"));
        o.put("sex", sv.sex);
        o.put("offlinemsg", sv.s("offlinemsg"));
        o.put("online", online);
        return o;
    }

    /** POST user/setreport {id, type (0 user, otherwise a feedback post), content}. */
    static Object report(Call c) {
        Store s = c.store;
        Account me = c.me();
        int id = c.needNum("id", "trans_id", "targetid", "userid");
        int type = c.num(0, "type");
        if (type == 0 ? s.account(id) == null : !s.posts.containsKey(id)) throw new Fail(Call.NOT_FOUND, "nothing to report with id " + id);
        JSONObject r = new JSONObject(true);
        r.put("from", me.id);
        r.put("id", id);
        r.put("type", type);
        r.put("content", c.str("content", "reason"));
        r.put("addtime", s.time(s.now()));
        s.reports.add(r);
        return null;
    }

    /** POST upload/msglog (multipart, part "msglog"): the file is kept; answers its URL. */
    static Object uploadLog(Call c) {
        Store s = c.store;
        Account me = c.me();
        Images.Part part = Images.part(c, "msglog");
        if (part == null) throw new Fail(Call.BAD_PARAM, "missing part msglog");
        String name = part.filename == null || part.filename.isEmpty() ? "log.txt" : part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = "msglog/" + me.id + "/" + s.now() + "_" + name;
        Images.put(s, key, part.bytes, part.type);
        JSONObject u = new JSONObject(true).fluentPut("uid", me.id).fluentPut("key", key).fluentPut("size", part.bytes.length);
        s.uploads.add(u);
        return "https://" + ApiServer.IMAGES_HOST + "/" + key;
    }

    /** GET upload/msglogstatus : the URL of the caller's last uploaded log, or "" if none. */
    static Object uploadStatus(Call c) {
        Account me = c.me();
        String last = "";
        for (JSONObject u : c.store.uploads) if (u.getIntValue("uid") == me.id) last = "https://" + ApiServer.IMAGES_HOST + "/" + u.getString("key");
        return last;
    }

    /** GET user/friendlog?page=&pagesize=&userid=&type= (0 all, 1 membership, 2 friend added, 3 top-up): UserVipNumberEntity. */
    static Object friendLog(Call c) {
        Store s = c.store;
        Account me = c.me();
        int uid = me.usertype == 1 ? c.num(me.id, "userid") : me.id;
        int type = c.num(0, "type");
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject l : s.logs) {
            if (l.getIntValue("uid") == uid && (type == 0 || l.getString("attr").equals(String.valueOf(type)))) all.add(l);
        }
        Collections.reverse(all);
        JSONObject o = new JSONObject(true);
        o.put("logs", Store.page(all, c.page(), c.size(10)));
        o.put("total", all.size());
        o.put("count", s.need(uid).quota);
        return o;
    }

    static boolean ended(Store s, Store.Invitation i) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(i.endtime).getTime() < s.now();
        } catch (Exception e) {
            return false;
        }
    }

    /** DateEntity of an invitation as me sees it; status = my sign-up's status when mine, else 0 open / 1 ended. */
    static JSONObject date(Store s, Store.Invitation i, Account me, Integer signupStatus) {
        Account owner = s.need(i.owner);
        boolean real = owner.id == me.id || me.usertype == 1;
        JSONObject o = new JSONObject(true);
        o.put("invitationid", i.id);
        o.put("userid", owner.id);
        o.put("nickname", owner.s("nickname"));
        o.put("avatarimg", owner.s("avatarimg"));
        o.put("sex", String.valueOf(owner.sex));
        o.put("level", owner.level);
        o.put("status", String.valueOf(signupStatus != null ? signupStatus : ended(s, i) ? 1 : 0));
        o.put("remark", i.remark);
        o.put("birthday", owner.s("birthday"));
        o.put("height", owner.height);
        o.put("weight", owner.weight);
        o.put("privacytype", i.privacytype);
        o.put("starttime", i.starttime);
        o.put("endtime", i.endtime);
        o.put("citystr", i.citystr);
        JSONArray images = new JSONArray();
        for (String u : i.images) images.add(real ? u : Store.fuzzy(u));
        o.put("images", images);
        o.put("cover", images.isEmpty() ? owner.s("avatarimg") : images.get(0));
        o.put("isOpen", me.openedInvites.contains(i.id));
        o.put("time", Store.VIEW_SECONDS);
        return o;
    }

    /** GET channel/getuserresignup?page=&pagesize=&ismine=&regionid= : open dates (ismine=1: those I signed up for), of one province or (0, -1) all. */
    static Object dates(Call c) {
        Store s = c.store;
        Account me = c.me();
        boolean mine = c.num(0, "ismine", "mine", "is_mine") == 1;
        String region = c.str("regionid", "region", "city");
        List<JSONObject> all = new ArrayList<>();
        List<Store.Invitation> invs = new ArrayList<>(s.invitations.values());
        Collections.reverse(invs);
        for (Store.Invitation i : invs) {
            Account owner = s.account(i.owner);
            if (owner == null || s.blockedEither(me, owner)) continue;
            // 0 and -1 (the picker's "不限") mean every province; a province code (420000) takes its cities (420100): same first two digits
            if (region != null && !region.isEmpty() && !region.equals("0") && !region.equals("-1") && !region.regionMatches(0, i.citycode, 0, 2)) continue;
            if (mine) {
                Store.Card k = null;
                for (Store.Card x : s.cards.values()) if (x.type == 103 && x.from == me.id && x.invitation == i.id) k = x;
                if (k != null) all.add(date(s, i, me, k.status));
            } else if (i.owner != me.id && !ended(s, i)) {
                all.add(date(s, i, me, null));
            }
        }
        return Store.page(all, c.page(), c.size(10));
    }

    /** POST channel/createsignupinvite2 {id}: my sign-up (card 103) goes to my service; members and women only. */
    static Object signUp(Call c) {
        Store s = c.store;
        Account me = c.me();
        Store.Invitation i = s.invitations.get(c.needNum("id", "invitationid"));
        if (i == null) throw new Fail(Call.NOT_FOUND, "no such invitation");
        Account owner = s.need(i.owner);
        if (owner.id == me.id) throw new Fail(Call.BAD_PARAM, "your own invitation");
        if (s.blockedEither(me, owner)) throw new Fail(Call.NOT_ALLOWED, "blocked");
        if (ended(s, i)) throw new Fail(Call.NOT_ALLOWED, "this date has ended");
        for (Store.Card k : s.cards.values()) {
            if (k.type == 103 && k.from == me.id && k.invitation == i.id && k.status != 2) throw new Fail(Call.CONFLICT, "already signed up");
        }
        if (s.limited(me)) throw s.limitedFail("signupinvite_nonvip", "开通会员后可报名约会");
        Store.Card card = s.newCard(103, me, owner, c.str("text", "content", "remark"));
        card.invitation = i.id;
        s.chat(me, 2, null, card);
        return s.tip("", "", "");
    }

    static long millisToMidnight(Store s) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(s.now());
        cal.add(Calendar.DAY_OF_YEAR, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis() - s.now();
    }

    /**
     * GET user/gettippagemsg?type= : type 1 (reverse cards): tip_content = milliseconds until the cards renew.
     * Types 2 date, 3 forward, 4 feedback comment, 5 my page: empty tip_content = allowed, else the limit's tip.
     */
    static Object tipPage(Call c) {
        Store s = c.store;
        Account me = c.me();
        int type = c.needNum("type");
        if (type == 1) return s.tip("reverse_refresh", String.valueOf(millisToMidnight(s)), "联系客服刷新");
        String[] pages = {"", "", "signupinvite_nonvip", "forward_nonvip", "feedback_nonvip", "center_nonvip"};
        if (type < 2 || type > 5) throw new Fail(Call.BAD_PARAM, "unknown type " + type);
        return s.limited(me) ? s.tip(pages[type], "开通会员后可使用此功能", "咨询客服") : s.tip("", "", "");
    }

    /** POST user/sendpagemsg2 {page}: the page the user asks about goes to their service; a reverse page asks for new cards (106). */
    static Object sendPageMsg(Call c) {
        Store s = c.store;
        Account me = c.me();
        String page = c.need("page");
        s.chat(me, 2, Store.text("[咨询] " + page), null);
        if (page.contains("reverse")) {
            Store.Card card = s.newCard(106, me, s.account(me.serviceId), page);
            s.chat(me, 2, null, card);
        }
        s.notice(me.serviceId, 113);
        return null;
    }

    /** Today's cards for me: up to 10 users of the other sex with a profile, shuffled by day and by refreshes granted. */
    static List<Account> cardsFor(Store s, Account me) {
        long day = (s.now() + java.util.TimeZone.getDefault().getOffset(s.now())) / 86_400_000L;
        List<Account> all = new ArrayList<>();
        for (Account a : s.accounts.values()) {
            if (a.id == me.id || a.usertype != 0 || a.s("avatarimg").isEmpty() || s.blockedEither(me, a)) continue;
            if (me.sex != -1 && a.sex != 1 - me.sex) continue;
            all.add(a);
        }
        long seed = day * 1_000_003L + me.id * 31L + me.refreshCount * 7919L;
        all.sort(Comparator.comparingLong(a -> Long.hashCode(a.id * 0x9E3779B97F4A7C15L ^ seed) & 0xffffffffL));
        return all.subList(0, Math.min(10, all.size()));
    }

    /** GET channel/getrecommendinfo?page=&pagesize= : RecommendEntity of my cards for today. */
    static Object recommend(Call c) {
        Store s = c.store;
        Account me = c.me();
        JSONArray list = new JSONArray();
        for (Account a : Store.page(cardsFor(s, me), c.page(), c.size(1000))) {
            JSONObject o = new JSONObject(true);
            o.put("userid", a.id);
            o.put("nickname", a.s("nickname"));
            o.put("signature", a.s("signature"));
            String img = a.images.isEmpty() ? a.s("avatarimg") : a.images.get(0).getString("image");
            o.put("privacyimage", s.canSeeImages(a, me) ? img : Store.fuzzy(img));
            o.put("islike", me.follows.contains(a.id));
            o.put("sex", a.sex);
            o.put("status", a.status);
            o.put("level", a.level);
            o.put("height", a.height);
            o.put("weight", a.weight);
            o.put("citystr", a.s("citystr"));
            o.put("userdescribe", a.s("userdescribe"));
            o.put("ment", a.s("ment"));
            o.put("isfriend", s.friends(me, a));
            o.put("birthday", a.s("birthday"));
            o.put("avatarimg", a.s("avatarimg"));
            list.add(o);
        }
        return list;
    }

    /** POST user/addfollow {userid}: I follow (collect) that user. */
    static Object addFollow(Call c) {
        Store s = c.store;
        Account me = c.me();
        Account a = s.need(c.needNum("userid", "followid", "targetid", "fid", "id"));
        if (a.id == me.id) throw new Fail(Call.BAD_PARAM, "you cannot follow yourself");
        if (s.blockedEither(me, a)) throw new Fail(Call.NOT_ALLOWED, "blocked");
        me.follows.add(a.id);
        return null;
    }

    /** DELETE user/delfollow?userid= */
    static Object delFollow(Call c) {
        Account me = c.me();
        int id = c.needNum("userid", "followid", "targetid", "fid", "id");
        if (!me.follows.remove(id)) throw new Fail(Call.NOT_FOUND, "not following " + id);
        return null;
    }
}

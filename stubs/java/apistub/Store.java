/* Part of the API server stand-in (see ApiServer): all its state, in memory — accounts, codes, tokens, profiles,
 * photos, relations, lists, cards, chats, orders, uploads — the rules that several endpoints share, and the
 * server's own configuration (levels, props, tag options, static avatars, pay channels, share entries). */
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {

    // ---- configuration: the server's own data ----

    /** Level id → name, price in diamonds, friend-adds it grants (UIUserHelper's level order). */
    static final String[] LEVEL_NAMES = {"无", "金牌", "钻石", "VIP本地", "VIP全球", "直通车", "私人定制"};
    static final int[] LEVEL_PRICE = {0, 198, 398, 998, 1998, 2998, 5998};
    static final int[] LEVEL_QUOTA = {0, 3, 6, 10, 20, 30, 50};
    /** Props: id, name, price in fen, count given with one purchase, app store product. */
    static final Object[][] PROPS = {
            {1, "好友次数", 600, 1, "com.galnevo.night7.props.friend"},
            {2, "钻石", 600, 60, "com.galnevo.night7.props.diamond"},
    };
    static final String[][] FEEDBACK_TAGS = {{"1", "约会反馈"}, {"2", "真实评价"}, {"3", "经验分享"}};
    /** Tag fields of a profile (UIUserHelper.TAGS_MAPPER keys), their titles and the options offered. */
    static final String[][] TAG_OPTIONS = {
            {"freetime", "空闲时间", "工作日", "周末", "晚上", "随时"},
            {"mode", "约会方式", "吃饭", "看电影", "旅行", "运动", "喝咖啡"},
            {"hobbystr", "兴趣爱好", "音乐", "阅读", "摄影", "游戏", "烹饪"},
            {"motion", "运动", "跑步", "健身", "游泳", "瑜伽", "篮球"},
            {"food", "美食", "火锅", "日料", "西餐", "烧烤", "甜品"},
            {"travellocation", "想去的地方", "三亚", "丽江", "东京", "巴黎", "冰岛"},
            {"ment", "恋爱类型", "温柔", "成熟", "幽默", "稳重", "可爱"},
            {"userdescribe", "自我介绍", "开朗", "安静", "独立", "细心", "浪漫"},
    };
    /** The static avatars offered at profile completion (served from images.example/static/...). */
    static final int STATIC_AVATARS_PER_SEX = 6;
    static final String[] PAY_CHANNELS = {"微信支付", "支付宝"};
    static final String WX_APP_ID = "wx00apistub0000";
    static final String ALI_APP_ID = "2021000000000000";
    static final String SERVICE_PHONE = "19900000000";
    static final long CODE_TTL = 10 * 60_000L;
    static final long REFRESH_TTL = 30L * 24 * 3600_000L;
    static final int VIEW_SECONDS = 5;

    /** Latest client version (version/check compares the client's vid with it). */
    String latestVersion = "3.1.3";
    String latestVersionInfo = "";
    int latestVersionForce = 0;
    long tokenTtl = 2 * 3600_000L;
    private long clockOffset;

    // ---- state ----

    static final class Account {
        final int id;
        String phone, email, password, wxOpenid, googleId, facebookId, device;
        int usertype;   // 0 user, 1 customer service
        int sex = -1, level, status, diamonds, quota, ispush = 1, friendviewimg = 1, emotionid, sadomasochism;
        int height, weight, city1, referrer, serviceId, refreshCount, privacyType;
        String privacyValue, regtime;
        final JSONObject p = new JSONObject(true);   // free-text profile fields (nickname, avatarimg, tags, ...)
        final List<JSONObject> images = new ArrayList<>();
        JSONArray permanentCity = new JSONArray();
        final Set<Integer> follows = new LinkedHashSet<>(), blocks = new LinkedHashSet<>(), friends = new LinkedHashSet<>();
        final Set<Integer> lookMe = new LinkedHashSet<>(), hiddenFeedback = new LinkedHashSet<>(), openedInvites = new LinkedHashSet<>();
        final Map<Integer, String> remarks = new HashMap<>();

        Account(int id) { this.id = id; }

        String s(String key) { String v = p.getString(key); return v == null ? "" : v; }
    }

    static final class Token {
        String token, refresh;
        int uid;
        long expires, refreshExpires;
    }

    /** A request that goes through cards in the customer-service chats: 102 friend, 103 date sign-up, 104 photos, 106 new cards. */
    static final class Card {
        int id, type, from, to, invitation, status;   // status 0 pending at service, -1 passed on, 1 agreed, 2 refused
        String text = "", reason = "";
        long time;
    }

    static final class Invitation {
        int id, owner, privacytype, status;
        String remark = "", citycode = "", citystr = "", starttime = "", endtime = "";
        List<String> images = new ArrayList<>();
        long time;
    }

    static final class Post {
        int id, owner, tag;
        String title = "", content = "";
        List<String> album = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        long time;
    }

    static final class Comment {
        int id, post, owner;
        String content;
        long time;
    }

    static final class ChatRow {
        int id, uid, cid, dir;   // dir 2: written by the user uid, otherwise by the service cid
        int sendId;              // the account that sent it over the chat socket, 0 for the server's own rows
        long tp;
        JSONObject content;      // {contentType, text, ...}; null for a card
        Card card;
    }

    static final class Blob {
        byte[] bytes;
        String type;
        long time;
    }

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, String[]> codes = new HashMap<>();        // address → {code, expiry}
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<String, Integer> imTokens = new HashMap<>();
    final Map<Integer, Card> cards = new LinkedHashMap<>();
    final Map<Integer, Invitation> invitations = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final List<ChatRow> chats = new ArrayList<>();
    final Map<String, Integer> readUpTo = new HashMap<>();      // "reader:uid:cid" → last row id read
    final List<JSONObject> reports = new ArrayList<>(), suggestions = new ArrayList<>(), orders = new ArrayList<>();
    final List<JSONObject> logs = new ArrayList<>(), calls = new ArrayList<>(), uploads = new ArrayList<>();
    final List<JSONObject> msgLogs = new ArrayList<>();   // the RTM plug-in's received-message reports
    final Map<String, JSONObject> messageExt = new HashMap<>();
    final Map<String, JSONObject> storageKeys = new HashMap<>();   // AccessKeyId → {secret, token, expires, uid}
    final Map<String, Blob> files = new LinkedHashMap<>();
    final Map<String, String[]> wxCodes = new HashMap<>();     // WeChat OAuth code → {WeChat user, scope}, null once used
    final Map<String, String[]> wxUsers = new HashMap<>();     // WeChat user → {openid, unionid}
    private final List<JSONObject> outbox = new ArrayList<>();
    private final List<Runnable> pending = new ArrayList<>();   // relay calls, made after the lock is let go
    private ApiServer.Relay relay;
    private int nextUser, nextId;
    private final SecureRandom random = new SecureRandom();

    Store() { reset(); }

    public synchronized void reset() {
        accounts.clear(); codes.clear(); lastCodes.clear(); tokens.clear(); refreshTokens.clear(); imTokens.clear();
        cards.clear(); invitations.clear(); posts.clear(); comments.clear(); chats.clear();
        readUpTo.clear(); reports.clear(); suggestions.clear(); orders.clear(); logs.clear(); calls.clear();
        uploads.clear(); messageExt.clear(); storageKeys.clear(); files.clear(); outbox.clear(); pending.clear();
        wxCodes.clear(); wxUsers.clear();
        msgLogs.clear();
        nextUser = 10000;
        nextId = 1;
        clockOffset = 0;
        Images.seedStatic(this);
        Account service = newAccount();
        service.usertype = 1;
        service.phone = SERVICE_PHONE;
        service.sex = 0;
        service.status = 1;
        service.p.put("nickname", "客服");
        service.p.put("avatarimg", staticAvatar("girl", 1));
        service.p.put("wechatcode", "kefu" + service.id);
        service.p.put("offlinemsg", "客服不在线，请留言，上线后会回复您。");
    }

    // ---- the clock (tests may move it on) ----

    long now() { return System.currentTimeMillis() + clockOffset; }

    /** Moves the server's clock on, e.g. past a token's expiry. */
    public synchronized void advance(long millis) { clockOffset += millis; }

    public synchronized void setTokenTtl(long millis) { tokenTtl = millis; }

    public synchronized void setLatestVersion(String vid, String info, boolean force) {
        latestVersion = vid;
        latestVersionInfo = info;
        latestVersionForce = force ? 1 : 0;
    }

    String time(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

    int id() { return nextId++; }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String digest(String alg, String text) {
        try {
            byte[] d = MessageDigest.getInstance(alg).digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- accounts ----

    Account newAccount() {
        Account a = new Account(nextUser++);
        a.regtime = time(now());
        accounts.put(a.id, a);
        a.serviceId = serviceFor(a);
        return a;
    }

    private int serviceFor(Account a) {
        if (a.usertype == 1) return a.id;
        for (Account s : accounts.values()) if (s.usertype == 1) return s.id;
        return 0;
    }

    Account account(int id) { return accounts.get(id); }

    /** The account with this id or Fail 1000006. */
    Account need(int id) {
        Account a = accounts.get(id);
        if (a == null) throw new Call.Fail(Call.NOT_FOUND, "no such user " + id);
        return a;
    }

    Account byPhone(String phone) {
        for (Account a : accounts.values()) if (phone != null && phone.equals(a.phone)) return a;
        return null;
    }

    Account byEmail(String email) {
        for (Account a : accounts.values()) if (email != null && email.equalsIgnoreCase(a.email)) return a;
        return null;
    }

    Account byWx(String openid) {
        for (Account a : accounts.values()) if (openid != null && openid.equals(a.wxOpenid)) return a;
        return null;
    }

    Account byGoogle(String id) {
        for (Account a : accounts.values()) if (id != null && id.equals(a.googleId)) return a;
        return null;
    }

    Account byFacebook(String id) {
        for (Account a : accounts.values()) if (id != null && id.equals(a.facebookId)) return a;
        return null;
    }

    /** Creates a user account directly (what an operator would do); password is the MD5 hex the app sends. */
    public synchronized int createAccount(String phone, String passwordMd5, int sex, String nickname) {
        Account a = newAccount();
        a.phone = phone;
        a.password = passwordMd5;
        a.sex = sex;
        if (nickname != null) {
            a.p.put("nickname", nickname);
            a.p.put("avatarimg", staticAvatar(sex == 1 ? "boy" : "girl", 1 + a.id % STATIC_AVATARS_PER_SEX));
        }
        return a.id;
    }

    /** The id of the account holding this phone number, or 0. */
    public synchronized int userId(String phone) {
        Account a = byPhone(phone);
        return a == null ? 0 : a.id;
    }

    /** The seeded customer-service account (phone {@link #SERVICE_PHONE}, signs in with a code). */
    public synchronized int serviceId() {
        for (Account a : accounts.values()) if (a.usertype == 1) return a.id;
        return 0;
    }

    /** Operator actions: membership level, diamonds, verified status. */
    public synchronized void setLevel(int uid, int level) { need(uid).level = level; }

    public synchronized void grantDiamonds(int uid, int diamonds) { need(uid).diamonds += diamonds; }

    public synchronized void setVerified(int uid, boolean verified) { need(uid).status = verified ? 1 : 0; }

    /** The sex a completed profile has, 0 / 1 (-1 until the profile is completed). */
    public synchronized void setSex(int uid, int sex) { need(uid).sex = sex; }

    /** A copy of a user's profile as its owner sees it. */
    public synchronized JSONObject profile(int uid) { Account a = need(uid); return userInfo(a, a); }

    // ---- what tests of the user area read ----

    /** Whether the user holds a live token (false once logged out). */
    public synchronized boolean signedIn(int uid) {
        for (Token t : tokens.values()) if (t.uid == uid && now() < t.expires) return true;
        return false;
    }

    /** Whether the storage holds a file under this key. */
    public synchronized boolean hasFile(String key) { return files.containsKey(key); }

    /** How many files the storage holds under this key prefix. */
    public synchronized int filesUnder(String prefix) {
        int n = 0;
        for (String k : files.keySet()) if (k.startsWith(prefix)) n++;
        return n;
    }

    /** Operator actions: friend-adds left, a friendship, a photo on a profile (its id), a text field of a profile. */
    public synchronized void grantFriendAdds(int uid, int count) { need(uid).quota += count; }

    public synchronized void befriend(int a, int b) { need(a).friends.add(b); need(b).friends.add(a); }

    public synchronized int addPhoto(int uid, String url) {
        Account a = need(uid);
        JSONObject img = new JSONObject(true).fluentPut("id", id()).fluentPut("image", url).fluentPut("order", a.images.size());
        a.images.add(img);
        return img.getIntValue("id");
    }

    public synchronized void setField(int uid, String key, String value) { need(uid).p.put(key, value); }

    /** Those the user blocks. */
    public synchronized List<Integer> blocks(int uid) { return new ArrayList<>(need(uid).blocks); }

    public synchronized void block(int uid, int other) { need(uid).blocks.add(need(other).id); }

    /** The MD5 hex of the user's password, as the app sends it. */
    public synchronized String passwordMd5(int uid) { return need(uid).password; }

    /** A follow (the favourites list), and those the user follows. */
    public synchronized void follow(int uid, int other) { need(uid).follows.add(need(other).id); }

    public synchronized List<Integer> follows(int uid) { return new ArrayList<>(need(uid).follows); }

    /** A sign-up of the user for a date invitation (card 103, pending at the service). */
    public synchronized void signUp(int uid, int invitation) {
        Invitation i = invitations.get(invitation);
        newCard(103, need(uid), need(i.owner), "").invitation = i.id;
    }

    /** An entry of the user's VIP-number log (attr 1 membership, 2 friend added, 3 top-up), about user target. */
    public synchronized void log(int uid, int val, int attr, String info, int target) { log(need(uid), val, attr, info, target); }

    /** The feedback received ({uid, content, contact, images, addtime}). */
    public synchronized List<JSONObject> feedback() { return new ArrayList<>(suggestions); }

    // ---- verification codes ----

    String sendCode(String address) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(address, new String[]{code, String.valueOf(now() + CODE_TTL)});
        lastCodes.put(address, code);
        return code;
    }

    synchronized String lastCode(String address) {
        String c = lastCodes.get(address);
        return c != null || address == null ? c : lastCodes.get(address.toLowerCase());
    }

    boolean codeMatches(String address, String code) {
        String[] c = codes.get(address);
        return c != null && code != null && c[0].equals(code) && now() < Long.parseLong(c[1]);
    }

    void useCode(String address) { codes.remove(address); }

    // ---- tokens ----

    Token issueToken(Account a) {
        Token t = new Token();
        t.uid = a.id;
        t.token = randomHex(16);
        t.refresh = randomHex(16);
        t.expires = now() + tokenTtl;
        t.refreshExpires = now() + REFRESH_TTL;
        tokens.put(t.token, t);
        refreshTokens.put(t.refresh, t);
        return t;
    }

    Account accountForToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Token t = tokens.get(token);
        if (t == null || now() >= t.expires) return null;
        return accounts.get(t.uid);
    }

    void revokeTokens(int uid) {
        tokens.values().removeIf(t -> t.uid == uid);
        refreshTokens.values().removeIf(t -> t.uid == uid);
        imTokens.values().removeIf(u -> u == uid);
    }

    /** A token pair for a user without going through login (tests that start signed in). */
    public synchronized String[] signIn(int uid) {
        Token t = issueToken(need(uid));
        return new String[]{t.token, t.refresh, String.valueOf(t.expires)};
    }

    /** The user an IM access token (from rtm/gettoken) belongs to, or 0. */
    public synchronized int imUser(String accessToken) {
        Integer u = imTokens.get(accessToken);
        return u == null ? 0 : u;
    }

    /** {token:{token, refresh_token, expiration_time}, users:{...}}: the login and refresh answer. */
    JSONObject loginData(Account a, Token t, boolean changeDevice) {
        JSONObject token = new JSONObject(true);
        token.put("token", t.token);
        token.put("refresh_token", t.refresh);
        token.put("expiration_time", t.expires);
        JSONObject users = new JSONObject(true);
        users.put("userId", String.valueOf(a.id));
        users.put("nickname", a.s("nickname"));
        users.put("avatarimg", a.s("avatarimg"));
        users.put("birthday", a.s("birthday"));
        users.put("sex", a.sex);
        users.put("level", a.level);
        users.put("status", a.status);
        users.put("usertype", a.usertype);
        users.put("isopenprivacy", a.privacyType);
        users.put("changeDevice", changeDevice);
        users.put("open_id", a.wxOpenid == null ? "" : a.wxOpenid);
        JSONObject o = new JSONObject(true);
        o.put("token", token);
        o.put("users", users);
        return o;
    }

    // ---- rules shared by several endpoints ----

    boolean blockedEither(Account a, Account b) { return a.blocks.contains(b.id) || b.blocks.contains(a.id); }

    boolean friends(Account a, Account b) { return a.friends.contains(b.id); }

    /** A man without membership is limited (women and members are not). */
    boolean limited(Account a) { return a.usertype == 0 && a.sex == 1 && a.level == 0; }

    /** Whether viewer may see owner's real photos. */
    boolean canSeeImages(Account owner, Account viewer) {
        return owner.id == viewer.id || viewer.usertype == 1 || owner.lookMe.contains(viewer.id)
                || (friends(owner, viewer) && owner.friendviewimg == 2);
    }

    /** An InterceptorTipEntity {page, tip_content, btn_content, service_content[{type, content}]}. */
    JSONObject tip(String page, String text, String button) {
        JSONObject t = new JSONObject(true);
        t.put("page", page);
        t.put("tip_content", text);
        t.put("btn_content", button);
        JSONArray sc = new JSONArray();
        if (!text.isEmpty()) {
            sc.add(new JSONObject(true).fluentPut("type", "text").fluentPut("content", text));
            sc.add(new JSONObject(true).fluentPut("type", "link_msg").fluentPut("content", "了解会员:link=" + page));
        }
        t.put("service_content", sc);
        return t;
    }

    Call.Fail limitedFail(String page, String text) {
        return new Call.Fail(Call.LIMITED, text, tip(page, text, "咨询客服"));
    }

    void log(Account a, int val, int attr, String info, int target) {
        JSONObject l = new JSONObject(true);
        l.put("uid", a.id);
        l.put("val", (val > 0 ? "+" : "") + val);
        l.put("attr", String.valueOf(attr));
        l.put("info", info);
        l.put("targetid", String.valueOf(target));
        l.put("addtime", time(now()));
        logs.add(l);
    }

    String staticAvatar(String sex, int n) { return "https://" + ApiServer.IMAGES_HOST + "/static/avatar/" + sex + n + ".png"; }

    List<String> staticAvatars(String sex) {
        List<String> l = new ArrayList<>();
        for (int i = 1; i <= STATIC_AVATARS_PER_SEX; i++) l.add(staticAvatar(sex, i));
        return l;
    }

    static String fuzzy(String url) { return url == null || url.isEmpty() ? "" : url + "?x-oss-process=image/blur,r_50,s_50"; }

    int age(String birthday) {
        try {
            Calendar b = Calendar.getInstance();
            b.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(birthday));
            Calendar n = Calendar.getInstance();
            n.setTimeInMillis(now());
            int age = n.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            if (n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
            return age;
        } catch (Exception e) {
            return 0;
        }
    }

    /** UserInfoEntity as viewer sees account a. */
    JSONObject userInfo(Account a, Account viewer) {
        boolean self = a.id == viewer.id;
        boolean seeImages = canSeeImages(a, viewer);
        JSONObject o = new JSONObject(true);
        o.put("id", a.id);
        o.put("nickname", a.s("nickname"));
        o.put("avatarimg", a.s("avatarimg"));
        o.put("userbg", a.s("userbg"));
        o.put("sex", a.sex);
        o.put("level", a.level);
        o.put("status", a.status);
        o.put("usertype", a.usertype);
        o.put("height", a.height);
        o.put("weight", a.weight);
        o.put("birthday", a.s("birthday"));
        o.put("citystr", a.s("citystr"));
        o.put("city1", a.city1);
        for (String k : new String[]{"cup", "vehicle", "vocation", "signature"}) o.put(k, a.s(k));
        o.put("wechatcode", self || friends(a, viewer) || viewer.usertype == 1 ? a.s("wechatcode") : "");
        for (String[] t : TAG_OPTIONS) o.put(t[0], a.s(t[0]));
        o.put("emotionid", a.emotionid);
        o.put("sadomasochism", a.sadomasochism);
        o.put("isfriend", !self && friends(a, viewer));
        o.put("friendimage", seeImages);
        o.put("friendviewimg", a.friendviewimg);
        o.put("friendlookmeimage", a.lookMe.contains(viewer.id));
        o.put("isblack", viewer.blocks.contains(a.id));
        o.put("ispush", self ? a.ispush : 0);
        o.put("existingcount", self ? a.diamonds : 0);
        o.put("friendcount", self ? a.quota : 0);   // friend-adds left (VIP number), private
        o.put("regtime", a.regtime);
        o.put("serviceid", a.serviceId);
        o.put("servicecreate", 0);
        o.put("servicebg", "");
        o.put("userupdate", 0);
        JSONArray imgs = new JSONArray();
        for (JSONObject img : a.images) {
            JSONObject i = new JSONObject(true);
            i.put("id", img.getIntValue("id"));
            i.put("image", seeImages ? img.getString("image") : fuzzy(img.getString("image")));
            i.put("fuzzy", fuzzy(img.getString("image")));
            i.put("order", img.getIntValue("order"));
            i.put("userid", a.id);
            imgs.add(i);
        }
        o.put("images", imgs);
        o.put("permanent_city", a.permanentCity);
        o.put("tag", new JSONArray());
        o.put("tags", null);
        return o;
    }

    /** The short form lists use (FollowBlockEntity, BlockEntity, FriendInfoEntity share these names). */
    JSONObject brief(Account a) {
        JSONObject o = new JSONObject(true);
        o.put("id", a.id);
        o.put("userid", String.valueOf(a.id));
        o.put("nickname", a.s("nickname"));
        o.put("avatarimg", a.s("avatarimg"));
        o.put("sex", a.sex);
        o.put("birthday", a.s("birthday"));
        o.put("height", a.height);
        o.put("weight", a.weight);
        o.put("citystr", a.s("citystr"));
        o.put("level", a.level);
        o.put("status", a.status);
        o.put("usertype", a.usertype);
        return o;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- pushes and customer-service chats ----

    public synchronized void setRelay(ApiServer.Relay r) { relay = r; }

    /** Makes the relay calls queued while the store was locked; called without holding the lock. */
    void flush() {
        List<Runnable> todo;
        synchronized (this) {
            todo = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : todo) r.run();
    }

    /** Everything pushed so far ({kind:"custom"|"chat", ...}), relay or not. */
    public synchronized List<JSONObject> outbox() { return new ArrayList<>(outbox); }

    void push(int from, int to, int type, JSONObject payload, Map<String, String> extension) {
        JSONObject o = new JSONObject(true);
        o.put("kind", "custom");
        o.put("from", from);
        o.put("to", to);
        o.put("type", type);
        o.put("binaryData", payload.toJSONString());
        o.put("extension", extension);
        o.put("time", now());
        outbox.add(o);
        if (relay != null) {
            ApiServer.Relay r = relay;
            pending.add(() -> r.custom(from, to, type, payload.toJSONString(), extension));
        }
    }

    /** A system notice (108 dates, 109 new cards, 113 service, 114 feedback) to one user. */
    void notice(int to, int type) {
        Account a = accounts.get(to);
        push(a == null ? 0 : a.serviceId, to, type, new JSONObject(true).fluentPut("type", type), new HashMap<>());
    }

    /** Adds a message to the chat between user uid and its service; dir 2 = written by the user. */
    ChatRow chat(Account user, int dir, JSONObject content, Card card) {
        return chat(user, dir, content, card, 0);
    }

    private ChatRow chat(Account user, int dir, JSONObject content, Card card, int sendId) {
        ChatRow r = new ChatRow();
        r.sendId = sendId;
        r.id = id();
        r.uid = user.id;
        r.cid = user.serviceId;
        r.dir = dir;
        r.tp = Math.max(now(), chats.isEmpty() ? 0 : chats.get(chats.size() - 1).tp + 1);   // strictly increasing: msglist pages by tp
        r.content = content;
        r.card = card;
        chats.add(r);
        JSONObject row = row(r);
        JSONObject o = new JSONObject(true);
        o.put("kind", "chat");
        o.put("row", row);
        outbox.add(o);
        if (relay != null) {
            ApiServer.Relay rl = relay;
            pending.add(() -> rl.chat(r.uid, r.cid, row));
        }
        pending.add(() -> ChatSocket.deliver(r.uid, r.cid, row));
        return r;
    }

    /** Records a chat message sent outside HTTP (the chat socket stand-in); content = {contentType, text, ...}. */
    public JSONObject recordChat(int uid, int dir, JSONObject content) {
        return recordChat(uid, dir, content, 0);
    }

    /** The same, sent by account sendId (0: none), which the row then names. */
    public JSONObject recordChat(int uid, int dir, JSONObject content, int sendId) {
        JSONObject row;
        synchronized (this) {
            Account user = need(uid);
            row = row(chat(user, dir, content, null, sendId));
        }
        flush();
        return row;
    }

    static JSONObject text(String text) {
        return new JSONObject(true).fluentPut("contentType", 1).fluentPut("text", text);
    }

    /** A msglist row {id, dir, uid, cid, data: "{tp, data: \"{contentType, ...}\"}"}; cards are drawn as they are now. */
    JSONObject row(ChatRow r) {
        JSONObject content = r.card != null ? cardContent(r.card) : r.content;
        content.put("fid", r.id);
        JSONObject outer = new JSONObject(true);
        outer.put("tp", r.tp);
        if (r.sendId != 0) outer.put("sendId", r.sendId);
        outer.put("data", content.toJSONString());
        JSONObject o = new JSONObject(true);
        o.put("id", r.id);
        o.put("dir", r.dir);
        o.put("uid", r.uid);
        o.put("cid", r.cid);
        o.put("data", outer.toJSONString());
        return o;
    }

    /** A card message: {contentType 101, type, status, sid, rid, id, tag, ext:{info:"{avatar,userid,birthday,city,nickname}"}}. */
    JSONObject cardContent(Card c) {
        JSONObject o = new JSONObject(true);
        o.put("contentType", 101);
        o.put("type", c.type);
        o.put("status", c.status);
        o.put("id", c.id);
        o.put("tag", String.valueOf(c.id));
        o.put("sid", c.from);
        o.put("rid", c.to);
        o.put("text", c.text);
        JSONObject ext = new JSONObject(true);
        Account subject = accounts.get(c.type == 106 ? c.from : c.to);
        if (c.type != 106 && subject != null) {
            JSONObject info = new JSONObject(true);
            info.put("avatar", subject.s("avatarimg"));
            info.put("userid", subject.id);
            info.put("birthday", subject.s("birthday"));
            info.put("city", subject.s("citystr"));
            info.put("nickname", subject.s("nickname"));
            info.put("sex", subject.sex);
            info.put("age", age(subject.s("birthday")));
            ext.put("info", info.toJSONString());
        }
        if (c.invitation != 0) ext.put("invitationid", c.invitation);
        o.put("ext", ext);
        return o;
    }

    Card newCard(int type, Account from, Account to, String text) {
        Card c = new Card();
        c.id = id();
        c.type = type;
        c.from = from.id;
        c.to = to == null ? 0 : to.id;
        c.text = text == null ? "" : text;
        c.time = now();
        cards.put(c.id, c);
        return c;
    }

    /** The card with this id, or the newest one of this type sent by user id (the app passes either). */
    Card findCard(int type, int id, int forwardedTo) {
        Card c = cards.get(id);
        if (c != null && c.type == type) return c;
        List<Card> all = new ArrayList<>(cards.values());
        Collections.reverse(all);
        for (Card k : all) {
            if (k.type == type && k.from == id && (forwardedTo == 0 || k.to == forwardedTo)) return k;
        }
        throw new Call.Fail(Call.NOT_FOUND, "no such card " + id);
    }

    // ---- orders (created, never paid) ----

    /** Orders of a user (all stay "unpaid": no payment provider answers here). */
    public synchronized List<JSONObject> orders(int uid) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : orders) if (o.getIntValue("uid") == uid) l.add(o);
        return l;
    }

    // ---- operator side: what the app reads but does not create ----

    /** A date invitation by owner, shown in channel/getuserresignup; images are URLs (e.g. uploaded ones). */
    public int createInvitation(int owner, String remark, String citystr, String starttime, String endtime,
                                int privacytype, String... images) {
        int id;
        synchronized (this) {
            id = invitation(owner, remark, citystr, starttime, endtime, privacytype, images);
        }
        flush();
        return id;
    }

    private int invitation(int owner, String remark, String citystr, String starttime, String endtime, int privacytype, String... images) {
        Account o = need(owner);
        Invitation i = new Invitation();
        i.id = id();
        i.owner = o.id;
        i.remark = remark;
        i.citystr = citystr == null ? o.s("citystr") : citystr;
        i.citycode = String.valueOf(o.city1);
        i.starttime = starttime;
        i.endtime = endtime;
        i.privacytype = privacytype;
        Collections.addAll(i.images, images);
        i.time = now();
        invitations.put(i.id, i);
        for (Account a : accounts.values()) if (a.id != owner && a.usertype == 0) notice(a.id, 108);
        return i.id;
    }

    /** A post in the feedback channel (channel/getfeedback), by a user, under a tag id of FEEDBACK_TAGS. */
    public int createPost(int owner, int tag, String title, String content, String... album) {
        int id;
        synchronized (this) {
            id = post(owner, tag, title, content, album);
        }
        flush();
        return id;
    }

    private int post(int owner, int tag, String title, String content, String... album) {
        need(owner);
        Post p = new Post();
        p.id = id();
        p.owner = owner;
        p.tag = tag;
        p.title = title;
        p.content = content;
        Collections.addAll(p.album, album);
        p.time = now();
        posts.put(p.id, p);
        for (Account a : accounts.values()) if (a.id != owner && a.usertype == 0) notice(a.id, 114);
        return p.id;
    }

    // ---- what tests of the general area read ----

    /** The user of each storage key issued (oss/gettoken), in order. */
    public synchronized List<Integer> storageKeyHolders() {
        List<Integer> l = new ArrayList<>();
        for (JSONObject k : storageKeys.values()) l.add(k.getIntValue("uid"));
        return l;
    }

    /** The users who like a feedback post (channel/feelikes). */
    public synchronized Set<Integer> likes(int postId) { return new LinkedHashSet<>(posts.get(postId).likes); }

    /** The reports received so far ({from, id, type, content, addtime}). */
    public synchronized List<JSONObject> reports() { return new ArrayList<>(reports); }

    /** The RTM plug-in's received-message reports so far ({step, src, requestid, ms, payload}). */
    public synchronized List<JSONObject> msgLogs() { return new ArrayList<>(msgLogs); }

    /** Operator action: the user's city (its code, as the app's city picker gives it, or a province code) and its name. */
    public synchronized void setCity(int uid, int code, String name) {
        Account a = need(uid);
        a.city1 = code;
        a.p.put("citystr", name);
    }
}

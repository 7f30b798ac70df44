/* Part of the API server stand-in (see ApiServer): one request, its parameters and caller, and the JSON
 * envelope of every answer (the app's base.entity.ResponseVo: {"code": int, "msg": String, "data": any}). */
package apistub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Call {

    // The app's codes (it compares these) and the stand-in's own for other refusals.
    static final int OK = 0;
    static final int BAD_PARAM = 1000001;
    static final int TOKEN_EXPIRED = 1000002;   // SNGlobalHttpHandlerImpl refreshes on it
    static final int UNREGISTERED = 1000003;    // login: no such account / WeChat not bound
    static final int LIMITED = 1000004;         // UICheckAuthHelper: data is an InterceptorTipEntity
    static final int REFRESH_FAILED = 1000005;  // SNGlobalHttpHandlerImpl logs out on it
    static final int NOT_FOUND = 1000006;
    static final int NOT_ALLOWED = 1000007;
    static final int CONFLICT = 1000008;
    static final int WRONG_CODE = 2000002;
    static final int WRONG_PASSWORD = 2000003;
    static final int WRONG_PRIVACY = 2000005;
    static final int NO_BALANCE = 3000001;

    /** A refusal: the envelope carries this code, message and data. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg) { this(code, msg, null); }

        Fail(int code, String msg, Object data) {
            super(msg, null, false, false);
            this.code = code;
            this.data = data;
        }
    }

    final Store store;
    final String host, method, path;
    final Headers headers;
    final byte[] raw;
    private final Map<String, String> query = new LinkedHashMap<>();
    private JSONObject body;
    private Store.Account me;

    Call(Store store, String host, String method, String path, Headers headers, String rawQuery, byte[] raw) {
        this.store = store;
        this.host = host;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.raw = raw;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(decode(k), decode(v));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String envelope(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("data", data);
        return JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
    }

    // ---- the caller ----

    String header(String name) {
        return headers.getFirst(name);
    }

    /** The signed-in caller (header "token" / "Token"), or Fail 1000002 when the token is missing, unknown or expired. */
    Store.Account me() {
        if (me == null) {
            me = store.accountForToken(header("token"));
            if (me == null) throw new Fail(TOKEN_EXPIRED, "token expired");
        }
        return me;
    }

    // ---- parameters: the query string first, then the JSON body; the first key present wins ----

    JSONObject body() {
        if (body == null) {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            Object parsed = null;
            if (text.startsWith("{")) {
                try {
                    parsed = JSON.parse(text);
                } catch (RuntimeException e) {
                    throw new Fail(BAD_PARAM, "body is not JSON");
                }
            }
            body = parsed instanceof JSONObject ? (JSONObject) parsed : new JSONObject();
            String type = header("Content-Type");
            if (parsed == null && type != null && type.contains("x-www-form-urlencoded")) {
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) body.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        return body;
    }

    Object value(String... keys) {
        for (String k : keys) {
            if (query.containsKey(k)) return query.get(k);
        }
        if (raw.length > 0) {
            JSONObject b = body();
            for (String k : keys) {
                if (b.containsKey(k) && b.get(k) != null) return b.get(k);
            }
        }
        return null;
    }

    boolean has(String... keys) {
        Object v = value(keys);
        return v != null && !String.valueOf(v).isEmpty();
    }

    String str(String... keys) {
        Object v = value(keys);
        return v == null ? null : String.valueOf(v);
    }

    /** A non-empty string or Fail 1000001. */
    String need(String... keys) {
        String s = str(keys);
        if (s == null || s.isEmpty()) throw new Fail(BAD_PARAM, "missing parameter " + keys[0]);
        return s;
    }

    int num(int def, String... keys) {
        String s = str(keys);
        if (s == null || s.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail(BAD_PARAM, "not a number: " + keys[0] + "=" + s);
        }
    }

    /** An int or Fail 1000001. */
    int needNum(String... keys) {
        need(keys);
        return num(0, keys);
    }

    long lng(long def, String... keys) {
        String s = str(keys);
        if (s == null || s.isEmpty()) return def;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(BAD_PARAM, "not a number: " + keys[0] + "=" + s);
        }
    }

    boolean bool(boolean def, String... keys) {
        String s = str(keys);
        if (s == null || s.isEmpty()) return def;
        return s.equals("true") || s.equals("1");
    }

    JSONObject obj(String key) {
        Object v = value(key);
        if (v instanceof JSONObject) return (JSONObject) v;
        if (v instanceof String && ((String) v).trim().startsWith("{")) return JSON.parseObject((String) v);
        return null;
    }

    JSONArray arr(String... keys) {
        Object v = value(keys);
        if (v instanceof JSONArray) return (JSONArray) v;
        if (v instanceof String) {
            String s = ((String) v).trim();
            if (s.startsWith("[")) return JSON.parseArray(s);
            JSONArray a = new JSONArray();
            for (String part : s.split(",")) if (!part.trim().isEmpty()) a.add(part.trim());
            return a;
        }
        return null;
    }

    /** Paging: page from 1, size from one of the usual keys (default def). */
    int page() { return Math.max(1, num(1, "page", "pageindex", "pageIndex")); }

    int size(int def) { return Math.max(1, num(def, "pagesize", "pageSize", "limit", "size")); }
}

/* Part of the API server stand-in (see ApiServer): WeChat's OAuth server (https://api.weixin.qq.com/sns/oauth2/),
 * a sign-in service that cannot be had here. The WeChat app's side (played by a test) asks it for a code for a
 * WeChat user (ApiServer.weChatCode); the app exchanges the code, once, for that user's token and openid. */
package apistub;

import com.alibaba.fastjson.JSONObject;

final class WeChatOAuth {

    static final String HOST = "api.weixin.qq.com";
    static final String ACCESS_TOKEN_PATH = "/sns/oauth2/access_token";

    /** A new code for this WeChat user, granting the scope the app asked for; the user's openid and unionid stay. */
    static String issue(Store s, String user, String scope) {
        s.wxUsers.computeIfAbsent(user, u -> new String[]{"o" + s.randomHex(14), "u" + s.randomHex(14)});
        String code = s.randomHex(16);
        s.wxCodes.put(code, new String[]{user, scope});
        return code;
    }

    /**
     * GET sns/oauth2/access_token?appid=&secret=&code=&grant_type=authorization_code : {access_token, expires_in,
     * refresh_token, openid, scope, unionid} of the user the code was issued to; an unknown code answers
     * {errcode 40029, errmsg}, a used one 40163, as WeChat does.
     */
    static String accessToken(Call c) {
        Store s = c.store;
        String code = c.str("code");
        JSONObject o = new JSONObject(true);
        if (code == null || !s.wxCodes.containsKey(code)) {
            o.put("errcode", 40029);
            o.put("errmsg", "invalid code");
        } else if (s.wxCodes.get(code) == null) {
            o.put("errcode", 40163);
            o.put("errmsg", "code been used");
        } else {
            String[] issued = s.wxCodes.put(code, null);
            String[] user = s.wxUsers.get(issued[0]);
            o.put("access_token", s.randomHex(32));
            o.put("expires_in", 7200);
            o.put("refresh_token", s.randomHex(32));
            o.put("openid", user[0]);
            o.put("scope", issued[1]);
            o.put("unionid", user[1]);
        }
        return o.toJSONString();
    }
}

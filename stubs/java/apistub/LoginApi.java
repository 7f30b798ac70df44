/* Part of the API server stand-in (see ApiServer): login/ILoginAPIService on https://api.social.example/v1/,
 * and its raw twins on https://api.app.example/v1/ (token refresh in SNGlobalHttpHandlerImpl, privacy check in
 * ConfirmPatternActivity). */
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import apistub.Call.Fail;
import apistub.Store.Account;

final class LoginApi {

    static final String HOST = "api.social.example";
    static final String RAW_HOST = "api.app.example";

    static void register() {
        ApiServer.route("GET", "user/getcaptcha", LoginApi::captcha, HOST);
        ApiServer.route("GET", "user/getemailcaptcha", LoginApi::emailCaptcha, HOST);
        ApiServer.route("POST", "user/login", LoginApi::login, HOST);
        ApiServer.route("POST", "user/updateuserinitial", LoginApi::perfectInfo, HOST);
        ApiServer.route("GET", "rtm/gettoken", LoginApi::imToken, HOST);
        ApiServer.route("GET", "user/refreshtoken", LoginApi::refresh, HOST, RAW_HOST);
        ApiServer.route("GET", "user/getstaticimage", LoginApi::staticImages, HOST, UserApi.HOST);
        ApiServer.route("POST", "user/verifyprivacy", LoginApi::verifyPrivacy, HOST, RAW_HOST);
        ApiServer.route("POST", "user/setprivacy", LoginApi::setPrivacy, HOST);
        ApiServer.route("POST", "user/operationpassword", LoginApi::resetPassword, HOST);
    }

    /** GET user/getcaptcha?phone= : a new code is kept for the number (ApiServer.lastCode reads it). */
    static Object captcha(Call c) {
        String phone = c.need("phone", "mobile", "username");
        if (!phone.matches("\\+?[0-9]{5,15}")) throw new Fail(Call.BAD_PARAM, "not a phone number: " + phone);
        c.store.sendCode(phone);
        return null;
    }

    /** GET user/getemailcaptcha?email= */
    static Object emailCaptcha(Call c) {
        String email = c.need("email", "username");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(Call.BAD_PARAM, "not an e-mail address: " + email);
        c.store.sendCode(email.toLowerCase());
        return null;
    }

    /**
     * POST user/login {code, phone, deviceId, username, password (MD5 hex), source}. Source 0 phone / 1 e-mail:
     * username is the address; with a code the code must be the one sent (2000002), an unknown address answers
     * 1000003 until a password comes with the code, which creates the account; without a code the password must
     * match (2000003). Source 2 WeChat: username = openid, unknown openid → 1000003 unless code + phone (+ password)
     * bind it to that phone's account. Source 5 Google / 6 Facebook: code = id token, username = their user id;
     * first sign-in creates the account.
     */
    static Object login(Call c) {
        Store s = c.store;
        int source = c.num(0, "source");
        String code = c.str("code");
        String phone = c.str("phone");
        String username = c.str("username");
        String password = c.str("password");
        String device = c.str("deviceId", "deviceid");
        boolean hasCode = code != null && !code.isEmpty();
        boolean hasPassword = password != null && !password.isEmpty();
        Account a;
        switch (source) {
            case 0:
            case 1: {
                String address = username != null && !username.isEmpty() ? username : phone;
                if (address == null || address.isEmpty()) throw new Fail(Call.BAD_PARAM, "missing parameter username");
                if (source == 1) address = address.toLowerCase();
                a = source == 0 ? s.byPhone(address) : s.byEmail(address);
                if (hasCode) {
                    if (!s.codeMatches(address, code)) throw new Fail(Call.WRONG_CODE, "wrong verification code");
                    if (a == null) {
                        if (!hasPassword) throw new Fail(Call.UNREGISTERED, "not registered");
                        a = s.newAccount();
                        if (source == 0) a.phone = address; else a.email = address;
                        a.password = password.toLowerCase();
                    }
                    s.useCode(address);
                } else {
                    if (a == null) throw new Fail(Call.UNREGISTERED, "not registered");
                    if (!hasPassword || a.password == null || !a.password.equalsIgnoreCase(password)) {
                        throw new Fail(Call.WRONG_PASSWORD, "wrong password");
                    }
                }
                break;
            }
            case 2: {
                if (username == null || username.isEmpty()) throw new Fail(Call.BAD_PARAM, "missing parameter username");
                a = s.byWx(username);
                if (a == null) {
                    if (!hasCode || phone == null || phone.isEmpty()) throw new Fail(Call.UNREGISTERED, "WeChat account not bound");
                    if (!s.codeMatches(phone, code)) throw new Fail(Call.WRONG_CODE, "wrong verification code");
                    a = s.byPhone(phone);
                    if (a == null) {
                        a = s.newAccount();
                        a.phone = phone;
                    }
                    a.wxOpenid = username;
                    if (hasPassword) a.password = password.toLowerCase();
                    s.useCode(phone);
                }
                break;
            }
            case 5:
            case 6: {
                if (!hasCode || username == null || username.isEmpty()) throw new Fail(Call.BAD_PARAM, "missing id token or user id");
                a = source == 5 ? s.byGoogle(username) : s.byFacebook(username);
                if (a == null) {
                    a = s.newAccount();
                    if (source == 5) a.googleId = username; else a.facebookId = username;
                }
                break;
            }
            default:
                throw new Fail(Call.BAD_PARAM, "unknown source " + source);
        }
        boolean changed = a.device != null && device != null && !device.isEmpty() && !device.equals(a.device);
        if (device != null && !device.isEmpty()) a.device = device;
        return s.loginData(a, s.issueToken(a), changed);
    }

    /** POST user/updateuserinitial {avatarimg, sex, nickname, birthday, permanent_city[{city, cityname}], referrer} */
    static Object perfectInfo(Call c) {
        Account me = c.me();
        int sex = c.num(-1, "sex");
        if (sex != 0 && sex != 1) throw new Fail(Call.BAD_PARAM, "sex must be 0 or 1");
        String nickname = c.need("nickname");
        me.sex = sex;
        me.p.put("nickname", nickname);
        me.p.put("avatarimg", c.need("avatarimg"));
        if (c.has("birthday")) me.p.put("birthday", c.str("birthday"));
        JSONArray cities = c.arr("permanent_city");
        if (cities != null) {
            me.permanentCity = cities;
            if (!cities.isEmpty() && cities.get(0) instanceof JSONObject) {
                JSONObject first = cities.getJSONObject(0);
                me.p.put("citystr", first.getString("cityname"));
                try {
                    me.city1 = Integer.parseInt(first.getString("city"));
                } catch (NumberFormatException ignored) {
                    me.city1 = 0;
                }
            }
        }
        if (c.has("referrer")) UserApi.setReferrer(c.store, me, c.str("referrer"));
        return null;
    }

    /** GET rtm/gettoken?deviceid= : the IM engine's tokens {AccessToken, RefreshToken, AccessTokenExpiredTime (s)}. */
    static Object imToken(Call c) {
        Account me = c.me();
        String access = c.store.randomHex(16);
        c.store.imTokens.put(access, me.id);
        JSONObject o = new JSONObject(true);
        o.put("AccessToken", access);
        o.put("RefreshToken", c.store.randomHex(16));
        o.put("AccessTokenExpiredTime", (int) (c.store.tokenTtl / 1000));
        return o;
    }

    /** GET user/refreshtoken?refreshToken= : a new pair for a live refresh token (usable until it expires), else 1000005. */
    static Object refresh(Call c) {
        Store s = c.store;
        String rt = c.str("refreshToken", "refresh_token", "refreshtoken");
        Store.Token t = rt == null ? null : s.refreshTokens.get(rt);
        if (t == null || s.now() >= t.refreshExpires || s.account(t.uid) == null) {
            throw new Fail(Call.REFRESH_FAILED, "refresh token refused");
        }
        Account a = s.account(t.uid);
        return s.loginData(a, s.issueToken(a), false);
    }

    /** GET user/getstaticimage?sex= : {boy:[url], girl:[url]} (UserAvatarEntity and StaticImageInfo alike). */
    static Object staticImages(Call c) {
        JSONObject o = new JSONObject(true);
        o.put("boy", c.store.staticAvatars("boy"));
        o.put("girl", c.store.staticAvatars("girl"));
        return o;
    }

    /** POST user/setprivacy {cid, type (1 fingerprint, 2 pattern), value}: the unlock the app checks later. */
    static Object setPrivacy(Call c) {
        Account me = c.me();
        int type = c.num(0, "type");
        if (type < 0 || type > 2) throw new Fail(Call.BAD_PARAM, "type must be 0, 1 or 2");
        me.privacyType = type;
        me.privacyValue = c.str("value");
        return null;
    }

    /** POST user/verifyprivacy {cid, type, value}: code 0 when it matches what was set, else 2000005. */
    static Object verifyPrivacy(Call c) {
        Account me = c.me();
        int type = c.num(0, "type");
        String value = c.str("value");
        if (me.privacyType == 0 || type != me.privacyType || value == null || !value.equals(me.privacyValue)) {
            throw new Fail(Call.WRONG_PRIVACY, "privacy check failed");
        }
        return null;
    }

    /** POST user/operationpassword {code, username, password (MD5), type 0 phone / 1 e-mail}: new password. */
    static Object resetPassword(Call c) {
        Store s = c.store;
        int type = c.num(0, "type");
        String address = c.need("username", "phone", "email");
        if (type == 1) address = address.toLowerCase();
        Account a = type == 1 ? s.byEmail(address) : s.byPhone(address);
        if (!s.codeMatches(address, c.str("code"))) throw new Fail(Call.WRONG_CODE, "wrong verification code");
        if (a == null) throw new Fail(Call.UNREGISTERED, "not registered");
        a.password = c.need("password").toLowerCase();
        s.useCode(address);
        s.revokeTokens(a.id);
        return null;
    }
}

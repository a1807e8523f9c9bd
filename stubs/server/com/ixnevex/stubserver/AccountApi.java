/*
 * Stand-in for the news server's account calls (not the real server). Accounts are kept in memory:
 *   GET  api/mobile-verify   mobile, type (1 sign up, 2 forgotten password, 3 new phone): issues a code
 *   POST api/register        mobile, username (the nickname), password, verify
 *   POST api/login           username (the phone), password -> data.meta (the user the app stores)
 *   POST api/renovation-login token, user_id -> data.meta
 *   POST api/password        user_id, token, old_password, password, password_confirmation (change), or
 *                            mobile, verify, password, password_confirmation (forgotten)
 *   POST api/username        user_id, token, username (the new nickname)
 *   POST api/mobile          user_id, token, mobile, verify
 *   POST api/avatar          user_id, token, avatar (multipart file) -> data.avatar, served at avatar/NAME
 * The SMS gateway is a plain stand-in: an issued code is printed and kept, readable with code(mobile).
 * Wrong input is refused with {"state":false,"error":{"description":...}}, the text the app shows.
 */
package com.ixnevex.stubserver;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class AccountApi {

    /** One registered user. */
    public static class Account {
        public final String userid;
        public String mobile;
        public String nickname;
        public String password;
        /** The URL of the stored avatar, or "" before any upload. */
        public String avatar = "";
        public int redites;
        /** The token of the latest sign-in; null when signed out by a password change. */
        public String token;

        Account(String userid) {
            this.userid = userid;
        }

        /** The user as the app stores it (UserInfo's JSON keys). */
        public Map<String, Object> meta() {
            Map<String, Object> meta = new LinkedHashMap<String, Object>();
            meta.put("userid", userid);
            meta.put("username", mobile);
            meta.put("nickname", nickname);
            meta.put("mobile", mobile);
            meta.put("avatar", avatar);
            meta.put("redites", redites);
            meta.put("userauth", "auth" + userid);
            meta.put("token", token);
            meta.put("integral_status_comment", 0);
            meta.put("integral_status_read", 0);
            meta.put("integral_status_share", 0);
            return meta;
        }
    }

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private final NewsServer server;
    private final SecureRandom random = new SecureRandom();
    /** Accounts by user id. */
    public final Map<String, Account> accounts = new ConcurrentHashMap<String, Account>();
    /** The last code sent to each phone: {type, code}. */
    private final Map<String, String[]> codes = new ConcurrentHashMap<String, String[]>();
    /** Uploaded avatars by their served name. */
    public final Map<String, byte[]> avatars = new ConcurrentHashMap<String, byte[]>();
    private int lastId;
    private int uploads;

    AccountApi(NewsServer server) {
        this.server = server;
    }

    public static AccountApi register(NewsServer server) {
        AccountApi api = server.keep(new AccountApi(server));
        server.route("api/mobile-verify", api::mobileVerify);
        server.route("api/register", api::register);
        server.route("api/login", api::login);
        server.route("api/renovation-login", api::renovationLogin);
        server.route("api/password", api::password);
        server.route("api/username", api::username);
        server.route("api/mobile", api::mobile);
        server.route("api/avatar", api::uploadAvatar);
        server.route("avatar/{name}", api::avatar);
        return api;
    }

    /** The code last sent to this phone (what the SMS would say), or null. */
    public String code(String mobile) {
        String[] code = codes.get(mobile);
        return code == null ? null : code[1];
    }

    /** The account signed in with this user id and token, or null. */
    public synchronized Account signedIn(String userid, String token) {
        Account account = userid == null ? null : accounts.get(userid);
        if (account == null || account.token == null || !account.token.equals(token)) return null;
        return account;
    }

    synchronized Account byMobile(String mobile) {
        for (Account a : accounts.values()) {
            if (a.mobile.equals(mobile)) return a;
        }
        return null;
    }

    /** Takes the code if it is the one sent to this phone for this purpose; a code serves once. */
    private boolean takeCode(String mobile, String type, String verify) {
        String[] code = mobile == null ? null : codes.get(mobile);
        if (code == null || !code[0].equals(type) || !code[1].equals(verify)) return false;
        codes.remove(mobile);
        return true;
    }

    private static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /** The password rule of the app's screens: 8 to 16 characters. */
    private static String passwordError(String password, String confirmation) {
        if (password == null || password.length() < 8 || password.length() > 16) return "密码长度须为8~16位";
        if (confirmation != null && !confirmation.equals(password)) return "两次输入的密码不一致";
        return null;
    }

    synchronized Object mobileVerify(NewsServer.Request request) {
        String mobile = request.param("mobile");
        String type = request.param("type");
        if (!isMobile(mobile)) return NewsServer.fail("手机号码格式不正确");
        boolean known = byMobile(mobile) != null;
        if ("1".equals(type) || "3".equals(type)) {
            if (known) return NewsServer.fail("该手机号已注册");
        } else if ("2".equals(type)) {
            if (!known) return NewsServer.fail("该手机号未注册");
        } else {
            return NewsServer.fail("验证码类型错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, new String[] {type, code});
        System.out.println("SMS stand-in: code " + code + " sent to " + mobile);
        return NewsServer.ok(null);
    }

    synchronized Object register(NewsServer.Request request) {
        String mobile = request.param("mobile");
        String nickname = request.param("username");
        String password = request.param("password");
        if (!isMobile(mobile)) return NewsServer.fail("手机号码格式不正确");
        if (byMobile(mobile) != null) return NewsServer.fail("该手机号已注册");
        if (nickname == null || nickname.trim().isEmpty()) return NewsServer.fail("昵称不能为空");
        String error = passwordError(password, null);
        if (error != null) return NewsServer.fail(error);
        if (!takeCode(mobile, "1", request.param("verify"))) return NewsServer.fail("验证码错误");
        Account account = new Account(String.valueOf(++lastId));
        account.mobile = mobile;
        account.nickname = nickname;
        account.password = password;
        accounts.put(account.userid, account);
        return NewsServer.ok(null);
    }

    synchronized Object login(NewsServer.Request request) {
        Account account = byMobile(String.valueOf(request.param("username")));
        if (account == null || !account.password.equals(request.param("password"))) {
            return NewsServer.fail("手机号或密码错误");
        }
        account.token = UUID.randomUUID().toString().replace("-", "");
        return meta(account);
    }

    synchronized Object renovationLogin(NewsServer.Request request) {
        Account account = signedIn(request.param("user_id"), request.param("token"));
        return account == null ? NewsServer.fail("登录已失效，请重新登录") : meta(account);
    }

    private static Object meta(Account account) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("meta", account.meta());
        return NewsServer.ok(data);
    }

    /** The answer of a change: a "data" object, which is what the app's screens take as success. */
    private static Object changed() {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("description", new LinkedHashMap<String, Object>());
        return NewsServer.ok(data);
    }

    synchronized Object password(NewsServer.Request request) {
        String password = request.param("password");
        String error = passwordError(password, request.param("password_confirmation"));
        if (request.param("user_id") != null) {
            Account account = signedIn(request.param("user_id"), request.param("token"));
            if (account == null) return NewsServer.fail("登录已失效，请重新登录");
            if (!account.password.equals(request.param("old_password"))) return NewsServer.fail("当前密码错误");
            if (error != null) return NewsServer.fail(error);
            account.password = password;
            account.token = null;
            return changed();
        }
        String mobile = request.param("mobile");
        Account account = isMobile(mobile) ? byMobile(mobile) : null;
        if (account == null) return NewsServer.fail("该手机号未注册");
        if (error != null) return NewsServer.fail(error);
        if (!takeCode(mobile, "2", request.param("verify"))) return NewsServer.fail("验证码错误");
        account.password = password;
        account.token = null;
        return NewsServer.ok(new LinkedHashMap<String, Object>());
    }

    synchronized Object username(NewsServer.Request request) {
        Account account = signedIn(request.param("user_id"), request.param("token"));
        if (account == null) return NewsServer.fail("登录已失效，请重新登录");
        String nickname = request.param("username");
        if (nickname == null || nickname.trim().isEmpty()) return NewsServer.fail("昵称不能为空");
        account.nickname = nickname;
        return changed();
    }

    synchronized Object mobile(NewsServer.Request request) {
        Account account = signedIn(request.param("user_id"), request.param("token"));
        if (account == null) return NewsServer.fail("登录已失效，请重新登录");
        String mobile = request.param("mobile");
        if (!isMobile(mobile)) return NewsServer.fail("手机号码格式不正确");
        if (byMobile(mobile) != null) return NewsServer.fail("该手机号已注册");
        if (!takeCode(mobile, "3", request.param("verify"))) return NewsServer.fail("验证码错误");
        account.mobile = mobile;
        return NewsServer.ok(null);
    }

    synchronized Object uploadAvatar(NewsServer.Request request) {
        Account account = signedIn(request.param("user_id"), request.param("token"));
        if (account == null) return NewsServer.fail("登录已失效，请重新登录");
        byte[] image = request.files.get("avatar");
        if (image == null || image.length == 0) return NewsServer.fail("没有收到头像图片");
        String name = account.userid + "-" + (++uploads) + ".jpg";
        avatars.put(name, image);
        account.avatar = server.base() + "avatar/" + name;
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("avatar", account.avatar);
        return NewsServer.ok(data);
    }

    Object avatar(NewsServer.Request request) {
        byte[] image = avatars.get(request.param("name"));
        return image == null ? NewsServer.fail("no such avatar: " + request.param("name")) : image;
    }
}

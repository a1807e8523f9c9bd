/*
 * Holds a user's profile and keeps it as one JSON string under the key UserInfo, inside a
 * shared-preference store that is also named UserInfo and is accessed through AppSharePreference.
 * The saveUserInfo overloads write that string. getUserInfo(Context) reads it back and parses it
 * with fastjson into a UserInfo, falling back to a blank instance. Login state is worked out from
 * whether userid is empty. loginOut stores "{}", which parses to an instance whose userid keeps
 * its empty default, so isLogin then reports false.
 */
package com.cydelio.model.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.ixnevex.reslib.shared.AppSharePreference;

import java.util.HashMap;
import java.util.Map;

public class UserInfo {

    /**
     * This one constant is the preference store name, the key inside that store and the log tag,
     * so changing it hides every profile saved under the old value.
     */
    public static final String UserInfo = "UserInfo";

    /**
     * An empty userid is what marks a logged-out user, and the empty default is what makes a
     * parsed "{}" count as logged out.
     */
    protected String userid = "";

    public int getIntegral_status_comment() {
        return integral_status_comment;
    }

    public void setIntegral_status_comment(int integral_status_comment) {
        this.integral_status_comment = integral_status_comment;
    }

    public int getIntegral_status_read() {
        return integral_status_read;
    }

    public void setIntegral_status_read(int integral_status_read) {
        this.integral_status_read = integral_status_read;
    }

    public int getIntegral_status_share() {
        return integral_status_share;
    }

    public void setIntegral_status_share(int integral_status_share) {
        this.integral_status_share = integral_status_share;
    }

    protected int integral_status_comment, integral_status_read, integral_status_share;

    protected String username = "";
    protected String nickname = "";
    protected String mobile = "";
    protected String avatar = "";
    protected int redites;
    protected String userauth = "";
    protected int groupId;
    protected String token = "";
    protected int collectionCount;

    protected boolean registrationToday;

    protected int sex;

    protected String birthday = "";

    protected String platformInfo = "";

    protected String weChatInfo = "";

    protected String realName = "";

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getRedites() {
        return redites;
    }

    public void setRedites(int redites) {
        this.redites = redites;
    }

    public String getUserauth() {
        return userauth;
    }

    public void setUserauth(String userauth) {
        this.userauth = userauth;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public boolean isRegistrationToday() {
        return registrationToday;
    }

    public void setRegistrationToday(boolean registrationToday) {
        this.registrationToday = registrationToday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPlatformInfo() {
        return platformInfo;
    }

    public void setPlatformInfo(String platformInfo) {
        this.platformInfo = platformInfo;
    }

    public String getWeChatInfo() {
        return weChatInfo;
    }

    public void setWeChatInfo(String weChatInfo) {
        this.weChatInfo = weChatInfo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public static String getUserinfo() {
        return UserInfo;
    }


    /**
     * Returns the stored JSON text, or null when the key is absent. A call with only a Context
     * resolves to the UserInfo-returning overload, because Java prefers fixed arity, so reaching
     * this one needs at least one extra argument.
     */
    public static String getUserInfo(Context context, Object... datas) {
        String userInfo;
        Map<String, ? extends Object> map = AppSharePreference.getSharedData(UserInfo, context);
        if (map.containsKey(UserInfo)) {
            userInfo = String.valueOf(map.get(UserInfo));
        } else {
            userInfo = null;
        }

        return userInfo;
    }



    /**
     * Never returns null. When the key is absent or parsing throws, the result is a fresh instance
     * with every field at its declared default, so isLogin on it is false.
     */
    public static UserInfo getUserInfo(Context context) {
        UserInfo userInfo;
        Map<String, ? extends Object> map = AppSharePreference.getSharedData(UserInfo, context);
        if (map.containsKey(UserInfo)) {
            String userInfoString = String.valueOf(map.get(UserInfo));
            try {
                // fastjson creates the object through the no-argument constructor, so any field
                // missing from the stored JSON keeps its initializer value, e.g. "{}" leaves
                // userid as "".
                userInfo = JSONObject.parseObject(userInfoString, UserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(UserInfo, e.getMessage());
                userInfo = new UserInfo();
            }
        } else {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }

    /**
     * A null object is skipped, so whatever was stored before stays in place.
     */
    public static void saveUserInfo(org.json.JSONObject jsonObject, Context context) {
        if (jsonObject != null) {
            Map<String, String> map = new HashMap<String, String>();
            map.put(UserInfo, jsonObject.toString());
            AppSharePreference.saveData(UserInfo, map, context);
        }
    }

    public static void saveUserInfo(String user, Context context) {
        // Null or empty text is ignored, so this method cannot clear the stored profile; loginOut
        // writes "{}" instead.
        if (!TextUtils.isEmpty(user)) {
            Map<String, String> map = new HashMap<String, String>();
            map.put(UserInfo, user);
            AppSharePreference.saveData(UserInfo, map, context);
        }
    }

    /**
     * Reads and parses storage on every call, so the answer reflects the most recent save.
     */
    public static boolean isLogin(Context context) {
        UserInfo userInfo = getUserInfo(context);
        return userInfo.isLogin();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(userid);
    }

    public static void loginOut(Context context) {
        // "{}" is not empty, so it passes the guard in saveUserInfo, and it later parses to an
        // all-default, logged-out instance.
        saveUserInfo("{}", context);
    }
}

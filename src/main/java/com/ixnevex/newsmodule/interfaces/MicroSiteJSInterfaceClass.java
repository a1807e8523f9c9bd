/*
 * Connects a web page to native screens and marks page URLs as opened inside the app. callAndroid
 * picks login or regist from a tag string, and each one loads an activity class by name and starts
 * it with the stored Context. getUrl adds the is_app=1 query parameter.
 */
package com.ixnevex.newsmodule.interfaces;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class MicroSiteJSInterfaceClass {
    public static final String AndroidJSNode = "android";
    public static final String mark = "is_app=1";
    //登录
    final String login = "login";
    //注册
    final String regist = "regist";
    
    protected Context context;
    
    public MicroSiteJSInterfaceClass(Context context) {
        this.context = context;
    }
    
    /**
     * A null, empty or unknown tag does nothing, and the objects arguments are never read.
     */
    public void callAndroid(String tag, Object... objects) {
        if (!TextUtils.isEmpty(tag)) {
            if (login.equals(tag)) {
                login();
            } else if (regist.equals(tag)) {
                regist();
            }
        }
    }
    
    //登录
    public void login() {
        Class c;
        try {
            // The screen class is found by name at run time. If it is not present, the
            // ClassNotFoundException is caught and printed, and no screen opens.
            c = this.getClass().getClassLoader().loadClass("com.ixnevex.newsdetail.activity.LoginActivity");
            Intent intent = new Intent();
            intent.setClass(context, c);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
    
    //注册
    public void regist() {
        Class c;
        try {
            c = this.getClass().getClassLoader().loadClass("com.ixnevex.newsdetail.activity.RegisterActivity");
            Intent intent = new Intent();
            intent.setClass(context, c);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
    
    public String getUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                if (!url.contains(mark)) {
                    url = url.concat("&").concat(mark);
                }
            } else {
                if (!url.contains(mark)) {
                    url = url.concat("?").concat(mark);
                }               
            }
        }
        return url;
    }
}

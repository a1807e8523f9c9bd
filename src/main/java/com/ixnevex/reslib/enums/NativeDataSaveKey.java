/*
 * Plain string constants with no behavior; each value equals its field name, so the stored keys
 * read the same as the code.
 */
package com.ixnevex.reslib.enums;

/**
 * App参数保存在SharedPreferences中使用到的常量保存
 */
public class NativeDataSaveKey {
    public final static String SplashImage = "SplashImage";
    public final static String GuideImageLooked = "GuideImageLooked";

    public final static String FirstOpen = "FirstOpen";
    public final static String SplashImageURL = "SplashImageURL";
}

/*
 * Integer codes for the type field of ArticleItem, plus display labels for some of them.
 */
package com.cydelio.model.news;

import android.util.SparseArray;

public final class NewsType {
    /**
     * Only six of the codes have a label; get returns null for NEWS, LINK, BROKE, VIRTUAL,
     * ACTIVITY and COMPONENT.
     */
    public static final SparseArray<String> NewsTypeLable = new SparseArray<String>();

    static {
        // These are compile-time constants, so using them above their declarations is allowed.
        NewsTypeLable.put(NewsType.PHOTOS, "图集");
        NewsTypeLable.put(NewsType.LIVE, "直播");
        NewsTypeLable.put(NewsType.VIDEO, "视频");
        NewsTypeLable.put(NewsType.TOPIC, "专题");
        NewsTypeLable.put(NewsType.AUDIO, "音频");
        NewsTypeLable.put(NewsType.FM, "FM");


    }

    public final static int NEWS = 1;
    public final static int PHOTOS = 2;
    public final static int LIVE = 3;
    public final static int LINK = 4;
    public final static int VIDEO = 5;

    public final static int BROKE = 7;
    public final static int TOPIC = 8;
    public final static int VIRTUAL = 9;
    public final static int ACTIVITY = 10;
    public final static int AUDIO = 11;
    public static final int FM = 12;

    /**
     * ArticleListData gives this type to entries built from the components array; it is far
     * outside the range of the other codes.
     */
    public static final int COMPONENT = 10086;

}

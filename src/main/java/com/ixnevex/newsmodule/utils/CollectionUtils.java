/*
 * Keeps two local xUtils tables. ReadNewsItem rows store one article id each, and a static cache
 * of them is loaded lazily by hadRead and reloaded after each save in addReadRecord. A
 * CollectionData row, keyed by a caller-given string, holds that key's favourites as one fastjson
 * array of ArticleItem. The collection methods read that row, parse it, match articles by getId(),
 * and write the whole array back. Database and parse errors are printed and swallowed, so readers
 * fall back to an empty list or false.
 */
package com.ixnevex.newsmodule.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.exception.DbException;
import com.ixnevex.newsmodule.R;
import com.cydelio.model.news.ArticleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Read records and collected (favorite) articles, stored in the local database
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * Cache of read ids; it is filled on first hadRead and refreshed only by addReadRecord, so
     * records saved by other means are not seen.
     */
    protected static List<ReadNewsItem> UserReadNewsItems = null;

    public static class ReadNewsItem {
        /**
         * xUtils primary key: one row per article id.
         */
        @Id
        public String newsId;

    }

    public static class CollectionData {

        /**
         * Primary key holding the caller's key string, whatever it identifies.
         */
        @Id
        public String userID;

        /**
         * The JSON array of all collected articles for this key.
         */
        public String articleData;

    }


    /**
     * 获取已经阅读文章列表
     *
     * @param context
     * @return 查询失败时返回空列表
     */
    public static List<ReadNewsItem> getReadNewsItems(Context context) {

        List<ReadNewsItem> entities = null;

        DbUtils dbUtils = DbUtils.create(context);

        boolean isRequestSuccess = false;

        try {
            entities = dbUtils.findAll(ReadNewsItem.class);
            isRequestSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // Both a thrown error and a null result become an empty list, so callers never get
            // null.
            if (!isRequestSuccess || entities == null) {
                entities = new ArrayList<>();
            }

        }

        return entities;
    }


    /**
     * 是否已读该文章
     *
     * @param context
     */
    public static boolean hadRead(Context context, String newsID) {
        boolean hadRead = false;
        // An empty id returns false without touching the database.
        if (!TextUtils.isEmpty(newsID)) {
            if (UserReadNewsItems == null) {
                UserReadNewsItems = getReadNewsItems(context);
            }
            try {
                for (ReadNewsItem item : UserReadNewsItems) {
                    if (newsID.equals(item.newsId)) {
                        hadRead = true;
                        break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return hadRead;

    }

    /**
     * 添加一条已读文章记录
     *
     * @param context
     */
    public static void addReadRecord(Context context, String newsID) {
        if (!TextUtils.isEmpty(newsID)) {
            DbUtils dbUtils = DbUtils.create(context);
            boolean isExist = false;
            try {
                // If findAll throws, or returns null and the loop throws, isExist stays false and
                // the finally block still saves, so only a found match prevents the insert.
                List<ReadNewsItem> entities = dbUtils.findAll(ReadNewsItem.class);
                for (ReadNewsItem item : entities) {
                    if (newsID.equals(item.newsId)) {
                        isExist = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (!isExist) {
                    ReadNewsItem entity = new ReadNewsItem();
                    entity.newsId = newsID;
                    try {
                        dbUtils.save(entity);
                        // Reloading after the save keeps hadRead consistent with the new record.
                        UserReadNewsItems = getReadNewsItems(context);
                    } catch (DbException e) {
                        e.printStackTrace();

                    }
                }
            }

        }
    }


    /**
     * 添加新闻 收藏
     *
     * @param context
     */
    public static void addCollectionNewsItem(Context context, String key, ArticleItem articleItem) {


        DbUtils db = DbUtils.create(context);
        CollectionData data = null;
        try {
            data = db.findById(CollectionData.class, key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<ArticleItem> articleItems;
        boolean hadSaved = false;
        // A missing row, an empty field or an unparseable array all start from an empty list.
        if (data == null || TextUtils.isEmpty(data.articleData)) {
            articleItems = new ArrayList<>();
        } else {
            articleItems = JSONArray.parseArray(data.articleData, ArticleItem.class);
            if (articleItems != null) {
                for (ArticleItem item : articleItems) {
                    // A duplicate id shows "had collected" and skips the write.
                    if (articleItem.getId() == item.getId()) {
                        hadSaved = true;
                        Toast.makeText(context, R.string.had_collected, Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
            } else {
                articleItems = new ArrayList<>();
            }
        }

        // Captured before data may be created below, so it records whether a row was found; a
        // lookup error also counts as no row.
        boolean isExistInDb = data != null;

        if (!hadSaved) {
            if (data == null) {
                data = new CollectionData();
                data.userID = key;
            }
            try {
                articleItems.add(articleItem);
                data.articleData = JSONArray.toJSONString(articleItems);
                if (isExistInDb) {
                    // Example: a row holding [A(id 1)] plus B(id 2) becomes [A,B] via
                    // saveOrUpdate, while a new key is inserted with saveBindingId.
                    db.saveOrUpdate(data);
                } else {
                    db.saveBindingId(data);
                }
                Toast.makeText(context, R.string.collection_success, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, R.string.collection_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 收藏的新闻 取消收藏
     *
     * @param context
     * @param key
     * @param articleItem
     */
    public static void deleteCollectionNewsItem(Context context, String key, ArticleItem articleItem) {
        DbUtils db = DbUtils.create(context);
        CollectionData data = null;
        try {
            data = db.findById(CollectionData.class, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data != null && !TextUtils.isEmpty(data.articleData)) {

            List<ArticleItem> articleItems = JSONArray.parseArray(data.articleData, ArticleItem.class);
            if (articleItems != null) {
                for (ArticleItem item : articleItems) {
                    if (articleItem.getId() == item.getId()) {
                        try {
                            // Only the first match is removed; breaking right after the removal is
                            // needed because continuing the for-each over the changed list throws
                            // ConcurrentModificationException.
                            articleItems.remove(item);
                            data.articleData = JSONArray.toJSONString(articleItems);
                            db.saveOrUpdate(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failed write returns early without the toast.
                            return;
                        }
                        break;
                    }
                }
            }
        }
        // The cancel toast shows even when no row or no matching article was found.
        Toast.makeText(context, R.string.collection_cancel, Toast.LENGTH_SHORT).show();
    }


    /**
     * Get collection news list
     *
     * @param context
     * @return If no collection return empty list, No NullPointException
     */

    public static List<ArticleItem> getCollectionNewsList(Context context, String key) {
        DbUtils db = DbUtils.create(context);
        List<ArticleItem> articleItems = null;
        try {
            CollectionData data = db.findById(CollectionData.class, key);
            if (data != null && !TextUtils.isEmpty(data.articleData)) {
                // A parse or database failure leaves articleItems null, which the next step turns
                // into an empty list.
                articleItems = JSONArray.parseArray(data.articleData, ArticleItem.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (articleItems == null) {
            articleItems = new ArrayList<>();
        }

        return articleItems;
    }

    /**
     * 该新闻是否已被收藏
     */
    public static boolean hadCollectionNewsItem(Context context, String key, ArticleItem articleItem) {
        DbUtils db = DbUtils.create(context);
        CollectionData data = null;
        try {
            data = db.findById(CollectionData.class, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data != null && !TextUtils.isEmpty(data.articleData)) {
            List<ArticleItem> articleItems = JSONArray.parseArray(data.articleData, ArticleItem.class);
            if (articleItems != null) {
                for (ArticleItem item : articleItems) {
                    // The first matching id returns true; a missing row, empty data, unparseable
                    // JSON or a database error all give false.
                    if (articleItem.getId() == item.getId()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

}

/*
 * Holds one news article as a bean that fastjson fills by property name, and passes it between
 * components as a Parcelable. writeToParcel and CREATOR must handle the fields in the same order,
 * because the parcel carries no field names. parse builds an item from a JSON string and keeps
 * that string in orginData; for photo-set items it replaces orginData with the image array
 * stripped of empty entries. clone gives a shallow field-by-field copy.
 */
package com.cydelio.model.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class ArticleItem implements Parcelable, Cloneable {
    protected int cid;
    protected String content;
    protected int commentCount;
    protected String image;
    protected int id;
    protected String isComment;
    protected String listPic;
    protected String audio;
    protected String summary;
    protected String logo;
    protected String title;
    protected int type;
    protected String url;
    protected String videoType;
    protected String vid;
    protected String video;
    protected String prop4;
    protected String prop2;
    protected String parentId;
    protected String htmlUrl;
    protected String publishdate;
    protected String icon;
    /**
     * Holds the JSON text the item came from, or, for photo items built by parse, the filtered
     * image array. It is parceled along with the other fields.
     */
    public String orginData;  //原始Json值
    /**
     * Slot for attaching extra data. It is not written to the parcel, so it is null after
     * unparceling.
     */
    public Object extendField;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Shared formatter with a day-precision pattern in the device's default locale.
     */
    public static final SimpleDateFormat DateFormat = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault());

    public ArticleItem() {
        // Starts the publish date as an empty string, so an item that never receives a date
        // reports "" rather than null.
        publishdate = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The concatenation turns a null orginData into the text "null", so after a round trip
        // orginData is never null.
        dest.writeString("" + orginData);
        // From here on, the order must match createFromParcel field for field; adding a field on
        // only one side shifts every later read.
        dest.writeInt(id);
        dest.writeInt(cid);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(logo);
        dest.writeString(summary);
        dest.writeString(url);
        dest.writeString(content);
        dest.writeInt(commentCount);
        dest.writeString(image);
        dest.writeString(videoType);
        dest.writeString(vid);
        dest.writeString(prop4);
        dest.writeString(prop2);
        dest.writeString(parentId);
        dest.writeString(listPic);
        dest.writeString(htmlUrl);
        dest.writeString(video);
        dest.writeString(audio);
        dest.writeString(publishdate);
        dest.writeString(isComment);
        dest.writeString(icon);

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getProp4() {
        return prop4;
    }

    public void setProp4(String prop4) {
        this.prop4 = prop4;
    }

    public String getProp2() {
        return prop2;
    }

    public void setProp2(String prop2) {
        this.prop2 = prop2;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getListPic() {
        return listPic;
    }

    public void setListPic(String listPic) {
        this.listPic = listPic;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String getVideo() {
        return video;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getPublishdate() {
        return publishdate;
    }

    public void setPublishdate(String publishdate) {
        this.publishdate = publishdate;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public Object getExtendField() {
        return extendField;
    }

    public void setExtendField(Object extendField) {
        this.extendField = extendField;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }


    /**
     * Makes a shallow copy through Object.clone, so strings and extendField are shared with the
     * original. If cloning throws, the item itself is returned instead of a copy.
     */
    public Object clone() {
        Object newObj = this;
        try {
            newObj = super.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newObj;
    }


    /**
     * Rebuilds an item by reading values in exactly the order writeToParcel wrote them;
     * extendField is left null.
     */
    public static Parcelable.Creator<ArticleItem> CREATOR = new Parcelable.Creator<ArticleItem>() {
        @Override
        public ArticleItem[] newArray(int size) {
            return new ArticleItem[size];
        }

        @Override
        public ArticleItem createFromParcel(Parcel source) {
            ArticleItem articleItem = new ArticleItem();
            // orginData is assigned directly because it has no setter.
            articleItem.orginData = source.readString();
            articleItem.setId(source.readInt());
            articleItem.setCid(source.readInt());
            articleItem.setType(source.readInt());
            articleItem.setTitle(source.readString());
            articleItem.setLogo(source.readString());
            articleItem.setSummary(source.readString());
            articleItem.setUrl(source.readString());
            articleItem.setContent(source.readString());
            articleItem.setCommentCount(source.readInt());
            articleItem.setImage(source.readString());
            articleItem.setVideoType(source.readString());
            articleItem.setVid(source.readString());
            articleItem.setProp4(source.readString());
            articleItem.setProp2(source.readString());
            articleItem.setParentId(source.readString());
            articleItem.setListPic(source.readString());
            articleItem.setHtmlUrl(source.readString());
            articleItem.setVideo(source.readString());
            articleItem.setAudio(source.readString());
            articleItem.setPublishdate(source.readString());
            articleItem.setIsComment(source.readString());
            articleItem.setIcon(source.readString());

            return articleItem;
        }
    };


    public static ArticleItem parse(String jsonArticle) {
        // fastjson's bean binding fills the fields from JSON keys that match property names.
        ArticleItem item = JSONObject.parseObject(jsonArticle, ArticleItem.class);

        // The raw input is recorded first, so non-photo items, and photo items whose image fails
        // to parse, keep the full article JSON.
        item.orginData = jsonArticle;
        // For photo sets, the image property must hold a JSON array in text form; empty objects
        // and entries that are not objects are dropped. For example, an image value of
        // [{"u":"a"},{},null] yields [{"u":"a"}].
        if (item.getType() == NewsType.PHOTOS && !TextUtils.isEmpty(item.getImage())) {//剔除图集中的空对象
            try {
                JSONArray images = new JSONArray(item.getImage());
                JSONArray newImages = new JSONArray();
                for (int i = 0; i < images.length(); i++) {
                    org.json.JSONObject object = images.optJSONObject(i);
                    if (object != null && object.keys().hasNext())
                        newImages.put(object);
                }
                // The filtered array replaces orginData and not image, so getImage still returns
                // the unfiltered text.
                item.orginData = newImages.toString();
            } catch (JSONException e) {
                // When the image array is malformed, the exception is printed and orginData keeps
                // the article JSON.
                e.printStackTrace();
            }
        }
        return item;

    }
}

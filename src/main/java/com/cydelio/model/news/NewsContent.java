/*
 * Detail-content bean with setters only; writeToParcel flattens it into twelve values, eleven
 * strings and one int (allowcomment, eighth), and any reader must rebuild it from that same
 * sequence.
 */
package com.cydelio.model.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One article's detail content, filled by fastjson from the answer's "data" object. Subclasses
 * read it back from a parcel in the order {@link #writeToParcel} writes it.
 */
public class NewsContent implements Parcelable {
    private String content;
    private String title;
    private String topicid;
    private String shareurl;
    private String source;
    private String contentid;
    private String description;
    /**
     * The only int field, so it is the one value in the parcel sequence written with writeInt.
     */
    private int allowcomment;
    private String sorttime;
    /**
     * Kept as the server's text; nothing in this class parses the sort or publish times.
     */
    private String published;
    private String thumb;
    private String comments;

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAllowcomment(int allowcomment) {
        this.allowcomment = allowcomment;
    }

    public void setSorttime(String sorttime) {
        this.sorttime = sorttime;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: a reader must read content, title, topicid, shareurl, source, contentid
        // and description as strings, then one int, then sorttime, published, thumb and comments
        // as strings.
        dest.writeString(content);
        dest.writeString(title);
        dest.writeString(topicid);
        dest.writeString(shareurl);
        dest.writeString(source);
        dest.writeString(contentid);
        dest.writeString(description);
        // A reader that uses readString at this point shifts every later value by one, so thumb
        // would end up holding published, for example.
        dest.writeInt(allowcomment);
        dest.writeString(sorttime);
        dest.writeString(published);
        dest.writeString(thumb);
        dest.writeString(comments);
    }
}

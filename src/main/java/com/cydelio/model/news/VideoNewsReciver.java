/*
 * Reads a video news response into a VideoNewsContent, then expands its video property, a JSON
 * array in text form, into VideoItem objects. readFromJson fills time, state and message itself
 * instead of calling the parent reader. VideoNewsContent appends the video text to the parent
 * NewsContent parcel, so its CREATOR must read the parent's fields in the parent's write order
 * before it reads video. videoItems is not parceled and is null after unparceling until it is
 * parsed again.
 */
package com.cydelio.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoNewsReciver extends NewsDataReciver {
    public VideoNewsContent videoNewsContent;


    @Override
    public void readFromJson(JSONObject jsonObject) throws JSONException {
        // When the response has no time, the current epoch milliseconds are stored as text.
        time = jsonObject.optString("time", String.valueOf(System
                .currentTimeMillis()));
        // A missing state reads as false, and the parsing below still runs whenever data is
        // present.
        state = jsonObject.optBoolean("state", false);
        message = jsonObject.optString("message", "");
        JSONObject data = jsonObject.optJSONObject("data");
        if (data != null) {
            // fastjson binds data's keys to the content bean, including video through setVideo.
            videoNewsContent = com.alibaba.fastjson.JSONObject.parseObject(
                    data.toString(), VideoNewsContent.class);
            if (videoNewsContent != null) {
                // Runs only after binding, because it reads the video text that the binding filled
                // in.
                videoNewsContent.videoItems = JSONArray.parseArray(
                        videoNewsContent.video, VideoItem.class);
            }
        }
    }

    public static class VideoNewsContent extends NewsContent {
        /**
         * The video list as JSON text; videoItems is derived from it.
         */
        private String video;
        /**
         * Filled only by readFromJson; it is neither parceled nor rebuilt by CREATOR.
         */
        public List<VideoItem> videoItems = null;

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parent fields go first and video last; createFromParcel reads them in the same
            // sequence.
            super.writeToParcel(dest, flags);
            dest.writeString(video);
        }

        public static final Parcelable.Creator<VideoNewsContent> CREATOR = new Parcelable.Creator<VideoNewsContent>() {
            @Override
            public VideoNewsContent createFromParcel(Parcel in) {
                VideoNewsContent content = new VideoNewsContent();
                // Each setter call consumes the next parcel value, so this sequence must follow
                // NewsContent.writeToParcel's order exactly, with allowcomment as the only int.
                content.setContent(in.readString());
                content.setTitle(in.readString());
                content.setTopicid(in.readString());
                content.setShareurl(in.readString());
                content.setSource(in.readString());
                content.setContentid(in.readString());
                content.setDescription(in.readString());
                content.setAllowcomment(in.readInt());
                content.setSorttime(in.readString());
                content.setPublished(in.readString());
                content.setThumb(in.readString());
                content.setComments(in.readString());
                // video is read last because writeToParcel appends it after the parent's fields.
                content.setVideo(in.readString());
                return content;
            }

            @Override
            public VideoNewsContent[] newArray(int size) {
                return new VideoNewsContent[size];
            }
        };

    }

    /**
     * One playable video entry bound by fastjson from the video array; any key missing from the
     * JSON leaves its field at the default.
     */
    public static class VideoItem implements Serializable {
        private static final long serialVersionUID = 2250367977514793910L;
        protected String title;
        protected String description;
        private String pic;
        private String id;
        private String host;
        private int setid;
        private String jsonfile;
        private String formatsUrl;
        /**
         * A plain int, so a missing duration reads as 0.
         */
        private int duration;
        private String realUrl;

        public String getRealUrl() {
            return realUrl;
        }

        public void setRealUrl(String realUrl) {
            this.realUrl = realUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public int getSetid() {
            return setid;
        }

        public void setSetid(int setid) {
            this.setid = setid;
        }

        public String getJsonfile() {
            return jsonfile;
        }

        public void setJsonfile(String jsonfile) {
            this.jsonfile = jsonfile;
        }

        public String getFormatsUrl() {
            return formatsUrl;
        }

        public void setFormatsUrl(String formatsUrl) {
            this.formatsUrl = formatsUrl;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        /**
         * Static getter that returns the fixed serialVersionUID.
         */
        public static long getSerialversionuid() {
            return serialVersionUID;
        }


    }
}

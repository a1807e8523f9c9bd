package com.cydelio.model.news;

import java.io.Serializable;

/**
 * The pictures of a photo group: each PhotoItem is one picture (its address, its thumbnail and its
 * caption), as the photo detail screen pages through them.
 */
public class GroupPhotoDataReciver extends BaseMessageReciver {

    public static class PhotoItem implements Serializable {

        private static final long serialVersionUID = 1L;

        protected String image;
        protected String thumb;
        protected String note;

        public void setImage(String image) {
            this.image = image;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getNote() {
            return note;
        }
    }
}

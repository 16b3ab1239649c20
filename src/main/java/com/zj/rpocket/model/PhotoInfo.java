/*
 * Keeps a full image path, a thumbnail path and a selection flag, each read and written directly.
 */
package com.zj.rpocket.model;

/**
 * A picture on the device, as listed by the gallery.
 */
public class PhotoInfo {
    String imgPath;
    String thumbImgPath;
    /**
     * A primitive boolean starts false, so a new PhotoInfo reports isSelected() as false until
     * setSelected(true) runs.
     */
    boolean selected;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getThumbImgPath() {
        return thumbImgPath;
    }

    public void setThumbImgPath(String thumbImgPath) {
        this.thumbImgPath = thumbImgPath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * Describes one inspection task or question inside a PollingBatch and collects the inspector's
 * input for it. It holds display text, location text, an option list and a photo list of
 * PollingCheckItem, a single photo File, and answer fields. remark, signature and answer start as
 * empty strings; the other fields start as null.
 */
package com.zj.rpocket.activity.Yore.SaveLast;

import java.io.File;
import java.util.List;

public class PollingSection {

    /**
     * title and code have setters only, with no getters in this class.
     */
    String title;
    String subtitle;
    String code;
    String description;

    String address;
    String district;

    List<PollingCheckItem> photos;
    /**
     * A single File kept apart from the photos list, so one section can carry both.
     */
    File photoFile;                         // 照片

    /**
     * remark, signature and answer start as "", so reading them before any input gives empty text
     * rather than null.
     */
    String remark = "";                     // 备注
    String signature = "";
    String id;
    String type;
    String content;
    /**
     * optionType and isRequired are set as text and have no getters here; isRequired is a String,
     * not a boolean.
     */
    String optionType;
    String isRequired;
    String answer = "";
    String answerRemark;
    /**
     * The setters store the list they are given, so the caller and this section share the same
     * photos and optionList objects.
     */
    List<PollingCheckItem> optionList;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public List<PollingCheckItem> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PollingCheckItem> photos) {
        this.photos = photos;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public File getPhotoFile() {
        return photoFile;
    }

    public void setPhotoFile(File photoFile) {
        this.photoFile = photoFile;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerRemark(String answerRemark) {
        this.answerRemark = answerRemark;
    }

    public List<PollingCheckItem> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<PollingCheckItem> optionList) {
        this.optionList = optionList;
    }
}

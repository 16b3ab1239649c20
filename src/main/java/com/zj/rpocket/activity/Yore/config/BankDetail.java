/*
 * Plain data holder for one bank entry: seven optional flags, four text fields and the list of its
 * sub-branches, read and written only through the accessors below or directly by code in the same
 * package, since the fields are package-private. The flags are Boolean objects, so each can be
 * null as well as true or false.
 */
package com.zj.rpocket.activity.Yore.config;

import java.util.List;

public class BankDetail {
    /**
     * Unset flags stay null; assigning a getter's null result to a primitive boolean throws
     * NullPointerException.
     */
    Boolean visible;
    Boolean enabled;
    Boolean selectable;
    Boolean expanded;
    Boolean checked;
    Boolean archived;
    Boolean pinned;
    String title;
    String subtitle;
    String remark;
    String footer;
    /**
     * Holds the very list passed to setItems, so changes made through either reference show in
     * both.
     */
    List<SubBankItem> items;

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getSelectable() {
        return selectable;
    }

    public void setSelectable(Boolean selectable) {
        this.selectable = selectable;
    }

    public Boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public Boolean getArchived() {
        return archived;
    }

    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public Boolean getPinned() {
        return pinned;
    }

    public void setPinned(Boolean pinned) {
        this.pinned = pinned;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public List<SubBankItem> getItems() {
        return items;
    }

    public void setItems(List<SubBankItem> items) {
        this.items = items;
    }
}

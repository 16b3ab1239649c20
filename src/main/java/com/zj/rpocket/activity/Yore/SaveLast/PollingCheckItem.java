/*
 * Describes one selectable option or photo entry, as used in PollingSection's optionList and
 * photos lists.
 */
package com.zj.rpocket.activity.Yore.SaveLast;

public class PollingCheckItem {
    String name; // 巡检项名称
    String value;
    String hint;
    /**
     * checked and selected start at false rather than null, so getChecked and getSelected return
     * false until a setter is called.
     */
    Boolean checked = false;
    String id;
    String content;
    Boolean selected = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}

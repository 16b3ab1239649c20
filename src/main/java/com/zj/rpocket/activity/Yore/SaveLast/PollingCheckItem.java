package com.zj.rpocket.activity.Yore.SaveLast;

/**
 * One check entry. The checked flag starts false.
 */
public class PollingCheckItem {
    String name; // 巡检项名称
    String value;
    String hint;
    /**
     * A boxed Boolean. Passing null to setChecked makes an unboxing caller throw.
     */
    Boolean checked = false;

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
}

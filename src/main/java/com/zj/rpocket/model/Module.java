/*
 * Carries one item's display data: a clickable flag, an int icon value and instruction text.
 * canClick is false and icon is 0 until they are set.
 */
package com.zj.rpocket.model;

public class Module {
    private boolean canClick;
    private int icon;
    private String instruction;

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}

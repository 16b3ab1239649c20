/*
 * Serializable holder of one settlement option as four strings, ids, settle_cycle, settle_desc and
 * settle_name, each with a plain getter and setter.
 */
package com.zj.rpocket.model;

import java.io.Serializable;

public class CalWayInfo implements Serializable {

    /**
     * No serialVersionUID is declared, so adding, removing or renaming fields changes the computed
     * one, and older serialized copies will no longer deserialize.
     */
    String ids;
    String settle_cycle;
    String settle_desc;
    String settle_name;

    public String getSettle_cycle() {
        return settle_cycle;
    }

    public void setSettle_cycle(String settle_cycle) {
        this.settle_cycle = settle_cycle;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getSettle_desc() {
        return settle_desc;
    }

    public void setSettle_desc(String settle_desc) {
        this.settle_desc = settle_desc;
    }



    public String getSettle_name() {
        return settle_name;
    }

    public void setSettle_name(String settle_name) {
        this.settle_name = settle_name;
    }
}

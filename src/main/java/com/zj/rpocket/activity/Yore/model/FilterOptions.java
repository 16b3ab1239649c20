package com.zj.rpocket.activity.Yore.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of the ID-card / business-licence repeat check: enabled and tags for the ID card,
 * selected and names for the licence.
 */
public class FilterOptions {
    /**
     * Both flags default to false until set.
     */
    boolean enabled;
    boolean selected;
    /**
     * Both lists start empty, so callers can add to them directly. A setter can still replace
     * either list with null.
     */
    List<String> tags = new ArrayList<>();
    List<String> names = new ArrayList<>();

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getNames() {
        return names;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }
}

// Stand-in for PagerBottomTabStrip's NavigationController: the selected tab and the selection listeners.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

public class c {
    private final PageNavigationView view;
    private final List<me.majiajie.pagerbottomtabstrip.a.a_2> listeners = new ArrayList<>();
    private int selected;

    c(PageNavigationView view) {
        this.view = view;
        view.setController(this);
        view.showSelected(selected);
    }

    /** addTabItemSelectedListener */
    public void a(me.majiajie.pagerbottomtabstrip.a.a_2 listener) {
        listeners.add(listener);
    }

    /** Selects the tab and tells the listeners; on the tab already selected it reports the repeat. */
    public void setSelect(int index) {
        if (index == selected) {
            for (me.majiajie.pagerbottomtabstrip.a.a_2 listener : new ArrayList<>(listeners)) {
                listener.a(index);
            }
            return;
        }
        int old = selected;
        selected = index;
        view.showSelected(index);
        for (me.majiajie.pagerbottomtabstrip.a.a_2 listener : new ArrayList<>(listeners)) {
            listener.a(index, old);
        }
    }

    public int getSelected() {
        return selected;
    }

    /** A tap on a tab. */
    void onTap(int index) {
        setSelect(index);
    }

    public int getItemCount() {
        return view.getChildCount();
    }
}

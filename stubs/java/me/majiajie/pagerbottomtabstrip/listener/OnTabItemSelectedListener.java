// Stand-in for PagerBottomTabStrip's OnTabItemSelectedListener: onSelected(index, old) when another
// tab is selected, onRepeat(index) when the current tab is tapped again.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}

// Stand-in for PagerBottomTabStrip's OnTabItemSelectedListener: a(index, old) when another tab is
// selected, a(index) when the current tab is tapped again.
package me.majiajie.pagerbottomtabstrip.a;

public interface a_2 {
    void a(int index, int old);

    void a(int index);
}

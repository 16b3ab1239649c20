// Stand-in for citypickerview's CityPickerView (under the short name the app constructs); the app only
// constructs it.
package com.lljjcoder.style.citypickerview;

public class a_2 {
    public a_2() {
    }
}

// Stand-in for citypickerview's CityPickerView; the app only constructs it.
package com.lljjcoder.style.citypickerview;

public class CityPickerView {
    public CityPickerView() {
    }
}

// Stand-in for the Baidu search SDK's GeoCoder: reverse geocoding answered, on the main thread, from the
// place list (the nearest place gives the province, city, district and street).
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Gazetteer;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) return false;
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        // The nearest listed place is used however far away it is, so every point gets some
        // address; the SDK queries its online service instead.
        Gazetteer.Place place = Gazetteer.nearest(option.location);
        if (place == null) {
            result.error = ReverseGeoCodeResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            ReverseGeoCodeResult.AddressComponent component = new ReverseGeoCodeResult.AddressComponent();
            component.province = place.province;
            component.city = place.city;
            component.district = place.district;
            component.street = place.street;
            result.addressDetail = component;
            result.address = place.province + place.city + place.district + place.street;
        }
        handler.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }
}

// Stand-in for the Baidu search SDK's PoiSearch: searches answered, on the main thread, from the place
// list. Nearby: places within the radius whose name or tag holds the keyword. In a city: the city's
// places holding the keyword; when only other cities have them, AMBIGUOUS_KEYWORD with those cities.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.Gazetteer;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null) return false;
        List<PoiInfo> found = new ArrayList<>();
        for (Gazetteer.Place place : Gazetteer.places()) {
            if (place.matches(option.keyword) && Gazetteer.distance(option.location, place.location) <= option.radius) {
                found.add(place.toPoiInfo());
            }
        }
        PoiResult result = new PoiResult();
        if (found.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.allPoi = found;
        }
        deliver(result);
        return true;
    }

    /**
     * pageNum is ignored and every match comes back at once, whereas the SDK returns results one
     * page at a time.
     */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null) return false;
        List<PoiInfo> found = new ArrayList<>();
        Map<String, CityInfo> elsewhere = new LinkedHashMap<>();
        for (Gazetteer.Place place : Gazetteer.places()) {
            if (!place.matches(option.keyword)) continue;
            if (option.city != null && (place.city.contains(option.city) || option.city.contains(place.city))) {
                found.add(place.toPoiInfo());
            } else {
                CityInfo info = elsewhere.get(place.city);
                if (info == null) {
                    info = new CityInfo();
                    info.city = place.city;
                    elsewhere.put(place.city, info);
                }
                info.num++;
            }
        }
        PoiResult result = new PoiResult();
        if (!found.isEmpty()) {
            result.allPoi = found;
        } else if (!elsewhere.isEmpty()) {
            result.error = SearchResult.ERRORNO.AMBIGUOUS_KEYWORD;
            result.suggestCityList = new ArrayList<>(elsewhere.values());
        } else {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        deliver(result);
        return true;
    }

    private void deliver(PoiResult result) {
        handler.post(() -> {
            if (listener != null) listener.onGetPoiResult(result);
        });
    }
}

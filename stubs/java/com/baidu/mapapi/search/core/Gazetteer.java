// Part of the stand-in for the Baidu search SDK (no such class in the SDK): the place list that geocoding
// and POI search answer from, read from places.txt beside this class (one place a line, tab-separated:
// name, address, province, city, district, street, latitude, longitude, tag).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Gazetteer {

    public static final class Place {
        public final String name;
        public final String address;
        public final String province;
        public final String city;
        public final String district;
        public final String street;
        public final LatLng location;
        public final String tag;

        Place(String[] f) {
            name = f[0];
            address = f[1];
            province = f[2];
            city = f[3];
            district = f[4];
            street = f[5];
            location = new LatLng(Double.parseDouble(f[6]), Double.parseDouble(f[7]));
            tag = f.length > 8 ? f[8] : "";
        }

        public boolean matches(String keyword) {
            return keyword == null || keyword.isEmpty() || name.contains(keyword) || tag.contains(keyword);
        }

        public PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.address = address;
            info.city = city;
            info.location = location;
            return info;
        }
    }

    private static List<Place> places;

    private Gazetteer() {
    }

    public static synchronized List<Place> places() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = Gazetteer.class.getResourceAsStream("places.txt")) {
                if (in != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.trim().isEmpty() || line.startsWith("#")) continue;
                        list.add(new Place(line.split("\t")));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("places.txt unreadable", e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** Distance in metres between two points (haversine). */
    public static double distance(LatLng a, LatLng b) {
        double r = 6371000.0;
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    public static Place nearest(LatLng point) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : places()) {
            double d = distance(point, place.location);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }
}

// Stand-in for the Baidu search SDK's CityInfo: a city where a search found results, and how many.
package com.baidu.mapapi.search.core;

public class CityInfo {
    public String city;
    public int num;
}

// Stand-in for the Baidu map SDK's BaiduMapOptions: the options a map view is created with (none used).
package com.baidu.mapapi.map;

public class BaiduMapOptions {
}

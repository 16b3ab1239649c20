// Stand-in for the Baidu map SDK's OverlayOptions: what describes an overlay added to the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}

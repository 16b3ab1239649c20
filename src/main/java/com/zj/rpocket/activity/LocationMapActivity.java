/*
 * Shows a map centred on the device's location and lets the user pick a place from a list of
 * nearby results, then returns that place to the caller. A location fix creates the first selected
 * place, draws the marker and animates the map there. Each map move in follow mode clears the list
 * and starts two parallel requests around the new centre: a reverse geocode and a nearby keyword
 * search. Their callbacks fill the shared list and set one flag each, and the list appears only
 * when both flags are set. A list tap selects a row and turns follow mode off, and the next map
 * touch turns it back on.
 */
package com.zj.rpocket.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.LocationMapAdatper;
import com.zj.rpocket.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 地图界面
 */

@Deprecated
public class LocationMapActivity extends BaseActivity {
    @BindView(R.id.bmap_View)
    TextureMapView bmapView;
    @BindView(R.id.bmap_center_icon)
    ImageView bmapCenterIcon;
    @BindView(R.id.bmap_listview)
    ListView listView;
    @BindView(R.id.bmap_refresh)
    TextView bmapRefresh;

    private TextView confirmButton;

    private PoiSearch poiSearch;

    /**
     * Set to false on the first location fix, so only that fix can start a reverse geocode and
     * nearby search, unless its map move already does. Later searches come from map moves.
     */
    boolean initialSearchPending = true;

    private GeoCoder geoCoder = null;
    /**
     * Shared with the adapter built in initViews, so an add or clear here shows only after
     * notifyDataSetChanged. After a full load, index 0 holds the reverse-geocoded position and the
     * nearby results follow it.
     */
    private List<PoiInfo> poiList;
    private LocationClient locationClient;
    public MyLocationListener locationListener = new MyLocationListener();

    /**
     * The place the confirm button returns. onPause sets it to null, so the next fix after
     * resuming creates it again and recentres the map.
     */
    private PoiInfo selectedPoi = null;

    /**
     * Becomes true on the first fix that creates selectedPoi. Until then,
     * onGetReverseGeoCodeResult treats every answer as a failure.
     */
    private boolean locationReady = false;
    /**
     * While true, map moves clear the list and search again around the new centre. A list tap sets
     * it false so that its own camera move keeps the list, and any later map touch sets it back.
     */
    private boolean followMap = true;


    private int selectedIndex = 0;
    private LocationMapAdatper adapter;
    private BaiduSDKReceiver sdkReceiver;
    private BaiduMap baiduMap;
    /**
     * Each flag records one of the two parallel answers of a search round. refreshListIfReady
     * shows the list only when both are set, then resets them for the next round.
     */
    private boolean poiLoaded;
    private boolean geoLoaded;

    /**
     * These start as fixed defaults and are replaced by each successful reverse geocode. A result
     * from the search screen can also overwrite city and province.
     */
    private String provinceCity = "";
    private String city = "广州市";
    private String province = "广东省";
    private String district = "天河区";
    private MapStatusUpdate initialStatusUpdate;
    private LatLng centerPoint;


    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_location_map;
    }

    @Override
    protected int getTitleResId() {
        return R.string.location_info;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // header_right is not among the bound fields, so it is looked up by hand and reused as the
        // confirm button.
        confirmButton = (TextView) findViewById(R.id.header_right);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText("确定");

        geoCoder = GeoCoder.newInstance();
        poiList = new ArrayList<>();
        adapter = new LocationMapAdatper(this, poiList);
        listView.setAdapter(adapter);
        MyLocationConfiguration.LocationMode locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        baiduMap = bmapView.getMap();
        // Sets the zoom before any fix arrives; the first fix then zooms to 17 around the device
        // position.
        MapStatusUpdate msUpdate = MapStatusUpdateFactory.zoomTo(15f);
        baiduMap.setMapStatus(msUpdate);
        poiSearch = PoiSearch.newInstance();
        bmapView.setLongClickable(true);
        //隐藏地图自带的图标和缩放控件
        int childCount = bmapView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = bmapView.getChildAt(i);
            if (child instanceof ImageView || child instanceof ZoomControls) {
                child.setVisibility(View.INVISIBLE);
            }
        }
        bmapView.showScaleControl(false);
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, null));
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        startLocation();
        bindListeners();

        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        sdkReceiver = new BaiduSDKReceiver();
        // The receiver is unregistered in onDestroy. The two action strings here must match the
        // ones BaiduSDKReceiver compares against.
        registerReceiver(sdkReceiver, iFilter);
    }


    /**
     * 注册地图触摸、确定按钮、列表点击、检索及地理编码监听
     */
    private void bindListeners() {
        baiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Any touch on the map restores follow mode, so the drag or zoom that follows
                // reloads the list around the new centre.
                followMap = true;
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Without a selected place the result is still RESULT_OK, but the intent carries
                // no extras, so the caller has to handle missing keys.
                if (provinceCity != null && selectedPoi != null) {
                    intent.putExtra("province_city", provinceCity);
                    //经纬度
                    intent.putExtra("latitude", selectedPoi.location.latitude);
                    // The longitude key is spelled lontitude, and callers must read that exact
                    // key.
                    intent.putExtra("lontitude", selectedPoi.location.longitude);
                    //详细地址
                    intent.putExtra("address", selectedPoi.address);
                    //名字
                    intent.putExtra("name", selectedPoi.name);
                    // city, province and district come from the latest reverse geocode or the
                    // defaults, not from selectedPoi. After a list tap they therefore still
                    // describe the centre of the last search.
                    intent.putExtra("city", city);
                    intent.putExtra("province", province);
                    intent.putExtra("district", district);
                }
                setResult(RESULT_OK, intent);
                finish();

            }
        });
        listView.setOnItemClickListener(new ListItemClickListener());
        poiSearch.setOnGetPoiSearchResultListener(new PoiResultListener());
        baiduMap.setOnMapStatusChangeListener(new MapStatusListener());
        geoCoder.setOnGetGeoCodeResultListener(new GeocodeResultListener());
    }


    /**
     * @desc 刷新列表
     */
    private void refreshListIfReady() {
        // Example: the reverse geocode answers first and sets geoLoaded, so nothing is shown yet.
        // When the nearby search then sets poiLoaded, the list is shown and both flags go back to
        // false.
        if (poiLoaded && geoLoaded) {
            adapter.notifyDataSetChanged();
            //隐藏刷新loading，显示listview
            bmapRefresh.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            poiLoaded = false;
            geoLoaded = false;
        }
    }

    /**
     *
     * @desc 开启定位
     */
    private void startLocation() {
        showWaitDialog("正在获取地理位置");
        // The client is kept in a field so that onResume, onPause and onDestroy can start and stop
        // it. Its listener is registered before start.
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        //是否打开GPS
        option.setOpenGps(true);
        //设置坐标系
        option.setCoorType("bd09ll");
        //设置返回值包含详细地址
        option.setIsNeedAddress(true);
        //设置扫描时间
        option.setScanSpan(10000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bmapView.onResume();
        if (locationClient != null) {
            // Restarts the client that onPause stopped, so fixes resume when the screen returns.
            locationClient.start();
        }
    }

    @Override
    protected void onPause() {
        bmapView.onPause();
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onPause();
        selectedPoi = null;
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.stop();
        }
        bmapView.onDestroy();
        unregisterReceiver(sdkReceiver);
        super.onDestroy();
    }

    @OnClick(R.id.search_layout)
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.search_layout:
                //跳转搜索界面
                startActivityForResult(
                        new Intent(this, AddressSearchActivity.class).putExtra("city", city)
                        ,
                        0
                );
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            LatLng latLng = data.getParcelableExtra("latLng");
            //是否切换提示
            String newCity = data.getStringExtra("newCity");
            //切换地图
            if (latLng != null) {
                centerPoint = latLng;
                followMap = true;
                // The chosen place is the selection, so the location fix after onResume does not
                // move the map back to the current position.
                selectedPoi = new PoiInfo();
                selectedPoi.location = latLng;
                // Follow mode is on, so this camera move reaches onMapStatusChangeFinish, which
                // searches around latLng and refills the list.
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latLng);
                baiduMap.animateMapStatus(update);
            }
            //如果和之前城市不同，提示切换
            if (newCity != null && !city.equals(newCity)) {
                // The toast appears only when the returned city differs from the current one; a
                // null newCity leaves city unchanged.
                city = newCity;
                showToast("切换到" + city);
            }
            //获取省份
            province = data.getStringExtra("province");
        }
    }


    /**
     * @desc ListView注册监听器
     */
    private class ListItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Tapping the row that is already selected does nothing.
            if (selectedIndex != i) {
                adapter.setCheckedIndex(i);
                // getChildAt counts only visible rows, so the adapter index is shifted by the
                // first visible position. For example, selectedIndex 5 with first visible 3 gives
                // child 2. The result is null when that row is scrolled off screen.
                View v = listView.getChildAt(selectedIndex - listView.getFirstVisiblePosition());
                //更新之前选中View
                if (v != null) {
                    ImageView oldChecked = (ImageView) v.findViewById(R.id.adapter_baidumap_location_checked);
                    oldChecked.setVisibility(View.GONE);
                }
                selectedIndex = i;
                // Cleared before the animation starts, so the move it triggers neither clears nor
                // reloads the list the user is choosing from.
                followMap = false;
                PoiInfo poi = poiList.get(i);
                MapStatusUpdate msUpdate = MapStatusUpdateFactory.newLatLngZoom(poi.location, 17f);
                baiduMap.animateMapStatus(msUpdate);
                selectedPoi = poi;
                //更新checked位置
                ImageView checked = (ImageView) view.findViewById(R.id.adapter_baidumap_location_checked);
                checked.setVisibility(View.VISIBLE);


            }

        }
    }

    /**
     * @desc 百度定位回调
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // With a null fix the wait dialog opened in startLocation stays up, and the next fix
            // can still close it.
            if (bdLocation == null) {
                Toast.makeText(LocationMapActivity.this, "定位失败，请重新进入", Toast.LENGTH_LONG).show();
            } else {
                //定位完毕    隐藏等待框
                hideWaitDialog();
                //获取经纬度
                LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                //修改定位点--向南偏移
                LatLng nl = new LatLng(bdLocation.getLatitude() - 0.0002, bdLocation.getLongitude());

                CoordinateConverter converter = new CoordinateConverter();
                converter.coord(nl);
                // The offset point is converted from the COMMON type, and the converted desLatLng
                // is what gets drawn and searched.
                converter.from(CoordinateConverter.CoordType.COMMON);
                //用convert获取转换后的坐标
                LatLng desLatLng = converter.convert();

                //mark 参数
                MarkerOptions markerOption = new MarkerOptions().position(desLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mylocation))
                        .zIndex(99)//设置marker所在层级
                        .draggable(true);//设置手势拖拽
                //初始化选中poi
                if (selectedPoi == null) {
                    selectedPoi = new PoiInfo();
                    selectedPoi.location = ll;
                    selectedPoi.address = bdLocation.getAddrStr();
                    selectedPoi.name = "[位置]";

                    //设置状态 -- 经纬度  缩放策略
                    initialStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(desLatLng, 17f);
                    baiduMap.animateMapStatus(initialStatusUpdate);
                    locationReady = true;
                }
                //清除marker
                baiduMap.clear();
                baiduMap.addOverlay(markerOption);
                if (initialSearchPending) {
                    initialSearchPending = false;
                    if (!followMap) {
                        //发起反向地理编码请求，由经纬度获取地址
                        ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(desLatLng);
                        geoCoder.reverseGeoCode(option);
                        //设置要搜索的地理位置   商铺   半径10000米（r10km）
                        poiSearch.searchNearby(new PoiNearbySearchOption().keyword("商铺").location(desLatLng).radius(10000));
                        showWaitDialog("正在获取列表信息");
                    }
                }
            }

        }
    }

    /**
     * @desc 地图状态监听器
     */
    private class MapStatusListener implements BaiduMap.OnMapStatusChangeListener {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
            // Emptying the list at the start of each followed move keeps results of two rounds
            // from mixing, and the loading text takes the list's place until refreshListIfReady
            // runs.
            if (followMap) {
                //清空原有列表
                poiList.clear();
                bmapRefresh.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            if (followMap) {
                //获取地图中心点的经纬度
                centerPoint = mapStatus.target;
                //获取地址信息
                ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(centerPoint);
                geoCoder.reverseGeoCode(option);
                //获取附近的商铺信息
                poiSearch.searchNearby(new PoiNearbySearchOption().keyword("商铺").location(centerPoint).radius(10000));
                //显示loading
                showWaitDialog("正在获取列表信息");
            }
        }
    }


    private class GeocodeResultListener implements OnGetGeoCoderResultListener {

        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // The dialog is hidden here, not in the POI callback, so it closes when the geocode
            // answers even if the nearby search is still running.
            hideWaitDialog();

            // On this branch geoLoaded stays false, so the list stays hidden behind the loading
            // text even if the nearby results have already arrived.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || !locationReady) {
                Toast.makeText(LocationMapActivity.this, "获取附近信息列表失败", Toast.LENGTH_SHORT).show();
            } else {
                //添加当前位置
                if (selectedPoi == null) {
                    selectedPoi = new PoiInfo();
                }
                selectedPoi.address = result.getAddress();
                selectedPoi.location = result.getLocation();
                selectedPoi.name = "[位置]";
                // Inserted at index 0 whichever answer arrives first, so the position entry always
                // heads the list, and checked index 0 marks it.
                poiList.add(0, selectedPoi);
                selectedIndex = 0;
                //设置第一个checked
                adapter.setCheckedIndex(0);
                geoLoaded = true;
                //获取地址信息并拼接  例如：广东省广州市天河区
                ReverseGeoCodeResult.AddressComponent component = result.getAddressDetail();
                if (component != null) {
                    provinceCity = component.province + component.city + component.district;
                    city = component.city;
                    province = component.province;
                    district = component.district;
                }
                //刷新列表
                refreshListIfReady();
            }
        }
    }

    /**
     * @desc 检索结果监听器
     */
    private class PoiResultListener implements OnGetPoiSearchResultListener {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            //保存结果，待更新完毕后notify
            if (poiResult != null && poiResult.getAllPoi() != null) {
                // Appended after anything already in the list. A null result adds nothing but
                // still sets poiLoaded, so the list can appear with only the position entry.
                poiList.addAll(poiResult.getAllPoi());
                selectedIndex = 0;
            }
            poiLoaded = true;
            refreshListIfReady();
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    }

    /**
     * 构造广播监听类，监听 SDK key 验证以及网络异常广播
     */
    public class BaiduSDKReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String s = intent.getAction();
            // Only the two actions in the filter from initViews reach here; anything else is
            // ignored.
            if (s.equals("permission check error")) {
                Toast.makeText(LocationMapActivity.this, "key validation error!Please on AndroidManifest.xml file check the key set", Toast.LENGTH_SHORT).show();
            } else if (s.equals("network error")) {
                Toast.makeText(LocationMapActivity.this, "Network error", Toast.LENGTH_SHORT).show();
            }
        }
    }


}

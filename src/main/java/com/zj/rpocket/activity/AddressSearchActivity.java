/*
 * Lets the user search for places by keyword within a city passed in the intent, and returns the
 * chosen place's coordinates and city to the caller. Typing in the search box starts a Baidu POI
 * city search. The result arrives asynchronously in onGetPoiResult, which replaces the list the
 * adapter shows. Tapping a row sets RESULT_OK with latLng and newCity extras and finishes; the
 * cancel button finishes with RESULT_CANCELED. initPoiSearch must run before any search, because
 * searchPoi uses both the PoiSearch instance and the city it sets.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.PoiSearchAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.widget.ClearEditText;
import com.zj.rpocket.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Feature: 地址搜索
 */
@Deprecated
public class AddressSearchActivity extends BaseActivity implements OnGetPoiSearchResultListener{

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.search_result_list)
    LoadMoreRecyclerView recylerView;

    //poi检索
    private PoiSearch poiSearch;
    /**
     * city limits every search; newCity is taken from the tapped result and sent back.
     */
    private String city, newCity;

    private PoiSearchAdapter adapter;
    /**
     * Shared with the adapter. onGetPoiResult replaces this reference with each new non-empty
     * result list, so the click handler always indexes the list that was last shown.
     */
    private List<PoiInfo> poiInfos = new ArrayList<>();

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_address_search;
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        setHeaderGone();
        initPoiSearch();
        etSearch.addTextChangedListener(new SearchTextWatcher());
        adapter = new PoiSearchAdapter(this, poiInfos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerView.setLayoutManager(layoutManager);
        recylerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PoiSearchAdapter.PoiClickListener() {
            @Override
            public void onPoiClick(int position) {
                // position indexes poiInfos, which matches the adapter's rows because both are
                // updated together.
                PoiInfo info = poiInfos.get(position);
                LatLng location = info.location;
                newCity = info.city;
                // The caller reads latLng and newCity from the returned intent in its activity
                // result.
                setResult(RESULT_OK, new Intent(AddressSearchActivity.this,
                        LocationMapActivity.class).putExtra("latLng", location)
                .putExtra("newCity",newCity));
                finish();
            }
        });
        // Each search returns a single page, so load-more is turned off.
        recylerView.setAutoLoadMoreEnable(false);
    }

    private void initPoiSearch(){
        // Without a city extra, city stays null and is passed as-is into every search option.
        city = getIntent().getStringExtra("city");
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
    }

    /**
     * The result arrives asynchronously in onGetPoiResult. Both callers pass the first page, 0.
     */
    private void searchPoi(String keyword, int pageNum){
        poiSearch.searchInCity((new PoiCitySearchOption())
                .city(city)
                .keyword(keyword)
                .pageNum(pageNum));
        adapter.setKeyword(keyword);
    }

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String key = etSearch.getText().toString().trim();
            // The test uses the raw text length, so input of only spaces still starts a search
            // with the trimmed, empty keyword.
            if (s.length() > 0){
                searchPoi(key, 0);
            }else{
                // Emptying the box clears the current list in place and redraws it empty.
                poiInfos.clear();
                adapter.setPoiList(poiInfos);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String key = etSearch.getText().toString().trim();
            if (s.length() > 0){
                // Only this callback shows the wait dialog; onGetPoiResult hides it when the
                // answer comes back.
                showWaitDialog();
                searchPoi(key, 0);
            }else{
                poiInfos.clear();
                adapter.setPoiList(poiInfos);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        hideWaitDialog();
        // A null or not-found result keeps the current list, and the toast differs by whether
        // earlier results are still shown.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            if (poiInfos!= null &&  poiInfos.size() > 0) {
                showToast("没有更多记录了");
            }else {
                showToast("未找到结果");
            }
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<PoiInfo> newPoi = poiResult.getAllPoi();
            // An empty result page leaves the previous results on screen.
            if (newPoi != null && newPoi.size() > 0){
                this.poiInfos = newPoi;
                adapter.setPoiList(poiInfos);
                adapter.notifyDataSetChanged();
            }
        } else if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("在");
            for (CityInfo cityInfo : poiResult.getSuggestCityList()) {
                stringBuilder.append(cityInfo.city);
                stringBuilder.append(",");
            }
            stringBuilder.append("找到结果");
            showToast(stringBuilder.toString());
        }
    }

    /**
     * Only searchInCity is issued here, so the detail and indoor callbacks do nothing.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @OnClick({R.id.tv_search_cancel})
    public void onBtnClick(View view) {
        switch (view.getId()){
            case R.id.tv_search_cancel:
                // Tells the caller that no place was chosen.
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }
}

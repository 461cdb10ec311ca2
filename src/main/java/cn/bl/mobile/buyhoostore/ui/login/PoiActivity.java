/*
 * Lets the user pick a shop location from AMap keyword search results. Every edit of the search
 * box starts a new nationwide search, or clears the list when the box is empty. Results arrive in
 * onPoiSearched and fill the adapter, and tapping one returns its address parts, coordinates and
 * area code to the caller. The embedded map view has each lifecycle event forwarded to it, which
 * the map needs to create, pause and free its resources.
 */
package cn.bl.mobile.buyhoostore.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bl.mobile.buyhoostore.databinding.ActivityPoiBinding;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bradanix.commonlibrary.base.BaseViewBindingActivity;

import java.util.ArrayList;

/**
 * 选择店铺地址：按关键字搜索高德POI，点选后把地址、经纬度、省市区和区域编码返回（requestCode 20）
 */
public class PoiActivity extends BaseViewBindingActivity<ActivityPoiBinding> implements PoiSearch.OnPoiSearchListener {
    private PoiAdapter mAdapter;

    @Override
    protected ActivityPoiBinding getViewBinding() {
        return ActivityPoiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwarded after super.onCreate, since mBinding is used here and must already exist.
        mBinding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // 用户已在隐私弹窗中同意
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);

        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.ivClear.setOnClickListener(v -> mBinding.etSearch.setText(""));

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PoiAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Reads the tapped item from the adapter's current list, so the position must match the
        // list the adapter is showing.
        mAdapter.setOnItemClickListener((view, position) -> {
            PoiItem item = mAdapter.getDataList().get(position);
            // The address joins province, city, district, snippet and title with no separator;
            // latitude and longitude are sent as strings, so 30.27 becomes "30.27", and "area"
            // carries the POI's AdCode.
            setResult(RESULT_OK, new Intent()
                    .putExtra("address", item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet() + item.getTitle())
                    .putExtra("lat", String.valueOf(item.getLatLonPoint().getLatitude()))
                    .putExtra("lng", String.valueOf(item.getLatLonPoint().getLongitude()))
                    .putExtra("province", item.getProvinceName())
                    .putExtra("city", item.getCityName())
                    .putExtra("district", item.getAdName())
                    .putExtra("area", item.getAdCode()));
            finish();
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed first, so text made only of spaces clears the list instead of searching.
                String keyword = s.toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    mAdapter.setDataList(new ArrayList<>());
                } else {
                    // Runs on every change with no delay, so one search starts per keystroke.
                    searchPoi(keyword);
                }
            }
        });
    }

    /**
     * 全国范围按关键字搜索
     */
    private void searchPoi(String keyword) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        // Asks for only the first page of at most 20 results; there is no paging.
        query.setPageSize(20);
        query.setPageNum(1);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // Building the search can throw; its error text is shown and nothing is searched.
            showMessage(e.getErrorMessage());
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // A success code with a non-null result fills the list, even if it holds no items; any
        // other code shows a failure message and leaves the old list in place.
        if (code == AMapException.CODE_AMAP_SUCCESS && poiResult != null) {
            mAdapter.setDataList(poiResult.getPois());
        } else {
            showMessage("搜索失败");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.mapView.onDestroy();
    }
}

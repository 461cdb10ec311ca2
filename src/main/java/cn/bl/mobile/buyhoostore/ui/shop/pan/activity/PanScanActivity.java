/*
 * Looks up goods during a stocktake by a barcode or name typed or scanned into the search field.
 * Enter from the scanner or keyboard calls getUpdate, which fills dataList from the response and
 * shows it. Tapping a row sends that row's barcode back to the caller and closes the screen.
 * Emptying the field clears both dataList and the adapter.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SearchUniqueBean;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.GoodsListScanAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 盘点扫码（带扫描头的手持机：扫码枪输入到搜索框，无相机预览）
 * 选中的商品条码以"result"返回，resultCode为1
 */
public class PanScanActivity extends BaseActivity {
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvHistory)
    TextView tvHistory;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;

    /**
     * A flattened list of goods from every result group. Adapter row positions index straight into
     * it, so it has to be replaced together with the adapter data.
     */
    private List<SearchUniqueBean.DataBean.ListDetailBean> dataList = new ArrayList<>();
    private GoodsListScanAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_pan;
    }

    @Override
    public void initViews() {
        // Keeps the screen on and the soft keyboard hidden, because input comes from a scanner
        // rather than from typing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        tvHistory.setVisibility(View.GONE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text wipes both the list and the adapter, so a new scan starts from
                // an empty result.
                if (TextUtils.isEmpty(s.toString())) {
                    ivClear.setVisibility(View.GONE);
                    dataList.clear();
                    mAdapter.clear();
                    rvGoods.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        //扫码枪输入后回车
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The lookup runs only when isQuicklyClick returns false. The text is trimmed, so
            // trailing whitespace or line breaks from the scanner are dropped.
            if (!isQuicklyClick()) {
                String s = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    showMessage("输入商品条码/商品名称");
                } else {
                    getUpdate(s);
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the lookup starts.
            return false;
        });
        setGoodsAdapter();
    }

    @OnClick({R.id.ivBack, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                etSearch.setText("");
                break;
        }
    }

    private void setGoodsAdapter() {
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsListScanAdapter(this);
        rvGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The barcode is taken from dataList at the tapped position, which is why the list and
            // the adapter are filled together.
            setResult(1, new Intent().putExtra("result", dataList.get(position).getGoodsBarcode()));
            finish();
        });
    }

    /**
     * 按条码/名称查询商品
     */
    private void getUpdate(String s) {
        showDialog();
        Map<String, Object> maps = new HashMap<>();
        maps.put("shopUnique", getShop_id());
        maps.put("goodsBarcode", s);
        // This is sent as a form post with the text in goodsBarcode even when it is a name. The
        // reply is parsed as a list of DataBean groups.
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getgoodsname(), maps, SearchUniqueBean.DataBean.class, new RequestListListener<SearchUniqueBean.DataBean>() {
            @Override
            public void onResult(List<SearchUniqueBean.DataBean> data) {
                hideDialog();
                // A null reply only hides the dialog and keeps whatever list was shown before.
                if (data == null) {
                    return;
                }
                dataList.clear();
                // Each group carries its own listDetail, and all of them are joined in order, so
                // two groups with 2 and 3 goods give five rows.
                for (int i = 0; i < data.size(); i++) {
                    dataList.addAll(data.get(i).getListDetail());
                }
                if (dataList.size() > 0) {
                    rvGoods.setVisibility(View.VISIBLE);
                    mAdapter.setDataList(dataList);
                } else {
                    // When no goods match, the list is hidden and the user is told there is
                    // nothing.
                    rvGoods.setVisibility(View.GONE);
                    showMessage("暂无搜索结果");
                }
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }
}

/*
 * Lets the user pick a goods unit from the shop's unit list and hand it back to the calling
 * screen, and also add, rename or delete units. The trimmed search text is kept in keyWords and
 * sent with every list request. The list reloads on start, on the keyboard action, on clear, on
 * pull-to-refresh and after an add. dataList is the shared copy behind the rows that the adapter
 * callbacks index by position; edit and delete patch it in place instead of reloading. Tapping a
 * row returns result code 24 with the unit's id and name and closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui_new.goods.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.goods.adapter.GoodsUnitAdapter;
import cn.bl.mobile.buyhoostore.ui_new.goods.bean.GoodsUnitData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsUnitActivity extends BaseActivity2 {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    /**
     * Null until the search text first changes, then the trimmed text; it is read by every list
     * request.
     */
    private String keyWords;
    private GoodsUnitAdapter mAdapter;
    /**
     * Adapter callbacks report row positions that are used directly as indexes here, so this list
     * must stay in the same order as the rows shown.
     */
    private List<GoodsUnitData> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_unit;
    }

    @Override
    public void initViews() {
        tvTitle.setText("选择单位");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("新增单位");
        // The keyboard's action key reloads with the current keyWords; returning true consumes the
        // action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            getGoodsUnitList();
            return true;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only updates the keyword and the clear icon; no request is sent until the
                // action key, clear or a refresh.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        setAdapter();
    }

    @Override
    public void initData() {
        getGoodsUnitList();
    }

    @OnClick({R.id.ivBack, R.id.ivClear, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // Setting empty text fires afterTextChanged, which sets keyWords to "" before the
                // reload below, so the list is fetched without a filter.
                etSearch.setText("");
                getGoodsUnitList();
                break;
            case R.id.tvRight:
                // An empty id puts the dialog in add mode; the position 0 is not used on that
                // path.
                showDialogUnit("", "", 0);
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(GoodsUnitActivity.this));
        mAdapter = new GoodsUnitAdapter(GoodsUnitActivity.this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new GoodsUnitAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The caller must check for result code 24 to read the "id" and "name" extras.
                setResult(24, new Intent()
                        .putExtra("id", dataList.get(position).getGoods_unit_id())
                        .putExtra("name", dataList.get(position).getGoods_unit()));
                finish();
            }

            @Override
            public void onEditClick(View view, int position) {
                showDialogUnit(dataList.get(position).getGoods_unit_id(), dataList.get(position).getGoods_unit(), position);
            }

            @Override
            public void onDelClick(View view, int position) {
                // The delete request is only sent after the user confirms; the position is the one
                // captured at click time.
                IAlertDialog.showDialog(TAG, "确认删除该单位？", "确认", (dialog, which) -> {
                    postGoodsUnitDel(dataList.get(position).getGoods_unit_id(), position);
                });
            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getGoodsUnitList();
        });
        // The whole list comes back from one request, so only pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);

    }

    /**
     * An empty id means add, anything else means edit with the current name prefilled. A blank
     * entry keeps the dialog open with a message; a non-blank one starts the request and closes
     * the dialog at once, before the result is known. Any exception while building the dialog is
     * printed and no dialog appears.
     */
    private void showDialogUnit(String id, String name, int position) {
        try {
            View view = getLayoutInflater().inflate(R.layout.add_danwei_dialog, null);
            CircularBeadDialog_center dialogDanWei = new CircularBeadDialog_center(this, view, R.style.Dialog);
            EditText edit_unit = dialogDanWei.findViewById(R.id.edit_danwei);
            Button btn_unit_sure = dialogDanWei.findViewById(R.id.btn_dwqueren);
            Button btn_unit_cancel = dialogDanWei.findViewById(R.id.btn_dwcancle);
            TextView text_title = dialogDanWei.findViewById(R.id.text_title);
            if (TextUtils.isEmpty(id)) {
                text_title.setText("新增单位");
                edit_unit.setHint("请输入新增单位");
            } else {
                text_title.setText("单位编辑");
                edit_unit.setHint("请输入编辑单位");
                edit_unit.setText(name);
            }
            btn_unit_sure.setOnClickListener(v -> {
                String goods_unit = edit_unit.getText().toString().trim();
                if (TextUtils.isEmpty(goods_unit)) {
                    showMessage("请输入单位名称");
                } else {
                    if (TextUtils.isEmpty(id)) {
                        postGoodsUnitAdd(goods_unit);
                    } else {
                        postGoodsUnitEdit(id, goods_unit, position);
                    }
                    dialogDanWei.dismiss();
                }
            });
            btn_unit_cancel.setOnClickListener(v -> dialogDanWei.dismiss());
            // Only the two buttons close the dialog, so an accidental outside tap cannot discard
            // the input.
            dialogDanWei.setCanceledOnTouchOutside(false);
            dialogDanWei.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the result replaces the contents of dataList, and the list or the empty view is
     * shown depending on whether anything came back. On error the old rows are kept and the same
     * check runs on them. Both paths close the loading dialog and stop the refresh spinner, so a
     * pull-to-refresh never stays spinning.
     */
    private void getGoodsUnitList() {
        showDialog();
        hideSoftInput(GoodsUnitActivity.this);
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("goods_unit", keyWords);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getGoodsUnitList(), map, GoodsUnitData.class, new RequestListListener<GoodsUnitData>() {
            @Override
            public void onResult(List<GoodsUnitData> data) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                dataList.clear();
                dataList.addAll(data);
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    // The adapter is only given data when there is at least one row; when the
                    // result is empty the RecyclerView is hidden, so its old rows are not seen.
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void postGoodsUnitAdd(String goods_unit) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("goods_unit", goods_unit);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getGoodsUnitAdd(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // After an add the whole list is fetched again, still filtered by keyWords, so the
                // new unit appears with the id the server assigned.
                getGoodsUnitList();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    /**
     * Rename sends the unit id and new name. On success it updates the name of the row at position
     * in dataList and refreshes only that adapter row, with no reload.
     */
    private void postGoodsUnitEdit(String id, String name, int position) {
        showDialog();
        hideSoftInput(GoodsUnitActivity.this);
        Map<String, Object> map = new HashMap<>();
        map.put("goods_unit_id", id);
        map.put("goods_unit", name);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getGoodsUnitEdit(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                dataList.get(position).setGoods_unit(name);
                mAdapter.notifyItemChanged(position, dataList.get(position));
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    /**
     * Delete sends only the unit id; the local row is removed only after the server reports
     * success.
     */
    private void postGoodsUnitDel(String id, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("goods_unit_id", id);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getGoodsUnitDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // Removing at the same position from both dataList and the adapter keeps them
                // aligned. If the last unit is deleted, the empty view replaces the list.
                dataList.remove(position);
                mAdapter.remove(position);
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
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

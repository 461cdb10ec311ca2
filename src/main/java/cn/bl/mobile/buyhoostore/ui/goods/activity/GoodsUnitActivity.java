/*
 * Shows the shop's goods units in a searchable, pull-to-refresh list, returns the chosen unit to
 * the caller, and lets the user add, rename or delete units through server requests. initViews
 * wires the search box, toolbar and adapter, then initData loads the list. Every load goes through
 * getGoodsUnitList, which sends the current keyWords and replaces dataList. Row clicks, edits and
 * deletes look up dataList by adapter position, so dataList must keep the same order as the
 * adapter's rows. Adds reload the whole list, while edits and deletes patch dataList and the
 * adapter in place.
 */
package cn.bl.mobile.buyhoostore.ui.goods.activity;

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
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.goods.adapter.GoodsUnitAdapter;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsUnitData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: GoodsUnitActivity
 * @Description: 选择商品单位
 */
public class GoodsUnitActivity extends BaseActivity {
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
     * Trimmed search text, updated on every edit and sent as the goods_unit filter; it stays null
     * until the user first types, so the first load puts null into the request map.
     */
    private String keyWords;
    /**
     * Rows from the latest successful load; cleared and refilled on each result, and renamed or
     * shortened in place after an edit or delete succeeds.
     */
    private List<GoodsUnitData> dataList = new ArrayList<>();
    private GoodsUnitAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_unit;
    }

    @Override
    public void initViews() {
        tvTitle.setText("选择单位");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("新增单位");
        // Any editor action, such as the keyboard's search key, reruns the query with the current
        // keyWords; returning true consumes the action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            getGoodsUnitList();
            return true;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every change, including the programmatic clear from ivClear, so keyWords
                // is already empty by the time that clear reloads the list.
                keyWords = editable.toString().trim();
                if (TextUtils.isEmpty(keyWords)){
                    ivClear.setVisibility(View.GONE);
                }else{
                    ivClear.setVisibility(View.VISIBLE);
                }

            }
        });
        setAdapter();
    }

    @Override
    public void initData() {
        // First load after the views are set up; it uses whatever keyWords holds, which is null
        // unless text was entered.
        getGoodsUnitList();
    }

    @OnClick({R.id.ivBack, R.id.tvRight,R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvRight://新增单位
                // An empty id and name put the dialog in add mode; position 0 is ignored on that
                // path.
                showDialogUnit("","",0);
                break;
            case R.id.ivClear:
                // Clearing fires afterTextChanged first, which empties keyWords and hides this
                // button, so the reload below fetches the unfiltered list.
                etSearch.setText("");
                getGoodsUnitList();
                break;
            default:
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsUnitAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new GoodsUnitAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Hands the tapped unit's id and name back under result code 24 and closes.
                // position indexes dataList directly, which relies on the adapter showing the same
                // rows in the same order.
                setResult(24,new Intent()
                        .putExtra("id",dataList.get(position).getGoods_unit_id())
                        .putExtra("name",dataList.get(position).getGoods_unit()));
                finish();
            }

            @Override
            public void onEditClick(View v, int position) {
                showDialogUnit(dataList.get(position).getGoods_unit_id(),dataList.get(position).getGoods_unit(),position);
            }

            @Override
            public void onDelClick(View v, int position) {
                // The delete runs only after the user confirms the alert; the row position is
                // captured now and used again when the server answers.
                IAlertDialog.showDialog(TAG, "确认删除该单位？", "确认", (dialog, which) -> {
                    postGoodsUnitDel(dataList.get(position).getGoods_unit_id(),position);
                });
            }
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getGoodsUnitList();
        });
        // The list request sends no page parameter, so only pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 弹出窗口（新增/编辑单位）
     */
    private void showDialogUnit(String unit_id, String unit, int position) {
        try {
            final View dialog_style = getLayoutInflater().inflate(R.layout.add_danwei_dialog, null);
            CircularBeadDialog_center dialog_center = new CircularBeadDialog_center(this, dialog_style, R.style.Dialog);
            final EditText edit_danwei = dialog_center.findViewById(R.id.edit_danwei);
            final Button btn_dwqueren = dialog_center.findViewById(R.id.btn_dwqueren);
            Button btn_dwcancle = dialog_center.findViewById(R.id.btn_dwcancle);
            TextView text_title = dialog_center.findViewById(R.id.text_title);
            // An empty unit_id selects add mode; otherwise the dialog is in edit mode and the
            // current name is prefilled.
            if (TextUtils.isEmpty(unit_id)) {
                text_title.setText("新增单位");
                edit_danwei.setHint("请输入新增单位");
            } else {
                text_title.setText("单位编辑");
                edit_danwei.setHint("请输入编辑单位");
                edit_danwei.setText(unit);
            }
            btn_dwqueren.setOnClickListener(v -> {
                String dwname = edit_danwei.getText().toString().trim();
                // An empty name keeps the dialog open with a prompt instead of sending a request.
                if (TextUtils.isEmpty(dwname)){
                    showMessage("请输入单位名称");
                    return;
                }
                if (TextUtils.isEmpty(unit_id)) {
                    postGoodsUnitAdd(dwname);
                }else{
                    postGoodsUnitEdit(unit_id,dwname,position);
                }
                // The dialog closes as soon as the request is sent, before the server answers; a
                // failure is reported later as a message.
                dialog_center.dismiss();
            });
            btn_dwcancle.setOnClickListener(v -> dialog_center.dismiss());
            // Taps outside the dialog do not close it.
            dialog_center.setCanceledOnTouchOutside(false);

            dialog_center.show();
        } catch (Exception e) {
            // Failures while inflating or showing the dialog are only printed, and the screen
            // carries on without it.
            e.printStackTrace();
        }
    }

    /**
     * 商品单位列表
     */
    private void getGoodsUnitList(){
        showDialog();
        // Hides the keyboard before each load, including loads started from the search key.
        hideSoftInput(this);
        Map<String,Object> map=new HashMap<>();
        map.put("shop_unique",getShop_id());
        map.put("goods_unit",keyWords);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getGoodsUnitList(), map, GoodsUnitData.class, new RequestListListener<GoodsUnitData>() {
            @Override
            public void onResult(List<GoodsUnitData> list) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                // Replaces rather than appends, because each load returns the full filtered list
                // and paging is off.
                dataList.clear();
                dataList.addAll(list);
                // An empty result shows linEmpty instead of the list; the adapter is handed data
                // only when there are rows.
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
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
                // On failure the previous rows are kept and visibility is based on them, so an
                // error after a good load still shows the old list.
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

    /**
     * 商品单位-新增
     */
    private void postGoodsUnitAdd(String unit){
        showDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("shop_unique",getShop_id());
        map.put("goods_unit",unit);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getGoodsUnitAdd(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                // The response carries only a message string, so the list is reloaded to pick up
                // the new unit and its id.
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
     * 商品单位-编辑
     */
    private void postGoodsUnitEdit(String goods_unit_id,String unit,int position){
        showDialog();
        hideSoftInput(this);
        Map<String,Object> map=new HashMap<>();
        map.put("goods_unit_id",goods_unit_id);
        map.put("goods_unit",unit);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getGoodsUnitEdit(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                // Renames the local row and refreshes just that item with a payload instead of
                // reloading from the server; position is the one captured when the dialog opened.
                dataList.get(position).setGoods_unit(unit);
                mAdapter.notifyItemChanged(position,dataList.get(position));
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    private void postGoodsUnitDel(String goods_unit_id,int position){
        showDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("goods_unit_id",goods_unit_id);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getGoodsUnitDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                // Removes the row from both dataList and the adapter so their positions stay
                // aligned for later clicks; the empty view is shown if this was the last unit.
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

/*
 * Shows the shop's shelve cart as an expandable list of groups and goods and lets the user select,
 * delete and check out items. onResume calls getCartList, which resets the totals, fetches the
 * cart with the shop id and area code read from preferences in initViews, parses it into
 * shelveCartListBean and, when the list is non-empty, builds a new adapter in initDatas. Adapter
 * callbacks update the select-all icon, the item count and the total price, and trigger deletes or
 * reloads. Checkout walks the same bean to collect selected good ids and passes them with the
 * stored count to the order screen.
 */
package cn.bl.mobile.buyhoostore.ui.shelve;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ShelveExpandableCartListAdapter;
import cn.bl.mobile.buyhoostore.bean.ShelveCartListBean;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click handling for back and checkout goes through onClick; the other controls use lambdas set in
 * initDatas and initDialog.
 */
public class ShelveCartListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.linAll)
    LinearLayout linAll;
    @BindView(R.id.ivAll)
    ImageView ivAll;
    @BindView(R.id.momey_total)
    TextView momeyTotal;
    @BindView(R.id.shop_buy)
    Button shopBuy;
    @BindView(R.id.id_rl_cart_is_empty)
    RelativeLayout idRlCartIsEmpty;
    @BindView(R.id.id_elv_listview)
    ExpandableListView idElvListview;

    /**
     * Replaced on every successful load; checkout reads selection flags from it, so it must be the
     * same data the adapter was built from.
     */
    private ShelveCartListBean shelveCartListBean;
    private ShelveExpandableCartListAdapter myCartListAdapter;
    private String shopId;
    private String area_dict_num;
    /**
     * Set only by the adapter's checked-change callback; checkout passes it on as a string without
     * recounting.
     */
    private int totalCount;
    /**
     * Rebuilt on each checkout click; submitData relies on it holding comma-terminated ids.
     */
    private StringBuilder idStringBuilder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_store;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("购物车");
        // Mode 0 is private mode; the ids fall back to the given defaults when the preferences
        // have no value yet.
        SharedPreferences sp = getSharedPreferences("shop", 0);
        shopId = sp.getString("shopId", "0");
        area_dict_num = sp.getString("area_dict_num", "371302");
        ivBack.setOnClickListener(this);
        shopBuy.setOnClickListener(this);
    }

    /**
     * Runs after every non-empty load, so each reload replaces the adapter and reattaches all
     * listeners below.
     */
    private void initDatas() {
        myCartListAdapter = new ShelveExpandableCartListAdapter(this, shelveCartListBean.getData());
        idElvListview.setAdapter(myCartListAdapter);
        // Read right after setAdapter, before any group is expanded, so the count is the number of
        // group rows and every group gets expanded.
        int groupCount = idElvListview.getCount();
        for (int i = 0; i < groupCount; i++) {
            idElvListview.expandGroup(i);
        }
        myCartListAdapter.setOnAllCheckedBoxNeedChangeListener(isChecked -> {
            //回调过来，刷新界面
            if (isChecked) {
                ivAll.setSelected(true);
            } else {
                ivAll.setSelected(false);
            }
        });

        myCartListAdapter.setOnToRefreshListener(new ShelveExpandableCartListAdapter.OnToRefreshListener() {
            @Override
            public void onDelete(String id) {
                // An empty id means nothing was selected, so no confirmation dialog is shown.
                if (TextUtils.isEmpty(id)) {
                    ToastUtil.showToast(ShelveCartListActivity.this, "没有选择商品");
                } else {
                    initDialog(id);
                }
            }

            @Override
            public void onToRefreshView() {
                // The adapter asks for a full reload, which also resets the totals and the
                // select-all icon in getCartList.
                getCartList();
            }

            @Override
            public void onToChoose(String chooseId) {

            }
        });

        // The adapter reports the selected count and price; e.g. 3 goods totalling 12.5 show as
        // "结算(3)" and "￥" plus 12.5 formatted by DFUtils.getNum2.
        myCartListAdapter.setOnGoodsCheckedChangeListener((count, allPrice) -> {
            totalCount = count;
            shopBuy.setText("结算(" + count + ")");
            momeyTotal.setText("￥" + DFUtils.getNum2(allPrice));
        });

        // Returning true consumes group clicks, so groups stay expanded and cannot be collapsed by
        // tapping.
        idElvListview.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        linAll.setOnClickListener(view -> {
            // Toggles: all selected clears them, otherwise selects all.
            if (ivAll.isSelected()) {
                //说明当前是全部选中的状态
                myCartListAdapter.setupAllChecked(false);
            } else {
                //说明当前不是全部选择中的状态
                myCartListAdapter.setupAllChecked(true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.shop_buy:
                // A fresh builder each time so ids from an earlier attempt are not sent twice.
                idStringBuilder = new StringBuilder();
                if (shelveCartListBean != null && shelveCartListBean.getData() != null) {
                    List<ShelveCartListBean.Data> dataList = shelveCartListBean.getData();
                    for (int i = 0; i < dataList.size(); i++) {
                        ShelveCartListBean.Data data = dataList.get(i);
                        // A chosen group contributes all its goods; otherwise only goods marked
                        // chosen are added, e.g. ids 7 and 9 give "7,9,".
                        if (data.isChoose()) {
                            List<ShelveCartListBean.Data.Good> goodList = data.getGoodList();
                            for (int j = 0; j < goodList.size(); j++) {
                                ShelveCartListBean.Data.Good good = goodList.get(j);
                                idStringBuilder.append(good.getId());
                                idStringBuilder.append(",");
                                good.getOnlinePrice();
                                good.getGoodCount();
                            }
                        } else {
                            List<ShelveCartListBean.Data.Good> goodList = data.getGoodList();
                            for (int j = 0; j < goodList.size(); j++) {
                                ShelveCartListBean.Data.Good good = goodList.get(j);
                                if (good.isChoose()) {
                                    idStringBuilder.append(good.getId());
                                    idStringBuilder.append(",");
                                    good.getOnlinePrice();
                                    good.getGoodCount();
                                }
                            }
                        }
                    }
                }
                // Nothing selected, or no cart data loaded yet, leaves the builder empty and stops
                // checkout here.
                if (TextUtils.isEmpty(idStringBuilder.toString())) {
                    ToastUtil.showToast(this, "请选择要提交的商品");
                    return;
                }
                submitData();
                break;
            default:
                break;
        }
    }

    private void submitData() {
        String ids = idStringBuilder.toString();
        // Cuts off the trailing comma, e.g. "7,9," becomes "7,9"; onClick guarantees at least one
        // comma exists.
        String substring = ids.substring(0, ids.lastIndexOf(","));
        ShelveToOrderActivity.toShelveToOrderActivity(this, substring, totalCount + "");
        // The cart screen closes after handing over; returning to it later recreates it and
        // reloads via onResume.
        finish();
    }

    private void getCartList() {
        // Totals and select-all are reset before the request so stale values never show while
        // loading or after a failed check.
        shopBuy.setText("结算(0)");
        momeyTotal.setText("￥0");
        ivAll.setSelected(false);
        // Without a connection the request is skipped and the previous list stays on screen.
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", shopId);
        params.put("area_dict_num", area_dict_num);
        showDialog();
        RXHttpUtil.requestByFormPostAsOriginalResponse(ShelveCartListActivity.this, ZURL.getGetCartListYN(), params, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e("111111", "购物车列表 = " + response);
                hideDialog();
                // An empty response returns after hiding the progress dialog, leaving the view
                // unchanged.
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.getInt("status");
                    Gson gson = new Gson();
                    // The whole response is parsed into the bean even when status is not 1, but
                    // the list is only shown for status 1.
                    shelveCartListBean = gson.fromJson(String.valueOf(jsonObject), ShelveCartListBean.class);
                    if (status == 1) {
                        // An empty data list hides the list and shows the empty-cart layout
                        // instead of building an adapter.
                        if (shelveCartListBean.getData().size() > 0) {
                            idElvListview.setVisibility(View.VISIBLE);
                            idRlCartIsEmpty.setVisibility(View.GONE);
                            initDatas();
                        } else {
                            idElvListview.setVisibility(View.GONE);
                            idRlCartIsEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 删除购物车
     */
    private void DeleteCart(String id) {
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The id comes from the adapter's onDelete callback and is sent unchanged.
        params.put("id", id);

        RXHttpUtil.requestByFormPostAsOriginalResponse(ShelveCartListActivity.this, ZURL.getDeleteShoppingCartYN(), params, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e("111111", "删除 = " + response);
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.getInt("status");
                    // On success the whole cart is fetched again rather than removing the item
                    // locally; otherwise the server's msg is shown.
                    if (status == 1) {
                        Toast.makeText(ShelveCartListActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        getCartList();
                    } else {
                        ToastUtil.showToast(ShelveCartListActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initDialog(String id) {
        // Builds a confirmation dialog from dialog_choice_layout sized by the x250 and x130
        // dimensions.
        View view = getLayoutInflater().inflate(R.layout.dialog_choice_layout, null);
        CircularBeadDialog_center mCircularDialog = new CircularBeadDialog_center(this,
                getResources().getDimensionPixelOffset(R.dimen.x250), getResources().getDimensionPixelOffset(R.dimen.x130), view, R.style.MyDialogStyle);
        TextView dialogChoiceTextTv = (TextView) view.findViewById(R.id.dialogChoiceTextTv);    //内容
        Button dialogChoiceCancelBtn = (Button) view.findViewById(R.id.dialogChoiceCancelBtn);
        Button dialogChoiceDetermineBtn = (Button) view.findViewById(R.id.dialogChoiceDetermineBtn);
        dialogChoiceTextTv.setText("确定删除");

        // The button with the cancel id is labelled "确定" and runs the delete, while the determine
        // button is labelled "取消" and only dismisses; the listeners below follow the labels.
        dialogChoiceCancelBtn.setText("确定");

        dialogChoiceDetermineBtn.setText("取消");

        // Outside touches do not close it, so the user must pick one of the two buttons.
        mCircularDialog.setCanceledOnTouchOutside(false);
        mCircularDialog.show();

        dialogChoiceCancelBtn.setOnClickListener(view1 -> {
            DeleteCart(id);
            mCircularDialog.dismiss();
        });
        dialogChoiceDetermineBtn.setOnClickListener(view1 -> mCircularDialog.dismiss());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means returning from another screen always shows the current
        // server cart.
        getCartList();
    }

}

/*
 * Lets a cashier search for a member and charge the current sale to that member. The caller
 * supplies money, saleListUnique and a serialized cart list in the intent. Typing only updates
 * keyWords; getCusList runs on a keyboard action or on clear, chooses an endpoint and parameter
 * names by shopType, and fills dataList and the adapter. Tapping a row opens NingYuCashierDialog,
 * whose callback checks the member's balance against money and then calls postMemberPay.
 * postMemberPay posts the cart as semicolon-joined columns and finishes with result code 37 on
 * success and on failure alike.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.bean.MemberBean;
import cn.bl.mobile.buyhoostore.ui.dialog.NingYuCashierDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.MemberQuickAdapter;
import cn.bl.mobile.buyhoostore.utils.SystemTTS;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员选择
 */
public class MemberQuickActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Amount to charge, read from the intent, with 0.0 when the extra is absent. It is used for
     * the balance check and sent under several request keys.
     */
    private double money;
    private String keyWords,saleListUnique;
    /**
     * Stored shop type. The value 7 switches the list endpoint, the search parameters, the balance
     * fields read and the payment endpoint.
     */
    private int shopType;
    private MemberQuickAdapter mAdapter;
    /**
     * Backing list for the adapter. Row positions from the click listener index into it, so it
     * must match what the adapter was last given.
     */
    private List<MemberBean.DataBean> dataList = new ArrayList<>();
    /**
     * postMemberPay iterates this list, so the caller has to pass cartList in the intent.
     */
    private List<GoodsData> cartList;
    private SystemTTS systemTTS;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ningyu_member;
    }

    @Override
    public void initViews() {
        // Defaults to 0 when the "shop" preferences have no shop_type. Any value other than 7
        // takes the non-7 branches.
        shopType = getSharedPreferences("shop", Context.MODE_PRIVATE).getInt("shop_type", 0);
        cartList = (List<GoodsData>) getIntent().getSerializableExtra("cartList");
        systemTTS = SystemTTS.getInstance(this);
        tvTitle.setText("选择会员");
        money = getIntent().getDoubleExtra("money", 0.0);
        saleListUnique = getIntent().getStringExtra("saleListUnique");

        // Every editor action searches, whatever its action id. Returning true consumes the event.
        // The search restarts at page 1.
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            page = 1;
            getCusList();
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
            public void afterTextChanged(Editable editable) {
                // Only records the trimmed text and toggles the clear icon. No request is sent
                // until an editor action or a tap on clear.
                keyWords = editable.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        etSearch.setOnFocusChangeListener((view, b) -> {
            Log.e(tag, "hasFocus = " + b);
        });

        etSearch.setOnClickListener(v -> showSoftInput());

        // Opens the keyboard as soon as the screen starts, so the cashier can type a search right
        // away.
        showSoftInput();


        setAdapter();
    }

    @OnClick({R.id.ivBack, R.id.ivClear})
    public void onViewClicked(View view) {
        // Taps are dropped while isQuicklyClick() reports true.
        if (isQuicklyClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // Clearing empties keyWords, so getCusList takes its empty-keyword branch. It sends no
            // request, empties the list, shows linEmpty and reopens the keyboard.
            case R.id.ivClear:
                etSearch.setText("");
                keyWords = "";
                page = 1;
                getCusList();
                break;
        }
    }

    // 显示软键盘
    private void showSoftInput() {
        // Clearing focus before requesting it gives a real focus change even when etSearch already
        // has focus. The show request itself is posted 100 ms later instead of being made at once.
        etSearch.clearFocus();
        etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        etSearch.postDelayed(() -> {
            // 第二个参数 1 即 SHOW_IMPLICIT
            imm.showSoftInput(etSearch, 1);
        }, 100);
    }

    //隐藏软键盘
    private void hideSoftInput() {
        // 当视图获取到焦点时才会生效
        View view = getCurrentFocus();
        // getCurrentFocus() returns null when nothing is focused, and then nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            etSearch.postDelayed(() -> imm.hideSoftInputFromWindow(view.getWindowToken(), 0), 100);
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MemberQuickAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setShopType(shopType);
        // Both the dialog and the payment read the member at position from dataList.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (isQuicklyClick()) return;
            // The callback chooses the member key and the available balance by shopType, refuses
            // the payment when the balance is short, and otherwise starts the payment.
            NingYuCashierDialog.showDialog(this, dataList.get(position), money, () -> {
                String key;
                double balance;
                // For type 7 the balance is the sum of balance and rebate. For example, 80 + 20 =
                // 100, so a money of 120 is refused with a toast and a spoken "余额不足".
                if (shopType == 7) {
                    key = dataList.get(position).getCusUnique();
                    balance = dataList.get(position).getCusBalance() + dataList.get(position).getCus_rebate();
                } else {
                    key = dataList.get(position).getCus_unique();
                    // Other types keep the balance as a string. An empty value counts as 0.0, and
                    // any other value must parse as a double.
                    if (TextUtils.isEmpty(dataList.get(position).getCus_balance())) {
                        balance = 0.0;
                    } else {
                        balance = Double.parseDouble(dataList.get(position).getCus_balance());
                    }
                }
                // Refuses only when the balance is strictly less than money, so an exact balance
                // is accepted.
                if (balance < money) {
                    showMessage("余额不足");
                    systemTTS.playText("余额不足");
                    return;
                }
                postMemberPay(key,dataList.get(position).getCusName(),dataList.get(position).getCusPhone());
            });
        });
    }

    public void getCusList() {
        // An empty keyword never reaches the server. It resets the list and the empty view.
        if (TextUtils.isEmpty(keyWords)) {
            showSoftInput();
            dataList.clear();
            mAdapter.clear();
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // The loading dialog opened here is closed in both callbacks.
        showDialog();
        hideSoftInput();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        String api;
        // Type 7 sends cusMsg and pageSize 10 with no page number. Other types send searchKey,
        // pages and perpage 10.
        if (shopType == 7) {
            api = ZURL.getNingYuCusList();
            map.put("cusMsg", keyWords);
            map.put("pageSize", 10);
            map.put("shopUnique", getShop_id());
        } else {
            api = ZURL.getRemember();
            map.put("searchKey", keyWords);
            map.put("pages", page);
            map.put("perpage", 10);
        }
        RXHttpUtil.requestByFormPostAsResponseList(this,
                api,
                map,
                MemberBean.DataBean.class,
                new RequestListListener<MemberBean.DataBean>() {
                    @Override
                    public void onResult(List<MemberBean.DataBean> data_list) {
                        hideDialog();
                        // When page is 1, the value every search path here sets, results replace
                        // the list. Any other page would append to it.
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(data_list);
                        // An empty result shows linEmpty, but the adapter keeps its earlier rows,
                        // because setDataList is called only when rows exist.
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
                    public void onError(String s) {
                        // On error the previous rows stay. The visibility follows whether dataList
                        // still holds any.
                        hideDialog();
                        showMessage(s);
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
     * The one member key is sent as both memberCard and storedCard. money is sent as
     * storedCardMoney, member_card, saleListTotal and saleListActuallyReceived.
     */
    private void postMemberPay(String key,String name,String phone){
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String api;

        if (shopType == 7) {
            api = ZURL.getNingYuMemberPay();
        } else {
            api = ZURL.getNingYuPay();
        }

        // Both endpoints receive the same parameter map; only the URL differs by shopType.
        map.put("memberCard",key);
        map.put("storedCard",key);
        map.put("storedCardMoney",money);
        map.put("member_card",money);
        map.put("shopUnique",getShop_id());
        map.put("saleListUnique",saleListUnique);

        String goodsPurprice = "";
        String goodsOldPrice = "";
        String saleListDetailPrice = "";
        String saleListDetailCount = "";
        String goodsName = "";
        String goodsBarcode = "";
        String goodsId = "";
        // Builds seven parallel columns, one entry per cart item, in cart order. The i-th entry of
        // each column describes the same item. For example, sale prices 3.5 and 2.0 give
        // saleListDetailPrice "3.5;2.0".
        for (int i = 0; i < cartList.size(); i++) {
            if (TextUtils.isEmpty(goodsPurprice)) {
                goodsPurprice = String.valueOf(cartList.get(i).getGoodsInPrice());
            } else {
                goodsPurprice = goodsPurprice + ";" + cartList.get(i).getGoodsInPrice();
            }
            if (TextUtils.isEmpty(saleListDetailPrice)) {
                saleListDetailPrice = String.valueOf(cartList.get(i).getGoodsSalePrice());
            } else {
                saleListDetailPrice = saleListDetailPrice + ";" + cartList.get(i).getGoodsSalePrice();
            }
            if (TextUtils.isEmpty(saleListDetailCount)) {
                saleListDetailCount = String.valueOf(cartList.get(i).getCartNum());
            } else {
                saleListDetailCount = saleListDetailCount + ";" + cartList.get(i).getCartNum();
            }
            if (TextUtils.isEmpty(goodsName)) {
                goodsName = cartList.get(i).getGoodsName();
            } else {
                goodsName = goodsName + ";" + cartList.get(i).getGoodsName();
            }
            if (TextUtils.isEmpty(goodsBarcode)) {
                goodsBarcode = cartList.get(i).getGoodsBarcode();
            } else {
                goodsBarcode = goodsBarcode + ";" + cartList.get(i).getGoodsBarcode();
            }
            if (TextUtils.isEmpty(goodsId)) {
                goodsId = cartList.get(i).getGoodsId();
            } else {
                goodsId = goodsId + ";" + cartList.get(i).getGoodsId();
            }
            //原价
            if (TextUtils.isEmpty(goodsOldPrice)) {
                goodsOldPrice = String.valueOf(cartList.get(i).getGoodsSalePrice());
            } else {
                goodsOldPrice = goodsOldPrice + ";" + cartList.get(i).getGoodsSalePrice();
            }
        }
        map.put("goodsPurprice",goodsPurprice);
        map.put("saleListDetailPrice",saleListDetailPrice);
        map.put("saleListDetailCount",saleListDetailCount);
        map.put("goodsName",goodsName);
        map.put("goodsBarcode",goodsBarcode);
        map.put("goodsId",goodsId);
        map.put("goods_old_price",goodsOldPrice);
        map.put("saleListTotal",money);
        map.put("saleListCashier",getStaff_id());
        map.put("saleListActuallyReceived",money);
        map.put("machine_num",1);
        map.put("sale_list_payment",5);
        // Read as a string from the "shop" preferences. It defaults to "1" when integralRatio has
        // not been stored.
        map.put("pointsRatio",getSharedPreferences("shop", Context.MODE_PRIVATE).getString("integralRatio","1"));
        map.put("type",2);

        // Both outcomes close the dialog, set result code 37 and finish. The caller tells them
        // apart by the "type" extra: 1 comes with the amount, name, phone and saleListUnique as
        // "no", and 0 comes with only the error message.
        RXHttpUtil.requestByFormPostAsResponse(this, api, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage("会员收银成功"+money+"元");
                setResult(37,new Intent().putExtra("type",1).putExtra("msg","会员收银成功"+money+"元").putExtra("money",money)
                        .putExtra("name",name).putExtra("phone",phone).putExtra("no",saleListUnique));
                finish();
            }

            @Override
            public void onError(String s) {
                hideDialog();
                showMessage("会员收银失败："+s);
                setResult(37,new Intent().putExtra("type",0).putExtra("msg",s));
                finish();
            }
        });

    }

}

/*
 * Lets a cashier look up a member by keyword and charge a preset amount to that member's stored
 * card for a given sale. The incoming intent supplies the amount and the sale number. Typing only
 * updates keyWords and the clear icon; a search runs when the keyboard action fires or the clear
 * icon is tapped. getCusList fills dataList, which the adapter shows and which item clicks index
 * into. Confirming the cashier dialog calls postMemberPay, which reports the outcome to the caller
 * through setResult with code 37 and then closes the screen in both cases.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.content.SharedPreferences;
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
import cn.bl.mobile.buyhoostore.bean.MemberBean;
import cn.bl.mobile.buyhoostore.ui.dialog.NingYuCashierDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.NingYuMemberAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NingYuMemberActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.etSearch)
    EditText etSearch;

    private String keyWords;
    private NingYuMemberAdapter mAdapter;
    /**
     * Backing list for the member results; item click positions index into it, so it must stay in
     * step with what the adapter shows. A response for page 1 replaces it and any other page
     * appends.
     */
    private List<MemberBean.DataBean> dataList = new ArrayList<>();

    /**
     * Amount from the intent, 0 when the extra is missing; it is sent in several payment fields
     * and echoed back in the result.
     */
    private double money;
    /**
     * Null if the caller leaves out the extra; it is sent with the payment and returned as "no" on
     * success.
     */
    private String saleListUnique;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ningyu_member;
    }

    @Override
    public void initViews() {
        tvTitle.setText("选择会员");
        money= getIntent().getDoubleExtra("money",0.00);
        saleListUnique = getIntent().getStringExtra("saleListUnique");
        // Any editor action resets to page 1 and searches with the keyWords last captured by the
        // watcher; returning true consumes the event.
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            page = 1;
            getCusList();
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
                // The text is trimmed, so input of only spaces counts as empty and getCusList will
                // clear the list instead of sending a request.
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

        etSearch.setOnClickListener(view -> showSoftInput());

        // The keyboard opens on entry, but no list request is made until the user submits a
        // keyword.
        showSoftInput();

        setAdapter();

    }

    @OnClick({R.id.ivBack, R.id.ivClear})
    public void onViewClicked(View view) {
        // isQuicklyClick drops a second rapid tap, so back or clear runs only once per burst.
        if (isQuicklyClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // setText("") also fires afterTextChanged, which empties keyWords; the explicit
                // reset makes sure the following getCusList takes the empty-keyword path that
                // clears the list.
                etSearch.setText("");
                keyWords = "";
                page = 1;
                getCusList();
                break;
        }
    }


    /**
     * 显示软键盘
     */
    private void showSoftInput() {
        etSearch.clearFocus();
        etSearch.requestFocus();

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The 100 ms delay gives the focus request time to settle before the keyboard is asked to
        // show.
        etSearch.postDelayed(() -> {
            inputMethodManager.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);
        }, 100);
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {

        // The keyboard is dismissed through the focused view's window token; with no focused view
        // nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            etSearch.postDelayed(() -> {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }, 100);
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NingYuMemberAdapter(this);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((view, position) -> {

            if (isQuicklyClick()) {
                return;
            }

            // The dialog gets the chosen member and the amount, and postMemberPay runs only from
            // its confirm callback. The member is read again from dataList by position when
            // confirming, so dataList must not be replaced while the dialog is open.
            NingYuCashierDialog.showDialog(this, dataList.get(position), money, () -> {

                postMemberPay(dataList.get(position).getCusUnique(),dataList.get(position).getCusName(),dataList.get(position).getCusPhone());

            });
        });
    }

    public void getCusList() {
        // Empty keyword: no request is sent; the list and adapter are cleared, the empty view is
        // shown and the keyboard is reopened.
        if (TextUtils.isEmpty(keyWords)) {
            showSoftInput();

            dataList.clear();
            mAdapter.clear();
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);

            return;
        }

        // The progress dialog shown here is closed in both callbacks below.
        showDialog();
        hideSoftInput();

        Map<String, Object> map = new HashMap<>();
        map.put("cusMsg", keyWords);
        map.put("page", page);
        // Fixed page size of 10; the shop id comes from getShop_id().
        map.put("pageSize", 10);
        map.put("shopUnique", getShop_id());



        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getNingYuCusList(), map, MemberBean.DataBean.class, new RequestListListener<MemberBean.DataBean>() {
            @Override
            public void onResult(List<MemberBean.DataBean> list) {

                hideDialog();


                // Page 1 replaces earlier results. For example, a new keyword search resets page
                // to 1, so the old member list is dropped before the new one is added.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(list);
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
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
                // A failed request keeps whatever was already loaded on screen; the empty view
                // appears only when nothing was loaded.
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
     * Sends one form request that settles the sale against the member's card. The member id fills
     * both card fields. money fills the stored-card, member_card, detail-price, total and
     * actually-received fields. Fixed single-line goods values, the cashier id from getStaff_id()
     * and the sale number are added.
     */
    private void postMemberPay(String cusUnique,String cusName, String cusPhone) {
        showDialog();

        Map<String, Object> map = new HashMap<>();

        String url = ZURL.getNingYuMemberPay();

        map.put("memberCard",cusUnique);
        map.put("storedCard",cusUnique);
        map.put("storedCardMoney",money);
        map.put("member_card",money);

        map.put("shopUnique", getShop_id());
        map.put("saleListUnique",saleListUnique);
        map.put("goodsPurprice", "0.01");
        map.put("saleListDetailPrice", money);
        map.put("saleListDetailCount", "1.0");
        map.put("goodsName", "0.5mm中性笔");
        map.put("goodsBarcode", "2000005");
        map.put("goodsId", "1541098520");
        map.put("goods_old_price", "0.01");
        map.put("saleListTotal", money);
        map.put("saleListCashier", getStaff_id());
        map.put("saleListActuallyReceived", money);
        map.put("machine_num", 1);
        map.put("sale_list_payment", 5);

        // The points ratio is read as a string from the "shop" preferences and is "1" when no
        // integralRatio has been stored.
        SharedPreferences sp = getSharedPreferences("shop", MODE_PRIVATE);
        String pointsRatio = sp.getString("integralRatio", "1");
        map.put("pointsRatio", pointsRatio);

        map.put("type",2);

        RXHttpUtil.requestByFormPostAsResponse(this, url, map, String.class, new RequestListener<String>() {

            @Override
            public void success(String result) {
                hideDialog();

                showMessage("会员收银" + money + "元");

                // Code 37 is used for both outcomes; the caller tells them apart by the "type"
                // extra, which is 1 here, along with the amount, member name, phone and sale
                // number.
                setResult(37, new Intent()
                        .putExtra("type", 1)
                        .putExtra("msg", "会员收银" + money + "元")
                        .putExtra("money", money)
                        .putExtra("name", cusName)
                        .putExtra("phone", cusPhone)
                        .putExtra("no", saleListUnique));

                finish();

            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();

                showMessage("收银失败：" + errorMsg);


                // Failure also returns code 37, but with type 0 and only the error message, then
                // closes the screen. The caller must check type before reading any other extra.
                setResult(37, new Intent()
                        .putExtra("type", 0)
                        .putExtra("msg", errorMsg));

                finish();

            }
        });
    }

}

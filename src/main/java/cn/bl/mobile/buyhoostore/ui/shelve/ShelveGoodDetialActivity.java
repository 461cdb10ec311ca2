/*
 * Loads one cloud shelf product by the id passed in the intent, fills the detail layout and lets
 * the user pick a quantity before buying. initData fetches the product, and on a status-1 response
 * setUI stores it in goods and shows it; until then the plus, minus and buy actions do nothing,
 * because goods is null. Every quantity change goes through setCount, which clamps the value to
 * the minimum order and rewrites the three money lines. buyNow reads the typed quantity again,
 * clamps it and passes the id, count, total deduction, company code and unit price to
 * ShelveToOrderActivity.
 */
package cn.bl.mobile.buyhoostore.ui.shelve;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShelveGoodBean;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 云货架商品详情：选择数量后立即购买
 */
public class ShelveGoodDetialActivity extends BaseActivity {
    /**
     * Intent extra key for the product id; getGoodDetail reads it back with a default of 0.
     */
    private static final String CONSTANT_SHELVE_ID = "shelveId";

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.asivMallBoudleSale)
    ImageView asivMallBoudleSale;
    @BindView(R.id.constrPromotion)
    ConstraintLayout constrPromotion;
    @BindView(R.id.total_money)
    TextView total_money;//合计
    @BindView(R.id.lease_money)
    TextView lease_money;//金圈币抵扣
    @BindView(R.id.only_money)
    TextView only_money;//实付
    @BindView(R.id.shop_number)
    EditText shop_number;//购买数量
    @BindView(R.id.shopping_img)
    ImageView shopping_img;
    @BindView(R.id.shop_price)
    TextView shop_price;
    @BindView(R.id.shop_price_before)
    TextView shop_price_before;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.mall_img_cuxiao)
    ImageView mall_img_cuxiao;
    @BindView(R.id.shop_price_tip)
    TextView shop_price_tip;
    @BindView(R.id.shop_support)
    TextView shop_support;//供货商
    @BindView(R.id.ll_mallsale_des)
    LinearLayout ll_mallsale_des;
    @BindView(R.id.shopping_num)
    TextView shopping_num;
    @BindView(R.id.start_num)
    TextView start_num;//起订量
    @BindView(R.id.store_num)
    TextView store_num;//库存

    /**
     * Stays null until a successful detail response; every quantity action checks it first.
     */
    private ShelveGoodBean.Data goods;
    /**
     * Last accepted quantity, used as the fallback when the text field does not parse.
     */
    private int count;

    /**
     * Starter that packs the id under the matching key; use it so the key read in getGoodDetail
     * lines up.
     */
    public static void toShelveGoodDetialActivity(FragmentActivity activity, int shelveId) {
        Intent intent = new Intent(activity, ShelveGoodDetialActivity.class);
        intent.putExtra(CONSTANT_SHELVE_ID, shelveId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_shop_detils;
    }

    @Override
    public void initViews() {
        title_name.setText("商品详情");
        //云货架商品无促销、捆绑活动
        constrPromotion.setVisibility(View.GONE);
        ll_mallsale_des.setVisibility(View.GONE);
        asivMallBoudleSale.setVisibility(View.GONE);
        mall_img_cuxiao.setVisibility(View.GONE);
        // Wired here rather than through @OnClick; buyNow ignores taps until the details have
        // loaded.
        findViewById(R.id.shop_buy).setOnClickListener(v -> buyNow());
    }

    @Override
    public void initData() {
        getGoodDetail();
    }

    @OnClick({R.id.base_title_back, R.id.img_add, R.id.img_jian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_back:
                finish();
                break;
            case R.id.img_add:
                // Ignored before loading, since setCount reads fields of goods.
                if (goods != null) {
                    // Starts from the typed text, so an edited value is respected: typing 7 and
                    // then tapping plus gives 8.
                    setCount(readCount() + 1);
                }
                break;
            case R.id.img_jian:
                if (goods != null) {
                    // Values below the minimum are clamped back: with a start order of 5 and a
                    // count of 5, minus still shows 5.
                    setCount(readCount() - 1);
                }
                break;
        }
    }

    /**
     * 商品详情
     */
    private void getGoodDetail() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // A missing extra sends good_id 0.
        map.put("good_id", getIntent().getIntExtra(CONSTANT_SHELVE_ID, 0));
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetGoodDetailYN(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                // Hidden before any early return, so the dialog never stays up.
                hideDialog();
                // An empty body is dropped with no message and leaves the screen unfilled.
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                ShelveGoodBean bean = new Gson().fromJson(response, ShelveGoodBean.class);
                // Only status 1 with data goes on; otherwise the server msg is shown and goods
                // stays null.
                if (bean.getStatus() != 1 || bean.getData() == null) {
                    showMessage(bean.getMsg());
                    return;
                }
                setUI(bean.getData());
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    private void setUI(ShelveGoodBean.Data data) {
        goods = data;
        Glide.with(this).load(StringUtils.handledImgUrl(data.getGoodsImg()))
                .apply(new RequestOptions().error(R.mipmap.ic_default_img))
                .into(shopping_img);
        shop_name.setText(data.getGoodsName());
        shop_price.setText("￥" + DFUtils.getNum2(data.getOnlinePrice()));
        shop_support.setText(data.getShopName());
        start_num.setText("起订量:" + data.getStartOrder());
        store_num.setText("库存:" + data.getStockCount());
        // The quantity starts at the start order, which setCount raises to at least 1.
        setCount(data.getStartOrder());
    }

    private int readCount() {
        try {
            // Parses the trimmed text; empty or non-numeric input falls back to the last accepted
            // count.
            return Integer.parseInt(shop_number.getText().toString().trim());
        } catch (NumberFormatException e) {
            return count;
        }
    }

    /**
     * 数量不少于起订量（至少 1 件），并刷新合计、抵扣与实付
     */
    private void setCount(int number) {
        // count = max(number, max(startOrder, 1)): startOrder 0 with number -2 gives 1, and
        // startOrder 10 with number 3 gives 10. Only this lower bound is applied.
        count = Math.max(number, Math.max(goods.getStartOrder(), 1));
        shop_number.setText(String.valueOf(count));
        // Per-unit values times count: a price of 12.5, a deduction of 1 and a count of 4 give a
        // total of 50, a deduction of 4 and 46 to pay.
        double total = goods.getOnlinePrice() * count;
        double deduct = goods.getGoldDeduct() * count;
        total_money.setText("￥" + DFUtils.getNum2(total));
        lease_money.setText("￥" + DFUtils.getNum2(deduct));
        only_money.setText("￥" + DFUtils.getNum2(total - deduct));
    }

    //立即购买
    private void buyNow() {
        if (goods == null) {
            return;
        }
        // Reads the field again so that a quantity typed without using plus or minus is clamped
        // and then used.
        setCount(readCount());
        // The deduction passed is the total for the whole count, while the price stays per unit.
        ShelveToOrderActivity.toShelveToOrderActivity(this, goods.getId(), count,
                goods.getGoldDeduct() * count, goods.getCompanyCode(), goods.getOnlinePrice());
    }
}

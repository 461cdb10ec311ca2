/*
 * Lets a user add one product to a restock plan: the intent supplies the plan id, a barcode and an
 * optional GoodsInfoData whose first spec is selected and shown. Showing a spec (setUIInfo)
 * requests its sales figures, and the reply (setUISale) sets the supplier, purchase type and
 * suggested count. Two text watchers keep count and inPrice1 in step with the edit fields, the
 * plus and minus buttons change them by one, and confirm validates them and posts the item before
 * finishing with result code 18. Changing supplier posts the new supplier for the barcode and
 * redraws only the supplier row.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.SupplierDialog;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsInfoData;
import cn.bl.mobile.buyhoostore.ui.shop.restock.bean.GoodsSaleData;
import cn.bl.mobile.buyhoostore.ui.shop.restock.dialog.RestockGoodsSpecsDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 补货计划-商品补货
 */
public class RestockGoodsActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvBarcode)
    TextView tvBarcode;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    /**
     * Only visible when linInPrice is shown, that is for local purchases (purchaseType 2).
     */
    @BindView(R.id.etInPrice)
    EditText etInPrice;
    @BindView(R.id.linInPrice)
    LinearLayout linInPrice;
    @BindView(R.id.tvCount3)
    TextView tvCount3;
    @BindView(R.id.tvCount7)
    TextView tvCount7;
    @BindView(R.id.tvGoodsStock)
    TextView tvGoodsStock;
    @BindView(R.id.tvSupplier)
    TextView tvSupplier;
    @BindView(R.id.ivSupplierImg)
    ImageView ivSupplierImg;
    @BindView(R.id.tvLast)
    TextView tvLast;
    @BindView(R.id.tvSafe)
    TextView tvSafe;
    @BindView(R.id.tvSuggest)
    TextView tvSuggest;
    @BindView(R.id.etCount)
    EditText etCount;

    private String barcode;//商品条形码
    /**
     * goodsId and inPrice come from the spec currently shown; inPrice is that spec's stored
     * purchase price, sent when the supplier is not local.
     */
    private int goodsId;
    private double inPrice;
    private String id;//补货计划id
    /**
     * Empty until the sales reply or a successful supplier change sets it; confirm refuses to post
     * while it is empty.
     */
    private String supplier;//供应商id
    /**
     * Set from the sales reply or the chosen supplier; only the value 2 changes behaviour, showing
     * the price field and sending inPrice1.
     */
    private int purchaseType;//2：本地采购

    /**
     * May be null; then no spec is shown, no sales request is sent and the change-spec button does
     * nothing.
     */
    private GoodsInfoData data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restock_goods;
    }

    @Override
    public void initViews() {
        tvTitle.setText("商品补货");
        // barcode from the intent is what the supplier dialog uses until a spec replaces it in
        // setUIInfo.
        id = getIntent().getStringExtra("id");
        barcode = getIntent().getStringExtra("barcode");
        data = (GoodsInfoData) getIntent().getSerializableExtra("data");

        // Watchers are registered before any spec is shown, so the setText calls in setUISale and
        // the button handlers also flow back into count and inPrice1.
        etInPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or unparsable text counts as 0, e.g. "12.5" gives 12.5 while "." gives 0.
                if (TextUtils.isEmpty(editable)) {
                    inPrice1 = 0;
                    return;
                }

                try {
                    inPrice1 = Double.parseDouble(etInPrice.getText().toString().trim());
                } catch (NumberFormatException e) {
                    inPrice1 = 0;
                }
            }
        });
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim().trim())) {
                    count = 0;
                    return;
                }

                try {
                    // The text is parsed as a double and truncated, so "3.7" becomes 3 and "abc"
                    // becomes 0.
                    count = (int) Double.parseDouble(etCount.getText().toString().trim());
                } catch (NumberFormatException e) {
                    count = 0;
                }
            }
        });

        // Without data or its spec list the screen stays blank and no sales request is sent.
        if (data == null) {
            return;
        }

        if (data.getListDetail() == null) {
            return;
        }

        // The first spec is marked checked and shown, which also starts the sales request for it.
        if (data.getListDetail().size() > 0) {
            data.getListDetail().get(0).setCheck(true);
            setUIInfo(data.getListDetail().get(0));
        }
    }

    private double count;//补货数量
    private double inPrice1;//进货价

    @OnClick({R.id.ivBack, R.id.tvChangeSpecs, R.id.tvChangeSupplier, R.id.ivSubInPrice, R.id.ivAddInPrice, R.id.ivSub, R.id.ivAdd, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvChangeSpecs://换规格
                if (data != null) {
                    // The lambda's data is the chosen spec, shadowing the field; setUIInfo then
                    // reloads sales, which resets supplier, purchase type and count.
                    RestockGoodsSpecsDialog.showDialog(this, data.getListDetail(), goodsId, data -> {
                        setUIInfo(data);
                    });
                }
                break;
            case R.id.tvChangeSupplier://换供货商
                // The chosen supplier is posted for the current barcode; the purchase type takes
                // effect at once, before the request returns.
                SupplierDialog.showDialog(this, barcode, supplierData -> {
                    purchaseType = supplierData.getPurchaseType();
                    postRestockSupplierEdit(supplierData.getSupplierUnique(), supplierData.getSupplierName(), supplierData.getPurchaseType());
                });
                break;
            case R.id.ivSubInPrice:
                // Values under 1 are left alone, e.g. 0.5 stays 0.5, while 1.5 becomes 0.5.
                if (inPrice1 < 1) {
                    return;
                }

                inPrice1 -= 1;
                // The formatted text goes back through the watcher, which parses it into inPrice1
                // again.
                etInPrice.setText(DFUtils.getNum4(inPrice1));
                break;
            case R.id.ivAddInPrice:
                inPrice1 += 1;
                etInPrice.setText(DFUtils.getNum4(inPrice1));
                break;
            case R.id.ivSub:
                // Same rule as the price: a count under 1 is not reduced further.
                if (count < 1) {
                    return;
                }

                count -= 1;
                etCount.setText(DFUtils.getNum4(count));
                break;
            case R.id.ivAdd:
                count += 1;
                etCount.setText(DFUtils.getNum4(count));
                break;
            case R.id.tvConfirm:
                // Checks run in order: price only for local purchases, then count, then supplier;
                // the first failure shows its message and stops.
                if (purchaseType == 2 && inPrice1 == 0) {
                    showMessage("请输入进货价");
                    return;
                }

                if (count == 0) {
                    showMessage("请输入补货数量");
                    return;
                }

                if (TextUtils.isEmpty(supplier)) {
                    showMessage("请选择供货商");
                    return;
                }

                postGoodsAdd();
                break;
        }
    }

    /**
     * Shows one spec and takes barcode, goodsId and inPrice from it; supplier, stock and suggested
     * count follow when getGoodsSale replies.
     */
    private void setUIInfo(GoodsInfoData.ListDetailBean data) {
        if (data == null) {
            return;
        }

        barcode = data.getGoodsBarcode();
        goodsId = data.getGoodsId();
        inPrice = data.getGoodsInPrice();

        Glide.with(this).load(StringUtils.handledImgUrl(data.getGoodsPicturepath())).
                apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivImg);
        tvName.setText(data.getGoodsName());
        tvBarcode.setText(data.getGoodsBarcode());
        tvPrice.setText(DFUtils.getNum2(inPrice));

        // With no unit the price label shows only the currency, otherwise currency per unit.
        if (TextUtils.isEmpty(data.getGoodsUnit())) {
            tvUnit.setText("元");
        } else {
            tvUnit.setText("元/" + data.getGoodsUnit());
        }

        getGoodsSale(barcode);
    }

    /**
     * Fills the supplier, sales, stock and last-purchase rows; when a unit is present it is
     * appended to each figure, e.g. a 7-day count of 12 with unit 箱 ends in 箱.
     */
    private void setUISale(GoodsSaleData data) {
        if (data == null) {
            return;
        }

        supplier = data.getSupplierUnique();
        purchaseType = data.getPurchaseType();
        String name = TextUtils.isEmpty(data.getSupplierName()) ? "供货商：" : "供货商：" + data.getSupplierName();

        // Local purchase (2) hides the supplier image and shows the editable price row; any other
        // type does the reverse.
        if (purchaseType == 2) {
            tvSupplier.setText(name + "(本地)");
            ivSupplierImg.setVisibility(View.GONE);
            linInPrice.setVisibility(View.VISIBLE);
        } else {
            tvSupplier.setText(name);
            ivSupplierImg.setVisibility(View.VISIBLE);
            linInPrice.setVisibility(View.GONE);
        }

        String unit = data.getGoodsUnit();

        // The last-purchase time is followed by a separator only when present, so an empty time
        // leaves just price and count.
        String lastTime = TextUtils.isEmpty(data.getLastCreateTime()) ? "" : data.getLastCreateTime() + " | ";
        if (TextUtils.isEmpty(unit)) {
            tvCount3.setText("3日销量：" + DFUtils.getNum2(data.getCount3()));
            tvCount7.setText("7日销量：" + DFUtils.getNum2(data.getCount7()));
            tvGoodsStock.setText("可销库存：" + DFUtils.getNum2(data.getGoodsCount()));
            tvLast.setText("上次采购信息：" + lastTime + DFUtils.getNum2(data.getLastGoodsInPrice()) + " | " + DFUtils.getNum2(data.getLastGoodsCount()));
            tvSuggest.setText("建议采购量：" + DFUtils.getNum2(data.getBestCount()));
        } else {
            tvCount3.setText("3日销量：" + DFUtils.getNum2(data.getCount3()) + unit);
            tvCount7.setText("7日销量：" + DFUtils.getNum2(data.getCount7()) + unit);
            tvGoodsStock.setText("可销库存：" + DFUtils.getNum2(data.getGoodsCount()) + unit);
            tvLast.setText("上次采购信息：" + lastTime + DFUtils.getNum2(data.getLastGoodsInPrice()) + "/" + unit + " | " + DFUtils.getNum2(data.getLastGoodsCount()) + unit);
            tvSuggest.setText("建议采购量：" + DFUtils.getNum2(data.getBestCount()) + unit);
        }

        // tvSafe appears when sellable stock is below the out-of-stock count, e.g. 3 against 5
        // shows it, 5 against 5 hides it.
        if (data.getGoodsCount() < data.getOutStockCount()) {
            tvSafe.setVisibility(View.VISIBLE);
        } else {
            tvSafe.setVisibility(View.GONE);
        }

        // setText triggers the count watcher, which replaces count with the parsed, truncated text
        // of the field.
        count = data.getBestCount();
        etCount.setText(DFUtils.getNum4(count));
    }

    /**
     * Posts the shop and the given barcode; the reply is rendered by setUISale.
     */
    private void getGoodsSale(String id) {
        showDialog();
        Map<String, Object> map = new HashMap<>();

        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", id);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getRestockPlanGoodsSale(), map, GoodsSaleData.class, new RequestListener<GoodsSaleData>() {
            @Override
            public void success(GoodsSaleData data) {
                hideDialog();
                setUISale(data);
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
                // A failed sales request closes the screen, since supplier and counts would
                // otherwise stay unset.
                finish();
            }
        });
    }

    /**
     * Only the supplier id and barcode are sent; name and type are used only to redraw the
     * supplier row on success.
     */
    private void postRestockSupplierEdit(String id, String name,int type) {
        showDialog();
        Map<String, Object> map = new HashMap<>();

        map.put("shopUnique", getShop_id());
        map.put("supplierUnique", id);
        map.put("goodsBarcode", barcode);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getRestockSupplierEdit(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                // supplier changes only here, on success, so confirm keeps the previous supplier
                // if this request fails.
                supplier = id;
                String name1 = TextUtils.isEmpty(name) ? "供货商：" : "供货商：" + name;

                if (type == 2) {
                    tvSupplier.setText(name1 + "(本地)");
                    ivSupplierImg.setVisibility(View.GONE);
                    linInPrice.setVisibility(View.VISIBLE);
                } else {
                    tvSupplier.setText(name1);
                    ivSupplierImg.setVisibility(View.VISIBLE);
                    linInPrice.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    /**
     * Posts the item to the plan; the price sent is the typed inPrice1 for local purchases and the
     * spec's stored inPrice otherwise.
     */
    private void postGoodsAdd() {
        showDialog();
        Map<String, Object> map = new HashMap<>();

        map.put("shopUnique", getShop_id());
        map.put("restockPlanId", id);
        map.put("supplierUnique", supplier);
        map.put("goodsBarcode", barcode);
        map.put("goodsCount", count);
        map.put("createUser", getStaff_id());

        if (purchaseType == 2) {
            map.put("goodsInPrice", inPrice1);
        }else{
            map.put("goodsInPrice", inPrice);
        }

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getRestockPlanGoodsAdd(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                // The caller receives code 18 with no extras; on failure the screen stays open so
                // the user can try again.
                setResult(18, new Intent());
                finish();
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }
}

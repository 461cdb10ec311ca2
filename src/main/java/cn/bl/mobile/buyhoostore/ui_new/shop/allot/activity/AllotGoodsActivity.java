/*
 * Looks up one product by the barcode passed in as "code", shows its details, lets the user enter
 * a transfer quantity, and returns the product as an AllotData.DetailInfoListBean with result code
 * 18. The barcode is read in initViews and used by getGoodsDetail. setUI fills the fields that
 * confirm later copies into the bean.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.allot.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsAddDetailBean;
import com.bradanix.commonlibrary.utils.StringUtils;
import cn.bl.mobile.buyhoostore.ui_new.shop.allot.bean.AllotData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

// 商品信息
public class AllotGoodsActivity extends BaseActivity2 {

  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.ivImg)
  ImageView ivImg;
  @BindView(R.id.tvName)
  TextView tvName;
  @BindView(R.id.tvSpecs)
  TextView tvSpecs;
  @BindView(R.id.tvKucun)
  TextView tvKucun;
  @BindView(R.id.tvInPrice)
  TextView tvInPrice;
  @BindView(R.id.tvSalePrice)
  TextView tvSalePrice;
  @BindView(R.id.etCount)
  EditText etCount;

  /**
   * code comes from the Intent; the rest are filled from the first listDetail entry in setUI.
   */
  private String code, img, name, specs, unit;
  /**
   * Prices come from the lookup; count is set only on confirm.
   */
  private double inPrice, salePrice, count;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_allot_goods;
  }

  @Override
  public void initViews() {
    tvTitle.setText("调拨商品");
    code = getIntent().getStringExtra("code");
  }

  @Override
  public void initData() {
    getGoodsDetail();
  }

  @OnClick({R.id.ivBack, R.id.tvConfirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivBack:
        onBackPressed();
        break;
      case R.id.tvConfirm:
        // Three checks share one message: blank input, input that does not parse (such as
        // "1.5.0"), or zero. Decimals such as "2.5" pass.
        if (TextUtils.isEmpty(etCount.getText().toString().trim())) {
          showMessage("请输入调拨数量");
          return;
        }
        try {
          count = Double.parseDouble(etCount.getText().toString().trim());
        } catch (NumberFormatException e) {
          showMessage("请输入调拨数量");
          return;
        }
        if (count == 0) {
          showMessage("请输入调拨数量");
          return;
        }
        // Constructor order: name, barcode, count, purchase price, sale price, specs, unit, image.
        AllotData.DetailInfoListBean bean = new AllotData.DetailInfoListBean(name,
            code, count, inPrice, salePrice, specs, unit, img);
        // The caller expects this under request code 18 with the bean under the "data" key.
        setResult(18, new Intent().putExtra("data", bean));
        finish();
        break;
    }
  }

  /**
   * A null response or an empty listDetail leaves the screen and fields unfilled.
   */
  private void setUI(GoodsAddDetailBean.DataBean bean) {
    if (bean==null){
      return;
    }
    if (bean.getListDetail().size() < 1) return;
    // Only the first detail entry is used.
    img = bean.getListDetail().get(0).getGoodsPicturepath();
    name = bean.getListDetail().get(0).getGoodsName();
    specs = bean.getListDetail().get(0).getGoodsStandard();
    unit = bean.getListDetail().get(0).getGoodsUnit();
    inPrice = bean.getListDetail().get(0).getGoodsInPrice();
    salePrice = bean.getListDetail().get(0).getGoodsSalePrice();

    // The image path goes through StringUtils.handledImgUrl, and a failed load shows ic_nothing.
    Glide.with(this)
        .load(StringUtils.handledImgUrl(img))
        .apply(new RequestOptions().error(R.mipmap.ic_nothing))
        .into(ivImg);
    tvName.setText(name);
    if (TextUtils.isEmpty(specs)){
      tvSpecs.setText("规格 无");
    }else {
      tvSpecs.setText("规格 "+specs);
    }
    // Stock is read from the top-level bean, not from the detail entry.
    tvKucun.setText("库存：" + DFUtils.getNum2(bean.getGoodsCount()));
    tvInPrice.setText("进价：¥" + DFUtils.getNum2(inPrice));
    tvSalePrice.setText("售价：¥" + DFUtils.getNum2(salePrice));
  }

  /**
   * Form-posts shop and barcode, parses the reply into DataBean and passes it to setUI.
   */
  public void getGoodsDetail() {
    Map<String, Object> map = new HashMap<>();
    map.put("shopUnique", getShop_id());
    map.put("goodsBarcode", code);
    RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSelecDetail(), map, GoodsAddDetailBean.DataBean.class, new RequestListener<GoodsAddDetailBean.DataBean>() {
          @Override
          public void success(GoodsAddDetailBean.DataBean o) {
            setUI(o);
          }
        });
  }
}

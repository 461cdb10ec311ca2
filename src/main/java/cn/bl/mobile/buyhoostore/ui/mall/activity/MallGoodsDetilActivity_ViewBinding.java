/*
 * Looks up 91 views of MallGoodsDetilActivity in an inflated view tree and assigns each one to the
 * activity field named in its description string; unbind then clears all of them. No listeners are
 * attached, so construction is only a series of required lookups and unbind only a series of null
 * assignments. The one-argument constructor searches the window's decor view, so it depends on the
 * activity's content already being set. The target field marks the binding as live; unbind clears
 * it first, so the binding can be torn down only once.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.NoScrollGridView;
import cn.bl.mobile.buyhoostore.view.TouchImageView;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.youth.banner.Banner;

public class MallGoodsDetilActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. unbind copies it to a local before clearing it,
   * so it can still reach the activity's fields.
   */
  private MallGoodsDetilActivity target;

  public MallGoodsDetilActivity_ViewBinding(MallGoodsDetilActivity target) {
    // Delegates with the window's decor view as the search root, so an id anywhere in the
    // activity's content tree is found.
    this(target, target.getWindow().getDecorView());
  }

  public MallGoodsDetilActivity_ViewBinding(MallGoodsDetilActivity target, View source) {
    this.target = target;

    // Each lookup below throws, naming the quoted field, if the id is absent from source or the
    // view found cannot be cast to the class given. All 91 lookups run at construction, so one
    // missing or retyped view in the layout makes binding fail as a whole.
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'videoContainer'", FrameLayout.class);
    // The field name and the id differ here (btn_player for playerBtn), and only the id decides
    // which view is found. The same holds for tv_count, nsgvGood, sv and linShopDetial below.
    target.playerBtn = Utils.findRequiredViewAsType(source, R.id.btn_player, "field 'playerBtn'", ImageView.class);
    // Bound as the library's Banner type, so the layout element with this id must be that class or
    // a subclass for the cast to pass.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.imageCountTV = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'imageCountTV'", TextView.class);
    target.sellOutContainerLL = Utils.findRequiredViewAsType(source, R.id.ll_sell_out_flag_container, "field 'sellOutContainerLL'", LinearLayout.class);
    target.produceDateLL = Utils.findRequiredViewAsType(source, R.id.ll_produce_date_container, "field 'produceDateLL'", LinearLayout.class);
    target.singlePriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_single_price_label, "field 'singlePriceLabel'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The promotion views from here through tvFullMinus are all required lookups. The layout must
    // contain them whatever offers a given goods item has, because binding does not depend on
    // that.
    target.goodBundleLabel = Utils.findRequiredViewAsType(source, R.id.tvGoodBundleLabel, "field 'goodBundleLabel'", TextView.class);
    target.promoteActivityContainer = Utils.findRequiredViewAsType(source, R.id.promote_activity_container, "field 'promoteActivityContainer'", ConstraintLayout.class);
    target.fullMinusText = Utils.findRequiredViewAsType(source, R.id.tvFullMinusText, "field 'fullMinusText'", TextView.class);
    target.goodDetialColl = Utils.findRequiredViewAsType(source, R.id.tvGoodDetialColl, "field 'goodDetialColl'", TextView.class);
    target.fullGiftText = Utils.findRequiredViewAsType(source, R.id.tvFullGiftText, "field 'fullGiftText'", TextView.class);
    target.fullGiftImg = Utils.findRequiredViewAsType(source, R.id.ivFullGift, "field 'fullGiftImg'", ImageView.class);
    // The three gift slots are parallel image and text pairs indexed 0 to 2, matched by that
    // index. The text fields spell Goodsum with a lower-case s, unlike the ids they are bound to.
    target.fullGiftGoodSum0 = Utils.findRequiredViewAsType(source, R.id.ivfullGiftGoodSum0, "field 'fullGiftGoodSum0'", ImageView.class);
    target.fullGiftGoodSum1 = Utils.findRequiredViewAsType(source, R.id.ivfullGiftGoodSum1, "field 'fullGiftGoodSum1'", ImageView.class);
    target.fullGiftGoodSum2 = Utils.findRequiredViewAsType(source, R.id.ivfullGiftGoodSum2, "field 'fullGiftGoodSum2'", ImageView.class);
    target.fullGiftGoodsum0Text = Utils.findRequiredViewAsType(source, R.id.tvfullGiftGoodSum0, "field 'fullGiftGoodsum0Text'", TextView.class);
    target.fullGiftGoodsum1Text = Utils.findRequiredViewAsType(source, R.id.tvfullGiftGoodSum1, "field 'fullGiftGoodsum1Text'", TextView.class);
    target.fullGiftGoodsum2Text = Utils.findRequiredViewAsType(source, R.id.tvfullGiftGoodSum2, "field 'fullGiftGoodsum2Text'", TextView.class);
    target.tvFullGift = Utils.findRequiredViewAsType(source, R.id.tvFullGift, "field 'tvFullGift'", TextView.class);
    target.tvFullMinus = Utils.findRequiredViewAsType(source, R.id.tvFullMinus, "field 'tvFullMinus'", TextView.class);
    target.bindGoodsContainer = Utils.findRequiredViewAsType(source, R.id.bind_goods_container, "field 'bindGoodsContainer'", ConstraintLayout.class);
    // Cast to the project's NoScrollGridView, so a view of any other class under nsgvGood in the
    // layout would fail this lookup.
    target.goodbundlv = Utils.findRequiredViewAsType(source, R.id.nsgvGood, "field 'goodbundlv'", NoScrollGridView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // Bound as the project's TouchImageView rather than ImageView, so the layout must declare that
    // class for this id.
    target.shoppingImg = Utils.findRequiredViewAsType(source, R.id.shopping_img, "field 'shoppingImg'", TouchImageView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
    target.shopPriceBefore = Utils.findRequiredViewAsType(source, R.id.shop_price_before, "field 'shopPriceBefore'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shoppingNum = Utils.findRequiredViewAsType(source, R.id.shopping_num, "field 'shoppingNum'", TextView.class);
    target.startNum = Utils.findRequiredViewAsType(source, R.id.start_num, "field 'startNum'", TextView.class);
    target.storeNum = Utils.findRequiredViewAsType(source, R.id.store_num, "field 'storeNum'", TextView.class);
    target.shopping_img_des = Utils.findRequiredViewAsType(source, R.id.shopping_img_des, "field 'shopping_img_des'", TextView.class);
    // Only a reference to this WebView is kept, and unbind later drops it. Nothing in this binding
    // loads, pauses or destroys it.
    target.shoppingImgDetils = Utils.findRequiredViewAsType(source, R.id.shopping_img_detils, "field 'shoppingImgDetils'", WebView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.leaseMoney = Utils.findRequiredViewAsType(source, R.id.lease_money, "field 'leaseMoney'", TextView.class);
    target.onlyMoney = Utils.findRequiredViewAsType(source, R.id.only_money, "field 'onlyMoney'", TextView.class);
    // imgAdd and imgJian are bound as fields only. Unlike the listener-based binding of the goods
    // list screen, this binding attaches no click handling.
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.imgJian = Utils.findRequiredViewAsType(source, R.id.img_jian, "field 'imgJian'", ImageView.class);
    target.mallShouye = Utils.findRequiredViewAsType(source, R.id.mall_shouye, "field 'mallShouye'", TextView.class);
    target.mallCarstore = Utils.findRequiredViewAsType(source, R.id.mall_carstore, "field 'mallCarstore'", TextView.class);
    target.addCarstore = Utils.findRequiredViewAsType(source, R.id.add_carstore, "field 'addCarstore'", TextView.class);
    target.shopBuy = Utils.findRequiredViewAsType(source, R.id.shop_buy, "field 'shopBuy'", TextView.class);
    target.shopPriceTip = Utils.findRequiredViewAsType(source, R.id.shop_price_tip, "field 'shopPriceTip'", TextView.class);
    target.shopSupport = Utils.findRequiredViewAsType(source, R.id.shop_support, "field 'shopSupport'", TextView.class);
    target.ivYun = Utils.findRequiredViewAsType(source, R.id.iv_yun, "field 'ivYun'", ImageView.class);
    // Both promotion images here are cast to AsyncImageView, so replacing either with a plain
    // ImageView in the layout breaks binding.
    target.mallImgCuxiao = Utils.findRequiredViewAsType(source, R.id.mall_img_cuxiao, "field 'mallImgCuxiao'", AsyncImageView.class);
    target.boudelSale = Utils.findRequiredViewAsType(source, R.id.asivMallBoudleSale, "field 'boudelSale'", AsyncImageView.class);
    target.rl_yun = Utils.findRequiredViewAsType(source, R.id.rl_yun, "field 'rl_yun'", RelativeLayout.class);
    target.yun_des = Utils.findRequiredViewAsType(source, R.id.yun_des, "field 'yun_des'", TextView.class);
    target.mall_sale_des = Utils.findRequiredViewAsType(source, R.id.mall_sale_des, "field 'mall_sale_des'", TextView.class);
    target.ll_mallsale_des = Utils.findRequiredViewAsType(source, R.id.ll_mallsale_des, "field 'll_mallsale_des'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'scrollView'", ScrollView.class);
    target.shopTop = Utils.findRequiredViewAsType(source, R.id.linShopDetial, "field 'shopTop'", LinearLayout.class);
    target.salePriceTV = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'salePriceTV'", TextView.class);
    target.goodsSkuTV = Utils.findRequiredViewAsType(source, R.id.tv_goods_sku, "field 'goodsSkuTV'", TextView.class);
    target.saleSkuTV = Utils.findRequiredViewAsType(source, R.id.tv_sale_sku, "field 'saleSkuTV'", TextView.class);
    target.saleUnitTV = Utils.findRequiredViewAsType(source, R.id.tv_sale_unit, "field 'saleUnitTV'", TextView.class);
    target.saleWeightTV = Utils.findRequiredViewAsType(source, R.id.tv_sale_weight, "field 'saleWeightTV'", TextView.class);
    target.produceDateTV = Utils.findRequiredViewAsType(source, R.id.tv_produce_date, "field 'produceDateTV'", TextView.class);
    target.qualityDateTV = Utils.findRequiredViewAsType(source, R.id.tv_quality_date, "field 'qualityDateTV'", TextView.class);
    target.brandTV = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'brandTV'", TextView.class);
    target.bigClassTV = Utils.findRequiredViewAsType(source, R.id.tv_big_class, "field 'bigClassTV'", TextView.class);
    // smallClassTV is bound to tv_small_price, so the view it controls is whatever the layout
    // places under that id, whatever the field name suggests.
    target.smallClassTV = Utils.findRequiredViewAsType(source, R.id.tv_small_price, "field 'smallClassTV'", TextView.class);
    target.goodsDetailEmpty = Utils.findRequiredViewAsType(source, R.id.tv_goods_detaile_empty, "field 'goodsDetailEmpty'", TextView.class);
    // The presale section binds two containers: linPresale0, with a delivery-time text and the
    // tvDay through tvSecond texts, and linPresale1, with a tip and a start-time text. Both are
    // always looked up.
    target.linPresale0 = Utils.findRequiredViewAsType(source, R.id.linPresale0, "field 'linPresale0'", LinearLayout.class);
    target.tvPresaleDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tvPresaleDeliveryTime, "field 'tvPresaleDeliveryTime'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tvMinute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tvSecond, "field 'tvSecond'", TextView.class);
    target.linPresale1 = Utils.findRequiredViewAsType(source, R.id.linPresale1, "field 'linPresale1'", LinearLayout.class);
    target.tvPresaleTip = Utils.findRequiredViewAsType(source, R.id.tvPresaleTip, "field 'tvPresaleTip'", TextView.class);
    target.tvPresaleStartTime = Utils.findRequiredViewAsType(source, R.id.tvPresaleStartTime, "field 'tvPresaleStartTime'", TextView.class);
    // linStep wraps three tiers indexed 0 to 2, each a container with a price text and a quantity
    // text. Adding a fourth tier needs new layout ids, three new lookups here and three matching
    // clears in unbind.
    target.linStep = Utils.findRequiredViewAsType(source, R.id.linStep, "field 'linStep'", LinearLayout.class);
    target.linStep0 = Utils.findRequiredViewAsType(source, R.id.linStep0, "field 'linStep0'", LinearLayout.class);
    target.tvStepPrice0 = Utils.findRequiredViewAsType(source, R.id.tvStepPrice0, "field 'tvStepPrice0'", TextView.class);
    target.tvStepNum0 = Utils.findRequiredViewAsType(source, R.id.tvStepNum0, "field 'tvStepNum0'", TextView.class);
    target.linStep1 = Utils.findRequiredViewAsType(source, R.id.linStep1, "field 'linStep1'", LinearLayout.class);
    target.tvStepPrice1 = Utils.findRequiredViewAsType(source, R.id.tvStepPrice1, "field 'tvStepPrice1'", TextView.class);
    target.tvStepNum1 = Utils.findRequiredViewAsType(source, R.id.tvStepNum1, "field 'tvStepNum1'", TextView.class);
    target.linStep2 = Utils.findRequiredViewAsType(source, R.id.linStep2, "field 'linStep2'", LinearLayout.class);
    target.tvStepPrice2 = Utils.findRequiredViewAsType(source, R.id.tvStepPrice2, "field 'tvStepPrice2'", TextView.class);
    target.tvStepNum2 = Utils.findRequiredViewAsType(source, R.id.tvStepNum2, "field 'tvStepNum2'", TextView.class);
    target.linPrice = Utils.findRequiredViewAsType(source, R.id.linPrice, "field 'linPrice'", LinearLayout.class);
    target.linPresaleRule = Utils.findRequiredViewAsType(source, R.id.linPresaleRule, "field 'linPresaleRule'", LinearLayout.class);
    target.tvPresaleRule = Utils.findRequiredViewAsType(source, R.id.tvPresaleRule, "field 'tvPresaleRule'", TextView.class);
    target.tvPresale = Utils.findRequiredViewAsType(source, R.id.tvPresale, "field 'tvPresale'", TextView.class);
    // This is the last lookup. A required lookup never returns null without throwing, so when the
    // constructor returns, every one of the 91 fields is set.
    target.linBasket = Utils.findRequiredViewAsType(source, R.id.linBasket, "field 'linBasket'", LinearLayout.class);
    target.tvBasketPrice = Utils.findRequiredViewAsType(source, R.id.tvBasketPrice, "field 'tvBasketPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MallGoodsDetilActivity target = this.target;
    // Checking target before anything else makes a repeated unbind fail with a clear message
    // instead of silently repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding is spent. Only constructing a new binding can fill the fields again.
    this.target = null;

    // The clears run in the same order as the lookups. The order has no effect, but keeping the
    // two lists parallel makes it easy to check that every bound field is also cleared when one is
    // added or removed.
    target.videoContainer = null;
    target.playerBtn = null;
    target.banner = null;
    target.imageCountTV = null;
    target.sellOutContainerLL = null;
    target.produceDateLL = null;
    target.singlePriceLabel = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.goodBundleLabel = null;
    target.promoteActivityContainer = null;
    target.fullMinusText = null;
    target.goodDetialColl = null;
    target.fullGiftText = null;
    target.fullGiftImg = null;
    target.fullGiftGoodSum0 = null;
    target.fullGiftGoodSum1 = null;
    target.fullGiftGoodSum2 = null;
    target.fullGiftGoodsum0Text = null;
    target.fullGiftGoodsum1Text = null;
    target.fullGiftGoodsum2Text = null;
    target.tvFullGift = null;
    target.tvFullMinus = null;
    target.bindGoodsContainer = null;
    target.goodbundlv = null;
    target.tvRight = null;
    target.shoppingImg = null;
    target.shopPrice = null;
    target.shopPriceBefore = null;
    target.shopName = null;
    target.shoppingNum = null;
    target.startNum = null;
    target.storeNum = null;
    target.shopping_img_des = null;
    target.shoppingImgDetils = null;
    target.totalMoney = null;
    target.leaseMoney = null;
    target.onlyMoney = null;
    target.imgAdd = null;
    target.imgJian = null;
    target.mallShouye = null;
    target.mallCarstore = null;
    target.addCarstore = null;
    target.shopBuy = null;
    target.shopPriceTip = null;
    target.shopSupport = null;
    target.ivYun = null;
    target.mallImgCuxiao = null;
    target.boudelSale = null;
    target.rl_yun = null;
    target.yun_des = null;
    target.mall_sale_des = null;
    target.ll_mallsale_des = null;
    target.scrollView = null;
    target.shopTop = null;
    target.salePriceTV = null;
    target.goodsSkuTV = null;
    target.saleSkuTV = null;
    target.saleUnitTV = null;
    target.saleWeightTV = null;
    target.produceDateTV = null;
    target.qualityDateTV = null;
    target.brandTV = null;
    target.bigClassTV = null;
    target.smallClassTV = null;
    target.goodsDetailEmpty = null;
    target.linPresale0 = null;
    target.tvPresaleDeliveryTime = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.linPresale1 = null;
    target.tvPresaleTip = null;
    target.tvPresaleStartTime = null;
    target.linStep = null;
    target.linStep0 = null;
    target.tvStepPrice0 = null;
    target.tvStepNum0 = null;
    target.linStep1 = null;
    target.tvStepPrice1 = null;
    target.tvStepNum1 = null;
    target.linStep2 = null;
    target.tvStepPrice2 = null;
    target.tvStepNum2 = null;
    target.linPrice = null;
    target.linPresaleRule = null;
    target.tvPresaleRule = null;
    target.tvPresale = null;
    target.linBasket = null;
    // Once this returns, all 91 fields read null, so activity code that runs afterwards and uses
    // one of them will throw a NullPointerException.
    target.tvBasketPrice = null;
  }
}

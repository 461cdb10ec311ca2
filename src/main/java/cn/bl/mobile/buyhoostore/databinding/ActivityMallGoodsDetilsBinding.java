/*
 * Wraps the inflated activity_mall_goods_detils layout in an object that holds a typed, final
 * reference to each of its required child views, plus a nested LayoutTitleBlueBinding for the
 * included title. Callers either inflate the layout through one of the two inflate overloads, both
 * of which end in bind, or call bind directly on a view tree they already have. bind looks up
 * every id in a fixed order inside a labeled block and passes all found views to the private
 * constructor in one call. The first id it cannot find becomes a NullPointerException that names
 * that resource. Apart from the stored references the object keeps no state.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.NoScrollGridView;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;
import cn.bl.mobile.buyhoostore.view.TouchImageView;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic callers can reach the root through getRoot. Instances come
 * only from bind, because the constructor is private, so every instance has passed the full set of
 * lookups.
 */
public final class ActivityMallGoodsDetilsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * view it receives to RelativeLayout and stores it here, so this is the same object that was
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field from here down is final and assigned once in the constructor. bind reaches
   * the constructor only after each lookup has returned a non-null view, so the NonNull
   * annotations hold for every instance. The field types match the typed locals in bind, so a view
   * under one of these ids with an incompatible class fails during bind, not at later use.
   */
  @NonNull
  public final TextView addCarstore;

  @NonNull
  public final AsyncImageView asivMallBoudleSale;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bindGoodsContainer;

  @NonNull
  public final ImageView btnPlayer;

  @NonNull
  public final ConstraintLayout constrPromotion;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgJian;

  @NonNull
  public final ImageView ivFullGift;

  @NonNull
  public final ImageView ivYun;

  @NonNull
  public final ImageView ivfullGiftGoodSum0;

  @NonNull
  public final ImageView ivfullGiftGoodSum1;

  @NonNull
  public final ImageView ivfullGiftGoodSum2;

  @NonNull
  public final TextView jinquanbi;

  /**
   * Unlike the other fields this is a binding, not a view. bind finds the included view by
   * R.id.layoutTitle and wraps it with LayoutTitleBlueBinding.bind, so that view's children are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutTitleBlueBinding layoutTitle;

  @NonNull
  public final TextView leaseMoney;

  @NonNull
  public final LinearLayout linBasket;

  /**
   * linPresale0 and linPresale1 are independent fields, as are the indexed step, gift and label
   * fields below. This class keeps no link between two fields that share a suffix; each one is
   * found and stored on its own.
   */
  @NonNull
  public final LinearLayout linPresale0;

  @NonNull
  public final LinearLayout linPresale1;

  @NonNull
  public final LinearLayout linPresaleRule;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linShopDetial;

  /**
   * linStep is bound separately from linStep0, linStep1 and linStep2, and from the tvStepNum and
   * tvStepPrice fields with the same digits; nothing here groups them.
   */
  @NonNull
  public final LinearLayout linStep;

  @NonNull
  public final LinearLayout linStep0;

  @NonNull
  public final LinearLayout linStep1;

  @NonNull
  public final LinearLayout linStep2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMallsaleDes;

  @NonNull
  public final LinearLayout llProduceDateContainer;

  @NonNull
  public final LinearLayout llSellOutFlagContainer;

  @NonNull
  public final TextView mallCarstore;

  @NonNull
  public final AsyncImageView mallImgCuxiao;

  @NonNull
  public final TextView mallSaleDes;

  @NonNull
  public final TextView mallShouye;

  @NonNull
  public final NoScrollGridView nsgvGood;

  @NonNull
  public final TextView only;

  @NonNull
  public final TextView onlyMoney;

  @NonNull
  public final ConstraintLayout promoteActivityContainer;

  @NonNull
  public final RelativeLayout rlYun;

  @NonNull
  public final TextView shopBuy;

  @NonNull
  public final TextView shopName;

  /**
   * Typed as AutoSelectAllEditText rather than a platform widget, so code using this field gets
   * that class's methods without a cast. bind rejects any other class under this id.
   */
  @NonNull
  public final AutoSelectAllEditText shopNumber;

  @NonNull
  public final TextView shopPrice;

  @NonNull
  public final TextView shopPriceBefore;

  @NonNull
  public final TextView shopPriceTip;

  @NonNull
  public final TextView shopSupport;

  @NonNull
  public final TouchImageView shoppingImg;

  @NonNull
  public final TextView shoppingImgDes;

  /**
   * Held only as a reference; this binding does no loading or configuration of the WebView.
   */
  @NonNull
  public final WebView shoppingImgDetils;

  @NonNull
  public final TextView shoppingNum;

  @NonNull
  public final TextView startNum;

  @NonNull
  public final TextView storeNum;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalName;

  @NonNull
  public final TextView tvBasketPrice;

  @NonNull
  public final TextView tvBigClass;

  @NonNull
  public final TextView tvBindingLabel;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFullGift;

  @NonNull
  public final TextView tvFullGiftText;

  @NonNull
  public final TextView tvFullMinus;

  @NonNull
  public final TextView tvFullMinusText;

  @NonNull
  public final TextView tvGoodBundleLabel;

  @NonNull
  public final TextView tvGoodDetialColl;

  @NonNull
  public final TextView tvGoodsDetaileEmpty;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPresale;

  @NonNull
  public final TextView tvPresaleDeliveryTime;

  @NonNull
  public final TextView tvPresaleRule;

  @NonNull
  public final TextView tvPresaleStartTime;

  @NonNull
  public final TextView tvPresaleTip;

  @NonNull
  public final TextView tvProduceDate;

  @NonNull
  public final TextView tvPromotionLabel;

  @NonNull
  public final TextView tvQualityDate;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSaleSku;

  @NonNull
  public final TextView tvSaleUnit;

  @NonNull
  public final TextView tvSaleWeight;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSinglePriceLabel;

  @NonNull
  public final TextView tvSmallPrice;

  @NonNull
  public final TextView tvStepNum0;

  @NonNull
  public final TextView tvStepNum1;

  @NonNull
  public final TextView tvStepNum2;

  @NonNull
  public final TextView tvStepPrice0;

  @NonNull
  public final TextView tvStepPrice1;

  @NonNull
  public final TextView tvStepPrice2;

  @NonNull
  public final TextView tvfullGiftGoodSum0;

  @NonNull
  public final TextView tvfullGiftGoodSum1;

  @NonNull
  public final TextView tvfullGiftGoodSum2;

  /**
   * These four fields are declared as plain View, the most general type, so bind accepts a view of
   * any class under those ids and checks only that one is present.
   */
  @NonNull
  public final View vBindingLeft;

  @NonNull
  public final View vBindingRight;

  @NonNull
  public final View vPromotionLeft;

  @NonNull
  public final View vPromotionRight;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final TextView yunDes;

  /**
   * Private, so the only way to get an instance is bind, which calls this with views it has
   * already checked for null. The parameters are positional and many share a type. Adding,
   * removing or reordering a view therefore means changing this list, the assignments below and
   * the argument list in bind together. If two same-typed arguments were swapped the code would
   * still compile, and the two fields would hold each other's views.
   */
  private ActivityMallGoodsDetilsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCarstore, @NonNull AsyncImageView asivMallBoudleSale,
      @NonNull Banner banner, @NonNull ConstraintLayout bindGoodsContainer,
      @NonNull ImageView btnPlayer, @NonNull ConstraintLayout constrPromotion,
      @NonNull ImageView imgAdd, @NonNull ImageView imgJian, @NonNull ImageView ivFullGift,
      @NonNull ImageView ivYun, @NonNull ImageView ivfullGiftGoodSum0,
      @NonNull ImageView ivfullGiftGoodSum1, @NonNull ImageView ivfullGiftGoodSum2,
      @NonNull TextView jinquanbi, @NonNull LayoutTitleBlueBinding layoutTitle,
      @NonNull TextView leaseMoney, @NonNull LinearLayout linBasket,
      @NonNull LinearLayout linPresale0, @NonNull LinearLayout linPresale1,
      @NonNull LinearLayout linPresaleRule, @NonNull LinearLayout linPrice,
      @NonNull LinearLayout linShopDetial, @NonNull LinearLayout linStep,
      @NonNull LinearLayout linStep0, @NonNull LinearLayout linStep1, @NonNull LinearLayout linStep2,
      @NonNull LinearLayout ll, @NonNull LinearLayout llMallsaleDes,
      @NonNull LinearLayout llProduceDateContainer, @NonNull LinearLayout llSellOutFlagContainer,
      @NonNull TextView mallCarstore, @NonNull AsyncImageView mallImgCuxiao,
      @NonNull TextView mallSaleDes, @NonNull TextView mallShouye, @NonNull NoScrollGridView nsgvGood,
      @NonNull TextView only, @NonNull TextView onlyMoney,
      @NonNull ConstraintLayout promoteActivityContainer, @NonNull RelativeLayout rlYun,
      @NonNull TextView shopBuy, @NonNull TextView shopName, @NonNull AutoSelectAllEditText shopNumber,
      @NonNull TextView shopPrice, @NonNull TextView shopPriceBefore, @NonNull TextView shopPriceTip,
      @NonNull TextView shopSupport, @NonNull TouchImageView shoppingImg,
      @NonNull TextView shoppingImgDes, @NonNull WebView shoppingImgDetils,
      @NonNull TextView shoppingNum, @NonNull TextView startNum, @NonNull TextView storeNum,
      @NonNull ScrollView sv, @NonNull TextView totalMoney, @NonNull TextView totalName,
      @NonNull TextView tvBasketPrice, @NonNull TextView tvBigClass,
      @NonNull TextView tvBindingLabel, @NonNull TextView tvBrand, @NonNull TextView tvCount,
      @NonNull TextView tvDay, @NonNull TextView tvFullGift, @NonNull TextView tvFullGiftText,
      @NonNull TextView tvFullMinus, @NonNull TextView tvFullMinusText,
      @NonNull TextView tvGoodBundleLabel, @NonNull TextView tvGoodDetialColl,
      @NonNull TextView tvGoodsDetaileEmpty, @NonNull TextView tvGoodsSku, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvPresale, @NonNull TextView tvPresaleDeliveryTime,
      @NonNull TextView tvPresaleRule, @NonNull TextView tvPresaleStartTime,
      @NonNull TextView tvPresaleTip, @NonNull TextView tvProduceDate,
      @NonNull TextView tvPromotionLabel, @NonNull TextView tvQualityDate,
      @NonNull TextView tvSalePrice, @NonNull TextView tvSaleSku, @NonNull TextView tvSaleUnit,
      @NonNull TextView tvSaleWeight, @NonNull TextView tvSecond,
      @NonNull TextView tvSinglePriceLabel, @NonNull TextView tvSmallPrice,
      @NonNull TextView tvStepNum0, @NonNull TextView tvStepNum1, @NonNull TextView tvStepNum2,
      @NonNull TextView tvStepPrice0, @NonNull TextView tvStepPrice1, @NonNull TextView tvStepPrice2,
      @NonNull TextView tvfullGiftGoodSum0, @NonNull TextView tvfullGiftGoodSum1,
      @NonNull TextView tvfullGiftGoodSum2, @NonNull View vBindingLeft, @NonNull View vBindingRight,
      @NonNull View vPromotionLeft, @NonNull View vPromotionRight,
      @NonNull FrameLayout videoContainer, @NonNull TextView yunDes) {
    // Plain assignments with no checks or side effects. Their order has no effect because no
    // assignment reads another field.
    this.rootView = rootView;
    this.addCarstore = addCarstore;
    this.asivMallBoudleSale = asivMallBoudleSale;
    this.banner = banner;
    this.bindGoodsContainer = bindGoodsContainer;
    this.btnPlayer = btnPlayer;
    this.constrPromotion = constrPromotion;
    this.imgAdd = imgAdd;
    this.imgJian = imgJian;
    this.ivFullGift = ivFullGift;
    this.ivYun = ivYun;
    this.ivfullGiftGoodSum0 = ivfullGiftGoodSum0;
    this.ivfullGiftGoodSum1 = ivfullGiftGoodSum1;
    this.ivfullGiftGoodSum2 = ivfullGiftGoodSum2;
    this.jinquanbi = jinquanbi;
    this.layoutTitle = layoutTitle;
    this.leaseMoney = leaseMoney;
    this.linBasket = linBasket;
    this.linPresale0 = linPresale0;
    this.linPresale1 = linPresale1;
    this.linPresaleRule = linPresaleRule;
    this.linPrice = linPrice;
    this.linShopDetial = linShopDetial;
    this.linStep = linStep;
    this.linStep0 = linStep0;
    this.linStep1 = linStep1;
    this.linStep2 = linStep2;
    this.ll = ll;
    this.llMallsaleDes = llMallsaleDes;
    this.llProduceDateContainer = llProduceDateContainer;
    this.llSellOutFlagContainer = llSellOutFlagContainer;
    this.mallCarstore = mallCarstore;
    this.mallImgCuxiao = mallImgCuxiao;
    this.mallSaleDes = mallSaleDes;
    this.mallShouye = mallShouye;
    this.nsgvGood = nsgvGood;
    this.only = only;
    this.onlyMoney = onlyMoney;
    this.promoteActivityContainer = promoteActivityContainer;
    this.rlYun = rlYun;
    this.shopBuy = shopBuy;
    this.shopName = shopName;
    this.shopNumber = shopNumber;
    this.shopPrice = shopPrice;
    this.shopPriceBefore = shopPriceBefore;
    this.shopPriceTip = shopPriceTip;
    this.shopSupport = shopSupport;
    this.shoppingImg = shoppingImg;
    this.shoppingImgDes = shoppingImgDes;
    this.shoppingImgDetils = shoppingImgDetils;
    this.shoppingNum = shoppingNum;
    this.startNum = startNum;
    this.storeNum = storeNum;
    this.sv = sv;
    this.totalMoney = totalMoney;
    this.totalName = totalName;
    this.tvBasketPrice = tvBasketPrice;
    this.tvBigClass = tvBigClass;
    this.tvBindingLabel = tvBindingLabel;
    this.tvBrand = tvBrand;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvFullGift = tvFullGift;
    this.tvFullGiftText = tvFullGiftText;
    this.tvFullMinus = tvFullMinus;
    this.tvFullMinusText = tvFullMinusText;
    this.tvGoodBundleLabel = tvGoodBundleLabel;
    this.tvGoodDetialColl = tvGoodDetialColl;
    this.tvGoodsDetaileEmpty = tvGoodsDetaileEmpty;
    this.tvGoodsSku = tvGoodsSku;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPresale = tvPresale;
    this.tvPresaleDeliveryTime = tvPresaleDeliveryTime;
    this.tvPresaleRule = tvPresaleRule;
    this.tvPresaleStartTime = tvPresaleStartTime;
    this.tvPresaleTip = tvPresaleTip;
    this.tvProduceDate = tvProduceDate;
    this.tvPromotionLabel = tvPromotionLabel;
    this.tvQualityDate = tvQualityDate;
    this.tvSalePrice = tvSalePrice;
    this.tvSaleSku = tvSaleSku;
    this.tvSaleUnit = tvSaleUnit;
    this.tvSaleWeight = tvSaleWeight;
    this.tvSecond = tvSecond;
    this.tvSinglePriceLabel = tvSinglePriceLabel;
    this.tvSmallPrice = tvSmallPrice;
    this.tvStepNum0 = tvStepNum0;
    this.tvStepNum1 = tvStepNum1;
    this.tvStepNum2 = tvStepNum2;
    this.tvStepPrice0 = tvStepPrice0;
    this.tvStepPrice1 = tvStepPrice1;
    this.tvStepPrice2 = tvStepPrice2;
    this.tvfullGiftGoodSum0 = tvfullGiftGoodSum0;
    this.tvfullGiftGoodSum1 = tvfullGiftGoodSum1;
    this.tvfullGiftGoodSum2 = tvfullGiftGoodSum2;
    this.vBindingLeft = vBindingLeft;
    this.vBindingRight = vBindingRight;
    this.vPromotionLeft = vPromotionLeft;
    this.vPromotionRight = vPromotionRight;
    this.videoContainer = videoContainer;
    this.yunDes = yunDes;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the view a caller places on screen.
   * The narrowed return type lets callers use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no LayoutParams from a
   * container. A caller that needs params built for a particular parent should use the
   * three-argument overload.
   */
  @NonNull
  public static ActivityMallGoodsDetilsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which is allowed only because attachToParent is false. The
    // addView branch is then skipped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then binds. parent may be null only
   * when attachToParent is false. With a null parent and true, the addView call below throws
   * NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityMallGoodsDetilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root that suit the
    // parent's type, but attachment is always false here. With false, LayoutInflater returns the
    // layout's own root rather than the parent, and bind needs that root so it can cast it to
    // RelativeLayout. Attaching is done explicitly on the next step instead.
    View root = inflater.inflate(R.layout.activity_mall_goods_detils, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. This happens before bind, so if bind then
      // throws, the view is still attached to parent even though no binding is returned.
      parent.addView(root);
    }
    // Returns bind's result unchanged, so a missing view surfaces from inflate as the same
    // NullPointerException that bind throws.
    return bind(root);
  }

  /**
   * Works on any view tree whose top-level view is a RelativeLayout and has every required id
   * among its descendants; the views need not come from this layout resource. Lookups run in a
   * fixed order and stop at the first absent id, so only that one is reported even if several are
   * missing. A root that is not a RelativeLayout fails with ClassCastException at the final cast,
   * after every lookup has succeeded.
   */
  @NonNull
  public static ActivityMallGoodsDetilsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // When every lookup succeeds, the method returns from inside the block, so the code after it
    // runs only on failure. id is reassigned before each lookup, so at any break it holds the id
    // that was just looked up and not found.
    missingId: {
      id = R.id.add_carstore;
      // findChildViewById searches the children of rootView and their descendants for the id,
      // without matching rootView itself, and returns null when nothing matches. If rootView is
      // not a ViewGroup it has no children, so this first lookup already fails and add_carstore is
      // the id reported. The result goes into a typed local, so a matching view of an incompatible
      // class raises ClassCastException here instead of breaking out.
      TextView addCarstore = ViewBindings.findChildViewById(rootView, id);
      if (addCarstore == null) {
        break missingId;
      }

      id = R.id.asivMallBoudleSale;
      AsyncImageView asivMallBoudleSale = ViewBindings.findChildViewById(rootView, id);
      if (asivMallBoudleSale == null) {
        break missingId;
      }

      // Worked case: if add_carstore and asivMallBoudleSale are found but no view carries
      // R.id.banner, id is R.id.banner when this breaks. The exception then names the banner
      // entry, and the later lookups, starting with bind_goods_container, never run.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bind_goods_container;
      ConstraintLayout bindGoodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bindGoodsContainer == null) {
        break missingId;
      }

      id = R.id.btn_player;
      ImageView btnPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayer == null) {
        break missingId;
      }

      id = R.id.constrPromotion;
      ConstraintLayout constrPromotion = ViewBindings.findChildViewById(rootView, id);
      if (constrPromotion == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_jian;
      ImageView imgJian = ViewBindings.findChildViewById(rootView, id);
      if (imgJian == null) {
        break missingId;
      }

      id = R.id.ivFullGift;
      ImageView ivFullGift = ViewBindings.findChildViewById(rootView, id);
      if (ivFullGift == null) {
        break missingId;
      }

      id = R.id.iv_yun;
      ImageView ivYun = ViewBindings.findChildViewById(rootView, id);
      if (ivYun == null) {
        break missingId;
      }

      id = R.id.ivfullGiftGoodSum0;
      ImageView ivfullGiftGoodSum0 = ViewBindings.findChildViewById(rootView, id);
      if (ivfullGiftGoodSum0 == null) {
        break missingId;
      }

      id = R.id.ivfullGiftGoodSum1;
      ImageView ivfullGiftGoodSum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivfullGiftGoodSum1 == null) {
        break missingId;
      }

      id = R.id.ivfullGiftGoodSum2;
      ImageView ivfullGiftGoodSum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivfullGiftGoodSum2 == null) {
        break missingId;
      }

      id = R.id.jinquanbi;
      TextView jinquanbi = ViewBindings.findChildViewById(rootView, id);
      if (jinquanbi == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      // Looked up as a plain View and checked here only for null. Its type and inner views are
      // left to LayoutTitleBlueBinding.bind on the next step.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapped at once, before the remaining lookups. Anything this call throws leaves bind
      // directly and does not pass through the missingId exit, so that failure does not get the
      // message built after this block.
      LayoutTitleBlueBinding binding_layoutTitle = LayoutTitleBlueBinding.bind(layoutTitle);

      id = R.id.lease_money;
      TextView leaseMoney = ViewBindings.findChildViewById(rootView, id);
      if (leaseMoney == null) {
        break missingId;
      }

      id = R.id.linBasket;
      LinearLayout linBasket = ViewBindings.findChildViewById(rootView, id);
      if (linBasket == null) {
        break missingId;
      }

      id = R.id.linPresale0;
      LinearLayout linPresale0 = ViewBindings.findChildViewById(rootView, id);
      if (linPresale0 == null) {
        break missingId;
      }

      id = R.id.linPresale1;
      LinearLayout linPresale1 = ViewBindings.findChildViewById(rootView, id);
      if (linPresale1 == null) {
        break missingId;
      }

      id = R.id.linPresaleRule;
      LinearLayout linPresaleRule = ViewBindings.findChildViewById(rootView, id);
      if (linPresaleRule == null) {
        break missingId;
      }

      id = R.id.linPrice;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.linShopDetial;
      LinearLayout linShopDetial = ViewBindings.findChildViewById(rootView, id);
      if (linShopDetial == null) {
        break missingId;
      }

      id = R.id.linStep;
      LinearLayout linStep = ViewBindings.findChildViewById(rootView, id);
      if (linStep == null) {
        break missingId;
      }

      id = R.id.linStep0;
      LinearLayout linStep0 = ViewBindings.findChildViewById(rootView, id);
      if (linStep0 == null) {
        break missingId;
      }

      id = R.id.linStep1;
      LinearLayout linStep1 = ViewBindings.findChildViewById(rootView, id);
      if (linStep1 == null) {
        break missingId;
      }

      id = R.id.linStep2;
      LinearLayout linStep2 = ViewBindings.findChildViewById(rootView, id);
      if (linStep2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_mallsale_des;
      LinearLayout llMallsaleDes = ViewBindings.findChildViewById(rootView, id);
      if (llMallsaleDes == null) {
        break missingId;
      }

      id = R.id.ll_produce_date_container;
      LinearLayout llProduceDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProduceDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_sell_out_flag_container;
      LinearLayout llSellOutFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSellOutFlagContainer == null) {
        break missingId;
      }

      id = R.id.mall_carstore;
      TextView mallCarstore = ViewBindings.findChildViewById(rootView, id);
      if (mallCarstore == null) {
        break missingId;
      }

      // Looked up as an AsyncImageView like asivMallBoudleSale, but under its own id and into its
      // own field. The two are checked and stored independently.
      id = R.id.mall_img_cuxiao;
      AsyncImageView mallImgCuxiao = ViewBindings.findChildViewById(rootView, id);
      if (mallImgCuxiao == null) {
        break missingId;
      }

      id = R.id.mall_sale_des;
      TextView mallSaleDes = ViewBindings.findChildViewById(rootView, id);
      if (mallSaleDes == null) {
        break missingId;
      }

      id = R.id.mall_shouye;
      TextView mallShouye = ViewBindings.findChildViewById(rootView, id);
      if (mallShouye == null) {
        break missingId;
      }

      // Typed as NoScrollGridView, so a view under this id whose class is neither NoScrollGridView
      // nor a subclass of it fails the assignment with ClassCastException.
      id = R.id.nsgvGood;
      NoScrollGridView nsgvGood = ViewBindings.findChildViewById(rootView, id);
      if (nsgvGood == null) {
        break missingId;
      }

      id = R.id.only;
      TextView only = ViewBindings.findChildViewById(rootView, id);
      if (only == null) {
        break missingId;
      }

      id = R.id.only_money;
      TextView onlyMoney = ViewBindings.findChildViewById(rootView, id);
      if (onlyMoney == null) {
        break missingId;
      }

      id = R.id.promote_activity_container;
      ConstraintLayout promoteActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoteActivityContainer == null) {
        break missingId;
      }

      id = R.id.rl_yun;
      RelativeLayout rlYun = ViewBindings.findChildViewById(rootView, id);
      if (rlYun == null) {
        break missingId;
      }

      id = R.id.shop_buy;
      TextView shopBuy = ViewBindings.findChildViewById(rootView, id);
      if (shopBuy == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Same rule as the field: a platform EditText or any other class under this id is rejected
      // when it is assigned here.
      id = R.id.shop_number;
      AutoSelectAllEditText shopNumber = ViewBindings.findChildViewById(rootView, id);
      if (shopNumber == null) {
        break missingId;
      }

      id = R.id.shop_price;
      TextView shopPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPrice == null) {
        break missingId;
      }

      id = R.id.shop_price_before;
      TextView shopPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceBefore == null) {
        break missingId;
      }

      id = R.id.shop_price_tip;
      TextView shopPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceTip == null) {
        break missingId;
      }

      id = R.id.shop_support;
      TextView shopSupport = ViewBindings.findChildViewById(rootView, id);
      if (shopSupport == null) {
        break missingId;
      }

      id = R.id.shopping_img;
      TouchImageView shoppingImg = ViewBindings.findChildViewById(rootView, id);
      if (shoppingImg == null) {
        break missingId;
      }

      id = R.id.shopping_img_des;
      TextView shoppingImgDes = ViewBindings.findChildViewById(rootView, id);
      if (shoppingImgDes == null) {
        break missingId;
      }

      id = R.id.shopping_img_detils;
      WebView shoppingImgDetils = ViewBindings.findChildViewById(rootView, id);
      if (shoppingImgDetils == null) {
        break missingId;
      }

      id = R.id.shopping_num;
      TextView shoppingNum = ViewBindings.findChildViewById(rootView, id);
      if (shoppingNum == null) {
        break missingId;
      }

      id = R.id.start_num;
      TextView startNum = ViewBindings.findChildViewById(rootView, id);
      if (startNum == null) {
        break missingId;
      }

      id = R.id.store_num;
      TextView storeNum = ViewBindings.findChildViewById(rootView, id);
      if (storeNum == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.total_name;
      TextView totalName = ViewBindings.findChildViewById(rootView, id);
      if (totalName == null) {
        break missingId;
      }

      id = R.id.tvBasketPrice;
      TextView tvBasketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketPrice == null) {
        break missingId;
      }

      id = R.id.tv_big_class;
      TextView tvBigClass = ViewBindings.findChildViewById(rootView, id);
      if (tvBigClass == null) {
        break missingId;
      }

      id = R.id.tvBindingLabel;
      TextView tvBindingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingLabel == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvFullGift;
      TextView tvFullGift = ViewBindings.findChildViewById(rootView, id);
      if (tvFullGift == null) {
        break missingId;
      }

      id = R.id.tvFullGiftText;
      TextView tvFullGiftText = ViewBindings.findChildViewById(rootView, id);
      if (tvFullGiftText == null) {
        break missingId;
      }

      id = R.id.tvFullMinus;
      TextView tvFullMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvFullMinus == null) {
        break missingId;
      }

      id = R.id.tvFullMinusText;
      TextView tvFullMinusText = ViewBindings.findChildViewById(rootView, id);
      if (tvFullMinusText == null) {
        break missingId;
      }

      id = R.id.tvGoodBundleLabel;
      TextView tvGoodBundleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodBundleLabel == null) {
        break missingId;
      }

      id = R.id.tvGoodDetialColl;
      TextView tvGoodDetialColl = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDetialColl == null) {
        break missingId;
      }

      id = R.id.tv_goods_detaile_empty;
      TextView tvGoodsDetaileEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetaileEmpty == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvPresale;
      TextView tvPresale = ViewBindings.findChildViewById(rootView, id);
      if (tvPresale == null) {
        break missingId;
      }

      id = R.id.tvPresaleDeliveryTime;
      TextView tvPresaleDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPresaleDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvPresaleRule;
      TextView tvPresaleRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPresaleRule == null) {
        break missingId;
      }

      id = R.id.tvPresaleStartTime;
      TextView tvPresaleStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPresaleStartTime == null) {
        break missingId;
      }

      id = R.id.tvPresaleTip;
      TextView tvPresaleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPresaleTip == null) {
        break missingId;
      }

      id = R.id.tv_produce_date;
      TextView tvProduceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProduceDate == null) {
        break missingId;
      }

      id = R.id.tvPromotionLabel;
      TextView tvPromotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionLabel == null) {
        break missingId;
      }

      id = R.id.tv_quality_date;
      TextView tvQualityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityDate == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_sku;
      TextView tvSaleSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleSku == null) {
        break missingId;
      }

      id = R.id.tv_sale_unit;
      TextView tvSaleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleUnit == null) {
        break missingId;
      }

      id = R.id.tv_sale_weight;
      TextView tvSaleWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleWeight == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_single_price_label;
      TextView tvSinglePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_small_price;
      TextView tvSmallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallPrice == null) {
        break missingId;
      }

      // The three step-number labels and three step-price labels are each looked up on their own.
      // The tree must provide all six, because a single missing one fails the whole bind even if
      // the calling code never touches that field.
      id = R.id.tvStepNum0;
      TextView tvStepNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNum0 == null) {
        break missingId;
      }

      id = R.id.tvStepNum1;
      TextView tvStepNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNum1 == null) {
        break missingId;
      }

      id = R.id.tvStepNum2;
      TextView tvStepNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNum2 == null) {
        break missingId;
      }

      id = R.id.tvStepPrice0;
      TextView tvStepPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepPrice0 == null) {
        break missingId;
      }

      id = R.id.tvStepPrice1;
      TextView tvStepPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepPrice1 == null) {
        break missingId;
      }

      id = R.id.tvStepPrice2;
      TextView tvStepPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepPrice2 == null) {
        break missingId;
      }

      id = R.id.tvfullGiftGoodSum0;
      TextView tvfullGiftGoodSum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvfullGiftGoodSum0 == null) {
        break missingId;
      }

      id = R.id.tvfullGiftGoodSum1;
      TextView tvfullGiftGoodSum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvfullGiftGoodSum1 == null) {
        break missingId;
      }

      id = R.id.tvfullGiftGoodSum2;
      TextView tvfullGiftGoodSum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvfullGiftGoodSum2 == null) {
        break missingId;
      }

      // The result is stored as View, so the only way this lookup or the next three can fail is by
      // the id being absent.
      id = R.id.vBindingLeft;
      View vBindingLeft = ViewBindings.findChildViewById(rootView, id);
      if (vBindingLeft == null) {
        break missingId;
      }

      id = R.id.vBindingRight;
      View vBindingRight = ViewBindings.findChildViewById(rootView, id);
      if (vBindingRight == null) {
        break missingId;
      }

      id = R.id.vPromotionLeft;
      View vPromotionLeft = ViewBindings.findChildViewById(rootView, id);
      if (vPromotionLeft == null) {
        break missingId;
      }

      id = R.id.vPromotionRight;
      View vPromotionRight = ViewBindings.findChildViewById(rootView, id);
      if (vPromotionRight == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Last lookup in the sequence. When every id up to here has been found, control falls
      // through to the return below and the error path after the block is skipped.
      id = R.id.yun_des;
      TextView yunDes = ViewBindings.findChildViewById(rootView, id);
      if (yunDes == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView is the only check made on
      // the root itself. Arguments are positional and must line up with the constructor's
      // parameter list, and binding_layoutTitle goes in the slot typed LayoutTitleBlueBinding
      // rather than the raw included view.
      return new ActivityMallGoodsDetilsBinding((RelativeLayout) rootView, addCarstore,
          asivMallBoudleSale, banner, bindGoodsContainer, btnPlayer, constrPromotion, imgAdd,
          imgJian, ivFullGift, ivYun, ivfullGiftGoodSum0, ivfullGiftGoodSum1, ivfullGiftGoodSum2,
          jinquanbi, binding_layoutTitle, leaseMoney, linBasket, linPresale0, linPresale1,
          linPresaleRule, linPrice, linShopDetial, linStep, linStep0, linStep1, linStep2, ll,
          llMallsaleDes, llProduceDateContainer, llSellOutFlagContainer, mallCarstore,
          mallImgCuxiao, mallSaleDes, mallShouye, nsgvGood, only, onlyMoney, promoteActivityContainer,
          rlYun, shopBuy, shopName, shopNumber, shopPrice, shopPriceBefore, shopPriceTip,
          shopSupport, shoppingImg, shoppingImgDes, shoppingImgDetils, shoppingNum, startNum,
          storeNum, sv, totalMoney, totalName, tvBasketPrice, tvBigClass, tvBindingLabel, tvBrand,
          tvCount, tvDay, tvFullGift, tvFullGiftText, tvFullMinus, tvFullMinusText,
          tvGoodBundleLabel, tvGoodDetialColl, tvGoodsDetaileEmpty, tvGoodsSku, tvHour, tvMinute,
          tvPresale, tvPresaleDeliveryTime, tvPresaleRule, tvPresaleStartTime, tvPresaleTip,
          tvProduceDate, tvPromotionLabel, tvQualityDate, tvSalePrice, tvSaleSku, tvSaleUnit,
          tvSaleWeight, tvSecond, tvSinglePriceLabel, tvSmallPrice, tvStepNum0, tvStepNum1,
          tvStepNum2, tvStepPrice0, tvStepPrice1, tvStepPrice2, tvfullGiftGoodSum0,
          tvfullGiftGoodSum1, tvfullGiftGoodSum2, vBindingLeft, vBindingRight, vPromotionLeft,
          vPromotionRight, videoContainer, yunDes);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName turns it
    // into the package:type/entry form, so in the banner case above the name ends in id/banner.
    // The message therefore names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and of both inflate
    // overloads need no throws clause. A caller can handle a tree that lacks a required view only
    // by catching it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

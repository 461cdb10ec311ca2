/*
 * Gives typed, non-null access to the child views of the activity_mall_shop_detils layout. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing root to
 * bind, and every path ends in bind, which finds each child by id and hands all of them to the
 * private constructor. The built object holds only final references, so it shares no changing
 * state, and each field keeps pointing at the view found when bind ran. Binding succeeds or fails
 * as a whole: if any one id is absent, no object is built and a NullPointerException names the
 * first absent id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. The class is final and its only constructor private, so bind is the one way to obtain
 * an instance.
 */
public final class ActivityMallShopDetilsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. Unlike the child fields below it is private and reachable only
   * through getRoot, and it is the view every lookup in bind searches under.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is filled in bind from exactly one R.id entry, for example
   * addCarstore from R.id.add_carstore. None can be null on a built instance, because bind throws
   * before construction when any lookup returns null.
   */
  @NonNull
  public final TextView addCarstore;

  @NonNull
  public final AsyncImageView asivMallBoudleSale;

  @NonNull
  public final ConstraintLayout bindGoodsContainer;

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

  /**
   * Three fixed slots numbered 0, 1 and 2, each tied to its own id. A caller filling these by
   * index has no fourth slot to write to, so any index must stay within 0..2. The matching
   * TextViews further down follow the same numbering.
   */
  @NonNull
  public final ImageView ivfullGiftGoodSum0;

  @NonNull
  public final ImageView ivfullGiftGoodSum1;

  @NonNull
  public final ImageView ivfullGiftGoodSum2;

  @NonNull
  public final TextView jinquanbi;

  @NonNull
  public final TextView leaseMoney;

  @NonNull
  public final LinearLayout linShopDetial;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llIdPreSell;

  @NonNull
  public final LinearLayout llMallsaleDes;

  @NonNull
  public final LinearLayout llSellOutFlagContainer;

  @NonNull
  public final TextView mallCarstore;

  @NonNull
  public final AsyncImageView mallImgCuxiao;

  @NonNull
  public final TextView mallSaleCount;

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
   * Declared as the project's AutoSelectAllEditText rather than a plain EditText, so the view
   * under R.id.shop_number must be of that class or a subclass for bind to succeed.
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
  public final TextView tvBindingLabel;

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
  public final TextView tvPreSellPostTime;

  @NonNull
  public final TextView tvPromotionLabel;

  @NonNull
  public final TextView tvfullGiftGoodSum0;

  @NonNull
  public final TextView tvfullGiftGoodSum1;

  @NonNull
  public final TextView tvfullGiftGoodSum2;

  /**
   * These four fields are typed as plain View, so bind accepts a view of any class under their
   * ids; only their presence is checked.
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
  public final TextView yunDes;

  private ActivityMallShopDetilsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCarstore, @NonNull AsyncImageView asivMallBoudleSale,
      @NonNull ConstraintLayout bindGoodsContainer, @NonNull ConstraintLayout constrPromotion,
      @NonNull ImageView imgAdd, @NonNull ImageView imgJian, @NonNull ImageView ivFullGift,
      @NonNull ImageView ivYun, @NonNull ImageView ivfullGiftGoodSum0,
      @NonNull ImageView ivfullGiftGoodSum1, @NonNull ImageView ivfullGiftGoodSum2,
      @NonNull TextView jinquanbi, @NonNull TextView leaseMoney,
      @NonNull LinearLayout linShopDetial, @NonNull LinearLayout ll,
      @NonNull LinearLayout llIdPreSell, @NonNull LinearLayout llMallsaleDes,
      @NonNull LinearLayout llSellOutFlagContainer, @NonNull TextView mallCarstore,
      @NonNull AsyncImageView mallImgCuxiao, @NonNull TextView mallSaleCount,
      @NonNull TextView mallSaleDes, @NonNull TextView mallShouye, @NonNull NoScrollGridView nsgvGood,
      @NonNull TextView only, @NonNull TextView onlyMoney,
      @NonNull ConstraintLayout promoteActivityContainer, @NonNull RelativeLayout rlYun,
      @NonNull TextView shopBuy, @NonNull TextView shopName,
      @NonNull AutoSelectAllEditText shopNumber, @NonNull TextView shopPrice,
      @NonNull TextView shopPriceBefore, @NonNull TextView shopPriceTip,
      @NonNull TextView shopSupport, @NonNull TouchImageView shoppingImg,
      @NonNull TextView shoppingImgDes, @NonNull WebView shoppingImgDetils,
      @NonNull TextView shoppingNum, @NonNull TextView startNum, @NonNull TextView storeNum,
      @NonNull ScrollView sv, @NonNull TextView totalMoney, @NonNull TextView totalName,
      @NonNull TextView tvBindingLabel, @NonNull TextView tvFullGift,
      @NonNull TextView tvFullGiftText, @NonNull TextView tvFullMinus,
      @NonNull TextView tvFullMinusText, @NonNull TextView tvGoodBundleLabel,
      @NonNull TextView tvGoodDetialColl, @NonNull TextView tvPreSellPostTime,
      @NonNull TextView tvPromotionLabel, @NonNull TextView tvfullGiftGoodSum0,
      @NonNull TextView tvfullGiftGoodSum1, @NonNull TextView tvfullGiftGoodSum2,
      @NonNull View vBindingLeft, @NonNull View vBindingRight, @NonNull View vPromotionLeft,
      @NonNull View vPromotionRight, @NonNull TextView yunDes) {
    // Only references are stored; no view is changed, and the binding adds no listeners or state
    // of its own.
    this.rootView = rootView;
    this.addCarstore = addCarstore;
    this.asivMallBoudleSale = asivMallBoudleSale;
    this.bindGoodsContainer = bindGoodsContainer;
    this.constrPromotion = constrPromotion;
    this.imgAdd = imgAdd;
    this.imgJian = imgJian;
    this.ivFullGift = ivFullGift;
    this.ivYun = ivYun;
    this.ivfullGiftGoodSum0 = ivfullGiftGoodSum0;
    this.ivfullGiftGoodSum1 = ivfullGiftGoodSum1;
    this.ivfullGiftGoodSum2 = ivfullGiftGoodSum2;
    this.jinquanbi = jinquanbi;
    this.leaseMoney = leaseMoney;
    this.linShopDetial = linShopDetial;
    this.ll = ll;
    this.llIdPreSell = llIdPreSell;
    this.llMallsaleDes = llMallsaleDes;
    this.llSellOutFlagContainer = llSellOutFlagContainer;
    this.mallCarstore = mallCarstore;
    this.mallImgCuxiao = mallImgCuxiao;
    this.mallSaleCount = mallSaleCount;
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
    this.tvBindingLabel = tvBindingLabel;
    this.tvFullGift = tvFullGift;
    this.tvFullGiftText = tvFullGiftText;
    this.tvFullMinus = tvFullMinus;
    this.tvFullMinusText = tvFullMinusText;
    this.tvGoodBundleLabel = tvGoodBundleLabel;
    this.tvGoodDetialColl = tvGoodDetialColl;
    this.tvPreSellPostTime = tvPreSellPostTime;
    this.tvPromotionLabel = tvPromotionLabel;
    this.tvfullGiftGoodSum0 = tvfullGiftGoodSum0;
    this.tvfullGiftGoodSum1 = tvfullGiftGoodSum1;
    this.tvfullGiftGoodSum2 = tvfullGiftGoodSum2;
    this.vBindingLeft = vBindingLeft;
    this.vBindingRight = vBindingRight;
    this.vPromotionLeft = vPromotionLeft;
    this.vPromotionRight = vPromotionRight;
    this.yunDes = yunDes;
  }

  /**
   * Satisfies ViewBinding; the returned object is the same RelativeLayout that bind received and
   * cast, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root with no parent, for example a view to be set as an activity's
   * content.
   */
  @NonNull
  public static ActivityMallShopDetilsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root's layout_ attributes into layout
    // params, so the root gets its params later from whatever container it is added to.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * to add the view. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityMallShopDetilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. LayoutInflater
    // returns the parent instead of the new root when attachToRoot is true, and bind needs the
    // layout's own root. Passing parent still lets the root's layout_ attributes be resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_mall_shop_detils, parent, false);
    // Attaching is done by hand after inflation, so the returned root is the same in both cases
    // and only its membership in parent differs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is absent the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds every required id, whether it came from inflate or
   * from elsewhere. The root must be a RelativeLayout, or the final cast fails even when all
   * children are present.
   */
  @NonNull
  public static ActivityMallShopDetilsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // Labeled block: break missingId jumps past the return to the code after the block, so
    // reaching that code always means a lookup failed. id is declared outside the block so its
    // value survives the jump.
    missingId: {
      // id is reassigned before each lookup so that at any break it holds exactly the id that was
      // not found. The order of lookups sets which id is reported when several are absent.
      id = R.id.add_carstore;
      // The lookup's generic result is cast at this assignment. If the layout holds a view of
      // another class under this id, the line throws ClassCastException instead of taking the null
      // branch, and the same holds for every typed lookup below.
      TextView addCarstore = ViewBindings.findChildViewById(rootView, id);
      if (addCarstore == null) {
        // Worked case: if R.id.add_carstore is absent, control leaves here with id still equal to
        // R.id.add_carstore. The other 60 lookups are skipped, and the exception reports that
        // name.
        break missingId;
      }

      id = R.id.asivMallBoudleSale;
      AsyncImageView asivMallBoudleSale = ViewBindings.findChildViewById(rootView, id);
      if (asivMallBoudleSale == null) {
        break missingId;
      }

      id = R.id.bind_goods_container;
      ConstraintLayout bindGoodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bindGoodsContainer == null) {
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

      id = R.id.lease_money;
      TextView leaseMoney = ViewBindings.findChildViewById(rootView, id);
      if (leaseMoney == null) {
        break missingId;
      }

      id = R.id.linShopDetial;
      LinearLayout linShopDetial = ViewBindings.findChildViewById(rootView, id);
      if (linShopDetial == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_id_pre_sell;
      LinearLayout llIdPreSell = ViewBindings.findChildViewById(rootView, id);
      if (llIdPreSell == null) {
        break missingId;
      }

      id = R.id.ll_mallsale_des;
      LinearLayout llMallsaleDes = ViewBindings.findChildViewById(rootView, id);
      if (llMallsaleDes == null) {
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

      id = R.id.mall_img_cuxiao;
      AsyncImageView mallImgCuxiao = ViewBindings.findChildViewById(rootView, id);
      if (mallImgCuxiao == null) {
        break missingId;
      }

      id = R.id.mall_sale_count;
      TextView mallSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (mallSaleCount == null) {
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

      // NoScrollGridView is a project class. As with the other custom types, the view under this
      // id must be an instance of it.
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
      // Typed as a WebView, so the layout must place a WebView or a subclass of it under
      // R.id.shopping_img_detils.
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

      id = R.id.tvBindingLabel;
      TextView tvBindingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingLabel == null) {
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

      id = R.id.tv_pre_sell_post_time;
      TextView tvPreSellPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSellPostTime == null) {
        break missingId;
      }

      id = R.id.tvPromotionLabel;
      TextView tvPromotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionLabel == null) {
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

      // Last of the 61 lookups, one per public field. Adding a field to this class needs a lookup
      // here, a constructor parameter and an argument in the return below, all in the same
      // position.
      id = R.id.yun_des;
      TextView yunDes = ViewBindings.findChildViewById(rootView, id);
      if (yunDes == null) {
        break missingId;
      }

      // Reached only when all 61 lookups returned non-null. The cast of rootView to RelativeLayout
      // is the only check on the root's class, and it throws ClassCastException if the layout's
      // top element is something else.
      return new ActivityMallShopDetilsBinding((RelativeLayout) rootView, addCarstore,
          asivMallBoudleSale, bindGoodsContainer, constrPromotion, imgAdd, imgJian, ivFullGift,
          ivYun, ivfullGiftGoodSum0, ivfullGiftGoodSum1, ivfullGiftGoodSum2, jinquanbi, leaseMoney,
          linShopDetial, ll, llIdPreSell, llMallsaleDes, llSellOutFlagContainer, mallCarstore,
          mallImgCuxiao, mallSaleCount, mallSaleDes, mallShouye, nsgvGood, only, onlyMoney,
          promoteActivityContainer, rlYun, shopBuy, shopName, shopNumber, shopPrice,
          shopPriceBefore, shopPriceTip, shopSupport, shoppingImg, shoppingImgDes, shoppingImgDetils,
          shoppingNum, startNum, storeNum, sv, totalMoney, totalName, tvBindingLabel, tvFullGift,
          tvFullGiftText, tvFullMinus, tvFullMinusText, tvGoodBundleLabel, tvGoodDetialColl,
          tvPreSellPostTime, tvPromotionLabel, tvfullGiftGoodSum0, tvfullGiftGoodSum1,
          tvfullGiftGoodSum2, vBindingLeft, vBindingRight, vPromotionLeft, vPromotionRight, yunDes);
    }
    // Only reached after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so a missing img_add is reported with a name ending in id/img_add rather than as a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child surfaces as this one NullPointerException type, with the resource name
    // after the fixed prefix. Callers cannot tell which view was absent except by reading the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

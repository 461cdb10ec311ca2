/*
 * Binds the activity_mallorder_to_submit layout to twenty-six typed child fields under a
 * LinearLayout root. These include two AutoSelectAllEditText inputs, a ListView, a ScrollView, a
 * Button and many TextViews. inflate builds the view tree and hands it to bind. bind looks each
 * child up by id in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names that id. When all are found, the values are passed once to the
 * private constructor, and the resulting object never changes.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityMallorderToSubmitBinding implements ViewBinding {
  /**
   * The view bind received, kept so getRoot can return it. The cast in bind requires the layout's
   * top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AutoSelectAllEditText. Because the lookup result is assigned to this type,
   * a view of another class at et_bd makes bind throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AutoSelectAllEditText etBd;

  @NonNull
  public final AutoSelectAllEditText etSpeak;

  @NonNull
  public final ImageView ivCredit;

  @NonNull
  public final LinearLayout linCredit;

  @NonNull
  public final LinearLayout lineFullGift;

  @NonNull
  public final ListView listCarOrder;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llBd;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout relBasket;

  @NonNull
  public final ScrollView scv;

  @NonNull
  public final Button shopBuy;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopNum;

  @NonNull
  public final TextView shopPrice;

  @NonNull
  public final TextView shopPriceTotal;

  @NonNull
  public final TextView shopSort;

  @NonNull
  public final ImageView shoppingImg;

  @NonNull
  public final TextView support;

  @NonNull
  public final TextView tpOrderMoney;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvBasketPrice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodDetailLabel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUser;

  /**
   * Takes the root plus all twenty-six children in the order bind finds them. It is private, so
   * every argument has already passed a null check.
   */
  private ActivityMallorderToSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etBd, @NonNull AutoSelectAllEditText etSpeak,
      @NonNull ImageView ivCredit, @NonNull LinearLayout linCredit,
      @NonNull LinearLayout lineFullGift, @NonNull ListView listCarOrder,
      @NonNull RelativeLayout ll, @NonNull LinearLayout llBd, @NonNull LinearLayout llOne,
      @NonNull RelativeLayout relBasket, @NonNull ScrollView scv, @NonNull Button shopBuy,
      @NonNull TextView shopName, @NonNull TextView shopNum, @NonNull TextView shopPrice,
      @NonNull TextView shopPriceTotal, @NonNull TextView shopSort, @NonNull ImageView shoppingImg,
      @NonNull TextView support, @NonNull TextView tpOrderMoney, @NonNull TextView tvAddr,
      @NonNull TextView tvBasketPrice, @NonNull TextView tvCoupon,
      @NonNull TextView tvGoodDetailLabel, @NonNull TextView tvMoney, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etBd = etBd;
    this.etSpeak = etSpeak;
    this.ivCredit = ivCredit;
    this.linCredit = linCredit;
    this.lineFullGift = lineFullGift;
    this.listCarOrder = listCarOrder;
    this.ll = ll;
    this.llBd = llBd;
    this.llOne = llOne;
    this.relBasket = relBasket;
    this.scv = scv;
    this.shopBuy = shopBuy;
    this.shopName = shopName;
    this.shopNum = shopNum;
    this.shopPrice = shopPrice;
    this.shopPriceTotal = shopPriceTotal;
    this.shopSort = shopSort;
    this.shoppingImg = shoppingImg;
    this.support = support;
    this.tpOrderMoney = tpOrderMoney;
    this.tvAddr = tvAddr;
    this.tvBasketPrice = tvBasketPrice;
    this.tvCoupon = tvCoupon;
    this.tvGoodDetailLabel = tvGoodDetailLabel;
    this.tvMoney = tvMoney;
    this.tvUser = tvUser;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallorderToSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and the returned view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallorderToSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce suitable layout params. Attaching happens through the addView
    // call below, and only when asked. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mallorder_to_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallorderToSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. If both et_speak and tv_user are
      // missing, id is et_speak when the break fires and tv_user is never searched.
      id = R.id.et_bd;
      AutoSelectAllEditText etBd = ViewBindings.findChildViewById(rootView, id);
      if (etBd == null) {
        break missingId;
      }

      id = R.id.et_speak;
      AutoSelectAllEditText etSpeak = ViewBindings.findChildViewById(rootView, id);
      if (etSpeak == null) {
        break missingId;
      }

      id = R.id.ivCredit;
      ImageView ivCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.linCredit;
      LinearLayout linCredit = ViewBindings.findChildViewById(rootView, id);
      if (linCredit == null) {
        break missingId;
      }

      id = R.id.lineFullGift;
      LinearLayout lineFullGift = ViewBindings.findChildViewById(rootView, id);
      if (lineFullGift == null) {
        break missingId;
      }

      id = R.id.list_car_order;
      ListView listCarOrder = ViewBindings.findChildViewById(rootView, id);
      if (listCarOrder == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_bd;
      LinearLayout llBd = ViewBindings.findChildViewById(rootView, id);
      if (llBd == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.relBasket;
      RelativeLayout relBasket = ViewBindings.findChildViewById(rootView, id);
      if (relBasket == null) {
        break missingId;
      }

      id = R.id.scv;
      ScrollView scv = ViewBindings.findChildViewById(rootView, id);
      if (scv == null) {
        break missingId;
      }

      id = R.id.shop_buy;
      Button shopBuy = ViewBindings.findChildViewById(rootView, id);
      if (shopBuy == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_num;
      TextView shopNum = ViewBindings.findChildViewById(rootView, id);
      if (shopNum == null) {
        break missingId;
      }

      id = R.id.shop_price;
      TextView shopPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPrice == null) {
        break missingId;
      }

      id = R.id.shop_price_total;
      TextView shopPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceTotal == null) {
        break missingId;
      }

      id = R.id.shop_sort;
      TextView shopSort = ViewBindings.findChildViewById(rootView, id);
      if (shopSort == null) {
        break missingId;
      }

      id = R.id.shopping_img;
      ImageView shoppingImg = ViewBindings.findChildViewById(rootView, id);
      if (shoppingImg == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.tp_order_money;
      TextView tpOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tpOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvBasketPrice;
      TextView tvBasketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketPrice == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvGoodDetailLabel;
      TextView tvGoodDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDetailLabel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view. The root is cast here, so a root of
      // another class throws ClassCastException at this point.
      return new ActivityMallorderToSubmitBinding((LinearLayout) rootView, etBd, etSpeak, ivCredit,
          linCredit, lineFullGift, listCarOrder, ll, llBd, llOne, relBasket, scv, shopBuy,
          shopName, shopNum, shopPrice, shopPriceTotal, shopSort, shoppingImg, support,
          tpOrderMoney, tvAddr, tvBasketPrice, tvCoupon, tvGoodDetailLabel, tvMoney, tvUser);
    }
    // getResourceName turns the int id into a package:type/entry string. For example, if shop_buy
    // is the first absent view, the message ends with a name ending in id/shop_buy.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. Views later in the order are left unchecked, so
    // several absent views need several runs to surface.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

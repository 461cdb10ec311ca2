/*
 * Wraps the activity_car_store layout, whose LinearLayout root holds an expandable list, an
 * empty-cart panel with an image, and a bottom bar with a select-all row, a total text and a buy
 * button, so callers get these views through typed fields instead of repeated lookups. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated view
 * to bind. Both paths end in bind, which resolves all nine child views and is the only caller of
 * the private constructor.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityCarStoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's View return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null because bind refuses to build an instance when
   * any of them is absent from the layout.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ExpandableListView idElvListview;

  @NonNull
  public final RelativeLayout idRlCartIsEmpty;

  @NonNull
  public final ImageView idRlCartIsEmptyImage;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView momeyTotal;

  @NonNull
  public final Button shopBuy;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCarStoreBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull ExpandableListView idElvListview, @NonNull RelativeLayout idRlCartIsEmpty,
      @NonNull ImageView idRlCartIsEmptyImage, @NonNull ImageView ivAll,
      @NonNull LinearLayout linAll, @NonNull LinearLayout llBottom, @NonNull TextView momeyTotal,
      @NonNull Button shopBuy) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.idElvListview = idElvListview;
    this.idRlCartIsEmpty = idRlCartIsEmpty;
    this.idRlCartIsEmptyImage = idRlCartIsEmptyImage;
    this.ivAll = ivAll;
    this.linAll = linAll;
    this.llBottom = llBottom;
    this.momeyTotal = momeyTotal;
    this.shopBuy = shopBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below, so with attachToParent true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_car_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarStoreBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the first view
    // that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.id_elv_listview;
      ExpandableListView idElvListview = ViewBindings.findChildViewById(rootView, id);
      if (idElvListview == null) {
        break missingId;
      }

      id = R.id.id_rl_cart_is_empty;
      RelativeLayout idRlCartIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (idRlCartIsEmpty == null) {
        break missingId;
      }

      id = R.id.id_rl_cart_is_empty_image;
      ImageView idRlCartIsEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (idRlCartIsEmptyImage == null) {
        break missingId;
      }

      id = R.id.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.linAll;
      LinearLayout linAll = ViewBindings.findChildViewById(rootView, id);
      if (linAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.momey_total;
      TextView momeyTotal = ViewBindings.findChildViewById(rootView, id);
      if (momeyTotal == null) {
        break missingId;
      }

      id = R.id.shop_buy;
      Button shopBuy = ViewBindings.findChildViewById(rootView, id);
      if (shopBuy == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new ActivityCarStoreBinding((LinearLayout) rootView, bottomView, idElvListview,
          idRlCartIsEmpty, idRlCartIsEmptyImage, ivAll, linAll, llBottom, momeyTotal, shopBuy);
    }
    // getResourceName turns the integer id into its package:type/entry name, so a missing shop_buy
    // view is reported by a name ending in id/shop_buy rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

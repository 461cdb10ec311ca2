/*
 * Binds the item_mall_carstore layout, rooted in a LinearLayout, to a ListView, a CheckBox and
 * three TextViews held in public final fields. inflate builds the tree from the layout and passes
 * it to bind. bind checks the five ids in a fixed order and builds the binding only when all of
 * them exist. Otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemMallCarstoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed and looked up as a ListView, so the view under R.id.gridview_state must be
   * a ListView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListView gridviewState;

  @NonNull
  public final CheckBox imageChecked;

  @NonNull
  public final TextView textGoodsAllPrice;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textGoodsPrice;

  private ItemMallCarstoreBinding(@NonNull LinearLayout rootView, @NonNull ListView gridviewState,
      @NonNull CheckBox imageChecked, @NonNull TextView textGoodsAllPrice,
      @NonNull TextView textGoodsName, @NonNull TextView textGoodsPrice) {
    this.rootView = rootView;
    this.gridviewState = gridviewState;
    this.imageChecked = imageChecked;
    this.textGoodsAllPrice = textGoodsAllPrice;
    this.textGoodsName = textGoodsName;
    this.textGoodsPrice = textGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCarstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the inflated root itself; attaching happens
   * here only when asked, and parent must then be non-null.
   */
  @NonNull
  public static ItemMallCarstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_carstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCarstoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If image_checked were absent, id would hold R.id.image_checked at the break, since
    // gridview_state had already passed, and the message would name image_checked without checking
    // the last three ids.
    missingId: {
      id = R.id.gridview_state;
      ListView gridviewState = ViewBindings.findChildViewById(rootView, id);
      if (gridviewState == null) {
        break missingId;
      }

      id = R.id.image_checked;
      CheckBox imageChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageChecked == null) {
        break missingId;
      }

      id = R.id.text_goods_all_price;
      TextView textGoodsAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsAllPrice == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_goods_price;
      TextView textGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsPrice == null) {
        break missingId;
      }

      return new ItemMallCarstoreBinding((LinearLayout) rootView, gridviewState, imageChecked,
          textGoodsAllPrice, textGoodsName, textGoodsPrice);
    }
    // Turns the numeric id into its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

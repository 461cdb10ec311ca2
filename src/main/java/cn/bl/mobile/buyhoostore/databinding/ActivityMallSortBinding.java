/*
 * Binds the activity_mall_sort layout to typed fields so callers reach its nine child views
 * without doing their own lookups. inflate builds the view tree and passes it to bind. bind finds
 * each child by id in a fixed order, then either returns a binding holding all of them or throws
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor, so instances come only from inflate or bind.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityMallSortBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buycarImgHave;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final GridView gridType;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linPaixu;

  @NonNull
  public final ExpandableListView lvClassifylei;

  @NonNull
  public final RelativeLayout moreOrderLabelRel;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final ImageButton titleBack;

  /**
   * Private, so an instance exists only after bind has found every child view.
   */
  private ActivityMallSortBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buycarImgHave, @NonNull ImageView cartImg, @NonNull GridView gridType,
      @NonNull ImageView imgSearch, @NonNull LinearLayout linPaixu,
      @NonNull ExpandableListView lvClassifylei, @NonNull RelativeLayout moreOrderLabelRel,
      @NonNull RecyclerView recyclerViewLabel, @NonNull ImageButton titleBack) {
    this.rootView = rootView;
    this.buycarImgHave = buycarImgHave;
    this.cartImg = cartImg;
    this.gridType = gridType;
    this.imgSearch = imgSearch;
    this.linPaixu = linPaixu;
    this.lvClassifylei = lvClassifylei;
    this.moreOrderLabelRel = moreOrderLabelRel;
    this.recyclerViewLabel = recyclerViewLabel;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no layout params for the root and the view is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies matching layout params.
    // Attaching is done by the explicit addView below, and bind then runs on that same root. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_mall_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.buycar_img_have;
      TextView buycarImgHave = ViewBindings.findChildViewById(rootView, id);
      if (buycarImgHave == null) {
        break missingId;
      }

      id = R.id.cart_img;
      ImageView cartImg = ViewBindings.findChildViewById(rootView, id);
      if (cartImg == null) {
        break missingId;
      }

      id = R.id.grid_type;
      GridView gridType = ViewBindings.findChildViewById(rootView, id);
      if (gridType == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.lin_paixu;
      LinearLayout linPaixu = ViewBindings.findChildViewById(rootView, id);
      if (linPaixu == null) {
        break missingId;
      }

      id = R.id.lv_classifylei;
      ExpandableListView lvClassifylei = ViewBindings.findChildViewById(rootView, id);
      if (lvClassifylei == null) {
        break missingId;
      }

      id = R.id.moreOrderLabelRel;
      RelativeLayout moreOrderLabelRel = ViewBindings.findChildViewById(rootView, id);
      if (moreOrderLabelRel == null) {
        break missingId;
      }

      id = R.id.recyclerView_label;
      RecyclerView recyclerViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // Reached only after all nine lookups return a view.
      return new ActivityMallSortBinding((LinearLayout) rootView, buycarImgHave, cartImg, gridType,
          imgSearch, linPaixu, lvClassifylei, moreOrderLabelRel, recyclerViewLabel, titleBack);
    }
    // The label and this local may share the name missingId because Java keeps labels in a
    // separate namespace. id still holds the last id tried, so if grid_type is absent the message
    // ends with grid_type's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

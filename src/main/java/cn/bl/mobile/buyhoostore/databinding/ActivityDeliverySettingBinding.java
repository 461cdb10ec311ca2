/*
 * Gives typed access to the fourteen views of the activity_delivery_setting layout, whose root is
 * a LinearLayout: five AutoSelectAllEditText fields, three LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout, two TextViews and two plain Views. Both inflate overloads funnel into bind,
 * and bind is also the entry point for a tree inflated elsewhere. bind resolves every id against
 * the root before calling the private constructor, so each public field is non-null once an
 * instance exists. Nothing is re-queried after binding, so if the tree is later replaced, the
 * fields go on pointing at the old views.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDeliverySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etDuration;

  @NonNull
  public final AutoSelectAllEditText etFee;

  @NonNull
  public final AutoSelectAllEditText etPriceFree;

  @NonNull
  public final AutoSelectAllEditText etPriceStart;

  @NonNull
  public final AutoSelectAllEditText etRange;

  @NonNull
  public final LinearLayout linDuration;

  @NonNull
  public final LinearLayout linFee;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup. The same holds
   * for vFee.
   */
  @NonNull
  public final View vDuration;

  @NonNull
  public final View vFee;

  private ActivityDeliverySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etDuration, @NonNull AutoSelectAllEditText etFee,
      @NonNull AutoSelectAllEditText etPriceFree, @NonNull AutoSelectAllEditText etPriceStart,
      @NonNull AutoSelectAllEditText etRange, @NonNull LinearLayout linDuration,
      @NonNull LinearLayout linFee, @NonNull LinearLayout linType,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAdd, @NonNull TextView tvType, @NonNull View vDuration,
      @NonNull View vFee) {
    this.rootView = rootView;
    this.etDuration = etDuration;
    this.etFee = etFee;
    this.etPriceFree = etPriceFree;
    this.etPriceStart = etPriceStart;
    this.etRange = etRange;
    this.linDuration = linDuration;
    this.linFee = linFee;
    this.linType = linType;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAdd = tvAdd;
    this.tvType = tvType;
    this.vDuration = vDuration;
    this.vFee = vFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored by bind, which is the LinearLayout the layout was inflated into.
    return rootView;
  }

  @NonNull
  public static ActivityDeliverySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form with no parent; the returned root is unattached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means attaching is done only by the explicit addView below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_delivery_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etDuration;
      // Each lookup searches beneath the root for the id, so a view can be nested at any depth,
      // for example inside smartRefreshLayout. A view of the wrong class with a matching id fails
      // the implicit cast with a ClassCastException.
      AutoSelectAllEditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.etFee;
      AutoSelectAllEditText etFee = ViewBindings.findChildViewById(rootView, id);
      if (etFee == null) {
        break missingId;
      }

      id = R.id.etPriceFree;
      AutoSelectAllEditText etPriceFree = ViewBindings.findChildViewById(rootView, id);
      if (etPriceFree == null) {
        break missingId;
      }

      id = R.id.etPriceStart;
      AutoSelectAllEditText etPriceStart = ViewBindings.findChildViewById(rootView, id);
      if (etPriceStart == null) {
        break missingId;
      }

      id = R.id.etRange;
      AutoSelectAllEditText etRange = ViewBindings.findChildViewById(rootView, id);
      if (etRange == null) {
        break missingId;
      }

      id = R.id.linDuration;
      LinearLayout linDuration = ViewBindings.findChildViewById(rootView, id);
      if (linDuration == null) {
        break missingId;
      }

      id = R.id.linFee;
      LinearLayout linFee = ViewBindings.findChildViewById(rootView, id);
      if (linFee == null) {
        break missingId;
      }

      id = R.id.linType;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      // The RecyclerView is looked up directly from the root like every other view, not through
      // smartRefreshLayout, so the binding does not depend on how the two are nested.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vDuration;
      View vDuration = ViewBindings.findChildViewById(rootView, id);
      if (vDuration == null) {
        break missingId;
      }

      id = R.id.vFee;
      View vFee = ViewBindings.findChildViewById(rootView, id);
      if (vFee == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed. The constructor arguments must stay in
      // the same order as its parameter list, because several neighbouring parameters share a type
      // and a swap would compile without error.
      return new ActivityDeliverySettingBinding((LinearLayout) rootView, etDuration, etFee,
          etPriceFree, etPriceStart, etRange, linDuration, linFee, linType, recyclerView,
          smartRefreshLayout, tvAdd, tvType, vDuration, vFee);
    }
    // Example: if the first eleven views are found but tvType is missing, id equals R.id.tvType at
    // the break. The message then names tvType, and none of the views after it are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

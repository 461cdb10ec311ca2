/*
 * Gives typed access to the views of the activity_diamond_home_page layout: two RecyclerViews and
 * nine TextViews under a LinearLayout root. The inflate overloads produce the view tree and
 * delegate to bind, which is also usable directly on a tree inflated elsewhere. bind checks the
 * eleven ids one after another and builds the binding only when none is missing. The fields are
 * final, so a binding is tied to a single tree for its whole life.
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

public final class ActivityDiamondHomePageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view that bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvIn and rvOut are found independently from the root, so the binding says nothing about how
   * they are arranged in the layout.
   */
  @NonNull
  public final RecyclerView rvIn;

  @NonNull
  public final RecyclerView rvOut;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInCount;

  @NonNull
  public final TextView tvOutCount;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTx;

  private ActivityDiamondHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvIn, @NonNull RecyclerView rvOut, @NonNull TextView tvBuy,
      @NonNull TextView tvCount, @NonNull TextView tvEndTime, @NonNull TextView tvInCount,
      @NonNull TextView tvOutCount, @NonNull TextView tvProfit, @NonNull TextView tvSetting,
      @NonNull TextView tvStartTime, @NonNull TextView tvTx) {
    this.rootView = rootView;
    this.rvIn = rvIn;
    this.rvOut = rvOut;
    this.tvBuy = tvBuy;
    this.tvCount = tvCount;
    this.tvEndTime = tvEndTime;
    this.tvInCount = tvInCount;
    this.tvOutCount = tvOutCount;
    this.tvProfit = tvProfit;
    this.tvSetting = tvSetting;
    this.tvStartTime = tvStartTime;
    this.tvTx = tvTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching; the result is detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater never attaches by itself. The explicit addView below is the
    // only attaching step, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_diamond_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondHomePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvIn;
      // Each lookup is generic and cast implicitly on assignment. A missing id gives null and
      // leaves the block, while an id on a view of the wrong class throws a ClassCastException
      // instead.
      RecyclerView rvIn = ViewBindings.findChildViewById(rootView, id);
      if (rvIn == null) {
        break missingId;
      }

      id = R.id.rvOut;
      RecyclerView rvOut = ViewBindings.findChildViewById(rootView, id);
      if (rvOut == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvInCount;
      TextView tvInCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInCount == null) {
        break missingId;
      }

      id = R.id.tvOutCount;
      TextView tvOutCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutCount == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTx;
      TextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      // Reached only with all eleven views found. Nine of the arguments are TextViews, so any
      // reordering must keep the argument order aligned with the constructor's parameters or the
      // wrong fields get the wrong views without a compile error.
      return new ActivityDiamondHomePageBinding((LinearLayout) rootView, rvIn, rvOut, tvBuy,
          tvCount, tvEndTime, tvInCount, tvOutCount, tvProfit, tvSetting, tvStartTime, tvTx);
    }
    // Example: if the first six views resolve and tvOutCount does not, id holds R.id.tvOutCount.
    // The exception names it, and tvProfit through tvTx are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

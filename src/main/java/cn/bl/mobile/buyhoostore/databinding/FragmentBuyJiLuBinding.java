/*
 * Binds the fragment_buy_ji_lu layout to a LinearLayout root and six TextViews. inflate creates
 * the view tree and calls bind. bind resolves each id under the root in the order tvCount,
 * tvEndTime, tvGiveCount, tvMoney, tvStartTime, tvTotalCount, and builds the holder only when all
 * six exist. Its fields match FragmentAvoidCloseGivingBinding, except that tvGiveCount takes the
 * place of tvGiveAver.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * DoNotModify
 */
public final class FragmentBuyJiLuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGiveCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Only bind calls this constructor, and only after confirming that every argument is non-null.
   */
  private FragmentBuyJiLuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvEndTime, @NonNull TextView tvGiveCount, @NonNull TextView tvMoney,
      @NonNull TextView tvStartTime, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvEndTime = tvEndTime;
    this.tvGiveCount = tvGiveCount;
    this.tvMoney = tvMoney;
    this.tvStartTime = tvStartTime;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyJiLuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyJiLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here. When attachToParent is true, the addView below attaches the
    // view instead and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_buy_ji_lu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyJiLuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order, and a break leaves id at the first missing view. For example, a
    // layout missing tvMoney fails with id equal to R.id.tvMoney, even if tvStartTime is missing
    // too.
    missingId: {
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

      id = R.id.tvGiveCount;
      TextView tvGiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; calling bind on a view of another type throws
      // ClassCastException here.
      return new FragmentBuyJiLuBinding((LinearLayout) rootView, tvCount, tvEndTime, tvGiveCount,
          tvMoney, tvStartTime, tvTotalCount);
    }
    // getResourceName converts the integer id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

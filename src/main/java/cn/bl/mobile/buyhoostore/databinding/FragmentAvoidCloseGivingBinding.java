/*
 * Binds the fragment_avoid_close_giving layout to a LinearLayout root and six TextViews. inflate
 * builds the view tree and passes it to bind. bind looks up the six ids in declaration order and
 * calls the private constructor only after every one is found. Otherwise it throws with the
 * missing id's name.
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
public final class FragmentAvoidCloseGivingBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGiveAver;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Private, so bind is the only path that creates an instance, and its non-null checks cannot be
   * bypassed.
   */
  private FragmentAvoidCloseGivingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvEndTime, @NonNull TextView tvGiveAver, @NonNull TextView tvMoney,
      @NonNull TextView tvStartTime, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvEndTime = tvEndTime;
    this.tvGiveAver = tvGiveAver;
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
  public static FragmentAvoidCloseGivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvoidCloseGivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, which lets parent set the layout
    // params. The explicit addView below then attaches the view, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_avoid_close_giving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvoidCloseGivingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On each null, break leaves the block with id still holding that lookup's id. For example, if
    // tvCount and tvEndTime resolve but tvGiveAver does not, id is R.id.tvGiveAver, and tvMoney
    // and the views after it are never searched.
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

      id = R.id.tvGiveAver;
      TextView tvGiveAver = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveAver == null) {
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

      return new FragmentAvoidCloseGivingBinding((LinearLayout) rootView, tvCount, tvEndTime,
          tvGiveAver, tvMoney, tvStartTime, tvTotalCount);
    }
    // The resource name, not the integer id, goes into the message; in the case above it is the
    // package-qualified name of tvGiveAver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

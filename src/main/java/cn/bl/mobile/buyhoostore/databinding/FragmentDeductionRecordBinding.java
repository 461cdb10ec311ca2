/*
 * Binds the fragment_deduction_record layout to a LinearLayout root and six TextViews. inflate
 * turns the layout into a view tree and defers to bind. bind finds each id under the root in the
 * order tvCount, tvCusAver, tvCusCount, tvEndTime, tvStartTime, tvTotalCount. It builds the holder
 * only when all six resolve; the first absent id stops the search and is named in the exception
 * message.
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
public final class FragmentDeductionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six TextView fields are final, so each binding stays tied to the one view tree it was
   * built from.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCusAver;

  @NonNull
  public final TextView tvCusCount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalCount;

  private FragmentDeductionRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvCusAver, @NonNull TextView tvCusCount, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvCusAver = tvCusAver;
    this.tvCusCount = tvCusCount;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeductionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeductionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflater call, so parent only informs the layout params. The
    // addView below attaches the view when requested, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_deduction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeductionRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null result breaks out with id still set to the failing lookup. For example, if tvCount
    // resolves and tvCusAver does not, id is R.id.tvCusAver and the other four lookups are
    // skipped.
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCusAver;
      TextView tvCusAver = ViewBindings.findChildViewById(rootView, id);
      if (tvCusAver == null) {
        break missingId;
      }

      id = R.id.tvCusCount;
      TextView tvCusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCusCount == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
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

      return new FragmentDeductionRecordBinding((LinearLayout) rootView, tvCount, tvCusAver,
          tvCusCount, tvEndTime, tvStartTime, tvTotalCount);
    }
    // The name string from getResourceName, not the raw integer, goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

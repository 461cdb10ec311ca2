/*
 * Wraps the fragment_giving_ji_lu layout in typed view references. inflate loads the layout
 * without letting the inflater attach it, adds the root to a parent only when asked, then passes
 * the root to bind. bind looks up each required TextView by id in constructor order and either
 * builds the binding or throws a NullPointerException that names the first id it could not find.
 * The constructor is private and only bind calls it, so every instance holds non-null references
 * in all its fields.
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

public final class FragmentGivingJiLuBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to LinearLayout only after all
   * lookups succeed, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private FragmentGivingJiLuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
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
  public static FragmentGivingJiLuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGivingJiLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true the inflater would return the parent rather than the
    // layout root, and bind needs the root. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_giving_ji_lu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGivingJiLuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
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

      return new FragmentGivingJiLuBinding((LinearLayout) rootView, tvCount, tvCusAver, tvCusCount,
          tvEndTime, tvStartTime, tvTotalCount);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into readable package:type/name text, so a missing tvEndTime is reported by name rather than
    // as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

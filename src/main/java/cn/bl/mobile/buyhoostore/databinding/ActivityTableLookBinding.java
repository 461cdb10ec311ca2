/*
 * Binds the activity_table_look layout, exposing its LinearLayout root and six children: an
 * ImageView, a LinearLayout, a RecyclerView, a SmartRefreshLayout and two TextViews. Inflation and
 * binding both funnel into bind, which either returns a binding whose fields are all non-null or
 * throws, naming the first missing id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTableLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private and called only from bind, with its arguments in the same order as the fields.
   */
  private ActivityTableLookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout linEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvConfirm,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.linEmpty = linEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableLookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the view comes back detached and without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater; the parent is still used to build the root's layout
    // params before the optional attach below.
    View root = inflater.inflate(R.layout.activity_table_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableLookBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivEmpty, linEmpty, recyclerView, smartRefreshLayout, tvConfirm, tvEmpty, and
    // id is written before each search. So a layout missing both recyclerView and tvEmpty reports
    // recyclerView and never searches for the last three.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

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

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold; otherwise ClassCastException is
      // thrown, not the missing-view error.
      return new ActivityTableLookBinding((LinearLayout) rootView, ivEmpty, linEmpty, recyclerView,
          smartRefreshLayout, tvConfirm, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so the caller gets the
    // failing id in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

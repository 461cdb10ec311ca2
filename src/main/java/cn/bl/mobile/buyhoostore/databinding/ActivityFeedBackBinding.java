/*
 * Binds the activity_feed_back layout: it finds ten required child views under a LinearLayout root
 * and exposes them as non-null public fields. Both inflate overloads funnel into bind, which
 * either returns a complete binding or throws naming the first absent id. The two RecyclerViews
 * are only located here; nothing in this class configures them.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type is the custom AutoSelectAllEditText, so the layout must declare that class for
   * this id.
   */
  @NonNull
  public final AutoSelectAllEditText etContent;

  @NonNull
  public final ImageView ivSource0;

  @NonNull
  public final ImageView ivSource1;

  @NonNull
  public final LinearLayout linSource0;

  @NonNull
  public final LinearLayout linSource1;

  /**
   * Only the view is bound. No adapter is set here, so the list shows items only after the caller
   * sets one.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvType;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etContent, @NonNull ImageView ivSource0,
      @NonNull ImageView ivSource1, @NonNull LinearLayout linSource0,
      @NonNull LinearLayout linSource1, @NonNull RecyclerView rvImg, @NonNull RecyclerView rvType,
      @NonNull TextView tvConfirm, @NonNull TextView tvContentCount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSource0 = ivSource0;
    this.ivSource1 = ivSource1;
    this.linSource0 = linSource0;
    this.linSource1 = linSource1;
    this.rvImg = rvImg;
    this.rvType = rvType;
    this.tvConfirm = tvConfirm;
    this.tvContentCount = tvContentCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root while still letting
    // parent shape its layout parameters.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // attachToParent true requires a non-null parent. Otherwise this call throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Any lookup that returns null jumps past the return to the error path below, with id naming
    // the view that failed.
    missingId: {
      id = R.id.etContent;
      // The generic lookup result is cast on assignment. If the id resolves to a plain EditText
      // instead of AutoSelectAllEditText, a ClassCastException is thrown here rather than the
      // missing-view error.
      AutoSelectAllEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivSource0;
      ImageView ivSource0 = ViewBindings.findChildViewById(rootView, id);
      if (ivSource0 == null) {
        break missingId;
      }

      id = R.id.ivSource1;
      ImageView ivSource1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSource1 == null) {
        break missingId;
      }

      id = R.id.linSource0;
      LinearLayout linSource0 = ViewBindings.findChildViewById(rootView, id);
      if (linSource0 == null) {
        break missingId;
      }

      id = R.id.linSource1;
      LinearLayout linSource1 = ViewBindings.findChildViewById(rootView, id);
      if (linSource1 == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast still fails with a
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, etContent, ivSource0, ivSource1,
          linSource0, linSource1, rvImg, rvType, tvConfirm, tvContentCount, tvType);
    }
    // Converts the failing id to its resource name so the exception says which view is absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_apply_state layout in an object exposing thirteen required views: eight
 * LinearLayout containers and five TextViews, several paired by suffix such as llName and tvName.
 * inflate builds the tree, and bind resolves each id in turn. A missing id aborts with an
 * exception, so a returned binding never holds a null view. Callers reach the tree through getRoot
 * and the public final fields, which cannot be reassigned after construction.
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

public final class ActivityApplyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llFile1;

  @NonNull
  public final LinearLayout llFile2;

  @NonNull
  public final LinearLayout llFile3;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llP;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvWork;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match both the field list and the call at the end of bind.
   */
  private ActivityApplyStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llArea, @NonNull LinearLayout llFile1,
      @NonNull LinearLayout llFile2, @NonNull LinearLayout llFile3, @NonNull LinearLayout llName,
      @NonNull LinearLayout llP, @NonNull LinearLayout llWork, @NonNull TextView tvAddress,
      @NonNull TextView tvArea, @NonNull TextView tvName, @NonNull TextView tvP,
      @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llArea = llArea;
    this.llFile1 = llFile1;
    this.llFile2 = llFile2;
    this.llFile3 = llFile3;
    this.llName = llName;
    this.llP = llP;
    this.llWork = llWork;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvP = tvP;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attach set to false even when attachToParent is true, because the
   * inflater would otherwise return the parent rather than the layout. The layout root is then
   * added to parent by hand instead.
   */
  @NonNull
  public static ActivityApplyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a check breaks out, id still names the
      // view that was not found. Example: if ll_area is absent, the block exits right after
      // ll_address succeeds, with id equal to R.id.ll_area.
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_file1;
      LinearLayout llFile1 = ViewBindings.findChildViewById(rootView, id);
      if (llFile1 == null) {
        break missingId;
      }

      id = R.id.ll_file2;
      LinearLayout llFile2 = ViewBindings.findChildViewById(rootView, id);
      if (llFile2 == null) {
        break missingId;
      }

      id = R.id.ll_file3;
      LinearLayout llFile3 = ViewBindings.findChildViewById(rootView, id);
      if (llFile3 == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_p;
      LinearLayout llP = ViewBindings.findChildViewById(rootView, id);
      if (llP == null) {
        break missingId;
      }

      id = R.id.ll_work;
      LinearLayout llWork = ViewBindings.findChildViewById(rootView, id);
      if (llWork == null) {
        break missingId;
      }

      // Resource ids use underscores while the fields use camel case, so tv_address fills
      // tvAddress.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups returned views. The root is cast to
      // LinearLayout, which fails with ClassCastException if the layout's root is another type.
      return new ActivityApplyStateBinding((LinearLayout) rootView, llAddress, llArea, llFile1,
          llFile2, llFile3, llName, llP, llWork, tvAddress, tvArea, tvName, tvP, tvWork);
    }
    // getResourceName returns the full name in package:type/entry form. For example, a missing
    // tv_p yields a message ending in cn.bl.mobile.buyhoostore:id/tv_p.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

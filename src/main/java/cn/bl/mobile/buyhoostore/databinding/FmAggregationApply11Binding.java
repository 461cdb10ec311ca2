/*
 * Gives typed access to the twenty-six views of the fm_aggregation_apply11 layout, which sit under
 * a FrameLayout root. Four are AutoSelectAllEditText fields; the rest are five indexed sets of
 * ivBg, ivCamera, ivImg and linBg views, plus tvNext and tvPrevious. Inflation feeds bind, and
 * bind checks the IDs one by one in the same order the constructor takes them. The first absent ID
 * stops the process with a NullPointerException that names it, and only a complete set ever
 * reaches the private constructor.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class FmAggregationApply11Binding implements ViewBinding {
  /**
   * The cast in bind fixes this as a FrameLayout; changing the root type in the XML without
   * changing this field fails at bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's own AutoSelectAllEditText, so the view under this ID in the layout must be
   * that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText etIdcardCode;

  @NonNull
  public final AutoSelectAllEditText etIdcardCode1;

  @NonNull
  public final AutoSelectAllEditText etIdcardName;

  @NonNull
  public final AutoSelectAllEditText etIdcardName1;

  @NonNull
  public final ImageView ivBg0;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivBg4;

  @NonNull
  public final ImageView ivCamera0;

  @NonNull
  public final ImageView ivCamera1;

  @NonNull
  public final ImageView ivCamera2;

  @NonNull
  public final ImageView ivCamera3;

  @NonNull
  public final ImageView ivCamera4;

  @NonNull
  public final ImageView ivImg0;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final LinearLayout linBg0;

  @NonNull
  public final LinearLayout linBg1;

  @NonNull
  public final LinearLayout linBg2;

  @NonNull
  public final LinearLayout linBg3;

  @NonNull
  public final LinearLayout linBg4;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  /**
   * Takes the views in ID lookup order: the four edit fields first, then the indexed sets from 0
   * to 4, and tvNext and tvPrevious last. bind must pass them in this same sequence.
   */
  private FmAggregationApply11Binding(@NonNull FrameLayout rootView,
      @NonNull AutoSelectAllEditText etIdcardCode, @NonNull AutoSelectAllEditText etIdcardCode1,
      @NonNull AutoSelectAllEditText etIdcardName, @NonNull AutoSelectAllEditText etIdcardName1,
      @NonNull ImageView ivBg0, @NonNull ImageView ivBg1, @NonNull ImageView ivBg2,
      @NonNull ImageView ivBg3, @NonNull ImageView ivBg4, @NonNull ImageView ivCamera0,
      @NonNull ImageView ivCamera1, @NonNull ImageView ivCamera2, @NonNull ImageView ivCamera3,
      @NonNull ImageView ivCamera4, @NonNull ImageView ivImg0, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull ImageView ivImg4,
      @NonNull LinearLayout linBg0, @NonNull LinearLayout linBg1, @NonNull LinearLayout linBg2,
      @NonNull LinearLayout linBg3, @NonNull LinearLayout linBg4, @NonNull TextView tvNext,
      @NonNull TextView tvPrevious) {
    this.rootView = rootView;
    this.etIdcardCode = etIdcardCode;
    this.etIdcardCode1 = etIdcardCode1;
    this.etIdcardName = etIdcardName;
    this.etIdcardName1 = etIdcardName1;
    this.ivBg0 = ivBg0;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivBg4 = ivBg4;
    this.ivCamera0 = ivCamera0;
    this.ivCamera1 = ivCamera1;
    this.ivCamera2 = ivCamera2;
    this.ivCamera3 = ivCamera3;
    this.ivCamera4 = ivCamera4;
    this.ivImg0 = ivImg0;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.linBg0 = linBg0;
    this.linBg1 = linBg1;
    this.linBg2 = linBg2;
    this.linBg3 = linBg3;
    this.linBg4 = linBg4;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root's XML layout params are dropped and the tree stays
   * detached.
   */
  @NonNull
  public static FmAggregationApply11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAggregationApply11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller passes, so the view is added, if at all, by
    // the explicit addView below; this keeps one path for both cases and still lets parent shape
    // the layout params.
    View root = inflater.inflate(R.layout.fm_aggregation_apply11, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes the addView call
    // below throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for all twenty-six IDs. Stopping at the first gap means a layout
   * missing several views reports only the earliest one in this order.
   */
  @NonNull
  public static FmAggregationApply11Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed check jump straight to the error path with a single
    // break, and id still records where the lookup stopped.
    missingId: {
      // The ID constants use underscores, as in etIdcard_code, while the fields are camelCase, so
      // a renamed ID in the XML must be matched here and in the field name.
      id = R.id.etIdcard_code;
      AutoSelectAllEditText etIdcardCode = ViewBindings.findChildViewById(rootView, id);
      if (etIdcardCode == null) {
        break missingId;
      }

      id = R.id.etIdcard_code1;
      AutoSelectAllEditText etIdcardCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etIdcardCode1 == null) {
        break missingId;
      }

      id = R.id.etIdcard_name;
      AutoSelectAllEditText etIdcardName = ViewBindings.findChildViewById(rootView, id);
      if (etIdcardName == null) {
        break missingId;
      }

      id = R.id.etIdcard_name1;
      AutoSelectAllEditText etIdcardName1 = ViewBindings.findChildViewById(rootView, id);
      if (etIdcardName1 == null) {
        break missingId;
      }

      // The ivBg, ivCamera, ivImg and linBg sets are each looked up from index 0 to 4; for
      // example, a layout lacking only ivBg3 passes the four edit fields and ivBg0 to ivBg2, then
      // breaks with id set to R.id.ivBg3.
      id = R.id.ivBg0;
      ImageView ivBg0 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg0 == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.ivBg3;
      ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.ivBg4;
      ImageView ivBg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg4 == null) {
        break missingId;
      }

      // Same pattern for the camera images: a gap at any index from 0 to 4 aborts before the later
      // sets are tried.
      id = R.id.ivCamera0;
      ImageView ivCamera0 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera0 == null) {
        break missingId;
      }

      id = R.id.ivCamera1;
      ImageView ivCamera1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera1 == null) {
        break missingId;
      }

      id = R.id.ivCamera2;
      ImageView ivCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera2 == null) {
        break missingId;
      }

      id = R.id.ivCamera3;
      ImageView ivCamera3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera3 == null) {
        break missingId;
      }

      id = R.id.ivCamera4;
      ImageView ivCamera4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera4 == null) {
        break missingId;
      }

      // The ivImg views follow the camera set in both lookup and constructor order.
      id = R.id.ivImg0;
      ImageView ivImg0 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg0 == null) {
        break missingId;
      }

      id = R.id.ivImg1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivImg3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.ivImg4;
      ImageView ivImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg4 == null) {
        break missingId;
      }

      // The linBg views are LinearLayout, so an ID of this name on a view of another class fails
      // at the assignment rather than as a missing view.
      id = R.id.linBg0;
      LinearLayout linBg0 = ViewBindings.findChildViewById(rootView, id);
      if (linBg0 == null) {
        break missingId;
      }

      id = R.id.linBg1;
      LinearLayout linBg1 = ViewBindings.findChildViewById(rootView, id);
      if (linBg1 == null) {
        break missingId;
      }

      id = R.id.linBg2;
      LinearLayout linBg2 = ViewBindings.findChildViewById(rootView, id);
      if (linBg2 == null) {
        break missingId;
      }

      id = R.id.linBg3;
      LinearLayout linBg3 = ViewBindings.findChildViewById(rootView, id);
      if (linBg3 == null) {
        break missingId;
      }

      id = R.id.linBg4;
      LinearLayout linBg4 = ViewBindings.findChildViewById(rootView, id);
      if (linBg4 == null) {
        break missingId;
      }

      // tvNext and tvPrevious come last, so they are checked only after all twenty-four earlier
      // views are present.
      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      // Reached only when the twenty-six lookups all returned non-null views; the cast on rootView
      // is the last point at which bind can still fail.
      return new FmAggregationApply11Binding((FrameLayout) rootView, etIdcardCode, etIdcardCode1,
          etIdcardName, etIdcardName1, ivBg0, ivBg1, ivBg2, ivBg3, ivBg4, ivCamera0, ivCamera1,
          ivCamera2, ivCamera3, ivCamera4, ivImg0, ivImg1, ivImg2, ivImg3, ivImg4, linBg0, linBg1,
          linBg2, linBg3, linBg4, tvNext, tvPrevious);
    }
    // Turns the failing integer ID into its package:type/entry name so the error shows which view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

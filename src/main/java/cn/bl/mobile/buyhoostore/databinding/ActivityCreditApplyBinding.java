/*
 * Gives typed references into the activity_credit_apply layout. It holds five ImageViews ivIcon0
 * to ivIcon4, five TextViews tvType0 to tvType4, eight views typed only as View from v00 to v31,
 * and a ViewPager. inflate builds the tree, and bind resolves the 19 child ids in a fixed order.
 * bind returns an instance only when all 19 are present; otherwise it throws a
 * NullPointerException naming the first absent id. Callers reach the views through the public
 * final fields and reach the LinearLayout root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityCreditApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon0;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final TextView tvType0;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  /**
   * v00 through v31 are held as View, so bind accepts a widget of any type under those ids;
   * callers must cast to use methods of a subtype.
   */
  @NonNull
  public final View v00;

  @NonNull
  public final View v01;

  @NonNull
  public final View v10;

  @NonNull
  public final View v11;

  @NonNull
  public final View v20;

  @NonNull
  public final View v21;

  @NonNull
  public final View v30;

  @NonNull
  public final View v31;

  /**
   * The viewPager id must resolve to a ViewPager or a subclass of it; any other widget under that
   * id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes each view after checking that it is
   * non-null. Arguments are positional, and several share a type, so the call in bind must list
   * them in exactly this order or views would land in the wrong fields.
   */
  private ActivityCreditApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon0,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull ImageView ivIcon4, @NonNull TextView tvType0, @NonNull TextView tvType1,
      @NonNull TextView tvType2, @NonNull TextView tvType3, @NonNull TextView tvType4,
      @NonNull View v00, @NonNull View v01, @NonNull View v10, @NonNull View v11, @NonNull View v20,
      @NonNull View v21, @NonNull View v30, @NonNull View v31, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivIcon0 = ivIcon0;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.v00 = v00;
    this.v01 = v01;
    this.v10 = v10;
    this.v11 = v11;
    this.v20 = v20;
    this.v21 = v21;
    this.v30 = v30;
    this.v31 = v31;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and handled below. This way the
    // root is added at most once, and bind receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_credit_apply, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The checks run in field order and stop at the first failure. For example, if ivIcon2 and
    // tvType0 are both missing, the block exits at ivIcon2, so only that name appears in the
    // message; once ivIcon2 is restored, the next run reports tvType0.
    missingId: {
      id = R.id.ivIcon0;
      ImageView ivIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon0 == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.tvType0;
      TextView tvType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvType0 == null) {
        break missingId;
      }

      id = R.id.tvType1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tvType2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tvType3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tvType4;
      TextView tvType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvType4 == null) {
        break missingId;
      }

      id = R.id.v00;
      View v00 = ViewBindings.findChildViewById(rootView, id);
      if (v00 == null) {
        break missingId;
      }

      id = R.id.v01;
      View v01 = ViewBindings.findChildViewById(rootView, id);
      if (v01 == null) {
        break missingId;
      }

      id = R.id.v10;
      View v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v11;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v20;
      View v20 = ViewBindings.findChildViewById(rootView, id);
      if (v20 == null) {
        break missingId;
      }

      id = R.id.v21;
      View v21 = ViewBindings.findChildViewById(rootView, id);
      if (v21 == null) {
        break missingId;
      }

      id = R.id.v30;
      View v30 = ViewBindings.findChildViewById(rootView, id);
      if (v30 == null) {
        break missingId;
      }

      id = R.id.v31;
      View v31 = ViewBindings.findChildViewById(rootView, id);
      if (v31 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 19 lookups succeed, so a root of the wrong
      // type surfaces as a ClassCastException rather than a missing-view message.
      return new ActivityCreditApplyBinding((LinearLayout) rootView, ivIcon0, ivIcon1, ivIcon2,
          ivIcon3, ivIcon4, tvType0, tvType1, tvType2, tvType3, tvType4, v00, v01, v10, v11, v20,
          v21, v30, v31, viewPager);
    }
    // The lookup uses the id left by the failed check and produces a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

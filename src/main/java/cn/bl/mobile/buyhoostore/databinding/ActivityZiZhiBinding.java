/*
 * Gives typed, non-null references to the four AutoSelectAllEditText inputs, four image views and
 * confirm text of the activity_zi_zhi layout. Both inflate overloads inflate that layout without
 * attaching and pass the result to bind, which runs nine id lookups in a fixed order. The first
 * failed lookup aborts with a NullPointerException naming the missing id; only when all nine
 * succeed does the private constructor run, so every field of a returned binding is set. The
 * fields are final and each refers into the same tree as getRoot().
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

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityZiZhiBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etMobile;

  @NonNull
  public final AutoSelectAllEditText etName;

  @NonNull
  public final AutoSelectAllEditText etShopName;

  @NonNull
  public final AutoSelectAllEditText etShopName1;

  @NonNull
  public final ImageView ivImg0;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; the argument order here must match the order bind passes the views in, since several
   * parameters share a type and a swap would still compile.
   */
  private ActivityZiZhiBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etMobile, @NonNull AutoSelectAllEditText etName,
      @NonNull AutoSelectAllEditText etShopName, @NonNull AutoSelectAllEditText etShopName1,
      @NonNull ImageView ivImg0, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etShopName = etShopName;
    this.etShopName1 = etShopName1;
    this.ivImg0 = ivImg0;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the new tree is returned unattached.
   */
  @NonNull
  public static ActivityZiZhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then calls addView, so bind receives the new layout root even when
   * attaching; with a null parent, attachToParent must be false or addView throws.
   */
  @NonNull
  public static ActivityZiZhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zi_zhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZiZhiBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // Each lookup overwrites id before trying it, so if only ivImg2 is absent, the five lookups
    // before it succeed and the break leaves id at R.id.ivImg2.
    missingId: {
      id = R.id.etMobile;
      AutoSelectAllEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      AutoSelectAllEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etShopName;
      AutoSelectAllEditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      // Looked up separately from etShopName; the two ids are distinct, and both must be present.
      id = R.id.etShopName1;
      AutoSelectAllEditText etShopName1 = ViewBindings.findChildViewById(rootView, id);
      if (etShopName1 == null) {
        break missingId;
      }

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

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a LinearLayout, otherwise
      // ClassCastException.
      return new ActivityZiZhiBinding((LinearLayout) rootView, etMobile, etName, etShopName,
          etShopName1, ivImg0, ivImg1, ivImg2, ivImg3, tvConfirm);
    }
    // Converts the failed id to its resource name so the exception message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

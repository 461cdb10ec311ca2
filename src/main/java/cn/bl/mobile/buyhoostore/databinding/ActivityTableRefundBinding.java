/*
 * Binds the activity_table_refund layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each of the seven required children by id and throws a
 * NullPointerException naming the first one that is absent. Only bind calls the private
 * constructor, so a binding never holds a null view, and the public final fields cannot be
 * reassigned.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;
import cn.bl.mobile.buyhoostore.view.CateringNumberKeyBoardView;

public final class ActivityTableRefundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etReason;

  @NonNull
  public final CateringNumberKeyBoardView numberKeyBoardView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReason0;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvType0;

  @NonNull
  public final TextView tvType1;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityTableRefundBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etReason, @NonNull CateringNumberKeyBoardView numberKeyBoardView,
      @NonNull TextView tvMoney, @NonNull TextView tvReason0, @NonNull TextView tvReason1,
      @NonNull TextView tvType0, @NonNull TextView tvType1) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.numberKeyBoardView = numberKeyBoardView;
    this.tvMoney = tvMoney;
    this.tvReason0 = tvReason0;
    this.tvReason1 = tvReason1;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. A non-null parent still
    // supplies layout params for the root. If attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_table_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if tvReason0 is absent, the first three lookups pass, id is left at R.id.tvReason0,
    // and the break skips the return so the exception names that id.
    missingId: {
      id = R.id.etReason;
      AutoSelectAllEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.numberKeyBoardView;
      CateringNumberKeyBoardView numberKeyBoardView = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyBoardView == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvReason0;
      TextView tvReason0 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason0 == null) {
        break missingId;
      }

      id = R.id.tvReason1;
      TextView tvReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason1 == null) {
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

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityTableRefundBinding((LinearLayout) rootView, etReason, numberKeyBoardView,
          tvMoney, tvReason0, tvReason1, tvType0, tvType1);
    }
    // getResourceName yields a name of the form package:type/entry, such as one ending in
    // id/tvReason0, which is clearer in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

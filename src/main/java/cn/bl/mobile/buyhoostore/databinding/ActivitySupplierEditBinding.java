/*
 * Binds the activity_supplier_edit layout to typed references: four AutoSelectAllEditText fields,
 * three ImageViews, two TextViews and the LinearLayout root. inflate builds the tree from that
 * layout and passes it to bind. bind finds the nine children by ID in the order etAddress,
 * etContact, etMobile, etName, ivEnable, ivType0, ivType1, tvCate, tvConfirm, then calls the
 * private constructor. The owning code reads and writes the widgets through the public final
 * fields; this class only finds them and keeps no other state.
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

public final class ActivitySupplierEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four edit fields share the custom AutoSelectAllEditText type. If the layout declares one
   * of these IDs with another view class, the assignment from the lookup throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final AutoSelectAllEditText etAddress;

  @NonNull
  public final AutoSelectAllEditText etContact;

  @NonNull
  public final AutoSelectAllEditText etMobile;

  @NonNull
  public final AutoSelectAllEditText etName;

  @NonNull
  public final ImageView ivEnable;

  @NonNull
  public final ImageView ivType0;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Every argument is already non-null when this runs, because bind calls it only after all nine
   * checks pass.
   */
  private ActivitySupplierEditBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etAddress, @NonNull AutoSelectAllEditText etContact,
      @NonNull AutoSelectAllEditText etMobile, @NonNull AutoSelectAllEditText etName,
      @NonNull ImageView ivEnable, @NonNull ImageView ivType0, @NonNull ImageView ivType1,
      @NonNull TextView tvCate, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etContact = etContact;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivEnable = ivEnable;
    this.ivType0 = ivType0;
    this.ivType1 = ivType1;
    this.tvCate = tvCate;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. inflate is told not to attach,
    // so it returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_supplier_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id tracks the current lookup. For example, with etAddress through etName present but
    // ivEnable absent, the break leaves id at R.id.ivEnable, and the thrown message names that
    // entry.
    missingId: {
      id = R.id.etAddress;
      AutoSelectAllEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etContact;
      AutoSelectAllEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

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

      id = R.id.ivEnable;
      ImageView ivEnable = ViewBindings.findChildViewById(rootView, id);
      if (ivEnable == null) {
        break missingId;
      }

      id = R.id.ivType0;
      ImageView ivType0 = ViewBindings.findChildViewById(rootView, id);
      if (ivType0 == null) {
        break missingId;
      }

      id = R.id.ivType1;
      ImageView ivType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.tvCate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a root of another type still passes every child
      // lookup before failing with ClassCastException.
      return new ActivitySupplierEditBinding((LinearLayout) rootView, etAddress, etContact,
          etMobile, etName, ivEnable, ivType0, ivType1, tvCate, tvConfirm);
    }
    // getResourceName gives the full package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

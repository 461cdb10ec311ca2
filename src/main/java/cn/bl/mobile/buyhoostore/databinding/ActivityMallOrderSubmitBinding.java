/*
 * Holds typed references to 16 views of the activity_mall_order_submit layout, plus the root
 * LinearLayout. The views include a user input field, credit and user rows, a list and several
 * text labels. inflate inflates the layout with attachToRoot false, adds the root to parent itself
 * if asked, and passes it to bind. bind records each id before looking it up, in a fixed order,
 * and either constructs the binding or throws a NullPointerException naming the first id it could
 * not find.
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

/**
 * Only bind can create an instance, and only after all 16 lookups succeed, so every public field
 * is non-null for the life of the object.
 */
public final class ActivityMallOrderSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is declared as AutoSelectAllEditText, so any other view class at R.id.etUser makes
   * bind fail with a ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText etUser;

  @NonNull
  public final ImageView ivCredit;

  @NonNull
  public final LinearLayout linBalanceDifference;

  @NonNull
  public final LinearLayout linCredit;

  @NonNull
  public final LinearLayout linMallCartOrderDetial;

  @NonNull
  public final LinearLayout linUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdminCoupon;

  @NonNull
  public final TextView tvBalanceDifference;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCrossStore;

  @NonNull
  public final TextView tvJqb;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvTotal;

  /**
   * The parameter order must match the call at the end of bind. Most parameters are TextView or
   * LinearLayout, so a swapped pair would still compile and bind the wrong views.
   */
  private ActivityMallOrderSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etUser, @NonNull ImageView ivCredit,
      @NonNull LinearLayout linBalanceDifference, @NonNull LinearLayout linCredit,
      @NonNull LinearLayout linMallCartOrderDetial, @NonNull LinearLayout linUser,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddress,
      @NonNull TextView tvAdminCoupon, @NonNull TextView tvBalanceDifference,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvCrossStore,
      @NonNull TextView tvJqb, @NonNull TextView tvStaffName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etUser = etUser;
    this.ivCredit = ivCredit;
    this.linBalanceDifference = linBalanceDifference;
    this.linCredit = linCredit;
    this.linMallCartOrderDetial = linMallCartOrderDetial;
    this.linUser = linUser;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvAdminCoupon = tvAdminCoupon;
    this.tvBalanceDifference = tvBalanceDifference;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvCrossStore = tvCrossStore;
    this.tvJqb = tvJqb;
    this.tvStaffName = tvStaffName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied against any container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own LinearLayout. With
    // true, the inflater would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_mall_order_submit, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallOrderSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order sets which id is reported when several are missing. For example, with
    // linCredit and tvTotal both absent, id holds R.id.linCredit when the break happens.
    missingId: {
      id = R.id.etUser;
      AutoSelectAllEditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.ivCredit;
      ImageView ivCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.linBalanceDifference;
      LinearLayout linBalanceDifference = ViewBindings.findChildViewById(rootView, id);
      if (linBalanceDifference == null) {
        break missingId;
      }

      id = R.id.linCredit;
      LinearLayout linCredit = ViewBindings.findChildViewById(rootView, id);
      if (linCredit == null) {
        break missingId;
      }

      // The field name follows the id exactly. Changing this id in the layout requires changing
      // this R.id reference and every place that reads the field.
      id = R.id.linMallCartOrderDetial;
      LinearLayout linMallCartOrderDetial = ViewBindings.findChildViewById(rootView, id);
      if (linMallCartOrderDetial == null) {
        break missingId;
      }

      id = R.id.linUser;
      LinearLayout linUser = ViewBindings.findChildViewById(rootView, id);
      if (linUser == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAdminCoupon;
      TextView tvAdminCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminCoupon == null) {
        break missingId;
      }

      id = R.id.tvBalanceDifference;
      TextView tvBalanceDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDifference == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCrossStore;
      TextView tvCrossStore = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossStore == null) {
        break missingId;
      }

      id = R.id.tvJqb;
      TextView tvJqb = ViewBindings.findChildViewById(rootView, id);
      if (tvJqb == null) {
        break missingId;
      }

      id = R.id.tvStaffName;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout, even
      // after every child was found.
      return new ActivityMallOrderSubmitBinding((LinearLayout) rootView, etUser, ivCredit,
          linBalanceDifference, linCredit, linMallCartOrderDetial, linUser, recyclerView, tvAddress,
          tvAdminCoupon, tvBalanceDifference, tvConfirm, tvCount, tvCrossStore, tvJqb, tvStaffName,
          tvTotal);
    }
    // Reached only through a break. getResourceName converts the stored int id into a name like
    // package:id/linCredit, so the exception points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

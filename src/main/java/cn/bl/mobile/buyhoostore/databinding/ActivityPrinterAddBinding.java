/*
 * Binds the activity_printer_add layout to twelve typed views under a LinearLayout root: three
 * AutoSelectAllEditText fields, two ImageViews, a LinearLayout, a RecyclerView and five TextViews.
 * Both inflate overloads route the inflated root into bind, which looks up each view in
 * declaration order. The first lookup that returns null stops the process and raises a
 * NullPointerException carrying that view's resource name, so a binding is built only when all
 * twelve are present. Fields are final, so a binding always points at the views from the one root
 * it was bound to.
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
 * Immutable holder: there are no setters, and the view references cannot be swapped after
 * construction.
 */
public final class ActivityPrinterAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AutoSelectAllEditText is the app's own view type, so these ids must use that class or a
   * subclass in the layout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText etCount;

  @NonNull
  public final AutoSelectAllEditText etName;

  @NonNull
  public final AutoSelectAllEditText etNo;

  @NonNull
  public final ImageView ivEnable;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout linCate;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView tvAddGroup;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvType0;

  @NonNull
  public final TextView tvType1;

  /**
   * Takes its arguments in the order bind finds them and stores all of them without checks.
   */
  private ActivityPrinterAddBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etCount, @NonNull AutoSelectAllEditText etName,
      @NonNull AutoSelectAllEditText etNo, @NonNull ImageView ivEnable, @NonNull ImageView ivScan,
      @NonNull LinearLayout linCate, @NonNull RecyclerView rvGroup, @NonNull TextView tvAddGroup,
      @NonNull TextView tvConfirm, @NonNull TextView tvDel, @NonNull TextView tvType0,
      @NonNull TextView tvType1) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.etName = etName;
    this.etNo = etNo;
    this.ivEnable = ivEnable;
    this.ivScan = ivScan;
    this.linCate = linCate;
    this.rvGroup = rvGroup;
    this.tvAddGroup = tvAddGroup;
    this.tvConfirm = tvConfirm;
    this.tvDel = tvDel;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: with no parent, the root's layout_ attributes get no LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityPrinterAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only informs layout params here; the third argument stays false so this call
    // returns the inflated root.
    View root = inflater.inflate(R.layout.activity_printer_add, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as its root is a LinearLayout and all
   * twelve ids exist beneath it.
   */
  @NonNull
  public static ActivityPrinterAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: a layout with etCount, etName and etNo but no ivEnable leaves id at ivEnable's
    // value when the break fires. The exception then names ivEnable, and the remaining eight ids
    // are never searched.
    missingId: {
      id = R.id.etCount;
      AutoSelectAllEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.etName;
      AutoSelectAllEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNo;
      AutoSelectAllEditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.ivEnable;
      ImageView ivEnable = ViewBindings.findChildViewById(rootView, id);
      if (ivEnable == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.linCate;
      LinearLayout linCate = ViewBindings.findChildViewById(rootView, id);
      if (linCate == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tvAddGroup;
      TextView tvAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroup == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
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

      // Reached only after all twelve lookups succeed; the root cast requires a LinearLayout.
      return new ActivityPrinterAddBinding((LinearLayout) rootView, etCount, etName, etNo,
          ivEnable, ivScan, linCate, rvGroup, tvAddGroup, tvConfirm, tvDel, tvType0, tvType1);
    }
    // Resolves the id left by the failed lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

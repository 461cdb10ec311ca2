/*
 * Binds the fm_supplier_info layout, whose root is a ScrollView, to six LinearLayout and six
 * TextView references. inflate creates the view tree and passes it to bind. bind searches under
 * the root for each of the twelve ids in a fixed order and builds the holder through the private
 * constructor only when all of them are found. One absent id stops the search and raises an
 * exception naming it, so no partly filled instance is ever returned.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * DoNotModify
 */
public final class FmSupplierInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is final and non-null, because bind checks each lookup before the
   * constructor runs.
   */
  @NonNull
  public final LinearLayout linGoods;

  @NonNull
  public final LinearLayout linOrderCount;

  @NonNull
  public final LinearLayout linPayment;

  @NonNull
  public final LinearLayout linPending;

  @NonNull
  public final LinearLayout linSupplier;

  @NonNull
  public final LinearLayout linTotal;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTotal;

  private FmSupplierInfoBinding(@NonNull ScrollView rootView, @NonNull LinearLayout linGoods,
      @NonNull LinearLayout linOrderCount, @NonNull LinearLayout linPayment,
      @NonNull LinearLayout linPending, @NonNull LinearLayout linSupplier,
      @NonNull LinearLayout linTotal, @NonNull TextView tvGoods, @NonNull TextView tvOrderCount,
      @NonNull TextView tvPayment, @NonNull TextView tvPending, @NonNull TextView tvSupplier,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.linGoods = linGoods;
    this.linOrderCount = linOrderCount;
    this.linPayment = linPayment;
    this.linPending = linPending;
    this.linSupplier = linSupplier;
    this.linTotal = linTotal;
    this.tvGoods = tvGoods;
    this.tvOrderCount = tvOrderCount;
    this.tvPayment = tvPayment;
    this.tvPending = tvPending;
    this.tvSupplier = tvSupplier;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSupplierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSupplierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever the argument says, so the parent only supplies layout params.
    // Adding happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fm_supplier_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSupplierInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first null exits this block with id naming the failing
    // view; later ids are not checked. For example, if linGoods and linOrderCount resolve but
    // linPayment does not, id is R.id.linPayment when the block ends.
    missingId: {
      id = R.id.linGoods;
      LinearLayout linGoods = ViewBindings.findChildViewById(rootView, id);
      if (linGoods == null) {
        break missingId;
      }

      id = R.id.linOrderCount;
      LinearLayout linOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (linOrderCount == null) {
        break missingId;
      }

      id = R.id.linPayment;
      LinearLayout linPayment = ViewBindings.findChildViewById(rootView, id);
      if (linPayment == null) {
        break missingId;
      }

      id = R.id.linPending;
      LinearLayout linPending = ViewBindings.findChildViewById(rootView, id);
      if (linPending == null) {
        break missingId;
      }

      id = R.id.linSupplier;
      LinearLayout linSupplier = ViewBindings.findChildViewById(rootView, id);
      if (linSupplier == null) {
        break missingId;
      }

      id = R.id.linTotal;
      LinearLayout linTotal = ViewBindings.findChildViewById(rootView, id);
      if (linTotal == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if the view given to bind has a different
      // root type.
      return new FmSupplierInfoBinding((ScrollView) rootView, linGoods, linOrderCount, linPayment,
          linPending, linSupplier, linTotal, tvGoods, tvOrderCount, tvPayment, tvPending,
          tvSupplier, tvTotal);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

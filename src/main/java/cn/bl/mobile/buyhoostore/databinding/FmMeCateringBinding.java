/*
 * Turns the fm_me_catering layout into an object with typed references to its views: the header
 * image, shop name and address, the payment and sales-sum rows, twelve menu texts, and the date,
 * order-count and total texts. Both inflate overloads end in bind. bind looks up each required
 * view by id once, stops at the first one that is absent, and throws an exception that names it.
 * The root must be a SmartRefreshLayout, and that one object serves as both getRoot() and the
 * smartRefreshLayout field. Every reference is final and set once, so a built instance never
 * changes.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FmMeCateringBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to SmartRefreshLayout, so a layout with
   * any other root type fails there with ClassCastException.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final LinearLayout linPayment;

  @NonNull
  public final LinearLayout linSalesSum;

  /**
   * Holds the same object as rootView, because bind gets it by casting the root rather than
   * searching the children.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMenu0;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu10;

  @NonNull
  public final TextView tvMenu11;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView tvMenu3;

  @NonNull
  public final TextView tvMenu4;

  @NonNull
  public final TextView tvMenu5;

  @NonNull
  public final TextView tvMenu6;

  @NonNull
  public final TextView tvMenu7;

  @NonNull
  public final TextView tvMenu8;

  @NonNull
  public final TextView tvMenu9;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvPayTotal;

  @NonNull
  public final TextView tvSaleTotal;

  @NonNull
  public final TextView tvShopName;

  /**
   * Only bind calls this, and bind has already checked every argument for null, so no field can
   * hold null.
   */
  private FmMeCateringBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull QMUIRadiusImageView ivHead, @NonNull LinearLayout linPayment,
      @NonNull LinearLayout linSalesSum, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvMenu0,
      @NonNull TextView tvMenu1, @NonNull TextView tvMenu10, @NonNull TextView tvMenu11,
      @NonNull TextView tvMenu2, @NonNull TextView tvMenu3, @NonNull TextView tvMenu4,
      @NonNull TextView tvMenu5, @NonNull TextView tvMenu6, @NonNull TextView tvMenu7,
      @NonNull TextView tvMenu8, @NonNull TextView tvMenu9, @NonNull TextView tvOrderCount,
      @NonNull TextView tvPayTotal, @NonNull TextView tvSaleTotal, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.linPayment = linPayment;
    this.linSalesSum = linSalesSum;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvMenu0 = tvMenu0;
    this.tvMenu1 = tvMenu1;
    this.tvMenu10 = tvMenu10;
    this.tvMenu11 = tvMenu11;
    this.tvMenu2 = tvMenu2;
    this.tvMenu3 = tvMenu3;
    this.tvMenu4 = tvMenu4;
    this.tvMenu5 = tvMenu5;
    this.tvMenu6 = tvMenu6;
    this.tvMenu7 = tvMenu7;
    this.tvMenu8 = tvMenu8;
    this.tvMenu9 = tvMenu9;
    this.tvOrderCount = tvOrderCount;
    this.tvPayTotal = tvPayTotal;
    this.tvSaleTotal = tvSaleTotal;
    this.tvShopName = tvShopName;
  }

  /**
   * Returns the SmartRefreshLayout stored at bind time, the same instance on every call.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes get no container LayoutParams
   * and the view stays detached.
   */
  @NonNull
  public static FmMeCateringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMeCateringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams for
    // parent from the root's layout_ attributes, but leaves attaching to the step below.
    View root = inflater.inflate(R.layout.fm_me_catering, parent, false);
    // parent.addView is called directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. rootView must be the layout's SmartRefreshLayout root
   * and must hold every required id among its descendants.
   */
  @NonNull
  public static FmMeCateringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // This labeled block acts as a goto. Each failed lookup breaks out with id still set to the
    // view it was seeking, and only the path where every lookup succeeds returns from inside.
    missingId: {
      id = R.id.ivHead;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.linPayment;
      LinearLayout linPayment = ViewBindings.findChildViewById(rootView, id);
      if (linPayment == null) {
        break missingId;
      }

      id = R.id.linSalesSum;
      LinearLayout linSalesSum = ViewBindings.findChildViewById(rootView, id);
      if (linSalesSum == null) {
        break missingId;
      }

      // The root is not one of its own children, so it is cast here instead of being found with
      // findChildViewById.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMenu0;
      TextView tvMenu0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu0 == null) {
        break missingId;
      }

      id = R.id.tvMenu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      // Menus are looked up in name order, so tvMenu10 and tvMenu11 come before tvMenu2. If
      // tvMenu2 and tvMenu10 were both absent, the error would name tvMenu10.
      id = R.id.tvMenu10;
      TextView tvMenu10 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu10 == null) {
        break missingId;
      }

      id = R.id.tvMenu11;
      TextView tvMenu11 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu11 == null) {
        break missingId;
      }

      id = R.id.tvMenu2;
      TextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu2 == null) {
        break missingId;
      }

      id = R.id.tvMenu3;
      TextView tvMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu3 == null) {
        break missingId;
      }

      id = R.id.tvMenu4;
      TextView tvMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu4 == null) {
        break missingId;
      }

      id = R.id.tvMenu5;
      TextView tvMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu5 == null) {
        break missingId;
      }

      id = R.id.tvMenu6;
      TextView tvMenu6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu6 == null) {
        break missingId;
      }

      id = R.id.tvMenu7;
      TextView tvMenu7 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu7 == null) {
        break missingId;
      }

      id = R.id.tvMenu8;
      TextView tvMenu8 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu8 == null) {
        break missingId;
      }

      id = R.id.tvMenu9;
      TextView tvMenu9 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu9 == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvPayTotal;
      TextView tvPayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotal == null) {
        break missingId;
      }

      id = R.id.tvSaleTotal;
      TextView tvSaleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTotal == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so both fields refer to one object.
      return new FmMeCateringBinding((SmartRefreshLayout) rootView, ivHead, linPayment,
          linSalesSum, smartRefreshLayout, tvAddress, tvDate, tvMenu0, tvMenu1, tvMenu10, tvMenu11,
          tvMenu2, tvMenu3, tvMenu4, tvMenu5, tvMenu6, tvMenu7, tvMenu8, tvMenu9, tvOrderCount,
          tvPayTotal, tvSaleTotal, tvShopName);
    }
    // Turns the numeric id left by the failing lookup into its full resource name for the message;
    // if only tvShopName is missing, that is the name shown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails the whole binding at once, instead of showing up later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_permission_set layout to typed, final view references so callers never look
 * views up by id themselves. Either inflate overload produces the root view and hands it to bind.
 * bind resolves nineteen child views in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource id, so an instance exists only when every field is
 * non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityPermissionSetBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields below are public final and set only by the constructor, so code holding a
   * binding can read them without null checks. Their order matches both the constructor parameters
   * and the lookups in bind.
   */
  @NonNull
  public final ImageView ivGoodsAdd;

  @NonNull
  public final ImageView ivGoodsCate;

  @NonNull
  public final ImageView ivGoodsDel;

  @NonNull
  public final ImageView ivGoodsInPrice;

  @NonNull
  public final ImageView ivGoodsName;

  @NonNull
  public final ImageView ivGoodsPurchase;

  @NonNull
  public final ImageView ivGoodsRestock;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivStaff;

  @NonNull
  public final ImageView ivStock;

  @NonNull
  public final ImageView ivSupplier;

  @NonNull
  public final ImageView ivZero;

  @NonNull
  public final LinearLayout linShop;

  @NonNull
  public final LinearLayout linStaff;

  /**
   * Typed as the androidx NestedScrollView, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvStaff;

  /**
   * Only stores the arguments, without checks, because bind has already rejected every null.
   */
  private ActivityPermissionSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsAdd, @NonNull ImageView ivGoodsCate, @NonNull ImageView ivGoodsDel,
      @NonNull ImageView ivGoodsInPrice, @NonNull ImageView ivGoodsName,
      @NonNull ImageView ivGoodsPurchase, @NonNull ImageView ivGoodsRestock,
      @NonNull ImageView ivPrice, @NonNull ImageView ivShop, @NonNull ImageView ivStaff,
      @NonNull ImageView ivStock, @NonNull ImageView ivSupplier, @NonNull ImageView ivZero,
      @NonNull LinearLayout linShop, @NonNull LinearLayout linStaff, @NonNull NestedScrollView nsv,
      @NonNull TextView tvEmpty, @NonNull TextView tvShop, @NonNull TextView tvStaff) {
    this.rootView = rootView;
    this.ivGoodsAdd = ivGoodsAdd;
    this.ivGoodsCate = ivGoodsCate;
    this.ivGoodsDel = ivGoodsDel;
    this.ivGoodsInPrice = ivGoodsInPrice;
    this.ivGoodsName = ivGoodsName;
    this.ivGoodsPurchase = ivGoodsPurchase;
    this.ivGoodsRestock = ivGoodsRestock;
    this.ivPrice = ivPrice;
    this.ivShop = ivShop;
    this.ivStaff = ivStaff;
    this.ivStock = ivStock;
    this.ivSupplier = ivSupplier;
    this.ivZero = ivZero;
    this.linShop = linShop;
    this.linStaff = linStaff;
    this.nsv = nsv;
    this.tvEmpty = tvEmpty;
    this.tvShop = tvShop;
    this.tvStaff = tvStaff;
  }

  /**
   * Returns the same LinearLayout passed to bind, with a narrower return type than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes get no LayoutParams from one, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even though inflation
   * itself never attaches. Attaching is done separately by addView only when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the inflated root itself rather than
    // the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_permission_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a LinearLayout that contains
   * all nineteen ids.
   */
  @NonNull
  public static ActivityPermissionSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any null result breaks out to the code after it, where id still holds the
    // value of the lookup that failed. Example: if ivGoodsAdd and ivGoodsCate are found but
    // ivGoodsDel is not, the exception names ivGoodsDel and the later ids are never searched.
    missingId: {
      id = R.id.ivGoodsAdd;
      ImageView ivGoodsAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsAdd == null) {
        break missingId;
      }

      id = R.id.ivGoodsCate;
      ImageView ivGoodsCate = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCate == null) {
        break missingId;
      }

      id = R.id.ivGoodsDel;
      ImageView ivGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDel == null) {
        break missingId;
      }

      id = R.id.ivGoodsInPrice;
      ImageView ivGoodsInPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsInPrice == null) {
        break missingId;
      }

      id = R.id.ivGoodsName;
      ImageView ivGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsName == null) {
        break missingId;
      }

      id = R.id.ivGoodsPurchase;
      ImageView ivGoodsPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPurchase == null) {
        break missingId;
      }

      id = R.id.ivGoodsRestock;
      ImageView ivGoodsRestock = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsRestock == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ivStaff;
      ImageView ivStaff = ViewBindings.findChildViewById(rootView, id);
      if (ivStaff == null) {
        break missingId;
      }

      id = R.id.ivStock;
      ImageView ivStock = ViewBindings.findChildViewById(rootView, id);
      if (ivStock == null) {
        break missingId;
      }

      id = R.id.ivSupplier;
      ImageView ivSupplier = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplier == null) {
        break missingId;
      }

      id = R.id.ivZero;
      ImageView ivZero = ViewBindings.findChildViewById(rootView, id);
      if (ivZero == null) {
        break missingId;
      }

      id = R.id.linShop;
      LinearLayout linShop = ViewBindings.findChildViewById(rootView, id);
      if (linShop == null) {
        break missingId;
      }

      id = R.id.linStaff;
      LinearLayout linStaff = ViewBindings.findChildViewById(rootView, id);
      if (linStaff == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvStaff;
      TextView tvStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvStaff == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new ActivityPermissionSetBinding((LinearLayout) rootView, ivGoodsAdd, ivGoodsCate,
          ivGoodsDel, ivGoodsInPrice, ivGoodsName, ivGoodsPurchase, ivGoodsRestock, ivPrice, ivShop,
          ivStaff, ivStock, ivSupplier, ivZero, linShop, linStaff, nsv, tvEmpty, tvShop, tvStaff);
    }
    // getResourceName yields the package:type/entry form, so the message shows the id as written
    // in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

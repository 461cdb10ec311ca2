/*
 * Wraps the inflated activity_shop_setting layout in one object that holds typed references to its
 * thirty-three named children, so callers reach them as fields instead of repeating id lookups.
 * Both inflate overloads build the view tree and hand its root to bind. bind resolves every id
 * once, in the order the fields are declared, and either returns a fully populated instance or
 * throws naming the first id it could not find. Three entries are sections stored as their own
 * binding objects, so their children are reached through those objects. getRoot returns the
 * top-level LinearLayout that bind received.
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

/**
 * Instances come only from bind, because the constructor is private and bind checks every lookup
 * first; any instance a caller holds therefore has no null fields.
 */
@SuppressWarnings("unchecked")
public final class ActivityShopSettingBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout; a root of any other type fails that cast
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApplet0;

  @NonNull
  public final ImageView ivApplet1;

  @NonNull
  public final ImageView ivFu0;

  @NonNull
  public final ImageView ivFu1;

  @NonNull
  public final ImageView ivFuGoods0;

  @NonNull
  public final ImageView ivFuGoods1;

  @NonNull
  public final ImageView ivGoods0;

  @NonNull
  public final ImageView ivGoods1;

  @NonNull
  public final ImageView ivRecharge0;

  @NonNull
  public final ImageView ivRecharge1;

  @NonNull
  public final ImageView ivUkaup0;

  @NonNull
  public final ImageView ivUkaup1;

  @NonNull
  public final ImageView ivVoucher0;

  @NonNull
  public final ImageView ivVoucher1;

  @NonNull
  public final LinearLayout linApplet0;

  @NonNull
  public final LinearLayout linApplet1;

  @NonNull
  public final LinearLayout linFu0;

  @NonNull
  public final LinearLayout linFu1;

  @NonNull
  public final LinearLayout linFuGoods0;

  @NonNull
  public final LinearLayout linFuGoods1;

  /**
   * Holds a binding object built from the view with this id, not the view itself, so the section's
   * own children are reached through it.
   */
  @NonNull
  public final LayoutGasStoreSettingsSectionBinding linGasStoreSettingsRoot;

  @NonNull
  public final LinearLayout linGoods0;

  @NonNull
  public final LinearLayout linGoods1;

  /**
   * Like linGasStoreSettingsRoot, this is a nested binding built by bind from the view with this
   * id, rather than a plain LinearLayout.
   */
  @NonNull
  public final LayoutInvoiceDisplaySettingsSectionBinding linInvoiceDisplaySettingsRoot;

  @NonNull
  public final LinearLayout linRecharge0;

  @NonNull
  public final LinearLayout linRecharge1;

  @NonNull
  public final LinearLayout linUkaup0;

  @NonNull
  public final LinearLayout linUkaup1;

  @NonNull
  public final LinearLayout linUkaupSyncRoot;

  @NonNull
  public final LinearLayout linVoucher0;

  @NonNull
  public final LinearLayout linVoucher1;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The title area is likewise kept as a LayoutTitleBlueBinding created from the view with id
   * vTitle.
   */
  @NonNull
  public final LayoutTitleBlueBinding vTitle;

  /**
   * Only bind calls this, after every argument has been checked for null; it stores references
   * without copying, and the argument order must match the order bind passes them in.
   */
  private ActivityShopSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivApplet0,
      @NonNull ImageView ivApplet1, @NonNull ImageView ivFu0, @NonNull ImageView ivFu1,
      @NonNull ImageView ivFuGoods0, @NonNull ImageView ivFuGoods1, @NonNull ImageView ivGoods0,
      @NonNull ImageView ivGoods1, @NonNull ImageView ivRecharge0, @NonNull ImageView ivRecharge1,
      @NonNull ImageView ivUkaup0, @NonNull ImageView ivUkaup1, @NonNull ImageView ivVoucher0,
      @NonNull ImageView ivVoucher1, @NonNull LinearLayout linApplet0,
      @NonNull LinearLayout linApplet1, @NonNull LinearLayout linFu0, @NonNull LinearLayout linFu1,
      @NonNull LinearLayout linFuGoods0, @NonNull LinearLayout linFuGoods1,
      @NonNull LayoutGasStoreSettingsSectionBinding linGasStoreSettingsRoot,
      @NonNull LinearLayout linGoods0, @NonNull LinearLayout linGoods1,
      @NonNull LayoutInvoiceDisplaySettingsSectionBinding linInvoiceDisplaySettingsRoot,
      @NonNull LinearLayout linRecharge0, @NonNull LinearLayout linRecharge1,
      @NonNull LinearLayout linUkaup0, @NonNull LinearLayout linUkaup1,
      @NonNull LinearLayout linUkaupSyncRoot, @NonNull LinearLayout linVoucher0,
      @NonNull LinearLayout linVoucher1, @NonNull TextView tvConfirm,
      @NonNull LayoutTitleBlueBinding vTitle) {
    this.rootView = rootView;
    this.ivApplet0 = ivApplet0;
    this.ivApplet1 = ivApplet1;
    this.ivFu0 = ivFu0;
    this.ivFu1 = ivFu1;
    this.ivFuGoods0 = ivFuGoods0;
    this.ivFuGoods1 = ivFuGoods1;
    this.ivGoods0 = ivGoods0;
    this.ivGoods1 = ivGoods1;
    this.ivRecharge0 = ivRecharge0;
    this.ivRecharge1 = ivRecharge1;
    this.ivUkaup0 = ivUkaup0;
    this.ivUkaup1 = ivUkaup1;
    this.ivVoucher0 = ivVoucher0;
    this.ivVoucher1 = ivVoucher1;
    this.linApplet0 = linApplet0;
    this.linApplet1 = linApplet1;
    this.linFu0 = linFu0;
    this.linFu1 = linFu1;
    this.linFuGoods0 = linFuGoods0;
    this.linFuGoods1 = linFuGoods1;
    this.linGasStoreSettingsRoot = linGasStoreSettingsRoot;
    this.linGoods0 = linGoods0;
    this.linGoods1 = linGoods1;
    this.linInvoiceDisplaySettingsRoot = linInvoiceDisplaySettingsRoot;
    this.linRecharge0 = linRecharge0;
    this.linRecharge1 = linRecharge1;
    this.linUkaup0 = linUkaup0;
    this.linUkaup1 = linUkaup1;
    this.linUkaupSyncRoot = linUkaupSyncRoot;
    this.linVoucher0 = linVoucher0;
    this.linVoucher1 = linVoucher1;
    this.tvConfirm = tvConfirm;
    this.vTitle = vTitle;
  }

  /**
   * Returns the same LinearLayout object bind was given; no view is created or looked up here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the XML root's layout params have no container to be resolved against and
   * are dropped.
   */
  @NonNull
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; with true it would return
    // parent, and bind would then search the wrong view. The parent still supplies layout params
    // during inflation.
    View root = inflater.inflate(R.layout.activity_shop_setting, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already contains these ids; nothing is cached, so each call searches
   * the tree again from rootView.
   */
  @NonNull
  public static ActivityShopSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the absent
    // view. For example, if ivApplet0 is found but ivApplet1 is not, the block exits with id equal
    // to R.id.ivApplet1, and no later id is searched.
    missingId: {
      id = R.id.ivApplet0;
      // findChildViewById searches the children of rootView and returns null when none has the id;
      // that null is what triggers each break.
      ImageView ivApplet0 = ViewBindings.findChildViewById(rootView, id);
      if (ivApplet0 == null) {
        break missingId;
      }

      id = R.id.ivApplet1;
      ImageView ivApplet1 = ViewBindings.findChildViewById(rootView, id);
      if (ivApplet1 == null) {
        break missingId;
      }

      id = R.id.ivFu0;
      ImageView ivFu0 = ViewBindings.findChildViewById(rootView, id);
      if (ivFu0 == null) {
        break missingId;
      }

      id = R.id.ivFu1;
      ImageView ivFu1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFu1 == null) {
        break missingId;
      }

      id = R.id.ivFuGoods0;
      ImageView ivFuGoods0 = ViewBindings.findChildViewById(rootView, id);
      if (ivFuGoods0 == null) {
        break missingId;
      }

      id = R.id.ivFuGoods1;
      ImageView ivFuGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFuGoods1 == null) {
        break missingId;
      }

      id = R.id.ivGoods0;
      ImageView ivGoods0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods0 == null) {
        break missingId;
      }

      id = R.id.ivGoods1;
      ImageView ivGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods1 == null) {
        break missingId;
      }

      id = R.id.ivRecharge0;
      ImageView ivRecharge0 = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge0 == null) {
        break missingId;
      }

      id = R.id.ivRecharge1;
      ImageView ivRecharge1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge1 == null) {
        break missingId;
      }

      id = R.id.ivUkaup0;
      ImageView ivUkaup0 = ViewBindings.findChildViewById(rootView, id);
      if (ivUkaup0 == null) {
        break missingId;
      }

      id = R.id.ivUkaup1;
      ImageView ivUkaup1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUkaup1 == null) {
        break missingId;
      }

      id = R.id.ivVoucher0;
      ImageView ivVoucher0 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher0 == null) {
        break missingId;
      }

      id = R.id.ivVoucher1;
      ImageView ivVoucher1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher1 == null) {
        break missingId;
      }

      id = R.id.linApplet0;
      LinearLayout linApplet0 = ViewBindings.findChildViewById(rootView, id);
      if (linApplet0 == null) {
        break missingId;
      }

      id = R.id.linApplet1;
      LinearLayout linApplet1 = ViewBindings.findChildViewById(rootView, id);
      if (linApplet1 == null) {
        break missingId;
      }

      id = R.id.linFu0;
      LinearLayout linFu0 = ViewBindings.findChildViewById(rootView, id);
      if (linFu0 == null) {
        break missingId;
      }

      id = R.id.linFu1;
      LinearLayout linFu1 = ViewBindings.findChildViewById(rootView, id);
      if (linFu1 == null) {
        break missingId;
      }

      id = R.id.linFuGoods0;
      LinearLayout linFuGoods0 = ViewBindings.findChildViewById(rootView, id);
      if (linFuGoods0 == null) {
        break missingId;
      }

      id = R.id.linFuGoods1;
      LinearLayout linFuGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (linFuGoods1 == null) {
        break missingId;
      }

      id = R.id.linGasStoreSettingsRoot;
      // Kept as a plain View because it is needed only as the root for the nested bind on the next
      // step.
      View linGasStoreSettingsRoot = ViewBindings.findChildViewById(rootView, id);
      if (linGasStoreSettingsRoot == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so anything it throws surfaces before those ids are
      // checked.
      LayoutGasStoreSettingsSectionBinding binding_linGasStoreSettingsRoot = LayoutGasStoreSettingsSectionBinding.bind(linGasStoreSettingsRoot);

      id = R.id.linGoods0;
      LinearLayout linGoods0 = ViewBindings.findChildViewById(rootView, id);
      if (linGoods0 == null) {
        break missingId;
      }

      id = R.id.linGoods1;
      LinearLayout linGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (linGoods1 == null) {
        break missingId;
      }

      id = R.id.linInvoiceDisplaySettingsRoot;
      // Same pattern as the gas-store section: find the section's root by id, then wrap it in its
      // binding.
      View linInvoiceDisplaySettingsRoot = ViewBindings.findChildViewById(rootView, id);
      if (linInvoiceDisplaySettingsRoot == null) {
        break missingId;
      }
      LayoutInvoiceDisplaySettingsSectionBinding binding_linInvoiceDisplaySettingsRoot = LayoutInvoiceDisplaySettingsSectionBinding.bind(linInvoiceDisplaySettingsRoot);

      id = R.id.linRecharge0;
      LinearLayout linRecharge0 = ViewBindings.findChildViewById(rootView, id);
      if (linRecharge0 == null) {
        break missingId;
      }

      id = R.id.linRecharge1;
      LinearLayout linRecharge1 = ViewBindings.findChildViewById(rootView, id);
      if (linRecharge1 == null) {
        break missingId;
      }

      id = R.id.linUkaup0;
      LinearLayout linUkaup0 = ViewBindings.findChildViewById(rootView, id);
      if (linUkaup0 == null) {
        break missingId;
      }

      id = R.id.linUkaup1;
      LinearLayout linUkaup1 = ViewBindings.findChildViewById(rootView, id);
      if (linUkaup1 == null) {
        break missingId;
      }

      id = R.id.linUkaupSyncRoot;
      LinearLayout linUkaupSyncRoot = ViewBindings.findChildViewById(rootView, id);
      if (linUkaupSyncRoot == null) {
        break missingId;
      }

      id = R.id.linVoucher0;
      LinearLayout linVoucher0 = ViewBindings.findChildViewById(rootView, id);
      if (linVoucher0 == null) {
        break missingId;
      }

      id = R.id.linVoucher1;
      LinearLayout linVoucher1 = ViewBindings.findChildViewById(rootView, id);
      if (linVoucher1 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.vTitle;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // The last nested binding; it is created only after every earlier id has been found.
      LayoutTitleBlueBinding binding_vTitle = LayoutTitleBlueBinding.bind(vTitle);

      // Reached only when all thirty-three lookups succeeded. Arguments follow constructor order,
      // and the three sections are passed as their bindings rather than as raw views.
      return new ActivityShopSettingBinding((LinearLayout) rootView, ivApplet0, ivApplet1, ivFu0,
          ivFu1, ivFuGoods0, ivFuGoods1, ivGoods0, ivGoods1, ivRecharge0, ivRecharge1, ivUkaup0,
          ivUkaup1, ivVoucher0, ivVoucher1, linApplet0, linApplet1, linFu0, linFu1, linFuGoods0,
          linFuGoods1, binding_linGasStoreSettingsRoot, linGoods0, linGoods1,
          binding_linInvoiceDisplaySettingsRoot, linRecharge0, linRecharge1, linUkaup0, linUkaup1,
          linUkaupSyncRoot, linVoucher0, linVoucher1, tvConfirm, binding_vTitle);
    }
    // getResourceName turns the numeric id into a readable name in package:id/entry form. For
    // example, the name ends in id/tvConfirm if the confirm text view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing view's name, rather than leaving a null field to fail
    // later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

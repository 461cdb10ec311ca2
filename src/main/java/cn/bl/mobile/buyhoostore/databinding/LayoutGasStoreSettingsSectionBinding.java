/*
 * Resolves the views of the gas store settings section once and keeps typed references to them.
 * inflate creates the layout and passes its root to bind. bind looks up each child by id in a
 * fixed order and builds the instance through the private constructor. The first id it cannot find
 * stops the lookup and goes into a NullPointerException message, so a binding object always holds
 * all nine views.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * Holds typed references to the views of R.layout.layout_gas_store_settings_section.
 */
public final class LayoutGasStoreSettingsSectionBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; typed as LinearLayout because bind casts the root
   * view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGasSubTitle;

  @NonNull
  public final ImageView ivShowFuelGun0;

  @NonNull
  public final ImageView ivShowFuelGun1;

  @NonNull
  public final ImageView ivShowFuelPrice0;

  @NonNull
  public final ImageView ivShowFuelPrice1;

  @NonNull
  public final LinearLayout linShowFuelGun0;

  @NonNull
  public final LinearLayout linShowFuelGun1;

  @NonNull
  public final LinearLayout linShowFuelPrice0;

  @NonNull
  public final LinearLayout linShowFuelPrice1;

  private LayoutGasStoreSettingsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGasSubTitle,
      @NonNull ImageView ivShowFuelGun0,
      @NonNull ImageView ivShowFuelGun1,
      @NonNull ImageView ivShowFuelPrice0,
      @NonNull ImageView ivShowFuelPrice1,
      @NonNull LinearLayout linShowFuelGun0,
      @NonNull LinearLayout linShowFuelGun1,
      @NonNull LinearLayout linShowFuelPrice0,
      @NonNull LinearLayout linShowFuelPrice1) {
    this.rootView = rootView;
    this.etGasSubTitle = etGasSubTitle;
    this.ivShowFuelGun0 = ivShowFuelGun0;
    this.ivShowFuelGun1 = ivShowFuelGun1;
    this.ivShowFuelPrice0 = ivShowFuelPrice0;
    this.ivShowFuelPrice1 = ivShowFuelPrice1;
    this.linShowFuelGun0 = linShowFuelGun0;
    this.linShowFuelGun1 = linShowFuelGun1;
    this.linShowFuelPrice0 = linShowFuelPrice0;
    this.linShowFuelPrice1 = linShowFuelPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static LayoutGasStoreSettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGasStoreSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the inflated root itself, not the
    // parent, is returned and can be passed to bind; the attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_gas_store_settings_section, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGasStoreSettingsSectionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: any missing view breaks out to the error path below, and the return inside
    // runs only when all nine lookups succeed.
    missingId: {
      id = R.id.etGasSubTitle;
      EditText etGasSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (etGasSubTitle == null) {
        break missingId;
      }

      id = R.id.ivShowFuelGun0;
      ImageView ivShowFuelGun0 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowFuelGun0 == null) {
        break missingId;
      }

      id = R.id.ivShowFuelGun1;
      ImageView ivShowFuelGun1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowFuelGun1 == null) {
        break missingId;
      }

      id = R.id.ivShowFuelPrice0;
      ImageView ivShowFuelPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowFuelPrice0 == null) {
        break missingId;
      }

      id = R.id.ivShowFuelPrice1;
      ImageView ivShowFuelPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowFuelPrice1 == null) {
        break missingId;
      }

      id = R.id.linShowFuelGun0;
      LinearLayout linShowFuelGun0 = ViewBindings.findChildViewById(rootView, id);
      if (linShowFuelGun0 == null) {
        break missingId;
      }

      id = R.id.linShowFuelGun1;
      LinearLayout linShowFuelGun1 = ViewBindings.findChildViewById(rootView, id);
      if (linShowFuelGun1 == null) {
        break missingId;
      }

      id = R.id.linShowFuelPrice0;
      LinearLayout linShowFuelPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (linShowFuelPrice0 == null) {
        break missingId;
      }

      id = R.id.linShowFuelPrice1;
      LinearLayout linShowFuelPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (linShowFuelPrice1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; bind on any other root
      // throws ClassCastException.
      return new LayoutGasStoreSettingsSectionBinding((LinearLayout) rootView, etGasSubTitle, ivShowFuelGun0, ivShowFuelGun1, ivShowFuelPrice0, ivShowFuelPrice1, linShowFuelGun0, linShowFuelGun1, linShowFuelPrice0, linShowFuelPrice1);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the absent view, e.g. one ending in id/etGasSubTitle when that EditText is missing.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

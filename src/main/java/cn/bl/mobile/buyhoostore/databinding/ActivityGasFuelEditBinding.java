/*
 * Gives typed, non-null access to the views of the activity_gas_fuel_edit layout under a
 * LinearLayout root: three EditTexts, a GridLayout, three spinners, a Switch and eight TextViews.
 * Callers get an instance from either inflate overload, which inflates the layout and hands its
 * root to bind, or by calling bind directly on a root they already inflated. bind looks up each
 * required view by id in a fixed order. It either builds the binding or throws, naming the first
 * id it could not find. Once built, every public field refers to a view inside the tree that
 * getRoot returns.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityGasFuelEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOriginPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etSort;

  @NonNull
  public final GridLayout gridGuns;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final AppCompatSpinner spName;

  @NonNull
  public final AppCompatSpinner spTax;

  @NonNull
  public final Switch swShelf;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLabelCategory;

  @NonNull
  public final TextView tvLabelGuns;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLabelTax;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTaxHint;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null
   * there.
   */
  private ActivityGasFuelEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOriginPrice, @NonNull EditText etPrice, @NonNull EditText etSort,
      @NonNull GridLayout gridGuns, @NonNull Spinner spCategory,
      @NonNull AppCompatSpinner spName, @NonNull AppCompatSpinner spTax, @NonNull Switch swShelf,
      @NonNull TextView tvCancel, @NonNull TextView tvLabelCategory,
      @NonNull TextView tvLabelGuns, @NonNull TextView tvLabelName, @NonNull TextView tvLabelPrice,
      @NonNull TextView tvLabelTax, @NonNull TextView tvSave, @NonNull TextView tvTaxHint) {
    this.rootView = rootView;
    this.etOriginPrice = etOriginPrice;
    this.etPrice = etPrice;
    this.etSort = etSort;
    this.gridGuns = gridGuns;
    this.spCategory = spCategory;
    this.spName = spName;
    this.spTax = spTax;
    this.swShelf = swShelf;
    this.tvCancel = tvCancel;
    this.tvLabelCategory = tvLabelCategory;
    this.tvLabelGuns = tvLabelGuns;
    this.tvLabelName = tvLabelName;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelTax = tvLabelTax;
    this.tvSave = tvSave;
    this.tvTaxHint = tvTaxHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasFuelEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasFuelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return
    // parent instead of the layout's own root, and bind needs that root; parent is still passed so
    // its layout parameters apply.
    View root = inflater.inflate(R.layout.activity_gas_fuel_edit, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in field order, etOriginPrice first and tvTaxHint last. id is reassigned
   * before each lookup, so after a break it still holds the id whose view came back null.
   */
  @NonNull
  public static ActivityGasFuelEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etOriginPrice;
      EditText etOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (etOriginPrice == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etSort;
      EditText etSort = ViewBindings.findChildViewById(rootView, id);
      if (etSort == null) {
        break missingId;
      }

      id = R.id.gridGuns;
      GridLayout gridGuns = ViewBindings.findChildViewById(rootView, id);
      if (gridGuns == null) {
        break missingId;
      }

      id = R.id.spCategory;
      Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.spName;
      AppCompatSpinner spName = ViewBindings.findChildViewById(rootView, id);
      if (spName == null) {
        break missingId;
      }

      id = R.id.spTax;
      AppCompatSpinner spTax = ViewBindings.findChildViewById(rootView, id);
      if (spTax == null) {
        break missingId;
      }

      id = R.id.swShelf;
      Switch swShelf = ViewBindings.findChildViewById(rootView, id);
      if (swShelf == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLabelCategory;
      TextView tvLabelCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCategory == null) {
        break missingId;
      }

      id = R.id.tvLabelGuns;
      TextView tvLabelGuns = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGuns == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvLabelPrice;
      TextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tvLabelTax;
      TextView tvLabelTax = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTax == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTaxHint;
      TextView tvTaxHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxHint == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityGasFuelEditBinding((LinearLayout) rootView, etOriginPrice, etPrice, etSort,
          gridGuns, spCategory, spName, spTax, swShelf, tvCancel, tvLabelCategory, tvLabelGuns,
          tvLabelName, tvLabelPrice, tvLabelTax, tvSave, tvTaxHint);
    }
    // For example, if both etPrice and tvSave are absent, the break happens at etPrice, so the
    // message carries only the resource name of etPrice, and tvSave is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

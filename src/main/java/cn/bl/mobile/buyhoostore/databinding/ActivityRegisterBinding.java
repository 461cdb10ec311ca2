/*
 * Binds the activity_register layout to typed fields: four AutoSelectAllEditText inputs, two
 * images, three LinearLayout rows and seven TextViews, sixteen views in all. inflate builds the
 * tree from R.layout.activity_register and passes it to bind, and bind can also be handed a tree
 * built elsewhere. bind resolves each id in field order and calls the private constructor only
 * when all sixteen are present; otherwise it throws with the resource name of the first missing
 * id. The root is cast to LinearLayout and returned by getRoot.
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

/**
 * All references are final and fixed at construction, so an instance stays tied to the single view
 * tree it was bound from.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is filled from the id of the same name, for example etAccount from R.id.etAccount,
   * and is never null because bind throws rather than pass a missing view.
   */
  @NonNull
  public final AutoSelectAllEditText etAccount;

  @NonNull
  public final AutoSelectAllEditText etMobile;

  @NonNull
  public final AutoSelectAllEditText etPwd;

  @NonNull
  public final AutoSelectAllEditText etShopName;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final LinearLayout linAccount;

  @NonNull
  public final LinearLayout linMobile;

  @NonNull
  public final LinearLayout linShop;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etAccount, @NonNull AutoSelectAllEditText etMobile,
      @NonNull AutoSelectAllEditText etPwd, @NonNull AutoSelectAllEditText etShopName,
      @NonNull ImageView ivEye, @NonNull ImageView ivPrivacy, @NonNull LinearLayout linAccount,
      @NonNull LinearLayout linMobile, @NonNull LinearLayout linShop, @NonNull TextView tvMobile,
      @NonNull TextView tvNext, @NonNull TextView tvPrevious, @NonNull TextView tvPrivacy,
      @NonNull TextView tvShopAddress, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.etShopName = etShopName;
    this.ivEye = ivEye;
    this.ivPrivacy = ivPrivacy;
    this.linAccount = linAccount;
    this.linMobile = linMobile;
    this.linShop = linShop;
    this.tvMobile = tvMobile;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvPrivacy = tvPrivacy;
    this.tvShopAddress = tvShopAddress;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout params without attaching it
    // yet; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the attach happens before bind, a missing view still leaves root added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Every lookup sets id before it searches, so the break always leaves the id of the view that
    // failed; the return inside the block skips the error path.
    missingId: {
      id = R.id.etAccount;
      // findChildViewById returns null for an absent id; a view of another class under that id
      // fails the implicit cast with ClassCastException instead.
      AutoSelectAllEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etMobile;
      AutoSelectAllEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPwd;
      AutoSelectAllEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etShopName;
      AutoSelectAllEditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.linAccount;
      LinearLayout linAccount = ViewBindings.findChildViewById(rootView, id);
      if (linAccount == null) {
        break missingId;
      }

      id = R.id.linMobile;
      LinearLayout linMobile = ViewBindings.findChildViewById(rootView, id);
      if (linMobile == null) {
        break missingId;
      }

      id = R.id.linShop;
      LinearLayout linShop = ViewBindings.findChildViewById(rootView, id);
      if (linShop == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, etAccount, etMobile, etPwd,
          etShopName, ivEye, ivPrivacy, linAccount, linMobile, linShop, tvMobile, tvNext,
          tvPrevious, tvPrivacy, tvShopAddress, tvTips, tvTitle);
    }
    // For example, a missing tvTitle gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the thirteen child views of the activity_contract_edit layout under a
 * LinearLayout root: seven AutoSelectAllEditText, three ImageView and three TextView. Callers
 * either use one of the two inflate methods, which both end in bind, or pass an already inflated
 * view straight to bind. bind looks up each view by id in a fixed order and builds the object only
 * once all are found, so a binding never holds a null view. The first id that is absent becomes an
 * exception naming it. All fields are final and set once by the private constructor.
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

public final class ActivityContractEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etBank;

  @NonNull
  public final AutoSelectAllEditText etBankCode;

  @NonNull
  public final AutoSelectAllEditText etCode;

  @NonNull
  public final AutoSelectAllEditText etIdCardA;

  @NonNull
  public final AutoSelectAllEditText etIdCardB;

  @NonNull
  public final AutoSelectAllEditText etNameA;

  @NonNull
  public final AutoSelectAllEditText etNameB;

  @NonNull
  public final ImageView ivBankCode;

  @NonNull
  public final ImageView ivIdCardA;

  @NonNull
  public final ImageView ivIdCardB;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLegalName;

  /**
   * Private, so bind is the only way to create an instance here, and bind passes only non-null
   * views it found under rootView.
   */
  private ActivityContractEditBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etBank, @NonNull AutoSelectAllEditText etBankCode,
      @NonNull AutoSelectAllEditText etCode, @NonNull AutoSelectAllEditText etIdCardA,
      @NonNull AutoSelectAllEditText etIdCardB, @NonNull AutoSelectAllEditText etNameA,
      @NonNull AutoSelectAllEditText etNameB, @NonNull ImageView ivBankCode,
      @NonNull ImageView ivIdCardA, @NonNull ImageView ivIdCardB, @NonNull TextView tvCode,
      @NonNull TextView tvConfirm, @NonNull TextView tvLegalName) {
    this.rootView = rootView;
    this.etBank = etBank;
    this.etBankCode = etBankCode;
    this.etCode = etCode;
    this.etIdCardA = etIdCardA;
    this.etIdCardB = etIdCardB;
    this.etNameA = etNameA;
    this.etNameB = etNameB;
    this.ivBankCode = ivBankCode;
    this.ivIdCardA = ivIdCardA;
    this.ivIdCardB = ivIdCardB;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvLegalName = tvLegalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the layout's own root, and bind needs that root; a given
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_contract_edit, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found; e.g. if etBank and etBankCode exist but etCode does not, id is R.id.etCode on exit
    // and the later ten views are never searched.
    missingId: {
      id = R.id.etBank;
      // ViewBindings.findChildViewById searches the children of rootView, so a match on rootView
      // itself would not count.
      AutoSelectAllEditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etBankCode;
      AutoSelectAllEditText etBankCode = ViewBindings.findChildViewById(rootView, id);
      if (etBankCode == null) {
        break missingId;
      }

      id = R.id.etCode;
      AutoSelectAllEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etIdCardA;
      AutoSelectAllEditText etIdCardA = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardA == null) {
        break missingId;
      }

      id = R.id.etIdCardB;
      AutoSelectAllEditText etIdCardB = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardB == null) {
        break missingId;
      }

      id = R.id.etNameA;
      AutoSelectAllEditText etNameA = ViewBindings.findChildViewById(rootView, id);
      if (etNameA == null) {
        break missingId;
      }

      id = R.id.etNameB;
      AutoSelectAllEditText etNameB = ViewBindings.findChildViewById(rootView, id);
      if (etNameB == null) {
        break missingId;
      }

      id = R.id.ivBankCode;
      ImageView ivBankCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCode == null) {
        break missingId;
      }

      id = R.id.ivIdCardA;
      ImageView ivIdCardA = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardA == null) {
        break missingId;
      }

      id = R.id.ivIdCardB;
      ImageView ivIdCardB = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardB == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLegalName;
      TextView tvLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind throws ClassCastException for any other root
      // type even when all thirteen views are present.
      return new ActivityContractEditBinding((LinearLayout) rootView, etBank, etBankCode, etCode,
          etIdCardA, etIdCardB, etNameA, etNameB, ivBankCode, ivIdCardA, ivIdCardB, tvCode,
          tvConfirm, tvLegalName);
    }
    // Reached only after a break; getResourceName turns the int id into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

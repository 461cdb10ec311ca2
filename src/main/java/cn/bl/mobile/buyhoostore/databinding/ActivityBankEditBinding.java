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
 * A view binding class for the layout resource <code>activity_bank_edit.xml</code>.<br>
 * Rather than referencing the layout resource as an Android R class variable,<br>
 * view binding uses a binding class which provides direct, null-safe, <br>
 * and type-safe references to the resource's views.<br><br>
 * 
 * In ViewBinding, every layout file that contains View IDs generates a binding class.<br>
 * The system names the binding class by converting the layout file name to Pascal case and adding the word <code>Binding</code>.<br>
 * For example, the layout file named <code>activity_bank_edit.xml</code> generates ActivityBankEditBinding class.
 * 
 * @see ActivityBankEditBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ActivityBankEditBinding#inflate(LayoutInflater)
 * @see ActivityBankEditBinding#bind(View)
 * @see ActivityBankEditBinding#getRoot()
 * */
public final class ActivityBankEditBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which hands back this same instance on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etCard;

  @NonNull
  public final AutoSelectAllEditText etName;

  @NonNull
  public final AutoSelectAllEditText etPhone;

  @NonNull
  public final AutoSelectAllEditText etRemarks;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout linDefault;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvConfirm;

  private ActivityBankEditBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etCard, @NonNull AutoSelectAllEditText etName,
      @NonNull AutoSelectAllEditText etPhone, @NonNull AutoSelectAllEditText etRemarks,
      @NonNull ImageView ivDefault, @NonNull LinearLayout linDefault, @NonNull TextView tvBank,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etCard = etCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemarks = etRemarks;
    this.ivDefault = ivDefault;
    this.linDefault = linDefault;
    this.tvBank = tvBank;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For a view with no parent. The layout_* attributes on the layout's root are then not resolved
   * against any container.
   */
  @NonNull
  public static ActivityBankEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned view is the layout root and not the
    // parent. When attaching is wanted, it is added by hand just below.
    View root = inflater.inflate(R.layout.activity_bank_edit, parent, false);
    // attachToParent true requires a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and throws on the first one absent, so a partly
   * filled binding is never returned.
   */
  @NonNull
  public static ActivityBankEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block while id still names the view that was not
    // found. The code after the block reports exactly that one.
    missingId: {
      id = R.id.etCard;
      AutoSelectAllEditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.etName;
      AutoSelectAllEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AutoSelectAllEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      AutoSelectAllEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.linDefault;
      LinearLayout linDefault = ViewBindings.findChildViewById(rootView, id);
      if (linDefault == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. Any other root fails here with ClassCastException,
      // even after every lookup succeeded.
      return new ActivityBankEditBinding((LinearLayout) rootView, etCard, etName, etPhone,
          etRemarks, ivDefault, linDefault, tvBank, tvConfirm);
    }
    // The full resource name, e.g. "cn.bl.mobile.buyhoostore:id/etCard" when etCard is the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

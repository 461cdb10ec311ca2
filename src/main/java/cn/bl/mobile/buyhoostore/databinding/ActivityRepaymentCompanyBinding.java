/*
 * Wraps the view tree of the activity_repayment_company layout so callers reach each required
 * child through a typed final field. The inflate overloads build the tree from the layout resource
 * and pass its root to bind. bind resolves eleven ids in a fixed order and either builds the
 * object or throws, naming the first id it could not find. Instances share no state: each holds
 * its own root and children, all set once at construction.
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
import cn.bl.mobile.buyhoostore.view.CateringNumberKeyBoardView;

public final class ActivityRepaymentCompanyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given root to LinearLayout, so a
   * layout whose top element is another type fails there with a ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout linAlipay;

  @NonNull
  public final LinearLayout linWechat;

  @NonNull
  public final CateringNumberKeyBoardView numberKeyBoardView;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so bind is the only way to build an instance, and by then every argument has been
   * checked for null.
   */
  private ActivityRepaymentCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivWechat, @NonNull LinearLayout linAlipay,
      @NonNull LinearLayout linWechat, @NonNull CateringNumberKeyBoardView numberKeyBoardView,
      @NonNull TextView tvAlipay, @NonNull TextView tvCompany, @NonNull TextView tvDue,
      @NonNull TextView tvMoney, @NonNull TextView tvUser, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivWechat = ivWechat;
    this.linAlipay = linAlipay;
    this.linWechat = linWechat;
    this.numberKeyBoardView = numberKeyBoardView;
    this.tvAlipay = tvAlipay;
    this.tvCompany = tvCompany;
    this.tvDue = tvDue;
    this.tvMoney = tvMoney;
    this.tvUser = tvUser;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and comes back detached.
   */
  @NonNull
  public static ActivityRepaymentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_repayment_company, parent, false);
    // attachToParent true needs a non-null parent, because the view is added through
    // parent.addView directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the absent view, and later ids are never looked up. Example: if tvDue is missing, the
    // seven views from ivAlipay through tvCompany are found, id holds R.id.tvDue, and the
    // exception names that entry.
    missingId: {
      id = R.id.ivAlipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.linAlipay;
      LinearLayout linAlipay = ViewBindings.findChildViewById(rootView, id);
      if (linAlipay == null) {
        break missingId;
      }

      id = R.id.linWechat;
      LinearLayout linWechat = ViewBindings.findChildViewById(rootView, id);
      if (linWechat == null) {
        break missingId;
      }

      id = R.id.numberKeyBoardView;
      CateringNumberKeyBoardView numberKeyBoardView = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyBoardView == null) {
        break missingId;
      }

      id = R.id.tvAlipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDue;
      TextView tvDue = ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The arguments are matched to constructor
      // parameters by position, so two TextViews swapped here would compile but fill the wrong
      // fields.
      return new ActivityRepaymentCompanyBinding((LinearLayout) rootView, ivAlipay, ivWechat,
          linAlipay, linWechat, numberKeyBoardView, tvAlipay, tvCompany, tvDue, tvMoney, tvUser,
          tvWechat);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

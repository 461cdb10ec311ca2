/*
 * Holds typed references to the views of the activity_login layout so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind; both paths end in bind, which finds each
 * required child by ID and hands them all to the private constructor. Every field is final and set
 * once in the constructor. If any looked-up view is absent, bind throws instead of returning, so a
 * returned binding means every lookup succeeded.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayout. It is the
   * same object that content refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butUrl;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AutoSelectAllEditText etAccount;

  @NonNull
  public final AutoSelectAllEditText etCode;

  @NonNull
  public final AutoSelectAllEditText etPwd;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout linCode;

  @NonNull
  public final LinearLayout linPwd;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginHand;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vCode;

  @NonNull
  public final View vPwd;

  /**
   * Private, so instances only come from bind, which has already rejected every null lookup; the
   * constructor itself checks nothing and just stores references.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button butUrl,
      @NonNull LinearLayout content, @NonNull AutoSelectAllEditText etAccount,
      @NonNull AutoSelectAllEditText etCode, @NonNull AutoSelectAllEditText etPwd,
      @NonNull ImageView ivEye, @NonNull ImageView ivPrivacy, @NonNull ImageView ivWechat,
      @NonNull LinearLayout linCode, @NonNull LinearLayout linPwd, @NonNull TextView tvCode,
      @NonNull TextView tvForget, @NonNull TextView tvLanguage, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginHand, @NonNull TextView tvPrivacy, @NonNull TextView tvRegister,
      @NonNull TextView tvType, @NonNull View vCode, @NonNull View vPwd) {
    this.rootView = rootView;
    this.butUrl = butUrl;
    this.content = content;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.ivEye = ivEye;
    this.ivPrivacy = ivPrivacy;
    this.ivWechat = ivWechat;
    this.linCode = linCode;
    this.linPwd = linPwd;
    this.tvCode = tvCode;
    this.tvForget = tvForget;
    this.tvLanguage = tvLanguage;
    this.tvLogin = tvLogin;
    this.tvLoginHand = tvLoginHand;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvType = tvType;
    this.vCode = vCode;
    this.vPwd = vPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the root element are not
   * turned into layout parameters and the caller must place the root in a hierarchy itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent still
    // lets it build the root's layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same checks as an external bind call, so a layout
    // lacking a required ID fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding the
    // missing ID for the code after the block to report.
    missingId: {
      id = R.id.butUrl;
      // Lookups run in declaration order and stop at the first miss; if etCode and tvType were
      // both absent, the exception names etCode because it is checked earlier.
      Button butUrl = ViewBindings.findChildViewById(rootView, id);
      if (butUrl == null) {
        break missingId;
      }

      // content is the root itself cast to LinearLayout, not a child lookup; a root of another
      // type throws ClassCastException here, once butUrl has been found.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.etAccount;
      AutoSelectAllEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCode;
      AutoSelectAllEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      AutoSelectAllEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.linCode;
      LinearLayout linCode = ViewBindings.findChildViewById(rootView, id);
      if (linCode == null) {
        break missingId;
      }

      id = R.id.linPwd;
      LinearLayout linPwd = ViewBindings.findChildViewById(rootView, id);
      if (linPwd == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginHand;
      TextView tvLoginHand = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHand == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vCode;
      View vCode = ViewBindings.findChildViewById(rootView, id);
      if (vCode == null) {
        break missingId;
      }

      id = R.id.vPwd;
      View vPwd = ViewBindings.findChildViewById(rootView, id);
      if (vPwd == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast again for rootView, so rootView
      // and content end up as the same object.
      return new ActivityLoginBinding((LinearLayout) rootView, butUrl, content, etAccount, etCode,
          etPwd, ivEye, ivPrivacy, ivWechat, linCode, linPwd, tvCode, tvForget, tvLanguage, tvLogin,
          tvLoginHand, tvPrivacy, tvRegister, tvType, vCode, vPwd);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing tvLogin
    // gives a message ending in id/tvLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

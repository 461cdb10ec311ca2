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
 * A view binding class for the layout resource <code>activity_bind.xml</code>.<br>
 * Rather than referencing the layout resource as an Android R class variable,<br>
 * view binding uses a binding class which provides direct, null-safe, <br>
 * and type-safe references to the resource's views.<br><br>
 * 
 * In ViewBinding, every layout file that contains View IDs generates a binding class.<br>
 * The system names the binding class by converting the layout file name to Pascal case and adding the word <code>Binding</code>.<br>
 * For example, the layout file named <code>activity_bind.xml</code> generates ActivityBindBinding class.
 * 
 * @see ActivityBindBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ActivityBindBinding#inflate(LayoutInflater)
 * @see ActivityBindBinding#bind(View)
 * @see ActivityBindBinding#getRoot()
 * */
public final class ActivityBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since the layout root carries this id. content and getRoot()
   * return identical views.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AutoSelectAllEditText etAccount;

  @NonNull
  public final AutoSelectAllEditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final LinearLayout linCode;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final View vCode;

  private ActivityBindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull AutoSelectAllEditText etAccount, @NonNull AutoSelectAllEditText etCode,
      @NonNull ImageView ivBack, @NonNull ImageView ivPrivacy, @NonNull LinearLayout linCode,
      @NonNull TextView tvBind, @NonNull TextView tvCode, @NonNull TextView tvPrivacy,
      @NonNull TextView tvRegister, @NonNull View vCode) {
    this.rootView = rootView;
    this.content = content;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.ivPrivacy = ivPrivacy;
    this.linCode = linCode;
    this.tvBind = tvBind;
    this.tvCode = tvCode;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.vCode = vCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form. The root's layout_* attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, never the parent. It is
    // attached manually below when asked.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout and every listed id to exist beneath it. Otherwise it
   * throws, and no binding is returned.
   */
  @NonNull
  public static ActivityBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that fails breaks out with id still set to that lookup's id. The exception after
    // the block names it.
    missingId: {
      // content is taken from the root itself, by cast, rather than looked up among children. A
      // root of any other type fails here with ClassCastException, before any id is checked.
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.linCode;
      LinearLayout linCode = ViewBindings.findChildViewById(rootView, id);
      if (linCode == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      // vCode is typed as plain View, so any view class with this id is accepted.
      id = R.id.vCode;
      View vCode = ViewBindings.findChildViewById(rootView, id);
      if (vCode == null) {
        break missingId;
      }

      // rootView is cast again to the same LinearLayout, so rootView and content end up as one
      // object.
      return new ActivityBindBinding((LinearLayout) rootView, content, etAccount, etCode, ivBack,
          ivPrivacy, linCode, tvBind, tvCode, tvPrivacy, tvRegister, vCode);
    }
    // e.g. "cn.bl.mobile.buyhoostore:id/etAccount" when etAccount is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

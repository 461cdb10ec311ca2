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
 * A view binding class for the layout resource <code>activity_bean.xml</code>.<br>
 * Rather than referencing the layout resource as an Android R class variable,<br>
 * view binding uses a binding class which provides direct, null-safe, <br>
 * and type-safe references to the resource's views.<br><br>
 * 
 * In ViewBinding, every layout file that contains View IDs generates a binding class.<br>
 * The system names the binding class by converting the layout file name to Pascal case and adding the word <code>Binding</code>.<br>
 * For example, the layout file named <code>activity_bean.xml</code> generates ActivityBeanBinding class.
 * 
 * @see ActivityBeanBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ActivityBeanBinding#inflate(LayoutInflater)
 * @see ActivityBeanBinding#bind(View)
 * @see ActivityBeanBinding#getRoot()
 * */
public final class ActivityBeanBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. The public fields below are views found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linType0;

  @NonNull
  public final LinearLayout linType1;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final TextView tvType0;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final View vType0;

  @NonNull
  public final View vType1;

  private ActivityBeanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout linType0, @NonNull LinearLayout linType1, @NonNull TextView tvBean,
      @NonNull TextView tvHelp, @NonNull TextView tvTx, @NonNull TextView tvType0,
      @NonNull TextView tvType1, @NonNull View vType0, @NonNull View vType1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linType0 = linType0;
    this.linType1 = linType1;
    this.tvBean = tvBean;
    this.tvHelp = tvHelp;
    this.tvTx = tvTx;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
    this.vType0 = vType0;
    this.vType1 = vType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). Without a parent, the root's layout_* attributes are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is always the layout root. With attach true,
    // the framework would return the parent instead, and binding would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_bean, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. Every listed id is required. Lookups run in field order and
   * stop at the first miss, so only that one id is reported even if several are absent.
   */
  @NonNull
  public static ActivityBeanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that failed.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linType0;
      LinearLayout linType0 = ViewBindings.findChildViewById(rootView, id);
      if (linType0 == null) {
        break missingId;
      }

      id = R.id.linType1;
      LinearLayout linType1 = ViewBindings.findChildViewById(rootView, id);
      if (linType1 == null) {
        break missingId;
      }

      id = R.id.tvBean;
      TextView tvBean = ViewBindings.findChildViewById(rootView, id);
      if (tvBean == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvTx;
      TextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      id = R.id.tvType0;
      TextView tvType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvType0 == null) {
        break missingId;
      }

      id = R.id.tvType1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      // vType0 and vType1 are typed as plain View, so any view class carrying these ids satisfies
      // the lookup.
      id = R.id.vType0;
      View vType0 = ViewBindings.findChildViewById(rootView, id);
      if (vType0 == null) {
        break missingId;
      }

      id = R.id.vType1;
      View vType1 = ViewBindings.findChildViewById(rootView, id);
      if (vType1 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. It runs only after all ids were found.
      return new ActivityBeanBinding((LinearLayout) rootView, ivBack, linType0, linType1, tvBean,
          tvHelp, tvTx, tvType0, tvType1, vType0, vType1);
    }
    // e.g. "cn.bl.mobile.buyhoostore:id/tvHelp" when tvHelp is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * A view binding class for the layout resource <code>activity_bean_tx.xml</code>.<br>
 * Rather than referencing the layout resource as an Android R class variable,<br>
 * view binding uses a binding class which provides direct, null-safe, <br>
 * and type-safe references to the resource's views.<br><br>
 * 
 * In ViewBinding, every layout file that contains View IDs generates a binding class.<br>
 * The system names the binding class by converting the layout file name to Pascal case and adding the word <code>Binding</code>.<br>
 * For example, the layout file named <code>activity_bean_tx.xml</code> generates ActivityBeanTxBinding class.
 * 
 * @see ActivityBeanTxBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ActivityBeanTxBinding#inflate(LayoutInflater)
 * @see ActivityBeanTxBinding#bind(View)
 * @see ActivityBeanTxBinding#getRoot()
 * */
public final class ActivityBeanTxBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTx;

  private ActivityBeanTxBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etMoney, @NonNull ImageView ivBack, @NonNull TextView tvAll,
      @NonNull TextView tvBank, @NonNull TextView tvMsg, @NonNull TextView tvTx) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivBack = ivBack;
    this.tvAll = tvAll;
    this.tvBank = tvBank;
    this.tvMsg = tvMsg;
    this.tvTx = tvTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeanTxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout_* attributes are therefore not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeanTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the result is the layout root. The optional attach is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_bean_tx, parent, false);
    // A true attachToParent with a null parent fails here. Callers must supply a parent in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view listed must exist under rootView. The first one not found ends the search with an
   * exception naming it, and no binding is built.
   */
  @NonNull
  public static ActivityBeanTxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block carries the id last assigned, which is the id of the failed
    // lookup.
    missingId: {
      id = R.id.etMoney;
      AutoSelectAllEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTx;
      TextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new ActivityBeanTxBinding((LinearLayout) rootView, etMoney, ivBack, tvAll, tvBank,
          tvMsg, tvTx);
    }
    // e.g. "cn.bl.mobile.buyhoostore:id/etMoney" when etMoney is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

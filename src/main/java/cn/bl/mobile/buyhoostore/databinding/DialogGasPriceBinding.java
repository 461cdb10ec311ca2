/*
 * Binds the dialog_gas_price layout. inflate builds the view tree and passes its root to bind,
 * which looks up two EditTexts and two TextViews by id and stores them, with the LinearLayout
 * root, in final fields. The instance holds no other state, and a failed lookup throws rather than
 * producing a partial binding.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class DialogGasPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOriginPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvProduct;

  private DialogGasPriceBinding(@NonNull LinearLayout rootView, @NonNull EditText etOriginPrice,
      @NonNull EditText etPrice, @NonNull TextView tvPriceLabel, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.etOriginPrice = etOriginPrice;
    this.etPrice = etPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGasPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGasPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false lets it take layout params from parent
    // while leaving the add to the next lines. Passing attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_gas_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGasPriceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.etOriginPrice;
      // Because findChildViewById is generic, a view under this id that is not an EditText throws
      // ClassCastException here instead of reaching the null check.
      EditText etOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (etOriginPrice == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      return new DialogGasPriceBinding((LinearLayout) rootView, etOriginPrice, etPrice,
          tvPriceLabel, tvProduct);
    }
    // If tvProduct is missing, the message is the prefix followed by the package:id/tvProduct name
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout whose children include a LinearLayout and a TextView, found by the ids
 * lin_tianjia and text_numbers and exposed as linTianjia and textNumbers. Both inflate overloads
 * end in bind, which throws if either child cannot be found.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemSearchuniqueTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTianjia;

  @NonNull
  public final TextView textNumbers;

  private ItemSearchuniqueTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linTianjia, @NonNull TextView textNumbers) {
    this.rootView = rootView;
    this.linTianjia = linTianjia;
    this.textNumbers = textNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchuniqueTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchuniqueTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the view is attached afterwards by addView when
    // attachToParent is true, which needs a non-null parent, so bind always gets the inflated
    // root.
    View root = inflater.inflate(R.layout.item_searchunique_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchuniqueTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.lin_tianjia;
      LinearLayout linTianjia = ViewBindings.findChildViewById(rootView, id);
      if (linTianjia == null) {
        break missingId;
      }

      id = R.id.text_numbers;
      TextView textNumbers = ViewBindings.findChildViewById(rootView, id);
      if (textNumbers == null) {
        break missingId;
      }

      return new ItemSearchuniqueTabBinding((LinearLayout) rootView, linTianjia, textNumbers);
    }
    // Reaching here means a lookup failed with id still set to it: a missing text_numbers, for
    // example, is reported as id/text_numbers, while lin_tianjia had already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

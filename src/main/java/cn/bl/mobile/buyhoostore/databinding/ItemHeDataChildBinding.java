/*
 * Holds direct references to the three text views of the item_he_data_child layout, so callers can
 * set their text without searching the view tree again. The one-argument inflate calls the
 * three-argument one. That method inflates the layout, adds it to a parent only if asked, and
 * passes the root to bind. bind finds each child by id and then either builds the binding or
 * throws with the name of the first id it could not find.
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

public final class ItemHeDataChildBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it is given to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemHe;

  @NonNull
  public final TextView tvItemTotal;

  private ItemHeDataChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemHe, @NonNull TextView tvItemTotal) {
    this.rootView = rootView;
    this.tvItemCount = tvItemCount;
    this.tvItemHe = tvItemHe;
    this.tvItemTotal = tvItemTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeDataChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeDataChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it, but attach is forced to
    // false. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_he_data_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeDataChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before the lookup, so after a break id holds the view that was not found.
    // If tvItemCount exists but tvItemHe does not, the exception names tvItemHe.
    missingId: {
      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemHe;
      TextView tvItemHe = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHe == null) {
        break missingId;
      }

      id = R.id.tvItemTotal;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      return new ItemHeDataChildBinding((LinearLayout) rootView, tvItemCount, tvItemHe,
          tvItemTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the item_listtopfive_tab layout: a LinearLayout root with a nested
 * LinearLayout and four TextViews. Both inflate overloads produce that tree and call bind, which
 * resolves the five children by id in field order. The binding is built only when all are found;
 * otherwise a NullPointerException names the first absent id. The fields are final and set once,
 * so a binding stays tied to the tree it was built from.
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

public final class ItemListtopfiveTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so bind throws ClassCastException if the layout places another view
   * class under linItemPre.
   */
  public final LinearLayout linItemPre;

  public final TextView tvItemCount;

  public final TextView tvItemCountPre;

  public final TextView tvItemName;

  public final TextView tvItemPre;

  private ItemListtopfiveTabBinding(LinearLayout rootView, LinearLayout linItemPre,
      TextView tvItemCount, TextView tvItemCountPre, TextView tvItemName, TextView tvItemPre) {
    this.rootView = rootView;
    this.linItemPre = linItemPre;
    this.tvItemCount = tvItemCount;
    this.tvItemCountPre = tvItemCountPre;
    this.tvItemName = tvItemName;
    this.tvItemPre = tvItemPre;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListtopfiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListtopfiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the item root is what bind receives. Attachment, when
    // requested, happens through addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.item_listtopfive_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListtopfiveTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup. For example, a layout lacking tvItemPre finds the first four
    // views and exits with id equal to R.id.tvItemPre, the last step.
    missingId: {
      id = R.id.linItemPre;
      LinearLayout linItemPre = ViewBindings.findChildViewById(rootView, id);
      if (linItemPre == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemCountPre;
      TextView tvItemCountPre = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountPre == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPre;
      TextView tvItemPre = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPre == null) {
        break missingId;
      }

      return new ItemListtopfiveTabBinding((LinearLayout) rootView, linItemPre, tvItemCount,
          tvItemCountPre, tvItemName, tvItemPre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_goux_log layout: two TextViews and two plain Views beneath a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind finds the four children by
 * ID in order and returns the binding, or throws NullPointerException naming the first one absent.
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

public final class ItemGouxLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemName;

  /**
   * Declared as plain View, so a widget of any class under this ID satisfies bind.
   */
  @NonNull
  public final View vItemBottom;

  @NonNull
  public final View vItemTop;

  private ItemGouxLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemName, @NonNull View vItemBottom, @NonNull View vItemTop) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
    this.tvItemName = tvItemName;
    this.vItemBottom = vItemBottom;
    this.vItemTop = vItemTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGouxLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGouxLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root even when a parent
    // is given. Attaching, if asked, is done by addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_goux_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGouxLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets each failed check jump straight to the exception code while id keeps the ID
    // of the view that failed. For example, id holds vItemBottom's ID if the first two views were
    // found but it was not.
    missingId: {
      id = R.id.tvItemContent;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.vItemBottom;
      View vItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (vItemBottom == null) {
        break missingId;
      }

      id = R.id.vItemTop;
      View vItemTop = ViewBindings.findChildViewById(rootView, id);
      if (vItemTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast fails even after all four lookups
      // passed.
      return new ItemGouxLogBinding((LinearLayout) rootView, tvItemContent, tvItemName, vItemBottom,
          vItemTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_simple_fm_white layout: a RelativeLayout root with
 * linTitle, tvItemCount, tvItemName and vItem. inflate creates the tree and bind resolves each
 * child by id before constructing the binding. bind also accepts a view inflated elsewhere. The
 * instance holds only these view references.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * A view binding for the layout 'item_simple_fm_white.xml'.
 */
public final class ItemSimpleFmWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final View vItem;

  /**
   * Reachable only through bind, which guarantees every argument was found.
   */
  private ItemSimpleFmWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linTitle, @NonNull TextView tvItemCount, @NonNull TextView tvItemName,
      @NonNull View vItem) {
    this.rootView = rootView;
    this.linTitle = linTitle;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.vItem = vItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleFmWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleFmWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the layout params, and the view is added by hand when
    // asked. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_simple_fm_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleFmWhiteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.linTitle;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.vItem;
      View vItem = ViewBindings.findChildViewById(rootView, id);
      if (vItem == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails here with ClassCastException.
      return new ItemSimpleFmWhiteBinding((RelativeLayout) rootView, linTitle, tvItemCount,
          tvItemName, vItem);
    }
    // Reached only by a break; id is the first lookup that returned null. Views checked after it
    // are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

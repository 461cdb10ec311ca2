/*
 * Gives typed access to the views of the item_simple_fm_blue layout, whose RelativeLayout root
 * holds linTitle, tvItemCount, tvItemName and vItem. Either inflate overload builds the view tree
 * and passes it to bind. bind finds each child by id and constructs the binding. A view that is
 * already inflated can also go straight to bind. The binding holds only these view references and
 * no other state.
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
 * A view binding for the layout 'item_simple_fm_blue.xml'.
 */
public final class ItemSimpleFmBlueBinding implements ViewBinding {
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
   * Private, so that instances come only from bind and only after every child view has been found.
   */
  private ItemSimpleFmBlueBinding(@NonNull RelativeLayout rootView,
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
  public static ItemSimpleFmBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleFmBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from it. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_simple_fm_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleFmBlueBinding bind(@NonNull View rootView) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSimpleFmBlueBinding((RelativeLayout) rootView, linTitle, tvItemCount,
          tvItemName, vItem);
    }
    // Only a break reaches this line, so id holds the first id that was not found. Its resource
    // name makes the message name the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

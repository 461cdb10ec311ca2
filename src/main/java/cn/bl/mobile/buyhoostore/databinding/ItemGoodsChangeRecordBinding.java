/*
 * Inflates or binds the item_goods_change_record layout and exposes its root LinearLayout plus
 * three TextViews. Both inflate overloads lead to bind, which looks up tvItemContent, tvItemName
 * and tvItemUser in that order and passes them to the private constructor. An instance therefore
 * exists only when all three were found; otherwise bind throws with the id of the first missing
 * one.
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

public final class ItemGoodsChangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemUser;

  private ItemGoodsChangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemName, @NonNull TextView tvItemUser) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
    this.tvItemName = tvItemName;
    this.tvItemUser = tvItemUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsChangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for layout params; the root is returned
    // unattached and is added to the parent below when attachToParent is true, so that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_change_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsChangeRecordBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Setting id before each lookup lets the break carry the missing id out of the block. For
    // example, if tvItemName is absent, id equals R.id.tvItemName when control reaches the throw,
    // and tvItemUser is never checked.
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

      id = R.id.tvItemUser;
      TextView tvItemUser = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUser == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException after
      // all three children were found.
      return new ItemGoodsChangeRecordBinding((LinearLayout) rootView, tvItemContent, tvItemName,
          tvItemUser);
    }
    // The resource name turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

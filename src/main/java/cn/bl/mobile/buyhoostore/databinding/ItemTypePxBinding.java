/*
 * Binds the item_type_px layout, a LinearLayout root with an ImageView and a TextView. The layout
 * ids type_img and type_name map to the fields typeImg and typeName. The inflate overloads create
 * the tree and call bind. bind returns the binding when both views exist and otherwise throws a
 * NullPointerException naming the missing id.
 */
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

public final class ItemTypePxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field for the view with id type_img; the snake_case id becomes camelCase here.
   */
  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeName;

  private ItemTypePxBinding(@NonNull LinearLayout rootView, @NonNull ImageView typeImg,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.typeImg = typeImg;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypePxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypePxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the LinearLayout root. addView attaches it afterwards when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_type_px, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypePxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.type_img;
      // The resource id keeps its underscore form; only the Java field name differs.
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Reached when both lookups succeeded; the root must be a LinearLayout for the cast.
      return new ItemTypePxBinding((LinearLayout) rootView, typeImg, typeName);
    }
    // If type_img is found but type_name is not, the message names type_name, using the resource
    // name and not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

/**
 * Caches the image and name views of item_mall_moudle_list. Both must exist, or bind throws.
 */
public final class ItemMallMoudleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moudleImg;

  @NonNull
  public final TextView moudleName;

  private ItemMallMoudleListBinding(@NonNull LinearLayout rootView, @NonNull ImageView moudleImg,
      @NonNull TextView moudleName) {
    this.rootView = rootView;
    this.moudleImg = moudleImg;
    this.moudleName = moudleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallMoudleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallMoudleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only lends layout params. The view is added once, below,
    // and a null parent with attach true fails there.
    View root = inflater.inflate(R.layout.item_mall_moudle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallMoudleListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so the error names whichever is missing first.
    missingId: {
      id = R.id.moudle_img;
      ImageView moudleImg = ViewBindings.findChildViewById(rootView, id);
      if (moudleImg == null) {
        break missingId;
      }

      id = R.id.moudle_name;
      TextView moudleName = ViewBindings.findChildViewById(rootView, id);
      if (moudleName == null) {
        break missingId;
      }

      return new ItemMallMoudleListBinding((LinearLayout) rootView, moudleImg, moudleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_pinpai_mall, a layout that is a single RecImageView, so bind does no id search and
 * just casts the root. getRoot and ivItemImg return the same view.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.RecImageView;

public final class ItemPinpaiMallBinding implements ViewBinding {
  @NonNull
  private final RecImageView rootView;

  @NonNull
  public final RecImageView ivItemImg;

  private ItemPinpaiMallBinding(@NonNull RecImageView rootView, @NonNull RecImageView ivItemImg) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
  }

  @Override
  @NonNull
  public RecImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinpaiMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinpaiMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.item_pinpai_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinpaiMallBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time; this check makes a null root fail with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RecImageView fails here with ClassCastException.
    RecImageView ivItemImg = (RecImageView) rootView;

    return new ItemPinpaiMallBinding((RecImageView) rootView, ivItemImg);
  }
}

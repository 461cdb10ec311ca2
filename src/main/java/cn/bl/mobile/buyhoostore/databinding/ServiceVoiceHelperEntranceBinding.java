/*
 * Wraps the service_voice_helper_entrance layout, whose sole view is an ImageView that also acts
 * as the root. bind checks for null and casts the view without any ID lookup. As a result,
 * rootView and ivImg hold the same ImageView.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bl.mobile.buyhoostore.R;

/**
 * 语音助手入口
 */
public final class ServiceVoiceHelperEntranceBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView; there is no separate child view.
   */
  @NonNull
  public final ImageView ivImg;

  private ServiceVoiceHelperEntranceBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceVoiceHelperEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceVoiceHelperEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ImageView itself, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.service_voice_helper_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceVoiceHelperEntranceBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so this check is what turns a null root into an exception
    // instead of a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not an ImageView.
    ImageView ivImg = (ImageView) rootView;

    return new ServiceVoiceHelperEntranceBinding((ImageView) rootView, ivImg);
  }
}

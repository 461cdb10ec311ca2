/*
 * Binds the item_speech_recommend layout, whose root is a single TextView, so the binding searches
 * for no child views.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bl.mobile.buyhoostore.R;

/**
 * A view binding for the layout 'item_speech_recommend.xml'.
 */
public final class ItemSpeechRecommendBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as rootView, because the layout's only view is its root.
   */
  @NonNull
  public final TextView tvItemName;

  private ItemSpeechRecommendBinding(@NonNull TextView rootView, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeechRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeechRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_speech_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeechRecommendBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw in Java, so without this check a null view would
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    TextView tvItemName = (TextView) rootView;

    return new ItemSpeechRecommendBinding((TextView) rootView, tvItemName);
  }
}

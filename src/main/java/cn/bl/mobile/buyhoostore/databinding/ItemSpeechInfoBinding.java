/*
 * Gives typed access to the views of the item_speech_info layout: a LinearLayout root with
 * tvItemContent, tvItemDoing and tvItemSend. Each inflate overload builds the tree and passes it
 * to bind. bind looks up the three children by id and constructs the binding, or throws naming the
 * first one it cannot find.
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
import cn.bl.mobile.buyhoostore.view.LoadingTextView;

/**
 * A view binding for the layout 'item_speech_info.xml'.
 */
public final class ItemSpeechInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemContent;

  /**
   * Typed as the app's own LoadingTextView, so the layout must declare that class for this id, or
   * the assignment in bind fails.
   */
  @NonNull
  public final LoadingTextView tvItemDoing;

  @NonNull
  public final TextView tvItemSend;

  /**
   * Private; bind is the only way to obtain an instance with all three views resolved.
   */
  private ItemSpeechInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemContent, @NonNull LoadingTextView tvItemDoing,
      @NonNull TextView tvItemSend) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
    this.tvItemDoing = tvItemDoing;
    this.tvItemSend = tvItemSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeechInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeechInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, then adds the view by hand. A null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_speech_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeechInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tvItemContent;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tvItemDoing;
      LoadingTextView tvItemDoing = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDoing == null) {
        break missingId;
      }

      id = R.id.tvItemSend;
      TextView tvItemSend = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemSpeechInfoBinding((LinearLayout) rootView, tvItemContent, tvItemDoing,
          tvItemSend);
    }
    // id still holds the lookup that failed, so the message names that view, for example
    // tvItemDoing when only that id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

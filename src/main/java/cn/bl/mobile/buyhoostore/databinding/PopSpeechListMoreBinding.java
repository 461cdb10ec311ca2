/*
 * Gives typed access to the pop_speech_list_more layout: a LinearLayout root with two TextViews,
 * tvPopDel and tvPopEdit. Both inflate overloads end in bind, which resolves the children by ID
 * with tvPopDel first. bind returns a binding only if both are found; a missing one raises
 * NullPointerException carrying its resource name.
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

public final class PopSpeechListMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopDel;

  @NonNull
  public final TextView tvPopEdit;

  private PopSpeechListMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPopDel,
      @NonNull TextView tvPopEdit) {
    this.rootView = rootView;
    this.tvPopDel = tvPopDel;
    this.tvPopEdit = tvPopEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSpeechListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSpeechListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the LinearLayout root itself, which bind
    // casts.
    View root = inflater.inflate(R.layout.pop_speech_list_more, parent, false);
    if (attachToParent) {
      // parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSpeechListMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.tvPopDel;
      TextView tvPopDel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopDel == null) {
        break missingId;
      }

      id = R.id.tvPopEdit;
      TextView tvPopEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvPopEdit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopSpeechListMoreBinding((LinearLayout) rootView, tvPopDel, tvPopEdit);
    }
    // For example, if tvPopDel is found but tvPopEdit is not, id holds R.id.tvPopEdit when the
    // block is left, and the message ends in id/tvPopEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

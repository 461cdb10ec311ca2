/*
 * Gives typed access to the views of the activity_file_list layout. Inflate loads the layout and
 * passes its root to bind, which looks up each required child by ID and builds the holder, or
 * throws naming the first ID not found. Callers reach the root LinearLayout through getRoot, and
 * the three file rows, three state images and submit text view through public fields.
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

public final class ActivityFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout file1;

  @NonNull
  public final LinearLayout file2;

  @NonNull
  public final LinearLayout file3;

  @NonNull
  public final ImageView imgState1;

  @NonNull
  public final ImageView imgState2;

  @NonNull
  public final ImageView imgState3;

  @NonNull
  public final TextView tvSubmit;

  private ActivityFileListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout file1,
      @NonNull LinearLayout file2, @NonNull LinearLayout file3, @NonNull ImageView imgState1,
      @NonNull ImageView imgState2, @NonNull ImageView imgState3, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.file1 = file1;
    this.file2 = file2;
    this.file3 = file3;
    this.imgState1 = imgState1;
    this.imgState2 = imgState2;
    this.imgState3 = imgState3;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout is not attached anywhere and the caller must add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout's own root rather than the parent,
    // so bind always receives the inflated layout; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_file_list, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.file1;
      LinearLayout file1 = ViewBindings.findChildViewById(rootView, id);
      if (file1 == null) {
        break missingId;
      }

      id = R.id.file2;
      LinearLayout file2 = ViewBindings.findChildViewById(rootView, id);
      if (file2 == null) {
        break missingId;
      }

      id = R.id.file3;
      LinearLayout file3 = ViewBindings.findChildViewById(rootView, id);
      if (file3 == null) {
        break missingId;
      }

      id = R.id.img_state1;
      ImageView imgState1 = ViewBindings.findChildViewById(rootView, id);
      if (imgState1 == null) {
        break missingId;
      }

      id = R.id.img_state2;
      ImageView imgState2 = ViewBindings.findChildViewById(rootView, id);
      if (imgState2 == null) {
        break missingId;
      }

      id = R.id.img_state3;
      ImageView imgState3 = ViewBindings.findChildViewById(rootView, id);
      if (imgState3 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityFileListBinding((LinearLayout) rootView, file1, file2, file3, imgState1,
          imgState2, imgState3, tvSubmit);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_zi_zhi_success layout, whose only required child is the tvMobile text view,
 * and fails with a NullPointerException naming that id when it is absent.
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

public final class ActivityZiZhiSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMobile;

  /**
   * Private, so a binding only exists after bind has found tvMobile.
   */
  private ActivityZiZhiSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZiZhiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view manually, so bind gets the layout root rather
   * than the parent; attachToParent with a null parent throws.
   */
  @NonNull
  public static ActivityZiZhiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zi_zhi_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZiZhiSuccessBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block has one exit: a null tvMobile breaks out to
    // the error, otherwise the method returns inside the block.
    missingId: {
      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityZiZhiSuccessBinding((LinearLayout) rootView, tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_np_account_out_in_detail layout, whose root is a RelativeLayout, to typed
 * fields for a container, a cancel label and three time labels. The inflate overloads inflate the
 * layout and call bind. bind looks up the children by their snake_case ids and takes rvContainer
 * as the root itself rather than a child. A missing child raises an exception naming its id.
 * Otherwise every field is set once in the constructor.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class DialogNpAccountOutInDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * This is the same object that getRoot returns, because bind passes rootView for both.
   */
  @NonNull
  public final RelativeLayout rvContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  private DialogNpAccountOutInDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rvContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvContainer = rvContainer;
    this.tvCancel = tvCancel;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNpAccountOutInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added through addView after inflating, so a null
   * parent is not allowed in that case.
   */
  @NonNull
  public static DialogNpAccountOutInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_np_account_out_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNpAccountOutInDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The layout ids use snake_case, as in ll_container, while the fields use camelCase, so a
      // renamed id has to change here and in the field name separately.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, so this step cannot fail and
      // does not change id.
      RelativeLayout rvContainer = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice, here and for rvContainer, and neither cast is
      // checked.
      return new DialogNpAccountOutInDetailBinding((RelativeLayout) rootView, llContainer,
          rvContainer, tvCancel, tvEndTime, tvStartTime, tvTime);
    }
    // If tv_end_time is the first view absent, ll_container and tv_cancel are found, the third
    // check breaks, and the message ends with id/tv_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

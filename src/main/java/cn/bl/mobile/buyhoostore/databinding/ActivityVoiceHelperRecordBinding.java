/*
 * Binds the voice helper record layout to typed fields: a back image, a linEmpty layout, a
 * RecyclerView, a SmartRefreshLayout from the scwang refresh library, and a title. inflate loads
 * R.layout.activity_voice_helper_record and passes the root to bind, which finds the five views in
 * order. bind throws NullPointerException naming the first view that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.bl.mobile.buyhoostore.R;

/**
 * Holds typed references to the views of R.layout.activity_voice_helper_record.
 */
public final class ActivityVoiceHelperRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * smartRefreshLayout is typed as the library's SmartRefreshLayout, so the layout must use that
   * class or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityVoiceHelperRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout linEmpty,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linEmpty = linEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceHelperRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceHelperRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; a true value with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_voice_helper_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceHelperRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block when it returns null, leaving id set to that view's id,
    // and views after the first missing one are never looked up.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type makes bind throw
      // ClassCastException.
      return new ActivityVoiceHelperRecordBinding((LinearLayout) rootView, ivBack, linEmpty, recyclerView, smartRefreshLayout, tvTitle);
    }
    // The resource name, in package:id/name form, is appended to the message, for example ending
    // id/linEmpty if ivBack was found but linEmpty was not.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

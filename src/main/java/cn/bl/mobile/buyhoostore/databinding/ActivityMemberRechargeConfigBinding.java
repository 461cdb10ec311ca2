/*
 * Wraps the root LinearLayout of the activity_member_recharge_config layout and keeps typed
 * references to seven of its child views, one of them held as a nested title binding. Callers
 * either use inflate, which builds the view tree and hands it to bind, or call bind on a tree they
 * already have. bind finds every required child by ID and only then calls the private constructor.
 * The object holds no other state, so every field stays fixed for its lifetime.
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

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMemberRechargeConfigBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the root with its concrete
   * LinearLayout type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Holds the object returned by LayoutTitleWhiteBinding.bind for the child with ID vTitle, not
   * that child view itself.
   */
  @NonNull
  public final LayoutTitleWhiteBinding vTitle;

  private ActivityMemberRechargeConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout linEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAdd, @NonNull TextView tvEmpty, @NonNull LayoutTitleWhiteBinding vTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.linEmpty = linEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAdd = tvAdd;
    this.tvEmpty = tvEmpty;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberRechargeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRechargeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take the root's layout
    // parameters from the parent while leaving attachment to the explicit addView below. Asking to
    // attach with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_member_recharge_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRechargeConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. When a search returns null and the block
    // is left early, id still names the view that was missing. Lookups run in declaration order
    // and stop at the first gap.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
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

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vTitle;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_vTitle = LayoutTitleWhiteBinding.bind(vTitle);

      // The cast assumes the layout's root element is a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new ActivityMemberRechargeConfigBinding((LinearLayout) rootView, ivEmpty, linEmpty,
          recyclerView, smartRefreshLayout, tvAdd, tvEmpty, binding_vTitle);
    }
    // For example, if every view up to recyclerView is found but smartRefreshLayout is not, id
    // still holds R.id.smartRefreshLayout, and the message ends with its full resource name, of
    // the form package:id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

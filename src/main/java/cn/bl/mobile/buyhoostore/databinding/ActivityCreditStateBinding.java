/*
 * Holds typed references to the views of the activity_credit_state layout: one ImageView, one
 * LinearLayout and four TextViews under a LinearLayout root. There are two ways in: call one of
 * the two inflate overloads, or pass an already inflated tree to bind. Both paths end in bind,
 * which looks up each view by id and builds the object only when all six are found. Every field is
 * final and set once, so an instance always refers to the tree it was bound to.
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

public final class ActivityCreditStateBinding implements ViewBinding {
  /**
   * The same view that was passed to bind. bind casts it to LinearLayout, so a tree with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout linMsg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvState;

  private ActivityCreditStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout linMsg, @NonNull TextView tvConfirm, @NonNull TextView tvKefu,
      @NonNull TextView tvMsg, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.linMsg = linMsg;
    this.tvConfirm = tvConfirm;
    this.tvKefu = tvKefu;
    this.tvMsg = tvMsg;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element produce no layout
    // params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply only layout params. Attaching
    // happens in the next step, and that step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_credit_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.linMsg;
      LinearLayout linMsg = ViewBindings.findChildViewById(rootView, id);
      if (linMsg == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvKefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The order of the lookups matters only
      // for which id gets reported.
      return new ActivityCreditStateBinding((LinearLayout) rootView, ivState, linMsg, tvConfirm,
          tvKefu, tvMsg, tvState);
    }
    // For example, if ivState is found but linMsg is not, id still holds R.id.linMsg, so the
    // exception carries linMsg's full resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

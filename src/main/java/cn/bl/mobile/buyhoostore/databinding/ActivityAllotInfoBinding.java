/*
 * Holds references to the thirteen required views inside the activity_allot_info layout, including
 * a RecyclerView and a nested LinearLayout. A caller gets an instance by inflating the layout
 * through either inflate overload or by calling bind on an already inflated tree. bind checks
 * every child in field order and constructs the binding only when all of them exist. Otherwise it
 * raises a NullPointerException naming the first missing id, so a returned instance never holds a
 * null field. The root stays private and is reached through getRoot.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityAllotInfoBinding implements ViewBinding {
  /**
   * The same view object given to bind, kept as its LinearLayout type so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child distinct from the root; both share the LinearLayout type but come from
   * different lookups.
   */
  @NonNull
  public final LinearLayout linRecipients;

  /**
   * Only the view reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvInName;

  @NonNull
  public final TextView tvInTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOutName;

  @NonNull
  public final TextView tvOutTips;

  @NonNull
  public final TextView tvRecipientsName;

  @NonNull
  public final TextView tvRecipientsTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Fourteen parameters, eleven of them TextViews. Their order must line up exactly with the
   * argument list at the new call in bind, since the compiler cannot catch a swap between two
   * TextViews.
   */
  private ActivityAllotInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRecipients, @NonNull RecyclerView rvGoods, @NonNull TextView tvBg,
      @NonNull TextView tvInName, @NonNull TextView tvInTips, @NonNull TextView tvName,
      @NonNull TextView tvOperation, @NonNull TextView tvOutName, @NonNull TextView tvOutTips,
      @NonNull TextView tvRecipientsName, @NonNull TextView tvRecipientsTime,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.linRecipients = linRecipients;
    this.rvGoods = rvGoods;
    this.tvBg = tvBg;
    this.tvInName = tvInName;
    this.tvInTips = tvInTips;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
    this.tvOutName = tvOutName;
    this.tvOutTips = tvOutTips;
    this.tvRecipientsName = tvRecipientsName;
    this.tvRecipientsTime = tvRecipientsTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller is responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets LayoutParams match the parent type without
    // attaching, so the single attach happens in the branch below.
    View root = inflater.inflate(R.layout.activity_allot_info, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllotInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit. Each lookup that returns null breaks out
    // with id still holding the id just tried, so later lookups are skipped. For example, a layout
    // missing tvOutName and tvTime reports tvOutName, which comes earlier in the sequence.
    missingId: {
      id = R.id.linRecipients;
      LinearLayout linRecipients = ViewBindings.findChildViewById(rootView, id);
      if (linRecipients == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvBg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tvInName;
      TextView tvInName = ViewBindings.findChildViewById(rootView, id);
      if (tvInName == null) {
        break missingId;
      }

      id = R.id.tvInTips;
      TextView tvInTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInTips == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvOutName;
      TextView tvOutName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutName == null) {
        break missingId;
      }

      id = R.id.tvOutTips;
      TextView tvOutTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTips == null) {
        break missingId;
      }

      id = R.id.tvRecipientsName;
      TextView tvRecipientsName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientsName == null) {
        break missingId;
      }

      id = R.id.tvRecipientsTime;
      TextView tvRecipientsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientsTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeeded. The cast assumes the layout's top
      // element is a LinearLayout.
      return new ActivityAllotInfoBinding((LinearLayout) rootView, linRecipients, rvGoods, tvBg,
          tvInName, tvInTips, tvName, tvOperation, tvOutName, tvOutTips, tvRecipientsName,
          tvRecipientsTime, tvStatus, tvTime);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_pan_preview_goods layout, exposing eleven child views, including a
 * RoundImageView and a nested LinearLayout, as typed final fields. inflate builds the view tree
 * and passes its root to bind, and bind may also be called on an existing root. bind resolves each
 * id in a fixed order and either constructs the object or throws, naming the first missing id.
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

import org.raphets.roundimageview.RoundImageView;

public final class ActivityPanPreviewGoodsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the life of the object, since bind refuses to construct it with any view missing.
   */
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final LinearLayout linStatistics;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTotal;

  @NonNull
  public final TextView tvDiffCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPreStock;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, after all eleven lookups succeed.
   */
  private ActivityPanPreviewGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivImg, @NonNull LinearLayout linStatistics, @NonNull TextView tvCode,
      @NonNull TextView tvCount, @NonNull TextView tvCountTotal, @NonNull TextView tvDiffCount,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvPreStock, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.linStatistics = linStatistics;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvCountTotal = tvCountTotal;
    this.tvDiffCount = tvDiffCount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPreStock = tvPreStock;
    this.tvPrice = tvPrice;
  }

  /**
   * Narrows the interface's View return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPanPreviewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException if attachToParent is true while parent is null.
   */
  @NonNull
  public static ActivityPanPreviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read layout params from the parent while
    // deferring the add to the check below.
    View root = inflater.inflate(R.layout.activity_pan_preview_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. A root of another type that holds all the ids passes every
   * lookup and then fails the cast at construction.
   */
  @NonNull
  public static ActivityPanPreviewGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides which error is reported. For example, with linStatistics and tvPrice both
      // absent, the block exits at linStatistics and only that name appears in the message.
      id = R.id.ivImg;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.linStatistics;
      LinearLayout linStatistics = ViewBindings.findChildViewById(rootView, id);
      if (linStatistics == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountTotal;
      TextView tvCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTotal == null) {
        break missingId;
      }

      id = R.id.tvDiffCount;
      TextView tvDiffCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffCount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPreStock;
      TextView tvPreStock = ViewBindings.findChildViewById(rootView, id);
      if (tvPreStock == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityPanPreviewGoodsBinding((LinearLayout) rootView, ivImg, linStatistics,
          tvCode, tvCount, tvCountTotal, tvDiffCount, tvMoney, tvName, tvNo, tvPreStock, tvPrice);
    }
    // Converts the numeric id into its full resource name; an id unknown to these resources raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

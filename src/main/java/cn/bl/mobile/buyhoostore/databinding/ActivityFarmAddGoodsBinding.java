/*
 * Gives typed access to the child views of the activity_farm_add_goods layout, so callers do not
 * repeat id lookups. Both inflate overloads build the view tree and pass it to bind. A caller that
 * already has the tree can call bind directly. bind finds every child by id and calls the private
 * constructor only when all of them exist, so a returned instance never holds a null view. A
 * missing child stops binding with a NullPointerException that names its id.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import org.raphets.roundimageview.RoundImageView;

public final class ActivityFarmAddGoodsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, so a tree whose root is another type fails
   * there with a ClassCastException and never reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etName;

  @NonNull
  public final AutoSelectAllEditText etPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout linOpen;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvChuRuRecord;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only caller, which means every argument was found non-null before
   * it is stored.
   */
  private ActivityFarmAddGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etName, @NonNull AutoSelectAllEditText etPrice,
      @NonNull ImageView ivBack, @NonNull ImageView ivDel, @NonNull RoundImageView ivImg,
      @NonNull ImageView ivOpen, @NonNull LinearLayout linOpen, @NonNull TextView tvCate,
      @NonNull TextView tvChuRuRecord, @NonNull TextView tvConfirm, @NonNull TextView tvDel,
      @NonNull TextView tvPrint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPrice = etPrice;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.ivOpen = ivOpen;
    this.linOpen = linOpen;
    this.tvCate = tvCate;
    this.tvChuRuRecord = tvChuRuRecord;
    this.tvConfirm = tvConfirm;
    this.tvDel = tvDel;
    this.tvPrint = tvPrint;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object bind received, so the public fields are live descendants of whatever
   * view the caller shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityFarmAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityFarmAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without adding the
    // view. The addView below attaches it only when asked, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_farm_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById returns null for an absent id rather than throwing. If an id holds a view of
   * a different type, the assignment throws ClassCastException instead of the NullPointerException
   * below.
   */
  @NonNull
  public static ActivityFarmAddGoodsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.etName;
      AutoSelectAllEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPrice;
      AutoSelectAllEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivImg;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.linOpen;
      LinearLayout linOpen = ViewBindings.findChildViewById(rootView, id);
      if (linOpen == null) {
        break missingId;
      }

      id = R.id.tvCate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tvChuRuRecord;
      TextView tvChuRuRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvChuRuRecord == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvPrint;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed.
      return new ActivityFarmAddGoodsBinding((LinearLayout) rootView, etName, etPrice, ivBack,
          ivDel, ivImg, ivOpen, linOpen, tvCate, tvChuRuRecord, tvConfirm, tvDel, tvPrint, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing ivImg yields a message
    // ending in ":id/ivImg". Only the first missing id is reported, even when later ones are
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

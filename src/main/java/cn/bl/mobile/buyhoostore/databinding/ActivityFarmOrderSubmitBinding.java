/*
 * Keeps typed references to the views of the activity_farm_order_submit layout so callers can
 * reach them without repeated lookups. A caller either inflates the layout through an inflate
 * overload, which ends in bind, or passes an already inflated root straight to bind. bind looks up
 * sixteen child views by id and builds the object only when every one is found, so all public
 * fields are non-null on any instance. The root must be a LinearLayout, because bind casts it to
 * one and getRoot returns it as that type.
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

public final class ActivityFarmOrderSubmitBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and is reachable only through getRoot, separate from the
   * public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayment0;

  @NonNull
  public final ImageView ivPayment1;

  @NonNull
  public final ImageView ivPayment2;

  @NonNull
  public final ImageView ivPayment3;

  @NonNull
  public final LinearLayout linPayment0;

  @NonNull
  public final LinearLayout linPayment1;

  @NonNull
  public final LinearLayout linPayment2;

  @NonNull
  public final LinearLayout linPayment3;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCus;

  @NonNull
  public final TextView tvErase;

  @NonNull
  public final TextView tvPayment0;

  @NonNull
  public final TextView tvPayment1;

  @NonNull
  public final TextView tvPayment2;

  @NonNull
  public final TextView tvPayment3;

  @NonNull
  public final TextView tvTotal;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * every argument exists in the tree; it just stores the references.
   */
  private ActivityFarmOrderSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayment0, @NonNull ImageView ivPayment1, @NonNull ImageView ivPayment2,
      @NonNull ImageView ivPayment3, @NonNull LinearLayout linPayment0,
      @NonNull LinearLayout linPayment1, @NonNull LinearLayout linPayment2,
      @NonNull LinearLayout linPayment3, @NonNull TextView tvConfirm, @NonNull TextView tvCus,
      @NonNull TextView tvErase, @NonNull TextView tvPayment0, @NonNull TextView tvPayment1,
      @NonNull TextView tvPayment2, @NonNull TextView tvPayment3, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivPayment0 = ivPayment0;
    this.ivPayment1 = ivPayment1;
    this.ivPayment2 = ivPayment2;
    this.ivPayment3 = ivPayment3;
    this.linPayment0 = linPayment0;
    this.linPayment1 = linPayment1;
    this.linPayment2 = linPayment2;
    this.linPayment3 = linPayment3;
    this.tvConfirm = tvConfirm;
    this.tvCus = tvCus;
    this.tvErase = tvErase;
    this.tvPayment0 = tvPayment0;
    this.tvPayment1 = tvPayment1;
    this.tvPayment2 = tvPayment2;
    this.tvPayment3 = tvPayment3;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the exact view that bind received, already narrowed to LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout parameters for the root. It also makes
    // inflate return the layout root rather than the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_farm_order_submit, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws a
    // NullPointerException here, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout that contains every required
   * id, not only on trees made by inflate.
   */
  @NonNull
  public static ActivityFarmOrderSubmitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labelled block acts as a single exit for failures. Each failed lookup breaks out with id
    // still set to the missing view, while success returns from inside the block.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // For example, if ivPayment0 is found but ivPayment1 is not, the exception names ivPayment1
      // and nothing after it is checked.
      id = R.id.ivPayment0;
      ImageView ivPayment0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment0 == null) {
        break missingId;
      }

      id = R.id.ivPayment1;
      ImageView ivPayment1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment1 == null) {
        break missingId;
      }

      id = R.id.ivPayment2;
      ImageView ivPayment2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment2 == null) {
        break missingId;
      }

      id = R.id.ivPayment3;
      ImageView ivPayment3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment3 == null) {
        break missingId;
      }

      id = R.id.linPayment0;
      LinearLayout linPayment0 = ViewBindings.findChildViewById(rootView, id);
      if (linPayment0 == null) {
        break missingId;
      }

      id = R.id.linPayment1;
      LinearLayout linPayment1 = ViewBindings.findChildViewById(rootView, id);
      if (linPayment1 == null) {
        break missingId;
      }

      id = R.id.linPayment2;
      LinearLayout linPayment2 = ViewBindings.findChildViewById(rootView, id);
      if (linPayment2 == null) {
        break missingId;
      }

      id = R.id.linPayment3;
      LinearLayout linPayment3 = ViewBindings.findChildViewById(rootView, id);
      if (linPayment3 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCus;
      TextView tvCus = ViewBindings.findChildViewById(rootView, id);
      if (tvCus == null) {
        break missingId;
      }

      id = R.id.tvErase;
      TextView tvErase = ViewBindings.findChildViewById(rootView, id);
      if (tvErase == null) {
        break missingId;
      }

      id = R.id.tvPayment0;
      TextView tvPayment0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment0 == null) {
        break missingId;
      }

      id = R.id.tvPayment1;
      TextView tvPayment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment1 == null) {
        break missingId;
      }

      id = R.id.tvPayment2;
      TextView tvPayment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment2 == null) {
        break missingId;
      }

      id = R.id.tvPayment3;
      TextView tvPayment3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment3 == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast is not checked up front. A root that is not a LinearLayout fails here with a
      // ClassCastException, but only after all sixteen lookups have succeeded.
      return new ActivityFarmOrderSubmitBinding((LinearLayout) rootView, ivPayment0, ivPayment1,
          ivPayment2, ivPayment3, linPayment0, linPayment1, linPayment2, linPayment3, tvConfirm,
          tvCus, tvErase, tvPayment0, tvPayment1, tvPayment2, tvPayment3, tvTotal);
    }
    // getResourceName turns the numeric id into its full package, type and name form so the
    // message is readable. It throws NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no fallback: one missing view stops binding entirely and signals that the layout
    // and these fields disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

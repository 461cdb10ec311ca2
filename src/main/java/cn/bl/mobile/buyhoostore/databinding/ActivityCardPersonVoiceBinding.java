/*
 * Inflates activity_card_person_voice, or wraps a tree already inflated from it, and returns a
 * binding holding the LinearLayout root and thirteen child views, among them two ImageButtons, a
 * QMUIRadiusImageView and three nested LinearLayouts. The inflate overloads only produce the view
 * and pass it to bind, the one place views are looked up. The constructor just stores them. Fields
 * are final and set once, so a binding reflects the tree it was built from and keeps no other
 * state.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityCardPersonVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageButton ivVoice;

  @NonNull
  public final ImageView ivVoiceAnim;

  @NonNull
  public final ImageButton ivVoiceStart;

  @NonNull
  public final ImageView ivVoiceTop;

  @NonNull
  public final LinearLayout linTalking;

  @NonNull
  public final LinearLayout linVoiceTop0;

  @NonNull
  public final LinearLayout linVoiceTop1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVoiceTop;

  /**
   * Parameter order must match the argument list at the end of bind; several parameters share a
   * type (four ImageViews, three LinearLayouts besides the root, three TextViews), so a swapped
   * pair would still compile while binding the wrong view.
   */
  private ActivityCardPersonVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull QMUIRadiusImageView ivHead, @NonNull ImageView ivImg, @NonNull ImageButton ivVoice,
      @NonNull ImageView ivVoiceAnim, @NonNull ImageButton ivVoiceStart,
      @NonNull ImageView ivVoiceTop, @NonNull LinearLayout linTalking,
      @NonNull LinearLayout linVoiceTop0, @NonNull LinearLayout linVoiceTop1,
      @NonNull TextView tvConfirm, @NonNull TextView tvTips, @NonNull TextView tvVoiceTop) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivVoice = ivVoice;
    this.ivVoiceAnim = ivVoiceAnim;
    this.ivVoiceStart = ivVoiceStart;
    this.ivVoiceTop = ivVoiceTop;
    this.linTalking = linTalking;
    this.linVoiceTop0 = linVoiceTop0;
    this.linVoiceTop1 = linVoiceTop1;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvVoiceTop = tvVoiceTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPersonVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and the attach branch
    // is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPersonVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent, which bind
    // requires; the parent is used for layout params only.
    View root = inflater.inflate(R.layout.activity_card_person_voice, parent, false);
    // Attaching after inflation requires a non-null parent; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPersonVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first absent view and skips every
    // check after it; if linTalking were missing, the seven earlier views would already be found,
    // the five later ones never searched, and the message would name linTalking.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivHead;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageButton ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ivVoiceAnim;
      ImageView ivVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAnim == null) {
        break missingId;
      }

      id = R.id.ivVoiceStart;
      ImageButton ivVoiceStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceStart == null) {
        break missingId;
      }

      id = R.id.ivVoiceTop;
      ImageView ivVoiceTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceTop == null) {
        break missingId;
      }

      id = R.id.linTalking;
      LinearLayout linTalking = ViewBindings.findChildViewById(rootView, id);
      if (linTalking == null) {
        break missingId;
      }

      id = R.id.linVoiceTop0;
      LinearLayout linVoiceTop0 = ViewBindings.findChildViewById(rootView, id);
      if (linVoiceTop0 == null) {
        break missingId;
      }

      id = R.id.linVoiceTop1;
      LinearLayout linVoiceTop1 = ViewBindings.findChildViewById(rootView, id);
      if (linVoiceTop1 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvVoiceTop;
      TextView tvVoiceTop = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityCardPersonVoiceBinding((LinearLayout) rootView, ivDel, ivHead, ivImg, ivVoice,
          ivVoiceAnim, ivVoiceStart, ivVoiceTop, linTalking, linVoiceTop0, linVoiceTop1, tvConfirm,
          tvTips, tvVoiceTop);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

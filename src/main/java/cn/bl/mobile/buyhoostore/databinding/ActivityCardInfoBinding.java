/*
 * Wraps the activity_card_info layout, whose LinearLayout root displays a card built from four
 * QMUI rounded images, two plain image views, five LinearLayout rows, two RecyclerViews and ten
 * text views. Instances come only from bind, called directly or through inflate. bind resolves all
 * 23 children in the order the fields are declared and builds the binding only if every lookup
 * succeeds; otherwise it throws, naming the first absent id. The binding only holds references and
 * sets no text, adapters or listeners, so callers configure the views after obtaining it.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivContact, ivHead, ivImg and ivShare are QMUIRadiusImageView while ivLike and ivVoice are
   * plain ImageView; each declared type must match the layout tag, because bind assigns every
   * lookup result to a variable of that type.
   */
  @NonNull
  public final QMUIRadiusImageView ivContact;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final QMUIRadiusImageView ivShare;

  @NonNull
  public final ImageView ivVoice;

  /**
   * linPersonVoice and linPersonVoicePlay have distinct ids and bind requires both, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout linCompany;

  @NonNull
  public final LinearLayout linLike;

  @NonNull
  public final LinearLayout linPerson;

  @NonNull
  public final LinearLayout linPersonVoice;

  @NonNull
  public final LinearLayout linPersonVoicePlay;

  /**
   * rvCompany and rvPerson get no adapter or layout manager here, so they show nothing until a
   * caller assigns them.
   */
  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvPerson;

  /**
   * The ten TextView fields from tvAddress to tvVoice share one type, so their positions in the
   * constructor call cannot be checked by type alone.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyIntro;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonIntro;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvVoice;

  /**
   * Takes the root plus 23 views in the same order bind looks them up; the arguments are
   * positional, so with runs of same-typed views a misplaced argument compiles but binds a field
   * to the wrong view.
   */
  private ActivityCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivContact, @NonNull QMUIRadiusImageView ivHead,
      @NonNull QMUIRadiusImageView ivImg, @NonNull ImageView ivLike,
      @NonNull QMUIRadiusImageView ivShare, @NonNull ImageView ivVoice,
      @NonNull LinearLayout linCompany, @NonNull LinearLayout linLike,
      @NonNull LinearLayout linPerson, @NonNull LinearLayout linPersonVoice,
      @NonNull LinearLayout linPersonVoicePlay, @NonNull RecyclerView rvCompany,
      @NonNull RecyclerView rvPerson, @NonNull TextView tvAddress, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyIntro, @NonNull TextView tvEmail, @NonNull TextView tvLike,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvPersonIntro,
      @NonNull TextView tvPosition, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivVoice = ivVoice;
    this.linCompany = linCompany;
    this.linLike = linLike;
    this.linPerson = linPerson;
    this.linPersonVoice = linPersonVoice;
    this.linPersonVoicePlay = linPersonVoicePlay;
    this.rvCompany = rvCompany;
    this.rvPerson = rvPerson;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvCompanyIntro = tvCompanyIntro;
    this.tvEmail = tvEmail;
    this.tvLike = tvLike;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPersonIntro = tvPersonIntro;
    this.tvPosition = tvPosition;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was given to bind, typed more narrowly than the View the
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attaching happens in the branch
    // below.
    View root = inflater.inflate(R.layout.activity_card_info, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardInfoBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, which is the missing one once the block is left by
    // a break.
    int id;
    // The 23 lookups run in field order; if tvLike and tvVoice were both missing, the error names
    // tvLike, the eighteenth lookup, and tvVoice is never searched.
    missingId: {
      id = R.id.ivContact;
      QMUIRadiusImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivHead;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivImg;
      QMUIRadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      QMUIRadiusImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.linCompany;
      LinearLayout linCompany = ViewBindings.findChildViewById(rootView, id);
      if (linCompany == null) {
        break missingId;
      }

      id = R.id.linLike;
      LinearLayout linLike = ViewBindings.findChildViewById(rootView, id);
      if (linLike == null) {
        break missingId;
      }

      id = R.id.linPerson;
      LinearLayout linPerson = ViewBindings.findChildViewById(rootView, id);
      if (linPerson == null) {
        break missingId;
      }

      id = R.id.linPersonVoice;
      LinearLayout linPersonVoice = ViewBindings.findChildViewById(rootView, id);
      if (linPersonVoice == null) {
        break missingId;
      }

      id = R.id.linPersonVoicePlay;
      LinearLayout linPersonVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (linPersonVoicePlay == null) {
        break missingId;
      }

      // The type of each lookup result is inferred from this variable, so changing the
      // RecyclerView tag in the layout also needs this type and the field type changed.
      id = R.id.rvCompany;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.rvPerson;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCompanyIntro;
      TextView tvCompanyIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIntro == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPersonIntro;
      TextView tvPersonIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonIntro == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // tvVoice is the last lookup, so getting past this check means all 23 views were found.
      id = R.id.tvVoice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // Besides the lookups, the root itself must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityCardInfoBinding((LinearLayout) rootView, ivContact, ivHead, ivImg, ivLike,
          ivShare, ivVoice, linCompany, linLike, linPerson, linPersonVoice, linPersonVoicePlay,
          rvCompany, rvPerson, tvAddress, tvCompany, tvCompanyIntro, tvEmail, tvLike, tvMobile,
          tvName, tvPersonIntro, tvPosition, tvVoice);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the exact
    // missing id, such as one ending in id/tvLike.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

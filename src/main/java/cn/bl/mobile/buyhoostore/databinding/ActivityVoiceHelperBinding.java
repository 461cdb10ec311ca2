/*
 * Binds the voice helper screen's layout to typed fields. inflate loads
 * R.layout.activity_voice_helper and passes the root to bind, which looks up twenty required views
 * by id in a fixed order. The binding is constructed only when every view is present. The fields
 * are image views, linear and relative layouts, two RecyclerViews and text views, all public final
 * and set once. A missing view makes bind throw NullPointerException naming the first id not
 * found.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * Holds typed references to the views of R.layout.activity_voice_helper.
 */
public final class ActivityVoiceHelperBinding implements ViewBinding {
  /**
   * rootView is private and reached only through getRoot. The other fields are public final and
   * set once in the constructor, so they stay valid for the binding's whole life.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final ImageView ivTalking;

  /**
   * linInput, linRecommend, linTalk and linTalking are assigned as LinearLayout. If the layout
   * changes any of them to another view type, the generic findChildViewById result fails its cast
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout linInput;

  @NonNull
  public final LinearLayout linRecommend;

  @NonNull
  public final LinearLayout linTalk;

  @NonNull
  public final LinearLayout linTalking;

  @NonNull
  public final RelativeLayout relInfo;

  /**
   * rvInfo and rvRecommend come from binding with no adapter attached, so the owning screen must
   * set one before any items appear.
   */
  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so an instance exists only after bind has found all twenty views.
   */
  private ActivityVoiceHelperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivChange,
      @NonNull ImageView ivImg,
      @NonNull ImageView ivInfo,
      @NonNull ImageView ivTalk,
      @NonNull ImageView ivTalking,
      @NonNull LinearLayout linInput,
      @NonNull LinearLayout linRecommend,
      @NonNull LinearLayout linTalk,
      @NonNull LinearLayout linTalking,
      @NonNull RelativeLayout relInfo,
      @NonNull RecyclerView rvInfo,
      @NonNull RecyclerView rvRecommend,
      @NonNull TextView tvAdd,
      @NonNull TextView tvContent,
      @NonNull TextView tvRecommend,
      @NonNull TextView tvRight,
      @NonNull TextView tvSend,
      @NonNull TextView tvTalk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivImg = ivImg;
    this.ivInfo = ivInfo;
    this.ivTalk = ivTalk;
    this.ivTalking = ivTalking;
    this.linInput = linInput;
    this.linRecommend = linRecommend;
    this.linTalk = linTalk;
    this.linTalking = linTalking;
    this.relInfo = relInfo;
    this.rvInfo = rvInfo;
    this.rvRecommend = rvRecommend;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvRecommend = tvRecommend;
    this.tvRight = tvRight;
    this.tvSend = tvSend;
    this.tvTalk = tvTalk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root is created without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches with addView afterwards, so the parent's layout
    // params still apply. With attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_voice_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, which is the same object getRoot later returns.
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceHelperBinding bind(@NonNull View rootView) {
    int id;
    // The block is exited by break at the first lookup that returns null, skipping the remaining
    // lookups, and id then still holds that view's id for the error below. Lookups follow the
    // order of the fields, from ivBack first to tvTitle last.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivTalk;
      ImageView ivTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivTalk == null) {
        break missingId;
      }

      id = R.id.ivTalking;
      ImageView ivTalking = ViewBindings.findChildViewById(rootView, id);
      if (ivTalking == null) {
        break missingId;
      }

      id = R.id.linInput;
      LinearLayout linInput = ViewBindings.findChildViewById(rootView, id);
      if (linInput == null) {
        break missingId;
      }

      id = R.id.linRecommend;
      LinearLayout linRecommend = ViewBindings.findChildViewById(rootView, id);
      if (linRecommend == null) {
        break missingId;
      }

      id = R.id.linTalk;
      LinearLayout linTalk = ViewBindings.findChildViewById(rootView, id);
      if (linTalk == null) {
        break missingId;
      }

      id = R.id.linTalking;
      LinearLayout linTalking = ViewBindings.findChildViewById(rootView, id);
      if (linTalking == null) {
        break missingId;
      }

      id = R.id.relInfo;
      RelativeLayout relInfo = ViewBindings.findChildViewById(rootView, id);
      if (relInfo == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTalk;
      TextView tvTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be one or bind throws
      // ClassCastException.
      return new ActivityVoiceHelperBinding((LinearLayout) rootView, ivBack, ivChange, ivImg, ivInfo, ivTalk, ivTalking, linInput, linRecommend, linTalk, linTalking, relInfo, rvInfo, rvRecommend, tvAdd, tvContent, tvRecommend, tvRight, tvSend, tvTalk, tvTitle);
    }
    // getResourceName turns the failing id into a package:id/name string, for example one ending
    // id/ivChange when ivBack was found but ivChange was not. The message appends it so the log
    // names the view.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

/*
 * Collects twenty child views of the activity_add_rember layout into final public fields of one
 * object rooted at a LinearLayout. These are AutoSelectAllEditText fields, MaterialSpinner2
 * selectors, an ImageView, a nested LinearLayout and TextViews. Callers get the object from either
 * inflate overload or by passing an inflated view to bind. Every path reaches the private
 * constructor only after all lookups have succeeded. Field names are camel-case forms of
 * snake-case IDs such as edit_rempassword, so renaming a field does not change which view bind
 * looks up.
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

import com.jaredrummler.materialspinner.MaterialSpinner2;

public final class ActivityAddRemberBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged. It is the same view object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText editRempassword;

  /**
   * Typed as LinearLayout, so the view with ID lin_level must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout linLevel;

  @NonNull
  public final AutoSelectAllEditText mMemberKahao;

  @NonNull
  public final AutoSelectAllEditText mMingcheng;

  @NonNull
  public final ImageView mdetailImg;

  @NonNull
  public final AutoSelectAllEditText memberAllfen;

  @NonNull
  public final AutoSelectAllEditText memberBeizhu;

  @NonNull
  public final AutoSelectAllEditText memberPhone;

  @NonNull
  public final AutoSelectAllEditText memberQq;

  @NonNull
  public final TextView memberRegistertime;

  @NonNull
  public final MaterialSpinner2 memberSex;

  @NonNull
  public final AutoSelectAllEditText memberShengfen;

  @NonNull
  public final AutoSelectAllEditText memberUsefen;

  @NonNull
  public final AutoSelectAllEditText memberWeixin;

  @NonNull
  public final AutoSelectAllEditText memberYouxiang;

  @NonNull
  public final MaterialSpinner2 remberSpinner;

  @NonNull
  public final MaterialSpinner2 rememberState;

  @NonNull
  public final MaterialSpinner2 rememberType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Arguments are matched by position, and many share the type AutoSelectAllEditText. Reordering
   * the call in bind without reordering these parameters would still compile, yet it would store,
   * for example, the member_phone view in memberQq.
   */
  private ActivityAddRemberBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText editRempassword, @NonNull LinearLayout linLevel,
      @NonNull AutoSelectAllEditText mMemberKahao, @NonNull AutoSelectAllEditText mMingcheng,
      @NonNull ImageView mdetailImg, @NonNull AutoSelectAllEditText memberAllfen,
      @NonNull AutoSelectAllEditText memberBeizhu, @NonNull AutoSelectAllEditText memberPhone,
      @NonNull AutoSelectAllEditText memberQq, @NonNull TextView memberRegistertime,
      @NonNull MaterialSpinner2 memberSex, @NonNull AutoSelectAllEditText memberShengfen,
      @NonNull AutoSelectAllEditText memberUsefen, @NonNull AutoSelectAllEditText memberWeixin,
      @NonNull AutoSelectAllEditText memberYouxiang, @NonNull MaterialSpinner2 remberSpinner,
      @NonNull MaterialSpinner2 rememberState, @NonNull MaterialSpinner2 rememberType,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.editRempassword = editRempassword;
    this.linLevel = linLevel;
    this.mMemberKahao = mMemberKahao;
    this.mMingcheng = mMingcheng;
    this.mdetailImg = mdetailImg;
    this.memberAllfen = memberAllfen;
    this.memberBeizhu = memberBeizhu;
    this.memberPhone = memberPhone;
    this.memberQq = memberQq;
    this.memberRegistertime = memberRegistertime;
    this.memberSex = memberSex;
    this.memberShengfen = memberShengfen;
    this.memberUsefen = memberUsefen;
    this.memberWeixin = memberWeixin;
    this.memberYouxiang = memberYouxiang;
    this.remberSpinner = remberSpinner;
    this.rememberState = rememberState;
    this.rememberType = rememberType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityAddRemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below. That way bind runs on the
    // inflated root itself and not on parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_add_rember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first null ends the
      // block. With m_member_kahao absent, neither m_mingcheng nor any later ID is searched.
      id = R.id.edit_rempassword;
      AutoSelectAllEditText editRempassword = ViewBindings.findChildViewById(rootView, id);
      if (editRempassword == null) {
        break missingId;
      }

      id = R.id.lin_level;
      LinearLayout linLevel = ViewBindings.findChildViewById(rootView, id);
      if (linLevel == null) {
        break missingId;
      }

      id = R.id.m_member_kahao;
      AutoSelectAllEditText mMemberKahao = ViewBindings.findChildViewById(rootView, id);
      if (mMemberKahao == null) {
        break missingId;
      }

      id = R.id.m_mingcheng;
      AutoSelectAllEditText mMingcheng = ViewBindings.findChildViewById(rootView, id);
      if (mMingcheng == null) {
        break missingId;
      }

      id = R.id.mdetail_img;
      ImageView mdetailImg = ViewBindings.findChildViewById(rootView, id);
      if (mdetailImg == null) {
        break missingId;
      }

      id = R.id.member_allfen;
      AutoSelectAllEditText memberAllfen = ViewBindings.findChildViewById(rootView, id);
      if (memberAllfen == null) {
        break missingId;
      }

      id = R.id.member_beizhu;
      AutoSelectAllEditText memberBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (memberBeizhu == null) {
        break missingId;
      }

      id = R.id.member_phone;
      AutoSelectAllEditText memberPhone = ViewBindings.findChildViewById(rootView, id);
      if (memberPhone == null) {
        break missingId;
      }

      id = R.id.member_qq;
      AutoSelectAllEditText memberQq = ViewBindings.findChildViewById(rootView, id);
      if (memberQq == null) {
        break missingId;
      }

      id = R.id.member_registertime;
      TextView memberRegistertime = ViewBindings.findChildViewById(rootView, id);
      if (memberRegistertime == null) {
        break missingId;
      }

      id = R.id.member_sex;
      // The found view must be a MaterialSpinner2, or the assignment throws ClassCastException.
      MaterialSpinner2 memberSex = ViewBindings.findChildViewById(rootView, id);
      if (memberSex == null) {
        break missingId;
      }

      id = R.id.member_shengfen;
      AutoSelectAllEditText memberShengfen = ViewBindings.findChildViewById(rootView, id);
      if (memberShengfen == null) {
        break missingId;
      }

      id = R.id.member_usefen;
      AutoSelectAllEditText memberUsefen = ViewBindings.findChildViewById(rootView, id);
      if (memberUsefen == null) {
        break missingId;
      }

      id = R.id.member_weixin;
      AutoSelectAllEditText memberWeixin = ViewBindings.findChildViewById(rootView, id);
      if (memberWeixin == null) {
        break missingId;
      }

      id = R.id.member_youxiang;
      AutoSelectAllEditText memberYouxiang = ViewBindings.findChildViewById(rootView, id);
      if (memberYouxiang == null) {
        break missingId;
      }

      id = R.id.rember_spinner;
      MaterialSpinner2 remberSpinner = ViewBindings.findChildViewById(rootView, id);
      if (remberSpinner == null) {
        break missingId;
      }

      id = R.id.remember_state;
      MaterialSpinner2 rememberState = ViewBindings.findChildViewById(rootView, id);
      if (rememberState == null) {
        break missingId;
      }

      id = R.id.remember_type;
      MaterialSpinner2 rememberType = ViewBindings.findChildViewById(rootView, id);
      if (rememberType == null) {
        break missingId;
      }

      // tvCancel and tvConfirm are checked last, so a layout missing both is reported as missing
      // tvCancel.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views, which is why every public
      // field can carry @NonNull.
      return new ActivityAddRemberBinding((LinearLayout) rootView, editRempassword, linLevel,
          mMemberKahao, mMingcheng, mdetailImg, memberAllfen, memberBeizhu, memberPhone, memberQq,
          memberRegistertime, memberSex, memberShengfen, memberUsefen, memberWeixin, memberYouxiang,
          remberSpinner, rememberState, rememberType, tvCancel, tvConfirm);
    }
    // getResourceName turns the saved integer ID into its package:type/name form for the message.
    // For a missing tvCancel, for example, the text names the tvCancel entry.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is the only outcome bind gives for an absent view, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_rember_update layout to typed final fields, so callers reach
 * each child without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up all twenty-three child IDs in a fixed order and builds the object only when
 * every one is found. The first absent ID stops the lookups and raises a NullPointerException
 * naming that ID, and the root must be a LinearLayout because bind casts it.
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

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jaredrummler.materialspinner.MaterialSpinner2;

public final class ActivityRemberUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once by the constructor and is non-null, because bind
   * checks every lookup before it calls the constructor.
   */
  @NonNull
  public final AutoSelectAllEditText editRemnewpassword;

  @NonNull
  public final LinearLayout linBaocun;

  @NonNull
  public final LinearLayout linQuxiao;

  @NonNull
  public final LinearLayout linUpdateLevel;

  @NonNull
  public final TextView mMemberKahao;

  @NonNull
  public final AutoSelectAllEditText mMingcheng;

  @NonNull
  public final ImageView mdetailImg;

  @NonNull
  public final TextView memberAllfen;

  @NonNull
  public final AutoSelectAllEditText memberBeizhu;

  @NonNull
  public final TextView memberBirthday;

  @NonNull
  public final AutoSelectAllEditText memberPhone;

  @NonNull
  public final AutoSelectAllEditText memberQq;

  @NonNull
  public final TextView memberRegistertime;

  @NonNull
  public final MaterialSpinner memberSex;

  @NonNull
  public final TextView memberShengfen;

  @NonNull
  public final TextView memberTakemoney;

  @NonNull
  public final TextView memberUsefen;

  @NonNull
  public final AutoSelectAllEditText memberWeixin;

  @NonNull
  public final AutoSelectAllEditText memberYouxiang;

  @NonNull
  public final MaterialSpinner2 remberNewspinner;

  @NonNull
  public final TextView rememberNewtype;

  @NonNull
  public final MaterialSpinner2 rememberState;

  @NonNull
  public final MaterialSpinner2 rememberType;

  /**
   * Private, so bind is the only way to get an instance, and no instance can hold a null view.
   */
  private ActivityRemberUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText editRemnewpassword, @NonNull LinearLayout linBaocun,
      @NonNull LinearLayout linQuxiao, @NonNull LinearLayout linUpdateLevel,
      @NonNull TextView mMemberKahao, @NonNull AutoSelectAllEditText mMingcheng,
      @NonNull ImageView mdetailImg, @NonNull TextView memberAllfen,
      @NonNull AutoSelectAllEditText memberBeizhu, @NonNull TextView memberBirthday,
      @NonNull AutoSelectAllEditText memberPhone, @NonNull AutoSelectAllEditText memberQq,
      @NonNull TextView memberRegistertime, @NonNull MaterialSpinner memberSex,
      @NonNull TextView memberShengfen, @NonNull TextView memberTakemoney,
      @NonNull TextView memberUsefen, @NonNull AutoSelectAllEditText memberWeixin,
      @NonNull AutoSelectAllEditText memberYouxiang, @NonNull MaterialSpinner2 remberNewspinner,
      @NonNull TextView rememberNewtype, @NonNull MaterialSpinner2 rememberState,
      @NonNull MaterialSpinner2 rememberType) {
    this.rootView = rootView;
    this.editRemnewpassword = editRemnewpassword;
    this.linBaocun = linBaocun;
    this.linQuxiao = linQuxiao;
    this.linUpdateLevel = linUpdateLevel;
    this.mMemberKahao = mMemberKahao;
    this.mMingcheng = mMingcheng;
    this.mdetailImg = mdetailImg;
    this.memberAllfen = memberAllfen;
    this.memberBeizhu = memberBeizhu;
    this.memberBirthday = memberBirthday;
    this.memberPhone = memberPhone;
    this.memberQq = memberQq;
    this.memberRegistertime = memberRegistertime;
    this.memberSex = memberSex;
    this.memberShengfen = memberShengfen;
    this.memberTakemoney = memberTakemoney;
    this.memberUsefen = memberUsefen;
    this.memberWeixin = memberWeixin;
    this.memberYouxiang = memberYouxiang;
    this.remberNewspinner = remberNewspinner;
    this.rememberNewtype = rememberNewtype;
    this.rememberState = rememberState;
    this.rememberType = rememberType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemberUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemberUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout params while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_rember_update, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned root is the same view that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRemberUpdateBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break the error can name exactly which view
    // was missing.
    int id;
    // Each null result breaks out of this labeled block, and only the final return avoids the
    // throw below, so a partial binding is never returned.
    missingId: {
      id = R.id.edit_remnewpassword;
      // The lookup's generic result is assigned to the declared type, so a view with this ID but
      // of another class fails with a ClassCastException here rather than with the missing-ID
      // error.
      AutoSelectAllEditText editRemnewpassword = ViewBindings.findChildViewById(rootView, id);
      if (editRemnewpassword == null) {
        break missingId;
      }

      id = R.id.lin_baocun;
      LinearLayout linBaocun = ViewBindings.findChildViewById(rootView, id);
      if (linBaocun == null) {
        break missingId;
      }

      // Example: if lin_quxiao is absent, the first two lookups succeed, id becomes
      // R.id.lin_quxiao, the break skips the remaining twenty lookups, and the message names
      // lin_quxiao.
      id = R.id.lin_quxiao;
      LinearLayout linQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (linQuxiao == null) {
        break missingId;
      }

      id = R.id.lin_update_level;
      LinearLayout linUpdateLevel = ViewBindings.findChildViewById(rootView, id);
      if (linUpdateLevel == null) {
        break missingId;
      }

      id = R.id.m_member_kahao;
      TextView mMemberKahao = ViewBindings.findChildViewById(rootView, id);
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
      TextView memberAllfen = ViewBindings.findChildViewById(rootView, id);
      if (memberAllfen == null) {
        break missingId;
      }

      id = R.id.member_beizhu;
      AutoSelectAllEditText memberBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (memberBeizhu == null) {
        break missingId;
      }

      id = R.id.member_birthday;
      TextView memberBirthday = ViewBindings.findChildViewById(rootView, id);
      if (memberBirthday == null) {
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

      // This one must be a MaterialSpinner, while the three others below must be MaterialSpinner2,
      // and the layout has to declare matching classes for each.
      id = R.id.member_sex;
      MaterialSpinner memberSex = ViewBindings.findChildViewById(rootView, id);
      if (memberSex == null) {
        break missingId;
      }

      id = R.id.member_shengfen;
      TextView memberShengfen = ViewBindings.findChildViewById(rootView, id);
      if (memberShengfen == null) {
        break missingId;
      }

      id = R.id.member_takemoney;
      TextView memberTakemoney = ViewBindings.findChildViewById(rootView, id);
      if (memberTakemoney == null) {
        break missingId;
      }

      id = R.id.member_usefen;
      TextView memberUsefen = ViewBindings.findChildViewById(rootView, id);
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

      // Lookups run in declaration order, so when several IDs are absent only the first in this
      // sequence is reported.
      id = R.id.rember_newspinner;
      MaterialSpinner2 remberNewspinner = ViewBindings.findChildViewById(rootView, id);
      if (remberNewspinner == null) {
        break missingId;
      }

      id = R.id.remember_newtype;
      TextView rememberNewtype = ViewBindings.findChildViewById(rootView, id);
      if (rememberNewtype == null) {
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

      // The cast happens only after all lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-ID error.
      return new ActivityRemberUpdateBinding((LinearLayout) rootView, editRemnewpassword,
          linBaocun, linQuxiao, linUpdateLevel, mMemberKahao, mMingcheng, mdetailImg, memberAllfen,
          memberBeizhu, memberBirthday, memberPhone, memberQq, memberRegistertime, memberSex,
          memberShengfen, memberTakemoney, memberUsefen, memberWeixin, memberYouxiang,
          remberNewspinner, rememberNewtype, rememberState, rememberType);
    }
    // Converts the numeric ID back to its full resource name, which ends in id/ and the entry
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null, and callers see a failure at binding time instead of a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

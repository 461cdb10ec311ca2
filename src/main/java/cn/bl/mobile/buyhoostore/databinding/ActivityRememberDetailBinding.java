/*
 * Binds a layout rooted in a LinearLayout to eighteen typed child views: one LinearLayout, one
 * ImageView, one ImageButton and fifteen TextViews. Callers get an instance from inflate, which
 * builds the view tree, or from bind, which wraps a tree that already exists. Either way, bind
 * resolves each id once and throws if any is absent, so a returned instance always has every
 * reference set. The fields are final and are only read after that.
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

public final class ActivityRememberDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; the LinearLayout type comes from the cast at the end
   * of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the view under lin_take must be a LinearLayout or a subclass, or
   * bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout linTake;

  @NonNull
  public final TextView mMemberKahao;

  @NonNull
  public final TextView mMemberMingcheng;

  @NonNull
  public final ImageView mdetailImg;

  @NonNull
  public final TextView memberAllfen;

  @NonNull
  public final TextView memberPhone;

  @NonNull
  public final TextView memberQq;

  @NonNull
  public final TextView memberRegistertime;

  @NonNull
  public final TextView memberSex;

  @NonNull
  public final TextView memberShengfen;

  @NonNull
  public final TextView memberTakemoney;

  @NonNull
  public final TextView memberUsefen;

  @NonNull
  public final TextView memberWeixin;

  @NonNull
  public final TextView memberYouxiang;

  @NonNull
  public final TextView remeberType;

  @NonNull
  public final TextView textBian;

  @NonNull
  public final TextView textRembergrade;

  @NonNull
  public final ImageButton titleBack;

  /**
   * Only bind calls this, after checking each argument for null, so no field can be left unset.
   */
  private ActivityRememberDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linTake, @NonNull TextView mMemberKahao,
      @NonNull TextView mMemberMingcheng, @NonNull ImageView mdetailImg,
      @NonNull TextView memberAllfen, @NonNull TextView memberPhone, @NonNull TextView memberQq,
      @NonNull TextView memberRegistertime, @NonNull TextView memberSex,
      @NonNull TextView memberShengfen, @NonNull TextView memberTakemoney,
      @NonNull TextView memberUsefen, @NonNull TextView memberWeixin,
      @NonNull TextView memberYouxiang, @NonNull TextView remeberType, @NonNull TextView textBian,
      @NonNull TextView textRembergrade, @NonNull ImageButton titleBack) {
    this.rootView = rootView;
    this.linTake = linTake;
    this.mMemberKahao = mMemberKahao;
    this.mMemberMingcheng = mMemberMingcheng;
    this.mdetailImg = mdetailImg;
    this.memberAllfen = memberAllfen;
    this.memberPhone = memberPhone;
    this.memberQq = memberQq;
    this.memberRegistertime = memberRegistertime;
    this.memberSex = memberSex;
    this.memberShengfen = memberShengfen;
    this.memberTakemoney = memberTakemoney;
    this.memberUsefen = memberUsefen;
    this.memberWeixin = memberWeixin;
    this.memberYouxiang = memberYouxiang;
    this.remeberType = remeberType;
    this.textBian = textBian;
    this.textRembergrade = textRembergrade;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view that bind received; all other fields point into its subtree.
    return rootView;
  }

  @NonNull
  public static ActivityRememberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout parameters and is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRememberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attachment is deferred to the
    // addView call below, so the inflated root itself is what bind wraps.
    View root = inflater.inflate(R.layout.activity_remember_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind behaves the same whether or not the root was attached above.
    return bind(root);
  }

  @NonNull
  public static ActivityRememberDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so the exception names the first missing id
      // in this order; for example, with both member_qq and title_back absent, the message reports
      // member_qq.
      id = R.id.lin_take;
      LinearLayout linTake = ViewBindings.findChildViewById(rootView, id);
      if (linTake == null) {
        break missingId;
      }

      id = R.id.m_member_kahao;
      TextView mMemberKahao = ViewBindings.findChildViewById(rootView, id);
      if (mMemberKahao == null) {
        break missingId;
      }

      id = R.id.m_member_mingcheng;
      TextView mMemberMingcheng = ViewBindings.findChildViewById(rootView, id);
      if (mMemberMingcheng == null) {
        break missingId;
      }

      id = R.id.mdetail_img;
      // The result is cast to ImageView on assignment; because ImageButton extends ImageView, an
      // ImageButton under mdetail_img would also be accepted, while a TextView would throw
      // ClassCastException.
      ImageView mdetailImg = ViewBindings.findChildViewById(rootView, id);
      if (mdetailImg == null) {
        break missingId;
      }

      id = R.id.member_allfen;
      TextView memberAllfen = ViewBindings.findChildViewById(rootView, id);
      if (memberAllfen == null) {
        break missingId;
      }

      id = R.id.member_phone;
      TextView memberPhone = ViewBindings.findChildViewById(rootView, id);
      if (memberPhone == null) {
        break missingId;
      }

      id = R.id.member_qq;
      TextView memberQq = ViewBindings.findChildViewById(rootView, id);
      if (memberQq == null) {
        break missingId;
      }

      id = R.id.member_registertime;
      TextView memberRegistertime = ViewBindings.findChildViewById(rootView, id);
      if (memberRegistertime == null) {
        break missingId;
      }

      id = R.id.member_sex;
      TextView memberSex = ViewBindings.findChildViewById(rootView, id);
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
      TextView memberWeixin = ViewBindings.findChildViewById(rootView, id);
      if (memberWeixin == null) {
        break missingId;
      }

      id = R.id.member_youxiang;
      TextView memberYouxiang = ViewBindings.findChildViewById(rootView, id);
      if (memberYouxiang == null) {
        break missingId;
      }

      id = R.id.remeber_type;
      TextView remeberType = ViewBindings.findChildViewById(rootView, id);
      if (remeberType == null) {
        break missingId;
      }

      id = R.id.text_bian;
      TextView textBian = ViewBindings.findChildViewById(rootView, id);
      if (textBian == null) {
        break missingId;
      }

      id = R.id.text_rembergrade;
      TextView textRembergrade = ViewBindings.findChildViewById(rootView, id);
      if (textRembergrade == null) {
        break missingId;
      }

      id = R.id.title_back;
      // Here the cast is to ImageButton, so a plain ImageView under title_back would throw
      // ClassCastException rather than reach the null check.
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // Every child lookup has succeeded at this point, but a root that is not a LinearLayout
      // still throws ClassCastException here.
      return new ActivityRememberDetailBinding((LinearLayout) rootView, linTake, mMemberKahao,
          mMemberMingcheng, mdetailImg, memberAllfen, memberPhone, memberQq, memberRegistertime,
          memberSex, memberShengfen, memberTakemoney, memberUsefen, memberWeixin, memberYouxiang,
          remeberType, textBian, textRembergrade, titleBack);
    }
    // At a break, id holds the id that was just looked up and not found; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name, rather
    // than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

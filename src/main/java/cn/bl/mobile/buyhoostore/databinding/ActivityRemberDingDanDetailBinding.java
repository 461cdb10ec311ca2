/*
 * Builds one object that holds the root of an inflated layout and direct references to fifteen of
 * its child views, so callers skip repeated id lookups. Both inflate overloads end in bind. bind
 * looks up every required id under the root and fails on the first id it cannot find. Otherwise it
 * hands all the views to the private constructor. The instance keeps no other state, and its
 * fields never change after construction.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityRemberDingDanDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; its type is fixed to LinearLayout by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cjTime;

  @NonNull
  public final TextView ddBianhao;

  @NonNull
  public final TextView ddType;

  @NonNull
  public final TextView fhTime;

  @NonNull
  public final ListView listLiebiao;

  @NonNull
  public final TextView takeType;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAllmoney;

  @NonNull
  public final TextView textBz;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textXingming;

  @NonNull
  public final ImageButton titleBack;

  @NonNull
  public final TextView xdTime;

  @NonNull
  public final TextView zfType;

  /**
   * Private, so bind is the only way to build an instance, and every view passed in has already
   * passed a null check.
   */
  private ActivityRemberDingDanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cjTime, @NonNull TextView ddBianhao, @NonNull TextView ddType,
      @NonNull TextView fhTime, @NonNull ListView listLiebiao, @NonNull TextView takeType,
      @NonNull TextView textAddress, @NonNull TextView textAllmoney, @NonNull TextView textBz,
      @NonNull TextView textPhone, @NonNull TextView textState, @NonNull TextView textXingming,
      @NonNull ImageButton titleBack, @NonNull TextView xdTime, @NonNull TextView zfType) {
    this.rootView = rootView;
    this.cjTime = cjTime;
    this.ddBianhao = ddBianhao;
    this.ddType = ddType;
    this.fhTime = fhTime;
    this.listLiebiao = listLiebiao;
    this.takeType = takeType;
    this.textAddress = textAddress;
    this.textAllmoney = textAllmoney;
    this.textBz = textBz;
    this.textPhone = textPhone;
    this.textState = textState;
    this.textXingming = textXingming;
    this.titleBack = titleBack;
    this.xdTime = xdTime;
    this.zfType = zfType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view of the layout; every public view field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivityRemberDingDanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is inflated without layout parameters from a parent and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemberDingDanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout parameters from it, while false
    // stops the inflater from attaching; the explicit addView below does that, so bind receives
    // the same root in both cases.
    View root = inflater.inflate(R.layout.activity_rember_ding_dan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemberDingDanDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The ids are checked in this fixed alphabetical order, so when several are absent the error
      // names the earliest one; for example, if both fh_time and zf_type are missing, the
      // exception reports fh_time.
      id = R.id.cj_time;
      TextView cjTime = ViewBindings.findChildViewById(rootView, id);
      if (cjTime == null) {
        break missingId;
      }

      id = R.id.dd_bianhao;
      TextView ddBianhao = ViewBindings.findChildViewById(rootView, id);
      if (ddBianhao == null) {
        break missingId;
      }

      id = R.id.dd_type;
      TextView ddType = ViewBindings.findChildViewById(rootView, id);
      if (ddType == null) {
        break missingId;
      }

      id = R.id.fh_time;
      TextView fhTime = ViewBindings.findChildViewById(rootView, id);
      if (fhTime == null) {
        break missingId;
      }

      id = R.id.list_liebiao;
      // The returned view is cast to the declared type on assignment, so a view under list_liebiao
      // that is not a ListView throws ClassCastException here instead of producing null.
      ListView listLiebiao = ViewBindings.findChildViewById(rootView, id);
      if (listLiebiao == null) {
        break missingId;
      }

      id = R.id.take_type;
      TextView takeType = ViewBindings.findChildViewById(rootView, id);
      if (takeType == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_allmoney;
      TextView textAllmoney = ViewBindings.findChildViewById(rootView, id);
      if (textAllmoney == null) {
        break missingId;
      }

      id = R.id.text_bz;
      TextView textBz = ViewBindings.findChildViewById(rootView, id);
      if (textBz == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.text_xingming;
      TextView textXingming = ViewBindings.findChildViewById(rootView, id);
      if (textXingming == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.xd_time;
      TextView xdTime = ViewBindings.findChildViewById(rootView, id);
      if (xdTime == null) {
        break missingId;
      }

      id = R.id.zf_type;
      TextView zfType = ViewBindings.findChildViewById(rootView, id);
      if (zfType == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException here
      // even when every child id was found.
      return new ActivityRemberDingDanDetailBinding((LinearLayout) rootView, cjTime, ddBianhao,
          ddType, fhTime, listLiebiao, takeType, textAddress, textAllmoney, textBz, textPhone,
          textState, textXingming, titleBack, xdTime, zfType);
    }
    // Reached only through a break, so id still holds the resource id that was just looked up and
    // not found; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here upholds the @NonNull promise on every field instead of returning a binding
    // with empty references.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_lt_person layout, whose root is a
 * ConstraintLayout. The inflate overloads create the hierarchy and pass its root to bind, which
 * looks up thirteen children by ID in declaration order and hands them to the private constructor.
 * No public field refers to the root, so getRoot is the only access to it. A lookup that returns
 * null ends bind with an exception naming that ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityLtPersonBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind must cast the view it
   * receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cDay;

  @NonNull
  public final TextView cMonth;

  @NonNull
  public final TextView cWeek;

  @NonNull
  public final QMUIRadiusImageView imgHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMyTeam;

  @NonNull
  public final LinearLayout llTjCode;

  @NonNull
  public final LinearLayout llYongjin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvYongjin;

  private ActivityLtPersonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cDay,
      @NonNull TextView cMonth, @NonNull TextView cWeek, @NonNull QMUIRadiusImageView imgHead,
      @NonNull ImageView ivBack, @NonNull LinearLayout llMyTeam, @NonNull LinearLayout llTjCode,
      @NonNull LinearLayout llYongjin, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvInviteCode, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvYongjin) {
    this.rootView = rootView;
    this.cDay = cDay;
    this.cMonth = cMonth;
    this.cWeek = cWeek;
    this.imgHead = imgHead;
    this.ivBack = ivBack;
    this.llMyTeam = llMyTeam;
    this.llTjCode = llTjCode;
    this.llYongjin = llYongjin;
    this.recyclerView = recyclerView;
    this.tvInviteCode = tvInviteCode;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvYongjin = tvYongjin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLtPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLtPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters during inflation. Attaching, if
    // requested, is a separate addView call that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lt_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLtPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The resource IDs here use snake_case names such as c_day and tv_yongjin while the fields use
    // camelCase; a failure message shows the resource name, for example id/c_day, not the field
    // name.
    missingId: {
      id = R.id.c_day;
      TextView cDay = ViewBindings.findChildViewById(rootView, id);
      if (cDay == null) {
        break missingId;
      }

      id = R.id.c_month;
      TextView cMonth = ViewBindings.findChildViewById(rootView, id);
      if (cMonth == null) {
        break missingId;
      }

      id = R.id.c_week;
      TextView cWeek = ViewBindings.findChildViewById(rootView, id);
      if (cWeek == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The generic lookup result is assigned to QMUIRadiusImageView without a check, so the view
      // with ID img_head must be that class or a subclass. Any other type throws
      // ClassCastException at this assignment.
      QMUIRadiusImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_my_team;
      LinearLayout llMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (llMyTeam == null) {
        break missingId;
      }

      id = R.id.ll_tj_code;
      LinearLayout llTjCode = ViewBindings.findChildViewById(rootView, id);
      if (llTjCode == null) {
        break missingId;
      }

      id = R.id.ll_yongjin;
      LinearLayout llYongjin = ViewBindings.findChildViewById(rootView, id);
      if (llYongjin == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_yongjin;
      TextView tvYongjin = ViewBindings.findChildViewById(rootView, id);
      if (tvYongjin == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, so a root of another type throws
      // ClassCastException only after all thirteen children have been found.
      return new ActivityLtPersonBinding((ConstraintLayout) rootView, cDay, cMonth, cWeek, imgHead,
          ivBack, llMyTeam, llTjCode, llYongjin, recyclerView, tvInviteCode, tvName, tvPhone,
          tvYongjin);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

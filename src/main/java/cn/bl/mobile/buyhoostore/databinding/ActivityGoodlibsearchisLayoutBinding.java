/*
 * Inflates or wraps the activity_goodlibsearchis_layout view tree and resolves thirteen child
 * views from it into final typed fields, under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks up each required id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. Callers then hold one object whose fields are set once
 * and never reassigned, and getRoot hands back the top view that the caller places on screen or in
 * a container.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodlibsearchisLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot; it is typed as
   * LinearLayout because bind casts the view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goodLibHeadLin;

  @NonNull
  public final Button goodLibSeachBtn;

  @NonNull
  public final RelativeLayout goodLibSeachEndDateRel;

  @NonNull
  public final TextView goodLibSeachEndDateTv;

  @NonNull
  public final AutoSelectAllEditText goodLibSeachGoodName;

  @NonNull
  public final SmartRefreshLayout goodLibSeachLayout;

  @NonNull
  public final ListView goodLibSeachListView;

  @NonNull
  public final RelativeLayout goodLibSeachRel;

  @NonNull
  public final ImageView goodLibSeachScanImg;

  @NonNull
  public final RelativeLayout goodLibSeachStartDateRel;

  @NonNull
  public final TextView goodLibSeachStartDateTv;

  /**
   * Bound from the id goodLibSeachSupplier_Etv, which has an underscore that the field name drops,
   * so searching the layout for the field name alone will not find the id.
   */
  @NonNull
  public final AutoSelectAllEditText goodLibSeachSupplierEtv;

  @NonNull
  public final TextView goodLibSeachWhereabouts;

  private ActivityGoodlibsearchisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goodLibHeadLin, @NonNull Button goodLibSeachBtn,
      @NonNull RelativeLayout goodLibSeachEndDateRel, @NonNull TextView goodLibSeachEndDateTv,
      @NonNull AutoSelectAllEditText goodLibSeachGoodName,
      @NonNull SmartRefreshLayout goodLibSeachLayout, @NonNull ListView goodLibSeachListView,
      @NonNull RelativeLayout goodLibSeachRel, @NonNull ImageView goodLibSeachScanImg,
      @NonNull RelativeLayout goodLibSeachStartDateRel, @NonNull TextView goodLibSeachStartDateTv,
      @NonNull AutoSelectAllEditText goodLibSeachSupplierEtv,
      @NonNull TextView goodLibSeachWhereabouts) {
    this.rootView = rootView;
    this.goodLibHeadLin = goodLibHeadLin;
    this.goodLibSeachBtn = goodLibSeachBtn;
    this.goodLibSeachEndDateRel = goodLibSeachEndDateRel;
    this.goodLibSeachEndDateTv = goodLibSeachEndDateTv;
    this.goodLibSeachGoodName = goodLibSeachGoodName;
    this.goodLibSeachLayout = goodLibSeachLayout;
    this.goodLibSeachListView = goodLibSeachListView;
    this.goodLibSeachRel = goodLibSeachRel;
    this.goodLibSeachScanImg = goodLibSeachScanImg;
    this.goodLibSeachStartDateRel = goodLibSeachStartDateRel;
    this.goodLibSeachStartDateTv = goodLibSeachStartDateTv;
    this.goodLibSeachSupplierEtv = goodLibSeachSupplierEtv;
    this.goodLibSeachWhereabouts = goodLibSeachWhereabouts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodlibsearchisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodlibsearchisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root from it;
    // attaching is always declined here and done by the next step, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.activity_goodlibsearchis_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodlibsearchisLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves the id of the view that failed.
      // For example, if goodLibSeachBtn is absent, id holds R.id.goodLibSeachBtn and no later view
      // is checked, even if some of those are missing as well.
      id = R.id.goodLibHeadLin;
      LinearLayout goodLibHeadLin = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHeadLin == null) {
        break missingId;
      }

      id = R.id.goodLibSeachBtn;
      Button goodLibSeachBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodLibSeachBtn == null) {
        break missingId;
      }

      id = R.id.goodLibSeachEndDateRel;
      RelativeLayout goodLibSeachEndDateRel = ViewBindings.findChildViewById(rootView, id);
      if (goodLibSeachEndDateRel == null) {
        break missingId;
      }

      id = R.id.goodLibSeachEndDateTv;
      TextView goodLibSeachEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (goodLibSeachEndDateTv == null) {
        break missingId;
      }

      id = R.id.goodLibSeachGoodName;
      AutoSelectAllEditText goodLibSeachGoodName = ViewBindings.findChildViewById(rootView, id);
      if (goodLibSeachGoodName == null) {
        break missingId;
      }

      id = R.id.goodLibSeachLayout;
      SmartRefreshLayout goodLibSeachLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodLibSeachLayout == null) {
        break missingId;
      }

      id = R.id.goodLibSeachListView;
      ListView goodLibSeachListView = ViewBindings.findChildViewById(rootView, id);
      if (goodLibSeachListView == null) {
        break missingId;
      }

      id = R.id.goodLibSeachRel;
      RelativeLayout goodLibSeachRel = ViewBindings.findChildViewById(rootView, id);
      if (goodLibSeachRel == null) {
        break missingId;
      }

      id = R.id.goodLibSeachScanImg;
      ImageView goodLibSeachScanImg = ViewBindings.findChildViewById(rootView, id);
      if (goodLibSeachScanImg == null) {
        break missingId;
      }

      id = R.id.goodLibSeachStartDateRel;
      RelativeLayout goodLibSeachStartDateRel = ViewBindings.findChildViewById(rootView, id);
      if (goodLibSeachStartDateRel == null) {
        break missingId;
      }

      id = R.id.goodLibSeachStartDateTv;
      TextView goodLibSeachStartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (goodLibSeachStartDateTv == null) {
        break missingId;
      }

      id = R.id.goodLibSeachSupplier_Etv;
      AutoSelectAllEditText goodLibSeachSupplierEtv = ViewBindings.findChildViewById(rootView, id);
      if (goodLibSeachSupplierEtv == null) {
        break missingId;
      }

      id = R.id.goodLibSeachWhereabouts;
      TextView goodLibSeachWhereabouts = ViewBindings.findChildViewById(rootView, id);
      if (goodLibSeachWhereabouts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it runs only
      // after all thirteen child lookups have succeeded.
      return new ActivityGoodlibsearchisLayoutBinding((LinearLayout) rootView, goodLibHeadLin,
          goodLibSeachBtn, goodLibSeachEndDateRel, goodLibSeachEndDateTv, goodLibSeachGoodName,
          goodLibSeachLayout, goodLibSeachListView, goodLibSeachRel, goodLibSeachScanImg,
          goodLibSeachStartDateRel, goodLibSeachStartDateTv, goodLibSeachSupplierEtv,
          goodLibSeachWhereabouts);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message
    // reads as a name in the form package:id/goodLibSeachBtn rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

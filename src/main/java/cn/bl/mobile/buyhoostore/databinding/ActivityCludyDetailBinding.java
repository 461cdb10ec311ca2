/*
 * Binds the activity_cludy_detail layout to ten typed view references, among them a TabLayout and
 * a ViewPager, plus its LinearLayout root. It follows the same flow as the chu_ru_select binding:
 * inflate inflates the layout resource and passes the root to bind. bind looks up each id in turn
 * and builds the object only when every lookup succeeds; otherwise it throws with the missing id's
 * resource name.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bl.mobile.buyhoostore.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityCludyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final RelativeLayout relayout1;

  @NonNull
  public final TextView supplierName;

  /**
   * This binding does not connect tablayout to viewPager; a caller that wants tabs to follow pages
   * must link the two itself.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView textOrderState;

  @NonNull
  public final TextView textOrderTime;

  @NonNull
  public final TextView textOrderType;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textRemark;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind; the ten view arguments arrive in field order after
   * all of them were found.
   */
  private ActivityCludyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderNumber, @NonNull RelativeLayout relayout1,
      @NonNull TextView supplierName, @NonNull TabLayout tablayout,
      @NonNull TextView textOrderState, @NonNull TextView textOrderTime,
      @NonNull TextView textOrderType, @NonNull TextView textPhone, @NonNull TextView textRemark,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.orderNumber = orderNumber;
    this.relayout1 = relayout1;
    this.supplierName = supplierName;
    this.tablayout = tablayout;
    this.textOrderState = textOrderState;
    this.textOrderTime = textOrderTime;
    this.textOrderType = textOrderType;
    this.textPhone = textPhone;
    this.textRemark = textRemark;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCludyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCludyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but without attaching, so layout params come from parent; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_cludy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCludyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Field names are camelCase forms of the layout ids, such as R.id.order_number backing
    // orderNumber, so a missing view is reported under its underscore id name, not its field name.
    // Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.relayout1;
      RelativeLayout relayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relayout1 == null) {
        break missingId;
      }

      id = R.id.supplier_name;
      TextView supplierName = ViewBindings.findChildViewById(rootView, id);
      if (supplierName == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.text_order_state;
      TextView textOrderState = ViewBindings.findChildViewById(rootView, id);
      if (textOrderState == null) {
        break missingId;
      }

      id = R.id.text_order_time;
      TextView textOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (textOrderTime == null) {
        break missingId;
      }

      id = R.id.text_order_type;
      TextView textOrderType = ViewBindings.findChildViewById(rootView, id);
      if (textOrderType == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_remark;
      TextView textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityCludyDetailBinding((LinearLayout) rootView, orderNumber, relayout1,
          supplierName, tablayout, textOrderState, textOrderTime, textOrderType, textPhone,
          textRemark, viewPager);
    }
    // id still holds the id of the failed lookup, so a missing text_phone yields a message ending
    // in id/text_phone; the root has already been added to parent if attaching was requested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

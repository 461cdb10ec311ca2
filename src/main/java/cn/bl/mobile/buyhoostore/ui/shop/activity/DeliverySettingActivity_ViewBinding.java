/*
 * Connects DeliverySettingActivity's fields to views in its layout and routes clicks back to it.
 * The constructor looks up each view by id and assigns it to the matching target field. On
 * tvRight, ivBack, linType and tvAdd it installs a ButterKnife DebouncingOnClickListener that
 * calls onViewClicked. Those four views are kept in fields so unbind can remove their listeners.
 * unbind also sets every bound field on the target to null, and a second unbind throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeliverySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private DeliverySettingActivity target;

  private View tvRightView;
  private View ivBackView;
  private View linTypeView;
  private View tvAddView;

  public DeliverySettingActivity_ViewBinding(DeliverySettingActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DeliverySettingActivity_ViewBinding(final DeliverySettingActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequired helpers throw when the id is absent from the layout; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // tvRight is both a field and a click target, so it is found once, cast, and also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.etRange = Utils.findRequiredViewAsType(source, R.id.etRange, "field 'etRange'", EditText.class);
    target.etPriceStart = Utils.findRequiredViewAsType(source, R.id.etPriceStart, "field 'etPriceStart'", EditText.class);
    target.etPriceFree = Utils.findRequiredViewAsType(source, R.id.etPriceFree, "field 'etPriceFree'", EditText.class);
    // vDuration and vFee are declared as plain View, so no cast is needed.
    target.vDuration = Utils.findRequiredView(source, R.id.vDuration, "field 'vDuration'");
    target.linDuration = Utils.findRequiredViewAsType(source, R.id.linDuration, "field 'linDuration'", LinearLayout.class);
    target.etDuration = Utils.findRequiredViewAsType(source, R.id.etDuration, "field 'etDuration'", EditText.class);
    target.vFee = Utils.findRequiredView(source, R.id.vFee, "field 'vFee'");
    target.linFee = Utils.findRequiredViewAsType(source, R.id.linFee, "field 'linFee'", LinearLayout.class);
    target.etFee = Utils.findRequiredViewAsType(source, R.id.etFee, "field 'etFee'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // ivBack has no field on the target; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // Each handler passes the clicked view on, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType, "method 'onViewClicked'");
    linTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeliverySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second call fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.smartRefreshLayout = null;
    target.tvType = null;
    target.etRange = null;
    target.etPriceStart = null;
    target.etPriceFree = null;
    target.vDuration = null;
    target.linDuration = null;
    target.etDuration = null;
    target.vFee = null;
    target.linFee = null;
    target.etFee = null;
    target.recyclerView = null;

    // The listeners are detached so these views stop calling into the released target.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    linTypeView.setOnClickListener(null);
    linTypeView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}

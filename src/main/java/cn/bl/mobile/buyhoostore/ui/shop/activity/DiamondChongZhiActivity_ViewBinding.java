/*
 * Binds DiamondChongZhiActivity's annotated view fields and click handlers. The constructors look
 * up each view by id under a root view, assign it to the activity's field, and route clicks on the
 * back and recharge buttons to onViewClicked through debounced listeners. unbind clears those
 * fields and listeners and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class DiamondChongZhiActivity_ViewBinding implements Unbinder {
  private DiamondChongZhiActivity target;

  private View ivBackView;

  private View btnRechargeView;

  public DiamondChongZhiActivity_ViewBinding(DiamondChongZhiActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public DiamondChongZhiActivity_ViewBinding(final DiamondChongZhiActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tvDiamond, "field 'tvDiamond'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview_rule, "field 'gridView'", GridView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroupID, "field 'radioGroup'", RadioGroup.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rabtn_weixin, "field 'rbWechat'", RadioButton.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rabtn_zhifubao, "field 'rbAlipay'", RadioButton.class);
    target.tvInstr = Utils.findRequiredViewAsType(source, R.id.text_instrutions, "field 'tvInstr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // cannot run onViewClicked twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiamondChongZhiActivity target = this.target;
    // target is set to null just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDiamond = null;
    target.gridView = null;
    target.radioGroup = null;
    target.rbWechat = null;
    target.rbAlipay = null;
    target.tvInstr = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the stored views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
  }
}

/*
 * Binds DuiHuanActivity's eight text views by id and sends taps on the back button and the redeem
 * image to its onClick, each through a debouncing listener. unbind reverses this once, clearing
 * the fields and listeners, and throws if called again.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class DuiHuanActivity_ViewBinding implements Unbinder {
  private DuiHuanActivity target;

  private View viewIvBack;

  private View viewImgDh;

  /**
   * Looks views up under the window's decor view, which requires the activity's layout to be set
   * already.
   */
  public DuiHuanActivity_ViewBinding(DuiHuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DuiHuanActivity_ViewBinding(final DuiHuanActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw an error that names the
    // field from the quoted text.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tvTj'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvThisCount = Utils.findRequiredViewAsType(source, R.id.tv_this_count, "field 'tvThisCount'", TextView.class);
    target.tvHisCount = Utils.findRequiredViewAsType(source, R.id.tv_his_count, "field 'tvHisCount'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    viewIvBack = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The redeem image has no field in the activity; it is kept here only so unbind can clear its
    // listener.
    viewImgDh = Utils.findRequiredView(source, R.id.img_dh, "method 'onClick'");
    viewImgDh.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DuiHuanActivity target = this.target;
    // target doubles as the bound flag and is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvTj = null;
    target.tvYouxiaoqi = null;
    target.tvYue = null;
    target.tvThisCount = null;
    target.tvHisCount = null;
    target.tvRule = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewImgDh.setOnClickListener(null);
    viewImgDh = null;
  }
}

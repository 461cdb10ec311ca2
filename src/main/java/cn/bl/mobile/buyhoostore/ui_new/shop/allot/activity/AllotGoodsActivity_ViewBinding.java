/*
 * Binds AllotGoodsActivity's eight view fields and its two click targets, ivBack and tvConfirm,
 * against a source view, and undoes this in unbind. Without an explicit source, the activity
 * window's decor view is searched. Both clicks pass through debouncing listeners into
 * onViewClicked, so a fast double tap on confirm does not run setResult and finish twice.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.allot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class AllotGoodsActivity_ViewBinding implements Unbinder {

  /**
   * Non-null while bindings are live; unbind sets it to null.
   */
  private AllotGoodsActivity target;
  private View ivBackView;
  private View tvConfirmView;

  public AllotGoodsActivity_ViewBinding(AllotGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllotGoodsActivity_ViewBinding(final AllotGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or the view is of another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tvSpecs, "field 'tvSpecs'", TextView.class);
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tvKucun, "field 'tvKucun'", TextView.class);
    target.tvInPrice = Utils.findRequiredViewAsType(source, R.id.tvInPrice, "field 'tvInPrice'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tvSalePrice, "field 'tvSalePrice'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.etCount, "field 'etCount'", EditText.class);
    // The two click views are stored only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllotGoodsActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.tvTitle = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvSpecs = null;
    target.tvKucun = null;
    target.tvInPrice = null;
    target.tvSalePrice = null;
    target.etCount = null;

    // The listeners capture target, so detaching them breaks the view-to-activity reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

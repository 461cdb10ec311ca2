/*
 * Connects a ConvertGoodsActivity to its layout. The constructor finds the title text, image and
 * code input views and stores them in the activity's fields. It then attaches click handlers to
 * the back, scan and confirm views, and all three forward to the activity's onViewClicked. The
 * clickable views are kept in fields so that unbind can detach their listeners. unbind may run
 * once; after it, the activity's view fields are null.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class ConvertGoodsActivity_ViewBinding implements Unbinder {
  private ConvertGoodsActivity target;

  private View ivBackView;

  private View ivScanView;

  private View tvConfirmView;

  /**
   * The activity window's decor view is the search root, so every id looked up must exist
   * somewhere in the activity's content, or the lookup throws.
   */
  public ConvertGoodsActivity_ViewBinding(ConvertGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConvertGoodsActivity_ViewBinding(final ConvertGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the earlier click's reset has
    // run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConvertGoodsActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImg = null;
    target.etCode = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

/*
 * Connects a ScanActivity to its layout. Each required view is looked up under the source view,
 * cast, and stored in the activity's field. The history text, light, clear and back icons get
 * click listeners that all forward to the activity's single onViewClicked. unbind reverses this
 * once, clearing the fields and listeners, and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.king.view.viewfinderview.ViewfinderView;

public final class ScanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ScanActivity target;

  /**
   * These View fields are kept only so unbind can remove the click listeners that hold a reference
   * to target.
   */
  private View tvHistoryView;

  private View ivLightView;

  private View ivClearView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text when the id is not in the layout. castView
    // fails when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvHistory, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    tvHistoryView = view;
    // The debouncing listener filters repeated clicks before calling doClick. onViewClicked tells
    // the four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    view = Utils.findRequiredView(source, R.id.ivLight, "field 'ivLight' and method 'onViewClicked'");
    target.ivLight = Utils.castView(view, R.id.ivLight, "field 'ivLight'", ImageView.class);
    ivLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    // The back icon has no field in the activity. It is looked up only to attach the click
    // handler, yet it must still exist in the layout.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistory = null;
    target.previewView = null;
    target.viewfinderView = null;
    target.ivLight = null;
    target.etSearch = null;
    target.ivClear = null;
    target.rvGoods = null;

    // Removing each listener drops the anonymous class's reference to target, so these views no
    // longer keep the activity reachable.
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    ivLightView.setOnClickListener(null);
    ivLightView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Connects ScanHeActivity's annotated fields and click handler to the views in a given root view,
 * and undoes that link in unbind. The constructor looks up each view by id and sets it on the
 * activity. ivLight and ivBack each get a debouncing listener that calls onViewClicked, and those
 * two views are kept in fields so unbind can remove their listeners. unbind can run only once,
 * because target is cleared on the first call.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.king.view.viewfinderview.ViewfinderView;

public final class ScanHeActivity_ViewBinding implements Unbinder {
  private ScanHeActivity target;

  private View view2131362851;

  private View view2131363048;

  @UiThread
  public ScanHeActivity_ViewBinding(ScanHeActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanHeActivity_ViewBinding(final ScanHeActivity target, View source) {
    this.target = target;

    View view;
    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    // One view serves both as the ivLight field and as a click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ivLight, "field 'ivLight' and method 'onViewClicked'");
    target.ivLight = Utils.castView(view, R.id.ivLight, "field 'ivLight'", ImageView.class);
    view2131363048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131362851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanHeActivity target = this.target;
    // A second call finds target null and throws, so bindings can't be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewView = null;
    target.viewfinderView = null;
    target.ivLight = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    view2131363048.setOnClickListener(null);
    view2131363048 = null;
    view2131362851.setOnClickListener(null);
    view2131362851 = null;
  }
}

/*
 * ButterKnife binding for PinPaiActivity: the constructor looks up the image, refresh layout and
 * list views into the activity's fields. It also routes ivBack clicks, through a debouncing
 * listener, to onViewClicked. unbind clears all of it again.
 */
package cn.bl.mobile.buyhoostore.ui_new.mall.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PinPaiActivity_ViewBinding implements Unbinder {
  private PinPaiActivity target;

  private View ivBackView;

  public PinPaiActivity_ViewBinding(PinPaiActivity target) {
    // With no source view given, views are looked up from the window's decor view, so the content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PinPaiActivity_ViewBinding(final PinPaiActivity target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PinPaiActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // The listener is removed so the stored view no longer calls into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

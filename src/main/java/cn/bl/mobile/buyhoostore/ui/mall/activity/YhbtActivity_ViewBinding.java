/*
 * Binds YhbtActivity's view fields and its back-button click to views found under a root view, and
 * releases them again on unbind.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YhbtActivity_ViewBinding implements Unbinder {
  private YhbtActivity target;

  private View ivBackView;

  public YhbtActivity_ViewBinding(YhbtActivity target) {
    // This form searches the whole window, using the activity's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public YhbtActivity_ViewBinding(final YhbtActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the quoted field, if the id is absent or the view has a
    // different type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    YhbtActivity target = this.target;
    // A second unbind is rejected, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listener stops the button from calling back into the activity after release.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

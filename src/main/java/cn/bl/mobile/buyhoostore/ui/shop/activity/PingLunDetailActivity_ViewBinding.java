/*
 * Looks up the title, refresh layout, list and empty view by id under a root view and stores them
 * in the activity's fields. Both the back icon and the comment button route clicks through
 * debouncing listeners to the activity's onViewClicked, which switches on the view id. unbind
 * clears the fields and both listeners, and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PingLunDetailActivity_ViewBinding implements Unbinder {
  private PingLunDetailActivity target;

  /**
   * The clickable views are kept so unbind can remove exactly the listeners set here.
   */
  private View viewIvBack;

  private View viewTvComment;

  public PingLunDetailActivity_ViewBinding(PingLunDetailActivity target) {
    // The decor view is the lookup root, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public PingLunDetailActivity_ViewBinding(final PingLunDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both clicks go to the same method, so the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tvComment, "method 'onViewClicked'");
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PingLunDetailActivity target = this.target;
    // A cleared target means unbind already ran, and a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Detaching the listeners keeps later clicks from reaching an activity whose view fields are
    // now null.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
  }
}

/*
 * Binds FinanceDownloadRecordActivity's five annotated view fields and its back-button click, and
 * clears them again in unbind. Each field lookup goes through Utils.findRequiredViewAsType, which
 * throws at bind time if the layout lacks the id or the view has another type; the error message
 * names the field. Clicks on the back view pass through DebouncingOnClickListener before they
 * reach onViewClicked.
 */
package cn.bl.mobile.buyhoostore.ui.shop.finance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FinanceDownloadRecordActivity_ViewBinding implements Unbinder {
  private FinanceDownloadRecordActivity target;

  private View backView;

  public FinanceDownloadRecordActivity_ViewBinding(FinanceDownloadRecordActivity target) {
    // Binding against the decor view makes the lookup cover the whole window, so it must run after
    // the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public FinanceDownloadRecordActivity_ViewBinding(final FinanceDownloadRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    // The back view is kept so that unbind can remove the listener installed here.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceDownloadRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind hits the check above and
    // throws.
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Connects GasFuelManageActivity to its layout by looking up its views by id under a root view and
 * storing them in the activity's fields. The tvRight view is both a field and a click source,
 * while ivBack is only a click source. Both clicks go to the activity's onClick through debounced
 * listeners, and unbind clears the fields and listeners once.
 */
package cn.bl.mobile.buyhoostore.ui.gas.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GasFuelManageActivity_ViewBinding implements Unbinder {
  private GasFuelManageActivity target;

  private View view7f0a0d18;

  private View view7f0a0423;

  public GasFuelManageActivity_ViewBinding(GasFuelManageActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public GasFuelManageActivity_ViewBinding(final GasFuelManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvRight is looked up once and then cast, so the field and the click listener share the same
    // view instance.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view7f0a0d18 = view;
    // Debouncing drops a repeated tap that arrives before the previous one is handled, so the add
    // screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.spShelf = Utils.findRequiredViewAsType(source, R.id.spShelf, "field 'spShelf'", Spinner.class);
    target.linCategory = Utils.findRequiredViewAsType(source, R.id.linCategory, "field 'linCategory'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // ivBack needs no field on the activity, so only this binding keeps a reference to it, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f0a0423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GasFuelManageActivity target = this.target;
    // A second unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.etSearch = null;
    target.spShelf = null;
    target.linCategory = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Detaching the listeners removes the views' hold on the activity through the captured target.
    view7f0a0d18.setOnClickListener(null);
    view7f0a0d18 = null;
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
  }
}

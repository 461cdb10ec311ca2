/*
 * Wires PanHandActivity's views and clicks. The constructor looks up each required view by id
 * under a root view and stores eight of them into the activity's fields. It attaches debouncing
 * click listeners to five views, all forwarding to the single onViewClicked handler, which must
 * tell them apart by the clicked view. Those five views are also kept in this object's fields so
 * that unbind can detach their listeners. Unbind must run once, after binding: it clears the
 * activity's fields and the listeners, and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.hand;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PanHandActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PanHandActivity target;

  /**
   * Clickable views are held here so unbind can remove their listeners; ivBack, linType and
   * linDate are kept only here because the activity has no field for them.
   */
  private View ivClearView;

  private View tvAddView;

  private View ivBackView;

  private View linTypeView;

  private View linDateView;

  /**
   * Binds against the activity's window decor view, so every id must be found somewhere in the
   * whole window.
   */
  public PanHandActivity_ViewBinding(PanHandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PanHandActivity_ViewBinding(final PanHandActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent or the view is
    // not of the given type, so the layout must contain all of these ids.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener drops a click that arrives right after another handled click, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // Only a listener is needed here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType, "method 'onViewClicked'");
    linTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDate, "method 'onViewClicked'");
    linDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PanHandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.tvType = null;
    target.tvDate = null;
    target.tvAdd = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Each listener is removed so these views no longer call into the activity whose fields were
    // just cleared.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    linTypeView.setOnClickListener(null);
    linTypeView = null;
    linDateView.setOnClickListener(null);
    linDateView = null;
  }
}

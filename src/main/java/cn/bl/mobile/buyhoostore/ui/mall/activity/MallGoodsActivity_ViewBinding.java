/*
 * Looks up MallGoodsActivity's views in an inflated view tree, stores 14 of them in the activity's
 * fields, and sends clicks on seven others to the activity's one onViewClicked method. The
 * two-argument constructor does all lookups and listener wiring. The one-argument form searches
 * the window's decor view, so it only finds views once the activity's content has been set. unbind
 * undoes this once: it clears the activity's fields and detaches each listener through the private
 * view fields. A second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MallGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also serves as the flag that unbind checks to
   * tell a live binding from a spent one.
   */
  private MallGoodsActivity target;

  /**
   * Kept only so unbind can remove the ivBack listener. The other six private view fields do the
   * same for their own ids.
   */
  private View view7f0a0423;

  private View view7f0a02cb;

  private View view7f0a04fb;

  private View view7f0a06e2;

  private View view7f0a06e3;

  private View view7f0a06e4;

  private View view7f0a06e5;

  public MallGoodsActivity_ViewBinding(MallGoodsActivity target) {
    // The decor view is the root of the whole window, so each id below is searched across the full
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MallGoodsActivity_ViewBinding(final MallGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view is not of the given class. A layout change that drops or retypes one of these views
    // therefore fails when binding, not later when the field is used.
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tvCartNum, "field 'tvCartNum'", TextView.class);
    target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvCate, "field 'rvCate'", RecyclerView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rvLabel, "field 'rvLabel'", RecyclerView.class);
    target.tvType0 = Utils.findRequiredViewAsType(source, R.id.tvType0, "field 'tvType0'", TextView.class);
    target.ivType0 = Utils.findRequiredViewAsType(source, R.id.ivType0, "field 'ivType0'", ImageView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tvType1, "field 'tvType1'", TextView.class);
    target.ivType1 = Utils.findRequiredViewAsType(source, R.id.ivType1, "field 'ivType1'", ImageView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tvType2, "field 'tvType2'", TextView.class);
    target.ivType2 = Utils.findRequiredViewAsType(source, R.id.ivType2, "field 'ivType2'", ImageView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tvType3, "field 'tvType3'", TextView.class);
    target.ivType3 = Utils.findRequiredViewAsType(source, R.id.ivType3, "field 'ivType3'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // The reused local view holds each clickable view in turn. It is copied into its own field
    // before the next lookup overwrites it, because unbind needs every one of them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a0423 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners make the same call and differ only in the view they pass, so
        // onViewClicked can only tell the sources apart by that view.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.flCart, "method 'onViewClicked'");
    view7f0a02cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOrder, "method 'onViewClicked'");
    view7f0a04fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType0, "method 'onViewClicked'");
    view7f0a06e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType1, "method 'onViewClicked'");
    view7f0a06e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType2, "method 'onViewClicked'");
    view7f0a06e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType3, "method 'onViewClicked'");
    view7f0a06e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MallGoodsActivity target = this.target;
    // Reading target into a local and checking it first makes a second unbind throw, instead of
    // dereferencing the view fields that were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbind has run, these activity fields read null, so any activity code that runs
    // afterwards and uses them will throw.
    target.tvCartNum = null;
    target.rvCate = null;
    target.rvLabel = null;
    target.tvType0 = null;
    target.ivType0 = null;
    target.tvType1 = null;
    target.ivType1 = null;
    target.tvType2 = null;
    target.ivType2 = null;
    target.tvType3 = null;
    target.ivType3 = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Each anonymous listener captures target, so leaving a listener attached would keep the
    // activity reachable from its view. Both the listener and the stored reference are cleared for
    // that reason.
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
    view7f0a02cb.setOnClickListener(null);
    view7f0a02cb = null;
    view7f0a04fb.setOnClickListener(null);
    view7f0a04fb = null;
    view7f0a06e2.setOnClickListener(null);
    view7f0a06e2 = null;
    view7f0a06e3.setOnClickListener(null);
    view7f0a06e3 = null;
    view7f0a06e4.setOnClickListener(null);
    view7f0a06e4 = null;
    view7f0a06e5.setOnClickListener(null);
    view7f0a06e5 = null;
  }
}

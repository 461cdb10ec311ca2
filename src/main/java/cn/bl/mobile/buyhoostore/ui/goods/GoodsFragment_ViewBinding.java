/*
 * Finds the GoodsFragment's views in an inflated layout by resource id and stores them in the
 * fragment's fields. It also wires fifteen views so that their clicks go through ButterKnife
 * debouncing listeners to the fragment's single onClick(View), which tells them apart by the view
 * passed in. The constructor does all the binding at once. unbind() later clears the fragment's
 * fields and every registered listener, and it must be called at most once per instance.
 */
package cn.bl.mobile.buyhoostore.ui.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Unbinder for GoodsFragment; the fragment holds the instance and calls unbind() when its views go
 * away.
 */
public class GoodsFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can reach the fragment's fields; it is set to null during unbind(), which
   * marks the binding as already released.
   */
  private GoodsFragment target;

  /**
   * These hold the fifteen click-wired views, including five that have no matching fragment field,
   * so unbind() can remove their listeners.
   */
  private View tvOperateView;
  private View ivMoreView;
  private View ivAddView;
  private View ivSuluView;
  private View ivSearchView;
  private View ivBatchView;
  private View tvCancelView;
  private View linSortView;
  private View linKucunView;
  private View linPriceView;
  private View linSaleView;
  private View tvCateSortView;
  private View linType0View;
  private View linType1View;
  private View linType2View;

  /**
   * source is the root of the inflated layout; every lookup is "required", so a missing id or
   * wrong view type throws during construction, with the quoted description in the error text.
   */
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    target.relParent = Utils.findRequiredViewAsType(source, R.id.relParent, "field 'relParent'", RelativeLayout.class);
    target.relTop0 = Utils.findRequiredViewAsType(source, R.id.relTop0, "field 'relTop0'", RelativeLayout.class);
    target.relTop1 = Utils.findRequiredViewAsType(source, R.id.relTop1, "field 'relTop1'", RelativeLayout.class);
    // One local is reused for each click-wired view: found as a plain View, then cast for the
    // field, and the same reference is kept for unbind().
    View view;
    view = Utils.findRequiredView(source, R.id.tvOperate, "field 'tvOperate' and method 'onClick'");
    target.tvOperate = Utils.castView(view, R.id.tvOperate, "field 'tvOperate'", TextView.class);
    tvOperateView = view;
    // Each listener forwards to target.onClick with the clicked view, so the fragment's switch on
    // view id decides the action; the debouncing base class filters out rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvCate, "field 'rvCate'", RecyclerView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tvSort, "field 'tvSort'", TextView.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'ivSort'", ImageView.class);
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tvKucun, "field 'tvKucun'", TextView.class);
    target.ivKucun = Utils.findRequiredViewAsType(source, R.id.ivKucun, "field 'ivKucun'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.ivPrice, "field 'ivPrice'", ImageView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tvSale, "field 'tvSale'", TextView.class);
    target.ivSale = Utils.findRequiredViewAsType(source, R.id.ivSale, "field 'ivSale'", ImageView.class);
    target.tvType0 = Utils.findRequiredViewAsType(source, R.id.tvType0, "field 'tvType0'", TextView.class);
    // vType0, vType1 and vType2 are bound as plain View with no cast, so any view type with those
    // ids is accepted.
    target.vType0 = Utils.findRequiredView(source, R.id.vType0, "field 'vType0'");
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tvType1, "field 'tvType1'", TextView.class);
    target.vType1 = Utils.findRequiredView(source, R.id.vType1, "field 'vType1'");
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tvType2, "field 'tvType2'", TextView.class);
    target.vType2 = Utils.findRequiredView(source, R.id.vType2, "field 'vType2'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id is ivSulu, but the fragment field and the error description use ivSule;
    // renaming either side means changing both the lookup and the unbind() line.
    view = Utils.findRequiredView(source, R.id.ivSulu, "field 'ivSule' and method 'onClick'");
    target.ivSule = Utils.castView(view, R.id.ivSulu, "field 'ivSule'", ImageView.class);
    ivSuluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivSearch, ivBatch, tvCancel, the four sort rows, tvCateSort and the three type rows are
    // looked up only to attach a click listener; the fragment holds no field for them.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBatch, "method 'onClick'");
    ivBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linSort, "method 'onClick'");
    linSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linKucun, "method 'onClick'");
    linKucunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linPrice, "method 'onClick'");
    linPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linSale, "method 'onClick'");
    linSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCateSort, "method 'onClick'");
    tvCateSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType0, "method 'onClick'");
    linType0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType1, "method 'onClick'");
    linType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType2, "method 'onClick'");
    linType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases every reference this binding created, so the fragment no longer pins the old view
   * tree.
   */
  @Override
  public void unbind() {
    GoodsFragment target = this.target;
    // A second call fails fast here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even if a later line throws, a repeated unbind()
    // still reports "already cleared".
    this.target = null;

    // Each field set in the constructor is reset, so touching a view after unbind gives a
    // NullPointerException instead of acting on a detached view.
    target.relParent = null;
    target.relTop0 = null;
    target.relTop1 = null;
    target.tvOperate = null;
    target.rvCate = null;
    target.tvSort = null;
    target.ivSort = null;
    target.tvKucun = null;
    target.ivKucun = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.tvSale = null;
    target.ivSale = null;
    target.tvType0 = null;
    target.vType0 = null;
    target.tvType1 = null;
    target.vType1 = null;
    target.tvType2 = null;
    target.vType2 = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.ivMore = null;
    target.ivAdd = null;
    target.ivSule = null;

    // Removing each listener drops the anonymous class that captured the fragment, so the views
    // can no longer call onClick on it or keep it reachable.
    tvOperateView.setOnClickListener(null);
    tvOperateView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivSuluView.setOnClickListener(null);
    ivSuluView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivBatchView.setOnClickListener(null);
    ivBatchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    linSortView.setOnClickListener(null);
    linSortView = null;
    linKucunView.setOnClickListener(null);
    linKucunView = null;
    linPriceView.setOnClickListener(null);
    linPriceView = null;
    linSaleView.setOnClickListener(null);
    linSaleView = null;
    tvCateSortView.setOnClickListener(null);
    tvCateSortView = null;
    linType0View.setOnClickListener(null);
    linType0View = null;
    linType1View.setOnClickListener(null);
    linType1View = null;
    linType2View.setOnClickListener(null);
    linType2View = null;
  }
}

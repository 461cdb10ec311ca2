/*
 * Connects N8HCashierActivity to its layout. The constructor finds twenty views and stores them in
 * the activity's fields, then attaches click listeners to nine views, all routed to the activity's
 * single onViewClicked, which has to tell them apart by view id. Three views, ivBackHome, ivClear
 * and tvTouch, are both stored and clickable; the other six clickable ones are kept only here.
 * unbind reverses every step, nulling the activity's fields and removing each listener, and may be
 * called once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.n8h.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.CashierNumberKeyBoardView;
import cn.bl.mobile.buyhoostore.view.ScannerEditText;

import com.king.view.viewfinderview.ViewfinderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class N8HCashierActivity_ViewBinding implements Unbinder {
  private N8HCashierActivity target;

  /**
   * Each of these nine references is held so unbind can remove that view's listener; they are
   * separate from the activity's own fields.
   */
  private View ivBackHomeView;

  private View ivClearView;

  private View tvTouchView;

  private View ivBack2View;

  private View relCartView;

  private View tvCashView;

  private View tvCustomView;

  private View showKeyBoardIVView;

  private View showCodeIVView;

  public N8HCashierActivity_ViewBinding(N8HCashierActivity target) {
    // Looks up every view from the activity window's decor view, so setContentView must already
    // have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public N8HCashierActivity_ViewBinding(final N8HCashierActivity target, View source) {
    this.target = target;

    // vTitle is stored as a plain View with no type check, so any view type with that id is
    // accepted.
    target.vTitle = Utils.findRequiredView(source, R.id.vTitle, "field 'vTitle'");
    View view;
    // For views that are both fields and click targets, the view is found once and cast to its
    // field type with castView, which throws on a type mismatch. It is then given a listener.
    view = Utils.findRequiredView(source, R.id.ivBackHome, "field 'ivBackHome' and method 'onViewClicked'");
    target.ivBackHome = Utils.castView(view, R.id.ivBackHome, "field 'ivBackHome'", ImageView.class);
    ivBackHomeView = view;
    // DebouncingOnClickListener ignores further clicks until a runnable posted to the main thread
    // re-enables it, so a rapid double tap usually runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.relScan = Utils.findRequiredViewAsType(source, R.id.relScan, "field 'relScan'", RelativeLayout.class);
    // previewView and viewfinderView are only looked up and stored here; nothing in this class
    // starts a camera or scanner.
    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    // etSearch must be a ScannerEditText, so a plain EditText with this id in the layout would
    // fail the type check.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ScannerEditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two groups share one pattern of SmartRefreshLayout, RecyclerView and LinearLayout:
    // smartRefreshLayout, recyclerView and linEmpty here, and the goods-prefixed trio below.
    // rvCate is a separate RecyclerView.
    target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvCate, "field 'rvCate'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tvCartNum, "field 'tvCartNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTouch, "field 'tvTouch' and method 'onViewClicked'");
    target.tvTouch = Utils.castView(view, R.id.tvTouch, "field 'tvTouch'", TextView.class);
    tvTouchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.goodsSmartRefreshLayout, "field 'goodsSmartRefreshLayout'", SmartRefreshLayout.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goodsRecyclerView, "field 'goodsRecyclerView'", RecyclerView.class);
    target.goodsLinEmpty = Utils.findRequiredViewAsType(source, R.id.goodsLinEmpty, "field 'goodsLinEmpty'", LinearLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", CashierNumberKeyBoardView.class);
    // From here on the six click targets are found with findRequiredView only, never cast or
    // stored on the activity, so onViewClicked receives them just as plain View arguments.
    view = Utils.findRequiredView(source, R.id.ivBack2, "method 'onViewClicked'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relCart, "method 'onViewClicked'");
    relCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCash, "method 'onViewClicked'");
    tvCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustom, "method 'onViewClicked'");
    tvCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showKeyBoardIV, "method 'onViewClicked'");
    showKeyBoardIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showCodeIV, "method 'onViewClicked'");
    showCodeIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    N8HCashierActivity target = this.target;
    // A second call throws IllegalStateException because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled here; a field added there must also be
    // cleared here.
    target.vTitle = null;
    target.ivBackHome = null;
    target.tvTitle = null;
    target.relScan = null;
    target.previewView = null;
    target.viewfinderView = null;
    target.etSearch = null;
    target.ivClear = null;
    target.rvCate = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.tvCartNum = null;
    target.tvTotal = null;
    target.tvCount = null;
    target.tvTouch = null;
    target.goodsSmartRefreshLayout = null;
    target.goodsRecyclerView = null;
    target.goodsLinEmpty = null;
    target.keyboardView = null;

    // Removing each listener before dropping the reference stops later clicks from reaching the
    // activity through this binding's listeners.
    ivBackHomeView.setOnClickListener(null);
    ivBackHomeView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvTouchView.setOnClickListener(null);
    tvTouchView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    relCartView.setOnClickListener(null);
    relCartView = null;
    tvCashView.setOnClickListener(null);
    tvCashView = null;
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
    showKeyBoardIVView.setOnClickListener(null);
    showKeyBoardIVView = null;
    showCodeIVView.setOnClickListener(null);
    showCodeIVView = null;
  }
}

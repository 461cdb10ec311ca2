/*
 * Connects SaleStatisticsActivity to its layout. The constructor looks up each view by id under a
 * root view and stores 22 of them in the activity's fields. It also attaches debouncing click
 * listeners to 18 views, all forwarding to the activity's single onViewClicked method. Six of
 * those clickable views have no activity field and are kept only here, so their listeners can be
 * removed later. unbind reverses all of this once, nulling the activity fields and detaching every
 * listener; a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SaleStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here means the bindings were
   * already released.
   */
  private SaleStatisticsActivity target;
  /**
   * One field per clickable view, 18 in all, kept so unbind can call setOnClickListener(null) on
   * exactly the views the constructor wired, including the six the activity never stores itself.
   */
  private View viewIvClear;
  private View viewTvCate;
  private View viewTvCateChild;
  private View viewTvDay0;
  private View viewTvDay1;
  private View viewTvDay2;
  private View viewTvStartTime;
  private View viewTvEndTime;
  private View viewTvOrderType0;
  private View viewTvOrderType1;
  private View viewTvOrderType2;
  private View viewTvOrderType3;
  private View viewIvBack;
  private View viewIvScan;
  private View viewIvScreen;
  private View viewIvScreenClose;
  private View viewTvResetting;
  private View viewTvConfirm;

  /**
   * Searches from the window's decor view, so the lookups below succeed only once the activity's
   * layout is in place and contains every listed id.
   */
  public SaleStatisticsActivity_ViewBinding(SaleStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in a fixed order. findRequiredView and findRequiredViewAsType throw
   * IllegalStateException with the given description if an id is missing, and castView throws if
   * the view has the wrong class. A layout change that drops or retypes any of these ids therefore
   * fails here, not later with a null field.
   */
  public SaleStatisticsActivity_ViewBinding(SaleStatisticsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one view instance is both cast into the activity field
    // and remembered in the matching view field.
    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    // ButterKnife's DebouncingOnClickListener suppresses a rapid second click. Every listener here
    // forwards to the same onViewClicked, which has to tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This calls through the captured constructor argument, not the field, so clearing
        // this.target in unbind does not stop it; only removing the listener does.
        target.onViewClicked(v);
      }
    });
    // Plain view fields with no click handling, so only the lookup and the type check happen for
    // these.
    target.linScreen = Utils.findRequiredViewAsType(source, R.id.linScreen, "field 'linScreen'", LinearLayout.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tvScreen, "field 'tvScreen'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.linTitle = Utils.findRequiredViewAsType(source, R.id.linTitle, "field 'linTitle'", LinearLayout.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rvTitle, "field 'rvTitle'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    target.linSlidingRight = Utils.findRequiredViewAsType(source, R.id.linSlidingRight, "field 'linSlidingRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCate, "field 'tvCate' and method 'onViewClicked'");
    target.tvCate = Utils.castView(view, R.id.tvCate, "field 'tvCate'", TextView.class);
    viewTvCate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCateChild, "field 'tvCateChild' and method 'onViewClicked'");
    target.tvCateChild = Utils.castView(view, R.id.tvCateChild, "field 'tvCateChild'", TextView.class);
    viewTvCateChild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three day views, the start and end time views and the four order-type views follow the
    // same pattern. Each is both an activity field and a click source, so each is cleared twice in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvDay0, "field 'tvDay0' and method 'onViewClicked'");
    target.tvDay0 = Utils.castView(view, R.id.tvDay0, "field 'tvDay0'", TextView.class);
    viewTvDay0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDay1, "field 'tvDay1' and method 'onViewClicked'");
    target.tvDay1 = Utils.castView(view, R.id.tvDay1, "field 'tvDay1'", TextView.class);
    viewTvDay1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDay2, "field 'tvDay2' and method 'onViewClicked'");
    target.tvDay2 = Utils.castView(view, R.id.tvDay2, "field 'tvDay2'", TextView.class);
    viewTvDay2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderType0, "field 'tvOrderType0' and method 'onViewClicked'");
    target.tvOrderType0 = Utils.castView(view, R.id.tvOrderType0, "field 'tvOrderType0'", TextView.class);
    viewTvOrderType0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderType1, "field 'tvOrderType1' and method 'onViewClicked'");
    target.tvOrderType1 = Utils.castView(view, R.id.tvOrderType1, "field 'tvOrderType1'", TextView.class);
    viewTvOrderType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderType2, "field 'tvOrderType2' and method 'onViewClicked'");
    target.tvOrderType2 = Utils.castView(view, R.id.tvOrderType2, "field 'tvOrderType2'", TextView.class);
    viewTvOrderType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderType3, "field 'tvOrderType3' and method 'onViewClicked'");
    target.tvOrderType3 = Utils.castView(view, R.id.tvOrderType3, "field 'tvOrderType3'", TextView.class);
    viewTvOrderType3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the description names only the method. ivBack, ivScan, ivScreen, ivScreenClose,
    // tvResetting and tvConfirm are not activity fields, so they are found without a cast and the
    // view is kept only in this class.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScreen, "method 'onViewClicked'");
    viewIvScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScreenClose, "method 'onViewClicked'");
    viewIvScreenClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResetting, "method 'onViewClicked'");
    viewTvResetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Runs at most once and releases the activity reference held by this binding and by the views'
   * listeners.
   */
  @Override
  public void unbind() {
    SaleStatisticsActivity target = this.target;
    // The field is cleared right after this check, so a repeated unbind always reaches this
    // exception instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the 22 fields the constructor assigned; the six click-only views have no activity
    // field to clear.
    target.drawerLayout = null;
    target.etSearch = null;
    target.ivClear = null;
    target.linScreen = null;
    target.tvScreen = null;
    target.smartRefreshLayout = null;
    target.linTitle = null;
    target.rvTitle = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.linSlidingRight = null;
    target.tvCate = null;
    target.tvCateChild = null;
    target.tvDay0 = null;
    target.tvDay1 = null;
    target.tvDay2 = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvOrderType0 = null;
    target.tvOrderType1 = null;
    target.tvOrderType2 = null;
    target.tvOrderType3 = null;

    // Removing each listener drops the activity reference captured by the anonymous listeners.
    // Each view field is then nulled, so this binding holds no views either.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvCate.setOnClickListener(null);
    viewTvCate = null;
    viewTvCateChild.setOnClickListener(null);
    viewTvCateChild = null;
    viewTvDay0.setOnClickListener(null);
    viewTvDay0 = null;
    viewTvDay1.setOnClickListener(null);
    viewTvDay1 = null;
    viewTvDay2.setOnClickListener(null);
    viewTvDay2 = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTvOrderType0.setOnClickListener(null);
    viewTvOrderType0 = null;
    viewTvOrderType1.setOnClickListener(null);
    viewTvOrderType1 = null;
    viewTvOrderType2.setOnClickListener(null);
    viewTvOrderType2 = null;
    viewTvOrderType3.setOnClickListener(null);
    viewTvOrderType3 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewIvScreen.setOnClickListener(null);
    viewIvScreen = null;
    viewIvScreenClose.setOnClickListener(null);
    viewIvScreenClose = null;
    viewTvResetting.setOnClickListener(null);
    viewTvResetting = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}

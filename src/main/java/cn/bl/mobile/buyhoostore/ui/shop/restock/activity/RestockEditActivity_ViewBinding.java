/*
 * Connects a RestockEditActivity to its layout views through ButterKnife: the constructor looks up
 * each required view by id, casts it into the activity's fields and attaches a debouncing click
 * listener that forwards to the activity's onViewClicked. The clickable views are also kept in
 * private fields so that unbind can later detach their listeners. Unbind works once after binding;
 * a second call throws IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.activity;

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

public class RestockEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  private RestockEditActivity target;

  /**
   * Clickable views are stored apart from the activity's fields so their listeners can be removed
   * in unbind, including ivBack, which has no activity field.
   */
  private View viewIvRight;

  private View viewTvAdd;

  private View viewTvDel;

  private View viewTvAgain;

  private View viewTvCancel;

  private View viewTvPreview;

  private View viewIvBack;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required-view lookups throw.
   */
  public RestockEditActivity_ViewBinding(RestockEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestockEditActivity_ViewBinding(final RestockEditActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the target field, then stored and
    // given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession; every clickable view
    // routes to the one onViewClicked method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linTitle = Utils.findRequiredViewAsType(source, R.id.linTitle, "field 'linTitle'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", TextView.class);
    viewTvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAgain, "field 'tvAgain' and method 'onViewClicked'");
    target.tvAgain = Utils.castView(view, R.id.tvAgain, "field 'tvAgain'", TextView.class);
    viewTvAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPreview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tvPreview, "field 'tvPreview'", TextView.class);
    viewTvPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivBack is only wired for clicks; the activity has no field for it, so nothing is cast.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RestockEditActivity target = this.target;
    // Guards against a second unbind after target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the bound views.
    target.tvTitle = null;
    target.ivRight = null;
    target.tvAdd = null;
    target.linTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.tvDel = null;
    target.tvAgain = null;
    target.tvCancel = null;
    target.tvPreview = null;

    // Each listener holds a reference to target, so it is removed before the stored view is
    // dropped.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvDel.setOnClickListener(null);
    viewTvDel = null;
    viewTvAgain.setOnClickListener(null);
    viewTvAgain = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvPreview.setOnClickListener(null);
    viewTvPreview = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

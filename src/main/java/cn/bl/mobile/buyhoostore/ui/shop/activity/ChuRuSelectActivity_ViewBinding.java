/*
 * Wires the views of ChuRuSelectActivity's layout into that activity's fields and sends clicks
 * from fourteen views to its single onViewClicked method. The constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it on the target. Each clickable view
 * is also kept in a private field here, so unbind can later detach its listener. unbind nulls the
 * activity's view fields and removes every listener. It may run only once, because it clears the
 * stored target first and a second call then throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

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

public class ChuRuSelectActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private ChuRuSelectActivity target;

  /**
   * Clickable views are held here as well as on the target so unbind can remove their listeners;
   * ivBack has no activity field, so this is its only reference.
   */
  private View tvRightView;
  private View tvInView;
  private View tvOutView;
  private View ivInCountClearView;
  private View ivInPriceClearView;
  private View tvStartTimeView;
  private View ivStartTimeClearView;
  private View tvEndTimeView;
  private View ivEndTimeClearView;
  private View ivOutCountClearView;
  private View ivOutPriceClearView;
  private View ivRemarksClearView;
  private View linConfirmView;
  private View ivBackView;

  /**
   * Searches the whole window's decor view, so it only works after the activity has called
   * setContentView; a required id that is not there makes the lookup fail.
   */
  public ChuRuSelectActivity_ViewBinding(ChuRuSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description naming the field and method, which appears in the error if
   * the view is missing or has the wrong type.
   */
  public ChuRuSelectActivity_ViewBinding(final ChuRuSelectActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view: find it, cast it into the field, remember it
    // for unbind, then attach the listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener suppresses rapid repeat clicks. Every clickable view calls the same
    // onViewClicked, so the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout ids here (ivImgGoods, tvNameGoods, tvCodeGoods) differ from the field names they
    // fill.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImgGoods, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvNameGoods, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCodeGoods, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvIn, "field 'tvIn' and method 'onViewClicked'");
    target.tvIn = Utils.castView(view, R.id.tvIn, "field 'tvIn'", TextView.class);
    tvInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOut, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, R.id.tvOut, "field 'tvOut'", TextView.class);
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linIn = Utils.findRequiredViewAsType(source, R.id.linIn, "field 'linIn'", LinearLayout.class);
    target.rvIn = Utils.findRequiredViewAsType(source, R.id.rvIn, "field 'rvIn'", RecyclerView.class);
    target.etInCount = Utils.findRequiredViewAsType(source, R.id.etInCount, "field 'etInCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivInCountClear, "field 'ivInCountClear' and method 'onViewClicked'");
    target.ivInCountClear = Utils.castView(view, R.id.ivInCountClear, "field 'ivInCountClear'", ImageView.class);
    ivInCountClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInPrice = Utils.findRequiredViewAsType(source, R.id.etInPrice, "field 'etInPrice'", EditText.class);
    // The id is ivInPriceClear but the activity field is ivInClearPrice, so a rename must keep
    // both the field and these strings in step.
    view = Utils.findRequiredView(source, R.id.ivInPriceClear, "field 'ivInClearPrice' and method 'onViewClicked'");
    target.ivInClearPrice = Utils.castView(view, R.id.ivInPriceClear, "field 'ivInClearPrice'", ImageView.class);
    ivInPriceClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInTotal = Utils.findRequiredViewAsType(source, R.id.tvInTotal, "field 'tvInTotal'", TextView.class);
    target.linStockPrice = Utils.findRequiredViewAsType(source, R.id.linStockPrice, "field 'linStockPrice'", LinearLayout.class);
    target.tvStockPrice = Utils.findRequiredViewAsType(source, R.id.tvStockPrice, "field 'tvStockPrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // The start and end time labels and their clear icons are four separate click sources, all
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStartTimeClear, "field 'ivStartTimeClear' and method 'onViewClicked'");
    target.ivStartTimeClear = Utils.castView(view, R.id.ivStartTimeClear, "field 'ivStartTimeClear'", ImageView.class);
    ivStartTimeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEndTimeClear, "field 'ivEndTimeClear' and method 'onViewClicked'");
    target.ivEndTimeClear = Utils.castView(view, R.id.ivEndTimeClear, "field 'ivEndTimeClear'", ImageView.class);
    ivEndTimeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The out section mirrors the in section: a container, a list, count and price inputs with
    // clear icons, and a total label.
    target.linOut = Utils.findRequiredViewAsType(source, R.id.linOut, "field 'linOut'", LinearLayout.class);
    target.rvOut = Utils.findRequiredViewAsType(source, R.id.rvOut, "field 'rvOut'", RecyclerView.class);
    target.etOutCount = Utils.findRequiredViewAsType(source, R.id.etOutCount, "field 'etOutCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivOutCountClear, "field 'ivOutCountClear' and method 'onViewClicked'");
    target.ivOutCountClear = Utils.castView(view, R.id.ivOutCountClear, "field 'ivOutCountClear'", ImageView.class);
    ivOutCountClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOutPrice = Utils.findRequiredViewAsType(source, R.id.etOutPrice, "field 'etOutPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivOutPriceClear, "field 'ivOutPriceClear' and method 'onViewClicked'");
    target.ivOutPriceClear = Utils.castView(view, R.id.ivOutPriceClear, "field 'ivOutPriceClear'", ImageView.class);
    ivOutPriceClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOutTotal = Utils.findRequiredViewAsType(source, R.id.tvOutTotal, "field 'tvOutTotal'", TextView.class);
    target.linBatch = Utils.findRequiredViewAsType(source, R.id.linBatch, "field 'linBatch'", LinearLayout.class);
    target.rvBatchTitle = Utils.findRequiredViewAsType(source, R.id.rvBatchTitle, "field 'rvBatchTitle'", RecyclerView.class);
    target.rvBatch = Utils.findRequiredViewAsType(source, R.id.rvBatch, "field 'rvBatch'", RecyclerView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivRemarksClear, "field 'ivRemarksClear' and method 'onViewClicked'");
    target.ivRemarksClear = Utils.castView(view, R.id.ivRemarksClear, "field 'ivRemarksClear'", ImageView.class);
    ivRemarksClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tvImgCount, "field 'tvImgCount'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rvImg, "field 'rvImg'", RecyclerView.class);
    // The confirm row is clickable as a whole; ivConfirm and tvConfirm inside it are bound only as
    // fields.
    view = Utils.findRequiredView(source, R.id.linConfirm, "field 'linConfirm' and method 'onViewClicked'");
    target.linConfirm = Utils.castView(view, R.id.linConfirm, "field 'linConfirm'", LinearLayout.class);
    linConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivConfirm = Utils.findRequiredViewAsType(source, R.id.ivConfirm, "field 'ivConfirm'", ImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    // Only a click handler is bound for ivBack; no field on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChuRuSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a second unbind is rejected by the check above, even if it
    // is called while this one is still running.
    this.target = null;

    // ivBack is absent from this list because it was never assigned to an activity field.
    target.tvTitle = null;
    target.tvRight = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvIn = null;
    target.tvOut = null;
    target.linIn = null;
    target.rvIn = null;
    target.etInCount = null;
    target.ivInCountClear = null;
    target.etInPrice = null;
    target.ivInClearPrice = null;
    target.tvInTotal = null;
    target.linStockPrice = null;
    target.tvStockPrice = null;
    target.tvDate = null;
    target.tvStartTime = null;
    target.ivStartTimeClear = null;
    target.tvEndTime = null;
    target.ivEndTimeClear = null;
    target.linOut = null;
    target.rvOut = null;
    target.etOutCount = null;
    target.ivOutCountClear = null;
    target.etOutPrice = null;
    target.ivOutPriceClear = null;
    target.tvOutTotal = null;
    target.linBatch = null;
    target.rvBatchTitle = null;
    target.rvBatch = null;
    target.etRemarks = null;
    target.ivRemarksClear = null;
    target.tvImgCount = null;
    target.rvImg = null;
    target.linConfirm = null;
    target.ivConfirm = null;
    target.tvConfirm = null;

    // Each anonymous listener captures the target activity, so removing the listeners also drops
    // those references from the views.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvInView.setOnClickListener(null);
    tvInView = null;
    tvOutView.setOnClickListener(null);
    tvOutView = null;
    ivInCountClearView.setOnClickListener(null);
    ivInCountClearView = null;
    ivInPriceClearView.setOnClickListener(null);
    ivInPriceClearView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    ivStartTimeClearView.setOnClickListener(null);
    ivStartTimeClearView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivEndTimeClearView.setOnClickListener(null);
    ivEndTimeClearView = null;
    ivOutCountClearView.setOnClickListener(null);
    ivOutCountClearView = null;
    ivOutPriceClearView.setOnClickListener(null);
    ivOutPriceClearView = null;
    ivRemarksClearView.setOnClickListener(null);
    ivRemarksClearView = null;
    linConfirmView.setOnClickListener(null);
    linConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

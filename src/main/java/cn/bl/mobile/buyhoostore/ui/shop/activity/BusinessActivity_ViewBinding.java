/*
 * Connects a BusinessActivity to the views of its window. The constructor looks up each required
 * view by id and stores it in the matching field of the activity. For the twelve period selectors
 * and the back button, it also attaches a click handler that forwards to the activity's
 * onViewClicked. Views that carry a handler are also kept in this object's own fields, so unbind
 * can detach their listeners later. Calls must go in order: construct once after the activity's
 * content is in its window, then unbind at most once, since a second unbind throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.PipeChartView;

import com.beiing.leafchart.OutsideLineChart;
import com.github.mikephil.charting.charts.CombinedChart;

public class BusinessActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. Set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private BusinessActivity target;

  /**
   * Each ...ClickView field holds a view that got a click listener, so unbind can still reach and
   * detach it after the activity's own fields are cleared.
   */
  private View tvDay0ClickView;

  private View tvWeek0ClickView;

  private View tvMonth0ClickView;

  private View tvDay1ClickView;

  private View tvWeek1ClickView;

  private View tvMonth1ClickView;

  private View tvDay2ClickView;

  private View tvWeek2ClickView;

  private View tvMonth2ClickView;

  private View tvDay3ClickView;

  private View tvWeek3ClickView;

  private View tvMonth3ClickView;

  /**
   * The back button has no field on the activity, so this is the only reference to it.
   */
  private View ivBackClickView;

  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // Searches the whole window's decor view, so the ids resolve only if the activity's layout is
    // already set; a missing id makes the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: found once as a plain View,
    // then cast for the field and kept for unbinding.
    View view;
    // The quoted text only names the binding in the exception raised when the id is missing or the
    // view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDay0, "field 'tvDay0' and method 'onViewClicked'");
    target.tvDay0 = Utils.castView(view, R.id.tvDay0, "field 'tvDay0'", TextView.class);
    tvDay0ClickView = view;
    // Debounced listener: a second click arriving before the main thread re-enables clicks is
    // dropped, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve selectors and the back button share this one handler, so the activity must
        // branch on v's id to know which period or row was chosen.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeek0, "field 'tvWeek0' and method 'onViewClicked'");
    target.tvWeek0 = Utils.castView(view, R.id.tvWeek0, "field 'tvWeek0'", TextView.class);
    tvWeek0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonth0, "field 'tvMonth0' and method 'onViewClicked'");
    target.tvMonth0 = Utils.castView(view, R.id.tvMonth0, "field 'tvMonth0'", TextView.class);
    tvMonth0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only text views bound without listeners, so unbind only clears their fields.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvCountPre = Utils.findRequiredViewAsType(source, R.id.tvCountPre, "field 'tvCountPre'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tvSale, "field 'tvSale'", TextView.class);
    target.tvSalePre = Utils.findRequiredViewAsType(source, R.id.tvSalePre, "field 'tvSalePre'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvUnitPrice, "field 'tvUnitPrice'", TextView.class);
    target.tvUnitPricePre = Utils.findRequiredViewAsType(source, R.id.tvUnitPricePre, "field 'tvUnitPricePre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDay1, "field 'tvDay1' and method 'onViewClicked'");
    target.tvDay1 = Utils.castView(view, R.id.tvDay1, "field 'tvDay1'", TextView.class);
    tvDay1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeek1, "field 'tvWeek1' and method 'onViewClicked'");
    target.tvWeek1 = Utils.castView(view, R.id.tvWeek1, "field 'tvWeek1'", TextView.class);
    tvWeek1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonth1, "field 'tvMonth1' and method 'onViewClicked'");
    target.tvMonth1 = Utils.castView(view, R.id.tvMonth1, "field 'tvMonth1'", TextView.class);
    tvMonth1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound by type: if the view with this id is of another class, the cast fails here at
    // construction rather than later in the activity.
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PipeChartView.class);
    target.rvColor = Utils.findRequiredViewAsType(source, R.id.rvColor, "field 'rvColor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDay2, "field 'tvDay2' and method 'onViewClicked'");
    target.tvDay2 = Utils.castView(view, R.id.tvDay2, "field 'tvDay2'", TextView.class);
    tvDay2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeek2, "field 'tvWeek2' and method 'onViewClicked'");
    target.tvWeek2 = Utils.castView(view, R.id.tvWeek2, "field 'tvWeek2'", TextView.class);
    tvWeek2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonth2, "field 'tvMonth2' and method 'onViewClicked'");
    target.tvMonth2 = Utils.castView(view, R.id.tvMonth2, "field 'tvMonth2'", TextView.class);
    tvMonth2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view with id outside_linechart must be an OutsideLineChart and combineChart a
    // CombinedChart; these charts come from two different libraries.
    target.outsideLineChart = Utils.findRequiredViewAsType(source, R.id.outside_linechart, "field 'outsideLineChart'", OutsideLineChart.class);
    target.combineChart = Utils.findRequiredViewAsType(source, R.id.combineChart, "field 'combineChart'", CombinedChart.class);
    view = Utils.findRequiredView(source, R.id.tvDay3, "field 'tvDay3' and method 'onViewClicked'");
    target.tvDay3 = Utils.castView(view, R.id.tvDay3, "field 'tvDay3'", TextView.class);
    tvDay3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeek3, "field 'tvWeek3' and method 'onViewClicked'");
    target.tvWeek3 = Utils.castView(view, R.id.tvWeek3, "field 'tvWeek3'", TextView.class);
    tvWeek3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonth3, "field 'tvMonth3' and method 'onViewClicked'");
    target.tvMonth3 = Utils.castView(view, R.id.tvMonth3, "field 'tvMonth3'", TextView.class);
    tvMonth3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rvTop, "field 'rvTop'", RecyclerView.class);
    // Bound for its click only, because the activity keeps no field for the back button.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessActivity target = this.target;
    // Guards against a second unbind. Target is cleared on the first call, so calling again throws
    // a clear exception instead of failing on the already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    // Dropping the activity's view references lets the views be collected while the activity
    // object lives on; any later use of these fields in the activity sees null.
    target.tvTitle = null;
    target.tvDay0 = null;
    target.tvWeek0 = null;
    target.tvMonth0 = null;
    target.tvCount = null;
    target.tvCountPre = null;
    target.tvSale = null;
    target.tvSalePre = null;
    target.tvUnitPrice = null;
    target.tvUnitPricePre = null;
    target.tvDay1 = null;
    target.tvWeek1 = null;
    target.tvMonth1 = null;
    target.mPieChart = null;
    target.rvColor = null;
    target.tvDay2 = null;
    target.tvWeek2 = null;
    target.tvMonth2 = null;
    target.outsideLineChart = null;
    target.combineChart = null;
    target.tvDay3 = null;
    target.tvWeek3 = null;
    target.tvMonth3 = null;
    target.rvTop = null;

    // Removing each listener breaks the path from the view back to target through the anonymous
    // handler, and nulling the field drops this object's hold on the view.
    tvDay0ClickView.setOnClickListener(null);
    tvDay0ClickView = null;
    tvWeek0ClickView.setOnClickListener(null);
    tvWeek0ClickView = null;
    tvMonth0ClickView.setOnClickListener(null);
    tvMonth0ClickView = null;
    tvDay1ClickView.setOnClickListener(null);
    tvDay1ClickView = null;
    tvWeek1ClickView.setOnClickListener(null);
    tvWeek1ClickView = null;
    tvMonth1ClickView.setOnClickListener(null);
    tvMonth1ClickView = null;
    tvDay2ClickView.setOnClickListener(null);
    tvDay2ClickView = null;
    tvWeek2ClickView.setOnClickListener(null);
    tvWeek2ClickView = null;
    tvMonth2ClickView.setOnClickListener(null);
    tvMonth2ClickView = null;
    tvDay3ClickView.setOnClickListener(null);
    tvDay3ClickView = null;
    tvWeek3ClickView.setOnClickListener(null);
    tvWeek3ClickView = null;
    tvMonth3ClickView.setOnClickListener(null);
    tvMonth3ClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}

/*
 * Connects AggregationApplyFragment01 to its inflated layout. The constructor looks up each view
 * by id under source and stores it in the fragment's matching field. It also routes taps on three
 * card areas, plus the next and previous buttons, to the fragment's onViewClicked. unbind reverses
 * this and may be called only once per binding. The views that take clicks are also kept here, so
 * unbind can still detach their listeners after the fragment's fields are cleared.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class AggregationApplyFragment01_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AggregationApplyFragment01 target;

  /**
   * Click-bearing views are held privately so their listeners can be removed in unbind; tvPrevious
   * has no fragment field, so this is its only reference.
   */
  private View linBg0View;
  private View linBg1View;
  private View linBg2View;
  private View tvNextView;
  private View tvPreviousView;

  /**
   * source must be the root view containing every id below; a missing id or a view of the wrong
   * class makes the lookup throw, so the layout and the fragment's fields must change together.
   */
  public AggregationApplyFragment01_ViewBinding(final AggregationApplyFragment01 target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linBg0, "field 'linBg0' and method 'onViewClicked'");
    target.linBg0 = Utils.castView(view, R.id.linBg0, "field 'linBg0'", LinearLayout.class);
    linBg0View = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap starts only one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg0 = Utils.findRequiredViewAsType(source, R.id.ivBg0, "field 'ivBg0'", ImageView.class);
    target.ivImg0 = Utils.findRequiredViewAsType(source, R.id.ivImg0, "field 'ivImg0'", ImageView.class);
    target.ivCamera0 = Utils.findRequiredViewAsType(source, R.id.ivCamera0, "field 'ivCamera0'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linBg1, "field 'linBg1' and method 'onViewClicked'");
    target.linBg1 = Utils.castView(view, R.id.linBg1, "field 'linBg1'", LinearLayout.class);
    linBg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.ivBg1, "field 'ivBg1'", ImageView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
    target.ivCamera1 = Utils.findRequiredViewAsType(source, R.id.ivCamera1, "field 'ivCamera1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linBg2, "field 'linBg2' and method 'onViewClicked'");
    target.linBg2 = Utils.castView(view, R.id.linBg2, "field 'linBg2'", LinearLayout.class);
    linBg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.ivBg2, "field 'ivBg2'", ImageView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.ivImg2, "field 'ivImg2'", ImageView.class);
    target.ivCamera2 = Utils.findRequiredViewAsType(source, R.id.ivCamera2, "field 'ivCamera2'", ImageView.class);
    target.etIdcard_name = Utils.findRequiredViewAsType(source, R.id.etIdcard_name, "field 'etIdcard_name'", EditText.class);
    target.etIdcard_code = Utils.findRequiredViewAsType(source, R.id.etIdcard_code, "field 'etIdcard_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is wired here; the fragment keeps no field for the previous button.
    view = Utils.findRequiredView(source, R.id.tvPrevious, "method 'onViewClicked'");
    tvPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the field assignments below still reach
    // the fragment.
    AggregationApplyFragment01 target = this.target;
    // A second call finds target null and throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linBg0 = null;
    target.ivBg0 = null;
    target.ivImg0 = null;
    target.ivCamera0 = null;
    target.linBg1 = null;
    target.ivBg1 = null;
    target.ivImg1 = null;
    target.ivCamera1 = null;
    target.linBg2 = null;
    target.ivBg2 = null;
    target.ivImg2 = null;
    target.ivCamera2 = null;
    target.etIdcard_name = null;
    target.etIdcard_code = null;
    target.tvNext = null;

    // The listeners are detached as well, because each anonymous listener holds the fragment and
    // would otherwise keep it reachable from the views.
    linBg0View.setOnClickListener(null);
    linBg0View = null;
    linBg1View.setOnClickListener(null);
    linBg1View = null;
    linBg2View.setOnClickListener(null);
    linBg2View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
  }
}

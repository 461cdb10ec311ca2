/*
 * Wires the fragment's five photo slots (each a clickable container plus background, image and
 * camera image views), four ID text fields and the next and previous buttons to the fragment, and
 * sends every click to the fragment's onViewClicked. The constructor finds each view by id under
 * the source view, casts it to the widget type of the matching field, and keeps each clickable
 * view in a field of its own. unbind later uses those kept views to remove the listeners, after
 * nulling the fragment's view fields. Binding is good for one unbind only: a second call throws
 * IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.aggregation.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class AggregationApplyFragment11_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AggregationApplyFragment11 target;

  /**
   * Clickable views are kept here so unbind can detach their listeners; tvPrevious has no fragment
   * field, so this is the only reference to it.
   */
  private View linBg0View;
  private View linBg1View;
  private View linBg2View;
  private View linBg3View;
  private View linBg4View;
  private View tvNextView;
  private View tvPreviousView;

  public AggregationApplyFragment11_ViewBinding(
      final AggregationApplyFragment11 target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view before it is stored in its own field.
    View view;
    // If the layout has no linBg0, findRequiredView throws, and the message names this field and
    // method.
    view = Utils.findRequiredView(source, R.id.linBg0, "field 'linBg0' and method 'onViewClicked'");
    target.linBg0 = Utils.castView(view, R.id.linBg0, "field 'linBg0'", LinearLayout.class);
    linBg0View = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The background, image and camera views of a slot only get fields; they get no listener, so
    // unbind only nulls them.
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
    // Slots 3 and 4 repeat the slot 0 steps with their own ids; a new slot needs the same find,
    // cast, keep and listener steps, plus matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.linBg3, "field 'linBg3' and method 'onViewClicked'");
    target.linBg3 = Utils.castView(view, R.id.linBg3, "field 'linBg3'", LinearLayout.class);
    linBg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg3 = Utils.findRequiredViewAsType(source, R.id.ivBg3, "field 'ivBg3'", ImageView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.ivImg3, "field 'ivImg3'", ImageView.class);
    target.ivCamera3 = Utils.findRequiredViewAsType(source, R.id.ivCamera3, "field 'ivCamera3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linBg4, "field 'linBg4' and method 'onViewClicked'");
    target.linBg4 = Utils.castView(view, R.id.linBg4, "field 'linBg4'", LinearLayout.class);
    linBg4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg4 = Utils.findRequiredViewAsType(source, R.id.ivBg4, "field 'ivBg4'", ImageView.class);
    target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.ivImg4, "field 'ivImg4'", ImageView.class);
    target.ivCamera4 = Utils.findRequiredViewAsType(source, R.id.ivCamera4, "field 'ivCamera4'", ImageView.class);
    // Two name and number pairs: the plain ids and the ones ending in 1.
    target.etIdcard_name = Utils.findRequiredViewAsType(source, R.id.etIdcard_name, "field 'etIdcard_name'", EditText.class);
    target.etIdcard_code = Utils.findRequiredViewAsType(source, R.id.etIdcard_code, "field 'etIdcard_code'", EditText.class);
    target.etIdcard_name1 = Utils.findRequiredViewAsType(source, R.id.etIdcard_name1, "field 'etIdcard_name1'", EditText.class);
    target.etIdcard_code1 = Utils.findRequiredViewAsType(source, R.id.etIdcard_code1, "field 'etIdcard_code1'", EditText.class);
    // tvNext is both a field and a click target, so it is kept in tvNextView as well.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPrevious is bound for its click only, so the lookup message names just the method.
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
    // A local copy keeps the fragment reachable after the field is cleared, so its views can still
    // be nulled.
    AggregationApplyFragment11 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding views after its layout is
    // gone.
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
    target.linBg3 = null;
    target.ivBg3 = null;
    target.ivImg3 = null;
    target.ivCamera3 = null;
    target.linBg4 = null;
    target.ivBg4 = null;
    target.ivImg4 = null;
    target.ivCamera4 = null;
    target.etIdcard_name = null;
    target.etIdcard_code = null;
    target.etIdcard_name1 = null;
    target.etIdcard_code1 = null;
    target.tvNext = null;

    // Removing each listener drops the anonymous listener and its reference to the fragment; the
    // kept views are then nulled as well.
    linBg0View.setOnClickListener(null);
    linBg0View = null;
    linBg1View.setOnClickListener(null);
    linBg1View = null;
    linBg2View.setOnClickListener(null);
    linBg2View = null;
    linBg3View.setOnClickListener(null);
    linBg3View = null;
    linBg4View.setOnClickListener(null);
    linBg4View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
  }
}

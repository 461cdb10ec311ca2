/*
 * Binds an AggregationApplyFragment11 to its layout. The constructor looks up its views under the
 * given root view: five clickable LinearLayout rows, each followed by three ImageViews, then four
 * EditTexts and the next and previous TextViews. It writes them into the fragment's fields and
 * sends clicks on the five rows, next and previous to the fragment's single onViewClicked method.
 * The seven clickable views are also kept in this object's own fields so unbind can later detach
 * their listeners. Construction and unbind are a one-shot pair: after unbind the fragment's view
 * fields are null, and a second unbind throws.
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

public class AggregationApplyFragment11_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AggregationApplyFragment11 target;

  /**
   * Views that carry click listeners are held here because unbind nulls the fragment's fields
   * before it removes listeners, and tvPrevious has no fragment field at all.
   */
  private View clickLinBg0;

  private View clickLinBg1;

  private View clickLinBg2;

  private View clickLinBg3;

  private View clickLinBg4;

  private View clickTvNext;

  private View clickTvPrevious;

  /**
   * There is no single-argument form here, so the caller supplies source, the root of the inflated
   * layout. Every lookup is made under it, and a missing id or wrong view type makes the lookup
   * throw IllegalStateException quoting the description string.
   */
  public AggregationApplyFragment11_ViewBinding(final AggregationApplyFragment11 target,
      View source) {
    this.target = target;

    View view;
    // The untyped lookup is followed by castView because the same view is needed both as the
    // fragment's LinearLayout field and as the plain View that keeps the listener.
    view = Utils.findRequiredView(source, R.id.linBg0, "field 'linBg0' and method 'onViewClicked'");
    target.linBg0 = Utils.castView(view, R.id.linBg0, "field 'linBg0'", LinearLayout.class);
    clickLinBg0 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them after
    // the current one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven click sources reach the same method, which must tell them apart by the view it
        // is passed, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Image views are display-only: they are found by type with no listener, so unbind only has to
    // null them.
    target.ivBg0 = Utils.findRequiredViewAsType(source, R.id.ivBg0, "field 'ivBg0'", ImageView.class);
    target.ivImg0 = Utils.findRequiredViewAsType(source, R.id.ivImg0, "field 'ivImg0'", ImageView.class);
    target.ivCamera0 = Utils.findRequiredViewAsType(source, R.id.ivCamera0, "field 'ivCamera0'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linBg1, "field 'linBg1' and method 'onViewClicked'");
    target.linBg1 = Utils.castView(view, R.id.linBg1, "field 'linBg1'", LinearLayout.class);
    clickLinBg1 = view;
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
    clickLinBg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.ivBg2, "field 'ivBg2'", ImageView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.ivImg2, "field 'ivImg2'", ImageView.class);
    target.ivCamera2 = Utils.findRequiredViewAsType(source, R.id.ivCamera2, "field 'ivCamera2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linBg3, "field 'linBg3' and method 'onViewClicked'");
    target.linBg3 = Utils.castView(view, R.id.linBg3, "field 'linBg3'", LinearLayout.class);
    clickLinBg3 = view;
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
    clickLinBg4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg4 = Utils.findRequiredViewAsType(source, R.id.ivBg4, "field 'ivBg4'", ImageView.class);
    target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.ivImg4, "field 'ivImg4'", ImageView.class);
    target.ivCamera4 = Utils.findRequiredViewAsType(source, R.id.ivCamera4, "field 'ivCamera4'", ImageView.class);
    // These inputs get no listeners; reading or checking their text is left to the fragment.
    target.etIdcard_name = Utils.findRequiredViewAsType(source, R.id.etIdcard_name, "field 'etIdcard_name'", EditText.class);
    target.etIdcard_code = Utils.findRequiredViewAsType(source, R.id.etIdcard_code, "field 'etIdcard_code'", EditText.class);
    target.etIdcard_name1 = Utils.findRequiredViewAsType(source, R.id.etIdcard_name1, "field 'etIdcard_name1'", EditText.class);
    target.etIdcard_code1 = Utils.findRequiredViewAsType(source, R.id.etIdcard_code1, "field 'etIdcard_code1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    clickTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPrevious is wired only for clicks, so clickTvPrevious is the one reference this binding
    // keeps to it.
    view = Utils.findRequiredView(source, R.id.tvPrevious, "method 'onViewClicked'");
    clickTvPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AggregationApplyFragment11 target = this.target;
    // On a second call target is already null, so this throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as unbound even if a later step fails.
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment object
    // itself lives on; any fragment code touching them after this sees null.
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

    // Each listener references the fragment, so it is removed from its view and then the view
    // reference is dropped.
    clickLinBg0.setOnClickListener(null);
    clickLinBg0 = null;
    clickLinBg1.setOnClickListener(null);
    clickLinBg1 = null;
    clickLinBg2.setOnClickListener(null);
    clickLinBg2 = null;
    clickLinBg3.setOnClickListener(null);
    clickLinBg3 = null;
    clickLinBg4.setOnClickListener(null);
    clickLinBg4 = null;
    clickTvNext.setOnClickListener(null);
    clickTvNext = null;
    clickTvPrevious.setOnClickListener(null);
    clickTvPrevious = null;
  }
}

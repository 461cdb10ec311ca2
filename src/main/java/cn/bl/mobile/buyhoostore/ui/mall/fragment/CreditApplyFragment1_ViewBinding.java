/*
 * Connects CreditApplyFragment1's annotated view fields and its onViewClicked handler to the views
 * of a source layout, and undoes this in unbind. The constructor looks up each required view by
 * id, assigns the ten view fields and gives five clickable views a debounced listener that calls
 * onViewClicked. It keeps those five views so that unbind can detach their listeners. After
 * unbind, target is null, and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CreditApplyFragment1_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  private CreditApplyFragment1 target;

  /**
   * Kept only so that unbind can remove the listener; the same holds for the other view fields
   * below.
   */
  private View viewTvNext;

  private View viewLinBg0;

  private View viewLinBg1;

  private View viewLinBg2;

  private View viewTvPrevious;

  public CreditApplyFragment1_ViewBinding(final CreditApplyFragment1 target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view is not an ImageView; the quoted text
    // names the field in that error.
    target.ivBg0 = Utils.findRequiredViewAsType(source, R.id.ivBg0, "field 'ivBg0'", ImageView.class);
    target.ivImg0 = Utils.findRequiredViewAsType(source, R.id.ivImg0, "field 'ivImg0'", ImageView.class);
    target.ivCamera0 = Utils.findRequiredViewAsType(source, R.id.ivCamera0, "field 'ivCamera0'", ImageView.class);
    target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.ivBg1, "field 'ivBg1'", ImageView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
    target.ivCamera1 = Utils.findRequiredViewAsType(source, R.id.ivCamera1, "field 'ivCamera1'", ImageView.class);
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.ivBg2, "field 'ivBg2'", ImageView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.ivImg2, "field 'ivImg2'", ImageView.class);
    target.ivCamera2 = Utils.findRequiredViewAsType(source, R.id.ivCamera2, "field 'ivCamera2'", ImageView.class);
    // tvNext is both a field and a click target, so it is found once, then cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    // The debouncing listener keeps a rapid double tap from firing onViewClicked twice, for
    // example opening two picker dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The slot containers are click targets only and have no field, so they are kept just in these
    // locals for unbind.
    view = Utils.findRequiredView(source, R.id.linBg0, "method 'onViewClicked'");
    viewLinBg0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linBg1, "method 'onViewClicked'");
    viewLinBg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linBg2, "method 'onViewClicked'");
    viewLinBg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrevious, "method 'onViewClicked'");
    viewTvPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreditApplyFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call fails at the check above.
    this.target = null;

    // Dropping the view references lets the fragment outlive its view without holding it.
    target.ivBg0 = null;
    target.ivImg0 = null;
    target.ivCamera0 = null;
    target.ivBg1 = null;
    target.ivImg1 = null;
    target.ivCamera1 = null;
    target.ivBg2 = null;
    target.ivImg2 = null;
    target.ivCamera2 = null;
    target.tvNext = null;

    // Detaching the listeners breaks the link from each view back to the fragment.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewLinBg0.setOnClickListener(null);
    viewLinBg0 = null;
    viewLinBg1.setOnClickListener(null);
    viewLinBg1 = null;
    viewLinBg2.setOnClickListener(null);
    viewLinBg2 = null;
    viewTvPrevious.setOnClickListener(null);
    viewTvPrevious = null;
  }
}

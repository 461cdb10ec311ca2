/*
 * Connects ApplyStateActivity to its layout. It looks up each annotated view by id, assigns it to
 * the matching field, and routes taps on the back button and the three document rows to the
 * activity's onClick. The constructor does all the wiring at once. unbind undoes it, nulling the
 * fields and detaching the four listeners so the activity no longer holds views or receives taps.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class ApplyStateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses null to detect a second call.
   */
  private ApplyStateActivity target;

  /**
   * Click-only views are kept here so unbind can remove their listeners; the activity has no field
   * for them.
   */
  private View viewIvBack;

  private View viewLlFile1;

  private View viewLlFile2;

  private View viewLlFile3;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public ApplyStateActivity_ViewBinding(ApplyStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyStateActivity_ViewBinding(final ApplyStateActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'tvP'", TextView.class);
    target.llP = Utils.findRequiredViewAsType(source, R.id.ll_p, "field 'llP'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.llWork = Utils.findRequiredViewAsType(source, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    viewIvBack = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous click's
    // re-enable step has run on the main thread, so a fast double tap reaches onClick once.
    viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewLlFile1 = Utils.findRequiredView(source, R.id.ll_file1, "method 'onClick'");
    viewLlFile1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewLlFile2 = Utils.findRequiredView(source, R.id.ll_file2, "method 'onClick'");
    viewLlFile2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewLlFile3 = Utils.findRequiredView(source, R.id.ll_file3, "method 'onClick'");
    viewLlFile3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyStateActivity target = this.target;
    // Unbinding twice throws; target is cleared first so this check holds for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.llName = null;
    target.tvP = null;
    target.llP = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvWork = null;
    target.llWork = null;

    // Listeners are detached so these views stop calling into the activity after unbind.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlFile1.setOnClickListener(null);
    viewLlFile1 = null;
    viewLlFile2.setOnClickListener(null);
    viewLlFile2 = null;
    viewLlFile3.setOnClickListener(null);
    viewLlFile3 = null;
  }
}

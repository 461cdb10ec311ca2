/*
 * Wires the printer add-or-edit screen to its layout with ButterKnife. The constructor looks up
 * each view by ID, stores the typed view in the activity's field, and gives eight clickable views
 * a debouncing listener. Every one of those listeners forwards the tapped view to the same
 * onViewClicked, so the activity tells the taps apart by view. The raw clickable views are also
 * kept here, so that unbind can detach their listeners later. unbind must run only once, after
 * which the activity's view fields are null.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class PrinterAddActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null to mark the binding as spent.
   */
  private PrinterAddActivity target;

  /**
   * Untyped copies of each clickable view, kept only so unbind can remove their listeners,
   * including views the activity has no field for.
   */
  private View tvType0View;
  private View tvType1View;
  private View ivEnableView;
  private View tvDelView;
  private View tvConfirmView;
  private View ivBackView;
  private View ivScanView;
  private View tvAddGroupView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set, or the
   * required lookups below fail.
   */
  public PrinterAddActivity_ViewBinding(PrinterAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrinterAddActivity_ViewBinding(final PrinterAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is missing from the layout or the view has a
    // different class, and the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.etNo, "field 'etNo'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    // Clickable views are found untyped first, then cast for the field, so the same untyped
    // reference can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.tvType0, "field 'tvType0' and method 'onViewClicked'");
    target.tvType0 = Utils.castView(view, R.id.tvType0, "field 'tvType0'", TextView.class);
    tvType0View = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a type
    // option does not call the handler twice in a row.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType1, "field 'tvType1' and method 'onViewClicked'");
    target.tvType1 = Utils.castView(view, R.id.tvType1, "field 'tvType1'", TextView.class);
    tvType1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCount = Utils.findRequiredViewAsType(source, R.id.etCount, "field 'etCount'", EditText.class);
    target.linCate = Utils.findRequiredViewAsType(source, R.id.linCate, "field 'linCate'", LinearLayout.class);
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rvGroup, "field 'rvGroup'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivEnable, "field 'ivEnable' and method 'onViewClicked'");
    target.ivEnable = Utils.castView(view, R.id.ivEnable, "field 'ivEnable'", ImageView.class);
    ivEnableView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back, scan and add-group have listeners but no field in the activity, so only the stored
    // view reference tracks them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddGroup, "method 'onViewClicked'");
    tvAddGroupView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrinterAddActivity target = this.target;
    // A second unbind fails fast here rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop referencing views after teardown; any later use of
    // these fields in the activity will throw a NullPointerException.
    target.tvTitle = null;
    target.etNo = null;
    target.etName = null;
    target.tvType0 = null;
    target.tvType1 = null;
    target.etCount = null;
    target.linCate = null;
    target.rvGroup = null;
    target.ivEnable = null;
    target.tvDel = null;
    target.tvConfirm = null;

    // Each anonymous listener captures the final target, so removing the listeners breaks the path
    // from the views back to the activity.
    tvType0View.setOnClickListener(null);
    tvType0View = null;
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    ivEnableView.setOnClickListener(null);
    ivEnableView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    tvAddGroupView.setOnClickListener(null);
    tvAddGroupView = null;
  }
}

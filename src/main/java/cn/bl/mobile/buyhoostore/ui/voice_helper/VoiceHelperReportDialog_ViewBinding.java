/*
 * Connects the report dialog to its views. The two-argument constructor looks up the required text
 * field into etContent and gives the close and confirm views debounced click listeners that both
 * forward to onViewClicked. unbind reverses this once, clearing the target, the field and both
 * listeners; a second call throws because target is already null.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class VoiceHelperReportDialog_ViewBinding implements Unbinder {
  private VoiceHelperReportDialog target;

  private View ivDialogCloseView;

  private View tvDialogConfirmView;

  public VoiceHelperReportDialog_ViewBinding(VoiceHelperReportDialog target) {
    // The single-argument form searches the dialog window's decor view, so the content view must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceHelperReportDialog_ViewBinding(final VoiceHelperReportDialog target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.etDialogContent, "field 'etContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    ivDialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    tvDialogConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceHelperReportDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any later unbind call reaches the exception above.
    this.target = null;

    target.etContent = null;

    ivDialogCloseView.setOnClickListener(null);
    ivDialogCloseView = null;
    tvDialogConfirmView.setOnClickListener(null);
    tvDialogConfirmView = null;
  }
}

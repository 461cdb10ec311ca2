/*
 * Connects a VoiceHelperDialog to its layout. The constructor looks up every view by id, casts it,
 * stores it in the dialog's fields, and wires eight clickable views to the dialog's single
 * onViewClicked handler. unbind reverses this by nulling the dialog fields and clearing the click
 * listeners, so the views stop being reachable through the dialog. A binding must be created after
 * the dialog's content view is set, because each lookup is required and fails when an id is not
 * found, and unbind may run only once per binding.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VoiceHelperDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private VoiceHelperDialog target;

  /**
   * Views with click listeners are kept here, apart from the dialog fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View ivCloseView;

  private View ivInfoView;

  private View tvAddView;

  private View ivChangeView;

  private View ivSendView;

  private View ivStopView;

  private View ivCloseListView;

  private View linIconView;

  public VoiceHelperDialog_ViewBinding(VoiceHelperDialog target) {
    // With no source given, lookups start from the dialog window's decor view, which contains the
    // whole dialog layout.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceHelperDialog_ViewBinding(final VoiceHelperDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the field when the id is absent or
    // the view has the wrong type. A layout missing any of these ids therefore fails here, not
    // later with a null field.
    target.linInfo = Utils.findRequiredViewAsType(source, R.id.linInfo, "field 'linInfo'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // A clickable view takes two steps: it is found once, then cast for the field. This keeps the
    // uncast view for listener cleanup.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores further clicks until a re-enable it posts to the main thread
    // has run, so a quick double tap calls onViewClicked once. Every handler passes the clicked
    // view, and onViewClicked tells them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linRecommend = Utils.findRequiredViewAsType(source, R.id.linRecommend, "field 'linRecommend'", LinearLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
    target.relInfo = Utils.findRequiredViewAsType(source, R.id.relInfo, "field 'relInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivInfo, "field 'ivInfo' and method 'onViewClicked'");
    target.ivInfo = Utils.castView(view, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    ivInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rvInfo, "field 'rvInfo'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvHold = Utils.findRequiredViewAsType(source, R.id.tvHold, "field 'tvHold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChange, "field 'ivChange' and method 'onViewClicked'");
    target.ivChange = Utils.castView(view, R.id.ivChange, "field 'ivChange'", ImageView.class);
    ivChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'onViewClicked'");
    target.ivSend = Utils.castView(view, R.id.ivSend, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStop, "field 'ivStop' and method 'onViewClicked'");
    target.ivStop = Utils.castView(view, R.id.ivStop, "field 'ivStop'", ImageView.class);
    ivStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linTalking = Utils.findRequiredViewAsType(source, R.id.linTalking, "field 'linTalking'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.ivVoiceAnim = Utils.findRequiredViewAsType(source, R.id.ivVoiceAnim, "field 'ivVoiceAnim'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.ivVoice, "field 'ivVoice'", ImageButton.class);
    target.linList = Utils.findRequiredViewAsType(source, R.id.linList, "field 'linList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivCloseList, "field 'ivCloseList' and method 'onViewClicked'");
    target.ivCloseList = Utils.castView(view, R.id.ivCloseList, "field 'ivCloseList'", ImageView.class);
    ivCloseListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srlList = Utils.findRequiredViewAsType(source, R.id.srlList, "field 'srlList'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.linEmptyList = Utils.findRequiredViewAsType(source, R.id.linEmptyList, "field 'linEmptyList'", LinearLayout.class);
    // linIcon has no dialog field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.linIcon, "method 'onViewClicked'");
    linIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceHelperDialog target = this.target;
    // A second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the guard above.
    this.target = null;

    target.linInfo = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.linRecommend = null;
    target.rvRecommend = null;
    target.relInfo = null;
    target.ivInfo = null;
    target.rvInfo = null;
    target.etContent = null;
    target.tvHold = null;
    target.tvAdd = null;
    target.ivChange = null;
    target.ivSend = null;
    target.ivStop = null;
    target.linTalking = null;
    target.ivImg = null;
    target.ivVoiceAnim = null;
    target.ivVoice = null;
    target.linList = null;
    target.ivCloseList = null;
    target.srlList = null;
    target.rvList = null;
    target.linEmptyList = null;

    // Listeners are removed as well as the references, because each listener's closure holds the
    // dialog and would otherwise keep it reachable from the views.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivInfoView.setOnClickListener(null);
    ivInfoView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivChangeView.setOnClickListener(null);
    ivChangeView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    ivStopView.setOnClickListener(null);
    ivStopView = null;
    ivCloseListView.setOnClickListener(null);
    ivCloseListView = null;
    linIconView.setOnClickListener(null);
    linIconView = null;
  }
}

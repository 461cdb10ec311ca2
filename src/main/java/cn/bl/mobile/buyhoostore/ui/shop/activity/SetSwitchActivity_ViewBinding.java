/*
 * Binds SetSwitchActivity's title and eight check boxes into its fields and attaches a click
 * listener to each box and to the back icon. All nine listeners forward to onViewClicked, which
 * decides by view id. The View fields exist only so unbind can detach those listeners. unbind also
 * nulls the activity's fields and throws if the bindings were already cleared.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class SetSwitchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to reject a second call.
   */
  private SetSwitchActivity target;

  private View cbSongshuiView;

  private View cbKuaidiView;

  private View cbJiazhengView;

  private View cbGuoshuView;

  private View cbXianhuaView;

  private View cbDangaoView;

  private View cbXiyiView;

  private View lookSupliceView;

  private View ivBackView;

  public SetSwitchActivity_ViewBinding(SetSwitchActivity target) {
    // Looks views up from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetSwitchActivity_ViewBinding(final SetSwitchActivity target, View source) {
    this.target = target;

    View view;
    // tvTitle only gets a field. It has no click listener and so no View field here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Each lookup fails with its description text if the id is missing, and castView fails if the
    // view is not a CheckBox. Binding stops at the first failure, leaving later fields unset.
    view = Utils.findRequiredView(source, R.id.cb_songshui, "field 'cb_songshui' and method 'onViewClicked'");
    target.cb_songshui = Utils.castView(view, R.id.cb_songshui, "field 'cb_songshui'", CheckBox.class);
    cbSongshuiView = view;
    // The debouncing listener filters repeated clicks before doClick. By the time onViewClicked
    // runs, the box has already toggled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_kuaidi, "field 'cb_kuaidi' and method 'onViewClicked'");
    target.cb_kuaidi = Utils.castView(view, R.id.cb_kuaidi, "field 'cb_kuaidi'", CheckBox.class);
    cbKuaidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_jiazheng, "field 'cb_jiazheng' and method 'onViewClicked'");
    target.cb_jiazheng = Utils.castView(view, R.id.cb_jiazheng, "field 'cb_jiazheng'", CheckBox.class);
    cbJiazhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_guoshu, "field 'cb_guoshu' and method 'onViewClicked'");
    target.cb_guoshu = Utils.castView(view, R.id.cb_guoshu, "field 'cb_guoshu'", CheckBox.class);
    cbGuoshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xianhua, "field 'cb_xianhua' and method 'onViewClicked'");
    target.cb_xianhua = Utils.castView(view, R.id.cb_xianhua, "field 'cb_xianhua'", CheckBox.class);
    cbXianhuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_dangao, "field 'cb_dangao' and method 'onViewClicked'");
    target.cb_dangao = Utils.castView(view, R.id.cb_dangao, "field 'cb_dangao'", CheckBox.class);
    cbDangaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xiyi, "field 'cb_xiyi' and method 'onViewClicked'");
    target.cb_xiyi = Utils.castView(view, R.id.cb_xiyi, "field 'cb_xiyi'", CheckBox.class);
    cbXiyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // look_suplice is bound like the other boxes, and its state drives the activity's shoppur
    // flag.
    view = Utils.findRequiredView(source, R.id.look_suplice, "field 'look_suplice' and method 'onViewClicked'");
    target.look_suplice = Utils.castView(view, R.id.look_suplice, "field 'look_suplice'", CheckBox.class);
    lookSupliceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack has no activity field. It is found only to receive the listener, yet it must still
    // exist in the layout.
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
    SetSwitchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity. Removing the listeners below
    // releases the activity from the views.
    target.tvTitle = null;
    target.cb_songshui = null;
    target.cb_kuaidi = null;
    target.cb_jiazheng = null;
    target.cb_guoshu = null;
    target.cb_xianhua = null;
    target.cb_dangao = null;
    target.cb_xiyi = null;
    target.look_suplice = null;

    // Each stored View has its listener removed, covering all nine click targets bound in the
    // constructor.
    cbSongshuiView.setOnClickListener(null);
    cbSongshuiView = null;
    cbKuaidiView.setOnClickListener(null);
    cbKuaidiView = null;
    cbJiazhengView.setOnClickListener(null);
    cbJiazhengView = null;
    cbGuoshuView.setOnClickListener(null);
    cbGuoshuView = null;
    cbXianhuaView.setOnClickListener(null);
    cbXianhuaView = null;
    cbDangaoView.setOnClickListener(null);
    cbDangaoView = null;
    cbXiyiView.setOnClickListener(null);
    cbXiyiView = null;
    lookSupliceView.setOnClickListener(null);
    lookSupliceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Connects ShelveOrderDetialActivity's annotated fields to their views and its onViewClicked
 * handler to five clickable views. The constructor looks up every view in the given root and
 * assigns it to the target. It also keeps each clickable view so that unbind can later null the
 * target's fields and detach the listeners. Unbind may run only once per binding.
 */
package cn.bl.mobile.buyhoostore.ui.shelve;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class ShelveOrderDetialActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks that the bindings are gone.
     */
    private ShelveOrderDetialActivity target;

    /**
     * Clickable views kept so unbind can remove their listeners. Back, connect and copy have no
     * field in the activity, so these are their only references here.
     */
    private View viewBtnSheOrderDetialBuy;
    private View viewBtnSheOrderDetialCancle;
    private View viewBaseTitleBack;
    private View viewBtnSheOrderDetialConnect;
    private View viewTvSheOrderDetialCopy;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content must already be
     * set.
     */
    @UiThread
    public ShelveOrderDetialActivity_ViewBinding(ShelveOrderDetialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShelveOrderDetialActivity_ViewBinding(ShelveOrderDetialActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn. The view is looked up, cast and stored if the
        // activity has a field for it, then given its listener.
        View view;
        // A required lookup throws if the id is missing or the view has another type, naming the
        // field in the message.
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.tvSheOrderDetialTime = Utils.findRequiredViewAsType(source, R.id.tvSheOrderDetialTime, "field 'tvSheOrderDetialTime'", TextView.class);
        target.tvSheOrderDetialStatus = Utils.findRequiredViewAsType(source, R.id.tvSheOrderDetialStatus, "field 'tvSheOrderDetialStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSheOrderDetialBuy, "field 'btnSheOrderDetialBuy' and method 'onViewClicked'");
        target.btnSheOrderDetialBuy = Utils.castView(view, R.id.btnSheOrderDetialBuy, "field 'btnSheOrderDetialBuy'", Button.class);
        viewBtnSheOrderDetialBuy = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap is handled once. Every listener forwards to the same onViewClicked, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.tvSheOrderDetialUser = Utils.findRequiredViewAsType(source, R.id.tvSheOrderDetialUser, "field 'tvSheOrderDetialUser'", TextView.class);
        target.tvSheOrderDetialAddress = Utils.findRequiredViewAsType(source, R.id.tvSheOrderDetialAddress, "field 'tvSheOrderDetialAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSheOrderDetialCancle, "field 'btnSheOrderDetialCancle' and method 'onViewClicked'");
        target.btnSheOrderDetialCancle = Utils.castView(view, R.id.btnSheOrderDetialCancle, "field 'btnSheOrderDetialCancle'", Button.class);
        viewBtnSheOrderDetialCancle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linShelveTorder = Utils.findRequiredViewAsType(source, R.id.linShelveTorder, "field 'linShelveTorder'", LinearLayout.class);
        target.tvSheOrderDetialOrderId = Utils.findRequiredViewAsType(source, R.id.tvSheOrderDetialOrderId, "field 'tvSheOrderDetialOrderId'", TextView.class);
        target.tvSheOrderdetialOrderTime = Utils.findRequiredViewAsType(source, R.id.tvSheOrderdetialOrderTime, "field 'tvSheOrderdetialOrderTime'", TextView.class);
        target.tvSheOrderDetialTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvSheOrderDetialTotalMoney, "field 'tvSheOrderDetialTotalMoney'", TextView.class);
        target.tvSheOrderDetialFreight = Utils.findRequiredViewAsType(source, R.id.tvSheOrderDetialFreight, "field 'tvSheOrderDetialFreight'", TextView.class);
        target.tvSheOrderDetialMoneyGold = Utils.findRequiredViewAsType(source, R.id.tvSheOrderDetialMoneyGold, "field 'tvSheOrderDetialMoneyGold'", TextView.class);
        target.tvSheOrderDetialMoneyReal = Utils.findRequiredViewAsType(source, R.id.tvSheOrderDetialMoneyReal, "field 'tvSheOrderDetialMoneyReal'", TextView.class);
        // These views have no field in the activity, so only the click method is named in the
        // lookup message.
        view = Utils.findRequiredView(source, R.id.base_title_back, "method 'onViewClicked'");
        viewBaseTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSheOrderDetialConnect, "method 'onViewClicked'");
        viewBtnSheOrderDetialConnect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSheOrderDetialCopy, "method 'onViewClicked'");
        viewTvSheOrderDetialCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears everything the constructor set. A second call throws IllegalStateException because
     * target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShelveOrderDetialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so that a repeated call fails at the check above.
        this.target = null;

        target.title_name = null;
        target.tvSheOrderDetialTime = null;
        target.tvSheOrderDetialStatus = null;
        target.btnSheOrderDetialBuy = null;
        target.ll = null;
        target.tvSheOrderDetialUser = null;
        target.tvSheOrderDetialAddress = null;
        target.btnSheOrderDetialCancle = null;
        target.linShelveTorder = null;
        target.tvSheOrderDetialOrderId = null;
        target.tvSheOrderdetialOrderTime = null;
        target.tvSheOrderDetialTotalMoney = null;
        target.tvSheOrderDetialFreight = null;
        target.tvSheOrderDetialMoneyGold = null;
        target.tvSheOrderDetialMoneyReal = null;

        // Removing the listeners drops their references to the target activity.
        viewBtnSheOrderDetialBuy.setOnClickListener(null);
        viewBtnSheOrderDetialBuy = null;
        viewBtnSheOrderDetialCancle.setOnClickListener(null);
        viewBtnSheOrderDetialCancle = null;
        viewBaseTitleBack.setOnClickListener(null);
        viewBaseTitleBack = null;
        viewBtnSheOrderDetialConnect.setOnClickListener(null);
        viewBtnSheOrderDetialConnect = null;
        viewTvSheOrderDetialCopy.setOnClickListener(null);
        viewTvSheOrderDetialCopy = null;
    }
}

/*
 * Connects MallZhiFuActivity's layout to its view fields and click handler. The constructor finds
 * each required view by id and assigns it, then puts debouncing listeners on the back and confirm
 * views that forward to onViewClicked. unbind undoes all of this and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class MallZhiFuActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the binding as cleared.
     */
    private MallZhiFuActivity target;

    /**
     * Kept so unbind can detach their click listeners.
     */
    private View ivBackView;
    private View tvConfirmView;

    public MallZhiFuActivity_ViewBinding(MallZhiFuActivity target) {
        // Binds against the window's decor view, which contains the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public MallZhiFuActivity_ViewBinding(final MallZhiFuActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or has another type, naming the
        // field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rbAlipay, "field 'rbAlipay'", RadioButton.class);
        target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rbWechat, "field 'rbWechat'", RadioButton.class);
        target.rbCredit = Utils.findRequiredViewAsType(source, R.id.rbCredit, "field 'rbCredit'", RadioButton.class);
        target.tvCreditHint = Utils.findRequiredViewAsType(source, R.id.tvCreditHint, "field 'tvCreditHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener drops clicks that come before the previous click's post has run,
        // so a quick double tap on confirm runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MallZhiFuActivity target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.tvTitle = null;
        target.tvMoney = null;
        target.tvTime = null;
        target.radioGroup = null;
        target.rbAlipay = null;
        target.rbWechat = null;
        target.rbCredit = null;
        target.tvCreditHint = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}

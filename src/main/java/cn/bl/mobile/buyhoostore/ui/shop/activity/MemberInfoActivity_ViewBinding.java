/*
 * Connects MemberInfoActivity to its layout with ButterKnife. The constructor assigns sixteen
 * views into the activity's fields and routes clicks on eight views to the single onViewClicked
 * method, which tells them apart by view id. Only ivRight is both a field and a click target. The
 * other seven clickable views have no field in the activity and are reachable only through the
 * private view references kept here. unbind() must run once, after binding: it nulls all sixteen
 * activity fields, then detaches and drops each of the eight listeners.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class MemberInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). The null value marks the bindings as cleared.
     */
    private MemberInfoActivity target;

    /**
     * The eight fields below hold the clickable views only so that unbind() can remove their
     * listeners. None is read anywhere else.
     */
    private View viewIvRight;
    private View viewIvBack;
    private View viewTvPwd;
    private View viewTvRecordPay;
    private View viewTvRecordRecharge;
    private View viewTvEditStatus;
    private View viewTvEditLevel;
    private View viewTvRecharge;

    public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
        // Uses the decor view as the root, so setContentView must already have run when this is
        // called.
        this(target, target.getWindow().getDecorView());
    }

    public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Looked up once and then cast. A missing id throws, and the description string names both
        // the field and the method. A view of the wrong type fails inside castView.
        view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        // Each listener captures the final target, so while it is attached the view keeps the
        // activity reachable. unbind() clears it for this reason.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivHead through tvRemarks are display-only fields. They get no listener and need no entry
        // among the view references above.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvUnique = Utils.findRequiredViewAsType(source, R.id.tvUnique, "field 'tvUnique'", TextView.class);
        target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tvWechat, "field 'tvWechat'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        // The back button and the six text actions below are click targets without activity
        // fields. Each is stored only in its own view reference.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPwd, "method 'onViewClicked'");
        viewTvPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRecordPay, "method 'onViewClicked'");
        viewTvRecordPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRecordRecharge, "method 'onViewClicked'");
        viewTvRecordRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEditStatus, "method 'onViewClicked'");
        viewTvEditStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEditLevel, "method 'onViewClicked'");
        viewTvEditLevel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRecharge, "method 'onViewClicked'");
        viewTvRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MemberInfoActivity target = this. target;
        // Calling unbind() a second time throws, instead of failing later on a view reference that
        // is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy lets the fields be cleared even though the shared reference is dropped
        // first.
        this. target = null;

        // The same sixteen fields that the constructor assigned, in the same order.
        target.tvTitle = null;
        target.ivRight = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvUnique = null;
        target.tvPoints = null;
        target.tvBalance = null;
        target.tvMobile = null;
        target.tvSex = null;
        target.tvBirthday = null;
        target.tvWechat = null;
        target.tvTime = null;
        target.tvEmail = null;
        target.tvStatus = null;
        target.tvType = null;
        target.tvRemarks = null;

        // Removes every listener, so the views no longer hold the target through the anonymous
        // classes.
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvPwd.setOnClickListener(null);
        viewTvPwd = null;
        viewTvRecordPay.setOnClickListener(null);
        viewTvRecordPay = null;
        viewTvRecordRecharge.setOnClickListener(null);
        viewTvRecordRecharge = null;
        viewTvEditStatus.setOnClickListener(null);
        viewTvEditStatus = null;
        viewTvEditLevel.setOnClickListener(null);
        viewTvEditLevel = null;
        viewTvRecharge.setOnClickListener(null);
        viewTvRecharge = null;
    }
}

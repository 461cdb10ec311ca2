/*
 * Connects MemberEditActivity to its layout with ButterKnife: the constructor finds the title and
 * birthday TextViews, assigns them into the activity's fields, and sends clicks on the birthday
 * view and the back button to onViewClicked through debounced listeners. unbind() undoes this
 * once, clearing both fields and detaching both listeners.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class MemberEditActivity_ViewBinding implements Unbinder {
    private MemberEditActivity target;

    private View viewMemberBirthday;
    private View viewIvBack;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set;
     * otherwise the required lookups below throw.
     */
    public MemberEditActivity_ViewBinding(MemberEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberEditActivity_ViewBinding(final MemberEditActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Kept in viewMemberBirthday as well, so unbind() can still detach its listener after the
        // activity's field is nulled.
        view = Utils.findRequiredView(source, R.id.member_birthday, "field 'member_birthday' and method 'onViewClicked'");
        target.member_birthday = Utils.castView(view, R.id.member_birthday, "field 'member_birthday'", TextView.class);
        viewMemberBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MemberEditActivity target = this. target;
        // A second unbind() fails here, before it can reach the view references that were already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this. target = null;

        target.tvTitle = null;
        target.member_birthday = null;

        viewMemberBirthday.setOnClickListener(null);
        viewMemberBirthday = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}

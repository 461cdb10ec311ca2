/*
 * Connects CardStaffEditActivity's annotated fields and its single click handler to the inflated
 * layout. The constructor looks up each required view by id, assigns it to the activity's field,
 * and attaches a listener to five clickable views that forwards to onViewClicked. It also keeps
 * its own references to those five views so unbind can remove the listeners and clear every field.
 * unbind works once; a second call throws IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CardStaffEditActivity_ViewBinding implements Unbinder
{
    private CardStaffEditActivity target;

    private View tvPersonIntro;

    private View tvPersonVoice;

    private View ivBack;

    private View linHead;

    private View tvConfirm;

    /**
     * Uses the window's decor view as the root searched for every id.
     */
    public CardStaffEditActivity_ViewBinding(CardStaffEditActivity activity)
    {
        this(activity, activity.getWindow().getDecorView());
    }

    public CardStaffEditActivity_ViewBinding(final CardStaffEditActivity target, View source)
    {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etJob = Utils.findRequiredViewAsType(source, R.id.etJob, "field 'etJob'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
        // tvPersonIntro and tvPersonVoice are both fields and click targets. Each is found once,
        // cast for the activity field, and also kept here for unbinding.
        View view = Utils.findRequiredView(source, R.id.tvPersonIntro, "field 'tvPersonIntro' and method 'onViewClicked'");
        target.tvPersonIntro = Utils.castView(view, R.id.tvPersonIntro, "field 'tvPersonIntro'", TextView.class);
        this.tvPersonIntro = view;
        // Each listener calls the same onViewClicked, which branches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPersonVoice, "field 'tvPersonVoice' and method 'onViewClicked'");
        target.tvPersonVoice = Utils.castView(view, R.id.tvPersonVoice, "field 'tvPersonVoice'", TextView.class);
        this.tvPersonVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        // ivBack, linHead and tvConfirm only need clicks, so they have no field on the activity
        // and are kept here only so unbind can detach them.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        this.ivBack = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.linHead, "method 'onViewClicked'");
        this.linHead = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        this.tvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind()
    {
        // this.target is set to null before anything else, so a repeated call reaches the else
        // branch and throws.
        CardStaffEditActivity target = this.target;
        if (target != null)
        {
            this.target = null;
            target.tvTitle = null;
            target.ivHead = null;
            target.etName = null;
            target.etEmail = null;
            target.etJob = null;
            target.etMobile = null;
            target.tvPersonIntro = null;
            target.tvPersonVoice = null;
            // Removing the listeners drops the anonymous classes that still reference the activity
            // through target.
            this.tvPersonIntro.setOnClickListener(null);
            this.tvPersonIntro = null;
            this.tvPersonVoice.setOnClickListener(null);
            this.tvPersonVoice = null;
            this.ivBack.setOnClickListener(null);
            this.ivBack = null;
            this.linHead.setOnClickListener(null);
            this.linHead = null;
            this.tvConfirm.setOnClickListener(null);
            this.tvConfirm = null;
            return;
        }
        else
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}

/*
 * Binds the views of a QuickCashCollectionActivity layout to the activity's fields and sends every
 * bound click to its onViewClicked method, and can later undo that binding. The constructor looks
 * up each required view under a source root and casts it to the field's type. For the six
 * clickable views it keeps the view in a field of this binder and attaches a debouncing listener
 * that passes the clicked view on. unbind works once per binder: it nulls the activity's view
 * fields and removes each stored listener, and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.NumberkeyBoard;

import com.king.view.viewfinderview.ViewfinderView;

public final class QuickCashCollectionActivity_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind, which also marks the binding as cleared for later calls.
     */
    private QuickCashCollectionActivity target;

    /**
     * Each of the six view fields holds one clickable view only so that unbind can remove its
     * listener later.
     */
    private View view7f0903aa;

    private View view7f09051c;

    private View view7f090612;

    private View view7f0900ea;

    private View view7f090610;

    private View view7f09060f;

    public QuickCashCollectionActivity_ViewBinding(QuickCashCollectionActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window; the window must already hold the content view, or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public QuickCashCollectionActivity_ViewBinding(final QuickCashCollectionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing under source, and puts the description
        // string into that error message.
        view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view,R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view7f0903aa = view;
        // A DebouncingOnClickListener ignores repeat clicks that come in quick succession, so
        // onViewClicked runs once for a rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that take no clicks are found and cast in one call and are not kept by the binder,
        // because unbind has no listener to remove from them.
        target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
        target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
        view = Utils.findRequiredView(source, R.id.ivLight, "field 'ivLight' and method 'onViewClicked'");
        target.ivLight = Utils.castView(view, R.id.ivLight, "field 'ivLight'", ImageView.class);
        view7f09051c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.quick_Cash_Collection_Member_header, "field 'mMemberHeader' and method 'onViewClicked'");
        target.mMemberHeader = Utils.castView(view, R.id.quick_Cash_Collection_Member_header, "field 'mMemberHeader'", ImageView.class);
        view7f090612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        target.mMemberName = Utils.findRequiredViewAsType(source, R.id.tquick_Cash_Collection_RemberName, "field 'mMemberName'", TextView.class);
        target.mSeachEditText = Utils.findRequiredViewAsType(source, R.id.quick_Cash_Collection_Seach_Edt, "field 'mSeachEditText'", EditText.class);
        target.mQuickCashCollectionGoodsNameLv = Utils.findRequiredViewAsType(source, R.id.quick_Cash_Collection__Goods_Name_Lv, "field 'mQuickCashCollectionGoodsNameLv'", ListView.class);
        target.mQuickCashCollectionAmountCollected = Utils.findRequiredViewAsType(source, R.id.quick_Cash_Collection_Amount_Collected_Tv, "field 'mQuickCashCollectionAmountCollected'", TextView.class);
        target.mGoodListView = Utils.findRequiredViewAsType(source, R.id.quick_Cash_Collection_Good_Lv, "field 'mGoodListView'", ListView.class);
        target.numberkeyBoard = Utils.findRequiredViewAsType(source, R.id.quick_Cash_Collection_numberLock, "field 'numberkeyBoard'", NumberkeyBoard.class);

        // ivBack has no field on the activity, so only its listener is attached; the view is kept
        // solely so that unbind can detach it.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0900ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.quick_Cash_Collection_NoCode_Btn, "method 'onViewClicked'");
        view7f090610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.quick_Cash_Collection_Cash_Btn, "method 'onViewClicked'");
        view7f09060f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        QuickCashCollectionActivity target = this.target;
        // A null target means unbind has already run, so the binder cannot be used twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later call fail at the guard above.
        this.target = null;

        target.tvTitle = null;
        target.previewView = null;
        target.viewfinderView = null;
        target.ivLight = null;
        target.mMemberHeader = null;
        target.mMemberName = null;
        target.mSeachEditText = null;
        target.mQuickCashCollectionGoodsNameLv = null;
        target.mQuickCashCollectionAmountCollected = null;
        target.mGoodListView = null;
        target.numberkeyBoard = null;

        // Removing the listeners drops each view's reference to an anonymous listener, and through
        // it to the activity.
        view7f0903aa.setOnClickListener(null);
        view7f0903aa = null;
        view7f09051c.setOnClickListener(null);
        view7f09051c = null;
        view7f090612.setOnClickListener(null);
        view7f090612 = null;
        view7f0900ea.setOnClickListener(null);
        view7f0900ea = null;
        view7f090610.setOnClickListener(null);
        view7f090610 = null;
        view7f09060f.setOnClickListener(null);
        view7f09060f = null;
    }
}

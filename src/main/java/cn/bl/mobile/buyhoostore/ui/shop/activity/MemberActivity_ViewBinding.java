/*
 * Connects MemberActivity to the views of its layout. Fourteen fields are looked up from the
 * source view and cast to their declared types. Six views get debounced click listeners that all
 * call target.onViewClicked, which switches on the view id. Each clickable view is also kept in a
 * private field so unbind can remove its listener, and unbind then nulls the activity's fields.
 * Any required view missing from the layout makes construction throw, so the layout ids and these
 * lookups must change together.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

//res/layout/activity_member.xml
public class MemberActivity_ViewBinding implements Unbinder {
    private MemberActivity target;

    /**
     * Kept only so unbind can detach the click listeners; nothing else reads them.
     */
    private View ivMemberPriceView;
    private View tvRightView;
    private View ivClearView;
    private View tvPointsRatioView;
    private View tvLevelView;
    private View ivBackView;

    public MemberActivity_ViewBinding(MemberActivity target) {
        // The decor view is the window's root, so the search covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public MemberActivity_ViewBinding(final MemberActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // One lookup serves both the field and the listener. The description string names both
        // uses, so the error message says what needed the view.
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        // castView fails if the view found is not a TextView, so a mistyped field is never left in
        // place.
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // The debouncing listener filters out rapid repeat clicks, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPointsRatio, "field 'tvPointsRatio' and method 'onViewClicked'");
        target.tvPointsRatio = Utils.castView(view, R.id.tvPointsRatio, "field 'tvPointsRatio'", TextView.class);
        tvPointsRatioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLevelValue = Utils.findRequiredViewAsType(source, R.id.tvLevelValue, "field 'tvLevelValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvLevel, "field 'tvLevel' and method 'onViewClicked'");
        target.tvLevel = Utils.castView(view, R.id.tvLevel, "field 'tvLevel'", TextView.class);
        tvLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMemberPrice, "field 'ivMemberPrice' and method 'onViewClicked'");
        target.ivMemberPrice = Utils.castView(view, R.id.ivMemberPrice, "field 'ivMemberPrice'", ImageView.class);
        ivMemberPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tvCount1, "field 'tvCount1'", TextView.class);
        target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tvCount2, "field 'tvCount2'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        // MemberActivity has no field for the back view, so only the listener is bound, and the
        // view is kept solely for unbind.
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
        MemberActivity target = this.target;
        // Because target is cleared next, a second unbind throws here instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.tvPointsRatio = null;
        target.tvLevelValue = null;
        target.tvLevel = null;
        target.ivMemberPrice = null;
        target.tvCount = null;
        target.tvCount1 = null;
        target.tvCount2 = null;
        target.etSearch = null;
        target.ivClear = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        // Removing the listeners means the views no longer hold references back to the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvPointsRatioView.setOnClickListener(null);
        tvPointsRatioView = null;
        tvLevelView.setOnClickListener(null);
        tvLevelView = null;
        ivMemberPriceView.setOnClickListener(null);
        ivMemberPriceView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

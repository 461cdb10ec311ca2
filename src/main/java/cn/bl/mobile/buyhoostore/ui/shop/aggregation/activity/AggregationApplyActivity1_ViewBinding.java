/*
 * Binds AggregationApplyActivity1's twenty annotated fields to its layout and routes back-button
 * clicks to onViewClicked. Compared with the AggregationApplyActivity0 binding it covers five
 * icons and five type labels, with eight v-named views running from v01 to v40 and no v00. The
 * constructor assigns each view by id, typed for icons, labels and the pager, plain View for the
 * rest, and wires the back button through a debouncing listener. unbind nulls every field and the
 * listener and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

public class AggregationApplyActivity1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so a repeated call can be detected.
   */
  private AggregationApplyActivity1 target;

  /**
   * Held only to remove its click listener in unbind; it is not an activity field.
   */
  private View ivBackView;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public AggregationApplyActivity1_ViewBinding(AggregationApplyActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in layout order, alternating icons with the v-named views that sit between
   * them.
   */
  public AggregationApplyActivity1_ViewBinding(final AggregationApplyActivity1 target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIcon0 = Utils.findRequiredViewAsType(source, R.id.ivIcon0, "field 'ivIcon0'", ImageView.class);
    // Bound as plain View with no type check; v01 is the first such view because this layout has
    // no v00.
    target.v01 = Utils.findRequiredView(source, R.id.v01, "field 'v01'");
    target.v10 = Utils.findRequiredView(source, R.id.v10, "field 'v10'");
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.ivIcon1, "field 'ivIcon1'", ImageView.class);
    target.v11 = Utils.findRequiredView(source, R.id.v11, "field 'v11'");
    target.v20 = Utils.findRequiredView(source, R.id.v20, "field 'v20'");
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.ivIcon2, "field 'ivIcon2'", ImageView.class);
    target.v21 = Utils.findRequiredView(source, R.id.v21, "field 'v21'");
    target.v30 = Utils.findRequiredView(source, R.id.v30, "field 'v30'");
    target.ivIcon3 = Utils.findRequiredViewAsType(source, R.id.ivIcon3, "field 'ivIcon3'", ImageView.class);
    target.v31 = Utils.findRequiredView(source, R.id.v31, "field 'v31'");
    target.v40 = Utils.findRequiredView(source, R.id.v40, "field 'v40'");
    // ivIcon4 and tvType4 exist only in this binding, giving this screen a fifth position.
    target.ivIcon4 = Utils.findRequiredViewAsType(source, R.id.ivIcon4, "field 'ivIcon4'", ImageView.class);
    target.tvType0 = Utils.findRequiredViewAsType(source, R.id.tvType0, "field 'tvType0'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tvType1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tvType2, "field 'tvType2'", TextView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tvType3, "field 'tvType3'", TextView.class);
    target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tvType4, "field 'tvType4'", TextView.class);
    // Requires the app's NoScrollViewPager class under this id; a different view type makes the
    // lookup throw.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    // The back button gets a debouncing listener to onViewClicked but no activity field.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears all twenty fields, then detaches the back listener.
   */
  @Override
  public void unbind() {
    AggregationApplyActivity1 target = this.target;
    // A repeated call throws because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIcon0 = null;
    target.v01 = null;
    target.v10 = null;
    target.ivIcon1 = null;
    target.v11 = null;
    target.v20 = null;
    target.ivIcon2 = null;
    target.v21 = null;
    target.v30 = null;
    target.ivIcon3 = null;
    target.v31 = null;
    target.v40 = null;
    target.ivIcon4 = null;
    target.tvType0 = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.tvType4 = null;
    target.viewPager = null;

    // The listener is removed first, because dropping the reference would lose the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Binds LTPersonActivity to its layout. The constructor looks up each required view, assigns the
 * activity's nine view fields and puts a debouncing click listener on eight views. All eight
 * listeners call onViewClicked, and each clicked view is kept in its own field here. unbind runs
 * once: it nulls the activity's fields and removes every listener, so the view tree no longer
 * refers to the activity.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class LTPersonActivity_ViewBinding implements Unbinder {
  private LTPersonActivity target;

  private View imgHeadView;

  private View dayView;

  private View weekView;

  private View monthView;

  /**
   * The back, yongjin, tjCode and myTeam views have no activity field, so these references are
   * unbind's only way to reach their listeners.
   */
  private View backView;

  private View yongjinView;

  private View tjCodeView;

  private View myTeamView;

  public LTPersonActivity_ViewBinding(LTPersonActivity target) {
    // The lookup root defaults to the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public LTPersonActivity_ViewBinding(final LTPersonActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and then type-checked with
    // castView. The description names both uses in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, so a layout mismatch shows up at bind time.
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    // Bound even though initViews disables imgHead; a disabled view delivers no clicks, so this
    // listener only fires once the view is enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvYongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tvYongjin'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    // The three period tabs follow the same pattern. onViewClicked tells them apart by id, e.g.
    // c_week selects period 2.
    view = Utils.findRequiredView(source, R.id.c_day, "field 'cDay' and method 'onViewClicked'");
    target.cDay = Utils.castView(view, R.id.c_day, "field 'cDay'", TextView.class);
    dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_week, "field 'cWeek' and method 'onViewClicked'");
    target.cWeek = Utils.castView(view, R.id.c_week, "field 'cWeek'", TextView.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_month, "field 'cMonth' and method 'onViewClicked'");
    target.cMonth = Utils.castView(view, R.id.c_month, "field 'cMonth'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is only looked up here; initViews sets its divider and adapter.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The views from here on are click targets only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yongjin, "method 'onViewClicked'");
    yongjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tj_code, "method 'onViewClicked'");
    tjCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_team, "method 'onViewClicked'");
    myTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LTPersonActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvYongjin = null;
    target.tvInviteCode = null;
    target.cDay = null;
    target.cWeek = null;
    target.cMonth = null;
    target.recyclerView = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the activity.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    dayView.setOnClickListener(null);
    dayView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    backView.setOnClickListener(null);
    backView = null;
    yongjinView.setOnClickListener(null);
    yongjinView = null;
    tjCodeView.setOnClickListener(null);
    tjCodeView = null;
    myTeamView.setOnClickListener(null);
    myTeamView = null;
  }
}

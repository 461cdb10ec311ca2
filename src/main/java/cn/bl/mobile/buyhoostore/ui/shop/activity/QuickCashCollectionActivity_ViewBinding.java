/*
 * Connects a QuickCashCollectionActivity to its layout: the constructor looks up each view by id
 * under a source view, stores typed references in the activity's fields, and sends clicks from six
 * views to the one onViewClicked(View) handler, which must tell them apart by id. The one-argument
 * constructor searches the window's decor view, so it only works once the activity's content is in
 * place. unbind() undoes this once: it clears the activity's fields, then removes each listener
 * and drops the view kept for it; a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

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
  private QuickCashCollectionActivity target;

  /**
   * Each of these fields keeps a clicked view only so unbind() can remove its listener; for ivBack
   * and the two buttons this is the sole reference, since the activity has no field for them.
   */
  private View tvTitleView;

  private View ivLightView;

  private View memberHeaderView;

  private View ivBackView;

  private View noCodeButtonView;

  private View cashButtonView;

  public QuickCashCollectionActivity_ViewBinding(QuickCashCollectionActivity target) {
    // Binding against the whole window means any id is found wherever it sits in the layout, but
    // calling this before the layout exists makes the first required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public QuickCashCollectionActivity_ViewBinding(final QuickCashCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not present under source, and the description string is
    // used in that error to name which field or method needed the view.
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a layout change of view type fails
    // here at bind time rather than later.
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step;
    // no extra reference is kept because unbind has no listener to remove.
    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    view = Utils.findRequiredView(source, R.id.ivLight, "field 'ivLight' and method 'onViewClicked'");
    target.ivLight = Utils.castView(view, R.id.ivLight, "field 'ivLight'", ImageView.class);
    ivLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quick_Cash_Collection_Member_header, "field 'mMemberHeader' and method 'onViewClicked'");
    target.mMemberHeader = Utils.castView(view, R.id.quick_Cash_Collection_Member_header, "field 'mMemberHeader'", ImageView.class);
    memberHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMemberName = Utils.findRequiredViewAsType(source, R.id.tquick_Cash_Collection_RemberName, "field 'mMemberName'", TextView.class);
    target.mSeachEditText = Utils.findRequiredViewAsType(source, R.id.quick_Cash_Collection_Seach_Edt, "field 'mSeachEditText'", EditText.class);
    target.mQuickCashCollectionGoodsNameLv = Utils.findRequiredViewAsType(source, R.id.quick_Cash_Collection__Goods_Name_Lv, "field 'mQuickCashCollectionGoodsNameLv'", ListView.class);
    target.mQuickCashCollectionAmountCollected = Utils.findRequiredViewAsType(source, R.id.quick_Cash_Collection_Amount_Collected_Tv, "field 'mQuickCashCollectionAmountCollected'", TextView.class);
    target.mGoodListView = Utils.findRequiredViewAsType(source, R.id.quick_Cash_Collection_Good_Lv, "field 'mGoodListView'", ListView.class);
    target.numberkeyBoard = Utils.findRequiredViewAsType(source, R.id.quick_Cash_Collection_numberLock, "field 'numberkeyBoard'", NumberkeyBoard.class);
    // ivBack is needed only for its click, so it sets no activity field and the description
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quick_Cash_Collection_NoCode_Btn, "method 'onViewClicked'");
    noCodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quick_Cash_Collection_Cash_Btn, "method 'onViewClicked'");
    cashButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    QuickCashCollectionActivity target = this.target;
    // target is read and cleared before anything else, so calling unbind twice throws instead of
    // touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding on to the views after unbinding.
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

    // Clearing the listeners removes the path from each view through its anonymous listener back
    // to the activity.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivLightView.setOnClickListener(null);
    ivLightView = null;
    memberHeaderView.setOnClickListener(null);
    memberHeaderView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    noCodeButtonView.setOnClickListener(null);
    noCodeButtonView = null;
    cashButtonView.setOnClickListener(null);
    cashButtonView = null;
  }
}

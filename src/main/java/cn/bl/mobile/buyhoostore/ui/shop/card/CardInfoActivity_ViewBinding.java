/*
 * Finds the card-detail screen's views in a root view and stores them in the activity's fields. It
 * also sends clicks on seven of those views to the activity's single onViewClicked handler, which
 * tells them apart by the clicked view. The constructor needs the activity's layout to be in place
 * already, because every lookup is required. unbind reverses the work: it nulls the activity's
 * view fields and detaches the listeners through the view references this object keeps.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CardInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind has run; a null here is what marks the binding as
   * cleared.
   */
  private CardInfoActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. ivBack, linLike,
   * ivShare and ivContact have no field on the activity, so these fields are the only handles to
   * them.
   */
  private View tvMobileView;

  private View ivImgView;

  private View linPersonVoicePlayView;

  private View ivBackView;

  private View linLikeView;

  private View ivShareView;

  private View ivContactView;

  /**
   * Binds against the window's decor view, so setContentView must have been called before this
   * constructor runs.
   */
  public CardInfoActivity_ViewBinding(CardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or the view has another type. A
   * layout lacking any of these ids therefore fails during binding rather than later with a null
   * field.
   */
  public CardInfoActivity_ViewBinding(final CardInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    // tvMobile is both stored on the activity and given a click listener, so the view is looked up
    // once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tvMobile, "field 'tvMobile' and method 'onViewClicked'");
    target.tvMobile = Utils.castView(view, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    tvMobileView = view;
    // The debouncing listener ignores a click that arrives too soon after another debounced click,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // ivImg follows the same pattern as tvMobile: stored as a field, kept locally for unbind, and
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivImg, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linCompany = Utils.findRequiredViewAsType(source, R.id.linCompany, "field 'linCompany'", LinearLayout.class);
    target.tvCompanyIntro = Utils.findRequiredViewAsType(source, R.id.tvCompanyIntro, "field 'tvCompanyIntro'", TextView.class);
    target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rvCompany, "field 'rvCompany'", RecyclerView.class);
    target.linPerson = Utils.findRequiredViewAsType(source, R.id.linPerson, "field 'linPerson'", LinearLayout.class);
    target.linPersonVoice = Utils.findRequiredViewAsType(source, R.id.linPersonVoice, "field 'linPersonVoice'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    // linPersonVoicePlay is the third view that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.linPersonVoicePlay, "field 'linPersonVoicePlay' and method 'onViewClicked'");
    target.linPersonVoicePlay = Utils.castView(view, R.id.linPersonVoicePlay, "field 'linPersonVoicePlay'", LinearLayout.class);
    linPersonVoicePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.ivVoice, "field 'ivVoice'", ImageView.class);
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tvVoice, "field 'tvVoice'", TextView.class);
    target.tvPersonIntro = Utils.findRequiredViewAsType(source, R.id.tvPersonIntro, "field 'tvPersonIntro'", TextView.class);
    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rvPerson, "field 'rvPerson'", RecyclerView.class);
    // The next four views are click targets only; their lookups name just the method, so the local
    // fields below are the only references to them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linLike, "method 'onViewClicked'");
    linLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivContact, "method 'onViewClicked'");
    ivContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.ivLike = null;
    target.tvLike = null;
    target.tvCompany = null;
    target.tvPosition = null;
    target.tvMobile = null;
    target.tvEmail = null;
    target.tvAddress = null;
    target.ivImg = null;
    target.linCompany = null;
    target.tvCompanyIntro = null;
    target.rvCompany = null;
    target.linPerson = null;
    target.linPersonVoice = null;
    target.ivHead = null;
    target.linPersonVoicePlay = null;
    target.ivVoice = null;
    target.tvVoice = null;
    target.tvPersonIntro = null;
    target.rvPerson = null;

    // Each anonymous listener captures target, so clearing the listeners keeps the views from
    // holding the activity after unbinding.
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    linPersonVoicePlayView.setOnClickListener(null);
    linPersonVoicePlayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    linLikeView.setOnClickListener(null);
    linLikeView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivContactView.setOnClickListener(null);
    ivContactView = null;
  }
}

/*
 * Binds PersonUserInfoActivity's title, head image, name and phone fields from its layout and
 * sends clicks on the head image, back button and name row to onViewClicked. unbind() nulls those
 * fields and detaches the three listeners, and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class PersonUserInfoActivity_ViewBinding implements Unbinder {
  private PersonUserInfoActivity target;

  private View viewIvHead;

  private View viewIvBack;

  private View viewLinName;

  public PersonUserInfoActivity_ViewBinding(PersonUserInfoActivity target) {
    // Searches the whole window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PersonUserInfoActivity_ViewBinding(final PersonUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // ivHead is both a field and a click source, so it is fetched once, cast, and its raw view
    // kept for unbind().
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    // ivBack and linName have only a click method and no activity field; the private view fields
    // are their only references.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linName, "method 'onViewClicked'");
    viewLinName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonUserInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind() throw rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvMobile = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLinName.setOnClickListener(null);
    viewLinName = null;
  }
}

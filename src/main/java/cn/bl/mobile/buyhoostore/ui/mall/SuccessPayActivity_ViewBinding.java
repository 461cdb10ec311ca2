/*
 * Fills and clears the three title-bar fields of SuccessPayActivity for ButterKnife, throwing when
 * an id is missing from the layout or has another view type.
 */
package cn.bl.mobile.buyhoostore.ui.mall;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class SuccessPayActivity_ViewBinding implements Unbinder {
  private SuccessPayActivity target;

  @UiThread
  public SuccessPayActivity_ViewBinding(SuccessPayActivity target) {
    // The decor view makes the whole window the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessPayActivity_ViewBinding(SuccessPayActivity target, View source) {
    this.target = target;

    target.baseTitleBack = Utils.findRequiredViewAsType(source, R.id.base_title_back, "field 'baseTitleBack'", ImageButton.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessPayActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleBack = null;
    target.titleName = null;
    target.baseTitle = null;
  }
}

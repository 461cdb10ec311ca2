/*
 * Binds the activity_my_yongjin layout, exposing a Guideline, four TextViews, an XTabLayout and a
 * ViewPager below its LinearLayout root. inflate builds the tree and passes it to bind, and bind
 * may also be called on an existing tree; it resolves the seven children in field order and either
 * returns a complete binding or throws. The root must be a LinearLayout, because bind casts it.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bl.mobile.buyhoostore.R;

import com.androidkun.xtablayout.XTabLayout;

public final class ActivityMyYongjinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Guideline is bound like any other child, so a layout without gl_center fails in bind even
   * though nothing else here depends on it.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final TextView reminderCount;

  @NonNull
  public final XTabLayout tablayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountRmb;

  @NonNull
  public final TextView tvDuihuan;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyYongjinBinding(@NonNull LinearLayout rootView, @NonNull Guideline glCenter,
      @NonNull TextView reminderCount, @NonNull XTabLayout tablayout, @NonNull TextView tvCount,
      @NonNull TextView tvCountRmb, @NonNull TextView tvDuihuan, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.glCenter = glCenter;
    this.reminderCount = reminderCount;
    this.tablayout = tablayout;
    this.tvCount = tvCount;
    this.tvCountRmb = tvCountRmb;
    this.tvDuihuan = tvDuihuan;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyYongjinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyYongjinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_yongjin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyYongjinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is gl_center, reminder_count, tablayout, tv_count, tv_count_rmb, tv_duihuan,
      // view_pager, which is the order the thrown message follows when several ids are absent.
      id = R.id.gl_center;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.reminder_count;
      TextView reminderCount = ViewBindings.findChildViewById(rootView, id);
      if (reminderCount == null) {
        break missingId;
      }

      // The tablayout and view_pager ids also appear in the activity_my_team binding; each lookup
      // is limited to this rootView's descendants, so the same id in another layout does not
      // interfere.
      id = R.id.tablayout;
      XTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_rmb;
      TextView tvCountRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRmb == null) {
        break missingId;
      }

      id = R.id.tv_duihuan;
      TextView tvDuihuan = ViewBindings.findChildViewById(rootView, id);
      if (tvDuihuan == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast here is the last point at which a
      // root of the wrong type fails.
      return new ActivityMyYongjinBinding((LinearLayout) rootView, glCenter, reminderCount,
          tablayout, tvCount, tvCountRmb, tvDuihuan, viewPager);
    }
    // Reached only through a break, so id still holds the id of the first view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

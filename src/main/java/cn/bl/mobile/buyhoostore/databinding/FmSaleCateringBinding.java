/*
 * Binds the fm_sale_catering layout to typed fields: a search image, a TabLayout, date and
 * sale-order texts, and a NoScrollViewPager under a LinearLayout root. Both inflate overloads end
 * in bind. bind looks up each child by id once, in declaration order. If any child is missing, it
 * throws and names the first one it could not find.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FmSaleCateringBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which must be a LinearLayout or the cast there throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSaleOrder;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FmSaleCateringBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDate, @NonNull TextView tvSaleOrder,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
    this.tvSaleOrder = tvSaleOrder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSaleCateringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSaleCateringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens after, and only when the flag is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_sale_catering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSaleCateringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The labeled block exits early with id set to the absent view; for example, if tvDate is
    // missing, tvSaleOrder and viewPager are never looked up.
    missingId: {
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSaleOrder;
      TextView tvSaleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleOrder == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all five children are found, so none of the fields is null.
      return new FmSaleCateringBinding((LinearLayout) rootView, ivSearch, tabLayout, tvDate,
          tvSaleOrder, viewPager);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

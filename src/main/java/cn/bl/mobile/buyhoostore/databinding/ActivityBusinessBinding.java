/*
 * Holds typed references to the views of the activity_business layout, so callers can reach its
 * charts, lists and text views without their own ID lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required child by ID in a fixed order
 * and only then calls the private constructor, so every public field of a returned instance is
 * non-null. If any lookup comes back empty, bind throws a NullPointerException naming the first
 * missing ID instead of returning a partly filled object.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.PipeChartView;

import com.beiing.leafchart.OutsideLineChart;
import com.github.mikephil.charting.charts.CombinedChart;

/**
 * Implements the AndroidX ViewBinding contract through getRoot. Instances come only from the
 * static factories, because the constructor is private.
 */
public final class ActivityBusinessBinding implements ViewBinding {
  /**
   * Fields are declared in the same order that bind looks them up and the constructor receives
   * them. Keep the three lists in step: the constructor's parameters are positional and many share
   * the type TextView, so a swap would compile yet bind the wrong view.
   */
  @NonNull
  public final CombinedChart combineChart;

  @NonNull
  public final PipeChartView mPieChart;

  @NonNull
  public final OutsideLineChart outsideLinechart;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountPre;

  /**
   * The tvDay, tvWeek and tvMonth fields come in sets of four, numbered 0 to 3. Each is a separate
   * TextView found by its own ID, not an indexed collection.
   */
  @NonNull
  public final TextView tvDay0;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvMonth0;

  @NonNull
  public final TextView tvMonth1;

  @NonNull
  public final TextView tvMonth2;

  @NonNull
  public final TextView tvMonth3;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSalePre;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitPricePre;

  @NonNull
  public final TextView tvWeek0;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind fills it by
   * casting the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only stores its arguments and performs no lookups or checks of its own. It relies on bind to
   * have confirmed that each view exists.
   */
  private ActivityBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart combineChart, @NonNull PipeChartView mPieChart,
      @NonNull OutsideLineChart outsideLinechart, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvTop, @NonNull TextView tvCount, @NonNull TextView tvCountPre,
      @NonNull TextView tvDay0, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
      @NonNull TextView tvDay3, @NonNull TextView tvMonth0, @NonNull TextView tvMonth1,
      @NonNull TextView tvMonth2, @NonNull TextView tvMonth3, @NonNull TextView tvSale,
      @NonNull TextView tvSalePre, @NonNull TextView tvUnitPrice, @NonNull TextView tvUnitPricePre,
      @NonNull TextView tvWeek0, @NonNull TextView tvWeek1, @NonNull TextView tvWeek2,
      @NonNull TextView tvWeek3) {
    this.rootView = rootView;
    this.combineChart = combineChart;
    this.mPieChart = mPieChart;
    this.outsideLinechart = outsideLinechart;
    this.rvColor = rvColor;
    this.rvTop = rvTop;
    this.tvCount = tvCount;
    this.tvCountPre = tvCountPre;
    this.tvDay0 = tvDay0;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvMonth0 = tvMonth0;
    this.tvMonth1 = tvMonth1;
    this.tvMonth2 = tvMonth2;
    this.tvMonth3 = tvMonth3;
    this.tvSale = tvSale;
    this.tvSalePre = tvSalePre;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPricePre = tvUnitPricePre;
    this.tvWeek0 = tvWeek0;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than parent. A given parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_business, parent, false);
    // Attachment is done by hand so that bind receives the layout root in both cases.
    // attachToParent true requires a non-null parent, since this branch calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as it is a LinearLayout that contains every
   * ID checked below. Children are only looked up here, never created or changed.
   */
  @NonNull
  public static ActivityBusinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit. Each lookup stores its ID in id before
    // searching, so a break leaves id on the view that was not found. Example: if everything up to
    // tvDay1 is found and tvDay2 is absent, id is left as R.id.tvDay2 and nothing after it is
    // searched.
    missingId: {
      id = R.id.combineChart;
      CombinedChart combineChart = ViewBindings.findChildViewById(rootView, id);
      if (combineChart == null) {
        break missingId;
      }

      id = R.id.mPieChart;
      PipeChartView mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      // The lookup depends on the R.id constant outside_linechart, not on the field name
      // outsideLinechart. Renaming the layout ID means changing this constant too.
      id = R.id.outside_linechart;
      OutsideLineChart outsideLinechart = ViewBindings.findChildViewById(rootView, id);
      if (outsideLinechart == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountPre;
      TextView tvCountPre = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPre == null) {
        break missingId;
      }

      id = R.id.tvDay0;
      TextView tvDay0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay0 == null) {
        break missingId;
      }

      id = R.id.tvDay1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDay3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tvMonth0;
      TextView tvMonth0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth0 == null) {
        break missingId;
      }

      id = R.id.tvMonth1;
      TextView tvMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth1 == null) {
        break missingId;
      }

      id = R.id.tvMonth2;
      TextView tvMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth2 == null) {
        break missingId;
      }

      id = R.id.tvMonth3;
      TextView tvMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth3 == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvSalePre;
      TextView tvSalePre = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePre == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitPricePre;
      TextView tvUnitPricePre = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPricePre == null) {
        break missingId;
      }

      id = R.id.tvWeek0;
      TextView tvWeek0 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek0 == null) {
        break missingId;
      }

      id = R.id.tvWeek1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tvWeek2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tvWeek3;
      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast throws ClassCastException if bind was
      // handed a root of another type.
      return new ActivityBusinessBinding((LinearLayout) rootView, combineChart, mPieChart,
          outsideLinechart, rvColor, rvTop, tvCount, tvCountPre, tvDay0, tvDay1, tvDay2, tvDay3,
          tvMonth0, tvMonth1, tvMonth2, tvMonth3, tvSale, tvSalePre, tvUnitPrice, tvUnitPricePre,
          tvWeek0, tvWeek1, tvWeek2, tvWeek3);
    }
    // Runs only after a break. It turns the integer ID into its resource name, so the message
    // reads as package:id/entry rather than a bare number. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

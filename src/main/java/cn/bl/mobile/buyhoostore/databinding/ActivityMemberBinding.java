/*
 * Binds the activity_member layout. The layout holds an AutoSelectAllEditText, several image and
 * text views, a RecyclerView, a SmartRefreshLayout and an included title view. inflate builds the
 * tree and passes it to bind. bind looks up fifteen children in a fixed order. The last child,
 * vTitle, is passed to LayoutTitleWhiteBinding.bind and stored as that binding rather than as a
 * raw View. Either every view is found and an unchanging binding is returned, or a
 * NullPointerException names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMemberPrice;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout from the com.scwang.smart.refresh library. This binding only finds
   * and stores it, so refresh listeners remain the caller's job.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelValue;

  @NonNull
  public final TextView tvPointsRatio;

  /**
   * Holds a LayoutTitleWhiteBinding built from the view found at R.id.vTitle, not that view
   * itself.
   */
  @NonNull
  public final LayoutTitleWhiteBinding vTitle;

  private ActivityMemberBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivMemberPrice,
      @NonNull LinearLayout linEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCount,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvEmpty,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelValue, @NonNull TextView tvPointsRatio,
      @NonNull LayoutTitleWhiteBinding vTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.ivMemberPrice = ivMemberPrice;
    this.linEmpty = linEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCount = tvCount;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvEmpty = tvEmpty;
    this.tvLevel = tvLevel;
    this.tvLevelValue = tvLevelValue;
    this.tvPointsRatio = tvPointsRatio;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attachment is the explicit addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups stop at the first null. If ivEmpty and tvLevel are both absent, id is ivEmpty when
      // the break fires and later ids are never searched.
      id = R.id.etSearch;
      AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivMemberPrice;
      ImageView ivMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberPrice == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCount1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelValue;
      TextView tvLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelValue == null) {
        break missingId;
      }

      id = R.id.tvPointsRatio;
      TextView tvPointsRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsRatio == null) {
        break missingId;
      }

      id = R.id.vTitle;
      // Found as a plain View because its type matters only to the nested binding. Thanks to the
      // null check, LayoutTitleWhiteBinding.bind is called only with a view that exists.
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // Runs after vTitle is found. Any exception thrown inside this call propagates from the
      // nested binding and bypasses this method's missing-id message.
      LayoutTitleWhiteBinding binding_vTitle = LayoutTitleWhiteBinding.bind(vTitle);

      // Reached only when all fifteen lookups succeed and the nested binding is built. The root is
      // cast to LinearLayout here.
      return new ActivityMemberBinding((LinearLayout) rootView, etSearch, ivClear, ivEmpty,
          ivMemberPrice, linEmpty, recyclerView, smartRefreshLayout, tvCount, tvCount1, tvCount2,
          tvEmpty, tvLevel, tvLevelValue, tvPointsRatio, binding_vTitle);
    }
    // getResourceName turns the int id into its package:type/entry string. The message therefore
    // shows a name, such as one ending in id/tvCount2, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_pan_preview layout so callers reach its seventeen child views through typed
 * fields instead of repeated lookups. Either inflate method inflates the layout and hands its root
 * to bind, or bind can be called directly on a root that already exists. bind finds every required
 * child by id in a fixed order. It then either builds the object or throws an exception naming the
 * first id it could not find. After construction the fields never change, and getRoot returns the
 * same LinearLayout that was inflated or passed in.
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

public final class ActivityPanPreviewBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which narrows its type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final. Because bind rejects any missing view, each holds a non-null
   * view from the root's subtree.
   */
  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final LinearLayout linManage;

  @NonNull
  public final LinearLayout linStaff;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityPanPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivScan, @NonNull LinearLayout linEmpty,
      @NonNull LinearLayout linManage, @NonNull LinearLayout linStaff,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvEmpty, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvTime, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.ivScan = ivScan;
    this.linEmpty = linEmpty;
    this.linManage = linManage;
    this.linStaff = linStaff;
    this.recyclerView = recyclerView;
    this.rvTitle = rvTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  /**
   * Returns the root as a LinearLayout rather than the plain View that the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone root: no parent supplies layout params and nothing is attached.
   */
  @NonNull
  public static ActivityPanPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * in that case and a null parent would throw NullPointerException.
   */
  @NonNull
  public static ActivityPanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach stays false here so
    // the add happens explicitly below, once.
    View root = inflater.inflate(R.layout.activity_pan_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the exception thrown by bind, so inflate never returns a
    // partial binding.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one produced by inflate. The root
   * itself must be a LinearLayout, or the cast at construction fails with ClassCastException.
   */
  @NonNull
  public static ActivityPanPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // For example, if ivScan and tvUser are both absent, the break at ivScan leaves id =
      // R.id.ivScan and tvUser is never searched.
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

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.linManage;
      LinearLayout linManage = ViewBindings.findChildViewById(rootView, id);
      if (linManage == null) {
        break missingId;
      }

      id = R.id.linStaff;
      LinearLayout linStaff = ViewBindings.findChildViewById(rootView, id);
      if (linStaff == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvTitle;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new ActivityPanPreviewBinding((LinearLayout) rootView, etSearch, ivClear, ivEmpty,
          ivScan, linEmpty, linManage, linStaff, recyclerView, rvTitle, smartRefreshLayout,
          tvCancel, tvConfirm, tvEmpty, tvName, tvNo, tvTime, tvUser);
    }
    // getResourceName turns the int id into its "package:type/entry" name so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

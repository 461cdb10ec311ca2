/*
 * Inflates activity_table_info and binds thirty child views beneath its LinearLayout root: six
 * ImageViews, six LinearLayouts, a RecyclerView, a SmartRefreshLayout and sixteen TextViews.
 * Callers come in through either inflate overload or through bind on a view that is already
 * inflated, and all three routes end in bind. bind resolves every id in turn and then either
 * builds the instance through the private constructor or throws. The fields are final and non-null
 * once construction returns, so code holding the binding can use them without checks.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, whose single method is getRoot; the static factories below are the only
 * way to obtain an instance.
 */
public final class ActivityTableInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMenu0;

  @NonNull
  public final ImageView ivMenu2;

  @NonNull
  public final ImageView ivMenu3;

  @NonNull
  public final ImageView ivMenu4;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final LinearLayout linMenu0;

  @NonNull
  public final LinearLayout linMenu1;

  @NonNull
  public final LinearLayout linMenu2;

  @NonNull
  public final LinearLayout linMenu3;

  @NonNull
  public final LinearLayout linMenu4;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout library class, so the view with this id in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCashier;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The only menu field that is a TextView; menu slots 0, 2, 3 and 4 expose an ImageView instead,
   * while every slot from 0 to 4 has a LinearLayout.
   */
  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvPackFee;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUser;

  /**
   * Takes the root and all thirty children in field order; it is private, so only bind calls it,
   * and only after every argument was found non-null.
   */
  private ActivityTableInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivMenu0, @NonNull ImageView ivMenu2,
      @NonNull ImageView ivMenu3, @NonNull ImageView ivMenu4, @NonNull LinearLayout linEmpty,
      @NonNull LinearLayout linMenu0, @NonNull LinearLayout linMenu1,
      @NonNull LinearLayout linMenu2, @NonNull LinearLayout linMenu3, @NonNull LinearLayout linMenu4,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvCashier, @NonNull TextView tvClear,
      @NonNull TextView tvCount, @NonNull TextView tvEmpty, @NonNull TextView tvMenu1,
      @NonNull TextView tvNow, @NonNull TextView tvPackFee, @NonNull TextView tvPick,
      @NonNull TextView tvRevoke, @NonNull TextView tvRight, @NonNull TextView tvStatus,
      @NonNull TextView tvTableName, @NonNull TextView tvTime, @NonNull TextView tvTotal,
      @NonNull TextView tvUser) {
    // Plain field stores; no view is touched here, so building the binding leaves the view tree
    // unchanged.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivMenu0 = ivMenu0;
    this.ivMenu2 = ivMenu2;
    this.ivMenu3 = ivMenu3;
    this.ivMenu4 = ivMenu4;
    this.linEmpty = linEmpty;
    this.linMenu0 = linMenu0;
    this.linMenu1 = linMenu1;
    this.linMenu2 = linMenu2;
    this.linMenu3 = linMenu3;
    this.linMenu4 = linMenu4;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvCashier = tvCashier;
    this.tvClear = tvClear;
    this.tvCount = tvCount;
    this.tvEmpty = tvEmpty;
    this.tvMenu1 = tvMenu1;
    this.tvNow = tvNow;
    this.tvPackFee = tvPackFee;
    this.tvPick = tvPick;
    this.tvRevoke = tvRevoke;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.tvTableName = tvTableName;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that inflate produced or that was passed to bind, which holds every field's
    // view as a descendant.
    return rootView;
  }

  @NonNull
  public static ActivityTableInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params until
    // a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; the parent is passed so it can derive layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_table_info, parent, false);
    // Attaching is done here by hand, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the field names, and each one writes id before
    // searching, so a break leaves id at the first name in that order whose view is absent. For
    // example, if both ivBack and tvUser are missing, the message names ivBack and the remaining
    // twenty-nine lookups are skipped.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // outright if rootView is not a ViewGroup. A view found under this id but of a different
      // class fails with ClassCastException at this assignment, not through the missing-id path.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivMenu0;
      ImageView ivMenu0 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu0 == null) {
        break missingId;
      }

      id = R.id.ivMenu2;
      ImageView ivMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu2 == null) {
        break missingId;
      }

      id = R.id.ivMenu3;
      ImageView ivMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu3 == null) {
        break missingId;
      }

      id = R.id.ivMenu4;
      ImageView ivMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu4 == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.linMenu0;
      LinearLayout linMenu0 = ViewBindings.findChildViewById(rootView, id);
      if (linMenu0 == null) {
        break missingId;
      }

      id = R.id.linMenu1;
      LinearLayout linMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (linMenu1 == null) {
        break missingId;
      }

      id = R.id.linMenu2;
      LinearLayout linMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (linMenu2 == null) {
        break missingId;
      }

      id = R.id.linMenu3;
      LinearLayout linMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (linMenu3 == null) {
        break missingId;
      }

      id = R.id.linMenu4;
      LinearLayout linMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (linMenu4 == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCashier;
      TextView tvCashier = ViewBindings.findChildViewById(rootView, id);
      if (tvCashier == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvMenu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tvNow;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tvPackFee;
      TextView tvPackFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackFee == null) {
        break missingId;
      }

      id = R.id.tvPick;
      TextView tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.tvRevoke;
      TextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTableName;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null; the cast needs the layout's root
      // to be a LinearLayout, otherwise ClassCastException is thrown here instead.
      return new ActivityTableInfoBinding((LinearLayout) rootView, ivBack, ivEmpty, ivMenu0,
          ivMenu2, ivMenu3, ivMenu4, linEmpty, linMenu0, linMenu1, linMenu2, linMenu3, linMenu4,
          recyclerView, smartRefreshLayout, tvCancel, tvCashier, tvClear, tvCount, tvEmpty, tvMenu1,
          tvNow, tvPackFee, tvPick, tvRevoke, tvRight, tvStatus, tvTableName, tvTime, tvTotal,
          tvUser);
    }
    // Control gets here only via a break, with id set to the failed lookup; getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

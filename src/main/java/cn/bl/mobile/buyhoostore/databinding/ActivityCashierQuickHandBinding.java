/*
 * Inflates activity_cashier_quick_hand, or wraps a tree already inflated from it, and keeps the
 * LinearLayout root with twelve child views: a ScannerEditText, three ImageViews, a
 * QMUIRadiusImageView, a NumberKeyBoardView, a LinearLayout, a RecyclerView and four TextViews.
 * The inflate overloads build the tree and hand it to bind. bind resolves the ids one by one and
 * calls the private constructor only when all twelve are present. The binding keeps no state
 * beyond these final references.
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
import cn.bl.mobile.buyhoostore.view.NumberKeyBoardView;
import cn.bl.mobile.buyhoostore.view.ScannerEditText;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityCashierQuickHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScannerEditText etTest;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCursor;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final NumberKeyBoardView keyboardView;

  @NonNull
  public final LinearLayout linMember;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * The four trailing TextView parameters share one type, so swapping two of them here or in
   * bind's call still compiles while wiring, say, tvMoney to tvBalance's view.
   */
  private ActivityCashierQuickHandBinding(@NonNull LinearLayout rootView,
      @NonNull ScannerEditText etTest, @NonNull ImageView ivClear, @NonNull ImageView ivCursor,
      @NonNull QMUIRadiusImageView ivHead, @NonNull ImageView ivPrint,
      @NonNull NumberKeyBoardView keyboardView, @NonNull LinearLayout linMember,
      @NonNull RecyclerView rvMoney, @NonNull TextView tvBalance, @NonNull TextView tvBarcode,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etTest = etTest;
    this.ivClear = ivClear;
    this.ivCursor = ivCursor;
    this.ivHead = ivHead;
    this.ivPrint = ivPrint;
    this.keyboardView = keyboardView;
    this.linMember = linMember;
    this.rvMoney = rvMoney;
    this.tvBalance = tvBalance;
    this.tvBarcode = tvBarcode;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierQuickHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierQuickHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the layout's own root, which bind expects;
    // the parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_cashier_quick_hand, parent, false);
    // The parent is dereferenced here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierQuickHandBinding bind(@NonNull View rootView) {
    int id;
    // id is set right before each lookup and never afterward, so the break leaves it holding the
    // first missing id. With tvBarcode absent, nine lookups succeed first, tvMoney and tvName are
    // never searched, and the exception names tvBarcode.
    missingId: {
      id = R.id.etTest;
      ScannerEditText etTest = ViewBindings.findChildViewById(rootView, id);
      if (etTest == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivCursor;
      ImageView ivCursor = ViewBindings.findChildViewById(rootView, id);
      if (ivCursor == null) {
        break missingId;
      }

      id = R.id.ivHead;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPrint;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      NumberKeyBoardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.linMember;
      LinearLayout linMember = ViewBindings.findChildViewById(rootView, id);
      if (linMember == null) {
        break missingId;
      }

      id = R.id.rvMoney;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; casting the root throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityCashierQuickHandBinding((LinearLayout) rootView, etTest, ivClear, ivCursor,
          ivHead, ivPrint, keyboardView, linMember, rvMoney, tvBalance, tvBarcode, tvMoney, tvName);
    }
    // Resolves the failing id to its package:type/entry name, so the NullPointerException message
    // points at the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

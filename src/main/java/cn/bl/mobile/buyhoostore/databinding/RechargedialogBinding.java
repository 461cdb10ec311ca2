/*
 * Gives typed access to the rechargedialog layout: a LinearLayout root with two Buttons, an
 * AutoSelectAllEditText, five LinearLayouts and four TextViews. inflate creates the tree and
 * delegates to bind. bind resolves all twelve children by ID in a fixed order and only then calls
 * the private constructor. If any lookup returns null, bind stops at that point and throws, naming
 * that ID, so no binding exists with some fields unset. Field names are camel-case forms of the
 * IDs, such as edit_chongmoney for editChongmoney.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class RechargedialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle3;

  @NonNull
  public final Button btnOk3;

  /**
   * The view registered under edit_chongmoney must be assignable to AutoSelectAllEditText, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText editChongmoney;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * One of three LinearLayouts with IDs prefixed pay_. bind requires each of them, so removing any
   * one from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout payWeixin;

  @NonNull
  public final LinearLayout payXianjin;

  @NonNull
  public final LinearLayout payZhifubao;

  @NonNull
  public final TextView textDialogtitle;

  @NonNull
  public final TextView textWx;

  @NonNull
  public final TextView textXj;

  @NonNull
  public final TextView textZfb;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private RechargedialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle3,
      @NonNull Button btnOk3, @NonNull AutoSelectAllEditText editChongmoney,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout payWeixin, @NonNull LinearLayout payXianjin,
      @NonNull LinearLayout payZhifubao, @NonNull TextView textDialogtitle,
      @NonNull TextView textWx, @NonNull TextView textXj, @NonNull TextView textZfb) {
    this.rootView = rootView;
    this.btnCancle3 = btnCancle3;
    this.btnOk3 = btnOk3;
    this.editChongmoney = editChongmoney;
    this.linearLayout1 = linearLayout1;
    this.linearLayout4 = linearLayout4;
    this.payWeixin = payWeixin;
    this.payXianjin = payXianjin;
    this.payZhifubao = payZhifubao;
    this.textDialogtitle = textDialogtitle;
    this.textWx = textWx;
    this.textXj = textXj;
    this.textZfb = textZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargedialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's LinearLayout root, not parent,
    // for bind to cast.
    View root = inflater.inflate(R.layout.rechargedialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargedialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // First of twelve lookups. This order decides which ID is reported when several views are
      // absent.
      id = R.id.btn_cancle3;
      Button btnCancle3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle3 == null) {
        break missingId;
      }

      id = R.id.btn_ok3;
      Button btnOk3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOk3 == null) {
        break missingId;
      }

      id = R.id.edit_chongmoney;
      // The generic lookup is cast on assignment, so a plain EditText under this ID fails with
      // ClassCastException instead of reaching the null check.
      AutoSelectAllEditText editChongmoney = ViewBindings.findChildViewById(rootView, id);
      if (editChongmoney == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.pay_weixin;
      LinearLayout payWeixin = ViewBindings.findChildViewById(rootView, id);
      if (payWeixin == null) {
        break missingId;
      }

      id = R.id.pay_xianjin;
      LinearLayout payXianjin = ViewBindings.findChildViewById(rootView, id);
      if (payXianjin == null) {
        break missingId;
      }

      id = R.id.pay_zhifubao;
      LinearLayout payZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (payZhifubao == null) {
        break missingId;
      }

      id = R.id.text_dialogtitle;
      TextView textDialogtitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogtitle == null) {
        break missingId;
      }

      id = R.id.text_wx;
      TextView textWx = ViewBindings.findChildViewById(rootView, id);
      if (textWx == null) {
        break missingId;
      }

      id = R.id.text_xj;
      TextView textXj = ViewBindings.findChildViewById(rootView, id);
      if (textXj == null) {
        break missingId;
      }

      id = R.id.text_zfb;
      TextView textZfb = ViewBindings.findChildViewById(rootView, id);
      if (textZfb == null) {
        break missingId;
      }

      // Reached only after all twelve checks. The root must be a LinearLayout for the cast to
      // succeed.
      return new RechargedialogBinding((LinearLayout) rootView, btnCancle3, btnOk3, editChongmoney,
          linearLayout1, linearLayout4, payWeixin, payXianjin, payZhifubao, textDialogtitle,
          textWx, textXj, textZfb);
    }
    // Worked case: if edit_chongmoney is missing, the two button lookups pass, id is
    // R.id.edit_chongmoney at the break, and the message ends in id/edit_chongmoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

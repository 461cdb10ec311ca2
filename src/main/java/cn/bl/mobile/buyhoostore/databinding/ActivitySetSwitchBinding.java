/*
 * Wraps the layout activity_set_switch, whose root is a LinearLayout, and holds typed references
 * to its eight CheckBox children so callers can use fields instead of repeated ID lookups. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated root
 * to bind. Both paths end in bind, which resolves every child and only then calls the private
 * constructor. A binding therefore exists only when all eight children were found, and its final
 * fields never change afterwards.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivitySetSwitchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * layout's root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDangao;

  @NonNull
  public final CheckBox cbGuoshu;

  @NonNull
  public final CheckBox cbJiazheng;

  @NonNull
  public final CheckBox cbKuaidi;

  @NonNull
  public final CheckBox cbSongshui;

  @NonNull
  public final CheckBox cbXianhua;

  @NonNull
  public final CheckBox cbXiyi;

  @NonNull
  public final CheckBox lookSuplice;

  /**
   * Private, so bind is the only way to get an instance. It just stores views that bind has
   * already checked are non-null.
   */
  private ActivitySetSwitchBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDangao,
      @NonNull CheckBox cbGuoshu, @NonNull CheckBox cbJiazheng, @NonNull CheckBox cbKuaidi,
      @NonNull CheckBox cbSongshui, @NonNull CheckBox cbXianhua, @NonNull CheckBox cbXiyi,
      @NonNull CheckBox lookSuplice) {
    this.rootView = rootView;
    this.cbDangao = cbDangao;
    this.cbGuoshu = cbGuoshu;
    this.cbJiazheng = cbJiazheng;
    this.cbKuaidi = cbKuaidi;
    this.cbSongshui = cbSongshui;
    this.cbXianhua = cbXianhua;
    this.cbXiyi = cbXiyi;
    this.lookSuplice = lookSuplice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, LayoutInflater would
    // return the parent instead of the layout's own root, and bind needs that root. The parent is
    // still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_set_switch, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetSwitchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its ID so that the error can name it.
    int id;
    // The success path returns from inside this block. Control reaches the code after it only
    // through a break, with id still holding the view that was not found.
    missingId: {
      id = R.id.cb_dangao;
      CheckBox cbDangao = ViewBindings.findChildViewById(rootView, id);
      if (cbDangao == null) {
        break missingId;
      }

      id = R.id.cb_guoshu;
      CheckBox cbGuoshu = ViewBindings.findChildViewById(rootView, id);
      if (cbGuoshu == null) {
        break missingId;
      }

      id = R.id.cb_jiazheng;
      CheckBox cbJiazheng = ViewBindings.findChildViewById(rootView, id);
      if (cbJiazheng == null) {
        break missingId;
      }

      id = R.id.cb_kuaidi;
      CheckBox cbKuaidi = ViewBindings.findChildViewById(rootView, id);
      if (cbKuaidi == null) {
        break missingId;
      }

      id = R.id.cb_songshui;
      CheckBox cbSongshui = ViewBindings.findChildViewById(rootView, id);
      if (cbSongshui == null) {
        break missingId;
      }

      id = R.id.cb_xianhua;
      CheckBox cbXianhua = ViewBindings.findChildViewById(rootView, id);
      if (cbXianhua == null) {
        break missingId;
      }

      id = R.id.cb_xiyi;
      CheckBox cbXiyi = ViewBindings.findChildViewById(rootView, id);
      if (cbXiyi == null) {
        break missingId;
      }

      id = R.id.look_suplice;
      CheckBox lookSuplice = ViewBindings.findChildViewById(rootView, id);
      if (lookSuplice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySetSwitchBinding((LinearLayout) rootView, cbDangao, cbGuoshu, cbJiazheng,
          cbKuaidi, cbSongshui, cbXianhua, cbXiyi, lookSuplice);
    }
    // Example: if cb_guoshu is absent, cbDangao is found and then dropped, id still holds
    // R.id.cb_guoshu, and the message names it as a resource name of the form
    // package:id/cb_guoshu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

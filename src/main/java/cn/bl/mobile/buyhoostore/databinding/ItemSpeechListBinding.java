/*
 * Gives typed access to the views of the item_speech_list layout: a LinearLayout root holding
 * ivItemMore, relItem, tvItemName and tvItemTime. The inflate overloads create the view tree and
 * hand it to bind. bind resolves each child by id in that order and constructs the binding. If any
 * child is absent, bind throws a NullPointerException naming the first one not found.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * A view binding for the layout 'item_speech_list.xml'.
 */
public final class ItemSpeechListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMore;

  /**
   * A RelativeLayout inside the root. Callers reach it directly, separately from the root returned
   * by getRoot.
   */
  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTime;

  /**
   * Private so that instances exist only once every field has been resolved.
   */
  private ItemSpeechListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemMore,
      @NonNull RelativeLayout relItem, @NonNull TextView tvItemName,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.ivItemMore = ivItemMore;
    this.relItem = relItem;
    this.tvItemName = tvItemName;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeechListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeechListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params without attaching. The view
    // is added manually only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_speech_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeechListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so if both ivItemMore and tvItemTime are missing, only
      // ivItemMore is reported.
      id = R.id.ivItemMore;
      ImageView ivItemMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMore == null) {
        break missingId;
      }

      id = R.id.relItem;
      RelativeLayout relItem = ViewBindings.findChildViewById(rootView, id);
      if (relItem == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemSpeechListBinding((LinearLayout) rootView, ivItemMore, relItem, tvItemName,
          tvItemTime);
    }
    // Only a break reaches this line; the resource name turns the integer id into a readable view
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the 46 views of the goods-details layout, plus its LinearLayout root,
 * so callers reach each view through a final field. Control runs from either inflate overload,
 * which inflates R.layout.activity_goodsdetails_layout, into bind. bind looks up every view by its
 * R.id under the root and only then calls the private constructor that stores them. This order
 * means no binding object exists until all 46 lookups succeed, so every field is non-null once an
 * instance is handed out. A missing id ends bind with a NullPointerException that names that id,
 * and a root that is not a LinearLayout fails at the cast.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

/**
 * All state is the final fields set once in the constructor, so the references never change and
 * stay tied to the one view tree they were bound from.
 */
public final class ActivityGoodsdetailsLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object passed to bind, cast to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of eight TextViews bound from ids starting gDetailsRecord_ (Label, libKind, money,
   * pLabel, piece, suppName, time, Total). The gDetailsRecordTwo_ and gDetailsRecthree_ groups
   * repeat the same eight suffixes, each looked up by its own id.
   */
  @NonNull
  public final TextView gDetailsRecordLabel;

  @NonNull
  public final TextView gDetailsRecordLibKind;

  @NonNull
  public final TextView gDetailsRecordMoney;

  /**
   * One of three RelativeLayouts, with gDetailsRecordTwo and gDetailsRecordThree, bound from ids
   * gDetailsRecord_one, _two and _three. Only their type and id are fixed here, and bind fails if
   * the view under that id is not a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout gDetailsRecordOne;

  @NonNull
  public final TextView gDetailsRecordPLabel;

  @NonNull
  public final TextView gDetailsRecordPiece;

  @NonNull
  public final TextView gDetailsRecordSuppName;

  @NonNull
  public final RelativeLayout gDetailsRecordThree;

  @NonNull
  public final TextView gDetailsRecordTime;

  @NonNull
  public final TextView gDetailsRecordTotal;

  @NonNull
  public final RelativeLayout gDetailsRecordTwo;

  /**
   * Field names come from ids by dropping each underscore and capitalizing the next letter:
   * gDetailsRecordTwo_Label becomes gDetailsRecordTwoLabel, and goodsDetails_goodsBarCode_Tv
   * becomes goodsDetailsGoodsBarCodeTv.
   */
  @NonNull
  public final TextView gDetailsRecordTwoLabel;

  @NonNull
  public final TextView gDetailsRecordTwoLibKind;

  @NonNull
  public final TextView gDetailsRecordTwoMoney;

  @NonNull
  public final TextView gDetailsRecordTwoPLabel;

  @NonNull
  public final TextView gDetailsRecordTwoPiece;

  @NonNull
  public final TextView gDetailsRecordTwoSuppName;

  @NonNull
  public final TextView gDetailsRecordTwoTime;

  @NonNull
  public final TextView gDetailsRecordTwoTotal;

  /**
   * The third group keeps the spelling Recthree from its ids, gDetailsRecthree_Label and so on, so
   * these fields do not line up by name with gDetailsRecordThree.
   */
  @NonNull
  public final TextView gDetailsRecthreeLabel;

  @NonNull
  public final TextView gDetailsRecthreeLibKind;

  @NonNull
  public final TextView gDetailsRecthreeMoney;

  @NonNull
  public final TextView gDetailsRecthreePLabel;

  @NonNull
  public final TextView gDetailsRecthreePiece;

  @NonNull
  public final TextView gDetailsRecthreeSuppName;

  @NonNull
  public final TextView gDetailsRecthreeTime;

  @NonNull
  public final TextView gDetailsRecthreeTotal;

  /**
   * The two Buttons are bound from ids goodOutCancelBtn and goodOutSaveBtn, whose field names
   * equal their ids because those ids hold no underscore.
   */
  @NonNull
  public final Button goodOutCancelBtn;

  @NonNull
  public final Button goodOutSaveBtn;

  @NonNull
  public final TextView goodsDetailsCurrentLabel;

  @NonNull
  public final TextView goodsDetailsCurrentTv;

  @NonNull
  public final TextView goodsDetailsGoodsBarCodeTv;

  @NonNull
  public final TextView goodsDetailsGoodsKindTv;

  @NonNull
  public final TextView goodsDetailsGoodsNameTv;

  @NonNull
  public final ImageView goodsDetailsImg;

  @NonNull
  public final TextView goodsDetailsInLibRecordTv;

  @NonNull
  public final TextView goodsDetailsLasTInLibTv;

  @NonNull
  public final TextView goodsDetailsLasTJLibLabel;

  @NonNull
  public final TextView goodsDetailsLasTimePriceTv;

  @NonNull
  public final TextView goodsDetailsLastPriceLabel;

  @NonNull
  public final TextView goodsDetailsNumberLabel;

  /**
   * Declared as AutoSelectAllEditText rather than TextView, so the view under
   * goodsDetails_NumberTv must be that class or a subclass. Any other view there fails with
   * ClassCastException in bind instead of the missing-view exception.
   */
  @NonNull
  public final AutoSelectAllEditText goodsDetailsNumberTv;

  @NonNull
  public final TextView goodsDetailsPurchasePriceLabel;

  @NonNull
  public final TextView goodsDetailsPurchasePriceTv;

  /**
   * Last two bound views: a RelativeLayout from goodsDetails_RecordMore_Rel and an ImageView from
   * goodsDetails_right_Img, both found the same way as the rest.
   */
  @NonNull
  public final RelativeLayout goodsDetailsRecordMoreRel;

  @NonNull
  public final ImageView goodsDetailsRightImg;

  /**
   * Private, so bind is the only way to get an instance. The 47 parameters are positional and must
   * stay in the same order as the argument list at the end of bind, since many share the type
   * TextView. A swap would still compile yet point fields at the wrong views.
   */
  private ActivityGoodsdetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gDetailsRecordLabel, @NonNull TextView gDetailsRecordLibKind,
      @NonNull TextView gDetailsRecordMoney, @NonNull RelativeLayout gDetailsRecordOne,
      @NonNull TextView gDetailsRecordPLabel, @NonNull TextView gDetailsRecordPiece,
      @NonNull TextView gDetailsRecordSuppName, @NonNull RelativeLayout gDetailsRecordThree,
      @NonNull TextView gDetailsRecordTime, @NonNull TextView gDetailsRecordTotal,
      @NonNull RelativeLayout gDetailsRecordTwo, @NonNull TextView gDetailsRecordTwoLabel,
      @NonNull TextView gDetailsRecordTwoLibKind, @NonNull TextView gDetailsRecordTwoMoney,
      @NonNull TextView gDetailsRecordTwoPLabel, @NonNull TextView gDetailsRecordTwoPiece,
      @NonNull TextView gDetailsRecordTwoSuppName, @NonNull TextView gDetailsRecordTwoTime,
      @NonNull TextView gDetailsRecordTwoTotal, @NonNull TextView gDetailsRecthreeLabel,
      @NonNull TextView gDetailsRecthreeLibKind, @NonNull TextView gDetailsRecthreeMoney,
      @NonNull TextView gDetailsRecthreePLabel, @NonNull TextView gDetailsRecthreePiece,
      @NonNull TextView gDetailsRecthreeSuppName, @NonNull TextView gDetailsRecthreeTime,
      @NonNull TextView gDetailsRecthreeTotal, @NonNull Button goodOutCancelBtn,
      @NonNull Button goodOutSaveBtn, @NonNull TextView goodsDetailsCurrentLabel,
      @NonNull TextView goodsDetailsCurrentTv, @NonNull TextView goodsDetailsGoodsBarCodeTv,
      @NonNull TextView goodsDetailsGoodsKindTv, @NonNull TextView goodsDetailsGoodsNameTv,
      @NonNull ImageView goodsDetailsImg, @NonNull TextView goodsDetailsInLibRecordTv,
      @NonNull TextView goodsDetailsLasTInLibTv, @NonNull TextView goodsDetailsLasTJLibLabel,
      @NonNull TextView goodsDetailsLasTimePriceTv, @NonNull TextView goodsDetailsLastPriceLabel,
      @NonNull TextView goodsDetailsNumberLabel, @NonNull AutoSelectAllEditText goodsDetailsNumberTv,
      @NonNull TextView goodsDetailsPurchasePriceLabel, @NonNull TextView goodsDetailsPurchasePriceTv,
      @NonNull RelativeLayout goodsDetailsRecordMoreRel, @NonNull ImageView goodsDetailsRightImg) {
    // Stores each reference as given, with no checks; non-null values are ensured by bind having
    // rejected every null lookup before calling here.
    this.rootView = rootView;
    this.gDetailsRecordLabel = gDetailsRecordLabel;
    this.gDetailsRecordLibKind = gDetailsRecordLibKind;
    this.gDetailsRecordMoney = gDetailsRecordMoney;
    this.gDetailsRecordOne = gDetailsRecordOne;
    this.gDetailsRecordPLabel = gDetailsRecordPLabel;
    this.gDetailsRecordPiece = gDetailsRecordPiece;
    this.gDetailsRecordSuppName = gDetailsRecordSuppName;
    this.gDetailsRecordThree = gDetailsRecordThree;
    this.gDetailsRecordTime = gDetailsRecordTime;
    this.gDetailsRecordTotal = gDetailsRecordTotal;
    this.gDetailsRecordTwo = gDetailsRecordTwo;
    this.gDetailsRecordTwoLabel = gDetailsRecordTwoLabel;
    this.gDetailsRecordTwoLibKind = gDetailsRecordTwoLibKind;
    this.gDetailsRecordTwoMoney = gDetailsRecordTwoMoney;
    this.gDetailsRecordTwoPLabel = gDetailsRecordTwoPLabel;
    this.gDetailsRecordTwoPiece = gDetailsRecordTwoPiece;
    this.gDetailsRecordTwoSuppName = gDetailsRecordTwoSuppName;
    this.gDetailsRecordTwoTime = gDetailsRecordTwoTime;
    this.gDetailsRecordTwoTotal = gDetailsRecordTwoTotal;
    this.gDetailsRecthreeLabel = gDetailsRecthreeLabel;
    this.gDetailsRecthreeLibKind = gDetailsRecthreeLibKind;
    this.gDetailsRecthreeMoney = gDetailsRecthreeMoney;
    this.gDetailsRecthreePLabel = gDetailsRecthreePLabel;
    this.gDetailsRecthreePiece = gDetailsRecthreePiece;
    this.gDetailsRecthreeSuppName = gDetailsRecthreeSuppName;
    this.gDetailsRecthreeTime = gDetailsRecthreeTime;
    this.gDetailsRecthreeTotal = gDetailsRecthreeTotal;
    this.goodOutCancelBtn = goodOutCancelBtn;
    this.goodOutSaveBtn = goodOutSaveBtn;
    this.goodsDetailsCurrentLabel = goodsDetailsCurrentLabel;
    this.goodsDetailsCurrentTv = goodsDetailsCurrentTv;
    this.goodsDetailsGoodsBarCodeTv = goodsDetailsGoodsBarCodeTv;
    this.goodsDetailsGoodsKindTv = goodsDetailsGoodsKindTv;
    this.goodsDetailsGoodsNameTv = goodsDetailsGoodsNameTv;
    this.goodsDetailsImg = goodsDetailsImg;
    this.goodsDetailsInLibRecordTv = goodsDetailsInLibRecordTv;
    this.goodsDetailsLasTInLibTv = goodsDetailsLasTInLibTv;
    this.goodsDetailsLasTJLibLabel = goodsDetailsLasTJLibLabel;
    this.goodsDetailsLasTimePriceTv = goodsDetailsLasTimePriceTv;
    this.goodsDetailsLastPriceLabel = goodsDetailsLastPriceLabel;
    this.goodsDetailsNumberLabel = goodsDetailsNumberLabel;
    this.goodsDetailsNumberTv = goodsDetailsNumberTv;
    this.goodsDetailsPurchasePriceLabel = goodsDetailsPurchasePriceLabel;
    this.goodsDetailsPurchasePriceTv = goodsDetailsPurchasePriceTv;
    this.goodsDetailsRecordMoreRel = goodsDetailsRecordMoreRel;
    this.goodsDetailsRightImg = goodsDetailsRightImg;
  }

  /**
   * Returns the LinearLayout root itself, narrowing ViewBinding's View return type so callers get
   * the concrete layout class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attach, so the root is inflated
   * standalone with no parent to derive layout params from.
   */
  @NonNull
  public static ActivityGoodsdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it; parent
   * may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityGoodsdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so LayoutInflater returns the layout's own root rather
    // than parent. With true it would return parent, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_goodsdetails_layout, parent, false);
    // Attaching here, after inflation, keeps root as the layout's top view while still adding it
    // to parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so when attachToParent is true the view is already in
    // parent; if bind then throws, root stays attached.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, including one a caller already holds. The
   * view must be a LinearLayout with all 46 ids below it, or the call throws.
   */
  @NonNull
  public static ActivityGoodsdetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block gives one exit for failure: each break skips every later lookup and the
    // constructor, landing at the exception with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. If both
      // gDetailsRecord_Label and goodsDetails_Img were absent, only gDetailsRecord_Label would be
      // reported.
      id = R.id.gDetailsRecord_Label;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type on assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of taking the break path.
      TextView gDetailsRecordLabel = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordLabel == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_libKind;
      TextView gDetailsRecordLibKind = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordLibKind == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_money;
      TextView gDetailsRecordMoney = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordMoney == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_one;
      RelativeLayout gDetailsRecordOne = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordOne == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_pLabel;
      TextView gDetailsRecordPLabel = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordPLabel == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_piece;
      TextView gDetailsRecordPiece = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordPiece == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_suppName;
      TextView gDetailsRecordSuppName = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordSuppName == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_three;
      RelativeLayout gDetailsRecordThree = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordThree == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_time;
      TextView gDetailsRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordTime == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_Total;
      TextView gDetailsRecordTotal = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordTotal == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_two;
      RelativeLayout gDetailsRecordTwo = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordTwo == null) {
        break missingId;
      }

      id = R.id.gDetailsRecordTwo_Label;
      TextView gDetailsRecordTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordTwoLabel == null) {
        break missingId;
      }

      id = R.id.gDetailsRecordTwo_libKind;
      TextView gDetailsRecordTwoLibKind = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordTwoLibKind == null) {
        break missingId;
      }

      id = R.id.gDetailsRecordTwo_money;
      TextView gDetailsRecordTwoMoney = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordTwoMoney == null) {
        break missingId;
      }

      id = R.id.gDetailsRecordTwo_pLabel;
      TextView gDetailsRecordTwoPLabel = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordTwoPLabel == null) {
        break missingId;
      }

      id = R.id.gDetailsRecordTwo_piece;
      TextView gDetailsRecordTwoPiece = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordTwoPiece == null) {
        break missingId;
      }

      id = R.id.gDetailsRecordTwo_suppName;
      TextView gDetailsRecordTwoSuppName = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordTwoSuppName == null) {
        break missingId;
      }

      id = R.id.gDetailsRecordTwo_time;
      TextView gDetailsRecordTwoTime = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordTwoTime == null) {
        break missingId;
      }

      id = R.id.gDetailsRecordTwo_Total;
      TextView gDetailsRecordTwoTotal = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordTwoTotal == null) {
        break missingId;
      }

      id = R.id.gDetailsRecthree_Label;
      TextView gDetailsRecthreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecthreeLabel == null) {
        break missingId;
      }

      id = R.id.gDetailsRecthree_libKind;
      TextView gDetailsRecthreeLibKind = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecthreeLibKind == null) {
        break missingId;
      }

      id = R.id.gDetailsRecthree_money;
      TextView gDetailsRecthreeMoney = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecthreeMoney == null) {
        break missingId;
      }

      id = R.id.gDetailsRecthree_pLabel;
      TextView gDetailsRecthreePLabel = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecthreePLabel == null) {
        break missingId;
      }

      id = R.id.gDetailsRecthree_piece;
      TextView gDetailsRecthreePiece = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecthreePiece == null) {
        break missingId;
      }

      id = R.id.gDetailsRecthree_suppName;
      TextView gDetailsRecthreeSuppName = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecthreeSuppName == null) {
        break missingId;
      }

      id = R.id.gDetailsRecthree_time;
      TextView gDetailsRecthreeTime = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecthreeTime == null) {
        break missingId;
      }

      id = R.id.gDetailsRecthree_Total;
      TextView gDetailsRecthreeTotal = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecthreeTotal == null) {
        break missingId;
      }

      id = R.id.goodOutCancelBtn;
      Button goodOutCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodOutCancelBtn == null) {
        break missingId;
      }

      id = R.id.goodOutSaveBtn;
      Button goodOutSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodOutSaveBtn == null) {
        break missingId;
      }

      id = R.id.goodsDetails_currentLabel;
      TextView goodsDetailsCurrentLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsCurrentLabel == null) {
        break missingId;
      }

      id = R.id.goodsDetails_currentTv;
      TextView goodsDetailsCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsCurrentTv == null) {
        break missingId;
      }

      id = R.id.goodsDetails_goodsBarCode_Tv;
      TextView goodsDetailsGoodsBarCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsGoodsBarCodeTv == null) {
        break missingId;
      }

      id = R.id.goodsDetails_goodsKind_Tv;
      TextView goodsDetailsGoodsKindTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsGoodsKindTv == null) {
        break missingId;
      }

      id = R.id.goodsDetails_goodsName_Tv;
      TextView goodsDetailsGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.goodsDetails_Img;
      ImageView goodsDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsImg == null) {
        break missingId;
      }

      id = R.id.goodsDetails_inLibRecord_Tv;
      TextView goodsDetailsInLibRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsInLibRecordTv == null) {
        break missingId;
      }

      id = R.id.goodsDetails_lasTInLibTv;
      TextView goodsDetailsLasTInLibTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsLasTInLibTv == null) {
        break missingId;
      }

      id = R.id.goodsDetails_lasTJLibLabel;
      TextView goodsDetailsLasTJLibLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsLasTJLibLabel == null) {
        break missingId;
      }

      id = R.id.goodsDetails_lasTimePriceTv;
      TextView goodsDetailsLasTimePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsLasTimePriceTv == null) {
        break missingId;
      }

      id = R.id.goodsDetails_lastPriceLabel;
      TextView goodsDetailsLastPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsLastPriceLabel == null) {
        break missingId;
      }

      id = R.id.goodsDetails_NumberLabel;
      TextView goodsDetailsNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsNumberLabel == null) {
        break missingId;
      }

      id = R.id.goodsDetails_NumberTv;
      // Same lookup as the others, but the assignment cast here is to AutoSelectAllEditText, the
      // only non-framework view type this binding requires.
      AutoSelectAllEditText goodsDetailsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsNumberTv == null) {
        break missingId;
      }

      id = R.id.goodsDetails_PurchasePriceLabel;
      TextView goodsDetailsPurchasePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsPurchasePriceLabel == null) {
        break missingId;
      }

      id = R.id.goodsDetails_PurchasePriceTv;
      TextView goodsDetailsPurchasePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsPurchasePriceTv == null) {
        break missingId;
      }

      id = R.id.goodsDetails_RecordMore_Rel;
      RelativeLayout goodsDetailsRecordMoreRel = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsRecordMoreRel == null) {
        break missingId;
      }

      // Final lookup; passing it means all 46 views were found and the constructor call below can
      // run.
      id = R.id.goodsDetails_right_Img;
      ImageView goodsDetailsRightImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsRightImg == null) {
        break missingId;
      }

      // Reached only when no break fired, so each argument is non-null. The cast of rootView to
      // LinearLayout happens here, after all lookups, so a root of another class fails with
      // ClassCastException only once every child was found.
      return new ActivityGoodsdetailsLayoutBinding((LinearLayout) rootView, gDetailsRecordLabel,
          gDetailsRecordLibKind, gDetailsRecordMoney, gDetailsRecordOne, gDetailsRecordPLabel,
          gDetailsRecordPiece, gDetailsRecordSuppName, gDetailsRecordThree, gDetailsRecordTime,
          gDetailsRecordTotal, gDetailsRecordTwo, gDetailsRecordTwoLabel, gDetailsRecordTwoLibKind,
          gDetailsRecordTwoMoney, gDetailsRecordTwoPLabel, gDetailsRecordTwoPiece,
          gDetailsRecordTwoSuppName, gDetailsRecordTwoTime, gDetailsRecordTwoTotal,
          gDetailsRecthreeLabel, gDetailsRecthreeLibKind, gDetailsRecthreeMoney,
          gDetailsRecthreePLabel, gDetailsRecthreePiece, gDetailsRecthreeSuppName,
          gDetailsRecthreeTime, gDetailsRecthreeTotal, goodOutCancelBtn, goodOutSaveBtn,
          goodsDetailsCurrentLabel, goodsDetailsCurrentTv, goodsDetailsGoodsBarCodeTv,
          goodsDetailsGoodsKindTv, goodsDetailsGoodsNameTv, goodsDetailsImg,
          goodsDetailsInLibRecordTv, goodsDetailsLasTInLibTv, goodsDetailsLasTJLibLabel,
          goodsDetailsLasTimePriceTv, goodsDetailsLastPriceLabel, goodsDetailsNumberLabel,
          goodsDetailsNumberTv, goodsDetailsPurchasePriceLabel, goodsDetailsPurchasePriceTv,
          goodsDetailsRecordMoreRel, goodsDetailsRightImg);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name in
    // package:type/entry form, so a missing gDetailsRecord_money gives a name ending in
    // id/gDetailsRecord_money.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with absent
    // views. Nothing here catches it, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

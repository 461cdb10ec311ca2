/*
 * Connects the activity_goods_edit layout to typed fields so callers can use its views without
 * doing their own lookups. inflate builds the view tree from R.layout.activity_goods_edit,
 * optionally adds it to a parent, and passes the root to bind. bind finds every required child by
 * id in a fixed order and, only if all are present, hands them to the private constructor, which
 * stores them in final fields. A missing child stops bind with a NullPointerException naming that
 * id. getRoot exposes the LinearLayout root, and every field refers to a view inside that same
 * tree, so inflate or bind must run before any view is touched.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

/**
 * Holds one final reference per required view id in the activity_goods_edit layout, plus the root;
 * instances come only from bind, either directly or through inflate. The suppression annotation
 * only silences a lint inspection for the class and has no effect at runtime.
 */
@SuppressWarnings("StringConcatenationInsideFormatCall")
public final class ActivityGoodsEditBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the passed view to LinearLayout only after every child
   * lookup has succeeded, so a layout whose root is another class fails with ClassCastException
   * rather than the missing-view error. Kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once in the constructor from a view that bind has
   * already found, so it is never null after construction and always points into the same tree as
   * rootView; changes made through a field show up in that tree.
   */
  @NonNull
  public final AutoSelectAllEditText etBarcode0;

  /**
   * Names that differ only by a trailing 0, 1 or 2 map to separate ids and separate views;
   * changing one, such as its text or visibility, leaves its siblings as they were.
   */
  @NonNull
  public final AutoSelectAllEditText etBarcode1;

  @NonNull
  public final AutoSelectAllEditText etBarcode2;

  /**
   * Fields without a numeric suffix, such as this one, stand for a single view in the layout.
   */
  @NonNull
  public final AutoSelectAllEditText etBrand;

  /**
   * The count fields exist only with suffixes 1 and 2; there is no etCount0, so code that loops
   * over suffixes 0 to 2 must skip index 0 for this family.
   */
  @NonNull
  public final AutoSelectAllEditText etCount1;

  @NonNull
  public final AutoSelectAllEditText etCount2;

  @NonNull
  public final AutoSelectAllEditText etGoodsLife;

  /**
   * The barcode, in-price, member-price, name, online-price, sale-price, specs and start-order
   * edit fields each come in full sets for suffixes 0, 1 and 2.
   */
  @NonNull
  public final AutoSelectAllEditText etInPrice0;

  @NonNull
  public final AutoSelectAllEditText etInPrice1;

  @NonNull
  public final AutoSelectAllEditText etInPrice2;

  @NonNull
  public final AutoSelectAllEditText etMemberPrice0;

  @NonNull
  public final AutoSelectAllEditText etMemberPrice1;

  @NonNull
  public final AutoSelectAllEditText etMemberPrice2;

  @NonNull
  public final AutoSelectAllEditText etName0;

  @NonNull
  public final AutoSelectAllEditText etName1;

  @NonNull
  public final AutoSelectAllEditText etName2;

  @NonNull
  public final AutoSelectAllEditText etOnlinePrice0;

  @NonNull
  public final AutoSelectAllEditText etOnlinePrice1;

  @NonNull
  public final AutoSelectAllEditText etOnlinePrice2;

  @NonNull
  public final AutoSelectAllEditText etSalePrice0;

  @NonNull
  public final AutoSelectAllEditText etSalePrice1;

  @NonNull
  public final AutoSelectAllEditText etSalePrice2;

  @NonNull
  public final AutoSelectAllEditText etSpecs0;

  @NonNull
  public final AutoSelectAllEditText etSpecs1;

  @NonNull
  public final AutoSelectAllEditText etSpecs2;

  @NonNull
  public final AutoSelectAllEditText etStartOrder0;

  @NonNull
  public final AutoSelectAllEditText etStartOrder1;

  @NonNull
  public final AutoSelectAllEditText etStartOrder2;

  /**
   * Only suffix 0 has an editable stock field; suffixes 1 and 2 instead have the
   * linStock1/linStock2 containers and the tvStock1/tvStock2 text views.
   */
  @NonNull
  public final AutoSelectAllEditText etStock0;

  /**
   * etWarningLow and etWarningTall are single views with no suffix, as are ivWarning and
   * linWarning.
   */
  @NonNull
  public final AutoSelectAllEditText etWarningLow;

  @NonNull
  public final AutoSelectAllEditText etWarningTall;

  /**
   * The image fields from here on are typed ImageView; a layout element with one of these ids that
   * is not an ImageView or a subclass of it makes bind throw ClassCastException at that lookup.
   */
  @NonNull
  public final ImageView ivAppletDown0;

  @NonNull
  public final ImageView ivAppletDown1;

  @NonNull
  public final ImageView ivAppletDown2;

  /**
   * The up and down images are distinct views for each suffix, and this class sets no visibility
   * on them; which one shows is decided by whatever code uses the binding.
   */
  @NonNull
  public final ImageView ivAppletUp0;

  @NonNull
  public final ImageView ivAppletUp1;

  @NonNull
  public final ImageView ivAppletUp2;

  @NonNull
  public final ImageView ivBarcode0;

  @NonNull
  public final ImageView ivBarcode1;

  @NonNull
  public final ImageView ivBarcode2;

  @NonNull
  public final ImageView ivImg0;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivOpen0;

  @NonNull
  public final ImageView ivOpen1;

  @NonNull
  public final ImageView ivOpen2;

  @NonNull
  public final ImageView ivPrinterDown0;

  @NonNull
  public final ImageView ivPrinterDown1;

  @NonNull
  public final ImageView ivPrinterDown2;

  @NonNull
  public final ImageView ivPrinterUp0;

  @NonNull
  public final ImageView ivPrinterUp1;

  @NonNull
  public final ImageView ivPrinterUp2;

  /**
   * ivScan, ivBarcode and ivImg each have separate views for suffixes 0, 1 and 2.
   */
  @NonNull
  public final ImageView ivScan0;

  @NonNull
  public final ImageView ivScan1;

  @NonNull
  public final ImageView ivScan2;

  @NonNull
  public final ImageView ivWarning;

  /**
   * The LinearLayout fields are containers; setting the visibility of one affects every child it
   * holds, not only the field itself.
   */
  @NonNull
  public final LinearLayout linGoodsDate;

  @NonNull
  public final LinearLayout linInPrice0;

  @NonNull
  public final LinearLayout linInPrice1;

  @NonNull
  public final LinearLayout linInPrice2;

  /**
   * linOpen, ivOpen and tvOpen all come in suffixes 0, 1 and 2, so each suffix has its own
   * container, image and text for this part of the screen.
   */
  @NonNull
  public final LinearLayout linOpen0;

  @NonNull
  public final LinearLayout linOpen1;

  @NonNull
  public final LinearLayout linOpen2;

  @NonNull
  public final LinearLayout linSpecs0;

  @NonNull
  public final LinearLayout linSpecs1;

  @NonNull
  public final LinearLayout linSpecs2;

  /**
   * Stock containers begin at suffix 1; there is no linStock0.
   */
  @NonNull
  public final LinearLayout linStock1;

  @NonNull
  public final LinearLayout linStock2;

  /**
   * linStockPrice and tvStockPrice both exist for suffixes 0, 1 and 2.
   */
  @NonNull
  public final LinearLayout linStockPrice0;

  @NonNull
  public final LinearLayout linStockPrice1;

  @NonNull
  public final LinearLayout linStockPrice2;

  @NonNull
  public final LinearLayout linWarning;

  /**
   * tvCancel, tvConfirm and tvDel are plain TextView references; this class registers no
   * listeners, so any click handling is attached by the caller after binding.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCate;

  /**
   * Only suffixes 0 and 1 exist for tvChengType; there is no tvChengType2, unlike most suffixed
   * families here.
   */
  @NonNull
  public final TextView tvChengType0;

  @NonNull
  public final TextView tvChengType1;

  @NonNull
  public final TextView tvClear0;

  @NonNull
  public final TextView tvClear1;

  @NonNull
  public final TextView tvClear2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvGoodsDate;

  /**
   * tvIn, tvOut, tvOpen, tvClear, tvUnit and tvStockPrice each exist for suffixes 0, 1 and 2.
   */
  @NonNull
  public final TextView tvIn0;

  @NonNull
  public final TextView tvIn1;

  @NonNull
  public final TextView tvIn2;

  @NonNull
  public final TextView tvOpen0;

  @NonNull
  public final TextView tvOpen1;

  @NonNull
  public final TextView tvOpen2;

  @NonNull
  public final TextView tvOut0;

  @NonNull
  public final TextView tvOut1;

  @NonNull
  public final TextView tvOut2;

  @NonNull
  public final TextView tvStock1;

  @NonNull
  public final TextView tvStock2;

  @NonNull
  public final TextView tvStockPrice0;

  @NonNull
  public final TextView tvStockPrice1;

  @NonNull
  public final TextView tvStockPrice2;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvUnit0;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View vGoodsDate;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check. Many parameters share a type, so swapping two of the same type in the call at the
   * end of bind would still compile and silently wire a field to the wrong view; that argument
   * order must match this list exactly.
   */
  private ActivityGoodsEditBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etBarcode0, @NonNull AutoSelectAllEditText etBarcode1,
      @NonNull AutoSelectAllEditText etBarcode2, @NonNull AutoSelectAllEditText etBrand,
      @NonNull AutoSelectAllEditText etCount1, @NonNull AutoSelectAllEditText etCount2,
      @NonNull AutoSelectAllEditText etGoodsLife, @NonNull AutoSelectAllEditText etInPrice0,
      @NonNull AutoSelectAllEditText etInPrice1, @NonNull AutoSelectAllEditText etInPrice2,
      @NonNull AutoSelectAllEditText etMemberPrice0,
      @NonNull AutoSelectAllEditText etMemberPrice1,
      @NonNull AutoSelectAllEditText etMemberPrice2, @NonNull AutoSelectAllEditText etName0,
      @NonNull AutoSelectAllEditText etName1, @NonNull AutoSelectAllEditText etName2,
      @NonNull AutoSelectAllEditText etOnlinePrice0,
      @NonNull AutoSelectAllEditText etOnlinePrice1,
      @NonNull AutoSelectAllEditText etOnlinePrice2,
      @NonNull AutoSelectAllEditText etSalePrice0, @NonNull AutoSelectAllEditText etSalePrice1,
      @NonNull AutoSelectAllEditText etSalePrice2, @NonNull AutoSelectAllEditText etSpecs0,
      @NonNull AutoSelectAllEditText etSpecs1, @NonNull AutoSelectAllEditText etSpecs2,
      @NonNull AutoSelectAllEditText etStartOrder0,
      @NonNull AutoSelectAllEditText etStartOrder1,
      @NonNull AutoSelectAllEditText etStartOrder2, @NonNull AutoSelectAllEditText etStock0,
      @NonNull AutoSelectAllEditText etWarningLow,
      @NonNull AutoSelectAllEditText etWarningTall, @NonNull ImageView ivAppletDown0,
      @NonNull ImageView ivAppletDown1, @NonNull ImageView ivAppletDown2,
      @NonNull ImageView ivAppletUp0, @NonNull ImageView ivAppletUp1,
      @NonNull ImageView ivAppletUp2, @NonNull ImageView ivBarcode0,
      @NonNull ImageView ivBarcode1, @NonNull ImageView ivBarcode2, @NonNull ImageView ivImg0,
      @NonNull ImageView ivImg1, @NonNull ImageView ivImg2, @NonNull ImageView ivOpen0,
      @NonNull ImageView ivOpen1, @NonNull ImageView ivOpen2,
      @NonNull ImageView ivPrinterDown0, @NonNull ImageView ivPrinterDown1,
      @NonNull ImageView ivPrinterDown2, @NonNull ImageView ivPrinterUp0,
      @NonNull ImageView ivPrinterUp1, @NonNull ImageView ivPrinterUp2,
      @NonNull ImageView ivScan0, @NonNull ImageView ivScan1, @NonNull ImageView ivScan2,
      @NonNull ImageView ivWarning, @NonNull LinearLayout linGoodsDate,
      @NonNull LinearLayout linInPrice0, @NonNull LinearLayout linInPrice1,
      @NonNull LinearLayout linInPrice2, @NonNull LinearLayout linOpen0,
      @NonNull LinearLayout linOpen1, @NonNull LinearLayout linOpen2,
      @NonNull LinearLayout linSpecs0, @NonNull LinearLayout linSpecs1,
      @NonNull LinearLayout linSpecs2, @NonNull LinearLayout linStock1,
      @NonNull LinearLayout linStock2, @NonNull LinearLayout linStockPrice0,
      @NonNull LinearLayout linStockPrice1, @NonNull LinearLayout linStockPrice2,
      @NonNull LinearLayout linWarning, @NonNull TextView tvCancel, @NonNull TextView tvCate,
      @NonNull TextView tvChengType0, @NonNull TextView tvChengType1, @NonNull TextView tvClear0,
      @NonNull TextView tvClear1, @NonNull TextView tvClear2, @NonNull TextView tvConfirm,
      @NonNull TextView tvDel, @NonNull TextView tvGoodsDate, @NonNull TextView tvIn0,
      @NonNull TextView tvIn1, @NonNull TextView tvIn2, @NonNull TextView tvOpen0,
      @NonNull TextView tvOpen1, @NonNull TextView tvOpen2, @NonNull TextView tvOut0,
      @NonNull TextView tvOut1, @NonNull TextView tvOut2, @NonNull TextView tvStock1,
      @NonNull TextView tvStock2, @NonNull TextView tvStockPrice0,
      @NonNull TextView tvStockPrice1, @NonNull TextView tvStockPrice2,
      @NonNull TextView tvSupplier, @NonNull TextView tvUnit0, @NonNull TextView tvUnit1,
      @NonNull TextView tvUnit2, @NonNull View vGoodsDate) {
    // Plain assignments with no validation; the null checks happened in bind before this
    // constructor is reached.
    this.rootView = rootView;
    this.etBarcode0 = etBarcode0;
    this.etBarcode1 = etBarcode1;
    this.etBarcode2 = etBarcode2;
    this.etBrand = etBrand;
    this.etCount1 = etCount1;
    this.etCount2 = etCount2;
    this.etGoodsLife = etGoodsLife;
    this.etInPrice0 = etInPrice0;
    this.etInPrice1 = etInPrice1;
    this.etInPrice2 = etInPrice2;
    this.etMemberPrice0 = etMemberPrice0;
    this.etMemberPrice1 = etMemberPrice1;
    this.etMemberPrice2 = etMemberPrice2;
    this.etName0 = etName0;
    this.etName1 = etName1;
    this.etName2 = etName2;
    this.etOnlinePrice0 = etOnlinePrice0;
    this.etOnlinePrice1 = etOnlinePrice1;
    this.etOnlinePrice2 = etOnlinePrice2;
    this.etSalePrice0 = etSalePrice0;
    this.etSalePrice1 = etSalePrice1;
    this.etSalePrice2 = etSalePrice2;
    this.etSpecs0 = etSpecs0;
    this.etSpecs1 = etSpecs1;
    this.etSpecs2 = etSpecs2;
    this.etStartOrder0 = etStartOrder0;
    this.etStartOrder1 = etStartOrder1;
    this.etStartOrder2 = etStartOrder2;
    this.etStock0 = etStock0;
    this.etWarningLow = etWarningLow;
    this.etWarningTall = etWarningTall;
    this.ivAppletDown0 = ivAppletDown0;
    this.ivAppletDown1 = ivAppletDown1;
    this.ivAppletDown2 = ivAppletDown2;
    this.ivAppletUp0 = ivAppletUp0;
    this.ivAppletUp1 = ivAppletUp1;
    this.ivAppletUp2 = ivAppletUp2;
    this.ivBarcode0 = ivBarcode0;
    this.ivBarcode1 = ivBarcode1;
    this.ivBarcode2 = ivBarcode2;
    this.ivImg0 = ivImg0;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivOpen0 = ivOpen0;
    this.ivOpen1 = ivOpen1;
    this.ivOpen2 = ivOpen2;
    this.ivPrinterDown0 = ivPrinterDown0;
    this.ivPrinterDown1 = ivPrinterDown1;
    this.ivPrinterDown2 = ivPrinterDown2;
    this.ivPrinterUp0 = ivPrinterUp0;
    this.ivPrinterUp1 = ivPrinterUp1;
    this.ivPrinterUp2 = ivPrinterUp2;
    this.ivScan0 = ivScan0;
    this.ivScan1 = ivScan1;
    this.ivScan2 = ivScan2;
    this.ivWarning = ivWarning;
    this.linGoodsDate = linGoodsDate;
    this.linInPrice0 = linInPrice0;
    this.linInPrice1 = linInPrice1;
    this.linInPrice2 = linInPrice2;
    this.linOpen0 = linOpen0;
    this.linOpen1 = linOpen1;
    this.linOpen2 = linOpen2;
    this.linSpecs0 = linSpecs0;
    this.linSpecs1 = linSpecs1;
    this.linSpecs2 = linSpecs2;
    this.linStock1 = linStock1;
    this.linStock2 = linStock2;
    this.linStockPrice0 = linStockPrice0;
    this.linStockPrice1 = linStockPrice1;
    this.linStockPrice2 = linStockPrice2;
    this.linWarning = linWarning;
    this.tvCancel = tvCancel;
    this.tvCate = tvCate;
    this.tvChengType0 = tvChengType0;
    this.tvChengType1 = tvChengType1;
    this.tvClear0 = tvClear0;
    this.tvClear1 = tvClear1;
    this.tvClear2 = tvClear2;
    this.tvConfirm = tvConfirm;
    this.tvDel = tvDel;
    this.tvGoodsDate = tvGoodsDate;
    this.tvIn0 = tvIn0;
    this.tvIn1 = tvIn1;
    this.tvIn2 = tvIn2;
    this.tvOpen0 = tvOpen0;
    this.tvOpen1 = tvOpen1;
    this.tvOpen2 = tvOpen2;
    this.tvOut0 = tvOut0;
    this.tvOut1 = tvOut1;
    this.tvOut2 = tvOut2;
    this.tvStock1 = tvStock1;
    this.tvStock2 = tvStock2;
    this.tvStockPrice0 = tvStockPrice0;
    this.tvStockPrice1 = tvStockPrice1;
    this.tvStockPrice2 = tvStockPrice2;
    this.tvSupplier = tvSupplier;
    this.tvUnit0 = tvUnit0;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.vGoodsDate = vGoodsDate;
  }

  /**
   * Returns the same LinearLayout instance on every call; it is the view a caller displays or adds
   * to a container, and every public field refers to one of its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater has nothing to build layout params from, so the layout_ attributes on the root
   * element of the XML are not applied to the returned root.
   */
  @NonNull
  public static ActivityGoodsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityGoodsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: parent only supplies
    // layout params, and attaching is done below, so root stays the inflated LinearLayout rather
    // than the parent that inflate would return when attaching itself.
    View root = inflater.inflate(R.layout.activity_goods_edit, parent, false);
    // Attaching happens before bind runs; if bind then throws, the root is already added to parent
    // and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view passed to bind directly.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one from inflate. rootView
   * must be a LinearLayout whose descendants include every id below. Each call builds a new
   * binding, so binding the same view twice yields two objects that hold the same view instances.
   */
  @NonNull
  public static ActivityGoodsEditBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return with id still holding
    // the id that failed; the success path returns from inside the block, so the code after it
    // runs only on failure. The label and the String of the same name at the end do not clash,
    // since Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is assigned before each lookup rather than after, so at any break it names the view
      // that was just found missing.
      id = R.id.etBarcode0;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id. Its return
      // type is generic, so the cast to AutoSelectAllEditText happens at this assignment; a view
      // of another class with this id throws ClassCastException here instead of reaching the null
      // check.
      AutoSelectAllEditText etBarcode0 = ViewBindings.findChildViewById(rootView, id);
      // If rootView is not a ViewGroup the lookup returns null, so this very first check fails and
      // etBarcode0 is the id reported.
      if (etBarcode0 == null) {
        break missingId;
      }

      id = R.id.etBarcode1;
      AutoSelectAllEditText etBarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (etBarcode1 == null) {
        break missingId;
      }

      id = R.id.etBarcode2;
      AutoSelectAllEditText etBarcode2 = ViewBindings.findChildViewById(rootView, id);
      if (etBarcode2 == null) {
        break missingId;
      }

      // Example: if the layout lacked etBrand, the three barcode lookups before it succeed, this
      // one returns null, the break leaves id equal to R.id.etBrand, and the message at the end
      // reads "Missing required view with ID: " followed by the resource name in the
      // package:id/etBrand form.
      id = R.id.etBrand;
      AutoSelectAllEditText etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields are declared: edit texts, then images, then
      // containers, then text views, then the plain view. When several ids are missing, only the
      // earliest in this order is reported, so fixing the layout may expose the next missing one
      // on the following run.
      id = R.id.etCount1;
      AutoSelectAllEditText etCount1 = ViewBindings.findChildViewById(rootView, id);
      if (etCount1 == null) {
        break missingId;
      }

      id = R.id.etCount2;
      AutoSelectAllEditText etCount2 = ViewBindings.findChildViewById(rootView, id);
      if (etCount2 == null) {
        break missingId;
      }

      id = R.id.etGoodsLife;
      AutoSelectAllEditText etGoodsLife = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsLife == null) {
        break missingId;
      }

      id = R.id.etInPrice0;
      AutoSelectAllEditText etInPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (etInPrice0 == null) {
        break missingId;
      }

      id = R.id.etInPrice1;
      AutoSelectAllEditText etInPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (etInPrice1 == null) {
        break missingId;
      }

      id = R.id.etInPrice2;
      AutoSelectAllEditText etInPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (etInPrice2 == null) {
        break missingId;
      }

      id = R.id.etMemberPrice0;
      AutoSelectAllEditText etMemberPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (etMemberPrice0 == null) {
        break missingId;
      }

      id = R.id.etMemberPrice1;
      AutoSelectAllEditText etMemberPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (etMemberPrice1 == null) {
        break missingId;
      }

      id = R.id.etMemberPrice2;
      AutoSelectAllEditText etMemberPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (etMemberPrice2 == null) {
        break missingId;
      }

      id = R.id.etName0;
      AutoSelectAllEditText etName0 = ViewBindings.findChildViewById(rootView, id);
      if (etName0 == null) {
        break missingId;
      }

      id = R.id.etName1;
      AutoSelectAllEditText etName1 = ViewBindings.findChildViewById(rootView, id);
      if (etName1 == null) {
        break missingId;
      }

      id = R.id.etName2;
      AutoSelectAllEditText etName2 = ViewBindings.findChildViewById(rootView, id);
      if (etName2 == null) {
        break missingId;
      }

      id = R.id.etOnlinePrice0;
      AutoSelectAllEditText etOnlinePrice0 = ViewBindings.findChildViewById(rootView, id);
      if (etOnlinePrice0 == null) {
        break missingId;
      }

      id = R.id.etOnlinePrice1;
      AutoSelectAllEditText etOnlinePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (etOnlinePrice1 == null) {
        break missingId;
      }

      id = R.id.etOnlinePrice2;
      AutoSelectAllEditText etOnlinePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (etOnlinePrice2 == null) {
        break missingId;
      }

      id = R.id.etSalePrice0;
      AutoSelectAllEditText etSalePrice0 = ViewBindings.findChildViewById(rootView, id);
      if (etSalePrice0 == null) {
        break missingId;
      }

      id = R.id.etSalePrice1;
      AutoSelectAllEditText etSalePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (etSalePrice1 == null) {
        break missingId;
      }

      id = R.id.etSalePrice2;
      AutoSelectAllEditText etSalePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (etSalePrice2 == null) {
        break missingId;
      }

      id = R.id.etSpecs0;
      AutoSelectAllEditText etSpecs0 = ViewBindings.findChildViewById(rootView, id);
      if (etSpecs0 == null) {
        break missingId;
      }

      id = R.id.etSpecs1;
      AutoSelectAllEditText etSpecs1 = ViewBindings.findChildViewById(rootView, id);
      if (etSpecs1 == null) {
        break missingId;
      }

      id = R.id.etSpecs2;
      AutoSelectAllEditText etSpecs2 = ViewBindings.findChildViewById(rootView, id);
      if (etSpecs2 == null) {
        break missingId;
      }

      id = R.id.etStartOrder0;
      AutoSelectAllEditText etStartOrder0 = ViewBindings.findChildViewById(rootView, id);
      if (etStartOrder0 == null) {
        break missingId;
      }

      id = R.id.etStartOrder1;
      AutoSelectAllEditText etStartOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (etStartOrder1 == null) {
        break missingId;
      }

      id = R.id.etStartOrder2;
      AutoSelectAllEditText etStartOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (etStartOrder2 == null) {
        break missingId;
      }

      // The single stock edit field is checked here; the suffix 1 and 2 stock views are checked
      // later among the containers and text views.
      id = R.id.etStock0;
      AutoSelectAllEditText etStock0 = ViewBindings.findChildViewById(rootView, id);
      if (etStock0 == null) {
        break missingId;
      }

      id = R.id.etWarningLow;
      AutoSelectAllEditText etWarningLow = ViewBindings.findChildViewById(rootView, id);
      if (etWarningLow == null) {
        break missingId;
      }

      id = R.id.etWarningTall;
      AutoSelectAllEditText etWarningTall = ViewBindings.findChildViewById(rootView, id);
      if (etWarningTall == null) {
        break missingId;
      }

      // From here the expected class is ImageView, and the same cast-at-assignment rule applies to
      // each lookup.
      id = R.id.ivAppletDown0;
      ImageView ivAppletDown0 = ViewBindings.findChildViewById(rootView, id);
      if (ivAppletDown0 == null) {
        break missingId;
      }

      id = R.id.ivAppletDown1;
      ImageView ivAppletDown1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAppletDown1 == null) {
        break missingId;
      }

      id = R.id.ivAppletDown2;
      ImageView ivAppletDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAppletDown2 == null) {
        break missingId;
      }

      id = R.id.ivAppletUp0;
      ImageView ivAppletUp0 = ViewBindings.findChildViewById(rootView, id);
      if (ivAppletUp0 == null) {
        break missingId;
      }

      id = R.id.ivAppletUp1;
      ImageView ivAppletUp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAppletUp1 == null) {
        break missingId;
      }

      id = R.id.ivAppletUp2;
      ImageView ivAppletUp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAppletUp2 == null) {
        break missingId;
      }

      id = R.id.ivBarcode0;
      ImageView ivBarcode0 = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode0 == null) {
        break missingId;
      }

      id = R.id.ivBarcode1;
      ImageView ivBarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode1 == null) {
        break missingId;
      }

      id = R.id.ivBarcode2;
      ImageView ivBarcode2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode2 == null) {
        break missingId;
      }

      id = R.id.ivImg0;
      ImageView ivImg0 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg0 == null) {
        break missingId;
      }

      id = R.id.ivImg1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivOpen0;
      ImageView ivOpen0 = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen0 == null) {
        break missingId;
      }

      id = R.id.ivOpen1;
      ImageView ivOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen1 == null) {
        break missingId;
      }

      id = R.id.ivOpen2;
      ImageView ivOpen2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen2 == null) {
        break missingId;
      }

      id = R.id.ivPrinterDown0;
      ImageView ivPrinterDown0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterDown0 == null) {
        break missingId;
      }

      id = R.id.ivPrinterDown1;
      ImageView ivPrinterDown1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterDown1 == null) {
        break missingId;
      }

      id = R.id.ivPrinterDown2;
      ImageView ivPrinterDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterDown2 == null) {
        break missingId;
      }

      id = R.id.ivPrinterUp0;
      ImageView ivPrinterUp0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterUp0 == null) {
        break missingId;
      }

      id = R.id.ivPrinterUp1;
      ImageView ivPrinterUp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterUp1 == null) {
        break missingId;
      }

      id = R.id.ivPrinterUp2;
      ImageView ivPrinterUp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterUp2 == null) {
        break missingId;
      }

      id = R.id.ivScan0;
      ImageView ivScan0 = ViewBindings.findChildViewById(rootView, id);
      if (ivScan0 == null) {
        break missingId;
      }

      id = R.id.ivScan1;
      ImageView ivScan1 = ViewBindings.findChildViewById(rootView, id);
      if (ivScan1 == null) {
        break missingId;
      }

      id = R.id.ivScan2;
      ImageView ivScan2 = ViewBindings.findChildViewById(rootView, id);
      if (ivScan2 == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      // From here the expected class is LinearLayout; a container changed to another layout class
      // in the XML would fail with ClassCastException at this kind of assignment, not with the
      // missing-view message.
      id = R.id.linGoodsDate;
      LinearLayout linGoodsDate = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsDate == null) {
        break missingId;
      }

      id = R.id.linInPrice0;
      LinearLayout linInPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (linInPrice0 == null) {
        break missingId;
      }

      id = R.id.linInPrice1;
      LinearLayout linInPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (linInPrice1 == null) {
        break missingId;
      }

      id = R.id.linInPrice2;
      LinearLayout linInPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (linInPrice2 == null) {
        break missingId;
      }

      id = R.id.linOpen0;
      LinearLayout linOpen0 = ViewBindings.findChildViewById(rootView, id);
      if (linOpen0 == null) {
        break missingId;
      }

      id = R.id.linOpen1;
      LinearLayout linOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (linOpen1 == null) {
        break missingId;
      }

      id = R.id.linOpen2;
      LinearLayout linOpen2 = ViewBindings.findChildViewById(rootView, id);
      if (linOpen2 == null) {
        break missingId;
      }

      id = R.id.linSpecs0;
      LinearLayout linSpecs0 = ViewBindings.findChildViewById(rootView, id);
      if (linSpecs0 == null) {
        break missingId;
      }

      id = R.id.linSpecs1;
      LinearLayout linSpecs1 = ViewBindings.findChildViewById(rootView, id);
      if (linSpecs1 == null) {
        break missingId;
      }

      id = R.id.linSpecs2;
      LinearLayout linSpecs2 = ViewBindings.findChildViewById(rootView, id);
      if (linSpecs2 == null) {
        break missingId;
      }

      id = R.id.linStock1;
      LinearLayout linStock1 = ViewBindings.findChildViewById(rootView, id);
      if (linStock1 == null) {
        break missingId;
      }

      id = R.id.linStock2;
      LinearLayout linStock2 = ViewBindings.findChildViewById(rootView, id);
      if (linStock2 == null) {
        break missingId;
      }

      id = R.id.linStockPrice0;
      LinearLayout linStockPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (linStockPrice0 == null) {
        break missingId;
      }

      id = R.id.linStockPrice1;
      LinearLayout linStockPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (linStockPrice1 == null) {
        break missingId;
      }

      id = R.id.linStockPrice2;
      LinearLayout linStockPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (linStockPrice2 == null) {
        break missingId;
      }

      id = R.id.linWarning;
      LinearLayout linWarning = ViewBindings.findChildViewById(rootView, id);
      if (linWarning == null) {
        break missingId;
      }

      // From here the expected class is TextView; because the check is a cast, subclasses of
      // TextView such as Button or EditText also pass.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tvChengType0;
      TextView tvChengType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvChengType0 == null) {
        break missingId;
      }

      id = R.id.tvChengType1;
      TextView tvChengType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChengType1 == null) {
        break missingId;
      }

      id = R.id.tvClear0;
      TextView tvClear0 = ViewBindings.findChildViewById(rootView, id);
      if (tvClear0 == null) {
        break missingId;
      }

      id = R.id.tvClear1;
      TextView tvClear1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClear1 == null) {
        break missingId;
      }

      id = R.id.tvClear2;
      TextView tvClear2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClear2 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvGoodsDate;
      TextView tvGoodsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDate == null) {
        break missingId;
      }

      id = R.id.tvIn0;
      TextView tvIn0 = ViewBindings.findChildViewById(rootView, id);
      if (tvIn0 == null) {
        break missingId;
      }

      id = R.id.tvIn1;
      TextView tvIn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIn1 == null) {
        break missingId;
      }

      id = R.id.tvIn2;
      TextView tvIn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIn2 == null) {
        break missingId;
      }

      id = R.id.tvOpen0;
      TextView tvOpen0 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen0 == null) {
        break missingId;
      }

      id = R.id.tvOpen1;
      TextView tvOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen1 == null) {
        break missingId;
      }

      id = R.id.tvOpen2;
      TextView tvOpen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen2 == null) {
        break missingId;
      }

      id = R.id.tvOut0;
      TextView tvOut0 = ViewBindings.findChildViewById(rootView, id);
      if (tvOut0 == null) {
        break missingId;
      }

      id = R.id.tvOut1;
      TextView tvOut1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOut1 == null) {
        break missingId;
      }

      id = R.id.tvOut2;
      TextView tvOut2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOut2 == null) {
        break missingId;
      }

      id = R.id.tvStock1;
      TextView tvStock1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock1 == null) {
        break missingId;
      }

      id = R.id.tvStock2;
      TextView tvStock2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock2 == null) {
        break missingId;
      }

      id = R.id.tvStockPrice0;
      TextView tvStockPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice0 == null) {
        break missingId;
      }

      id = R.id.tvStockPrice1;
      TextView tvStockPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice1 == null) {
        break missingId;
      }

      id = R.id.tvStockPrice2;
      TextView tvStockPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice2 == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tvUnit0;
      TextView tvUnit0 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit0 == null) {
        break missingId;
      }

      id = R.id.tvUnit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tvUnit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      // Declared as View, so only a missing id can fail this lookup, never a class mismatch.
      id = R.id.vGoodsDate;
      View vGoodsDate = ViewBindings.findChildViewById(rootView, id);
      if (vGoodsDate == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast of rootView to LinearLayout
      // is the last check: a layout whose root is another ViewGroup passes all child lookups and
      // then throws ClassCastException here. The arguments must stay in the constructor's
      // parameter order.
      return new ActivityGoodsEditBinding((LinearLayout) rootView, etBarcode0, etBarcode1,
          etBarcode2, etBrand, etCount1, etCount2, etGoodsLife, etInPrice0, etInPrice1, etInPrice2,
          etMemberPrice0, etMemberPrice1, etMemberPrice2, etName0, etName1, etName2, etOnlinePrice0,
          etOnlinePrice1, etOnlinePrice2, etSalePrice0, etSalePrice1, etSalePrice2, etSpecs0,
          etSpecs1, etSpecs2, etStartOrder0, etStartOrder1, etStartOrder2, etStock0, etWarningLow,
          etWarningTall, ivAppletDown0, ivAppletDown1, ivAppletDown2, ivAppletUp0, ivAppletUp1,
          ivAppletUp2, ivBarcode0, ivBarcode1, ivBarcode2, ivImg0, ivImg1, ivImg2, ivOpen0, ivOpen1,
          ivOpen2, ivPrinterDown0, ivPrinterDown1, ivPrinterDown2, ivPrinterUp0, ivPrinterUp1,
          ivPrinterUp2, ivScan0, ivScan1, ivScan2, ivWarning, linGoodsDate, linInPrice0, linInPrice1,
          linInPrice2, linOpen0, linOpen1, linOpen2, linSpecs0, linSpecs1, linSpecs2, linStock1,
          linStock2, linStockPrice0, linStockPrice1, linStockPrice2, linWarning, tvCancel, tvCate,
          tvChengType0, tvChengType1, tvClear0, tvClear1, tvClear2, tvConfirm, tvDel, tvGoodsDate,
          tvIn0, tvIn1, tvIn2, tvOpen0, tvOpen1, tvOpen2, tvOut0, tvOut1, tvOut2, tvStock1, tvStock2,
          tvStockPrice0, tvStockPrice1, tvStockPrice2, tvSupplier, tvUnit0, tvUnit1, tvUnit2,
          vGoodsDate);
    }
    // Only reached through a break, so id holds one of the R.id values used above; getResourceName
    // turns it into the package:type/entry form so the message names the view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name; no binding is returned,
    // so a caller that wants to recover must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

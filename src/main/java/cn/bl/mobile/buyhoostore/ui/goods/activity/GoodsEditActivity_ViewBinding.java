/*
 * Binds the goods-edit screen's widgets to fields of GoodsEditActivity and sends clicks on many of
 * them to the activity's single onViewClicked(View) method, then undoes all of that in unbind. The
 * constructor looks up each resource id under one root view, checks or casts its type, stores it
 * in the activity, and for every clickable view also keeps a private reference here so unbind can
 * detach the listener later. The layout repeats one block of specification widgets three times,
 * with the suffixes 0, 1 and 2, plus shared header, warning, delete, cancel and confirm controls.
 * Construction must come after the activity's content view exists, and unbind may run only once
 * per instance.
 */
package cn.bl.mobile.buyhoostore.ui.goods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

/**
 * Holds the binding for one GoodsEditActivity instance. Unbinder is the type returned to the
 * caller, who keeps it and calls unbind when the activity's views are no longer needed, usually
 * when the activity is destroyed.
 */
public class GoodsEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until unbind, and unbind uses a
   * null value here to detect a second call.
   */
  private GoodsEditActivity target;

  /**
   * Views that received a click listener in the constructor, one field per clickable id. They are
   * kept because unbind has to call setOnClickListener(null) on each one. Several of them, such as
   * ivBackView and tvConfirmView, have no matching activity field, so this class holds the only
   * reference to them.
   */
  private View tvRightView;
  private View tvSupplierView;
  private View tvCateView;
  private View tvGoodsDateView;
  private View ivWarningView;
  private View ivImg0View;
  private View ivBarcode0View;
  private View ivScan0View;
  private View tvChengType0View;
  private View tvChengType1View;
  private View tvUnit0View;
  private View tvIn0View;
  private View tvOut0View;
  private View ivPrinterUp0View;
  private View ivPrinterDown0View;
  private View ivAppletUp0View;
  private View ivAppletDown0View;
  private View ivImg1View;
  private View ivBarcode1View;
  private View ivScan1View;
  private View tvUnit1View;
  private View tvIn1View;
  private View tvOut1View;
  private View ivPrinterUp1View;
  private View ivPrinterDown1View;
  private View ivAppletUp1View;
  private View ivAppletDown1View;
  private View ivImg2View;
  private View ivBarcode2View;
  private View ivScan2View;
  private View tvUnit2View;
  private View tvIn2View;
  private View tvOut2View;
  private View ivPrinterUp2View;
  private View ivPrinterDown2View;
  private View ivAppletUp2View;
  private View ivAppletDown2View;
  private View tvDelView;
  private View tvCancelView;
  private View ivBackView;
  private View tvClear0View;
  private View linOpen0View;
  private View tvClear1View;
  private View linOpen1View;
  private View tvClear2View;
  private View linOpen2View;
  private View tvConfirmView;

  /**
   * Convenience form for binding an activity directly. It passes the window's decor view as the
   * search root, so every id below must be inside the activity's own content view. Called before
   * setContentView, the required lookups find nothing and construction fails.
   */
  public GoodsEditActivity_ViewBinding(GoodsEditActivity target) {
    // Delegates to the two-argument constructor so both entry points share one lookup sequence.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup and listener registration in one pass. If any required id is missing or
   * has the wrong widget type, the constructor throws partway through. The fields set before that
   * point stay on the activity, but no binding object is returned, so unbind can never be called
   * for that attempt.
   */
  public GoodsEditActivity_ViewBinding(final GoodsEditActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is found once, cast into the activity's
    // field, kept in this class's matching field, and then given its listener.
    View view;
    // The title is only displayed, so it is bound with a type check and no listener.
    // findRequiredViewAsType throws instead of returning null when the id is absent, so the
    // activity can treat the field as non-null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The description string names both the field and the click method so that a failed lookup
    // reports which binding needed it. The same view is then cast for the field, and the uncast
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click from any such
    // listener is still pending, so a fast double tap does not reach onViewClicked twice. The
    // disabled state is shared by all these listeners, so a quick tap on a second bound view right
    // after the first is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view on the screen calls this same handler with the view that was
        // tapped. The handler receives only that view, so telling the views apart is left to it.
        target.onViewClicked(clicked);
      }
    });
    // The supplier and category labels below are wired in the same way as tvRight: bound as
    // TextView fields and sent to the shared click handler.
    view = Utils.findRequiredView(source, R.id.tvSupplier, "field 'tvSupplier' and method 'onViewClicked'");
    target.tvSupplier = Utils.castView(view, R.id.tvSupplier, "field 'tvSupplier'", TextView.class);
    tvSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCate, "field 'tvCate' and method 'onViewClicked'");
    target.tvCate = Utils.castView(view, R.id.tvCate, "field 'tvCate'", TextView.class);
    tvCateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The goods-date row container is bound without a listener. Only tvGoodsDate inside it is
    // clickable, so the activity can refer to the whole row while taps are handled on the label.
    target.linGoodsDate = Utils.findRequiredViewAsType(source, R.id.linGoodsDate, "field 'linGoodsDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvGoodsDate, "field 'tvGoodsDate' and method 'onViewClicked'");
    target.tvGoodsDate = Utils.castView(view, R.id.tvGoodsDate, "field 'tvGoodsDate'", TextView.class);
    tvGoodsDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View with no type argument, so no cast is made and any widget class in the
    // layout will satisfy it.
    target.vGoodsDate = Utils.findRequiredView(source, R.id.vGoodsDate, "field 'vGoodsDate'");
    // Shelf-life and brand are free-text inputs. They are bound as EditText and the activity reads
    // them directly; they have no click wiring here.
    target.etGoodsLife = Utils.findRequiredViewAsType(source, R.id.etGoodsLife, "field 'etGoodsLife'", EditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.etBrand, "field 'etBrand'", EditText.class);
    // The warning icon is clickable. The warning container and its two inputs bound just after it
    // are plain fields.
    view = Utils.findRequiredView(source, R.id.ivWarning, "field 'ivWarning' and method 'onViewClicked'");
    target.ivWarning = Utils.castView(view, R.id.ivWarning, "field 'ivWarning'", ImageView.class);
    ivWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linWarning = Utils.findRequiredViewAsType(source, R.id.linWarning, "field 'linWarning'", LinearLayout.class);
    // The field name and the resource id differ here: the field etLow is filled from
    // R.id.etWarningLow, and etTall below is filled from R.id.etWarningTall. Renaming either side
    // must keep this pairing, because the lookup goes by id and the assignment goes by field.
    target.etLow = Utils.findRequiredViewAsType(source, R.id.etWarningLow, "field 'etLow'", EditText.class);
    target.etTall = Utils.findRequiredViewAsType(source, R.id.etWarningTall, "field 'etTall'", EditText.class);
    // Start of the first specification block, whose widgets carry the suffix 0. Blocks 1 and 2
    // follow with mostly the same widgets, so a change to one block's ids usually has to be
    // mirrored in the other two.
    target.linSpecs0 = Utils.findRequiredViewAsType(source, R.id.linSpecs0, "field 'linSpecs0'", LinearLayout.class);
    // The image, barcode icon and scan icon in this block are all clickable. The barcode text
    // between them, etBarcode0, is a plain input with no listener.
    view = Utils.findRequiredView(source, R.id.ivImg0, "field 'ivImg0' and method 'onViewClicked'");
    target.ivImg0 = Utils.castView(view, R.id.ivImg0, "field 'ivImg0'", ImageView.class);
    ivImg0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBarcode0, "field 'ivBarcode0' and method 'onViewClicked'");
    target.ivBarcode0 = Utils.castView(view, R.id.ivBarcode0, "field 'ivBarcode0'", ImageView.class);
    ivBarcode0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etBarcode0 = Utils.findRequiredViewAsType(source, R.id.etBarcode0, "field 'etBarcode0'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivScan0, "field 'ivScan0' and method 'onViewClicked'");
    target.ivScan0 = Utils.castView(view, R.id.ivScan0, "field 'ivScan0'", ImageView.class);
    ivScan0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etName0 = Utils.findRequiredViewAsType(source, R.id.etName0, "field 'etName0'", EditText.class);
    // Two weighing-type labels, tvChengType0 and tvChengType1, are bound only in block 0. Blocks 1
    // and 2 have no counterparts, so code that walks the three blocks cannot expect these fields
    // there.
    view = Utils.findRequiredView(source, R.id.tvChengType0, "field 'tvChengType0' and method 'onViewClicked'");
    target.tvChengType0 = Utils.castView(view, R.id.tvChengType0, "field 'tvChengType0'", TextView.class);
    tvChengType0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChengType1, "field 'tvChengType1' and method 'onViewClicked'");
    target.tvChengType1 = Utils.castView(view, R.id.tvChengType1, "field 'tvChengType1'", TextView.class);
    tvChengType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Unit label for block 0. Blocks 1 and 2 bind their own tvUnit1 and tvUnit2 labels to the same
    // shared handler.
    view = Utils.findRequiredView(source, R.id.tvUnit0, "field 'tvUnit0' and method 'onViewClicked'");
    target.tvUnit0 = Utils.castView(view, R.id.tvUnit0, "field 'tvUnit0'", TextView.class);
    tvUnit0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Block 0 binds an editable stock field, etStock0. Blocks 1 and 2 instead bind an editable
    // count field (etCount1, etCount2) together with a read-only stock row and label
    // (linStock1/tvStock1, linStock2/tvStock2).
    target.etStock0 = Utils.findRequiredViewAsType(source, R.id.etStock0, "field 'etStock0'", EditText.class);
    // The in and out labels of each block are both clickable, and both go to the same handler as
    // every other bound view.
    view = Utils.findRequiredView(source, R.id.tvIn0, "field 'tvIn0' and method 'onViewClicked'");
    target.tvIn0 = Utils.castView(view, R.id.tvIn0, "field 'tvIn0'", TextView.class);
    tvIn0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOut0, "field 'tvOut0' and method 'onViewClicked'");
    target.tvOut0 = Utils.castView(view, R.id.tvOut0, "field 'tvOut0'", TextView.class);
    tvOut0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The price section. Each price row container is bound separately from its input, so the
    // activity can hold a row through its LinearLayout field apart from the value. tvStockPrice0
    // is a TextView rather than an EditText, so the stock price is shown but not typed in this
    // binding.
    target.linInPrice0 = Utils.findRequiredViewAsType(source, R.id.linInPrice0, "field 'linInPrice0'", LinearLayout.class);
    target.etInPrice0 = Utils.findRequiredViewAsType(source, R.id.etInPrice0, "field 'etInPrice0'", EditText.class);
    target.linStockPrice0 = Utils.findRequiredViewAsType(source, R.id.linStockPrice0, "field 'linStockPrice0'", LinearLayout.class);
    target.tvStockPrice0 = Utils.findRequiredViewAsType(source, R.id.tvStockPrice0, "field 'tvStockPrice0'", TextView.class);
    // Sale, member, online, starting-order and specification inputs for block 0. They have no
    // listeners; the activity reads their text itself.
    target.etSalePrice0 = Utils.findRequiredViewAsType(source, R.id.etSalePrice0, "field 'etSalePrice0'", EditText.class);
    target.etMemberPrice0 = Utils.findRequiredViewAsType(source, R.id.etMemberPrice0, "field 'etMemberPrice0'", EditText.class);
    target.etOnlinePrice0 = Utils.findRequiredViewAsType(source, R.id.etOnlinePrice0, "field 'etOnlinePrice0'", EditText.class);
    target.etStartOrder0 = Utils.findRequiredViewAsType(source, R.id.etStartOrder0, "field 'etStartOrder0'", EditText.class);
    target.etSpecs0 = Utils.findRequiredViewAsType(source, R.id.etSpecs0, "field 'etSpecs0'", EditText.class);
    // The printer and applet controls come in up/down pairs per block, four clickable icons in
    // total. Each one is registered separately, so each has its own field here and its own detach
    // call in unbind.
    view = Utils.findRequiredView(source, R.id.ivPrinterUp0, "field 'ivPrinterUp0' and method 'onViewClicked'");
    target.ivPrinterUp0 = Utils.castView(view, R.id.ivPrinterUp0, "field 'ivPrinterUp0'", ImageView.class);
    ivPrinterUp0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrinterDown0, "field 'ivPrinterDown0' and method 'onViewClicked'");
    target.ivPrinterDown0 = Utils.castView(view, R.id.ivPrinterDown0, "field 'ivPrinterDown0'", ImageView.class);
    ivPrinterDown0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAppletUp0, "field 'ivAppletUp0' and method 'onViewClicked'");
    target.ivAppletUp0 = Utils.castView(view, R.id.ivAppletUp0, "field 'ivAppletUp0'", ImageView.class);
    ivAppletUp0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAppletDown0, "field 'ivAppletDown0' and method 'onViewClicked'");
    target.ivAppletDown0 = Utils.castView(view, R.id.ivAppletDown0, "field 'ivAppletDown0'", ImageView.class);
    ivAppletDown0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvOpen0 and ivOpen0 are bound without listeners. The tappable area for expanding the block
    // is the linOpen0 container registered near the end of the constructor, which presumably holds
    // them.
    target.tvOpen0 = Utils.findRequiredViewAsType(source, R.id.tvOpen0, "field 'tvOpen0'", TextView.class);
    target.ivOpen0 = Utils.findRequiredViewAsType(source, R.id.ivOpen0, "field 'ivOpen0'", ImageView.class);
    // Start of block 1, using the suffix 1. It has the same image, barcode, scan, name, unit,
    // in/out, price, printer and applet bindings as block 0, apart from the weighing-type and
    // stock differences noted there.
    target.linSpecs1 = Utils.findRequiredViewAsType(source, R.id.linSpecs1, "field 'linSpecs1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivImg1, "field 'ivImg1' and method 'onViewClicked'");
    target.ivImg1 = Utils.castView(view, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
    ivImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBarcode1, "field 'ivBarcode1' and method 'onViewClicked'");
    target.ivBarcode1 = Utils.castView(view, R.id.ivBarcode1, "field 'ivBarcode1'", ImageView.class);
    ivBarcode1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etBarcode1 = Utils.findRequiredViewAsType(source, R.id.etBarcode1, "field 'etBarcode1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivScan1, "field 'ivScan1' and method 'onViewClicked'");
    target.ivScan1 = Utils.castView(view, R.id.ivScan1, "field 'ivScan1'", ImageView.class);
    ivScan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etName1 = Utils.findRequiredViewAsType(source, R.id.etName1, "field 'etName1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvUnit1, "field 'tvUnit1' and method 'onViewClicked'");
    target.tvUnit1 = Utils.castView(view, R.id.tvUnit1, "field 'tvUnit1'", TextView.class);
    tvUnit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Count input plus a stock row and read-only stock label take the place of block 0's single
    // editable stock field.
    target.etCount1 = Utils.findRequiredViewAsType(source, R.id.etCount1, "field 'etCount1'", EditText.class);
    target.linStock1 = Utils.findRequiredViewAsType(source, R.id.linStock1, "field 'linStock1'", LinearLayout.class);
    target.tvStock1 = Utils.findRequiredViewAsType(source, R.id.tvStock1, "field 'tvStock1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvIn1, "field 'tvIn1' and method 'onViewClicked'");
    target.tvIn1 = Utils.castView(view, R.id.tvIn1, "field 'tvIn1'", TextView.class);
    tvIn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOut1, "field 'tvOut1' and method 'onViewClicked'");
    target.tvOut1 = Utils.castView(view, R.id.tvOut1, "field 'tvOut1'", TextView.class);
    tvOut1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linInPrice1 = Utils.findRequiredViewAsType(source, R.id.linInPrice1, "field 'linInPrice1'", LinearLayout.class);
    target.etInPrice1 = Utils.findRequiredViewAsType(source, R.id.etInPrice1, "field 'etInPrice1'", EditText.class);
    target.linStockPrice1 = Utils.findRequiredViewAsType(source, R.id.linStockPrice1, "field 'linStockPrice1'", LinearLayout.class);
    target.tvStockPrice1 = Utils.findRequiredViewAsType(source, R.id.tvStockPrice1, "field 'tvStockPrice1'", TextView.class);
    target.etSalePrice1 = Utils.findRequiredViewAsType(source, R.id.etSalePrice1, "field 'etSalePrice1'", EditText.class);
    target.etMemberPrice1 = Utils.findRequiredViewAsType(source, R.id.etMemberPrice1, "field 'etMemberPrice1'", EditText.class);
    target.etOnlinePrice1 = Utils.findRequiredViewAsType(source, R.id.etOnlinePrice1, "field 'etOnlinePrice1'", EditText.class);
    target.etStartOrder1 = Utils.findRequiredViewAsType(source, R.id.etStartOrder1, "field 'etStartOrder1'", EditText.class);
    target.etSpecs1 = Utils.findRequiredViewAsType(source, R.id.etSpecs1, "field 'etSpecs1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivPrinterUp1, "field 'ivPrinterUp1' and method 'onViewClicked'");
    target.ivPrinterUp1 = Utils.castView(view, R.id.ivPrinterUp1, "field 'ivPrinterUp1'", ImageView.class);
    ivPrinterUp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrinterDown1, "field 'ivPrinterDown1' and method 'onViewClicked'");
    target.ivPrinterDown1 = Utils.castView(view, R.id.ivPrinterDown1, "field 'ivPrinterDown1'", ImageView.class);
    ivPrinterDown1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAppletUp1, "field 'ivAppletUp1' and method 'onViewClicked'");
    target.ivAppletUp1 = Utils.castView(view, R.id.ivAppletUp1, "field 'ivAppletUp1'", ImageView.class);
    ivAppletUp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAppletDown1, "field 'ivAppletDown1' and method 'onViewClicked'");
    target.ivAppletDown1 = Utils.castView(view, R.id.ivAppletDown1, "field 'ivAppletDown1'", ImageView.class);
    ivAppletDown1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Open indicator for block 1, bound without a listener like tvOpen0. Taps are taken by
    // linOpen1 further down.
    target.tvOpen1 = Utils.findRequiredViewAsType(source, R.id.tvOpen1, "field 'tvOpen1'", TextView.class);
    target.ivOpen1 = Utils.findRequiredViewAsType(source, R.id.ivOpen1, "field 'ivOpen1'", ImageView.class);
    // Start of block 2, which follows the same layout as block 1 with the suffix 2.
    target.linSpecs2 = Utils.findRequiredViewAsType(source, R.id.linSpecs2, "field 'linSpecs2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivImg2, "field 'ivImg2' and method 'onViewClicked'");
    target.ivImg2 = Utils.castView(view, R.id.ivImg2, "field 'ivImg2'", ImageView.class);
    ivImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBarcode2, "field 'ivBarcode2' and method 'onViewClicked'");
    target.ivBarcode2 = Utils.castView(view, R.id.ivBarcode2, "field 'ivBarcode2'", ImageView.class);
    ivBarcode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etBarcode2 = Utils.findRequiredViewAsType(source, R.id.etBarcode2, "field 'etBarcode2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivScan2, "field 'ivScan2' and method 'onViewClicked'");
    target.ivScan2 = Utils.castView(view, R.id.ivScan2, "field 'ivScan2'", ImageView.class);
    ivScan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etName2 = Utils.findRequiredViewAsType(source, R.id.etName2, "field 'etName2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvUnit2, "field 'tvUnit2' and method 'onViewClicked'");
    target.tvUnit2 = Utils.castView(view, R.id.tvUnit2, "field 'tvUnit2'", TextView.class);
    tvUnit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Block 2's count, stock row and stock label, in the same arrangement as block 1.
    target.etCount2 = Utils.findRequiredViewAsType(source, R.id.etCount2, "field 'etCount2'", EditText.class);
    target.linStock2 = Utils.findRequiredViewAsType(source, R.id.linStock2, "field 'linStock2'", LinearLayout.class);
    target.tvStock2 = Utils.findRequiredViewAsType(source, R.id.tvStock2, "field 'tvStock2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvIn2, "field 'tvIn2' and method 'onViewClicked'");
    target.tvIn2 = Utils.castView(view, R.id.tvIn2, "field 'tvIn2'", TextView.class);
    tvIn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOut2, "field 'tvOut2' and method 'onViewClicked'");
    target.tvOut2 = Utils.castView(view, R.id.tvOut2, "field 'tvOut2'", TextView.class);
    tvOut2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linInPrice2 = Utils.findRequiredViewAsType(source, R.id.linInPrice2, "field 'linInPrice2'", LinearLayout.class);
    target.etInPrice2 = Utils.findRequiredViewAsType(source, R.id.etInPrice2, "field 'etInPrice2'", EditText.class);
    target.linStockPrice2 = Utils.findRequiredViewAsType(source, R.id.linStockPrice2, "field 'linStockPrice2'", LinearLayout.class);
    target.tvStockPrice2 = Utils.findRequiredViewAsType(source, R.id.tvStockPrice2, "field 'tvStockPrice2'", TextView.class);
    target.etSalePrice2 = Utils.findRequiredViewAsType(source, R.id.etSalePrice2, "field 'etSalePrice2'", EditText.class);
    target.etMemberPrice2 = Utils.findRequiredViewAsType(source, R.id.etMemberPrice2, "field 'etMemberPrice2'", EditText.class);
    target.etOnlinePrice2 = Utils.findRequiredViewAsType(source, R.id.etOnlinePrice2, "field 'etOnlinePrice2'", EditText.class);
    target.etStartOrder2 = Utils.findRequiredViewAsType(source, R.id.etStartOrder2, "field 'etStartOrder2'", EditText.class);
    target.etSpecs2 = Utils.findRequiredViewAsType(source, R.id.etSpecs2, "field 'etSpecs2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivPrinterUp2, "field 'ivPrinterUp2' and method 'onViewClicked'");
    target.ivPrinterUp2 = Utils.castView(view, R.id.ivPrinterUp2, "field 'ivPrinterUp2'", ImageView.class);
    ivPrinterUp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrinterDown2, "field 'ivPrinterDown2' and method 'onViewClicked'");
    target.ivPrinterDown2 = Utils.castView(view, R.id.ivPrinterDown2, "field 'ivPrinterDown2'", ImageView.class);
    ivPrinterDown2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAppletUp2, "field 'ivAppletUp2' and method 'onViewClicked'");
    target.ivAppletUp2 = Utils.castView(view, R.id.ivAppletUp2, "field 'ivAppletUp2'", ImageView.class);
    ivAppletUp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAppletDown2, "field 'ivAppletDown2' and method 'onViewClicked'");
    target.ivAppletDown2 = Utils.castView(view, R.id.ivAppletDown2, "field 'ivAppletDown2'", ImageView.class);
    ivAppletDown2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last fields of block 2. After this the constructor binds the delete and cancel controls that
    // sit outside the three blocks.
    target.tvOpen2 = Utils.findRequiredViewAsType(source, R.id.tvOpen2, "field 'tvOpen2'", TextView.class);
    target.ivOpen2 = Utils.findRequiredViewAsType(source, R.id.ivOpen2, "field 'ivOpen2'", ImageView.class);
    // Delete and cancel are stored on the activity and also clicked through the shared handler, so
    // the activity can both change them and react to taps.
    view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on the lookups name only the method and no field. These views get a listener but
    // are never stored on the activity, so the activity can reach them only through the clicked
    // view it is handed.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each block has a clear control and an open container, bound in the order clear 0, open 0,
    // clear 1, open 1, clear 2, open 2. None of them has an activity field.
    view = Utils.findRequiredView(source, R.id.tvClear0, "method 'onViewClicked'");
    tvClear0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linOpen0, "method 'onViewClicked'");
    linOpen0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear1, "method 'onViewClicked'");
    tvClear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linOpen1, "method 'onViewClicked'");
    linOpen1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear2, "method 'onViewClicked'");
    tvClear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linOpen2, "method 'onViewClicked'");
    linOpen2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Confirm is the last registration. Like the other method-only bindings it lives only in
    // tvConfirmView, which is what lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the binding: it clears the activity's widget fields and detaches every click listener
   * registered in the constructor. After this the activity's view fields are null, and code that
   * still touches them will fail with a NullPointerException.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // call therefore finds null and throws, instead of running the detach calls again on view
    // fields already set to null.
    GoodsEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field the constructor assigned, including the ones without listeners
    // such as tvTitle, the price inputs and tvOpen0. Method-only views like ivBack do not appear
    // here because they were never stored on the activity.
    target.tvTitle = null;
    target.tvRight = null;
    target.tvSupplier = null;
    target.tvCate = null;
    target.linGoodsDate = null;
    target.tvGoodsDate = null;
    target.vGoodsDate = null;
    target.etGoodsLife = null;
    target.etBrand = null;
    target.ivWarning = null;
    target.linWarning = null;
    target.etLow = null;
    target.etTall = null;
    target.linSpecs0 = null;
    target.ivImg0 = null;
    target.ivBarcode0 = null;
    target.etBarcode0 = null;
    target.ivScan0 = null;
    target.etName0 = null;
    target.tvChengType0 = null;
    target.tvChengType1 = null;
    target.tvUnit0 = null;
    target.etStock0 = null;
    target.tvIn0 = null;
    target.tvOut0 = null;
    target.linInPrice0 = null;
    target.etInPrice0 = null;
    target.linStockPrice0 = null;
    target.tvStockPrice0 = null;
    target.etSalePrice0 = null;
    target.etMemberPrice0 = null;
    target.etOnlinePrice0 = null;
    target.etStartOrder0 = null;
    target.etSpecs0 = null;
    target.ivPrinterUp0 = null;
    target.ivPrinterDown0 = null;
    target.ivAppletUp0 = null;
    target.ivAppletDown0 = null;
    target.tvOpen0 = null;
    target.ivOpen0 = null;
    target.linSpecs1 = null;
    target.ivImg1 = null;
    target.ivBarcode1 = null;
    target.etBarcode1 = null;
    target.ivScan1 = null;
    target.etName1 = null;
    target.tvUnit1 = null;
    target.etCount1 = null;
    target.linStock1 = null;
    target.tvStock1 = null;
    target.tvIn1 = null;
    target.tvOut1 = null;
    target.linInPrice1 = null;
    target.etInPrice1 = null;
    target.linStockPrice1 = null;
    target.tvStockPrice1 = null;
    target.etSalePrice1 = null;
    target.etMemberPrice1 = null;
    target.etOnlinePrice1 = null;
    target.etStartOrder1 = null;
    target.etSpecs1 = null;
    target.ivPrinterUp1 = null;
    target.ivPrinterDown1 = null;
    target.ivAppletUp1 = null;
    target.ivAppletDown1 = null;
    target.tvOpen1 = null;
    target.ivOpen1 = null;
    target.linSpecs2 = null;
    target.ivImg2 = null;
    target.ivBarcode2 = null;
    target.etBarcode2 = null;
    target.ivScan2 = null;
    target.etName2 = null;
    target.tvUnit2 = null;
    target.etCount2 = null;
    target.linStock2 = null;
    target.tvStock2 = null;
    target.tvIn2 = null;
    target.tvOut2 = null;
    target.linInPrice2 = null;
    target.etInPrice2 = null;
    target.linStockPrice2 = null;
    target.tvStockPrice2 = null;
    target.etSalePrice2 = null;
    target.etMemberPrice2 = null;
    target.etOnlinePrice2 = null;
    target.etStartOrder2 = null;
    target.etSpecs2 = null;
    target.ivPrinterUp2 = null;
    target.ivPrinterDown2 = null;
    target.ivAppletUp2 = null;
    target.ivAppletDown2 = null;
    target.tvOpen2 = null;
    target.ivOpen2 = null;
    target.tvDel = null;
    target.tvCancel = null;

    // For each clickable view, the listener is removed first and then the reference is dropped.
    // Removing the listener stops the view from holding the anonymous listener, which captures the
    // activity as target, so the view no longer keeps the activity reachable through it.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSupplierView.setOnClickListener(null);
    tvSupplierView = null;
    tvCateView.setOnClickListener(null);
    tvCateView = null;
    tvGoodsDateView.setOnClickListener(null);
    tvGoodsDateView = null;
    ivWarningView.setOnClickListener(null);
    ivWarningView = null;
    ivImg0View.setOnClickListener(null);
    ivImg0View = null;
    ivBarcode0View.setOnClickListener(null);
    ivBarcode0View = null;
    ivScan0View.setOnClickListener(null);
    ivScan0View = null;
    // The two weighing-type labels exist only in block 0, so block 1 and block 2 have no matching
    // detach calls in this sequence.
    tvChengType0View.setOnClickListener(null);
    tvChengType0View = null;
    tvChengType1View.setOnClickListener(null);
    tvChengType1View = null;
    tvUnit0View.setOnClickListener(null);
    tvUnit0View = null;
    tvIn0View.setOnClickListener(null);
    tvIn0View = null;
    tvOut0View.setOnClickListener(null);
    tvOut0View = null;
    ivPrinterUp0View.setOnClickListener(null);
    ivPrinterUp0View = null;
    ivPrinterDown0View.setOnClickListener(null);
    ivPrinterDown0View = null;
    ivAppletUp0View.setOnClickListener(null);
    ivAppletUp0View = null;
    ivAppletDown0View.setOnClickListener(null);
    ivAppletDown0View = null;
    ivImg1View.setOnClickListener(null);
    ivImg1View = null;
    ivBarcode1View.setOnClickListener(null);
    ivBarcode1View = null;
    ivScan1View.setOnClickListener(null);
    ivScan1View = null;
    tvUnit1View.setOnClickListener(null);
    tvUnit1View = null;
    tvIn1View.setOnClickListener(null);
    tvIn1View = null;
    tvOut1View.setOnClickListener(null);
    tvOut1View = null;
    ivPrinterUp1View.setOnClickListener(null);
    ivPrinterUp1View = null;
    ivPrinterDown1View.setOnClickListener(null);
    ivPrinterDown1View = null;
    ivAppletUp1View.setOnClickListener(null);
    ivAppletUp1View = null;
    ivAppletDown1View.setOnClickListener(null);
    ivAppletDown1View = null;
    ivImg2View.setOnClickListener(null);
    ivImg2View = null;
    ivBarcode2View.setOnClickListener(null);
    ivBarcode2View = null;
    ivScan2View.setOnClickListener(null);
    ivScan2View = null;
    tvUnit2View.setOnClickListener(null);
    tvUnit2View = null;
    tvIn2View.setOnClickListener(null);
    tvIn2View = null;
    tvOut2View.setOnClickListener(null);
    tvOut2View = null;
    ivPrinterUp2View.setOnClickListener(null);
    ivPrinterUp2View = null;
    ivPrinterDown2View.setOnClickListener(null);
    ivPrinterDown2View = null;
    ivAppletUp2View.setOnClickListener(null);
    ivAppletUp2View = null;
    ivAppletDown2View.setOnClickListener(null);
    ivAppletDown2View = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    // The method-only views are detached last, in the same order as they were registered. Their
    // fields in this class are the only handle on them, which is why the constructor had to store
    // them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvClear0View.setOnClickListener(null);
    tvClear0View = null;
    linOpen0View.setOnClickListener(null);
    linOpen0View = null;
    tvClear1View.setOnClickListener(null);
    tvClear1View = null;
    linOpen1View.setOnClickListener(null);
    linOpen1View = null;
    tvClear2View.setOnClickListener(null);
    tvClear2View = null;
    linOpen2View.setOnClickListener(null);
    linOpen2View = null;
    // Final detach. A view that is added to the constructor with a listener needs a matching pair
    // of lines here, or its listener keeps referring to the activity after unbind.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

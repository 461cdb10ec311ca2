/*
 * Shows one goods item's details for a stock-in or stock-out entry and lets the user edit the
 * quantity before saving it back to the calling screen. The static launcher packs the item into
 * intent extras, and onCreate reads them in initData, fills the header views, then starts two
 * background POST requests. Their JSON replies come back through mHandler on the main thread: one
 * fills the last price and quantity, the other fills up to three recent record slots. Tapping a
 * slot opens its detail screen, and the more row opens the full record list. Saving posts the
 * edited item, tagged with the caller's option, over EventBus and closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodInOutLibRecord;
import cn.bl.mobile.buyhoostore.bean.GoodOutBean;
import cn.bl.mobile.buyhoostore.bean.GoodsStockLast;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.SolvePhotoRotate;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.Tools;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for every button and record row. State set in initData (title,
 * goodStockType, goodBarCode, shopId) is read later by the network queries and click handlers, so
 * initData has to finish before either of them runs.
 */
public class GooDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView goodsDetails_Img;
    private TextView goodsDetails_goodsName_Tv, goodsDetails_goodsKind_Tv, goodsDetails_goodsBarCode_Tv, goodsDetails_PurchasePriceTv, title_name,
            goodsDetails_inLibRecord_Tv, goodsDetails_lastPriceLabel, goodsDetails_lasTJLibLabel;
    /**
     * The user can edit this field. On save its trimmed text is sent, not goodNumber, so the
     * quantity that leaves this screen is whatever the field holds at that moment.
     */
    private EditText goodsDetails_NumberTv;//商品数量
    private TextView goodsDetails_currentTv;//当前库存
    private RelativeLayout goodsDetails_RecordMore_Rel, gDetailsRecord_one, gDetailsRecord_two, gDetailsRecord_three;//更多记录，记录详情
    private Button goodOutSaveBtn, goodOutCancelBtn;//保存，取消
    private ImageButton base_title_back;//返回图标
    /**
     * When flag is "0", goodImgUrl is a web address loaded through ImageLoader. Any other value
     * treats it as a local file path that is decoded here. goodColor is changed in place by
     * initData.
     */
    private String flag = "", goodImgUrl = "", goodsName = "", goodColor = "", goodKind = "", goodInPrice = "", goodNumber = "", goodCurrentInventrory = "";
    /**
     * Comes from the caller and is never read on this screen; it is only echoed back as the first
     * element of the event posted on save.
     */
    private int option = 0;
    private String shopId = "";
    private String goodBarCode;//条码
    /**
     * Derived from title in initData: "入库" gives "1" and "出库" gives "2". Any other title leaves it
     * null, and string concatenation then puts the text null into both query parameter strings.
     */
    private String goodStockType;//出入库类型，1入库，2出库
    /**
     * These request codes are handed to AccessNetwork together with mHandler. handleMessage
     * switches on the same values written as the literals 1001 and 1002, so changing one side
     * means changing the other.
     */
    private int QUERYGOODLASTOUTIN = 1001;//上次出入库
    private int QUERYGOODRECORD = 1002;//商品操作记录
    private TextView goodsDetails_lasTimePriceTv, goodsDetails_lasTInLibTv,//上次出入价，上次出入库
            gDetailsRecord_suppName, gDetailsRecord_Label, gDetailsRecord_libKind, gDetailsRecord_time, gDetailsRecord_money, gDetailsRecord_piece,//最近出入库记录1
            gDetailsRecordTwo_suppName, gDetailsRecordTwo_Label, gDetailsRecordTwo_libKind, gDetailsRecordTwo_time, gDetailsRecordTwo_money, gDetailsRecordTwo_piece,//最近出入库记录2
            gDetailsRecthree_suppName, gDetailsRecthree_Label, gDetailsRecthree_libKind, gDetailsRecthree_time, gDetailsRecthree_money, gDetailsRecthree_piece;//最近出入库记录3
    /**
     * Each one is set only when the record reply holds enough entries. onClick reads the matching
     * field when its slot is tapped.
     */
    private GoodInOutLibRecord.Data goodRecordOne, goodRecordTwo, goodRecordThree;//最近出入库记录
    /**
     * After handleMessage runs, these hold display text (the label code mapped to a word, the kind
     * code expanded with the title). onClick forwards that text, not the raw codes.
     */
    private String libLabelOne = "", libLabelTwo = "", libLabelThree = "";//标签
    private String libKindOne = "", libKindTwo = "", libKindThree = "";//类型
    /**
     * Read from the intent. It is shown in the record heading, picks goodStockType and is appended
     * to the kind text of every record.
     */
    private String title;//出入库类型：入库/出库

    /**
     * Extra keys shared by toGooDetailsActivity and initData. Renaming a key on only one side
     * silently drops that value.
     */
    private static String GOODIMGURL="goodImgUrl";//商品图
    private static String GOODNAME="goodName";//商品名称
    private static String GOODCOLOR="goodColor";//颜色
    private static String GOODKIND="goodKind";//规格
    private static String GOODBARCODE="goodBarCode";//商品条码
    private static String GOODINPRICE="goodInPrice";//商品进价
    private static String GOODNUMBER="goodNumber";//商品数量
    private static String GOODCURRENTINVENTRORY="goodCurrentInventory";//商品当前库存
    private static String GOODFLAG="goodFlag";//是自己拍的图片还是第三方的图片
    private static String GOODSTOCKTYPE="stockType";
    private static String OPTION = "Option";

    private static String MYHANDLERFLAG = "MyhandlerFlag";
    private static String MYHANDLER = "MyHandler";

    /**
     * Bound to the main looper, so replies from the threads started in the query methods update
     * views on the UI thread. In both cases msg.obj is JSON text that is parsed with Gson into its
     * response bean.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String queryMsg;//提示信息
            String queryStatus;//请求状态
            switch (msg.what) {
                case 1001:
                    String lastInLib = msg.obj.toString();
                    GoodsStockLast goodsStockLast = new Gson().fromJson(lastInLib, GoodsStockLast.class);
                    queryMsg = goodsStockLast.getMsg();//提示信息
                    queryStatus = goodsStockLast.getStatus();//请求状态
                    // The server message is toasted only when it is non-empty.
                    if (!queryMsg.isEmpty())
                        ToastUtil.showToast(GooDetailsActivity.this, queryMsg);

                    //若请求成功
                    if ("1".compareTo(queryStatus) == 0) {
                        GoodsStockLast.Data recordLast = goodsStockLast.getData();
                        goodsDetails_lasTimePriceTv.setText(recordLast.getStock_price());//上次出入价
                        goodsDetails_lasTInLibTv.setText(recordLast.getGoods_count());//最后一次出入库数量

                    }
                    break;
                case 1002:
                    String goodRecord = msg.obj.toString();
                    GoodInOutLibRecord goodInOutLibRecord = new Gson().fromJson(goodRecord, GoodInOutLibRecord.class);
                    queryMsg = goodInOutLibRecord.getMsg();//提示信息
                    queryStatus = goodInOutLibRecord.getStatus();//请求状态
                    // Unlike the last-record reply, this message is toasted whatever its content.
                    ToastUtil.showToast(GooDetailsActivity.this, queryMsg);
                    if ("1".compareTo(queryStatus) == 0) {
                        List<GoodInOutLibRecord.Data> dataSize=goodInOutLibRecord.getData();
                        // The separator placed after the supplier name. Each slot resets it from
                        // its own record's label, so "-" appears only when a label follows. For
                        // example, supplier "A" with label "2" shows "A-" and then "退货".
                        String middle="-";//中划线

                        // Each slot is filled only when the list has that many entries. With two
                        // records, slot three keeps its layout state and goodRecordThree stays
                        // null.
                        if (dataSize.size()>0){
                            goodRecordOne = goodInOutLibRecord.getData().get(0);
                            gDetailsRecord_one.setVisibility(View.VISIBLE);//最近出入库记录1
                            libLabelOne = goodRecordOne.getLibLabel();//标签
                            if (!libLabelOne.isEmpty()) {
                                middle = "-";
                            } else middle = "";
                            // Codes "1", "2" and "3" become their Chinese words. Any other value
                            // is shown as received.
                            switch (libLabelOne) {
                                case "1":
                                    libLabelOne = "报损";
                                    break;
                                case "2":
                                    libLabelOne = "退货";
                                    break;
                                case "3":
                                    libLabelOne = "换货";
                                    break;
                            }
                            libKindOne = goodRecordOne.getLibKind();//记录类型
                            if (!TextUtils.isEmpty(libKindOne)) {
                                // Kind "1" is prefixed with 手动 and kind "2" with 网单, each followed
                                // by the title. For example, kind "2" with title "出库" gives
                                // "网单出库". Other kinds are shown unchanged.
                                switch (libKindOne) {
                                    case "1":
                                        libKindOne = "手动" + title;
                                        break;
                                    case "2":
                                        libKindOne = "网单" + title;
                                        break;
                                }
                            }
                            gDetailsRecord_suppName.setText(goodRecordOne.getLibSupplierName() + middle);//供货商或客户
                            gDetailsRecord_Label.setText(libLabelOne);//标签
                            gDetailsRecord_libKind.setText(libKindOne);//记录类型
                            gDetailsRecord_time.setText(goodRecordOne.getLibTime());//时间
                            String libTotal = goodRecordOne.getLibTotal();
                            gDetailsRecord_money.setText(libTotal);//合计进／出价
                            String libPiece = goodRecordOne.getLibPiece();
                            gDetailsRecord_piece.setText(libPiece);//件数
                        }

                        // The same mapping as slot one, applied to the second entry. Only this
                        // slot puts a ￥ sign before the total.
                        if (dataSize.size()>1){
                            gDetailsRecord_two.setVisibility(View.VISIBLE);//最近出入库记录2
                            goodRecordTwo = goodInOutLibRecord.getData().get(1);
                            libLabelTwo = goodRecordTwo.getLibLabel();//标签
                            if (!libLabelTwo.isEmpty())
                                middle = "-";
                            else middle = "";
                            switch (libLabelTwo) {
                                case "1":
                                    libLabelTwo = "报损";
                                    break;
                                case "2":
                                    libLabelTwo = "退货";
                                    break;
                                case "3":
                                    libLabelTwo = "换货";
                                    break;
                            }
                            libKindTwo = goodRecordTwo.getLibKind();//记录类型
                            if (libKindTwo!=null) {
                                switch (libKindTwo) {
                                    case "1":
                                        libKindTwo = "手动" + title;
                                        break;
                                    case "2":
                                        libKindTwo = "网单" + title;
                                        break;
                                }
                            }
                            gDetailsRecordTwo_suppName.setText(goodRecordTwo.getLibSupplierName() + middle);//供货商或客户
                            gDetailsRecordTwo_Label.setText(libLabelTwo);//标签
                            gDetailsRecordTwo_libKind.setText(libKindTwo);//记录类型
                            gDetailsRecordTwo_time.setText(goodRecordTwo.getLibTime());//时间
                            String libTotal = goodRecordTwo.getLibTotal();
                            gDetailsRecordTwo_money.setText("￥"+libTotal);//合计进／出价
                            String libPiece = goodRecordTwo.getLibPiece();
                            gDetailsRecordTwo_piece.setText(libPiece);//件数
                        }

                        // The third entry gets the same mapping. Entries past index 2 are not
                        // shown here and can be reached only through the more row.
                        if (dataSize.size()>2){
                            goodRecordThree = goodInOutLibRecord.getData().get(2);
                            gDetailsRecord_three.setVisibility(View.VISIBLE);//最近出入库记录3
                            libLabelThree = goodRecordThree.getLibLabel();//标签
                            if (!libLabelThree.isEmpty())
                                middle = "-";
                            else middle = "";
                            switch (libLabelThree) {
                                case "1":
                                    libLabelThree = "报损";
                                    break;
                                case "2":
                                    libLabelThree = "退货";
                                    break;
                                case "3":
                                    libLabelThree = "换货";
                                    break;
                            }
                            libKindThree = goodRecordThree.getLibKind();//记录类型
                            if (!TextUtils.isEmpty(libKindThree)) {
                                switch (libKindThree) {
                                    case "1":
                                        libKindThree = "手动" + title;
                                        break;
                                    case "2":
                                        libKindThree = "网单" + title;
                                        break;
                                }
                            }
                            gDetailsRecthree_suppName.setText(goodRecordThree.getLibSupplierName() + middle);//供货商或客户
                            gDetailsRecthree_Label.setText(libLabelThree);//标签
                            gDetailsRecthree_libKind.setText(libKindThree);//记录类型
                            gDetailsRecthree_time.setText(goodRecordThree.getLibTime());//时间
                            String libTotal = goodRecordThree.getLibTotal();
                            gDetailsRecthree_money.setText(libTotal);//合计进／出价
                            String libPiece = goodRecordThree.getLibPiece();
                            gDetailsRecthree_piece.setText(libPiece);//件数
                        }


                    }

                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before initData writes to them, and the quantity
        // watcher is added only after initData has filled the field.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsdetails_layout);
        initView();//初始化view
        initData();//初始化数据
        initListener();//设置监听器
    }

    /**
     * 初始化view
     */
    @SuppressLint("WrongViewCast")
    private void initView() {
        // Binds every view once. The only text set here is the screen title.
        title_name = findViewById(R.id.title_name);
        goodsDetails_inLibRecord_Tv = findViewById(R.id.goodsDetails_inLibRecord_Tv);//商品出入库记录
        goodsDetails_lastPriceLabel = findViewById(R.id.goodsDetails_lastPriceLabel);//上次出入价标签
        goodsDetails_lasTJLibLabel = findViewById(R.id.goodsDetails_lasTJLibLabel);//上次出入库标签
        goodsDetails_Img = findViewById(R.id.goodsDetails_Img);//商品照片
        goodsDetails_goodsName_Tv = findViewById(R.id.goodsDetails_goodsName_Tv);//商品名称
        goodsDetails_goodsKind_Tv = findViewById(R.id.goodsDetails_goodsKind_Tv);//商品规格
        goodsDetails_goodsBarCode_Tv = findViewById(R.id.goodsDetails_goodsBarCode_Tv);//商品条码
        goodsDetails_PurchasePriceTv = findViewById(R.id.goodsDetails_PurchasePriceTv);//进货价
        goodsDetails_NumberTv = findViewById(R.id.goodsDetails_NumberTv);//货物数量
        goodsDetails_currentTv = findViewById(R.id.goodsDetails_currentTv);//当前库存
        base_title_back = findViewById(R.id.base_title_back);//返回图标
        goodsDetails_RecordMore_Rel = findViewById(R.id.goodsDetails_RecordMore_Rel);//更多记录
        gDetailsRecord_one = findViewById(R.id.gDetailsRecord_one);//最新出入库记录1
        gDetailsRecord_two = findViewById(R.id.gDetailsRecord_two);//最新出入库记录2
        gDetailsRecord_three = findViewById(R.id.gDetailsRecord_three);//最新出入库记录3
        goodOutSaveBtn = findViewById(R.id.goodOutSaveBtn);//保存按钮
        goodOutCancelBtn = findViewById(R.id.goodOutCancelBtn);//取消按钮
        goodsDetails_lasTimePriceTv = findViewById(R.id.goodsDetails_lasTimePriceTv);//上次出入价
        goodsDetails_lasTInLibTv = findViewById(R.id.goodsDetails_lasTInLibTv);//上次出入库

        gDetailsRecord_suppName = findViewById(R.id.gDetailsRecord_suppName);//入库记录1，供货商或客户
        gDetailsRecord_Label = findViewById(R.id.gDetailsRecord_Label);//入库记录1，标签
        gDetailsRecord_libKind = findViewById(R.id.gDetailsRecord_libKind);//入库记录1，记录类型，手动，网单
        gDetailsRecord_money = findViewById(R.id.gDetailsRecord_money);//入库记录1，合计进价
        gDetailsRecord_piece = findViewById(R.id.gDetailsRecord_piece);//入库记录1，件数
        gDetailsRecord_time = findViewById(R.id.gDetailsRecord_time);//入库记录1，时间

        gDetailsRecordTwo_suppName = findViewById(R.id.gDetailsRecordTwo_suppName);//入库记录2，供货商或客户
        gDetailsRecordTwo_Label = findViewById(R.id.gDetailsRecordTwo_Label);//入库记录2，标签
        gDetailsRecordTwo_libKind = findViewById(R.id.gDetailsRecordTwo_libKind);//入库记录2，记录类型，手动，网单
        gDetailsRecordTwo_money = findViewById(R.id.gDetailsRecordTwo_money);//入库记录2，合计进价
        gDetailsRecordTwo_piece = findViewById(R.id.gDetailsRecordTwo_piece);//入库记录2，件数
        gDetailsRecordTwo_time = findViewById(R.id.gDetailsRecordTwo_time);//入库记录2，时间

        gDetailsRecthree_suppName = findViewById(R.id.gDetailsRecthree_suppName);//入库记录3，供货商或客户
        gDetailsRecthree_Label = findViewById(R.id.gDetailsRecthree_Label);//入库记录3，标签
        gDetailsRecthree_libKind = findViewById(R.id.gDetailsRecthree_libKind);//入库记录3，记录类型，手动，网单
        gDetailsRecthree_money = findViewById(R.id.gDetailsRecthree_money);//入库记录3，合计进价
        gDetailsRecthree_piece = findViewById(R.id.gDetailsRecthree_piece);//入库记录3，件数
        gDetailsRecthree_time = findViewById(R.id.gDetailsRecthree_time);//入库记录3，时间
        title_name.setText("商品详情");
    }

    /**
     * 初始化数据
     */
    @SuppressLint("SetTextI18n")
    private void initData() {
        // Every value is read from the extras written by toGooDetailsActivity. A missing string
        // extra comes back as null, and a missing option becomes 0.
        flag = getIntent().getStringExtra(GOODFLAG);//0为第三方地址1为自己所拍图片
        goodImgUrl = getIntent().getStringExtra(GOODIMGURL);//照片地址
        goodsName = getIntent().getStringExtra(GOODNAME);//商品名称
        goodColor = getIntent().getStringExtra(GOODCOLOR);//规格一
        goodKind = getIntent().getStringExtra(GOODKIND);//规格二
        goodBarCode = getIntent().getStringExtra(GOODBARCODE);//商品条码
        goodInPrice = getIntent().getStringExtra(GOODINPRICE);//进价
        goodNumber = getIntent().getStringExtra(GOODNUMBER);//数量
        goodCurrentInventrory = getIntent().getStringExtra(GOODCURRENTINVENTRORY);//当前库存
        title = getIntent().getStringExtra(GOODSTOCKTYPE);//出入库记录标签
        option = getIntent().getIntExtra(OPTION,0);
        // Builds the record heading, for example "入库" gives "入库记录".
        goodsDetails_inLibRecord_Tv.setText(title + String.format("%s", "记录"));
        // Selects the stock type and the label texts for the last-record row. goodStockType must
        // be set here, before the two queries at the end of this method, because both send it.
        if (!TextUtils.isEmpty(title)) {
            switch (title) {
                case "入库":
                    goodStockType = "1";
                    goodsDetails_lastPriceLabel.setText("上次进价：");//上次出入价
                    goodsDetails_lasTJLibLabel.setText("上次入库：");//上次出入库
                    break;
                case "出库":
                    goodStockType = "2";
                    goodsDetails_lastPriceLabel.setText("上次出库价：");//上次出入价
                    goodsDetails_lasTJLibLabel.setText("上次出库：");//上次出入库
                    break;
            }
        }

        // A flag of "0" loads the remote image. Otherwise the local file is decoded at a reduced
        // size and turned by the degree that SolvePhotoRotate reads from it.
        if ("0".compareTo(flag) == 0)
            ImageLoader.getInstance().displayImage(StringUtils.handledImgUrl(goodImgUrl), goodsDetails_Img);

        else {
            SolvePhotoRotate solvePhotoRotate = new SolvePhotoRotate();
            int degree = solvePhotoRotate.getImageDegrees(goodImgUrl);
            // Requests roughly 480x480. The actual size depends on the sample size worked out in
            // calculateInSampleSize.
            Bitmap scaleBitmap = getSmallBitmap(goodImgUrl,480,480);
            Bitmap bitmap = solvePhotoRotate.imageWithFixedRotation(scaleBitmap,degree);
            goodsDetails_Img.setImageBitmap(bitmap);
        }
        goodsDetails_goodsName_Tv.setText(goodsName);//商品名称
        // The bullet is appended to the field itself, so the spec line shows color•kind, and the
        // GoodOutBean built on save carries the bullet as well. An empty color leaves only the
        // kind.
        if (!goodColor.isEmpty())
            goodColor += String.format("%s", "•");
        goodsDetails_goodsKind_Tv.setText(goodColor + goodKind);//商品规格
        goodsDetails_goodsBarCode_Tv.setText(String.format("%s", "商品条码") + goodBarCode);//商品条码
        goodsDetails_PurchasePriceTv.setText(goodInPrice);//进货价
        // Fills the field with the caller's quantity. The watcher is not attached yet, so this
        // starting value is not checked.
        goodsDetails_NumberTv.setText(Editable.Factory.getInstance().newEditable(goodNumber));//数量，编辑框的内容
        goodsDetails_currentTv.setText(goodCurrentInventrory);//当前库存
        // The shop id comes from the private "shop" preferences, and it is empty when it was never
        // stored. It is passed to both queries that follow.
        shopId = getSharedPreferences("shop", MODE_PRIVATE).getString("shopId", "");
        /**
         * 根据条码方式，获取商品上次出入库
         */
        queryGoodLastOutIn(shopId);

        /*根据商品查询商品的操作库存记录
         1.入库；2.出库*/
        queryGoodRecord(shopId);
    }

    /**
     * 初始化压缩图片
     * @param filePath
     * @param req_width
     * @param req_height
     * @return
     */
    private Bitmap getSmallBitmap(String filePath, int req_width, int req_height) {
        // Decodes in two passes. The first pass reads only the width and height, and the second
        // decodes the pixels with the chosen sample size.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//只解析图片边沿，获取宽高
        BitmapFactory.decodeFile(filePath, options);
        // 计算缩放比
        options.inSampleSize = calculateInSampleSize(options, req_width, req_height);
        // 完整解析图片返回bitmap
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * The ratios use integer division, which truncates before Math.round sees the value. Worked
     * example: a 1920x1080 image with a 480x480 target gives heightRatio 4 and widthRatio 2. The
     * smaller value, 2, is used, so the image decodes at about 960x540. An image no larger than
     * the target keeps 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int req_width, int req_height) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Scaling is skipped unless at least one side is larger than its target.
        if (height > req_height || width > req_width) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round(height / req_height);
            final int widthRatio = Math.round(width / req_width);
            // 选择宽和高中最小的比率作为inSampleSize的值，保证最终图片的宽和高一定大于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 设置监听器
     */
    private void initListener() {
        // Every click source is routed to onClick, which switches on the view id.
        base_title_back.setOnClickListener(this);//后退
        goodsDetails_RecordMore_Rel.setOnClickListener(this);//更多
        gDetailsRecord_one.setOnClickListener(this);//出入库记录1
        gDetailsRecord_two.setOnClickListener(this);//出入库记录2
        gDetailsRecord_three.setOnClickListener(this);//出入库记录3
        goodOutSaveBtn.setOnClickListener(this);//保存
        goodOutCancelBtn.setOnClickListener(this);//取消

        // Runs on every edit of the quantity, including text set from code.
        goodsDetails_NumberTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When checkText returns 0, the field is cleared and the goodPriceJudge toast is
                // shown. Clearing the field from inside afterTextChanged runs this watcher again
                // with the empty text.
                int numberT2 = cn.bl.mobile.buyhoostore.utils.StringUtils.checkText(s.toString());
                if (numberT2 == 0) {
                    goodsDetails_NumberTv.setText(Editable.Factory.getInstance().newEditable(""));
                    ToastUtil.showToast(GooDetailsActivity.this, getString(R.string.goodPriceJudge));
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_title_back://后退
                finish();
                break;
            case R.id.goodsDetails_RecordMore_Rel://更多
                // Opens the full record list for this barcode and stock type.
                GoodsInOutRecordActivity.toGoodsInOutRecordActivity(this, goodStockType,goodBarCode);
                break;
            case R.id.gDetailsRecord_one://出入库记录1
                // A null supplier name is replaced with empty text. The other record fields are
                // passed on as they are, and the label and kind sent are the display strings built
                // in handleMessage.
                String suppName="";
                if (goodRecordOne.getLibSupplierName()!=null)
                    suppName=goodRecordOne.getLibSupplierName();
                GooRecordDetailsActivity.toGooRecordDetailsActivity(this, suppName,libLabelOne,
                        goodRecordOne.getLibPiece(),goodRecordOne.getLibPurchasePrice(),goodRecordOne.getLibTotal(),
                        goodRecordOne.getLibPersonInCharge(),goodRecordOne.getLibTime(),libKindOne);
                break;
            case R.id.gDetailsRecord_two://出入库记录2
                String suppName2="";
                if (goodRecordTwo.getLibSupplierName()!=null)
                    suppName2=goodRecordTwo.getLibSupplierName();
                GooRecordDetailsActivity.toGooRecordDetailsActivity(this, suppName2,libLabelTwo,
                        goodRecordTwo.getLibPiece(),goodRecordTwo.getLibPurchasePrice(),goodRecordTwo.getLibTotal(),
                        goodRecordTwo.getLibPersonInCharge(),goodRecordTwo.getLibTime(),libKindTwo);
                break;
            case R.id.gDetailsRecord_three://出入库记录3
                String suppName3="";
                if (goodRecordThree.getLibSupplierName()!=null)
                    suppName3=goodRecordThree.getLibSupplierName();
                GooRecordDetailsActivity.toGooRecordDetailsActivity(this, suppName3,libLabelThree,
                        goodRecordThree.getLibPiece(),goodRecordThree.getLibPurchasePrice(),goodRecordThree.getLibTotal(),
                        goodRecordThree.getLibPersonInCharge(),goodRecordThree.getLibTime(),libKindThree);
                break;
            case R.id.goodOutSaveBtn://保存
                // isFastClick returning false marks a repeated tap, which is answered with a toast
                // and ignored so that one tap posts at most one event.
                if (!Tools.isFastClick()){
                    ToastUtil.showToast(this,getString(R.string.btn_double));
                    return;
                }
                // Taken from the field and trimmed. It can be empty if the watcher cleared it.
                String number = goodsDetails_NumberTv.getText().toString().trim();
                GoodOutBean goodOutBean = new GoodOutBean(goodImgUrl, goodsName, goodColor, goodKind, goodCurrentInventrory, goodInPrice, number, goodBarCode,flag);
                //使用EventBus发送事件
                EventBus.getDefault().post(new FirstEvent(new Object[]{option, goodOutBean}));
                finish();
                break;
            // Cancel closes the screen without posting an event, so any quantity edit is dropped.
            case R.id.goodOutCancelBtn://取消
                finish();
                break;
        }
    }



    /**
     * 根据商品条码获取商品最近一次出库／入库
     */
    private void queryGoodLastOutIn(String shopId) {
        // When there is no connection, a toast is shown and no request is made. The last-record
        // views then keep their layout text.
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this,getString(R.string.promptcontent));
            return;
        }
        String url = ZURL.getQueryGoodsStockLast();
        // This endpoint takes shopUnique, while the record query sends shop_unique. Each key
        // follows its own endpoint.
        String params = "shopUnique=" + shopId + "&goods_barcode=" + goodBarCode + "&stock_type=" + goodStockType;
        // The request runs on a new thread. Its reply is routed to mHandler under
        // QUERYGOODLASTOUTIN.
        Runnable loginRunnable = new AccessNetwork("POST", url, params, mHandler, QUERYGOODLASTOUTIN, -1);
        new Thread(loginRunnable).start();
    }

    /**
     * 根据商品条码查询商品的操作库存记录
     * @param shopId
     */
    private void queryGoodRecord(String shopId) {
        // Shares the offline check of queryGoodLastOutIn. When offline, the record slots are never
        // filled, and taps on them find no record.
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this,getString(R.string.promptcontent));
            return;
        }
        String url = ZURL.getQeryGoodsStockLog();
        String params = "shop_unique=" + shopId + "&goods_barcode=" + goodBarCode + "&stock_type=" + goodStockType;
        // The reply is routed to mHandler under QUERYGOODRECORD and fills the three record slots.
        Runnable loginRunnable = new AccessNetwork("POST", url, params, mHandler, QUERYGOODRECORD, -1);
        new Thread(loginRunnable).start();
    }

    /**
     * Static launcher. It writes each argument under the key that initData reads back. The title
     * must be "入库" or "出库" for the stock type to be set, and option is returned unchanged in the
     * save event.
     */
    public static void toGooDetailsActivity(AppCompatActivity appCompatActivity, String goodImgUrl, String goodsName, String goodColor, String goodKind, String goodBarCode, String goodInPrice, String goodNumber, String goodCurrentInventrory, String flag, String title,int option) {
        Intent intent = new Intent(appCompatActivity, GooDetailsActivity.class);
        intent.putExtra(GOODIMGURL, goodImgUrl);//照片
        intent.putExtra(GOODNAME, goodsName);//商品名称
        intent.putExtra(GOODCOLOR, goodColor);//规格一
        intent.putExtra(GOODKIND, goodKind);//规格二
        intent.putExtra(GOODBARCODE, goodBarCode);//商品条码
        intent.putExtra(GOODINPRICE, goodInPrice);//进价
        intent.putExtra(GOODNUMBER, goodNumber);//数量
        intent.putExtra(GOODCURRENTINVENTRORY, goodCurrentInventrory);//当前库存
        intent.putExtra(GOODFLAG, flag);//0为第三方地址1为自己所拍图片
        intent.putExtra(GOODSTOCKTYPE,title);//出入库记录分类，入库，出库
        intent.putExtra(OPTION,option);
        appCompatActivity.startActivity(intent);


    }
}

/*
 * Runs a mobile checkout screen that keeps a cart on the server, keyed by sale_list_unique; that
 * order number is requested once at startup. Goods reach the cart from the camera decoder, from
 * the barcode/name search list, or from the no-barcode amount dialog. Every server call runs
 * AccessNetwork on a new thread and answers through handler2, where msg.what picks the branch that
 * parses the JSON and updates the shared fields and views. Each flow is therefore split between a
 * request method and a handler branch. Totals are recomputed from mobilelist, the member id
 * cus_unique and discount; pending orders can be listed, previewed, resumed or cancelled, and 收银
 * submits the payment.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.DingDanMobileListAdapter;
import cn.bl.mobile.buyhoostore.adapter.DingDanMobileListDetailAdapter;
import cn.bl.mobile.buyhoostore.adapter.GoodMobileAdapter;
import cn.bl.mobile.buyhoostore.adapter.SearchUniqueAdapter;
import cn.bl.mobile.buyhoostore.bean.MobileDetailBeans;
import cn.bl.mobile.buyhoostore.bean.MobileGoodsBean;
import cn.bl.mobile.buyhoostore.bean.MobileGuaDanBean;
import cn.bl.mobile.buyhoostore.bean.PdSpBean;
import cn.bl.mobile.buyhoostore.bean.SearchGoodsBean;
import cn.bl.mobile.buyhoostore.bean.UpdateGoodsBean;
import cn.bl.mobile.buyhoostore.ui.camera.CameraManager;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.image.CircleBitmapDisplayer;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.BeepManager;
import cn.bl.mobile.buyhoostore.utils.CaptureActivityHandler2;
import cn.bl.mobile.buyhoostore.utils.InactivityTimer;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ChooseRemberActivity;

import com.google.gson.Gson;
import com.google.zxing.Result;
import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CaptureActivity3 extends Activity implements SurfaceHolder.Callback {
    private static final String TAG = CaptureActivity3.class.getSimpleName();
    /**
     * Filled from the "shop" preferences in onCreate and sent as shop_unique by most requests;
     * getUpdate, updategoods and getRemberDetail send MainActivity.shopId instead.
     */
    public String shopId = "";
    public Handler getHandler() {
        return handler;
    }
    private BeepManager beepManager;
    /**
     * Decode handler bound to the open camera. onResume sets it to null, initCamera creates it,
     * and onPause quits it before the camera driver is closed.
     */
    private CaptureActivityHandler2 handler;

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    private CameraManager cameraManager;
    private SurfaceView scanPreview = null;
    private RelativeLayout scanContainer;
    private RelativeLayout scanCropView;
    private ImageView scanLine;
    /**
     * Scan window mapped into camera-resolution coordinates by initCrop and exposed through
     * getCropRect; it stays null until the camera has opened once.
     */
    private Rect mCropRect = null;
    /**
     * Tracks whether the preview surface exists, so onResume can open the camera at once or wait
     * for surfaceCreated.
     */
    private boolean isHasSurface = false;
    private InactivityTimer inactivityTimer;
    /**
     * Parameters of the next addgoods or updategoods call. Callers fill them first and the request
     * reads them when it is built, so every add or edit path sets them just before calling.
     */
    String goods_type, goods_barcode, sale_list_detail_count, sale_list_cashier, sale_list_unique;
    /**
     * mTotalPrice1 is the undiscounted cart total rebuilt by the refresh and select-all handlers;
     * shi_price is that total times discount in the discount buttons; goods_cus_price is the
     * member price of the row being edited.
     */
    private BigDecimal sale_list_detail_price, mTotalPrice1, shi_price, goods_cus_price;
    SearchGoodsBean buyBean;
    List<SearchGoodsBean.DataBean> buybean = new ArrayList<SearchGoodsBean.DataBean>();
    PdSpBean pdSpBean;
    List<PdSpBean.DataBean> pdbean = new ArrayList<PdSpBean.DataBean>();
    private ListView list_goodsname;
    List<String> namelist = new ArrayList<String>();
    SearchUniqueAdapter searchUniqueAdapter;
    ListView list_goodsdetail, listview_mobile;
    DingDanMobileListAdapter mobileListAdapter;
    DingDanMobileListDetailAdapter dingDanMobileListDetailAdapter;
    MobileGoodsBean mobileGoodsBean;
    GoodMobileAdapter goodMobileAdapter;
    String types = "";
    SharedPreferences sp = null;
    List<MobileGoodsBean.DataBean> mobilelist = new ArrayList<>();
    /**
     * Public static edit-mode flag: "1" while 编辑 mode shows the select-all bar, "2" otherwise;
     * being static it is shared with any other class that reads it.
     */
    public static String choose_quan = "2";
    Button btn_cancle, btn_ok, btn_dazhe, btn_zk1, btn_zk2, btn_zk3, btn_zk4, btn_zk5, btn_zk6, btn_zk7, btn_zk8, btn_wuma, btn_xianjin, btn_delete;
    ListView list_unique;
    MobileGuaDanBean mobileGuaDanBean;
    List<MobileGuaDanBean.DataBean> guadanlist = new ArrayList<>();
    JSONObject data;
    EditText edit_money, edit_update_count, edit_update_price;
    private EditText edit_beizhu;
    TextView text_qudan, text_guadan, text_bianji, text_quxiaoguadan, text_paid, text_accounts, text_rember, text_j, text_y, mobile_name,
            mobile_rember_num, text_mobile_num, text_mobile_balance, text_shouyin;
    LinearLayout choose_rember, linmobile_back, lin1, lin2, lin3, lin_bianji, lin_allchoose;
    ImageView mobile_header;
    /**
     * x_xiangqing tells handler2 branch 4 which request produced the cart: "1" for addgoods, "0"
     * for getgoodsdetail. Only the latter may take the customer from the first cart row.
     */
    String quxiao = "", x_xiangqing;
    String updatetype = "", checked = "";
    /**
     * qudanbiao steers the pending-order branches: "0" while the 取单 dialog is browsing, "qu" after
     * resuming an order, "cancle" after cancelling one from the dialog, and "" otherwise.
     * getSale_list_unique is the order that getgoodsdetail reloads.
     */
    String getSale_list_unique, qudanbiao = "", price_status, mysalist_unique, ip;
    private Button btn_f, btn_moling;
    Context context;
    int width, height;
    private boolean mSelect;
    ScrollView all_scrollview;
    // 支付方式 1 现金 2 支付宝 3 微信 9免密支付
    String sale_list_payment = "1";
    private int mPosition;
    private int mCount;
    private Intent mIntent;
    /**
     * Member id of the current sale, with "0" meaning no member. It is static, so it outlives this
     * activity; onDestroy sets it back to "0". The price loops switch to member prices whenever it
     * is not "0".
     */
    public static String cus_unique = "0";
    private int requestCode;
    CircularBeadDialog_center getsalelist, edti_moneydialog, choose_zhekou, update_count, update_price;
    /**
     * Index of the pending order last tapped in the 取单 list; reset to 0 whenever that dialog
     * opens.
     */
    public static int bg_type2;
    CheckBox id_cb_select_all;
    /**
     * True while the 抹零 rounding is applied to the paid amount; any discount change clears it and
     * greys the button.
     */
    boolean mlchecked = false;
    List<MobileDetailBeans.DataBean> mobilelist2 = new ArrayList<>();
    MobileDetailBeans mobileDetailBeans;
    Rect rect;
    /**
     * distanceString is the amount actually charged, sent as sale_list_actually_received;
     * receivable is the undiscounted total shown in text_accounts. Both are formatted with two
     * decimals.
     */
    String distanceString = "0.00", receivable = "0.00";
    JSONObject rember_data;
    /**
     * Multiplier applied to the total: 1.0 is full price, and 0.8 is an 8折 discount, meaning 80%
     * of the total.
     */
    float discount = 1.0f;
    String[] pay_name;
    UpdateGoodsBean updateGoodsBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Point mScreenSize = new Point();
        this.getWindowManager().getDefaultDisplay().getSize(mScreenSize);
        width = mScreenSize.x;
        height = mScreenSize.y;
        rect = new Rect(0, 0, width, height);
        setContentView(R.layout.activity_capture3);
        context = getApplicationContext();
        sp = getSharedPreferences("shop", 0);
        types = sp.getString("pd_type", "");
        shopId = sp.getString("shopId", "");
        sale_list_cashier = sp.getString("staffId", "");
        // Keeps the soft keyboard hidden on entry so the camera preview stays visible.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        inintView();
    }

    private void inintView() {
        // The order request and the IP lookup are fired here. Their replies fill sale_list_unique
        // and ip asynchronously through handler2 branches 3 and 10.
        bg_type2 = 0;
        this.createunique();
        this.getip();
        scanPreview = findViewById(R.id.capture_preview);
        scanContainer = findViewById(R.id.capture_container);
        scanCropView = findViewById(R.id.capture_crop_view);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        scanLine = findViewById(R.id.capture_scan_line);
        text_rember = findViewById(R.id.text_rember);


        edit_tiaoma = findViewById(R.id.edit_tiaoma);
        edit_tiaoma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 1) {
                    String numers = String.valueOf(charSequence);
                    getUpdate(numers);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        list_goodsname = findViewById(R.id.list_goodsname);
        list_goodsname.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                goods_barcode = buyBean.getData().get(position).getGoods_barcode();
                sale_list_detail_count = "1";
                sale_list_detail_price = new BigDecimal(0);
                goods_type = "0";
                addgoods();
                list_goodsname.setVisibility(View.GONE);
                namelist.clear();
            }
        });
        text_j = findViewById(R.id.text_j);
        text_y = findViewById(R.id.text_y);
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        // Moves the scan line from the top of its parent to 90% of the parent's height over 4.5
        // seconds, restarting from the top without end (repeat count -1).
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
                , Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(4500);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(animation);

        choose_rember = findViewById(R.id.choose_rember);
        linmobile_back = findViewById(R.id.linmobile_back);
        linmobile_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mobile_header = findViewById(R.id.mobile_header);
        mobile_name = findViewById(R.id.mobile_name);
        mobile_rember_num = findViewById(R.id.mobile_rember_num);
        text_mobile_num = findViewById(R.id.text_mobile_num);
        text_mobile_balance = findViewById(R.id.text_mobile_balance);
        edit_beizhu = findViewById(R.id.edit_beizhu);
        edit_beizhu.setHorizontallyScrolling(false); //是否水平滚动
        edit_beizhu.setMaxLines(Integer.MAX_VALUE);
        edit_beizhu.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    setrember(cus_unique);
                }

                return false;
            }
        });
        choose_rember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIntent = new Intent();
                mIntent.setClass(CaptureActivity3.this, ChooseRemberActivity.class);
                requestCode = 0;
                startActivityForResult(mIntent, requestCode);
            }
        });
        listview_mobile = findViewById(R.id.listview_mobile);
        btn_xianjin = findViewById(R.id.btn_xianjin);
        text_accounts = findViewById(R.id.text_accounts);
        text_paid = findViewById(R.id.text_paid);
        btn_xianjin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the choice list from the pay_state string array. The chosen label is
                // matched by its text to a payment code; a label matching none of the four leaves
                // sale_list_payment unchanged but is still shown on the button.
                List<String> myShipList = new ArrayList<>();
                pay_name = getResources().getStringArray(R.array.pay_state);
                for (int i = 0; i < pay_name.length; i++) {
                    myShipList.add(pay_name[i]);
                }
                StytledDialog.showIosSingleChoose(CaptureActivity3.this, myShipList, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String s, int pos) {
                        // 支付方式 1 现金 2 支付宝 3 微信 9免密支付
                        if (s.equals("现金")) {
                            sale_list_payment = "1";
                        } else if (s.equals("支付宝")) {
                            sale_list_payment = "2";
                        } else if (s.equals("微信")) {
                            sale_list_payment = "3";
                        } else if (s.equals("免密支付")) {
                            sale_list_payment = "9";
                        }
                        btn_xianjin.setText(s);
                    }

                    @Override
                    public void onBottomBtnClick() {
                    }
                });
            }
        });
        btn_wuma = findViewById(R.id.btn_wuma);
        btn_wuma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CodeDialog();

            }
        });
        btn_dazhe = findViewById(R.id.btn_dazhe);
        btn_dazhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CodeDialog2();
            }
        });
        goodMobileAdapter = new GoodMobileAdapter(getApplicationContext(), mobilelist);
        listview_mobile.setAdapter(goodMobileAdapter);
        id_cb_select_all = findViewById(R.id.id_cb_select_all);
        Drawable drawable = getResources().getDrawable(R.drawable.ico_unchecked);
        id_cb_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        goodMobileAdapter.setOnDeleteClickListener(new GoodMobileAdapter.OnDeleteClickListener() {

            @Override
            public void onDeleteClick(View v, int index, int price) {
                goodMobileAdapter.notifyDataSetChanged();

            }
        });
        // 数量编辑
        goodMobileAdapter.setOnEditClickListener(new GoodMobileAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int pos) {
                mPosition = pos;
                goods_cus_price = mobilelist.get(mPosition).getGoods_cus_price();
                goods_barcode = mobilelist.get(mPosition).getGoods_barcode();
                sale_list_detail_price = mobilelist.get(mPosition).getSale_list_detail_price();
                CodeDialogCount();

            }
        });
        // 价格编辑
        goodMobileAdapter.setOnEditClickListenerprice(new GoodMobileAdapter.OnEditClickListenerprice() {
            @Override
            public void onEditClickprice(int pos) {
                mPosition = pos;
                goods_barcode = mobilelist.get(mPosition).getGoods_barcode();
                sale_list_detail_count = String.valueOf(mobilelist.get(mPosition).getSale_list_detail_count());
                sale_list_detail_price = mobilelist.get(mPosition).getSale_list_detail_price();
                goods_cus_price = mobilelist.get(mPosition).getGoods_cus_price();
                price_status = mobilelist.get(mPosition).getGoods_cus_price_status();
                CodeDialogPrice();
            }
        });

        goodMobileAdapter.setResfreshListener(new GoodMobileAdapter.OnResfreshListener() {
            @Override
            public void onResfresh(boolean status) {
                mSelect = status;
                if (mSelect) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ico_check);
                    id_cb_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.ico_unchecked);
                    id_cb_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                BigDecimal dPrice = new BigDecimal(0);
                // Reset before the loop, so an empty cart leaves both totals at 0 and the labels
                // at "0.00".
                mTotalPrice1 = new BigDecimal(0);
                for (int i = 0; i < mobilelist.size(); i++) {
                    MobileGoodsBean.DataBean myChooseGoodsList = mobilelist.get(i);
                    BigDecimal price = myChooseGoodsList.getSale_list_detail_price();
                    if (cus_unique.equals("0")) {
                        dPrice = dPrice.add(price.multiply(new BigDecimal(myChooseGoodsList.getSale_list_detail_count())));

                    } else {
                        if (mobilelist.get(i).getGoods_cus_price_status().equals("1")) {
                            dPrice = dPrice.add(myChooseGoodsList.getGoods_cus_price().multiply(new BigDecimal(myChooseGoodsList.getSale_list_detail_count())));

                        } else if (mobilelist.get(i).getGoods_cus_price_status().equals("0")) {
                            dPrice = dPrice.add(price.multiply(new BigDecimal(myChooseGoodsList.getSale_list_detail_count())));

                        }
                    }
                    mTotalPrice1 = dPrice;

                }
                shi_price = mTotalPrice1;
                DecimalFormat df1 = new DecimalFormat("0.00");
                receivable = df1.format(shi_price);
                DecimalFormat df2 = new DecimalFormat("0.00");
                // BigDecimal built from the float discount carries the float's binary error, for
                // example 0.9f becomes 0.89999997615…; the two-decimal format rounds that back to
                // cents.
                distanceString = df2.format(shi_price.multiply(new BigDecimal(discount)));
                text_accounts.setText(receivable + "");
                text_paid.setText(distanceString + "");
                goodMobileAdapter.notifyDataSetChanged();
            }
        });

        id_cb_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelect = !mSelect;
                if (mSelect) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ico_check);
                    id_cb_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    for (int i = 0; i < mobilelist.size(); i++) {
                        mobilelist.get(i).setGoodsSelect(true);
                    }
                    // checked records the last bulk action, "1" for select all and "2" for clear
                    // all.
                    checked = "1";
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.ico_unchecked);
                    id_cb_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    for (int i = 0; i < mobilelist.size(); i++) {
                        mobilelist.get(i).setGoodsSelect(false);
                    }
                    checked = "2";
                }
                BigDecimal dPrice = new BigDecimal(0);
                mTotalPrice1 = new BigDecimal(0);
                for (int i = 0; i < mobilelist.size(); i++) {
                    MobileGoodsBean.DataBean myChooseGoodsList = mobilelist.get(i);
                    BigDecimal price = myChooseGoodsList.getSale_list_detail_price();
                    if (cus_unique.equals("0")) {
                        dPrice = dPrice.add(price.multiply(new BigDecimal(myChooseGoodsList.getSale_list_detail_count())));

                    } else {
                        if (mobilelist.get(i).getGoods_cus_price_status().equals("1")) {
                            dPrice = dPrice.add(myChooseGoodsList.getGoods_cus_price().multiply(new BigDecimal(myChooseGoodsList.getSale_list_detail_count())));

                        } else if (mobilelist.get(i).getGoods_cus_price_status().equals("0")) {
                            dPrice = dPrice.add(price.multiply(new BigDecimal(myChooseGoodsList.getSale_list_detail_count())));

                        }
                    }
                    mTotalPrice1 = dPrice;

                }
                shi_price = mTotalPrice1;
                DecimalFormat df1 = new DecimalFormat("0.00");
                receivable = df1.format(shi_price);
                DecimalFormat df2 = new DecimalFormat("0.00");
                distanceString = df2.format(shi_price.multiply(new BigDecimal(discount)));
                text_accounts.setText(receivable + "");
                text_paid.setText(distanceString + "");
                goodMobileAdapter.notifyDataSetChanged();
            }
        });

        btn_delete = findViewById(R.id.btn_delete);
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the detail ids of the selected rows with commas and then drops the
                // trailing comma; selected ids 11 and 14 give "11,14". With nothing selected a
                // toast is shown and sale_id stays empty.
                StringBuilder sp1 = new StringBuilder();
                String sale_id = "";
                if (mobilelist.size() > 0) {
                    for (int i = 0; i < mobilelist.size(); i++) {
                        if (mobilelist.get(i).isGoodsSelect()) {
                            sp1.append(mobilelist.get(i).getSale_list_detail_id()).append(",");
                        }
                    }

                }
                if (sp1.length() > 0) {
                    sale_id = sp1.substring(0, sp1.length() - 1);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "请选择要删除的商品");
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity3.this);
                builder.setTitle("提示");
                builder.setMessage("确认删除？");
                // A final local copy is needed because the dialog's anonymous listener can only
                // capture effectively final variables.
                String finalSale_id = sale_id;
                builder.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        deletegoods(finalSale_id);
                    }
                });
                builder.setNegativeButton(" 取消 ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create().show();

            }
        });
        text_bianji = findViewById(R.id.text_bianji);
        lin_bianji = findViewById(R.id.lin_bianji);
        lin_allchoose = findViewById(R.id.lin_quanxuan);
        lin_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text itself holds the mode: 编辑 enters edit mode and shows the
                // select-all bar, and 完成 leaves it. choose_quan is set before the redraw so the
                // new mode is in place when the rows are redrawn.
                String btntext = text_bianji.getText().toString();
                if (btntext.equals("编辑")) {
                    choose_quan = "1";
                    text_bianji.setText("完成");
                    lin_allchoose.setVisibility(View.VISIBLE);
                    goodMobileAdapter.notifyDataSetChanged();
                } else if (btntext.equals("完成")) {
                    choose_quan = "2";
                    text_bianji.setText("编辑");
                    lin_allchoose.setVisibility(View.GONE);
                    goodMobileAdapter.notifyDataSetChanged();
                }

            }
        });
        btn_moling = findViewById(R.id.btn_moling);
        btn_moling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!mlchecked) {
                    BigDecimal mlPrice = mTotalPrice1.multiply(new BigDecimal(discount)).setScale(0, BigDecimal.ROUND_DOWN);
                    DecimalFormat df2 = new DecimalFormat("0.00");
                    distanceString = df2.format(mlPrice);
                    text_paid.setText(distanceString);
                    btn_moling.setBackgroundResource(R.drawable.circle_button_white_blue2);
                    mlchecked = true;
                } else if (mlchecked) {
                    DecimalFormat df2 = new DecimalFormat("0.00");
                    distanceString = df2.format(mTotalPrice1.multiply(new BigDecimal(discount)));
                    text_paid.setText(distanceString + "");
                    btn_moling.setBackgroundResource(R.drawable.circle_button_gray);
                    mlchecked = false;
                }
            }
        });
        // 挂单
        text_guadan = findViewById(R.id.text_guadan);
        text_guadan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity3.this);
                builder.setTitle("提示");
                builder.setMessage("确认挂单？");
                builder.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        ToastUtil.showToast(getApplicationContext(), "挂单成功");
                    }
                });
                builder.setNegativeButton(" 取消 ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create().show();

            }
        });
        // 取消挂单
        text_quxiaoguadan = findViewById(R.id.text_quxiaoguadan);
        text_quxiaoguadan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity3.this);
                builder.setTitle("提示");
                builder.setMessage("取消挂单？");
                builder.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty cart has nothing to cancel; otherwise the current
                        // sale_list_unique is cancelled through branch 7.
                        if (mobilelist.size() == 0 || mobilelist == null) {
                            ToastUtil.showToast(getApplicationContext(), "没有要取消的挂单");
                        } else {
                            cancleguadan();
                        }
                    }
                });
                builder.setNegativeButton(" 取消 ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create().show();

            }
        });
        // 取单
        text_qudan = findViewById(R.id.text_qudan);
        text_qudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetCodeDialog();

            }
        });
        text_shouyin = findViewById(R.id.text_shouyin);
        text_shouyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 支付方式 1 现金 2 支付宝 3 微信 9免密支付
                if (sale_list_payment.equals("1")) {
                    setcashier("");
                } else {
                    startActivityForResult(new Intent(getApplicationContext(), CaptureActivity.class), 1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 选择会员
        if (requestCode == 0) {
            // The picker signals success with result code 1 rather than RESULT_OK.
            if (resultCode == 1 && data.getExtras() != null) {
                String rember_head = data.getStringExtra("head_url");
                String rember_name = data.getStringExtra("rember_name");
                cus_unique = data.getStringExtra("cus_unique");
                String rember_total = data.getStringExtra("rember_jifen");
                String rember_jifen = data.getStringExtra("rember_balance");
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                        .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                        .displayer(new CircleBitmapDisplayer()) // 设置成圆形图片
                        .build(); // 创建配置过得DisplayImageOption对象
                ImageLoader imageLoader2 = ImageLoader.getInstance();
                imageLoader2.displayImage(rember_head, mobile_header, options);
                mobile_name.setText(rember_name);
                text_rember.setText(rember_name);
                mobile_rember_num.setText("NO." + cus_unique);
                text_mobile_num.setText(rember_total);
                text_mobile_balance.setText(rember_jifen);
                // For a real member the 原价 and 会员价 labels are shown, rounding is reset, and a
                // non-empty cart is reloaded. The reload is needed because member prices change
                // the row values. The member link is sent in every case, including "0".
                if (!cus_unique.equals("") && !cus_unique.equals("0")) {
                    text_y.setVisibility(View.VISIBLE);
                    text_j.setVisibility(View.VISIBLE);
                    btn_moling.setBackgroundResource(R.drawable.circle_button_gray);
                    mlchecked = false;
                    if (mobilelist.size() != 0) {
                        getgoodsdetail();
                    }
                }
                setrember(cus_unique);

            }
        }
        // 收银确认扫码
        else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The scanner returns the decoded payer code under the "result" extra; it becomes
                // auth_code in the payment request.
                if (data.getExtras() != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String code = bundle.getString("result");
                        setcashier(code);
                    }
                }
            }

        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        cameraManager = new CameraManager(getApplication());

        handler = null;

        // If the surface survived the pause, the camera opens now; otherwise surfaceCreated opens
        // it once the holder is ready.
        if (isHasSurface) {
            initCamera(scanPreview.getHolder());
        } else {
            scanPreview.getHolder().addCallback(this);
        }

        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        // The decode handler is stopped before the camera driver is closed, so it does not keep
        // using a released camera.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // The callback is removed only when no surface came up, matching the addCallback path in
        // onResume.
        if (!isHasSurface) {
            scanPreview.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // An empty cart still has an order number on the server, so it is cancelled here.
        // cus_unique is static and must be reset so the next checkout starts without a member.
        inactivityTimer.shutdown();
        if (mobilelist.size() == 0) {
            quxiao = "0";
            cancleguadan();
        }
        cus_unique = "0";
        this.finish();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // The flag prevents a second camera open when surfaceCreated fires again for a surface
        // already in use.
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isHasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    //扫码的回调
    public void handleDecode(Result result, Bundle bundle) {
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        goods_barcode = result.getText().toString();
        sale_list_detail_count = "1";
        sale_list_detail_price = new BigDecimal(0);
        goods_type = "0";
        addgoods();
        restartPreviewAfterDelay(1000L);
    }

    /**
     * Opens the camera on the given surface, creates the decode handler only if none exists, then
     * computes the crop rectangle. initCrop must run after openDriver because it reads the camera
     * resolution.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // The camera may already be open when a late surface callback arrives after onResume has
        // opened it; that second call returns without doing anything.
        if (cameraManager.isOpen()) {
            Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (handler == null) {
                handler = new CaptureActivityHandler2(this, cameraManager, 768);
            }
            initCrop();
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            displayFrameworkBugMessageAndExit();
        }
    }

    private void displayFrameworkBugMessageAndExit() {
        // Both buttons and a cancel all end the screen, so the choice itself does not change the
        // outcome.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("需要同意使用相机权限后才能调用摄像头，扫码或者拍照");
        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //点击取消按钮退出相机页面
                finish();
            }
        });
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                finish();
            }
        });
        builder.show();
    }

    /**
     * Posts restart_preview to the decode handler after the delay. It does nothing while the
     * camera is closed and the handler is null.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    public Rect getCropRect() {
        return mCropRect;
    }

    private void initCrop() {
        // The camera resolution's x and y are swapped, so the width and height describe the
        // portrait preview.
        int cameraWidth = cameraManager.getCameraResolution().y;
        int cameraHeight = cameraManager.getCameraResolution().x;

        /** 获取布局中扫描框的位置信息 */
        int[] location = new int[2];
        scanCropView.getLocationInWindow(location);

        int cropLeft = location[0];
        // The status bar height is subtracted because getLocationInWindow measures from the window
        // top, while the container's coordinates start below the bar.
        int cropTop = location[1] - getStatusBarHeight();

        int cropWidth = scanCropView.getWidth();
        int cropHeight = scanCropView.getHeight();

        /** 获取布局容器的宽高 */
        int containerWidth = scanContainer.getWidth();
        int containerHeight = scanContainer.getHeight();

        /** 计算最终截取的矩形的左上角顶点x坐标 */
        int x = cropLeft * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的左上角顶点y坐标 */
        int y = cropTop * cameraHeight / containerHeight;

        /** 计算最终截取的矩形的宽度 */
        int width = cropWidth * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的高度 */
        int height = cropHeight * cameraHeight / containerHeight;

        /** 生成最终的截取的矩形 */
        mCropRect = new Rect(x, y, width + x, height + y);
    }

    private int getStatusBarHeight() {
        // Reads the status_bar_height resource id from the platform's internal resource class by
        // reflection. Any failure returns 0, and initCrop then uses the raw window offset.
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
            return 0;
        }
    }

    /**
     * Runs on the main thread and receives every network reply. msg.what is the code passed to
     * AccessNetwork by the request methods below: 1 search, 2 barcode lookup, 3 new order number,
     * 4 cart, 5 delete, 6 member link, 7 cancel pending order, 8 pending list, 9 pending detail,
     * 10 IP, 11 payment, 12 row edit, 13 member details.
     */
    final Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // get_status starts at 0, so a reply that is not valid JSON falls through as a
                // failure and the views are left unchanged.
                int get_status = 0;
                String json = msg.obj.toString();
                Log.i("TAG", "json:" + json);

                try {

                    JSONObject obj = new JSONObject(json);

                    get_status = obj.getInt("status");
                    String get_msg = obj.getString("msg");
                    Log.i("TAG", "返回的信息" + obj);
                    if (get_status == 1) {

                        Gson gson = new Gson();
                        buyBean = gson.fromJson(String.valueOf(obj), SearchGoodsBean.class);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                }
                if (get_status == 1) {
                    String name;
                    // Each suggestion is "name,barcode", in the same order as buyBean's data,
                    // which the item click relies on to find the barcode by position. A new
                    // adapter is created for each reply.
                    namelist.clear();
                    for (int i = 0; i < buyBean.getData().size(); i++) {
                        name = buyBean.getData().get(i).getGoods_name();
                        String uncode = buyBean.getData().get(i).getGoods_barcode();
                        namelist.add(name + "," + uncode);
                    }
                    if (namelist.size() > 0) {
                        list_goodsname.setVisibility(View.VISIBLE);
                    } else {
                        list_goodsname.setVisibility(View.GONE);
                    }
                    searchUniqueAdapter = new SearchUniqueAdapter(getApplicationContext(), namelist);
                    list_goodsname.setAdapter(searchUniqueAdapter);
                    searchUniqueAdapter.notifyDataSetChanged();

                }
            }
            // This check is a separate if and not part of the else-if chain below; that does not
            // matter, since msg.what matches at most one of the values.
            if (msg.what == 2) {
                int get_status = 0;
                String json = msg.obj.toString();
                Log.i("TAG", "json:" + json);

                try {

                    JSONObject obj = new JSONObject(json);

                    get_status = obj.getInt("status");
                    String get_msg = obj.getString("msg");
                    Log.i("TAG", "返回的信息" + obj);
                    if (get_status == 1) {

                        Gson gson = new Gson();
                        pdSpBean = gson.fromJson(String.valueOf(obj), PdSpBean.class);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                }
                if (get_status == 1) {
                    String name;
                    // The reply is copied into pdbean, and the suggestions are built from it in
                    // the same "name,barcode" form as branch 1.
                    pdbean.clear();
                    namelist.clear();
                    for (int i = 0; i < pdSpBean.getData().size(); i++) {
                        pdbean.add(pdSpBean.getData().get(i));
                    }
                    for (int i = 0; i < pdbean.size(); i++) {
                        name = pdbean.get(i).getGoodsName();
                        String uncode = pdbean.get(i).getGoodsBarcode();
                        namelist.add(name + "," + uncode);
                    }

                    if (namelist.size() > 0) {
                        list_goodsname.setVisibility(View.VISIBLE);
                    } else {
                        list_goodsname.setVisibility(View.GONE);
                    }
                    searchUniqueAdapter = new SearchUniqueAdapter(getApplicationContext(), namelist);
                    list_goodsname.setAdapter(searchUniqueAdapter);
                    searchUniqueAdapter.notifyDataSetChanged();

                }
            }
            // 获取订单编号
            else if (msg.what == 3) {
                int get_status = 0;
                String json = msg.obj.toString();
                Log.i("TAG", "json:" + json);

                try {

                    JSONObject jsonObject = new JSONObject(json);
                    get_status = jsonObject.getInt("status");
                    // The whole data object is kept in the data field. Branch 9 reads
                    // sale_list_unique from it again to return to this screen's own order after
                    // previewing another one.
                    data = jsonObject.getJSONObject("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (get_status == 1) {
                    try {
                        sale_list_unique = data.getString("sale_list_unique");
                        // Both fields take the new number: sale_list_unique is used for adds,
                        // links and payment, and getSale_list_unique for reloading the cart.
                        getSale_list_unique = sale_list_unique;
                    } catch (JSONException e) {
                    }
                }

            }
            // 添加商品 或者获取商品列表
            else if (msg.what == 4) {
                int get_status = 0;
                String json = msg.obj.toString();
                Log.i("TAG", "json:" + json);

                try {

                    JSONObject obj = new JSONObject(json);

                    get_status = obj.getInt("status");
                    if (get_status == 1) {

                        Gson gson = new Gson();
                        mobileGoodsBean = gson.fromJson(String.valueOf(obj), MobileGoodsBean.class);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                }
                if (get_status == 1) {
                    // The cart is replaced by the reply, and each row is tagged with the current
                    // order number. When no member is set and the reply came from getgoodsdetail,
                    // the member is taken from the first row. This is how a resumed pending order
                    // brings its customer back.
                    mobilelist.clear();
                    for (int i = 0; i < mobileGoodsBean.getData().size(); i++) {
                        mobilelist.add(mobileGoodsBean.getData().get(i));
                        mobilelist.get(i).setSale_list_unique(sale_list_unique);
                        if (cus_unique == null || cus_unique.equals("0")) {
                            if (x_xiangqing.equals("0")) {
                                cus_unique = mobileGoodsBean.getData().get(0).getCus_unique();
                            }
                        }
                    }
                    // 取单
                    if (qudanbiao.equals("qu")) {
                        edit_beizhu.setText(mobileGoodsBean.getData().get(0).getSale_list_remarks());
                        if (cus_unique.equals("0")) {
                            mobile_name.setText("普通用户");
                            text_y.setVisibility(View.GONE);
                            text_j.setVisibility(View.GONE);
                            mobile_rember_num.setVisibility(View.GONE);
                            text_mobile_num.setVisibility(View.GONE);
                            text_mobile_balance.setVisibility(View.GONE);
                        } else {
                            getRemberDetail();
                        }

                    }
                    // An empty cart resets the select-all icon and both amount labels. A non-empty
                    // cart re-sends the member link so the server order keeps the current member
                    // and remark.
                    if (mobilelist.size() == 0) {
                        id_cb_select_all.setChecked(false);
                        Drawable drawable = getResources().getDrawable(R.drawable.ico_unchecked);
                        id_cb_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        text_accounts.setText("0.0");
                        text_paid.setText("0.0");
                    } else {
                        setrember(cus_unique);
                    }
                    goodMobileAdapter.notifyDataSetChanged();
                } else if (get_status != 1) {
                    ToastUtil.showToast(getApplicationContext(), "不是本店商品");
                }
            }
            // 删除商品
            else if (msg.what == 5) {
                int get_status = 0;
                String json = msg.obj.toString();

                try {

                    JSONObject obj = new JSONObject(json);

                    get_status = obj.getInt("status");
                    // After a delete the cart is reloaded from the server so the list and totals
                    // reflect the removal; qudanbiao is cleared so the reload is not treated as a
                    // resumed order.
                    if (get_status == 1) {
                        ToastUtil.showToast(getApplicationContext(), "删除成功");
                        qudanbiao = "";
                        getgoodsdetail();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }


            }
            // 保存会员信息
            else if (msg.what == 6) {
                int get_status = 0;
                String json = msg.obj.toString();
                try {

                    // The member-link reply is parsed for its status only; nothing else changes on
                    // screen.
                    JSONObject obj = new JSONObject(json);
                    get_status = obj.getInt("status");

                } catch (JSONException e) {
                    e.printStackTrace();

                }


            }
            // 取消挂单
            else if (msg.what == 7) {
                int status = 0;
                String json = msg.obj.toString();
                try {

                    JSONObject obj = new JSONObject(json);
                    status = obj.getInt("status");

                } catch (JSONException e) {
                    e.printStackTrace();

                }
                if (status == 1) {
                    // A cancel started from the 取单 dialog refreshes the pending list and reloads
                    // the cart. Cancels started elsewhere, such as onDestroy or the toolbar, leave
                    // the screen as it is.
                    if (qudanbiao.equals("cancle")) {
                        getMobileList();
                        getgoodsdetail();
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消挂单失败");
                }
            }
            // 获取挂单列表
            else if (msg.what == 8) {
                int status = 0;
                String json = msg.obj.toString();
                Log.i("TAG", "json:" + json);
                try {

                    JSONObject obj = new JSONObject(json);
                    status = obj.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                if (status == 1) {
                    {
                        guadanlist.clear();
                        Gson gson = new Gson();
                        // Parsed from the raw reply string. The dialog list is filled only while
                        // qudanbiao is non-empty, that is, while the 取单 dialog drives the request.
                        // Either way, the first pending order becomes the current one and its
                        // detail is requested through branch 9.
                        mobileGuaDanBean = gson.fromJson(String.valueOf(json), MobileGuaDanBean.class);
                        for (int i = 0; i < mobileGuaDanBean.getData().size(); i++) {
                            guadanlist.add(mobileGuaDanBean.getData().get(i));
                        }
                        if (guadanlist.size() != 0) {
                            //  取单
                            if (!qudanbiao.equals("")) {
                                mobileListAdapter = new DingDanMobileListAdapter(getApplicationContext(), guadanlist);
                                list_unique.setAdapter(mobileListAdapter);
                                mobileListAdapter.notifyDataSetChanged();
                            }
                            sale_list_unique = guadanlist.get(0).getSale_list_unique();
                            mysalist_unique = sale_list_unique;
                            getMobileListDetail(sale_list_unique);
                        } else if (guadanlist.size() == 0) {
                            ToastUtil.showToast(getApplicationContext(), "没有挂单的订单");
                        }
                    }
                } else if (status != 1) {
                    // A failed or empty query also clears the dialog's list, so it no longer shows
                    // orders from an earlier query.
                    guadanlist.clear();
                    mobileListAdapter = new DingDanMobileListAdapter(getApplicationContext(), guadanlist);
                    list_unique.setAdapter(mobileListAdapter);
                    mobileListAdapter.notifyDataSetChanged();
                    ToastUtil.showToast(getApplicationContext(), "没有挂单的订单");
                }
            }
            // 获取订单详情
            else if (msg.what == 9) {
                int status = 0;
                String json = msg.obj.toString();
                Log.i("TAG", "json:" + json);

                try {

                    JSONObject obj = new JSONObject(json);

                    status = obj.getInt("status");

                    if (status == 1) {

                        Gson gson = new Gson();
                        mobileDetailBeans = gson.fromJson(String.valueOf(obj), MobileDetailBeans.class);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                }
                if (status == 1) {
                    mobilelist2.clear();
                    for (int i = 0; i < mobileDetailBeans.getData().size(); i++) {
                        mobilelist2.add(mobileDetailBeans.getData().get(i));
                    }
                    // A pending order with no rows is cancelled at once, since it cannot be
                    // resumed.
                    if (mobilelist2.size() == 0) {
                        cancleguadan();
                    }
                    // After a preview, sale_list_unique goes back to this screen's own order from
                    // branch 3; the previewed order stays in mysalist_unique until 取单 or 取消挂单 uses
                    // it.
                    if (!qudanbiao.equals("")) {
                        try {
                            sale_list_unique = data.getString("sale_list_unique");
                        } catch (JSONException e) {
                        }
                    }
                    // The detail list is shown only for dialog-driven requests, and qudanbiao is
                    // then cleared to "".
                    if (!qudanbiao.equals("")) {
                        dingDanMobileListDetailAdapter = new DingDanMobileListDetailAdapter(getApplicationContext(), mobilelist2);
                        list_goodsdetail.setAdapter(dingDanMobileListDetailAdapter);
                        dingDanMobileListDetailAdapter.notifyDataSetChanged();
                        qudanbiao = "";
                    }

                }


            }
            // 获取ip地址
            else if (msg.what == 10) {
                String json = msg.obj.toString();
                Log.i("TAG", "json:" + json);

                try {

                    JSONObject jsonObject = new JSONObject(json);

                    int get_code = jsonObject.getInt("code");
                    JSONObject data = jsonObject.getJSONObject("data");
                    // The IP stays null until this reply arrives; setcashier sends it as
                    // spbill_create_ip.
                    ip = data.getString("ip");
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
            // 点击收银返回
            else if (msg.what == 11) {
                String json = msg.obj.toString();
                Log.i("TAG", "json:" + json);
                int status = 0;
                try {

                    JSONObject jsonObject = new JSONObject(json);
                    status = jsonObject.getInt("status");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Status 1 opens the success screen with the paid order number and closes this
                // one; 0, 2 and 3 map to the failure, 支付宝-not-enabled and 微信-not-enabled toasts.
                if (status == 1) {
                    ToastUtil.showToast(getApplicationContext(), "收款成功");
                    Intent intent = new Intent(CaptureActivity3.this, MobileSuccessActivity.class);
                    intent.putExtra("sale_list_unique", sale_list_unique);
                    startActivity(intent);
                    finish();
                } else if (status == 0) {
                    ToastUtil.showToast(getApplicationContext(), "收款失败");
                } else if (status == 2) {
                    ToastUtil.showToast(getApplicationContext(), "商家未开通支付宝支付");
                } else if (status == 3) {
                    ToastUtil.showToast(getApplicationContext(), "商家未开通微信支付");
                }


            }
            // 修改商品信息
            else if (msg.what == 12) {
                int status = 0;
                String json = msg.obj.toString();
                Log.i("TAG", "json:" + json);

                try {

                    JSONObject obj = new JSONObject(json);

                    status = obj.getInt("status");
                    if (status == 1) {
                        Gson gson = new Gson();
                        updateGoodsBean = gson.fromJson(String.valueOf(obj), UpdateGoodsBean.class);

                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                }
                if (status == 1) {
                    // The local row changes only after the server confirms. The price goes to the
                    // sale price or the member price by the same rule CodeDialogPrice used. A
                    // count above 0 replaces the row's count, a count of exactly 0 removes the
                    // row, and a negative count leaves the row as it is.
                    if (updatetype.equals("price")) {
                        if (cus_unique.equals("0")) {
                            mobilelist.get(mPosition).setSale_list_detail_price(sale_list_detail_price);
                        } else {
                            if (price_status.equals("0")) {
                                mobilelist.get(mPosition).setSale_list_detail_price(sale_list_detail_price);
                            } else if (price_status.equals("1")) {
                                mobilelist.get(mPosition).setGoods_cus_price(goods_cus_price);
                            }
                        }
                    } else if (updatetype.equals("count")) {
                        double count = Double.parseDouble(sale_list_detail_count);
                        if (count > 0.0) {
                            mobilelist.get(mPosition).setSale_list_detail_count(count);
                        } else if (count == 0.0) {
                            mobilelist.remove(mPosition);
                        }
                    }
                    goodMobileAdapter.notifyDataSetChanged();
                }

            }
            // 获取会员信息
            else if (msg.what == 13) {
                int status = 0;
                String json = msg.obj.toString();

                Log.i("TAG", "json:" + json);
                try {

                    JSONObject obj = new JSONObject(json);
                    status = obj.getInt("status");
                    // data is read in the same try as status, so a reply without data stops
                    // parsing there and status may already be set.
                    rember_data = obj.getJSONObject("data");

                } catch (JSONException e) {
                    e.printStackTrace();

                }
                if (status == 1) {
                    text_y.setVisibility(View.VISIBLE);
                    text_j.setVisibility(View.VISIBLE);
                    try {
                        // The head image path is relative and is joined to the shop photo base
                        // from ZURL. After the views are filled, the member link is sent again
                        // with the current remark.
                        String rember_head = ZURL.getShopPhontoUrl() + rember_data.getString("cusHeadPath");
                        String rember_name = rember_data.getString("cusName");
                        String rember_total = rember_data.getString("cusPoints");
                        String rember_jifen = rember_data.getString("cus_balance");
                        DisplayImageOptions options = new DisplayImageOptions.Builder()
                                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                                .displayer(new CircleBitmapDisplayer()) // 设置成圆形图片
                                .build(); // 创建配置过得DisplayImageOption对象
                        ImageLoader imageLoader2 = ImageLoader.getInstance();
                        imageLoader2.displayImage(rember_head, mobile_header, options);
                        mobile_name.setText(rember_name);

                        mobile_rember_num.setText("NO." + cus_unique);
                        text_mobile_num.setText(rember_total);
                        text_mobile_balance.setText(rember_jifen);
                        setrember(cus_unique);
                    } catch (JSONException e) {
                    }


                }
            }

        }
    };

    /**
     * Sends the typed text as goods_message and answers on branch 1. Values are concatenated into
     * the form body as they are.
     */
    public void getUpdate(String m_number) {
        new Thread(new AccessNetwork("POST", "https://shop-api.example/shopUpdate/appPay/searchGoods.do?", "shop_unique=" + MainActivity.shopId + "&goods_message=" + m_number, handler2, 1, -1)).start();
    }

    /**
     * Barcode lookup by goodsMessage, answering on branch 2.
     */
    public void getgoodsbarcode(String m_number) {
        new Thread(new AccessNetwork("POST", ZURL.getgoodsbarcode(), "shopUnique=" + MainActivity.shopId + "&goodsMessage=" + m_number, handler2, 2, -1)).start();
    }

    // 生成订单号
    public void createunique() {
        // No parameters; branch 3 stores the new order number that all later cart calls use.
        new Thread(new AccessNetwork("POST", "https://shop-api.example/shopUpdate/appPay/createSaleListUnique.do?", "", handler2, 3, -1)).start();
    }

    // 加商品
    public void addgoods() {
        // Marks this cart reply as coming from an add, so branch 4 will not take the customer from
        // the first row. The request reads the shared goods fields that the caller has just
        // filled.
        x_xiangqing = "1";
        new Thread(new AccessNetwork("POST", "https://shop-api.example/shopUpdate/appPay/addGoodsToCar.do?", "shop_unique=" + shopId + "&sale_list_cashier=" + sale_list_cashier + "&sale_list_unique=" + sale_list_unique + "&goods_barcode=" + goods_barcode + "&sale_list_detail_count=" + sale_list_detail_count + "&sale_list_detail_price=" + sale_list_detail_price + "&goods_type=" + goods_type, handler2, 4, -1)).start();

    }

    // 5 删除商品
    public void deletegoods(String sale_list_detail_id) {
        new Thread(new AccessNetwork("POST", "https://shop-api.example/shopUpdate/appPay/deleteGoods.do?", "sale_list_detail_id=" + sale_list_detail_id, handler2, 5, -1)).start();

    }

    // 获取商品列表
    public void getgoodsdetail() {
        // Reloads by getSale_list_unique, which is the order started here or the one last resumed,
        // and marks the reply so branch 4 may restore the customer.
        x_xiangqing = "0";
        new Thread(new AccessNetwork("POST", "https://shop-api.example/shopUpdate/appPay/querySaleListDetailWait.do?", "shop_unique=" + shopId + "&sale_list_unique=" + getSale_list_unique, handler2, 4, -1)).start();

    }

    //保存会员信息
    public void setrember(String cus_unique) {
        // The parameter shadows the static field; null is sent as "0", meaning no member. The
        // current remark text goes with each call.
        if (cus_unique == null) {
            cus_unique = "0";
        }
        String mobile_remark = edit_beizhu.getText().toString();
        new Thread(new AccessNetwork("POST", "https://shop-api.example/shopUpdate/appPay/addCusJoinSaleList.do?", "shop_unique=" + shopId + "&sale_list_unique=" + sale_list_unique + "&cus_unique=" + cus_unique + "&sale_list_remarks=" + mobile_remark, handler2, 6, -1)).start();

    }

    //取消挂单
    public void cancleguadan() {
        // Cancels whatever sale_list_unique holds at call time, so callers set it first, as the 取单
        // dialog buttons do.
        new Thread(new AccessNetwork("POST", "https://shop-api.example/shopUpdate/appPay/cancelSaleListWait.do?", "shop_unique=" + shopId + "&sale_list_unique=" + sale_list_unique, handler2, 7, -1)).start();
    }

    //获取挂单列表
    public void getMobileList() {
        // Lists the pending orders of this cashier; branch 8 handles the reply.
        new Thread(new AccessNetwork("POST", "https://shop-api.example/shopUpdate/appPay/querySaleListWaitList.do?", "shop_unique=" + shopId + "&sale_list_cashier=" + sale_list_cashier, handler2, 8, -1)).start();
    }

    //获取订单详情
    public void getMobileListDetail(String getsale_list_unique) {
        // Fetches the rows of any order number without changing the current one; branch 9 handles
        // the reply.
        new Thread(new AccessNetwork("POST", "https://shop-api.example/shopUpdate/appPay/querySaleListDetailWait.do?", "shop_unique=" + shopId + "&sale_list_unique=" + getsale_list_unique, handler2, 9, -1)).start();
    }

    // 无码商品弹窗
    private void CodeDialog() {
        try {
            // The dialog is built once and reused, so its listener is attached only on first use.
            if (edti_moneydialog == null) {
                LayoutInflater inflater = getLayoutInflater();
                View dialogPag = inflater.inflate(R.layout.edit_moneydialog, null);
                edti_moneydialog = new CircularBeadDialog_center(this, dialogPag, R.style.Dialog);
                edit_money = edti_moneydialog.findViewById(R.id.edit_money);
                edit_money.setFocusable(true);
                edit_money.setFocusableInTouchMode(true);
                edit_money.requestFocus();
                edti_moneydialog.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_money, 0);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                edit_money.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            // On Done, a non-empty amount is added as a no-barcode item: barcode
                            // "-1", goods type "-1", count 1, and the typed value as the price.
                            // The field is cleared and the dialog closed; returning true consumes
                            // the action.
                            if (textView.getText().toString().equals("")) {
                                ToastUtil.showToast(getApplicationContext(), "条码不能为空");
                            } else {
                                goods_barcode = "-1";
                                sale_list_detail_count = "1";
                                sale_list_detail_price = new BigDecimal(edit_money.getText().toString());
                                goods_type = "-1";
                                addgoods();
                                edit_money.setText("");
                                edti_moneydialog.dismiss();
                                return true;
                            }
                        }
                        return false;
                    }
                });
                edti_moneydialog.setCanceledOnTouchOutside(true);

            }
            edti_moneydialog.show();

        } catch (Exception e) {
            Log.i("Error", "BuyChooseActivity.CodeDialog" + e.toString());
            e.printStackTrace();
        }
    }

    EditText edit_zhekou;

    // 折扣弹窗
    private void CodeDialog2() {
        try {
            // Built once; both the typed discount and the preset buttons set discount, show the
            // discounted paid amount and clear the rounding state.
            if (choose_zhekou == null) {
                LayoutInflater inflater = getLayoutInflater();
                View dialogPag = inflater.inflate(R.layout.edit_choosedialog, null);
                choose_zhekou = new CircularBeadDialog_center(this, dialogPag, R.style.Dialog);
                edit_zhekou = choose_zhekou.findViewById(R.id.edit_zhekou);
                btn_zk1 = choose_zhekou.findViewById(R.id.btn_zk1);
                btn_zk2 = choose_zhekou.findViewById(R.id.btn_zk2);
                btn_zk3 = choose_zhekou.findViewById(R.id.btn_zk3);
                btn_zk4 = choose_zhekou.findViewById(R.id.btn_zk4);
                btn_zk5 = choose_zhekou.findViewById(R.id.btn_zk5);
                btn_zk6 = choose_zhekou.findViewById(R.id.btn_zk6);
                btn_zk7 = choose_zhekou.findViewById(R.id.btn_zk7);
                btn_zk8 = choose_zhekou.findViewById(R.id.btn_zk8);
                choose_zhekou.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_zhekou, 0);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                edit_zhekou.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            if (textView.getText().toString().equals("")) {
                                ToastUtil.showToast(getApplicationContext(), "折扣不能为空");
                            } else {
                                // The input is in tenths: typing 8 gives discount 0.8, so a 100.00
                                // total shows 80.00. Values above 10 are rejected; exactly 10 is
                                // labelled 原价.
                                float mDiscount = Float.parseFloat(textView.getText().toString());
                                if (mDiscount > 10) {
                                    ToastUtil.showToast(getApplicationContext(), "折扣不能超过原价");
                                } else {
                                    discount = mDiscount / 10;
                                    text_paid.setText(mTotalPrice1.multiply(new BigDecimal(discount)).toString());
                                    shi_price = mTotalPrice1.multiply(new BigDecimal(discount));
                                    DecimalFormat df2 = new DecimalFormat("0.00");
                                    distanceString = df2.format(shi_price);
                                    text_paid.setText(distanceString + "");
                                    if (mDiscount == 10) {
                                        btn_dazhe.setText("原价");

                                    } else {
                                        btn_dazhe.setText(mDiscount + "折");

                                    }
                                    mlchecked = false;
                                    btn_moling.setBackgroundResource(R.drawable.circle_button_gray);
                                    choose_zhekou.dismiss();
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                });
                btn_zk1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discount = 0.99f;
                        shi_price = mTotalPrice1.multiply(new BigDecimal(discount));
                        DecimalFormat df2 = new DecimalFormat("0.00");
                        distanceString = df2.format(shi_price);
                        text_paid.setText(distanceString + "");
                        btn_dazhe.setText("9.9折");
                        mlchecked = false;
                        btn_moling.setBackgroundResource(R.drawable.circle_button_gray);
                        choose_zhekou.dismiss();
                    }
                });
                btn_zk2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discount = 0.98f;
                        shi_price = mTotalPrice1.multiply(new BigDecimal(discount));
                        DecimalFormat df2 = new DecimalFormat("0.00");
                        distanceString = df2.format(shi_price);
                        text_paid.setText(distanceString + "");
                        btn_dazhe.setText("9.8折");
                        mlchecked = false;
                        btn_moling.setBackgroundResource(R.drawable.circle_button_gray);
                        choose_zhekou.dismiss();
                    }
                });
                btn_zk3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discount = 0.95f;
                        shi_price = mTotalPrice1.multiply(new BigDecimal(discount));
                        DecimalFormat df2 = new DecimalFormat("0.00");
                        distanceString = df2.format(shi_price);
                        text_paid.setText(distanceString + "");
                        btn_dazhe.setText("9.5折");
                        mlchecked = false;
                        btn_moling.setBackgroundResource(R.drawable.circle_button_gray);
                        choose_zhekou.dismiss();
                    }
                });
                btn_zk4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discount = 0.9f;
                        shi_price = mTotalPrice1.multiply(new BigDecimal(discount));
                        DecimalFormat df2 = new DecimalFormat("0.00");
                        distanceString = df2.format(shi_price);
                        text_paid.setText(distanceString + "");
                        btn_dazhe.setText("9折");
                        mlchecked = false;
                        btn_moling.setBackgroundResource(R.drawable.circle_button_gray);
                        choose_zhekou.dismiss();
                    }
                });
                btn_zk5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discount = 0.8f;
                        shi_price = mTotalPrice1.multiply(new BigDecimal(discount));
                        DecimalFormat df2 = new DecimalFormat("0.00");
                        distanceString = df2.format(shi_price);
                        text_paid.setText(distanceString + "");
                        btn_dazhe.setText("8折");
                        mlchecked = false;
                        btn_moling.setBackgroundResource(R.drawable.circle_button_gray);
                        choose_zhekou.dismiss();
                    }
                });
                btn_zk6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discount = 0.6f;
                        shi_price = mTotalPrice1.multiply(new BigDecimal(discount));
                        DecimalFormat df2 = new DecimalFormat("0.00");
                        distanceString = df2.format(shi_price);
                        text_paid.setText(distanceString + "");
                        btn_dazhe.setText("6折");
                        mlchecked = false;
                        btn_moling.setBackgroundResource(R.drawable.circle_button_gray);
                        choose_zhekou.dismiss();
                    }
                });
                btn_zk7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discount = 0.5f;
                        shi_price = mTotalPrice1.multiply(new BigDecimal(discount));
                        DecimalFormat df2 = new DecimalFormat("0.00");
                        distanceString = df2.format(shi_price);
                        text_paid.setText(distanceString + "");
                        btn_dazhe.setText("5折");
                        mlchecked = false;
                        btn_moling.setBackgroundResource(R.drawable.circle_button_gray);
                        choose_zhekou.dismiss();
                    }
                });
                btn_zk8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discount = 1;
                        shi_price = mTotalPrice1.multiply(new BigDecimal(discount));
                        DecimalFormat df2 = new DecimalFormat("0.00");
                        distanceString = df2.format(shi_price);
                        text_paid.setText(distanceString + "");
                        btn_dazhe.setText("原价");
                        mlchecked = false;
                        btn_moling.setBackgroundResource(R.drawable.circle_button_gray);
                        choose_zhekou.dismiss();
                    }
                });
                choose_zhekou.setCanceledOnTouchOutside(true);

            }
            choose_zhekou.show();

        } catch (Exception e) {
            Log.i("Error", "BuyChooseActivity.CodeDialog" + e.toString());
            e.printStackTrace();
        }
    }

    // 取单弹窗
    private void GetCodeDialog() {
        try {
            // Built fresh on every open. qudanbiao "0" makes branch 8 fill this dialog's list and
            // branch 9 show the first order's rows.
            LayoutInflater inflater = getLayoutInflater();
            View dialogPag = inflater.inflate(R.layout.edit_qudandialog, null);
            getsalelist = new CircularBeadDialog_center(this, dialogPag, R.style.Dialog);
            list_unique = getsalelist.findViewById(R.id.list_unique);
            list_goodsdetail = getsalelist.findViewById(R.id.list_goodsdetail);
            btn_cancle = getsalelist.findViewById(R.id.btn_cancle);
            btn_ok = getsalelist.findViewById(R.id.btn_qudan);
            qudanbiao = "0";
            bg_type2 = 0;
            getMobileList();
            // The pending-list request above has only just started, so this reads the previous
            // reply, if any, for the initial selection.
            if (mobileGuaDanBean != null) {
                mysalist_unique = mobileGuaDanBean.getData().get(0).getSale_list_unique();
            }
            list_unique.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Tapping an order makes it current and previews its rows; branch 9 then
                    // returns sale_list_unique to the screen's own order.
                    bg_type2 = position;
                    qudanbiao = "0";
                    mysalist_unique = mobileGuaDanBean.getData().get(position).getSale_list_unique();
                    sale_list_unique = mysalist_unique;
                    mobileListAdapter.notifyDataSetChanged();
                    getMobileListDetail(sale_list_unique);
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An order whose previewed rows are empty is cancelled. Otherwise it becomes
                    // the order to reload, and the "qu" mark makes branch 4 restore its remark and
                    // member.
                    sale_list_unique = mysalist_unique;
                    if (mobileDetailBeans.getData().size() == 0) {
                        cancleguadan();
                    } else {
                        qudanbiao = "qu";
                        getSale_list_unique = mysalist_unique;
                        getgoodsdetail();
                    }
                    getsalelist.dismiss();
                }
            });
            btn_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancels the selected pending order; "cancle" makes branch 7 refresh the list
                    // and the cart afterwards.
                    sale_list_unique = mysalist_unique;
                    qudanbiao = "cancle";
                    cancleguadan();
                    getsalelist.dismiss();
                }
            });
            getsalelist.setCanceledOnTouchOutside(true);
            getsalelist.show();

        } catch (Exception e) {
            Log.i("Error", "BuyChooseActivity.CodeDialog" + e.toString());
            e.printStackTrace();
        }
    }

    public void getip() {
        // Fetches this device's IP for the payment request; branch 10 stores it.
        new Thread(new AccessNetwork("POST", "http://ip.taobao.com/service/getIpInfo2.php?", "ip=myip", handler2, 10, -1)).start();
    }

    // 确认收银
    public void setcashier(String code) {
        // Sends the payment code, discount, undiscounted total, amount actually received (after
        // discount and any rounding), remark, IP and the scanned auth_code, which is empty for
        // cash. Branch 11 handles the result.
        String mobile_remark = edit_beizhu.getText().toString();
        new Thread(new AccessNetwork("POST", "https://shop-api.example/shopUpdate/appPay/shop_pay.do?",
                "shop_unique=" + shopId + "&sale_list_unique=" + sale_list_unique + "&sale_list_payment=" + sale_list_payment + "&sale_list_discount=" +
                        discount + "&sale_list_total=" + mTotalPrice1 +
                        "&sale_list_actually_received=" + distanceString + "&sale_list_remarks=" + mobile_remark
                        + "&spbill_create_ip=" + ip + "&auth_code=" + code, handler2, 11, -1)).start();
    }

    private EditText edit_tiaoma;

    // 设置数量弹窗
    private void CodeDialogCount() {
        try {
            // Built anew each time it opens. The typed count is kept as text and parsed by branch
            // 12 after the server accepts it.
            LayoutInflater inflater = getLayoutInflater();
            View dialogPag = inflater.inflate(R.layout.update_count_dialog, null);
            update_count = new CircularBeadDialog_center(this, dialogPag, R.style.Dialog);
            edit_update_count = update_count.findViewById(R.id.edit_update_count);
            edit_update_count.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (textView.getText().toString().equals("")) {
                            ToastUtil.showToast(getApplicationContext(), "数量不能为空");
                        } else {
                            sale_list_detail_count = edit_update_count.getText().toString();
                            updatetype = "count";
                            updategoods();
                            update_count.dismiss();
                            return true;
                        }
                    }
                    return false;
                }
            });
            update_count.setCanceledOnTouchOutside(true);
            update_count.show();

        } catch (Exception e) {
            Log.i("Error", "BuyChooseActivity.CodeDialog" + e.toString());
            e.printStackTrace();
        }
    }

    // 更改价格
    private void CodeDialogPrice() {
        try {
            // Built once and reused. The row's fields were captured by the edit listener before it
            // opened.
            if (update_price == null) {
                LayoutInflater inflater = getLayoutInflater();
                View dialogPag = inflater.inflate(R.layout.update_price_dialog, null);
                update_price = new CircularBeadDialog_center(this, dialogPag, R.style.Dialog);
                edit_update_price = update_price.findViewById(R.id.edit_update_price);
                edit_update_price.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            if (textView.getText().toString().equals("")) {
                                ToastUtil.showToast(getApplicationContext(), "价格不能为空");
                            } else {
                                // Without a member, the sale price changes. With a member,
                                // price_status "0" changes the sale price and "1" changes the
                                // member price. Any other status changes neither, but the request
                                // is still sent.
                                if (cus_unique.equals("0")) {
                                    sale_list_detail_price = new BigDecimal(edit_update_price.getText().toString().trim());
                                } else {
                                    if (price_status.equals("0")) {
                                        sale_list_detail_price = new BigDecimal(edit_update_price.getText().toString().trim());

                                    } else if (price_status.equals("1")) {
                                        goods_cus_price = new BigDecimal(edit_update_price.getText().toString().trim());

                                    }
                                }
                                updatetype = "price";
                                updategoods();
                                update_price.dismiss();
                                return true;
                            }
                        }
                        return false;
                    }
                });
                update_price.setCanceledOnTouchOutside(true);

            }
            update_price.show();

        } catch (Exception e) {
            Log.i("Error", "BuyChooseActivity.CodeDialog" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Sends both the count and both prices from the shared fields. Branch 12 reads updatetype to
     * know which of them to apply to the row.
     */
    public void updategoods() {
        new Thread(new AccessNetwork("POST", "https://shop-api.example/shopUpdate/appPay/editGoodsToCar.do?",
                "shop_unique=" + MainActivity.shopId + "&sale_list_unique=" + sale_list_unique + "&goods_barcode=" + goods_barcode +
                        "&sale_list_detail_count=" + sale_list_detail_count + "&sale_list_detail_price=" + sale_list_detail_price + "&goods_cus_price=" + goods_cus_price, handler2, 12, -1)).start();
    }

    /**
     * Looks up the current cus_unique; branch 13 fills the member header from the reply.
     */
    public void getRemberDetail() {
        new Thread(new AccessNetwork("POST", "https://shop-api.example/shopUpdate/cuscheckout/findCusById.do?", "shopUnique=" + MainActivity.shopId + "&cus_unique=" + cus_unique, handler2, 13, -1)).start();
    }
}

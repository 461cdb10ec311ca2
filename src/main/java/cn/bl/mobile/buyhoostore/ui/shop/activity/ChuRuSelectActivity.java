/*
 * Lets the user record a stock-in or a stock-out for the goods item whose barcode comes in the
 * "result" intent extra, with "isRu" choosing the starting mode. initData starts the reason
 * request and the batch request together. The reason callback then requests the goods detail, and
 * setUI fills in stock, last stock price, shelf life and the batch table titles from the spec
 * whose barcode matches. Text watchers recompute counts, prices and totals as the user types, and
 * picked photos are uploaded one at a time into imgList. The confirm button checks the active
 * mode, joins the image URLs and calls setSum_num, which posts the record, broadcasts "goods_list"
 * and closes the screen on success.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ReasonChuRuData;
import cn.bl.mobile.buyhoostore.ui.ImgBigActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.CameraDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.DateDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsQuickAddActivity;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsInfoData;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ChuRuBatchAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ChuRuBatchTitleAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ImgSelectAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ReasonChuRuAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.GoodsBatchData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.DecimalDigitsInputFilter;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DateUtils;
import com.bradanix.commonlibrary.utils.EventBusManager;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品出入库
 */
public class ChuRuSelectActivity extends BaseActivity {

    @BindView(R.id.etInCount)
    EditText etInCount;
    @BindView(R.id.etInPrice)
    EditText etInPrice;
    @BindView(R.id.etOutCount)
    EditText etOutCount;
    @BindView(R.id.etOutPrice)
    EditText etOutPrice;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.ivConfirm)
    ImageView ivConfirm;
    @BindView(R.id.ivEndTimeClear)
    ImageView ivEndTimeClear;
    @BindView(R.id.ivImgGoods)
    ImageView ivImg;
    @BindView(R.id.ivInPriceClear)
    ImageView ivInClearPrice;
    @BindView(R.id.ivInCountClear)
    ImageView ivInCountClear;
    @BindView(R.id.ivOutCountClear)
    ImageView ivOutCountClear;
    @BindView(R.id.ivOutPriceClear)
    ImageView ivOutPriceClear;
    @BindView(R.id.ivRemarksClear)
    ImageView ivRemarksClear;

    @BindView(R.id.ivStartTimeClear)
    ImageView ivStartTimeClear;

    /**
     * The batch section is shown only when getBatchList finds at least one batch.
     */
    @BindView(R.id.linBatch)
    LinearLayout linBatch;
    @BindView(R.id.linConfirm)
    LinearLayout linConfirm;
    @BindView(R.id.linIn)
    LinearLayout linIn;
    @BindView(R.id.linOut)
    LinearLayout linOut;
    /**
     * Shown only when the latest stock-in price from setUI is above 0.
     */
    @BindView(R.id.linStockPrice)
    LinearLayout linStockPrice;
    @BindView(R.id.rvBatch)
    RecyclerView rvBatch;
    @BindView(R.id.rvBatchTitle)
    RecyclerView rvBatchTitle;
    @BindView(R.id.rvImg)
    RecyclerView rvImg;
    @BindView(R.id.rvIn)
    RecyclerView rvIn;
    @BindView(R.id.rvOut)
    RecyclerView rvOut;
    @BindView(R.id.tvCodeGoods)
    TextView tvCode;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvImgCount)
    TextView tvImgCount;
    @BindView(R.id.tvIn)
    TextView tvIn;
    @BindView(R.id.tvInTotal)
    TextView tvInTotal;
    @BindView(R.id.tvNameGoods)
    TextView tvName;
    @BindView(R.id.tvOut)
    TextView tvOut;
    @BindView(R.id.tvOutTotal)
    TextView tvOutTotal;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvStockPrice)
    TextView tvStockPrice;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Batch rows and their header row sit in two RecyclerViews; the batch adapter's scroll
     * callbacks move the title list so the columns stay aligned.
     */
    private ChuRuBatchAdapter batchAdapter;
    private ChuRuBatchTitleAdapter titleAdapter;
    private ImgSelectAdapter imgAdapter;
    private ReasonChuRuAdapter reasonInAdapter, reasonOutAdapter;

    /**
     * Holds the rows of the "sys_inbound_reason" dictionary, and reasonOutList below holds
     * "sys_outbound_reason"; each item's check flag is the single-choice state its adapter shows.
     */
    private List<ReasonChuRuData.DataBean.ListBean> reasonInList = new ArrayList<>();

    private List<ReasonChuRuData.DataBean.ListBean> reasonOutList = new ArrayList<>();

    private List<String> titleList = new ArrayList<>();
    /**
     * Rows of the batch table. Counts typed into a row are written back here by onCount, then read
     * by the confirm check and by setSum_num.
     */
    private List<GoodsBatchData> batchList = new ArrayList<>();
    /**
     * Uploaded image URLs, capped at three by the adapter size, the picker limit and the "(n/3)"
     * label.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * 1 means stock-in and 2 means stock-out. The value is sent as stockType and decides which
     * fields are checked and posted.
     */
    private int isRu = 1;//1入库
    /**
     * Counts and prices are parsed again from the inputs on every edit by getInTotal and
     * getOutTotal. An empty field reads as 0, which the confirm checks reject.
     */
    private int inCount;//入库数量

    private double inPrice;//入库单价
    private double inTotal;//入库总额
    private int outCount;//出库数量

    private double outPrice;//出库单价
    private double outTotal;//出库总额
    /**
     * Latest stock-in price from the goods detail; setUI also uses it to pre-fill the stock-out
     * price.
     */
    private double stockPrice;//历史进货单价
    /**
     * Dictionary labels of the chosen reasons. They stay null until a reason is tapped, and the
     * confirm checks treat that as no reason chosen.
     */
    private String reasonIn;
    private String reasonOut;
    /**
     * Barcode of the goods, sent with the detail, batch and submit requests.
     */
    private String code;
    /**
     * Production and expiry dates, sent only for stock-in. Each date is derived from the other
     * using the shelf life held in date.
     */
    private String startTime;
    private String endTime;
    private String remarks;
    /**
     * Image URLs joined with commas when confirm is tapped.
     */
    private String stockPicture;

    /**
     * Current stock counted in units of the matched spec, set in setUI; stock-out counts above it
     * are refused.
     */
    private double kucun;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chu_ru_select;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("商品出入库");
        tvRight.setText("出入库历史");
        // The mode is applied to the UI before the goods detail arrives, and setUI applies it
        // again after filling the screen.
        code = getIntent().getStringExtra("result");
        isRu = getIntent().getIntExtra("isRu", 1);
        isRu();

        // Count and price of one mode share one watcher, so an edit to either field recomputes the
        // total from both.
        etInCount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etInPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etInCount.addTextChangedListener(textWatcherIn);
        etInPrice.addTextChangedListener(textWatcherIn);

        etOutCount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etOutPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etOutCount.addTextChangedListener(textWatcherOut);
        etOutPrice.addTextChangedListener(textWatcherOut);

        etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The trimmed text is what goes out as stockRemarks. The clear icon shows only
                // when something other than spaces was typed.
                remarks = editable.toString().trim();
                if (TextUtils.isEmpty(remarks)) {
                    ivRemarksClear.setVisibility(View.GONE);
                } else {
                    ivRemarksClear.setVisibility(View.VISIBLE);
                }
            }
        });
        setAdapter();
    }

    @Override
    public void initData() {
        // Both requests start together. The goods detail is requested from the reason callback, so
        // the screen is filled only after the reasons return.
        getReason();
        getBatchList();
    }

    @OnClick({R.id.ivBack, R.id.ivEndTimeClear, R.id.ivInCountClear, R.id.ivInPriceClear,
            R.id.ivOutCountClear, R.id.ivOutPriceClear, R.id.ivRemarksClear,
            R.id.ivStartTimeClear, R.id.linConfirm, R.id.tvEndTime, R.id.tvIn, R.id.tvOut,
            R.id.tvRight, R.id.tvStartTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // Start and end dates are derived from each other, so clearing either one clears both.
            case R.id.ivEndTimeClear:
                endTime = "";
                tvEndTime.setText("");
                ivEndTimeClear.setVisibility(View.GONE);
                startTime = "";
                tvStartTime.setText("");
                ivStartTimeClear.setVisibility(View.GONE);
                break;
            case R.id.ivInCountClear:
                etInCount.setText("");
                showSoftInput(etInCount);
                break;
            case R.id.ivInPriceClear:
                etInPrice.setText("");
                showSoftInput(etInPrice);
                break;
            case R.id.ivOutCountClear:
                etOutCount.setText("");
                showSoftInput(etOutCount);
                break;
            case R.id.ivOutPriceClear:
                etOutPrice.setText("");
                showSoftInput(etOutPrice);
                break;
            case R.id.ivRemarksClear:
                etRemarks.setText("");
                showSoftInput(etRemarks);
                break;
            case R.id.ivStartTimeClear:
                startTime = "";
                tvStartTime.setText("");
                ivStartTimeClear.setVisibility(View.GONE);
                endTime = "";
                tvEndTime.setText("");
                ivEndTimeClear.setVisibility(View.GONE);
                break;
            case R.id.linConfirm:
                // Ignores taps that come too fast, so one record is not submitted twice.
                if (isQuicklyClick()) {
                    return;
                }

                if (isRu == 1) {
                    if (TextUtils.isEmpty(reasonIn)) {
                        showMessage("请选择入库原因");
                        return;
                    }
                    // The checks run in order and stop at the first failure, so each tap shows at
                    // most one message.
                    if (inCount <= 0) {
                        showMessage("请输入入库数量");
                        return;
                    }
                    if (inPrice <= 0) {
                        showMessage("请输入入库单价");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(reasonOut)) {
                        showMessage("请选择出库原因");
                        return;
                    }
                    if (outCount <= 0) {
                        showMessage("请输入出库数量");
                        return;
                    }
                    // kucun is in spec units from setUI; with a stock of 4, an outCount of 5 is
                    // refused.
                    if (outCount > kucun) {
                        showMessage("出库数量不可大于库存数量");
                        return;
                    }
                    if (outPrice <= 0) {
                        showMessage("请输入出库单价");
                        return;
                    }
                    // Adds up the counts typed into the batch table. For batches of 2 and 3
                    // against an outCount of 4 the sum is 5, which is refused; a sum equal to or
                    // below outCount passes.
                    double sum = 0;
                    for (int i = 0; i < batchList.size(); i++) {
                        sum = sum + batchList.get(i).getCount();
                    }
                    //批次出库数之和不得大于商品出库数量
                    if (sum > outCount) {
                        showMessage("出库数之和不得大于商品出库数量 ");
                        return;
                    }
                }
                // Reset before joining, so a second tap after a failed submit does not append the
                // URLs again. ["a","b"] becomes "a,b", and no images give an empty string.
                stockPicture = "";
                for (int i = 0; i < imgList.size(); i++) {
                    if (TextUtils.isEmpty(stockPicture)) {
                        stockPicture = imgList.get(i);
                    } else {
                        stockPicture = stockPicture + "," + imgList.get(i);
                    }
                }

                setSum_num();
                break;
            case R.id.tvEndTime:
                // Picking an end date fills the start date by calling getOldDate with the shelf
                // life negated, so the two dates stay one shelf life apart.
                DateDialog.showDialog(this, 1, endTime, date -> {
                    endTime = date;
                    tvEndTime.setText(endTime);
                    ivEndTimeClear.setVisibility(View.VISIBLE);
                    startTime = DateUtils.getOldDate(endTime, -ChuRuSelectActivity.this.date);
                    tvStartTime.setText(startTime);
                });
                break;
            case R.id.tvIn:
                // Switching mode only changes the visible panels and the button; values typed in
                // the other mode are kept.
                if (isRu != 1) {
                    isRu = 1;
                    isRu();
                }
                break;
            case R.id.tvOut:
                if (isRu != 2) {
                    isRu = 2;
                    isRu();
                }
                break;
            case R.id.tvRight:
                goToActivity(ChuRuHistoryActivity.class);
                break;
            case R.id.tvStartTime:
                // Picking a start date fills the end date by calling getOldDate with the positive
                // shelf life.
                DateDialog.showDialog(this, startTime, date -> {
                    startTime = date;
                    tvStartTime.setText(startTime);
                    ivStartTimeClear.setVisibility(View.VISIBLE);
                    endTime = DateUtils.getOldDate(startTime, ChuRuSelectActivity.this.date);
                    tvEndTime.setText(endTime);
                });
                break;
        }
    }

    /**
     * Runs after every edit to the stock-in count or price and recomputes the stock-in total;
     * textWatcherOut does the same for stock-out.
     */
    TextWatcher textWatcherIn = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            getInTotal();
        }
    };
    TextWatcher textWatcherOut = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            getOutTotal();
        }
    };

    /**
     * Reads both stock-in fields, toggles their clear icons, and stores the parsed values in
     * inCount and inPrice. For "3" and "2.5" the total is 3 * 2.5 = 7.5. If either field is empty
     * its value is 0, so the total is 0 and the label shows the to-be-calculated text.
     */
    private void getInTotal() {
        String count = etInCount.getText().toString().trim();
        String price = etInPrice.getText().toString().trim();
        if (TextUtils.isEmpty(count)) {
            ivInCountClear.setVisibility(View.GONE);
            inCount = 0;
        } else {
            ivInCountClear.setVisibility(View.VISIBLE);
            inCount = Integer.parseInt(count);
        }
        if (TextUtils.isEmpty(price)) {
            ivInClearPrice.setVisibility(View.GONE);
            inPrice = 0;
        } else {
            ivInClearPrice.setVisibility(View.VISIBLE);
            inPrice = Double.parseDouble(price);
        }
        inTotal = inCount * inPrice;
        if (inTotal > 0) {
            tvInTotal.setText(DFUtils.getNum2(inTotal));
        } else {
            tvInTotal.setText("待计算");
        }
    }

    /**
     * Works like getInTotal for the stock-out fields. The price that setUI pre-fills also passes
     * through here, because setText triggers the watcher.
     */
    private void getOutTotal() {
        String count = etOutCount.getText().toString().trim();
        String price = etOutPrice.getText().toString().trim();
        if (TextUtils.isEmpty(count)) {
            ivOutCountClear.setVisibility(View.GONE);
            outCount = 0;
        } else {
            ivOutCountClear.setVisibility(View.VISIBLE);
            outCount = Integer.parseInt(count);
        }
        if (TextUtils.isEmpty(price)) {
            ivOutPriceClear.setVisibility(View.GONE);
            outPrice = 0;
        } else {
            ivOutPriceClear.setVisibility(View.VISIBLE);
            outPrice = Double.parseDouble(price);
        }
        outTotal = outCount * outPrice;
        if (outTotal > 0) {
            tvOutTotal.setText(DFUtils.getNum2(outTotal));
        } else {
            tvOutTotal.setText("待计算");
        }
    }

    /**
     * Wires every adapter once from initViews; the list contents arrive later from the requests.
     */
    private void setAdapter() {
        reasonInAdapter = new ReasonChuRuAdapter(this);
        rvIn.setAdapter(reasonInAdapter);
        // Single choice: tapping an unchecked reason clears all flags, checks that reason and
        // records its label. Tapping the checked one does nothing, so a reason cannot be
        // deselected.
        reasonInAdapter.setOnItemClickListener((view, position) -> {
            if (!reasonInList.get(position).isCheck()) {
                for (int i = 0; i < reasonInList.size(); i++) {
                    reasonInList.get(i).setCheck(false);
                }
                reasonInList.get(position).setCheck(true);
                reasonIn = reasonInList.get(position).getDictLabel();
                reasonInAdapter.setDataList(reasonInList);
            }

        });

        reasonOutAdapter = new ReasonChuRuAdapter(this);
        rvOut.setAdapter(reasonOutAdapter);
        reasonOutAdapter.setOnItemClickListener((view, position) -> {
            if (!reasonOutList.get(position).isCheck()) {
                for (int i = 0; i < reasonOutList.size(); i++) {
                    reasonOutList.get(i).setCheck(false);
                }
                reasonOutList.get(position).setCheck(true);
                reasonOut = reasonOutList.get(position).getDictLabel();
                reasonOutAdapter.setDataList(reasonOutList);
            }

        });

        titleAdapter = new ChuRuBatchTitleAdapter(this);
        rvBatchTitle.setAdapter(titleAdapter);

        rvBatch.setNestedScrollingEnabled(false);
        batchAdapter = new ChuRuBatchAdapter(this);
        rvBatch.setAdapter(batchAdapter);
        // The batch adapter reports its scroll position so the title RecyclerView scrolls to the
        // same offset. It also reports each row's count by position.
        batchAdapter.setListener(new ChuRuBatchAdapter.MyListener() {
            @Override
            public void onScroll(int positionOne, int positionTwo) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvBatchTitle.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(positionOne,positionTwo);
                }
            }

            @Override
            public void onStopScroll() {
                rvBatchTitle.stopScroll();
            }

            @Override
            public void onCount(double count, int position) {
                // position indexes batchList directly, so the adapter's rows must stay in
                // batchList order.
                batchList.get(position).setCount(count);
            }
        });
        batchAdapter.initRecyclerView(rvBatchTitle);

        imgAdapter = new ImgSelectAdapter(this);
        rvImg.setAdapter(imgAdapter);
        imgAdapter.setSize(3);
        imgAdapter.setListener(new ImgSelectAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against repeated taps opening the picker or viewer twice.
                if (isQuicklyClick()) {
                    return;
                }
                // A position equal to the image count is the slot after the last image and acts as
                // the add button. Any other position opens the full-screen viewer at that index.
                if (position == imgAdapter.getDataList().size()) {
                    getImg();
                } else {
                    startActivity(new Intent(TAG, ImgBigActivity.class)
                            .putExtra("img", (Serializable) imgList).putExtra("index", position));
                }
            }

            @Override
            public void onDelClick(View view, int position) {
                if (isQuicklyClick()) {
                    return;
                }
                IAlertDialog.showDialog(TAG, "确认删除该图片？", "确认", (dialogInterface, i) -> {
                    // Removal happens only after the user confirms in the dialog, and the count
                    // label is refreshed to match.
                    imgList.remove(position);
                    imgAdapter.setDataList(imgList);
                    tvImgCount.setText("(" + imgList.size() + "/3)");
                });
            }
        });
    }

    /**
     * Restyles the two tabs, swaps the stock-in and stock-out panels and recolors the confirm
     * button. It reads isRu and changes no data.
     */
    private void isRu() {
        if (isRu == 1) {
            tvIn.setBackgroundResource(R.drawable.shape_blue_4);
            tvIn.setTextColor(getResources().getColor(R.color.white));
            tvOut.setBackgroundResource(R.drawable.shape_f2_4);
            tvOut.setTextColor(getResources().getColor(R.color.color_666));
            linIn.setVisibility(View.VISIBLE);
            linOut.setVisibility(View.GONE);
            linConfirm.setBackgroundResource(R.drawable.shape_blue_22);
            ivConfirm.setImageResource(R.mipmap.ic_churu001);
            tvConfirm.setText("确认入库");
        } else {
            tvIn.setBackgroundResource(R.drawable.shape_f2_4);
            tvIn.setTextColor(getResources().getColor(R.color.color_666));
            tvOut.setBackgroundResource(R.drawable.shape_blue_4);
            tvOut.setTextColor(getResources().getColor(R.color.white));
            linIn.setVisibility(View.GONE);
            linOut.setVisibility(View.VISIBLE);
            linConfirm.setBackgroundResource(R.drawable.shape_red_22);
            ivConfirm.setImageResource(R.mipmap.ic_churu002);
            tvConfirm.setText("确认出库");
        }
    }

    /**
     * 软键盘弹起
     *
     * @param edittext
     */
    private void showSoftInput(EditText edittext) {
        // Clearing focus and asking for it again makes the field take focus even if it already had
        // it. The keyboard request is delayed 100 ms so it runs after focus settles.
        edittext.clearFocus();
        edittext.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        edittext.postDelayed(() -> imm.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT), 100);
    }

    /**
     * Shown when the goods detail lookup fails. Back and outside touches cannot dismiss it, and
     * both buttons close this screen. Confirm first opens quick-add with the barcode, but only for
     * a manager or a user with goods-add power; otherwise it shows a no-permission message and
     * stays open.
     */
    private void showDialog(String barcode) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_goods_no, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        TextView tvCancel = (TextView) view.findViewById(R.id.tvDialogCancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tvDialogConfirm);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        tvCancel.setOnClickListener(view1 -> {
            dialog.dismiss();
            finish();
        });
        tvConfirm.setOnClickListener(view1 -> {
            if (!isManager() && !isPowerGoodsAdd()) {
                showMessage("没有权限");
                return;
            }
            startActivity(new Intent(this, GoodsQuickAddActivity.class)
                    .putExtra("goodsBarcode", barcode));
            dialog.dismiss();
            finish();
        });
    }

    /**
     * Shelf life in days from the goods detail; it is 0 until setUI runs.
     */
    private int date;

    /**
     * Scans the spec list for the entry whose barcode equals code and fills the screen from it. If
     * no entry matches, nothing changes.
     */
    private void setUI(GoodsInfoData data) {
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getListDetail().size(); i++) {
            if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(data.getListDetail().get(i).getGoodsBarcode())
                    && code.equals(data.getListDetail().get(i).getGoodsBarcode())) {
                GoodsInfoData.ListDetailBean bean = data.getListDetail().get(i);
                code = bean.getGoodsBarcode();
                // Total stock is divided by the spec's contain count and truncated, so 25 / 6
                // gives 4. A contain count of 0 or less gives 0, which avoids dividing by zero.
                if (bean.getContainCount() > 0) {
                    kucun = (int) (data.getGoodsCount() / bean.getContainCount());
                } else {
                    kucun = 0;
                }
                Glide.with(this).load(StringUtils.handledImgUrl(bean.getGoodsPicturepath()))
                        .apply(new RequestOptions().error(R.drawable.wutugoodsimg)).into(ivImg);
                tvName.setText(bean.getGoodsName());
                if (TextUtils.isEmpty(bean.getGoodsUnit())) {
                    tvCode.setText("目前库存：" + DFUtils.getNum4(kucun));
                } else {
                    tvCode.setText("目前库存：" + DFUtils.getNum4(kucun) + bean.getGoodsUnit());
                }
                isRu();
                stockPrice = bean.getGoodStockPrice();
                tvStockPrice.setText("(最近入库价：" + DFUtils.getNum2(stockPrice) + ")");
                // Pre-filling the stock-out price triggers textWatcherOut, so outPrice already
                // holds the latest stock price before the user types.
                etOutPrice.setText(DFUtils.getNum2(stockPrice));
                if (stockPrice > 0) {
                    linStockPrice.setVisibility(View.VISIBLE);
                } else {
                    linStockPrice.setVisibility(View.GONE);
                }

                date = data.getGoodsLife();
                tvDate.setText("(保质期：" + date + "天)");

                // Cleared first, so the header row always has exactly five columns even if setUI
                // runs again. The last column includes the unit when there is one.
                titleList.clear();
                titleList.add("批次号");
                titleList.add("入库时间");
                titleList.add("到期日期");
                titleList.add("入库单价(元)");
                if (TextUtils.isEmpty(bean.getGoodsUnit())) {
                    titleList.add("剩余数量");
                } else {
                    titleList.add("剩余数量(" + bean.getGoodsUnit() + ")");
                }
                titleAdapter.setDataList(titleList);
            }
        }
    }

    /**
     * Opens the camera or gallery choice only when the permission group is already granted.
     * Otherwise it requests the permissions, and the user has to tap again.
     */
    public void getImg() {
        boolean b = PermissionUtils.checkPermissionsGroup(this, 0);
        if (b) {
            showDialogCamera();
        } else {
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }

    private void showDialogCamera() {
        CameraDialog.showDialog(this, (view, index) -> {
            // Index 1 opens the gallery; any other index opens the camera.
            if (index == 1) {
                pickPhoto();
            } else {
                takePhoto();
            }
        });
    }

    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCropEngine(new ImageFileCropEngine(this))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The chosen media replace any earlier batch, and the upload chain
                        // restarts from the first item.
                        mediaList.clear();
                        mediaList.addAll(result);
                        mediaIndex = 0;
                        postFile();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void pickPhoto() {
        // Gallery selection is limited to 3 minus the images already uploaded; with 1 uploaded, up
        // to 2 more can be picked.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(3 - imgList.size())
                .setCropEngine(new ImageFileCropEngine(this))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mediaList.clear();
                        mediaList.addAll(result);
                        mediaIndex = 0;
                        postFile();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Queue of picked media and the index of the one being uploaded; postFile walks through it one
     * request at a time.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private int mediaIndex;

    /**
     * Uploads the item at mediaIndex and, from the callback, calls itself for the next item, so
     * uploads run in order. A success appends the returned URL to imgList; the error callback
     * shows nothing here and moves on. The loading dialog stays up until the last item finishes,
     * whether it succeeded or failed.
     */
    private void postFile() {
        if (mediaList.size() < 1) {
            return;
        }
        showDialog();
        File file = new File(mediaList.get(mediaIndex).getAvailablePath());
        RXHttpUtil.requestByPostUploadFile(this, ZURL.getUploadFile(), new HashMap<>(),
                file, UrlData.DataBean.class, new RequestListener<UrlData.DataBean>() {
                    @Override
                    public void success(UrlData.DataBean data) {
                        imgList.add(data.getUrl());
                        imgAdapter.setDataList(imgList);
                        tvImgCount.setText("(" + imgList.size() + "/3)");
                        // Moves on while items remain. With three picked, indexes 0, 1 and 2 are
                        // sent, and the dialog is hidden after index 2.
                        if (mediaList.size() > mediaIndex + 1) {
                            mediaIndex++;
                            postFile();
                        } else {
                            hideDialog();
                        }
                    }

                    @Override
                    public void onError(String mes) {
                        if (mediaList.size() > mediaIndex + 1) {
                            mediaIndex++;
                            postFile();
                        } else {
                            hideDialog();
                        }
                    }
                });
    }

    /**
     * Posts the shop and the barcode. An error shows a message and the not-found dialog, while a
     * null result leaves the screen unchanged.
     */
    public void getGoodsDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", code);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSelecDetail(), map,
                GoodsInfoData.class, new RequestListener<GoodsInfoData>() {
                    @Override
                    public void success(GoodsInfoData data) {
                        if (data == null) {
                            return;
                        }
                        setUI(data);
                    }

                    @Override
                    public void onError(String mes) {
                        showMessage("未查询到商品信息");
                        showDialog(code);
                    }
                });
    }

    /**
     * Sorts the dictionary groups into the stock-in and stock-out lists by dictType and ignores
     * other types. getGoodsDetail is called afterwards even when the result is null.
     */
    private void getReason() {
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getReason_churu(), new HashMap<>(),
                ReasonChuRuData.DataBean.class, new RequestListListener<ReasonChuRuData.DataBean>() {
                    @Override
                    public void onResult(List<ReasonChuRuData.DataBean> data) {
                        if (data != null) {
                            reasonInList.clear();
                            reasonOutList.clear();
                            for (int i = 0; i < data.size(); i++) {
                                switch (data.get(i).getDictType()) {
                                    case "sys_inbound_reason":
                                        reasonInList.addAll(data.get(i).getList());
                                        reasonInAdapter.setDataList(reasonInList);
                                        break;
                                    case "sys_outbound_reason":
                                        reasonOutList.addAll(data.get(i).getList());
                                        reasonOutAdapter.setDataList(reasonOutList);
                                        break;
                                }
                            }
                        }
                        getGoodsDetail();
                    }
                });
    }

    private void getBatchList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", code);
        // One page of 10000 rows is requested so the table gets its batches in a single response.
        map.put("pageIndex", 1);//页码
        map.put("pageSize", 10000);//每页条数
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getGoodBatchList(), map,
                GoodsBatchData.class, new RequestListListener<GoodsBatchData>() {
                    @Override
                    public void onResult(List<GoodsBatchData> data) {
                        // A null result keeps the existing rows and only sets the section
                        // visibility from them.
                        if (data == null) {
                            if (batchList.size() > 0) {
                                linBatch.setVisibility(View.VISIBLE);
                            } else {
                                linBatch.setVisibility(View.GONE);
                            }
                            return;
                        }
                        batchList.clear();
                        batchList.addAll(data);
                        if (batchList.size() > 0) {
                            linBatch.setVisibility(View.VISIBLE);
                            //获取商品批次列表
                            batchAdapter.setDataList(batchList);
                        } else {
                            linBatch.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 设置出入库商品数量
     */
    public void setSum_num() {
        // Only batches with a typed count above 0 become batchUnique/outStockCount entries; counts
        // of 0, 2 and 3 give two entries.
        JSONArray array = new JSONArray();
        for (int i = 0; i < batchList.size(); i++) {
            if (batchList.get(i).getCount() > 0) {
                JSONObject object = new JSONObject();
                try {
                    object.put("batchUnique", batchList.get(i).getBatchUnique());
                    object.put("outStockCount", batchList.get(i).getCount());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                array.put(object);
            }
        }

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", code);
        map.put("stockType", isRu);
        map.put("stockOrigin", 1);
        // Stock-in sends count, price, production and expiry dates and reason. Stock-out sends
        // count, price and reason, and adds the batch JSON only when at least one batch has a
        // count.
        if (isRu == 1) {
            map.put("goodsCount", inCount);
            map.put("stockPrice", DFUtils.getNum4(inPrice));
            map.put("goodsProd", startTime);
            map.put("goodsExp", endTime);
            map.put("reason", reasonIn);
        } else {
            map.put("goodsCount", outCount);
            map.put("stockPrice", DFUtils.getNum4(outPrice));
            map.put("reason", reasonOut);
            if (array.length() > 0) {
                map.put("goodBatchMessage", array.toString());
            }
        }
        map.put("stockRemarks", remarks);
        map.put("stockPicture", stockPicture);

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.setUpdateNum2(), map,
                String.class, new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        // On success the server's message is shown, a "goods_list" event is posted
                        // on the global event bus for other screens, and this screen closes. On
                        // error the message is shown and the form stays open for another try.
                        showMessage(data);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_list"));
                        finish();
                    }

                    @Override
                    public void onError(String mes) {
                        showMessage(mes);
                    }
                });
    }
}

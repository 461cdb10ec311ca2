/*
 * Shows a bottom-aligned filter panel for sale orders and hands the chosen filters back through a
 * callback. The filter state lives in static fields, so showDialog writes them first. The
 * constructor then binds the views, reads the saved show-cancelled flag, fills the date fields
 * through setDate, builds the three option lists through initData and wires their grids through
 * setAdapter. Option clicks, the date-range picker and reset all rewrite the same statics; confirm
 * and reset persist the flag and, when a listener is set, pass the current values to it and close.
 */
package cn.bl.mobile.buyhoostore.ui.sale.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.ui.sale.adapter.StringAdapter;
import cn.bl.mobile.buyhoostore.ui.sale.bean.StringData;

import com.bradanix.commonlibrary.sharedpreference.IPreference;
import com.bradanix.commonlibrary.sharedpreference.SharedUtils;
import com.bradanix.commonlibrary.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleScreenDialog extends BaseDialog {

    /**
     * Static, so the values outlive each dialog instance and are shared by all of them. -1 means
     * nothing picked: for time it marks a custom range taken from startTime and endTime, and for
     * the other two it means no option is checked.
     */
    public static int time = -1;
    public static int saleType = -1;
    public static int saleListPayment = -1;
    public static String startTime, endTime;
    @BindView(R.id.tvDialogStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvDialogEndTime)
    TextView tvEndTime;
    @BindView(R.id.rvDialogTime)
    RecyclerView rvTime;
    @BindView(R.id.rvDialogType)
    RecyclerView rvSaleType;
    @BindView(R.id.rvDialogPayType)
    RecyclerView rvPayType;
    @BindView(R.id.ivDialogShow)
    ImageView ivShow;

    /**
     * Also static; each showDialog call replaces it, so only the most recent caller is notified.
     */
    private static MyListener listener;

    private boolean isShowOrderCancel;

    private List<StringData> timeList = new ArrayList<>();
    private StringAdapter timeAdapter;

    private List<StringData> saleTypeList = new ArrayList<>();
    private StringAdapter saleTypeAdapter;

    private List<StringData> payTypeList = new ArrayList<>();
    private StringAdapter payTypeAdapter;

    /**
     * 销售订单筛选弹框
     */
    public static void showDialog(Context context, int t, String st, String et, int type, int payType, MyListener l) {
        // The statics must be set before the constructor runs, because setDate and initData read
        // them to prefill the dates and pre-check options.
        listener = l;
        time = t;
        saleType = type;
        startTime = st;
        endTime = et;
        saleListPayment = payType;

        SaleScreenDialog dialog = new SaleScreenDialog(context);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public SaleScreenDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_screen_sale);

        // Views are bound here first, because setDate below writes into them and would throw on
        // null views otherwise.
        ButterKnife.bind(this);

        // A null or empty stored value leaves the toggle off; any other text turns it on.
        isShowOrderCancel = !TextUtils.isEmpty((CharSequence) SharedUtils.get("show_order_cancel", IPreference.DataType.STRING));

        // Runs before setAdapter, which works because setDate touches only the date views and the
        // toggle, not the adapters.
        setDate();

        initData();

        setAdapter();
    }

    @OnClick({R.id.ivDialogClose, R.id.ivDialogShow, R.id.tvDialogConfirm, R.id.tvDialogStartTime,
            R.id.tvDialogEndTime, R.id.tvDialogResetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.ivDialogShow:
                // This toggle is only saved on confirm. Picking a day or a range before that keeps
                // the toggle as it is.
                isShowOrderCancel = !isShowOrderCancel;
                ivShow.setSelected(isShowOrderCancel);
                break;
            case R.id.tvDialogStartTime:
            case R.id.tvDialogEndTime:
                // The picker's result makes the range custom: time goes to -1 so setDate keeps the
                // picked dates and shows them, and every preset chip is unchecked.
                DateStartEndDialog.showDialog(getContext(), startTime, endTime, startTime, (startDate, endDate) -> {
                    time = -1;
                    startTime = startDate;
                    endTime = endDate;

                    for (int i = 0; i < timeList.size(); i++) {
                        timeList.get(i).setCheck(false);
                    }
                    timeAdapter.setDataList(timeList);

                    setDate();
                });
                break;
            case R.id.tvDialogConfirm:
                // The preference holds the key text when on and an empty string when off; the
                // constructor treats any non-empty value as on.
                String confirm = isShowOrderCancel ? "show_order_cancel" : "";
                SharedUtils.put("show_order_cancel", confirm);

                // With no listener set, confirm still saves the toggle but the dialog stays open.
                if (listener != null) {
                    listener.onClick(view, isShowOrderCancel, time, startTime, endTime, saleType, saleListPayment);
                    dismiss();
                }
                break;
            case R.id.tvDialogResetting:
                time = -1;
                saleType = -1;
                saleListPayment = -1;
                // Reset uses empty strings, not null, so setDate's TextViews and the listener
                // receive blank text.
                startTime = "";
                endTime = "";

                for (int i = 0; i < timeList.size(); i++) {
                    timeList.get(i).setCheck(false);
                }
                timeAdapter.setDataList(timeList);

                for (int i = 0; i < saleTypeList.size(); i++) {
                    saleTypeList.get(i).setCheck(false);
                }
                saleTypeAdapter.setDataList(saleTypeList);

                for (int i = 0; i < payTypeList.size(); i++) {
                    payTypeList.get(i).setCheck(false);
                }
                payTypeAdapter.setDataList(payTypeList);

                // Clear the saved flag and the field before setDate, so the listener receives false
                // for isShowOrderCancel.
                SharedUtils.put("show_order_cancel", "");
                isShowOrderCancel = false;

                setDate();
                // Reset reports the cleared filters at once, with time -1, saleType -1, payment -1
                // and blank dates.
                if (listener != null) {
                    listener.onClick(view, isShowOrderCancel, time, startTime, endTime, saleType, saleListPayment);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();

        Window window = getWindow();
        // Gravity and animation are applied to the dialog's own window after super.show().
        window.setGravity(Gravity.BOTTOM);  //设置出现位置
        window.setWindowAnimations(R.style.dialog_anim);
    }

    private void setAdapter() {
        //时间
        rvTime.setLayoutManager(new GridLayoutManager(getContext(), 3));
        timeAdapter = new StringAdapter(getContext());
        rvTime.setAdapter(timeAdapter);
        timeAdapter.setDataList(timeList);
        timeAdapter.setOnItemClickListener((view, position) -> {
            // Tapping the chip that is already selected does nothing, so a choice cannot be
            // toggled off here; only reset clears it. Choosing a new preset recomputes the dates
            // through setDate.
            if (time != timeList.get(position).getId()) {
                for (int i = 0; i < timeList.size(); i++) {
                    timeList.get(i).setCheck(false);
                }
                timeList.get(position).setCheck(true);
                time = timeList.get(position).getId();
                timeAdapter.setDataList(timeList);

                setDate();
            }
        });

        //销售类型
        rvSaleType.setLayoutManager(new GridLayoutManager(getContext(), 3));
        saleTypeAdapter = new StringAdapter(getContext());
        rvSaleType.setAdapter(saleTypeAdapter);
        saleTypeAdapter.setDataList(saleTypeList);
        saleTypeAdapter.setOnItemClickListener((view, position) -> {
            // The same single-choice rule as the time grid, but no dates are touched.
            if (saleType != saleTypeList.get(position).getId()) {
                for (int i = 0; i < saleTypeList.size(); i++) {
                    saleTypeList.get(i).setCheck(false);
                }
                saleTypeList.get(position).setCheck(true);
                saleType = saleTypeList.get(position).getId();
                saleTypeAdapter.setDataList(saleTypeList);
            }
        });

        //支付方式
        rvPayType.setLayoutManager(new GridLayoutManager(getContext(), 3));
        payTypeAdapter = new StringAdapter(getContext());
        rvPayType.setAdapter(payTypeAdapter);
        payTypeAdapter.setDataList(payTypeList);
        payTypeAdapter.setOnItemClickListener((view, position) -> {
            if (saleListPayment != payTypeList.get(position).getId()) {
                for (int i = 0; i < payTypeList.size(); i++) {
                    payTypeList.get(i).setCheck(false);
                }
                payTypeList.get(position).setCheck(true);
                saleListPayment = payTypeList.get(position).getId();
                payTypeAdapter.setDataList(payTypeList);
            }
        });
    }

    /**
     * Turns the time preset into dates, then refreshes the date fields and the toggle. Example:
     * time 1 sets both startTime and endTime to DateUtils.getOldDate(-1); because time is not -1,
     * the fields are then shown blank while the statics keep that date for the listener. Any
     * preset id other than 0, 1 or 2 clears both dates.
     */
    private void setDate() {
        //时间（-1 为自定义时间，保留当前起止时间）
        if (time != -1) {
            switch (time) {
                case 0: //今天
                    startTime = DateUtils.getOldDate(0);
                    endTime = DateUtils.getOldDate(0);
                    break;
                case 1: //昨天
                    startTime = DateUtils.getOldDate(-1);
                    endTime = DateUtils.getOldDate(-1);
                    break;
                case 2: //前天
                    startTime = DateUtils.getOldDate(-2);
                    endTime = DateUtils.getOldDate(-2);
                    break;
                default:
                    startTime = "";
                    endTime = "";
                    break;
            }
        }

        //设置默认时间
        if (SaleScreenDialog.time == -1) {
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
        } else {
            tvStartTime.setText("");
            tvEndTime.setText("");
        }

        //是否显示撤销订单
        ivShow.setSelected(isShowOrderCancel);
    }

    private void initData() {
        // Each list is cleared before filling, and the entry whose id equals the current static is
        // checked. With -1 no id matches, so nothing starts checked.
        timeList.clear();
        timeList.add(new StringData(0, "今天", false));
        timeList.add(new StringData(1, "昨天", false));
        timeList.add(new StringData(2, "前天", false));

        for (int i = 0; i < timeList.size(); i++) {
            if (time == timeList.get(i).getId()) {
                timeList.get(i).setCheck(true);
            }
        }

        saleTypeList.clear();
        saleTypeList.add(new StringData(1, "店内收银", false));
        saleTypeList.add(new StringData(2, "门店自提", false));
        saleTypeList.add(new StringData(3, "送货上门", false));

        for (int i = 0; i < saleTypeList.size(); i++) {
            if (saleType == saleTypeList.get(i).getId()) {
                saleTypeList.get(i).setCheck(true);
            }
        }

        // Display order differs from id order; the ids, not the positions, are what get stored in
        // saleListPayment and sent to the listener.
        payTypeList.clear();
        payTypeList.add(new StringData(3, "微信", false));
        payTypeList.add(new StringData(2, "支付宝", false));
        payTypeList.add(new StringData(14, "金圈聚合码", false));
        payTypeList.add(new StringData(13, "金圈平台", false));
        payTypeList.add(new StringData(8, "混合支付", false));
        payTypeList.add(new StringData(1, "现金收款", false));
        payTypeList.add(new StringData(4, "银行卡", false));
        payTypeList.add(new StringData(5, "储值卡", false));
        payTypeList.add(new StringData(10, "积分抵扣", false));

        for (int i = 0; i < payTypeList.size(); i++) {
            if (saleListPayment == payTypeList.get(i).getId()) {
                payTypeList.get(i).setCheck(true);
            }
        }
    }

    /**
     * Receives the dialog's result on confirm and on reset. time is -1 for a custom or cleared
     * range, and saleType and payType are -1 when no option is picked.
     */
    public interface MyListener {
        void onClick(View v, boolean isShowOrderCancel, int time, String startTime, String endTime, int saleType,
                     int payType);
    }
}

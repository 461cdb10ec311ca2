/*
 * Shows a centered dialog that the user cannot close. It plays an animated image and shows the
 * charge amount while it asks the server for the result of one payment. showDialog puts the order
 * number, amount and callback in static fields before it builds the dialog, because the
 * constructor reads them to fill in the amount and to send the first status request. Each response
 * goes to setUI. setUI either asks again two seconds later or reports the outcome through the
 * callback and closes the dialog.
 */
package cn.bl.mobile.buyhoostore.ui_new.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.CashierStatusData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 收银支付状态dialog
 */
public class CashierStatusDialog extends BaseDialog {

    @BindView(R.id.ivDialogImg)
    ImageView ivImg;
    @BindView(R.id.tvDialogMoney)
    TextView tvMoney;
    @BindView(R.id.tvDialogStatus)
    TextView tvStatus;

    /**
     * status is a message to display; type is 0 for success and 1 for a failed payment or a failed
     * request.
     */
    public interface MyListener {
        void onClick(String status, int type);
    }

    /**
     * These fields are static, so every instance sees the values from the latest showDialog call,
     * and they must be set before the constructor runs.
     */
    private static MyListener listener;

    private static String no;
    private static double money;

    /**
     * The order matters: the fields are assigned first because the constructor uses money right
     * away, and uses no through getPayStatus.
     */
    public static void showDialog(Context context, String no, double money, MyListener listener) {
        CashierStatusDialog.listener = listener;
        CashierStatusDialog.no = no;
        CashierStatusDialog.money = money;

        CashierStatusDialog dialog = new CashierStatusDialog(context);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();
    }

    public CashierStatusDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //去掉Activity默认的标题栏
        setContentView(R.layout.dialog_cashier_status);
        ButterKnife.bind(this);

        Glide.with(context).asGif().load(R.drawable.cashiering).into(ivImg);
        tvMoney.setText("收银金额：" + DFUtils.getNum2(money));

        // The first status request goes out during construction, before show is called.
        getPayStatus();
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.CENTER);
    }

    private void setUI(CashierStatusData data) {
        // An empty trade state is treated like an unknown one and reported as a failure with type
        // 1.
        if (TextUtils.isEmpty(data.getTrade_state())) {
            if (listener != null) {
                listener.onClick("收银失败", 1);
                dismiss();
            }
            return;
        }

        switch (data.getTrade_state()) {
            //收银成功
            case "SUCCESS":
                showMessage("收银成功" + DFUtils.getNum4(money) + "元");
                if (listener != null) {
                    listener.onClick("收银成功" + DFUtils.getNum4(money) + "元", 0);
                    dismiss();
                }
                break;
            case "USERPAYING":
            case "DOING":
                // The payment is still in progress, so getPayStatus is posted to the main thread
                // after 2000 ms. Polling repeats every two seconds until another state arrives or
                // a request fails.
                new Handler(Looper.getMainLooper()).postDelayed(this::getPayStatus, 2000);
                break;
            // Any state other than the three listed above ends polling as a failure.
            default:
                if (listener != null) {
                    listener.onClick("收银失败", 1);
                    dismiss();
                }
                break;
        }

    }

    /**
     * 获取收银支付结果
     */
    private void getPayStatus() {
        // Form fields for the status query; pay_type is always sent as the fixed number 13.
        Map<String, Object> map = new HashMap<>();
        //商家编号
        map.put("shopUnique", getShop_id());
        //支付单号
        map.put("out_trade_no", no);
        //支付方式
        map.put("pay_type", 13);
        // The response is parsed into CashierStatusData and handed to setUI, which may call this
        // method again.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getNingYuPayStatus(), map, CashierStatusData.class, new RequestListener<CashierStatusData>() {
            @Override
            public void success(CashierStatusData data) {
                setUI(data);
            }

            @Override
            public void onError(String error) {
                // A request error stops polling and passes the error text on with type 1.
                if (listener != null) {
                    listener.onClick(error, 1);
                    dismiss();
                }
            }
        });
    }

}

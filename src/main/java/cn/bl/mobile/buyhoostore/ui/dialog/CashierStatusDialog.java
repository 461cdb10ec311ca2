/*
 * Centered dialog that shows an animation and the amount while polling the server for one
 * payment's result. showDialog stores the trade number, amount and listener in static fields
 * before construction, and the constructor fires the first status query. Each response is sorted
 * by trade state: pending states schedule another query 2 seconds later, SUCCESS reports type 0,
 * and an empty or any other state, or a failed request, reports type 1. Each final outcome calls
 * the listener and then dismisses the dialog.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.CashierStatusData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

public class CashierStatusDialog extends BaseDialog {

    @BindView(R.id.ivDialogImg)
    ImageView ivImg;
    @BindView(R.id.tvDialogMoney)
    TextView tvMoney;
    @BindView(R.id.tvDialogStatus)
    TextView tvStatus;

    private static String no;
    private static double money;

    private static MyListener listener;

    public static void showDialog(Context mContext, String no, double money, MyListener listener) {
        CashierStatusDialog.listener = listener;
        CashierStatusDialog.no = no;
        CashierStatusDialog.money = money;

        CashierStatusDialog dialog = new CashierStatusDialog(mContext);
        dialog.getWindow().setLayout(-2,-2);
        // Back and outside taps cannot close it, so it stays up while polling runs.
        dialog.setCancelable(false);
        dialog.show();
    }

    public CashierStatusDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(1);
        setContentView(R.layout.dialog_cashier_status);
        ButterKnife.bind(this);

        Glide.with(context)
                .asGif()
                .load(R.drawable.cashiering)
                .into(ivImg);
        tvMoney.setText("收银金额："+ DFUtils.getNum2(money));
        // Polling starts during construction, before show() is called.
        getPayStatus();
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.CENTER);
    }

    private void setUI(CashierStatusData cashierStatusData) {
        // A missing trade state counts as a failure, same as an unknown one.
        if (TextUtils.isEmpty(cashierStatusData.getTrade_state())){
            if (listener != null) {
                listener.onClick("收银失败",1);
                dismiss();
            }
        }else {
            switch (cashierStatusData.getTrade_state()){
                case "USERPAYING":
                case "DOING": {
                    // Example: DOING, then USERPAYING, then SUCCESS gives three queries about 2
                    // seconds apart; the loop continues until the state leaves these two values or
                    // a request fails.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(this::getPayStatus, 2000);
                    break;
                }
                case "SUCCESS": {
                    // The same success text goes to the toast and to the listener with type 0.
                    showMessage("收银成功"+DFUtils.getNum4(money)+"元");
                    if (listener != null) {
                        listener.onClick("收银成功"+DFUtils.getNum4(money)+"元",0);
                        dismiss();
                    }
                    break;
                }
                default:
                    if (listener != null) {
                        listener.onClick("收银失败",1);
                        dismiss();
                    }
                    break;
            }
        }
    }

    /**
     * 查询支付状态
     */
    private void getPayStatus() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("out_trade_no", no);
        map.put("pay_type", 13);
        RXHttpUtil.<CashierStatusData>requestByFormPostAsResponse(this, ZURL.getNingYuPayStatus(), map, CashierStatusData.class, new RequestListener<CashierStatusData>() {
            @Override
            public void success(CashierStatusData outData) {
                setUI(outData);
            }
            @Override
            public void onError(String error) {
                // The request's error text is passed through as the failure message with type 1.
                if (listener != null) {
                    listener.onClick(error,1);
                    dismiss();
                }
            }
        });
    }

    /**
     * type is 0 for a successful payment and 1 for a failure; message is the text to show.
     */
    public interface MyListener{
        void  onClick(String message,int type);
    }

}

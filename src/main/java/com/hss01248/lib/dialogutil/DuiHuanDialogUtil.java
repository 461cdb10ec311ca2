/*
 * Dialog for choosing a count of units, each costing money, so that the total does not exceed
 * balance. with() builds it, setOnConfirmLinster optionally sets a callback, and show() displays
 * it. When CustomDialog binds the layout, the views are looked up and the minus, plus and confirm
 * clicks are wired. The count starts at 1, and each change rewrites both the count text and the
 * total text.
 */
package com.hss01248.lib.dialogutil;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hss01248.lib.R;
import com.hss01248.lib.v3.CustomDialog;

public class DuiHuanDialogUtil {
    private DuiHuanDialogUtil(AppCompatActivity activity,int money,double balance) {
        this.mActivity = activity;
        this.money = money;
        this.balance = balance;
        // setDialogView must come before initListener, because the listeners are attached to the
        // views it looks up.
        customDialog = CustomDialog.build(activity, R.layout.dialog_select_coupon_count, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                setDialogView(v);
                initListener();
            }
        }).setAlign(CustomDialog.ALIGN.DEFAULT)
                .setCancelable(true);
    }

    private int count=1;
    private int money;
    private double balance;
    private TextView tv_count,tv_money,tv_confirm;
    private ImageView img_jian,img_jia;

    private void setDialogView(View v) {
        tv_count = v.findViewById(R.id.tv_count);
        tv_money = v.findViewById(R.id.tv_money);
        tv_confirm = v.findViewById(R.id.tv_confirm);
        img_jian = v.findViewById(R.id.img_jian);
        img_jia = v.findViewById(R.id.img_jia);
    }

    private void initListener() {
        img_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count has a floor of 1, so minus does nothing at 1.
                if(count==1){
                    return;
                }
                count--;
                tv_count.setText(""+count);
                // The total is an int product followed by 元; for example, money 10 with count 3
                // shows 30元.
                tv_money.setText(money*count+"元");
            }
        });
        img_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the next total before incrementing. For example, with money 10, balance
                // 25 and count 2, the next total is 30 and 25 - 30 < 0, so a toast appears and the
                // count stays 2.
                if ((balance - money*(count+1))<0){
                    Toast.makeText(mActivity, "超出余额", Toast.LENGTH_SHORT).show();
                    return;
                }
                count++;
                tv_count.setText(""+count);
                tv_money.setText(money*count+"元");
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; the dialog dismisses either way.
                if(onConfirmLinster!=null){
                    onConfirmLinster.onConfirm(count);
                }
                dismiss();
            }
        });
    }

    public static DuiHuanDialogUtil with(AppCompatActivity activity,int money,double balance){
        return new DuiHuanDialogUtil(activity,money,balance);
    }

    public void show() {
        if (customDialog!=null)customDialog.show();
    }


    public void dismiss() {
        if (customDialog!=null)customDialog.doDismiss();
    }

    private AppCompatActivity mActivity;
    private CustomDialog customDialog;

    private OnConfirmLinster onConfirmLinster;

    public DuiHuanDialogUtil setOnConfirmLinster(OnConfirmLinster onConfirmLinster) {
        this.onConfirmLinster = onConfirmLinster;
        return this;
    }

    public static interface OnConfirmLinster{
        void onConfirm(int count);
    }
}

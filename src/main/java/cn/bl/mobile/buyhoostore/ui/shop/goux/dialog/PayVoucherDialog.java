/*
 * Shows one recorded payment as read-only in a bottom dialog: the amount, the remark and a grid of
 * voucher images. showDialog stores the payment in a static field before construction, because the
 * constructor reads it in setUI. Tapping an image opens ImgBigActivity at that position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.ImgBigActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ImgAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.goux.bean.GouXPaymentData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayVoucherDialog extends BaseDialog {

    @BindView(R.id.tvDialogMoney)
    TextView tvMoney;
    @BindView(R.id.tvDialogRemarks)
    TextView tvRemarks;
    @BindView(R.id.rvDialogImg)
    RecyclerView rvImg;

    private ImgAdapter mAdapter;
    private List<String> dataList = new ArrayList<>();

    /**
     * Static, so it holds the payment from the latest showDialog call; a null value leaves the
     * views as the layout defines them.
     */
    private static GouXPaymentData data;

    public static void showDialog(Context context, GouXPaymentData data) {
        PayVoucherDialog.data = data;
        PayVoucherDialog dialog = new PayVoucherDialog(context);
        //控制dialog大小
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * setAdapter must run before setUI, because setUI passes the image list to mAdapter.
     */
    public PayVoucherDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_voucher);
        ButterKnife.bind(this);
        setAdapter();
        setUI();
    }


    @OnClick(R.id.ivDialogClose)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();//得到dialog对应的window
        window.setGravity(Gravity.BOTTOM); //底部显示
        window.setWindowAnimations(R.style.dialog_anim); //加载动画
    }

    /**
     * Hides the soft keyboard if a TextView has focus, then closes the dialog.
     */
    @Override
    public void dismiss() {
        View v = getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }

    private void setAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvImg.setLayoutManager(gridLayoutManager);
        mAdapter = new ImgAdapter(getContext());
        rvImg.setAdapter(mAdapter);
        // The preview gets the whole URL list and the tapped index, so it can show the other
        // images too.
        mAdapter.setOnItemClickListener((view, position) -> getContext().startActivity(new Intent(getContext(), ImgBigActivity.class)
                .putExtra("img", (Serializable) dataList).putExtra("index", position)));
    }

    private void setUI() {
        if (data == null) {
            return;
        }
        // The amount is formatted by DFUtils.getNum2 and prefixed with "¥"; an empty or null
        // remark shows "无" instead.
        tvMoney.setText("¥" + DFUtils.getNum2(data.getPaymentMoney()));
        if (TextUtils.isEmpty(data.getPaymentRemark())) {
            tvRemarks.setText("无");
        } else {
            tvRemarks.setText(data.getPaymentRemark());
        }
        // dataList is cleared before the copy, so the URLs are never added twice.
        dataList.clear();
        dataList.addAll(data.getImageUrlList());
        mAdapter.setDataList(dataList);
    }
}

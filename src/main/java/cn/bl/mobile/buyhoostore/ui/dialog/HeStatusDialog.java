/*
 * Shows the result of a verification: type 0 shows the success image and text, and any other value
 * shows the failure ones, both with the count. showDialog writes both values to static fields
 * before constructing the dialog, because the constructor reads them once. The only button closes
 * the dialog.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

public class HeStatusDialog extends BaseDialog {
    @BindView(R.id.tvDialogStatus)
    TextView tvStatus;
    @BindView(R.id.ivDialogStatus)
    ImageView ivStatus;
    @BindView(R.id.tvDialogCount)
    TextView tvCount;
    /**
     * Static so showDialog can hand them to the constructor; each new dialog overwrites them.
     */
    private static int type;
    private static int count;

    public static void showDialog(Context context, int type, int count) {
        HeStatusDialog.type = type;
        HeStatusDialog.count = count;
        HeStatusDialog dialog = new HeStatusDialog(context);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public HeStatusDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_he_status);
        ButterKnife.bind(this);
        // Only 0 counts as success; 1, -1 or any other number shows the failure text.
        if (type == 0) {
            ivStatus.setImageResource(R.mipmap.ic_he_status001);
            tvStatus.setText("核销成功");
            tvCount.setText("共核销成功" + count + "张");
        } else {
            ivStatus.setImageResource(R.mipmap.ic_he_status002);
            tvStatus.setText("核销失败");
            tvCount.setText("共核销失败" + count + "张");
        }
    }

    @OnClick(R.id.tvDialogConfirm)
    public void onViewClicked(View view) {
        // The switch has one case, so a click from any other id would do nothing.
        switch (view.getId()) {
            case R.id.tvDialogConfirm:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.CENTER);
    }
}

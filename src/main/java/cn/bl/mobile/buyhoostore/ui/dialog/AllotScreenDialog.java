/*
 * Bottom-anchored filter dialog that lets the user pick a date range and hands the choice back
 * through MyListener. The range can be one of three quick picks (day 0, 1 or 2) or a custom
 * start/end. showDialog stores day, shopUnique and the listener in static fields, then builds the
 * dialog. The constructor binds the views and calls setDate, which highlights the chosen chip and
 * fills startTime/endTime. Every click goes through onViewClicked, which changes the static state
 * and calls setDate again; confirm and reset report to the listener with what set to 1 or 0.
 * Because the state is static, a custom range chosen in one dialog is still there when the next
 * one opens with day -1.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.utils.DateUtils;

public class AllotScreenDialog extends BaseDialog{

    @BindView(R.id.tvDialogTime0)
    TextView tvTime0;
    @BindView(R.id.tvDialogTime1)
    TextView tvTime1;
    @BindView(R.id.tvDialogTime2)
    TextView tvTime2;
    @BindView(R.id.tvDialogStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvDialogEndTime)
    TextView tvEndTime;

    private static int day = -1;//0今天 1昨天 2前天
    /**
     * All state is static and shared by every instance. showDialog overwrites day, listener and
     * shopUnique, but startTime and endTime carry over until setDate, the range picker or reset
     * changes them.
     */
    private static MyListener listener;
    private static String startTime ;
    private static String endTime ;
    /**
     * shopUnique is never edited here: it is passed through to the listener on confirm and cleared
     * to empty on reset.
     */
    private static String shopUnique;

    /**
     * day arrives as whatever the static field holds: -1 after a custom range or reset, 0 to 2
     * after a quick pick, or the value given to showDialog if the user changed nothing.
     */
    public interface MyListener {
        /**
         * 1 确定  0 重置
         */
        void onClick(int what, int day, String startTime, String endTime, String shopUnique);
    }

    /**
     * The static fields are set before the constructor runs because the constructor's setDate
     * already reads day. Passing -1 keeps the previous range; passing any value outside -1..2
     * clears both dates.
     */
    public static void showDialog(Context context, int day, String shopUnique,MyListener listener) {
        AllotScreenDialog.listener = listener;
        AllotScreenDialog.day = day;
        AllotScreenDialog.shopUnique = shopUnique;
        AllotScreenDialog dialog = new AllotScreenDialog(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width window as tall as its
        // content.
        dialog.getWindow().setLayout(-1, -2);
        dialog.show();
    }

    public AllotScreenDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_screen_allot);
        // bind must follow setContentView because the binding looks the views up in the window's
        // decor view, and setDate needs those bound views.
        ButterKnife.bind(this);
        setDate();
    }

    @Override
    public void show() {
        super.show();
        // Gravity and animation are applied after the base show, which has already set its own
        // fullscreen window flags.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    @OnClick({R.id.ivDialogClose, R.id.tvDialogStartTime, R.id.tvDialogEndTime,R.id.tvDialogResetting, R.id.tvDialogConfirm, R.id.tvDialogTime0, R.id.tvDialogTime1, R.id.tvDialogTime2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDialogTime0:
                // Tapping the chip that is already selected does nothing, so its dates are not
                // recomputed.
                if (day != 0) {
                    day = 0;
                    setDate();
                }
                break;
            case R.id.tvDialogTime1:
                if (day != 1) {
                    day = 1;
                    setDate();
                }
                break;
            case R.id.tvDialogTime2:
                if (day != 2) {
                    day = 2;
                    setDate();
                }
                break;

            case R.id.tvDialogStartTime:
            case R.id.tvDialogEndTime:
                // Both range fields open the same picker with the current dates. Picking a range
                // switches to custom mode (day -1), so setDate un-highlights the chips and shows
                // the chosen dates in the two fields.
                DateStartEndDialog.showDialog(getContext(), AllotScreenDialog.startTime, AllotScreenDialog.endTime, AllotScreenDialog.startTime, (startTime, endTime) -> {
                    AllotScreenDialog.day = -1;
                    AllotScreenDialog.startTime = startTime;
                    AllotScreenDialog.endTime = endTime;
                    setDate();
                });
                break;

            case R.id.tvDialogResetting:
                //重置
                AllotScreenDialog.startTime = "";
                AllotScreenDialog.endTime = "";
                AllotScreenDialog.day = -1;
                AllotScreenDialog.shopUnique  = "";
                // With day -1, setDate keeps the empty strings, so both fields show blank.
                // Dismissal happens only when a listener is set; without one the dialog stays open
                // with cleared values.
                setDate();
                if (listener != null) {
                    listener.onClick(0, AllotScreenDialog.day, AllotScreenDialog.startTime, AllotScreenDialog.endTime, AllotScreenDialog.shopUnique);
                    dismiss();
                }

                break;
            case R.id.tvDialogConfirm:
                //确定
                setDate();
                if (listener != null) {
                    listener.onClick(1, AllotScreenDialog.day, AllotScreenDialog.startTime, AllotScreenDialog.endTime, AllotScreenDialog.shopUnique);
                    dismiss();
                }

                break;
            case R.id.ivDialogClose:
                // Closing sends nothing to the listener, but any change already made to the static
                // state remains for the next dialog.
                dismiss();
                break;
        }
    }

    /**
     * Every chip is reset first, then only the chosen one is highlighted and the range is derived
     * from day. Example: day 2 highlights tvTime2 and sets both startTime and endTime to
     * getOldDate(-2), while the two range fields are blanked.
     */
    private void setDate() {
        clearTextBg();
        switch (AllotScreenDialog.day) {
            case -1:
                //自定义时间段，保留已选日期
                break;
            case 0:
                tvTime0.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                tvTime0.setTextColor(getContext().getResources().getColor(R.color.blue));

                AllotScreenDialog.startTime = DateUtils.getOldDate(0);
                AllotScreenDialog.endTime = DateUtils.getOldDate(0);
                break;
            case 1:
                tvTime1.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                tvTime1.setTextColor(getContext().getResources().getColor(R.color.blue));

                AllotScreenDialog.startTime = DateUtils.getOldDate(-1);
                AllotScreenDialog.endTime = DateUtils.getOldDate(-1);
                break;
            case 2:
                tvTime2.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                tvTime2.setTextColor(getContext().getResources().getColor(R.color.blue));
                AllotScreenDialog.startTime = DateUtils.getOldDate(-2);
                AllotScreenDialog.endTime = DateUtils.getOldDate(-2);
                break;
            // Any day other than -1 to 2 empties the range.
            default:
                AllotScreenDialog.startTime = "";
                AllotScreenDialog.endTime = "";
                break;
        }
        // The range fields show text only for a custom range; a quick pick is shown by its
        // highlighted chip alone.
        if(AllotScreenDialog.day == -1){
            tvStartTime.setText(AllotScreenDialog.startTime);
            tvEndTime.setText(AllotScreenDialog.endTime);
        }else{
            tvStartTime.setText("");
            tvEndTime.setText("");
        }
    }

    /**
     * Restores the unselected background and the color_333 text colour on all three chips.
     */
    private void clearTextBg() {
        tvTime0.setBackgroundResource(R.drawable.shape_f2_4);
        tvTime0.setTextColor(getContext().getResources().getColor(R.color.color_333));

        tvTime1.setBackgroundResource(R.drawable.shape_f2_4);
        tvTime1.setTextColor(getContext().getResources().getColor(R.color.color_333));

        tvTime2.setBackgroundResource(R.drawable.shape_f2_4);
        tvTime2.setTextColor(getContext().getResources().getColor(R.color.color_333));

    }
}

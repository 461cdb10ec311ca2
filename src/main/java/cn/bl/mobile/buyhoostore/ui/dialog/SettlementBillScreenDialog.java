/*
 * Collects a bill filter choice and hands it to a MyListener when the user confirms. The choice is
 * a preset or custom date range, one of six status options and one of two channel options. All
 * selection state lives in static fields. showDialog fills those fields before building the
 * dialog, because the constructor calls setUI, which reads them to highlight the chosen buttons
 * and to recompute the dates for preset time types 1 to 3. Each tap in onClick updates one static
 * and restyles the buttons of its group, and tapping either date field opens DateStartEndDialog,
 * whose result switches to custom time type 0. Reset restores defaults through setUI, and confirm
 * passes the five current values to the listener and dismisses.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.databinding.DialogSettlementBillScreenBinding;

import com.bradanix.commonlibrary.utils.DateUtils;

/**
 * 结算单筛选
 */
public class SettlementBillScreenDialog extends BaseViewBindingDialog<DialogSettlementBillScreenBinding>
        implements View.OnClickListener {

    /**
     * Receives the picked values on confirm. It is static, so it is shared by every instance and
     * replaced on each showDialog call. While it is null the confirm button does nothing and the
     * dialog stays open.
     */
    private static MyListener listener;

    /**
     * Entry point that stores all six arguments in the static fields before constructing the
     * dialog, because the constructor's setUI reads them to mark the initial selection. The
     * startTime and endTime arguments are shown only when timeType is not 1, 2 or 3; for those
     * three codes setUI replaces them with a computed range. For example, timeType 2 highlights
     * tvDialogTime1 and fills the dates from DateUtils.getOldDate(-90) and getOldDate(0).
     */
    public static void showDialog(Context context, int timeType, int status, int channelType, String startTime, String endTime, MyListener listener) {
        SettlementBillScreenDialog.listener = listener;
        SettlementBillScreenDialog.timeType = timeType;
        SettlementBillScreenDialog.status = status;
        SettlementBillScreenDialog.channelType = channelType;
        SettlementBillScreenDialog.startTime = startTime;
        SettlementBillScreenDialog.endTime = endTime;
        // Must stay after the static assignments above; building the dialog earlier would style it
        // from the previous call's values.
        SettlementBillScreenDialog dialog = new SettlementBillScreenDialog(context);
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full
        // width and is as tall as its content.
        dialog.getWindow().setLayout(-1, -2);
        // Goes through the overridden show below, which adds the bottom gravity and the window
        // animation.
        dialog.show();
    }

    /**
     * Preset time code. 1, 2 and 3 select tvDialogTime0, tvDialogTime1 and tvDialogTime2, one
     * higher than the view suffix, with start offsets -30, -90 and -180 passed to
     * DateUtils.getOldDate. Code 0, which is set after a custom pick, or any other value
     * highlights no time button.
     */
    private static int timeType;
    /**
     * Status code 0 to 5, matching tvDialogStatus0 to tvDialogStatus5. The initial -1, or any
     * value outside that range, leaves every status button unselected.
     */
    private static int status = -1;
    /**
     * Channel code. 1 selects tvDialogChannel0 and 2 selects tvDialogChannel1, again one higher
     * than the view suffix; 0 highlights neither button.
     */
    private static int channelType;
    /**
     * Range shown in the two date fields and passed to onConfirm. Applying a preset time code
     * overwrites both strings.
     */
    private static String startTime;
    private static String endTime;

    /**
     * Public, but it only reads what the static fields already hold. Calling it directly therefore
     * reuses the last values; showDialog is the path that sets them first.
     */
    public SettlementBillScreenDialog(Context context) {
        // Hands the dialog_bottom style to the base dialog; show() adds the bottom placement and
        // the animation.
        super(context, R.style.dialog_bottom);
        // Lets the back key close the dialog. Like the close icon, that dismisses it without
        // calling the listener.
        setCancelable(true);
        // Every selectable view routes to the single onClick below, which dispatches on the view
        // id.
        mBinding.ivDialogClose.setOnClickListener(this);
        mBinding.tvDialogTime0.setOnClickListener(this);
        mBinding.tvDialogTime1.setOnClickListener(this);
        mBinding.tvDialogTime2.setOnClickListener(this);
        mBinding.tvDialogStartTime.setOnClickListener(this);
        mBinding.tvDialogEndTime.setOnClickListener(this);
        mBinding.tvDialogStatus0.setOnClickListener(this);
        mBinding.tvDialogStatus1.setOnClickListener(this);
        mBinding.tvDialogStatus2.setOnClickListener(this);
        mBinding.tvDialogStatus3.setOnClickListener(this);
        mBinding.tvDialogStatus4.setOnClickListener(this);
        mBinding.tvDialogStatus5.setOnClickListener(this);
        mBinding.tvDialogChannel0.setOnClickListener(this);
        mBinding.tvDialogChannel1.setOnClickListener(this);
        mBinding.tvDialogResetting.setOnClickListener(this);
        mBinding.tvDialogConfirm.setOnClickListener(this);
        // Runs last, after all listeners are attached, to paint the initial selection and the date
        // texts from the static fields.
        setUI();
    }

    @Override
    protected DialogSettlementBillScreenBinding getViewBinding() {
        return DialogSettlementBillScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * Each group (time, status, channel) behaves like a radio group. The tapped button gets the
     * shape_blue_tm16_4 background and blue text, its siblings get shape_f2_4 and color_333, and
     * the matching static changes. The inequality guards make tapping an already selected option a
     * no-op, so nothing is deselected by a tap. Only reset clears the channel group, and only a
     * custom date pick clears the time group.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivDialogClose) { // 关闭
            // Closes without notifying the listener, but any picks made so far stay in the static
            // fields until the next showDialog overwrites them.
            dismiss();
        } else if (id == R.id.tvDialogTime0) { // 时间类型0
            // The first time button maps to code 1, not 0. Selecting it restyles all three time
            // buttons and replaces any custom range with the preset one, updating both date texts
            // at once.
            if (timeType != 1) {
                timeType = 1;
                mBinding.tvDialogTime0.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogTime0.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogTime1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogTime2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                // Same offsets as setUI case 1; change both places together when adjusting a
                // preset.
                startTime = DateUtils.getOldDate(-30);
                endTime = DateUtils.getOldDate(0);
                mBinding.tvDialogStartTime.setText(startTime);
                mBinding.tvDialogEndTime.setText(endTime);
            }
        } else if (id == R.id.tvDialogTime1) { // 时间类型1
            // Second time button, code 2. It does the same restyle as above with a -90 start
            // offset.
            if (timeType != 2) {
                timeType = 2;
                mBinding.tvDialogTime1.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogTime1.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogTime0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogTime2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                startTime = DateUtils.getOldDate(-90);
                endTime = DateUtils.getOldDate(0);
                mBinding.tvDialogStartTime.setText(startTime);
                mBinding.tvDialogEndTime.setText(endTime);
            }
        } else if (id == R.id.tvDialogTime2) { // 时间类型2
            // Third time button, code 3, with a -180 start offset.
            if (timeType != 3) {
                timeType = 3;
                mBinding.tvDialogTime2.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogTime2.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogTime1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogTime0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                startTime = DateUtils.getOldDate(-180);
                endTime = DateUtils.getOldDate(0);
                mBinding.tvDialogStartTime.setText(startTime);
                mBinding.tvDialogEndTime.setText(endTime);
            }
        } else if (id == R.id.tvDialogStartTime || id == R.id.tvDialogEndTime) { // 开始时间、结束时间
            // Both date fields open the same range picker, seeded with the current start and end
            // strings. Nothing in this dialog changes until the picker invokes the callback.
            DateStartEndDialog.showDialog(getContext(), startTime, endTime, startTime, (start, end) -> {
                // A hand-picked range is code 0, so all preset buttons turn grey. If setUI runs
                // while the code is 0, its default branch keeps these dates instead of recomputing
                // them.
                timeType = 0;
                mBinding.tvDialogTime0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogTime1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogTime2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                // Stored exactly as the picker returns them and shown immediately; confirm later
                // sends these same strings.
                startTime = start;
                endTime = end;
                mBinding.tvDialogStartTime.setText(startTime);
                mBinding.tvDialogEndTime.setText(endTime);
            });
        } else if (id == R.id.tvDialogStatus0) { // 状态0
            // Status 0. Like every status branch, it resets all five other status buttons, so a
            // seventh status would need a change in each branch here and in each case of setUI.
            if (status != 0) {
                status = 0;
                mBinding.tvDialogStatus0.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogStatus0.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogStatus1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus3.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus4.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus5.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus5.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
            }
        } else if (id == R.id.tvDialogStatus1) { // 状态1
            // Status 1 does the same six-button restyle, with tvDialogStatus1 as the selected
            // button.
            if (status != 1) {
                status = 1;
                mBinding.tvDialogStatus1.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogStatus1.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogStatus0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus3.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus4.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus5.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus5.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
            }
        } else if (id == R.id.tvDialogStatus2) { // 状态2
            // Status 2, which is also the value reset selects.
            if (status != 2) {
                status = 2;
                mBinding.tvDialogStatus2.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogStatus1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus3.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus4.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus5.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus5.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
            }
        } else if (id == R.id.tvDialogStatus3) { // 状态3
            // Status 3, same restyle pattern.
            if (status != 3) {
                status = 3;
                mBinding.tvDialogStatus3.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogStatus3.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogStatus1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus4.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus5.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus5.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
            }
        } else if (id == R.id.tvDialogStatus4) { // 状态4
            // Status 4, same restyle pattern.
            if (status != 4) {
                status = 4;
                mBinding.tvDialogStatus4.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogStatus4.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogStatus1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus3.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus5.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus5.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
            }
        } else if (id == R.id.tvDialogStatus5) { // 状态5
            // Status 5, the highest code the status views cover.
            if (status != 5) {
                status = 5;
                mBinding.tvDialogStatus5.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogStatus5.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogStatus1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus3.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus4.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
            }
        } else if (id == R.id.tvDialogChannel0) { // 渠道0
            // The first channel button stores code 1, and both channel buttons are restyled.
            if (channelType != 1) {
                channelType = 1;
                mBinding.tvDialogChannel0.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogChannel0.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogChannel1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogChannel1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
            }
        } else if (id == R.id.tvDialogChannel1) { // 渠道1
            // The second channel button stores code 2.
            if (channelType != 2) {
                channelType = 2;
                mBinding.tvDialogChannel1.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogChannel1.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogChannel0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogChannel0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
            }
        } else if (id == R.id.tvDialogResetting) { // 重置
            // Reset defaults are time code 1 (first preset), status 2 and no channel. The dialog
            // stays open, and the listener hears nothing until confirm is pressed.
            timeType = 1;
            status = 2;
            channelType = 0;
            // These empty strings do not survive. setUI sees timeType 1 and refills both dates
            // from getOldDate(-30) and getOldDate(0) before setting the texts.
            startTime = "";
            endTime = "";
            // Repaints all three groups from the new values. After reset, tvDialogTime0 and
            // tvDialogStatus2 are blue and both channel buttons are grey.
            setUI();
        } else if (id == R.id.tvDialogConfirm) { // 确定
            // With no listener set the tap is ignored and the dialog remains showing.
            if (listener != null) {
                // Passes the five current static values. The listener runs before dismiss, while
                // the dialog is still showing.
                listener.onConfirm(timeType, status, channelType, startTime, endTime);
                dismiss();
            }
        }
    }

    /**
     * Callback for confirmed picks. Its codes follow the static fields: timeType 0 to 3, status as
     * passed to showDialog or picked here, and channelType 0 to 2. startTime and endTime are the
     * strings shown in the date fields.
     */
    public interface MyListener {
        void onConfirm(int timeType, int status, int channelType, String startTime, String endTime);
    }


    /**
     * Shows the window first, then pins it to the bottom and applies the dialog_anim animation on
     * the live window.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    /**
     * Paints the three groups from the static fields and, for preset time codes, recomputes the
     * date range. The constructor and reset call it. It writes back to startTime and endTime, so a
     * call discards a custom range whenever timeType is 1 to 3.
     */
    private void setUI() {
        // Cases 1 to 3 mirror the time-button branches in onClick, with the same offsets and the
        // same button-to-code mapping.
        switch (timeType) {
            case 1:
                mBinding.tvDialogTime0.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogTime0.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogTime1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogTime2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                startTime = DateUtils.getOldDate(-30);
                endTime = DateUtils.getOldDate(0);
                break;
            case 2:
                mBinding.tvDialogTime1.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogTime1.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogTime0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogTime2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                startTime = DateUtils.getOldDate(-90);
                endTime = DateUtils.getOldDate(0);
                break;
            case 3:
                mBinding.tvDialogTime2.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogTime2.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogTime1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogTime0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                startTime = DateUtils.getOldDate(-180);
                endTime = DateUtils.getOldDate(0);
                break;
            // Code 0 or any unknown code leaves all time buttons grey and keeps the existing
            // startTime and endTime. This is how a custom range passed to showDialog with timeType
            // 0 reaches the date fields.
            default:
                mBinding.tvDialogTime0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogTime1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogTime2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogTime2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                break;
        }
        // Set after the switch so the texts show the recomputed dates. In the default case they
        // show the values already held.
        mBinding.tvDialogStartTime.setText(startTime);
        mBinding.tvDialogEndTime.setText(endTime);

        // The selected status gets blue styling and the rest grey; the cases match onClick's
        // status branches one for one.
        switch (status) {
            case 0:
                mBinding.tvDialogStatus0.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogStatus0.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogStatus1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus3.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus4.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus5.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus5.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                break;
            case 1:
                mBinding.tvDialogStatus1.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogStatus1.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogStatus0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus3.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus4.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus5.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus5.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                break;
            case 2:
                mBinding.tvDialogStatus2.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogStatus1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus3.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus4.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus5.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus5.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                break;
            case 3:
                mBinding.tvDialogStatus3.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogStatus3.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogStatus1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus4.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus5.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus5.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                break;
            case 4:
                mBinding.tvDialogStatus4.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogStatus4.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogStatus1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus3.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus5.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus5.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                break;
            case 5:
                mBinding.tvDialogStatus5.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogStatus5.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogStatus1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus3.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus4.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                break;
            // Covers the -1 start value and anything outside 0 to 5, leaving every status button
            // grey.
            default:
                mBinding.tvDialogStatus0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus2.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus3.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus4.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogStatus5.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogStatus5.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                break;
        }

        // Codes 1 and 2 highlight the first and second channel button. Code 0, the reset value,
        // falls to default and leaves both grey.
        switch (channelType) {
            case 1:
                mBinding.tvDialogChannel0.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogChannel0.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogChannel1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogChannel1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                break;
            case 2:
                mBinding.tvDialogChannel1.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                mBinding.tvDialogChannel1.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                mBinding.tvDialogChannel0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogChannel0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                break;
            // Any code other than 1 or 2 lands here, so an unexpected channel value shows as no
            // selection rather than failing.
            default:
                mBinding.tvDialogChannel0.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogChannel0.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                mBinding.tvDialogChannel1.setBackgroundResource(R.drawable.shape_f2_4);
                mBinding.tvDialogChannel1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                break;
        }
    }
}

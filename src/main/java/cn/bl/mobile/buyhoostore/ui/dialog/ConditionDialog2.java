/*
 * Shows a wheel picker of ConditionData1 at the bottom of the screen and reports the chosen item.
 * showDialog stores the list, type, selected id, selected code, title and listener in static
 * fields, then builds the dialog; the constructor reads them to set the title and choose the
 * starting row. The type decides whether the saved selection is matched by numeric id or by code
 * string. Scrolling replaces the held item, and confirm passes it to the listener.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ConditionData1;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ConditionDialog2 extends Dialog {
    private TextView tvCancel;
    private TextView tvTitle;
    private TextView tvConfirm;
    private WheelView wheelView;
    private int position;
    /**
     * Static and reused: showDialog clears it and copies the new list, so every dialog reads the
     * latest list.
     */
    private static List<ConditionData1> dataList = new ArrayList<>();
    private static MyListener listener;
    /**
     * 0: match by selectedId; otherwise match by selectedCode
     */
    private static int type = 0;
    private static int selectedId = 0;
    private static String selectedCode;
    private static String title;
    /**
     * Starts as null and is set only when a row matches, a default row is taken, or the wheel
     * reports a selection.
     */
    private ConditionData1 data;

    public static void showDialog(Context context,List<ConditionData1> list,int type,int selectedId,String selectedCode,String title,MyListener listener1) {
        listener = listener1;
        ConditionDialog2.type = type;
        ConditionDialog2.selectedId = selectedId;
        ConditionDialog2.selectedCode = selectedCode;
        ConditionDialog2.title = title;
        dataList.clear();
        // A null list leaves the wheel empty rather than failing.
        if(list != null ){
            dataList.addAll(list);
        }
        // The static fields are all set before this line because the constructor reads them.
        ConditionDialog2 dialog = new ConditionDialog2(context);
        dialog.getWindow().setLayout(-1,-2);
        dialog.show();
    }

    public ConditionDialog2(Context context) {
        super(context, R.style.dialog_bottom);
        setContentView(R.layout.dialog_condition1);
        getWindow().setWindowAnimations(R.style.dialog_bottom);
        getWindow().setLayout(-1,-2);

        tvCancel = findViewById(R.id.tvDialogCancel);
        tvTitle = findViewById(R.id.tvDialogTitle);
        tvConfirm = findViewById(R.id.tvDialogConfirm);

        wheelView = findViewById(R.id.wheelView);
        // The title comes from the static field set by showDialog, before the dialog exists.
        tvTitle.setText(title);

        // With an empty list, position stays 0 and data stays null.
        if(!dataList.isEmpty()){
            if(type == 0){
                // A selectedId of 0 means nothing was chosen yet, so the first row is used.
                if(ConditionDialog2.selectedId == 0){
                    position = 0;
                    data = dataList.get(position);
                }else {
                    // The last row whose getId0 equals selectedId wins; with no match, position
                    // stays 0 and data stays null.
                    for(int i = 0; i < dataList.size(); i++){
                        if(ConditionDialog2.selectedId == dataList.get(i).getId0()){
                            data = dataList.get(i);
                            position = i;
                        }
                    }
                }

            }else{
                if(TextUtils.isEmpty(ConditionDialog2.selectedCode)){
                    // No code yet: start in the middle, for example row 3 of 7.
                    position = dataList.size() / 2;
                    data = dataList.get(position);
                }else {
                    for(int i = 0 ; i < dataList.size(); i++){
                        // Compares with selectedCode as the receiver, which cannot be null here
                        // because the empty check has already passed.
                        if(ConditionDialog2.selectedCode.equals(dataList.get(i).getId1())){
                            data = dataList.get(i);
                            position = i;
                        }
                    }
                }
            }
        }

        wheelView.setData(dataList);
        wheelView.setDefaultPosition(position);
        wheelView.setFormatter(o -> {
            if(TextUtils.isEmpty(((ConditionData1) o).getName())){
                return "";
            }
            return ((ConditionData1) o).getName();
        });
        wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelLoopFinished(WheelView view) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                // Updates data only, so the starting position is not changed by scrolling.
                data = dataList.get(position);
            }
        });

        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            // The dialog closes on confirm only when a listener is set.
            if(listener != null){
                listener.onConfirm(data);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public ConditionDialog2 setTitle(String title){
        if(tvTitle != null && title != null){
            tvTitle.setText(title);
        }
        return this;
    }

    public interface MyListener{
        void onConfirm(ConditionData1 data);
    }
}

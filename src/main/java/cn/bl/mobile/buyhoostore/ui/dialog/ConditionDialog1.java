/*
 * Shows a wheel picker of HeShopData at the bottom of the screen and reports the chosen POI name
 * and id. showDialog copies the list and stores the listener and a name in static fields, then
 * builds the dialog; the constructor reads those fields to pick the wheel's starting row. Because
 * name and id are static, the last selection carries into the next dialog and sets its starting
 * row. Scrolling updates name and id, and confirm passes them to the listener.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HeShopData;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ConditionDialog1 extends Dialog {
    private TextView tvCancel;
    private TextView tvTitle;
    private TextView tvConfirm;
    private WheelView wheelView;
    private int position;
    /**
     * Static and reused: showDialog clears it and copies the new list into it, so every dialog
     * reads the most recent list.
     */
    private static List<HeShopData> dataList = new ArrayList<>();
    private static MyListener listener;
    private static String name;
    /**
     * Keeps its value between dialogs; the starting row follows the last id picked or confirmed.
     */
    private static String id;

    public static void showDialog(Context context,String title, List<HeShopData> list,MyListener listener1) {
        listener = listener1;
        // The constructor overwrites name whenever the list is non-empty, so this value survives
        // only for an empty list.
        name = title;
        dataList.clear();
        dataList.addAll(list);
        ConditionDialog1 dialog = new ConditionDialog1(context);
        dialog.getWindow().setLayout(-1,-2);
        dialog.show();
    }

    public ConditionDialog1(Context context) {
        super(context, R.style.dialog_bottom);
        setContentView(R.layout.dialog_condition1);
        getWindow().setWindowAnimations(R.style.dialog_bottom);
        getWindow().setLayout(-1,-2);

        tvCancel = findViewById(R.id.tvDialogCancel);
        tvTitle = findViewById(R.id.tvDialogTitle);
        tvConfirm = findViewById(R.id.tvDialogConfirm);

        wheelView = findViewById(R.id.wheelView);

        // With an empty list, position stays 0 and name and id keep their previous values.
        if(!dataList.isEmpty()){
            if(TextUtils.isEmpty(id)){
                // No id yet: start in the middle, for example row 2 of 5 or row 2 of 4, and take
                // that row's name and id.
                position = dataList.size() / 2;
                name = dataList.get(position).getPoiName();
                id = dataList.get(position).getPoiId();
            }else {
                // The last matching item wins. With no match, position stays 0 and name and id
                // take the first item shown on the wheel.
                for(int i = 0; i < dataList.size(); i++){
                    if(id.equals(dataList.get(i).getPoiId())){
                        name = dataList.get(i).getPoiName();
                        position = i;
                    }
                }
                if(!id.equals(dataList.get(position).getPoiId())){
                    name = dataList.get(position).getPoiName();
                    id = dataList.get(position).getPoiId();
                }
            }

        }

        wheelView.setData(dataList);
        wheelView.setDefaultPosition(position);
        // Rows whose POI name is empty show as a blank line rather than the text "null".
        wheelView.setFormatter(o -> {
            if(TextUtils.isEmpty(((HeShopData) o).getPoiName())){
                return "";
            }
            return ((HeShopData) o).getPoiName();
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
                // This position is the callback's parameter, which hides the field, so the field
                // keeps the starting row.
                name = dataList.get(position).getPoiName();
                id = dataList.get(position).getPoiId();
            }
        });

        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            // The dialog closes on confirm only when a listener is set.
            if(listener != null){
                listener.onConfirm(name,id);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public ConditionDialog1 setTitle(String title){
        // Skips null, so a null title leaves the view's text unchanged.
        if(tvTitle != null && title != null){
            tvTitle.setText(title);
        }
        return this;
    }

    public interface MyListener{
        void onConfirm(String name,String id);
    }
}

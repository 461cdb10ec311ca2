/*
 * Bottom dialog that shows a titled list of conditions and returns the one the user taps. Views
 * are found by id, and all state belongs to the instance. showDialog builds the dialog, then sets
 * the title, the list and the callback before showing it. Tapping an unchecked item makes it the
 * only checked one, reports its name, value and the whole list, and closes the dialog.
 */
package cn.bl.mobile.buyhoostore.ui_new.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean_new.ConditionData;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.ConditionAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConditionDialog extends Dialog {

    /**
     * Receives the tapped item's name and value, plus the list with the new check state; it is the
     * same list object that was passed to setDate.
     */
    public interface MyOnClickListener {
        void onClick(String name, int value, List<ConditionData> dataList);
    }

    private MyOnClickListener onClickListener;

    private TextView tvTitle;
    private ImageView ivClose;
    private RecyclerView recyclerView;
    private ConditionAdapter adapter;

    private String title;
    /**
     * setDate replaces this with the caller's list, so check changes are made on the caller's
     * objects.
     */
    private List<ConditionData> list = new ArrayList<>();

    public static void showDialog(Context context, String title, List<ConditionData> dataList, MyOnClickListener listener) {
        ConditionDialog dialog = new ConditionDialog(context);

        dialog.setTitle(title);
        dialog.setDate(dataList);

        dialog.setOnClickListener(listener);

        dialog.show();
    }

    public ConditionDialog(Context context) {
        super(context, R.style.dialog_style);
        setContentView(R.layout.dialog_condition);

        getWindow().setWindowAnimations(R.style.dialog_bottom);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvTitle = findViewById(R.id.tvDialogTitle);
        ivClose = findViewById(R.id.ivDialogClose);
        recyclerView = findViewById(R.id.rvDialog);

        ivClose.setOnClickListener(v -> dismiss());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ConditionAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // Tapping the item that is already checked does nothing and leaves the dialog open.
            if (!list.get(position).isCheck()){
                for (int i = 0; i < list.size(); i++){
                    list.get(i).setCheck(false);
                }
                list.get(position).setCheck(true);
                adapter.setDataList(list);

                if (onClickListener != null){
                    onClickListener.onClick(list.get(position).getName(), list.get(position).getValue(), list);
                }
                // The dialog is dismissed after a new selection whether or not a listener is set.
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * An overload of Dialog.setTitle(CharSequence) that a String argument selects. It writes to
     * tvTitle instead of the window title, ignores null, and returns this for chaining.
     */
    public ConditionDialog setTitle(String title){
        this.title = title;
        if (tvTitle != null && title != null){
            tvTitle.setText(title);
        }
        return this;
    }
    /**
     * Keeps the list by reference. A null list is stored in the field but not given to the
     * adapter.
     */
    public ConditionDialog setDate(List<ConditionData> list){
        this.list = list;
        if (recyclerView != null && list != null && adapter != null){
            adapter.setDataList(list);
        }
        return this;
    }

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

/*
 * Shows a single-choice list of ConditionData at the bottom of the screen. showDialog fills the
 * title, list and callback into a new dialog. When the user taps an item that is not already
 * checked, the click handler clears every check flag, checks the tapped item, refreshes the
 * adapter, reports the item's name and value with the whole list, and dismisses.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ConditionData;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ConditionAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConditionDialog extends Dialog {
    private RecyclerView recyclerView;
    private ImageView ivClose;
    private TextView tvTitle;
    private ConditionAdapter adapter;
    private String title;
    /**
     * setDate replaces this with the caller's list, so the check flags set on a click change the
     * caller's objects.
     */
    private List<ConditionData> list = new ArrayList<>();
    private MyOnClickListener onClickListener;

    public static void showDialog(Context context,String title, List<ConditionData> list,MyOnClickListener onClickListener) {
        ConditionDialog dialog = new ConditionDialog(context);
        dialog.setTitle(title);
        dialog.setDate(list);
        dialog.setOnClickListener(onClickListener);
        dialog.show();
    }

    public ConditionDialog(Context context) {
        super(context, R.style.dialog_style);
        setContentView(R.layout.dialog_condition);
        // Window animations are set here, and bottom gravity is set in show.
        getWindow().setWindowAnimations(R.style.dialog_bottom);
        getWindow().setLayout(-1,-2);

        tvTitle = findViewById(R.id.tvDialogTitle);
        ivClose = findViewById(R.id.ivDialogClose);
        recyclerView = findViewById(R.id.rvDialog);

        ivClose.setOnClickListener(v -> dismiss());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ConditionAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view,position) -> {
            // Tapping the item that is already checked does nothing and leaves the dialog open.
            if(!list.get(position).isCheck()){
                // Clears every flag first, so exactly one item is checked afterwards.
                for(int i = 0; i < list.size(); i++){
                    list.get(i).setCheck(false);
                }
                list.get(position).setCheck(true);
                adapter.setDataList(list);
                if(onClickListener != null){
                    // The listener receives the whole list, with its new check state, so the
                    // caller can keep it for the next showDialog.
                    onClickListener.onClick(list.get(position).getName(),list.get(position).getValue(),list);
                }
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public ConditionDialog setTitle(String title){
        this.title = title;
        // Skips null, so a null title keeps whatever text the layout gives the view.
        if(tvTitle != null && title != null){
            tvTitle.setText(title);
        }
        return this;
    }

    public ConditionDialog setDate(List<ConditionData> list){
        this.list = list;
        // With a null list the field becomes null, and the adapter keeps its previous rows.
        if(recyclerView != null && list != null && adapter != null){
            adapter.setDataList(list);
        }
        return this;
    }

    public interface MyOnClickListener{
        void onClick(String title,int value,List<ConditionData> list);
    }

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

/*
 * Shows a centred dialog listing StatisticsTodayOrderInfoData rows in a RecyclerView, with a close
 * icon. showDialog stores the list in a static field before building the dialog, and the
 * constructor's setAdapter reads that field, so the list must be set before construction. A dialog
 * built directly through the constructor shows whatever list the last showDialog call stored.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.CombinationInfoDialogAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.StatisticsTodayOrderInfoData;

import java.util.List;

public class CombinationInfoDialog extends BaseDialog {
    @BindView(R.id.rvDialog)
    RecyclerView recyclerView;
    private CombinationInfoDialogAdapter mAdapter;
    private static List<StatisticsTodayOrderInfoData> dataList;

    public static void showDialog(Context context,List<StatisticsTodayOrderInfoData> list){
        dataList = list;
        CombinationInfoDialog dialog = new CombinationInfoDialog(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width window as tall as its
        // content.
        dialog.getWindow().setLayout(-1,-2);
        dialog.setCancelable(true);
        dialog.show();
    }

    public CombinationInfoDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_combination_info);
        // Binding must come before setAdapter, which uses the bound recyclerView.
        ButterKnife.bind(this);
        setAdapter();
    }

    @Override
    public void show() {
        super.show();
        // Gravity is applied after super.show(), once the window is displayed.
        getWindow().setGravity(Gravity.CENTER);
    }

    @OnClick({R.id.ivDialogClose})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivDialogClose) {
            dismiss();
        }
    }

    private void setAdapter(){
        mAdapter = new CombinationInfoDialogAdapter(getContext());
        recyclerView.setAdapter(mAdapter);

        // With a null list the adapter stays empty.
        if(dataList != null){
            mAdapter.setDataList(dataList);
        }
    }
}

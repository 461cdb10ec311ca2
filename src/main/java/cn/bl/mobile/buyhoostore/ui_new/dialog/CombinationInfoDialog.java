/*
 * Shows a centered dialog, which the user can cancel, listing order combination entries in a
 * RecyclerView, with a close icon. showDialog puts the list in a static field before building the
 * dialog, because the constructor hands that field to the adapter. A null list leaves the adapter
 * without data.
 */
package cn.bl.mobile.buyhoostore.ui_new.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.CombinationInfoDialogAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.StatisticsTodayOrderInfoData;

import java.util.List;

/**
 * 组合信息 dialog
 */
public class CombinationInfoDialog extends BaseDialog {

    @BindView(R.id.rvDialog)
    RecyclerView recyclerView;

    /**
     * Static, so it holds the list from the most recent showDialog call until the next call
     * replaces it.
     */
    private static List<StatisticsTodayOrderInfoData> dataList;

    private CombinationInfoDialogAdapter mAdapter;

    public static void showDialog(Context context, List<StatisticsTodayOrderInfoData> dataList) {
        CombinationInfoDialog.dataList = dataList;

        CombinationInfoDialog dialog = new CombinationInfoDialog(context);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.show();
    }

    public CombinationInfoDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //去掉Activity默认的标题栏
        setContentView(R.layout.dialog_combination_info);
        ButterKnife.bind(this);

        setAdapter();
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * The close icon is the only click handled here; tapping outside also closes the dialog
     * because it is cancelable.
     */
    @OnClick({R.id.ivDialogClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
        }
    }

    private void setAdapter() {
        mAdapter = new CombinationInfoDialogAdapter(getContext());
        recyclerView.setAdapter(mAdapter);

        // A null list skips setDataList, so the adapter keeps its initial empty state.
        if (dataList != null) {
            mAdapter.setDataList(dataList);
        }
    }

}

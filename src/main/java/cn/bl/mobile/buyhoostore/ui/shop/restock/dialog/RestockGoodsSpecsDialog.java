/*
 * Shows a bottom sheet listing a product's spec variants and lets the user pick exactly one.
 * showDialog stores the list, a preselected goods id and the listener in static fields, then
 * builds the dialog, whose constructor reads them through setAdapter. Tapping a row clears every
 * check flag, checks that row and records its goodsId. Confirm hands the list item with that
 * goodsId to the listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.dialog;

import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsInfoData;
import cn.bl.mobile.buyhoostore.ui.shop.restock.adapter.RestockGoodsSpecsAdapter;

import java.util.List;

public class RestockGoodsSpecsDialog extends BaseDialog {

    @BindView(R.id.rvDialogGoods)
    RecyclerView recyclerView;

    private RestockGoodsSpecsAdapter mAdapter;
    /**
     * These static fields are shared by every instance, and each showDialog call overwrites the
     * values left by the previous one.
     */
    private static MyListener listener;
    private static List<GoodsInfoData.ListDetailBean> dataList;
    private static int id;

    public static void showDialog(Context context,
                                  List<GoodsInfoData.ListDetailBean> dataList1,
                                  int id1,
                                  MyListener onClick) {
        // The statics must be assigned before the constructor runs, because setAdapter reads
        // dataList. A null list would throw a NullPointerException at dataList.size().
        dataList = dataList1;
        id = id1;
        listener = onClick;
        RestockGoodsSpecsDialog dialog = new RestockGoodsSpecsDialog(context);
        // Full width and content height are applied to the window before show, which then moves it
        // to the bottom.
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public RestockGoodsSpecsDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_restock_goods_specs);
        ButterKnife.bind(this);

        setAdapter();
    }

    @OnClick({R.id.ivDialogClose, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.tvDialogConfirm:


                // With no listener set, confirm does nothing and the dialog stays open.
                if (listener != null) {


                    // An id of 0 means nothing is selected, so the user is prompted and the dialog
                    // stays open.
                    if (id == 0) {
                        showMessage("请选择规格");
                        return;
                    }

                    // The list is searched for the entry whose goodsId equals the selected id, and
                    // that entry is what the listener receives.
                    for (int i = 0; i < dataList.size(); i++) {

                        if (dataList.get(i).getGoodsId() == id){

                            listener.onClick(dataList.get(i));
                            dismiss();
                        }

                    }




                }


                break;
            default:
        }
    }


    @Override
    public void show() {
        super.show();
        // 设置窗口底部
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    @Override
    public void dismiss() {
        // 隐藏软键盘
        View view = getCurrentFocus();
        // Any focused TextView, EditText included, has the keyboard hidden first, while its window
        // token is still valid before super.dismiss().
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
        }
        super.dismiss();
    }

    public interface MyListener {
        void onClick(GoodsInfoData.ListDetailBean data);
    }

    // 初始化adapter
    private void setAdapter() {
        LinearLayoutManager mManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mManager);
        mAdapter = new RestockGoodsSpecsAdapter(getContext());
        recyclerView.setAdapter(mAdapter);

        mAdapter.setDataList(dataList);

        // The preselection is overridden by the last checked entry. For entries 11 (unchecked) and
        // 12 (checked) with id 11 passed in, id becomes 12. If none is checked, the id from
        // showDialog is kept.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCheck()) {
                id = dataList.get(i).getGoodsId();
            }
        }

        mAdapter.setOnItemClickListener((view, postion) -> {

            // 只能选中一个
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setCheck(false);
            }
            // Clearing every flag first and then setting the tapped one keeps at most one entry
            // checked.
            dataList.get(postion).setCheck(true);
            id = dataList.get(postion).getGoodsId();
            // 更改数据
            mAdapter.setDataList(dataList);
        });

    }

}

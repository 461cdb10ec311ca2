/*
 * Bottom sheet, three quarters of the screen height, for choosing a large category and one of its
 * small categories. showDialog stores the preselected ids and the callback in static fields, then
 * the constructor sets up both lists and fetches the shop's categories. When the data arrives, the
 * entry that matches the stored large id is checked, or the first entry if no id was given. That
 * category's children then fill the second list and are selected by the same rule. Confirm passes
 * both ids and names to the callback, but only when both ids are non-empty.
 */
package cn.bl.mobile.buyhoostore.ui_new.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CateChildData;
import cn.bl.mobile.buyhoostore.bean.CateData;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.CateChildDialogAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.CateDialogAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 大小分类 dialog
 */
public class CateDialog extends BaseDialog {

    @BindView(R.id.rvDialogCate)
    RecyclerView rvCate;
    @BindView(R.id.rvDialogCateChild)
    RecyclerView rvCateChild;

    //大分类集合
    private List<CateData> cateList = new ArrayList<>();
    //小分类集合
    private List<CateChildData> cateChildList = new ArrayList<>();

    /**
     * Receives the chosen large category's id and name, and the chosen small category's id and
     * name.
     */
    public interface MyListener {
        void onClick(String cateId, String cateName, String cateChildId, String cateChildName);
    }

    private static MyListener listener;

    private CateDialogAdapter cateAdapter;
    private CateChildDialogAdapter cateChildAdapter;

    //默认选中的分类id
    private static String cateId;
    /**
     * Static and shared with showDialog. Both ids start as the caller's preselection, then taps
     * and the loaded defaults overwrite them, so they always hold what confirm will report.
     */
    private static String cateChildId;

    /**
     * Names belong to the instance and are filled only when a loaded item matches or is tapped. A
     * preselected id that is not in the loaded data leaves its name null.
     */
    private String cateName;
    private String cateChildName;

    public static void showDialog(Context context, String cateId, String cateChildId, MyListener listener) {
        CateDialog.cateId = cateId;
        CateDialog.cateChildId = cateChildId;
        CateDialog.listener = listener;

        CateDialog dialog = new CateDialog(context);
        // The height uses integer math with the division first. A 2000 px screen gives 2000 / 4 *
        // 3 = 1500, and 2001 px also gives 1500 because the remainder is dropped.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (DensityUtils.getScreenHeight(dialog.getContext()) / 4 * 3));
        dialog.show();
    }

    public CateDialog(@NonNull Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //去掉Activity默认的标题栏
        setContentView(R.layout.dialog_cate);
        ButterKnife.bind(this);

        setAdapter();
        getCate();
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    @OnClick({R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDialogConfirm:
                // The large id is checked before the small one. An empty string counts as missing,
                // which is what a large category with no children leaves in cateChildId.
                if (TextUtils.isEmpty(cateId)) {
                    showMessage("请选择大分类");
                } else if (TextUtils.isEmpty(cateChildId)) {
                    showMessage("请选择小分类");
                } else {
                    if (listener != null) {
                        listener.onClick(cateId, cateName, cateChildId, cateChildName);
                        dismiss();
                    }
                }
                break;
        }
    }


    /**
     * 初始化Adapter
     */
    private void setAdapter() {
        ///////////////// 大分类 /////////////////
        //设置布局管理器
        rvCate.setLayoutManager(new LinearLayoutManager(getContext()));
        //初始化适配器
        cateAdapter = new CateDialogAdapter(getContext());
        rvCate.setAdapter(cateAdapter);

        // Tapping the item that is already checked does nothing, so the small selection is not
        // reset.
        cateAdapter.setOnItemClickListener((v, i) -> {
            if (!cateList.get(i).isCheck()) {
                // Every item is unchecked before the tapped one is checked, so exactly one large
                // category stays checked.
                for (int j = 0; j < cateList.size(); j++) {
                    cateList.get(j).setCheck(false);
                }
                cateList.get(i).setCheck(true);
                cateId = cateList.get(i).getGroupUnique();
                cateName = cateList.get(i).getGroupName();
                cateAdapter.setDataList(cateList);

                //赋值小分类集合
                cateChildList.clear();
                // The small list is replaced by the tapped category's children, all check flags
                // are cleared, and the first child is selected. For example, children [A, B] set
                // cateChildId to A's id.
                cateChildList.addAll(cateList.get(i).getKindDetail());
                for (int j = 0; j < cateChildList.size(); j++) {
                    cateChildList.get(j).setCheck(false);
                }
                if (cateChildList.size() > 0) {
                    cateChildList.get(0).setCheck(true);
                    cateChildId = cateChildList.get(0).getKindUnique();
                    cateChildName = cateChildList.get(0).getKindName();
                } else {
                    // A category with no children leaves both small values empty, so confirm will
                    // ask the user to pick a small category.
                    cateChildId = "";
                    cateChildName = "";
                }
                cateChildAdapter.setDataList(cateChildList);
            }
        });


        ///////////////// 小分类 /////////////////
        //设置布局管理器
        rvCateChild.setLayoutManager(new LinearLayoutManager(getContext()));
        //初始化适配器
        cateChildAdapter = new CateChildDialogAdapter(getContext());
        rvCateChild.setAdapter(cateChildAdapter);

        //子Item的点击事件
        cateChildAdapter.setOnItemClickListener((v, i) -> {
            // The small list follows the same single-selection rule; tapping the child that is
            // already checked is ignored.
            if (!cateChildList.get(i).isCheck()) {
                for (int j = 0; j < cateChildList.size(); j++) {
                    cateChildList.get(j).setCheck(false);
                }
                cateChildList.get(i).setCheck(true);
                cateChildId = cateChildList.get(i).getKindUnique();
                cateChildName = cateChildList.get(i).getKindName();
                cateChildAdapter.setDataList(cateChildList);
            }
        });
    }


    /**
     * 获取分类信息
     */
    private void getCate() {
        // Shows a loading indicator, which onResult hides.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        //商家编号
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getshoptype(), map, CateData.class, new RequestListListener<CateData>() {
            @Override
            public void onResult(List<CateData> dataList) {
                hideDialog();
                cateList.clear();
                cateList.addAll(dataList);


                //默认选中
                if (TextUtils.isEmpty(cateId)) {
                    if (cateList.size() > 0) {
                        cateList.get(0).setCheck(true);
                        cateId = cateList.get(0).getGroupUnique();
                        cateName = cateList.get(0).getGroupName();
                        //赋值小分类集合
                        cateChildList.clear();
                        cateChildList.addAll(cateList.get(0).getKindDetail());

                    }
                } else {
                    // With a preselected id, each category whose id equals it is checked and its
                    // children are loaded. If nothing matches, nothing is checked and the small
                    // list stays empty.
                    for (int i = 0; i < cateList.size(); i++) {
                        if (cateList.get(i).getGroupUnique().equals(cateId)) {
                            cateList.get(i).setCheck(true);
                            cateName = cateList.get(i).getGroupName();
                            //赋值小分类集合
                            cateChildList.clear();
                            cateChildList.addAll(cateList.get(i).getKindDetail());
                        }
                    }
                }
                cateAdapter.setDataList(cateList);

                //默认选中
                if (TextUtils.isEmpty(cateChildId)) {
                    if (cateChildList.size() > 0) {
                        cateChildList.get(0).setCheck(true);
                        cateChildId = cateChildList.get(0).getKindUnique();
                        cateChildName = cateChildList.get(0).getKindName();
                    } else {
                        cateChildId = "";
                        cateChildName = "";
                    }
                } else {
                    for (int j = 0; j < cateChildList.size(); j++) {
                        if (cateChildList.get(j).getKindUnique().equals(cateChildId)) {
                            cateChildList.get(j).setCheck(true);
                            cateChildName = cateChildList.get(j).getKindName();
                        }
                    }
                }
                cateChildAdapter.setDataList(cateChildList);
            }
        });
    }

}

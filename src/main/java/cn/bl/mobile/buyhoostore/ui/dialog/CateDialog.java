/*
 * Bottom dialog with two linked lists for choosing a main category and then one of its
 * subcategories. The constructor sets up both adapters and immediately loads the shop's
 * categories; when the data arrives, the entries matching the ids passed to showDialog are
 * checked, or the first entries when no id was passed. Picking another main category refills the
 * sub-list from its kinds and preselects the first one. Confirm returns both ids and names to the
 * listener. The ids are static and must be set by showDialog before construction, while the names
 * are instance fields filled as items are matched or picked.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CateChildData;
import cn.bl.mobile.buyhoostore.bean.CateData;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.CateChildDialogAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.CateDialogAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CateDialog extends BaseDialog {

    @BindView(R.id.rvDialogCate)
    RecyclerView rvCate;
    @BindView(R.id.rvDialogCateChild)
    RecyclerView rvCateChild;

    private CateDialogAdapter cateAdapter;
    private CateChildDialogAdapter cateChildAdapter;
    /**
     * Shared with the adapters through setDataList; check flags on these items mark the current
     * selection.
     */
    private List<CateData> cateList = new ArrayList<>();
    private List<CateChildData> cateChildList = new ArrayList<>();
    private static MyListener listener;

    private String cateName;
    private String cateChildName;
    /**
     * Static so showDialog can seed them before the constructor's load reads them; the click
     * handlers update them in place.
     */
    private static String cateId;
    private static String cateChildId;

    public CateDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(1);
        setContentView(R.layout.dialog_cate);

        ButterKnife.bind(this);
        setAdapter();
        getCate();
    }

    public static void showDialog(Context mContext,String cateId,String cateChildId,MyListener listener){
        CateDialog.cateId = cateId;
        CateDialog.cateChildId = cateChildId;
        CateDialog.listener = listener;
        CateDialog dialog = new CateDialog(mContext);
        // Height is three quarters of the screen, using integer division first: a 1920 px screen
        // gives 1920/4*3 = 1440, and a 1919 px screen gives 479*3 = 1437.
        dialog.getWindow().setLayout(-1, DensityUtils.getScreenHeight(dialog.getContext()) /4*3);
        dialog.show();
    }

    @OnClick({R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tvDialogConfirm:
                // An empty sub id also covers a main category that has no kinds, since selection
                // sets it to "" in that case.
                if (TextUtils.isEmpty(cateId)){
                    showMessage("请选择大分类");
                    return;
                }
                if (TextUtils.isEmpty(cateChildId)){
                    showMessage("请选择小分类");
                    return;
                }
                if (listener!=null){
                    listener.onClick(cateId,cateName,cateChildId,cateChildName);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }


    private void setAdapter() {
        rvCate.setLayoutManager(new LinearLayoutManager(getContext()));
        cateAdapter = new CateDialogAdapter(getContext());
        rvCate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener((view, position) -> {
            // Tapping the already-checked main category does nothing, so the current subcategory
            // choice is kept.
            if (!cateList.get(position).isCheck()){
                for (int i=0;i<cateList.size();i++){
                    cateList.get(i).setCheck(false);
                }
                cateList.get(position).setCheck(true);
                cateId = cateList.get(position).getGroupUnique();
                cateName = cateList.get(position).getGroupName();
                cateAdapter.setDataList(cateList);
                cateChildList.clear();
                // The sub-list is rebuilt from the chosen category's kinds, and all check flags
                // are cleared so only the default below is marked.
                cateChildList.addAll(cateList.get(position).getKindDetail());
                for (int i=0;i<cateChildList.size();i++){
                    cateChildList.get(i).setCheck(false);
                }

                // Example: a category with kinds A and B selects A's id and name; a category with
                // no kinds sets both to "" and confirm then asks for a subcategory.
                if (cateChildList.size()>0){
                    cateChildList.get(0).setCheck(true);
                    cateChildId = cateChildList.get(0).getKindUnique();
                    cateChildName = cateChildList.get(0).getKindName();
                }else {
                    cateChildId = "";
                    cateChildName = "";
                }
                cateChildAdapter.setDataList(cateChildList);
            }
        });
        rvCateChild.setLayoutManager(new LinearLayoutManager(getContext()));
        cateChildAdapter = new CateChildDialogAdapter(getContext());
        rvCateChild.setAdapter(cateChildAdapter);
        cateChildAdapter.setOnItemClickListener((view, position) -> {
            // Single-select: every child is unchecked and then the tapped one is checked, and
            // tapping the checked child is ignored.
            if (!cateChildList.get(position).isCheck()){
                for (int i=0;i<cateChildList.size();i++){
                    cateChildList.get(i).setCheck(false);
                }
                cateChildList.get(position).setCheck(true);
                cateChildId = cateChildList.get(position).getKindUnique();
                cateChildName = cateChildList.get(position).getKindName();
                cateChildAdapter.setDataList(cateChildList);
            }
        });
    }

    /**
     * The showDialog call here is the base dialog's and is paired with hideDialog when the result
     * arrives.
     */
    private void getCate(){
        showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("shopUnique",getShop_id());
        RXHttpUtil.<CateData>requestByFormPostAsResponseList(this, ZURL.getshoptype(), map, CateData.class, new RequestListListener<CateData>() {
            @Override
            public void onResult(List<CateData> data) {
                hideDialog();
                cateList.clear();
                cateList.addAll(data);

                // With no seeded id, the first main category becomes the selection; with an empty
                // result nothing is selected and cateId stays empty.
                if (TextUtils.isEmpty(cateId)){
                    if (cateList.size()>0){
                        cateList.get(0).setCheck(true);
                        cateId = cateList.get(0).getGroupUnique();
                        cateName = cateList.get(0).getGroupName();
                        cateChildList.clear();
                        cateChildList.addAll(cateList.get(0).getKindDetail());
                    }
                }else {
                    for (int i=0;i<cateList.size();i++){
                        // Every group whose id equals the seeded one is checked and its kinds fill
                        // the sub-list; if none match, the sub-list keeps its previous contents.
                        if (cateList.get(i).getGroupUnique().equals(cateId)){
                            cateList.get(i).setCheck(true);
                            cateName = cateList.get(i).getGroupName();
                            cateChildList.clear();
                            cateChildList.addAll(cateList.get(i).getKindDetail());
                        }
                    }
                }
                cateAdapter.setDataList(cateList);


                // The sub-list comes from whichever main category was picked just above, so this
                // runs after it.
                if (TextUtils.isEmpty(cateChildId)){
                    if (cateChildList.size()>0){
                        cateChildList.get(0).setCheck(true);
                        cateChildId = cateChildList.get(0).getKindUnique();
                        cateChildName = cateChildList.get(0).getKindName();
                    }else {
                        cateChildId = "";
                        cateChildName = "";
                    }
                }else {
                    for (int i=0;i<cateChildList.size();i++){
                        // A seeded sub id that matches no kind leaves nothing checked, while
                        // cateChildId keeps the seeded value.
                        if (cateChildList.get(i).getKindUnique().equals(cateChildId)){
                            cateChildList.get(i).setCheck(true);
                            cateChildName = cateChildList.get(i).getKindName();
                        }
                    }
                }
                cateChildAdapter.setDataList(cateChildList);
            }
        });
    }

    /**
     * Called on confirm with both ids, which have already been checked as non-empty, and the names
     * found for them.
     */
    public interface MyListener{
        void onClick(String cateId, String cateName,String cateChildId,String cateChildName);
    }
}

/*
 * Shows a centered dialog listing member levels, lets the user edit each level's points through
 * the list adapter, and saves every level to the server on confirm. showDialog must be the entry
 * point: it copies the caller's list into the static dataList and stores the update permission and
 * listener in static fields before the constructor runs, because the constructor's setAdapter
 * reads them. Edits flow from the adapter callback into dataList, postMemberLevel turns dataList
 * into the request body, and a successful save hands the listener a copy of the edited list.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.databinding.DialogMemberLevelBinding;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.MemberLevelDialogAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.MemberLevelData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改会员等级
 */
public class MemberLevelDialog extends BaseViewBindingDialog<DialogMemberLevelBinding> implements View.OnClickListener {

    private MemberLevelDialogAdapter mAdapter;
    private static MyListener listener;
    /**
     * Static, so it is shared by every instance and cleared on each showDialog call; the adapter,
     * the edit callback and the request all use this same list.
     */
    private static List<MemberLevelData> dataList = new ArrayList<>(); //会员等级 列表
    private static int memberUpdateType; //会员 修改权限

    /**
     * 传入参数 会员等级列表list
     */
    public static void showDialog(Context mContext, List<MemberLevelData> list, int updateType, MyListener listener) {
        MemberLevelDialog.listener = listener;
        // Clearing before adding keeps levels from an earlier showing out of this one; a null list
        // leaves the dialog empty.
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        memberUpdateType = updateType;
        MemberLevelDialog dialog = new MemberLevelDialog(mContext);
        // Width is the screen width minus 36dp, for example a 1080px screen at density 3 gives
        // about 1080 − 108 = 972px, and the height fits the content.
        dialog.getWindow().setLayout(DensityUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 36), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }


    public MemberLevelDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        setCancelable(true);
        mBinding.tvDialogCancel.setOnClickListener(this);
        mBinding.tvDialogConfirm.setOnClickListener(this);
        setAdapter();
    }

    @Override
    protected DialogMemberLevelBinding getViewBinding() {
        return DialogMemberLevelBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDialogCancel: {
                dismiss();
                break;
            }
            case R.id.tvDialogConfirm: { //确认
                postMemberLevel();
                break;
            }
            default:
                break;
        }
    }

    private void setAdapter() {
        mAdapter = new MemberLevelDialogAdapter(getContext());
        mBinding.rvDialog.setAdapter(mAdapter);
        mAdapter.setMemberUpdateType(memberUpdateType);
        mAdapter.setDataList(dataList);
        // Each edit in the adapter writes the new points straight into dataList at that row's
        // position, so confirm sends what is on screen without reading any views.
        mAdapter.setListener((value, position) ->
                dataList.get(position).setCus_level_points(value)
        );
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.CENTER);
    }

    private void postMemberLevel() {
        // Builds one map per level holding its id and points, then wraps the list with the shop
        // id; an empty dataList still posts an empty list.
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("cusLevelId", dataList.get(i).getCus_level_id());
            map.put("cusLevelPoints", dataList.get(i).getCus_level_points());
            mapList.add(map);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("cusLevelPointList", mapList);
        // The loading indicator shown here is hidden again in both callbacks.
        this.showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getMemberLevelSave(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(@NonNull String response) {
                MemberLevelDialog.this.hideDialog();
                MemberLevelDialog.this.showMessage(response);
                if (listener != null) {
                    // A copy is passed so the receiver's list is not emptied when the next
                    // showDialog clears the static list; the dialog closes only inside this
                    // branch.
                    listener.onConfirm(new ArrayList<>(dataList));
                    MemberLevelDialog.this.dismiss();
                }
            }

            @Override
            public void onError(@NonNull String errorMsg) {
                MemberLevelDialog.this.hideDialog();
                MemberLevelDialog.this.showMessage(errorMsg);
            }
        });
    }


    /****************************************Listener*****************************************/
    public interface MyListener {
        void onConfirm(List<MemberLevelData> list);
    }
}

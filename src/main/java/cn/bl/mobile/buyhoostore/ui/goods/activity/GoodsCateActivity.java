/*
 * Shows the shop's goods categories as expandable groups of child kinds, loads them from the
 * server and edits them through a bottom sheet, a name dialog and GoodsCateEditActivity. When the
 * launching intent carries type 1, the screen works as a picker: tapping a child returns that
 * child's unique and name with result code 7. Adapter callbacks record the chosen group and child
 * in pos, posChild, unique and uniqueChild, and the later network callbacks read those fields, so
 * they must be set before getGoodsCount or postCateEdit runs. Every deletion asks getGoodsCount
 * first, and only its confirmation triggers postCateEdit. After a successful change, dataList is
 * either patched in place or reloaded through getCate.
 */
package cn.bl.mobile.buyhoostore.ui.goods.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CateChildData;
import cn.bl.mobile.buyhoostore.bean.CateData;
import cn.bl.mobile.buyhoostore.ui.catering.dish.dialog.DishCateDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IntroduceDialog;
import cn.bl.mobile.buyhoostore.ui.goods.adapter.GoodsCateAdapter;
import cn.bl.mobile.buyhoostore.ui.goods.bean.CateIntroduceData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsCateActivity extends BaseActivity {
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private GoodsCateAdapter mAdapter;
    private CateIntroduceData introduceData;
    /**
     * getCate refills this list in place, and every adapter callback indexes it by row position.
     */
    private List<CateData> dataList = new ArrayList<>();
    /**
     * pos is the selected group's index, with -1 meaning none. After a reload, getCate uses it to
     * re-expand that group and scroll back to it. posChild is the child's index inside that group.
     */
    private int type, pos = -1, posChild;
    /**
     * These are the unique values of the selected group and child, and postCateEdit sends them as
     * request parameters.
     */
    private String unique, uniqueChild;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_cate;
    }

    @Override
    public void initViews() {
        // A missing extra defaults to 0, which is management mode. Only type 1 lets a child tap
        // return a result.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText("选择分类");
        } else {
            tvTitle.setText("分类管理");
        }
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_question003);

        setAdapter();
    }

    @Override
    public void initData() {
        getCate();
    }

    @OnClick({R.id.ivBack, R.id.ivRight, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivRight:
                // The introduction is fetched once and cached in introduceData, so later taps show
                // it without a new request.
                if (introduceData == null) {
                    getCateIntroduce();
                } else {
                    IntroduceDialog.showDialog(this, introduceData.getTitle(), introduceData.getContent());
                }
                break;
            case R.id.tvAdd:
                // Request code 7 sends the edit screen's result into onActivityResult.
                startActivityForResult(new Intent(this, GoodsCateEditActivity.class), 7);
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsCateAdapter(this);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh clears the selection so the reloaded list does not re-expand or
            // scroll to an old group.
            pos = -1;
            getCate();
        });
        smartRefreshLayout.setEnableLoadMore(false);

        mAdapter.setListener(new GoodsCateAdapter.MyListener() {
            @Override
            public void onOpenClick(View view, int position) {
                // Flips the group's expanded flag and redraws only that row through a payload
                // update.
                dataList.get(position).setCheck(!dataList.get(position).isCheck());
                mAdapter.notifyItemChanged(position, dataList);
            }

            @Override
            public void onMoreClick(View view, int pos) {
                // Stores the group index and its unique, because the bottom sheet's add, rename
                // and delete actions all read them.
                GoodsCateActivity.this.pos = pos;
                unique = dataList.get(pos).getGroupUnique();
                showDialogCate();
            }

            @Override
            public void onChildItemClick(View view, int groupPos, int childPos) {
                // In management mode a child tap does nothing. In picker mode it returns the
                // tapped child's unique and name with result code 7 and then closes the screen.
                if (type == 1) {
                    setResult(7, new Intent().putExtra("unique", dataList.get(groupPos).getKindDetail().get(childPos).getKindUnique())
                            .putExtra("name", dataList.get(groupPos).getKindDetail().get(childPos).getKindName()));
                    finish();
                }
            }

            @Override
            public void onChildEditClick(View view, int pos, int posChild) {
                GoodsCateActivity.this.pos = pos;
                unique = dataList.get(pos).getGroupUnique();
                GoodsCateActivity.this.posChild = posChild;
                // Both group and child are recorded because postCateEdit type 3 sends uniqueChild,
                // and its success branch patches dataList at pos and posChild.
                uniqueChild = dataList.get(pos).getKindDetail().get(posChild).getKindUnique();

                // Passing 1 makes the dialog's confirm button rename this child through
                // postCateEdit type 3.
                showDialogCate(1, dataList.get(pos).getKindDetail().get(posChild).getKindName());
            }

            @Override
            public void onChildDelClick(View view, int pos, int posChild) {
                GoodsCateActivity.this.pos = pos;
                GoodsCateActivity.this.posChild = posChild;
                uniqueChild = dataList.get(pos).getKindDetail().get(posChild).getKindUnique();

                // Type 2 means that a confirmed count dialog deletes the child identified by
                // uniqueChild.
                getGoodsCount(uniqueChild, 2);
            }
        });
    }

    private void showDialogCate() {
        // This bottom sheet acts on the group chosen in onMoreClick, and every action reads the
        // pos and unique stored there.
        Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        View dialogView = View.inflate(this, R.layout.dialog_cate_edit, null);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the sheet spans the screen
        // width.
        window.setLayout(-1, -2);
        dialog.show();

        dialogView.findViewById(R.id.tvDialogAdd).setOnClickListener(v -> {
            // Opens the name dialog in add mode, which creates a new child kind under the group in
            // unique.
            showDialogCate(0, "");
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.tvDialogRename).setOnClickListener(v -> {
            // Sends the group and its index, so the edit screen can return pos for the remove or
            // update branches in onActivityResult.
            startActivityForResult(new Intent(this, GoodsCateEditActivity.class).putExtra("data", dataList.get(pos)).putExtra("pos", pos), 7);
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.tvDialogDel).setOnClickListener(v -> {
            // Type 0 deletes the whole group in unique once the count dialog is confirmed.
            getGoodsCount(unique, 0);
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.tvDialogCancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * type selects the request sent on confirm: 1 renames the child in uniqueChild through
     * postCateEdit type 3, and any other value adds a child under unique through type 1.
     */
    private void showDialogCate(int type, String cateName) {
        DishCateDialog.showDialog(this, 0, cateName, new DishCateDialog.MyListener() {
            @Override
            public void onDelClick() {
                // A delete from this dialog goes through the same child-deletion path as
                // onChildDelClick, using uniqueChild.
                getGoodsCount(uniqueChild, 2);
            }

            @Override
            public void onClick(int i, String name) {
                if (type == 1) {
                    postCateEdit(3, name);
                } else {
                    postCateEdit(1, name);
                }
            }
        });
    }

    private void getCateIntroduce() {
        HashMap<String, Object> map = new HashMap<>();
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getinstructions(), map, CateIntroduceData.class, new RequestListener<CateIntroduceData>() {
            @Override
            public void success(CateIntroduceData responseBody) {
                // Caching the result means the next tap on ivRight skips this request.
                introduceData = responseBody;
                IntroduceDialog.showDialog(TAG, responseBody.getTitle(), responseBody.getContent());
            }
        });
    }

    public void getCate() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.selectcustomize(), map, CateData.class,
                new RequestListListener<CateData>() {
                    @Override
                    public void onResult(List<CateData> list) {
                        // Ends the refresh animation whether or not the result is empty.
                        smartRefreshLayout.finishRefresh();
                        dataList.clear();
                        dataList.addAll(list);
                        // Re-expands the previously selected group only if it still exists. For
                        // example, pos 3 with only 2 groups returned leaves every group collapsed
                        // and skips the scroll below.
                        if (pos != -1 && dataList.size() > pos) {
                            dataList.get(pos).setCheck(true);
                        }

                        // An empty result hides the list and shows linEmpty, and the adapter is
                        // left unchanged in that case.
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            mAdapter.setDataList(dataList);
                            if (pos != -1 && dataList.size() > pos)
                                recyclerView.scrollToPosition(pos);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        showMessage(msg);

                        smartRefreshLayout.finishRefresh();
                        // On failure dataList keeps what was loaded before, and visibility follows
                        // that older content.
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Asks the server about the goods under kindUnique and shows the returned text in a confirm
     * dialog. Only the confirm callback calls postCateEdit with the given type, so a failed
     * request changes nothing.
     */
    private void getGoodsCount(String kindUnique, int type) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsKindUnique", kindUnique);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getcustomizecount(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String responseBody) {
                        hideDialog();
                        IAlertDialog.showDialog(TAG, responseBody, "确认", (dialogInterface, i) -> {
                            postCateEdit(type, "");
                        });
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    /**
     * @param type 0 删除大分类 1 添加小分类 2 删除小分类 3 修改小分类
     */
    private void postCateEdit(int type, String name) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Types 0 and 2 both send validType 2 with a kind unique: the group's for 0 and the
        // child's for 2. Type 1 sends the new name with the group as parent, and type 3 sends the
        // new name for the child. Any other value sends only shopUnique.
        switch (type) {
            case 0:
                map.put("kindUnique", unique);
                map.put("validType", 2);
                break;
            case 1:
                map.put("goodsKindParunique", unique);
                map.put("goodsKindName", name);
                break;
            case 2:
                map.put("kindUnique", uniqueChild);
                map.put("validType", 2);
                break;
            case 3:
                map.put("kindUnique", uniqueChild);
                map.put("goodsKindName", name);
                break;
        }
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.addcustomize(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String responseBody) {
                        hideDialog();
                        showMessage(responseBody);
                        // Posts a goods_cate event on the global bus so that other listeners learn
                        // the categories changed.
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_cate"));
                        switch (type) {
                            case 0:
                                // Guards against the list having shrunk since the selection was
                                // made, for example by a reload.
                                if (dataList.size() > pos) {
                                    dataList.remove(pos);
                                    mAdapter.remove(pos);

                                    if (dataList.size() > 0) {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        linEmpty.setVisibility(View.GONE);
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        linEmpty.setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                            case 1:
                                // A new child's unique is assigned by the server, so the list is
                                // reloaded. pos stays set, so the group opens again.
                                getCate();
                                break;
                            case 2:
                                // Removes the child locally and redraws only its group row,
                                // avoiding a full reload.
                                if (dataList.size() > pos && dataList.get(pos).getKindDetail().size() > posChild) {
                                    dataList.get(pos).getKindDetail().remove(posChild);
                                    mAdapter.notifyItemChanged(pos, dataList.get(pos));
                                }
                                break;
                            case 3:
                                if (dataList.size() > pos && dataList.get(pos).getKindDetail().size() > posChild) {
                                    dataList.get(pos).getKindDetail().get(posChild).setKindName(name);
                                    mAdapter.notifyItemChanged(pos, dataList.get(pos));
                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data, such as when the edit screen is left with back, the list stays as
        // it is.
        if (data == null) {
            return;
        }
        if (requestCode == 7) {
            // The type extra decides the update: 0 reloads everything, 1 removes the group at pos,
            // and 2 applies a new name and icon to the group at pos.
            int type = data.getIntExtra("type", 0);
            int pos = data.getIntExtra("pos", -1);
            String name = data.getStringExtra("name");
            String imgId = data.getStringExtra("imgId");
            String img = data.getStringExtra("img");
            switch (type) {
                case 0:
                    getCate();
                    break;
                case 1:
                    // pos defaults to -1 when the extra is missing, and together the two checks
                    // keep an out-of-range index away from dataList.
                    if (dataList.size() > pos && pos != -1) {
                        dataList.remove(pos);
                        mAdapter.remove(pos);

                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 2:
                    if (dataList.size() > pos && pos != -1) {
                        dataList.get(pos).setGroupName(name);
                        dataList.get(pos).setKindIconId(imgId);
                        dataList.get(pos).setKindIcon(img);
                        mAdapter.notifyItemChanged(pos, dataList.get(pos));
                    }
                    break;
            }
        }
    }
}

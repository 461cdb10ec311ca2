/*
 * Shows the shop's goods categories as expandable groups with child kinds, loaded from the server
 * and reloaded on pull-down. Taps on a group's more button or a child's edit or delete button
 * store the group index, child index and their unique codes in fields. The dialogs and network
 * callbacks that follow read those fields to build requests and patch the list in place. Deletions
 * first fetch a message about the goods in that category and post the change only after the user
 * confirms it. In selection mode (intent extra type 1), tapping a child returns its code and name
 * with result code 7 and closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui_new.goods.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CateData;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.dialog.DishCateDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IntroduceDialog;
import cn.bl.mobile.buyhoostore.ui_new.goods.adapter.GoodsCateAdapter;
import cn.bl.mobile.buyhoostore.ui_new.goods.bean.CateIntroduceData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  商品分类
 */

public class GoodsCateActivity extends BaseActivity2 {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Screen mode from the intent: 1 means selection mode, any other value (0 when the extra is
     * missing) means management mode, where child taps do nothing.
     */
    private int type;
    /**
     * pos is the index of the group last acted on, with -1 meaning none; posChild is the child
     * index inside that group and is only meaningful alongside pos.
     */
    private int pos = -1, posChild;
    private GoodsCateAdapter mAdapter;
    /**
     * Same list handed to the adapter in getCate; local edits change this list first and then
     * notify the adapter for the affected row.
     */
    private List<CateData> dataList = new ArrayList<>();
    /**
     * Cached after the first successful fetch, so later taps on the help icon open the dialog
     * without another request.
     */
    private CateIntroduceData introduceData;
    /**
     * unique is the selected group's code and uniqueChild the selected child's code; postCateEdit
     * reads these fields rather than taking the codes as arguments.
     */
    private String unique, uniqueChild;

    @Override
    public void initViews() {
        type = getIntent().getIntExtra("type", 0);
        if(type == 1) {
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

    @OnClick({R.id.ivBack,R.id.ivRight, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivRight:
                // The first tap fetches the text and shows it in the success callback; later taps
                // reuse the cached copy.
                if(introduceData == null) {
                    getCateIntroduce();
                } else {
                    IntroduceDialog.showDialog(this, introduceData.getTitle(), introduceData.getContent());
                }
                break;
            case R.id.tvAdd:
                // Request code 7 is matched in onActivityResult, where a result of type 0 (also
                // the default) reloads the whole list.
                startActivityForResult(new Intent(this, GoodsCateEditActivity.class), 7);
                break;
        }
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsCateAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Resetting pos to -1 stops getCate from re-expanding and scrolling to the last group the
        // user acted on.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pos = -1;
            getCate();
        });
        smartRefreshLayout.setEnableLoadMore(false);//无加载更多
        mAdapter.setListener(new GoodsCateAdapter.MyListener() {
            @Override
            public void onOpenClick(View view, int position) {
                // Flips the group's expanded flag and redraws only that row, passing the list as
                // the change payload.
                dataList.get(position).setCheck(!dataList.get(position).isCheck());
                mAdapter.notifyItemChanged(position, dataList);
            }

            @Override
            public void onMoreClick(View view, int position) {
                // Recorded here because the bottom dialog's rename and delete handlers read pos
                // and unique after it opens.
                pos = position;
                unique = dataList.get(position).getGroupUnique();
                showDialogCate();
            }

            @Override
            public void onChildItemClick(View view, int position, int childPosition) {
                // In management mode a child tap is ignored; the result carries the chosen child's
                // code and name.
                if(type == 1) {
                    setResult(7, new Intent()
                            .putExtra("unique", dataList.get(position).getKindDetail().get(childPosition).getKindUnique())
                            .putExtra("name", dataList.get(position).getKindDetail().get(childPosition).getKindName()));
                    finish();
                }
            }

            @Override
            public void onChildEditClick(View view, int position, int childPosition) {
                // All four fields are set before the dialog opens because its rename callback
                // calls postCateEdit(3), which sends uniqueChild and then updates the row at pos
                // and posChild.
                pos = position;
                unique = dataList.get(position).getGroupUnique();
                posChild = childPosition;
                uniqueChild = dataList.get(position).getKindDetail().get(childPosition).getKindUnique();
                showDialogCate(1, dataList.get(position).getKindDetail().get(childPosition).getKindName());
            }

            @Override
            public void onChildDelClick(View view, int position, int childPosition) {
                pos = position;
                posChild = childPosition;
                uniqueChild = dataList.get(position).getKindDetail().get(childPosition).getKindUnique();
                // Deleting a child goes through the count-and-confirm step with type 2, which
                // makes postCateEdit delete by uniqueChild.
                getGoodsCount(uniqueChild,2);
            }
        });
    }

    /**
     * 大类Dialog
     */
    private void showDialogCate() {
        // Bottom sheet with add, rename, delete and cancel actions for the group stored in pos and
        // unique.
        Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        View view = View.inflate(this, R.layout.dialog_cate_edit, null);//设置布局
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//居下
        window.setWindowAnimations(R.style.dialog_anim);//添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽度
        dialog.show();
        view.findViewById(R.id.tvDialogAdd).setOnClickListener(view1 -> {
            // Opens the child dialog in add mode, so its callback calls postCateEdit(1) and
            // creates a child under the group in unique.
            showDialogCate(0, "");
            dialog.dismiss();
        });
        view.findViewById(R.id.tvDialogRename).setOnClickListener(view1 -> {
            // Passes the group object and its index; the edit screen's result with type 2 updates
            // the row at that index and type 1 removes it.
            startActivityForResult(new Intent(this, GoodsCateEditActivity.class)
                    .putExtra("data", dataList.get(pos))
                    .putExtra("pos", pos), 7);
            dialog.dismiss();
        });
        view.findViewById(R.id.tvDialogDel).setOnClickListener(view1 -> {
            // Starts the group delete with type 0, which postCateEdit turns into a delete by
            // unique once the user confirms.
            getGoodsCount(unique,0);
            dialog.dismiss();
        });
        view.findViewById(R.id.tvDialogCancel).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
    }

    /**
     * 小类Dialog
     */
    private void showDialogCate(int type, String name) {
        // Maps the caller's mode to an edit type: 1 becomes 3 (rename the child in uniqueChild),
        // anything else becomes 1 (add a child under unique).
        DishCateDialog.showDialog(this, 0, name, new DishCateDialog.MyListener() {
            @Override
            public void onDelClick() {
                // Delete from this dialog reuses the stored child code and the same confirm step.
                getGoodsCount(uniqueChild, 2);
            }

            @Override
            public void onClick(int position, String name) {
                if(type == 1) {//0添加，1修改
                    postCateEdit(3, name);
                } else {
                    postCateEdit(1, name);
                }
            }
        });
    }

    /**
     * 获取商品分类说明
     */
    private void getCateIntroduce() {
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getinstructions(), new HashMap<>(), CateIntroduceData.class, new RequestListener<CateIntroduceData>() {
            @Override
            public void success(CateIntroduceData data) {
                introduceData = data;
                IntroduceDialog.showDialog(GoodsCateActivity.this.TAG, data.getTitle(), data.getContent());
            }
        });
    }

    /**
     * 获取商品分类
     */
    public void getCate() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Only the shop code is sent; the reply is the full list of groups, each with its child
        // kinds.
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.selectcustomize(), map, CateData.class, new RequestListListener<CateData>() {
            @Override
            public void onResult(List<CateData> data) {
                // The refresh spinner is stopped on both success and error so it never keeps
                // spinning after a request ends.
                smartRefreshLayout.finishRefresh();
                dataList.clear();
                dataList.addAll(data);
                // Re-expands the group last acted on after a reload; for example pos 2 with 5
                // groups marks the third group open and scrolls to it, while a list that shrank to
                // 2 groups skips this.
                if(pos != -1 && dataList.size() > pos) {
                    dataList.get(pos).setCheck(true);
                }
                if(dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);
                    if(pos != -1 && dataList.size() > pos) {
                        recyclerView.scrollToPosition(pos);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String err) {
                showMessage(err);
                smartRefreshLayout.finishRefresh();
                // On failure the old list stays on screen if it had items, otherwise the empty
                // view is shown.
                if(dataList.size() > 0) {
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
     * 获取商品分类下商品数量
     * @param kindUnique 分类编号
     * @param type 0删除大类，2删除小类
     */
    private void getGoodsCount(String kindUnique, int type) {
        // The loading dialog is hidden in both callbacks before anything else is shown.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsKindUnique", kindUnique);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getcustomizecount(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String msg) {
                hideDialog();
                // The server's message becomes the confirmation text; confirming passes type
                // straight through, so 0 deletes the group in unique and 2 deletes the child in
                // uniqueChild.
                IAlertDialog.showDialog(GoodsCateActivity.this.TAG, msg, "确认", (dialogInterface, i) -> {
                    postCateEdit(type,"");
                });
            }

            @Override
            public void onError(String err) {
                hideDialog();
                showMessage(err);
            }
        });
    }

    /**
     * 修改商品分类
     * @param type 0删除大类，1添加小类，2删除小类，3修改小类
     */
    private void postCateEdit(int type, String name) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Deletes send validType 2 with the code to delete; add sends the parent group code and
        // new name, rename sends the child code and new name. Any other type sends only the shop
        // code.
        switch (type) {
            case 0://删除大类
                map.put("kindUnique", unique);
                map.put("validType", 2);
                break;
            case 1://添加小类
                map.put("goodsKindParunique", unique);
                map.put("goodsKindName", name);
                break;
            case 2://删除小类
                map.put("kindUnique", uniqueChild);
                map.put("validType", 2);
                break;
            case 3://修改小类
                map.put("kindUnique", uniqueChild);
                map.put("goodsKindName", name);
                break;
        }
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.addcustomize(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String msg) {
                hideDialog();
                showMessage(msg);
                // Every successful edit posts a global goods_cate event so other screens listening
                // on the bus can reload categories.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_cate"));
                switch (type) {
                    case 0://删除大类
                        // The bounds check skips the local removal if a reload shrank the list
                        // after pos was stored.
                        if(dataList.size() > pos) {
                            dataList.remove(pos);
                            mAdapter.remove(pos);
                            if(dataList.size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                linEmpty.setVisibility(View.GONE);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                linEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 1://添加小类
                        // The response carries only a message, so the list is reloaded to show the
                        // new child; pos still points at the group, so getCate reopens and scrolls
                        // to it.
                        getCate();
                        break;
                    case 2://删除小类
                        if(dataList.size() > pos) {
                            if(dataList.get(pos).getKindDetail().size() > posChild) {
                                // Removes the child in place and redraws only its group row
                                // instead of reloading the list.
                                dataList.get(pos).getKindDetail().remove(posChild);
                                mAdapter.notifyItemChanged(pos, dataList.get(pos));
                            }
                        }
                        break;
                    case 3://修改小类
                        if(dataList.size() > pos) {
                            if(dataList.get(pos).getKindDetail().size() > posChild) {
                                // Renames the child locally with the name the user just entered,
                                // avoiding a reload.
                                dataList.get(pos).getKindDetail().get(posChild).setKindName(name);
                                mAdapter.notifyItemChanged(pos, dataList.get(pos));
                            }
                        }
                        break;
                }
            }

            @Override
            public void onError(String err) {
                hideDialog();
                showMessage(err);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as leaving the edit screen with back, changes nothing.
        if(data != null) {
            switch (requestCode) {
                case 7:
                    // A missing type defaults to 0 and reloads the list; a missing pos defaults to
                    // -1, so remove and edit are skipped.
                    int type = data.getIntExtra("type", 0);
                    int pos = data.getIntExtra("pos", -1);
                    String name = data.getStringExtra("name");
                    String imgId = data.getStringExtra("imgId");
                    String img = data.getStringExtra("img");
                    switch (type) {
                        case 0://添加刷新
                            getCate();
                            break;
                        case 1://删除
                            // For example pos 3 in a list of 5 removes the fourth group, leaving
                            // 4; if the list becomes empty the empty view replaces it.
                            if(dataList.size() > pos && pos != -1) {
                                dataList.remove(pos);
                                mAdapter.remove(pos);
                                if(dataList.size() > 0) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    linEmpty.setVisibility(View.GONE);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    linEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        case 2://修改
                            if(dataList.size() > pos && pos != -1) {
                                // Copies the edited name and icon into the group at pos and
                                // redraws just that row.
                                dataList.get(pos).setGroupName(name);
                                dataList.get(pos).setKindIconId(imgId);
                                dataList.get(pos).setKindIcon(img);
                                mAdapter.notifyItemChanged(pos, dataList.get(pos));
                            }
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_cate;
    }
}

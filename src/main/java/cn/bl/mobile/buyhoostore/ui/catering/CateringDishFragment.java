/*
 * Manages a catering dish screen: a left column of dish groups and a paged, sortable dish list for
 * the selected group, plus a draggable add button. initData loads the groups, which selects the
 * first group and fetches page 1. Group taps, sort taps, pull-to-refresh, load-more and results
 * from the search, edit and add screens all reset or step the shared page counter and call
 * getGoodsList. getGoodsList reads groupId, sortName, sortType and page when it is called, so
 * those must be set first. The per-item menu changes shelf state or deletes a dish in place, and a
 * "goods_group" bus event reloads the groups.
 */
package cn.bl.mobile.buyhoostore.ui.catering;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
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
import cn.bl.mobile.buyhoostore.ui.catering.dish.activity.DishCateActivity;
import cn.bl.mobile.buyhoostore.ui.catering.dish.activity.DishEditActivity;
import cn.bl.mobile.buyhoostore.ui.catering.dish.activity.DishSearchActivity;
import cn.bl.mobile.buyhoostore.ui.catering.dish.adapter.DishAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.dish.adapter.DishCateLeftAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishCateData;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishListData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class CateringDishFragment extends BaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    @BindView(R.id.tvKucun)
    TextView tvKucun;
    @BindView(R.id.ivKucun)
    ImageView ivKucun;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ivPrice)
    ImageView ivPrice;
    @BindView(R.id.tvSale)
    TextView tvSale;
    @BindView(R.id.ivSale)
    ImageView ivSale;

    @BindView(R.id.ivAdd)
    ImageView ivAdd;

    /**
     * These are the groups shown in the left column. At most one has its check flag set, and that
     * group's id is held in groupId.
     */
    private List<DishCateData> groupList = new ArrayList<>();
    private DishCateLeftAdapter groupAdapter;
    /**
     * Sent as classId1 in every list request. It is set to the first group after each group load
     * and to the tapped group after a group tap.
     */
    private int groupId;

    /**
     * Holds the rows across all loaded pages: page 1 replaces them and later pages are appended.
     */
    private List<DishData> dataList = new ArrayList<>();
    private DishAdapter mAdapter;

    /**
     * With sortName 0 no sort fields are sent at all. Values 1 to 3 pick the server column, and
     * sortType picks asc or desc.
     */
    private int sortName = 0;//0:默认 1 库存 2 价格 3 销量
    private int sortType = 0;//0:正序 1 逆序

    /**
     * 构造函数，新建实力并传入参数
     */
    public static CateringDishFragment newInstance() {
        // No arguments are put into the bundle; it is set so that getArguments returns a non-null
        // bundle.
        CateringDishFragment fragment = new CateringDishFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();

        // The listener returns true for every event, so the button never receives a normal click;
        // a tap is detected on ACTION_UP instead.
        ivAdd.setOnTouchListener(new View.OnTouchListener() {
            // 定义坐标点
            PointF mPointStart = new PointF();//初始点
            float mStartRawX, mStartRawY;//记录触摸位置,绝对位置
            float dx, dy;  //位移量

            int l, t, w, h; //视图的上下左右数据记录

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    // ACTION_DOWN has no break and falls into ACTION_MOVE, so right after the
                    // press dx and dy are 0 and the button is laid out where the finger already
                    // holds it.
                    case MotionEvent.ACTION_DOWN:
                        // 记录初始X,Y坐标
                        mStartRawX = event.getX();
                        mStartRawY = event.getY();
                        mPointStart.set(event.getX(), event.getY());  // 初始点
                        // 继续执行移动处理，重置位移量
                    case MotionEvent.ACTION_MOVE:
                        dx = event.getX() - mPointStart.x;//当前位移量
                        dy = event.getY() - mPointStart.y;

                        // Raw screen position minus the grab offset and the parent's screen
                        // position keeps the grabbed point under the finger. For example, rawX 300
                        // with a touch 20px into the button in a parent at screen x 0 gives l = 280.
                        int[] parentLoc = new int[2];
                        ((View) v.getParent()).getLocationOnScreen(parentLoc);
                        l = (int) (event.getRawX() - mStartRawX) - parentLoc[0];
                        t = (int) (event.getRawY() - mStartRawY) - parentLoc[1];

                        // w and h are the right and bottom edges, which keeps the view's current
                        // size. For example, a 100x100 button at l 280, t 50 spans to 380, 150.
                        w=l + v.getWidth();
                        h=t + v.getHeight();

                        v.layout(l, t,
                                w,
                                h);
                        break;
                    // Only a press with no measured displacement counts as a tap. isQuicklyClick
                    // filters out repeated taps before the add screen opens with request code 18.
                    case MotionEvent.ACTION_UP:
                        // 停止移动距离
                        if(dx==0&&dy==0) {
                            if(!isQuicklyClick()){
                               startActivityForResult(new Intent(getActivity(),DishEditActivity.class),18);
                            }
                        }

                        break;
                }

                return true;
            }
        });
    }


    @Override
    public void initData() {
        getGoodsGroupList();
    }

    @OnClick({R.id.tvGroupEdit,R.id.ivSearch,R.id.linKucun,R.id.linPrice, R.id.linSale})
    public void onClick(View view) {
        // A sort header that is already active toggles its direction. Otherwise it clears the
        // other headers and starts in its own default direction. Every sort change reloads from
        // page 1.
        switch (view.getId()) {
            case R.id.ivSearch:
                startActivityForResult(new Intent(getActivity(),DishSearchActivity.class),18);
                break;
            case R.id.linKucun:
                if(sortName==1){
                    if(sortType==0){//正序
                        sortType=1;
                        ivKucun.setImageResource(R.mipmap.ic_arrow007);
                    }else{//逆序
                        sortType=0;
                        ivKucun.setImageResource(R.mipmap.ic_arrow006);

                    }

                }else{
                    clearOrder();
                    tvKucun.setTextColor(getResources().getColor(R.color.blue));
                    // Stock starts descending (sortType 1), the same as sales, while price starts
                    // ascending (sortType 0).
                    sortName=1;
                    sortType=1;
                    ivKucun.setImageResource(R.mipmap.ic_arrow007);
                }
                page=1;
                getGoodsList();
                break;
            case R.id.linPrice:
                if(sortName==2){
                    if(sortType==0){//正序
                        sortType=1;
                        ivPrice.setImageResource(R.mipmap.ic_arrow007);
                    }else{//逆序
                        sortType=0;
                        ivPrice.setImageResource(R.mipmap.ic_arrow006);
                    }

                }else{
                    clearOrder();
                    tvPrice.setTextColor(getResources().getColor(R.color.blue));
                    sortName=2;
                    sortType=0;
                    ivPrice.setImageResource(R.mipmap.ic_arrow006);
                }
                page=1;
                getGoodsList();
                break;
            case R.id.linSale:
                if(sortName==3){
                    if(sortType==0){//正序
                        sortType=1;
                        ivSale.setImageResource(R.mipmap.ic_arrow007);
                    }else{//逆序
                        sortType=0;
                        ivSale.setImageResource(R.mipmap.ic_arrow006);
                    }

                }else{
                    clearOrder();
                    tvSale.setTextColor(getResources().getColor(R.color.blue));
                    sortName=3;
                    sortType=1;
                    ivSale.setImageResource(R.mipmap.ic_arrow007);
                }
                page=1;
                getGoodsList();
                break;
            case R.id.tvGroupEdit:
                // This opens without a request code, so its return does not trigger the reload in
                // onActivityResult.
                goToActivity(DishCateActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_dish_catering;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard keeps repeated onResume calls from registering twice on the bus.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
    }

    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (eventData == null)
            return;
        // Switching on the message string throws NullPointerException if the message is null.
        // Messages other than "goods_group" have no effect.
        switch (eventData.getMsg()) {
            case "goods_group":
                getGoodsGroupList();
                break;
        }
    }

    /**
     * Resets all three sort headers to grey text and the neutral arrow; callers then highlight the
     * chosen header.
     */
    private void clearOrder(){
        tvKucun.setTextColor(getResources().getColor(R.color.color_666));
        ivKucun.setImageResource(R.mipmap.ic_arrow008);
        tvPrice.setTextColor(getResources().getColor(R.color.color_666));
        ivPrice.setImageResource(R.mipmap.ic_arrow008);
        tvSale.setTextColor(getResources().getColor(R.color.color_666));
        ivSale.setImageResource(R.mipmap.ic_arrow008);
    }

    private void setAdapter() {
        //商品分组一级
        rvCate.setLayoutManager(new LinearLayoutManager(getActivity()));
        groupAdapter = new DishCateLeftAdapter(getActivity());
        rvCate.setAdapter(groupAdapter);
        // Tapping the group that is already checked does nothing. Otherwise the check moves to the
        // tapped group, its id becomes groupId, and page 1 is reloaded with the current sort kept.
        groupAdapter.setOnItemClickListener((view,position)->{
            if(!groupList.get(position).isCheck()){//如果没有选中
                for(int i=0;i<groupList.size();i++){
                    groupList.get(i).setCheck(false);
                }
                groupList.get(position).setCheck(true);
                groupAdapter.setDataList(groupList);
                groupId=groupList.get(position).getId();
                page=1;
                getGoodsList();
            }
        });
        //商品列表
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DishAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new DishAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped DishData is passed as the "data" extra. Request code 18 reloads the
                // list when a result intent comes back.
                startActivityForResult(new Intent(getActivity(),DishEditActivity.class).putExtra("data",dataList.get(position)),18);
            }

            @Override
            public void onMoreClick(View view, int position) {
                // Passes the row's current shelf state, its id and its position. The dialog's
                // actions later use the position to update or remove that row.
                showDialogMore(dataList.get(position).getShelfState(),String.valueOf(dataList.get(position).getId()),position);
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances page before the request, and onError steps it back if that
                // page fails.
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGoodsList();
            }
        });
    }

    /**
     * 更多克操作
     * @param goodsStatus
     * @param goodsId
     */
    private void showDialogMore(int goodsStatus,String goodsId,int position) {
          //展示
            Dialog mCameraDialog = new Dialog(getActivity(), R.style.dialog_bottom);
            View view2 = View.inflate(getActivity(), R.layout.dialog_catering_goods_oprate, null);
            mCameraDialog.setContentView(view2);

            TextView tvDialogStatus=view2.findViewById(R.id.tvDialogStatus);
            // State 1 is on shelf, per postGoodsShelf, so the action offered is taking the dish
            // off. Any other value offers putting it on.
            if(goodsStatus==1){
                tvDialogStatus.setText("商品下架");
            }else{
                tvDialogStatus.setText("商品上架");
            }

            Window window = mCameraDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_anim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mCameraDialog.show();
            view2.findViewById(R.id.linDialogStatus).setOnClickListener(v -> {
                if(goodsStatus==1){
                    // State 1 sends 2 and any other value sends 1, so each tap flips the shelf
                    // state.
                    postGoodsShelf(goodsId,2,position);
                }else{
                    postGoodsShelf(goodsId,1,position);
                }
                mCameraDialog.dismiss();
            });
            view2.findViewById(R.id.linDialogDel).setOnClickListener(v -> {
                // Deletion asks for confirmation first. The bottom menu closes only when the user
                // confirms, and stays open on cancel.
                IAlertDialog.showDialog(getActivity(),"确认删除该菜品？", "确认", (dialog, which) -> {
                    mCameraDialog.dismiss();
                    postGoodsDel(goodsId,position);
                });
            });
    }

    /**
     * 商品分组信息
     */
    private void getGoodsGroupList(){
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByBodyPostAsResponseList(getActivity(), ZURL.getBarbecueGoodsClassList(), map,  DishCateData.class, new RequestListListener<DishCateData>() {
            @Override
            public void onResult(List<DishCateData> list) {
                hideDialog();
                // A reload always resets the selection to the first group and reloads its page 1,
                // even if another group was selected. With no groups, no goods request is made and
                // the dish list keeps its rows.
                groupList.clear();
                groupList.addAll(list);
                if(groupList.size()>0){
                    groupList.get(0).setCheck(true);
                    groupId = groupList.get(0).getId();
                    page = 1;
                    getGoodsList();
                }
                groupAdapter.setDataList(groupList);
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }
    /**
     * 商品列表
     */
    private void getGoodsList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Example: a descending stock sort on page 2 sends sortName goods_count, sortType desc,
        // pageIndex 2 and pageSize 10, along with the shop and group.
        map.put("classId1", groupId);
        switch (sortName){
            case 1:
                map.put("sortName","goods_count");
                break;
            case 2:
                map.put("sortName","goods_sale_price");
                break;
            case 3:
                map.put("sortName","sales_volume");
                break;
        }
        if(sortName!=0){
            if(sortType==0){
                map.put("sortType","asc");
            }else{
                map.put("sortType","desc");
            }
        }
        map.put("pageIndex", page);
        map.put("pageSize",10);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getBarbecueGoodsList(), map, DishListData.class, new RequestListener<DishListData>() {
            @Override
            public void success(DishListData data) {
                hideDialog();
                // Page 1 ends the refresh and replaces the rows; later pages end load-more and
                // append to them.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(data.getRows());
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    // When the list is empty the adapter is not updated. Instead the list view is
                    // hidden and the empty view is shown.
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(String errorMessage) {
                hideDialog();
                showMessage(errorMessage);
                // On failure the indicator matching the page is stopped and a later page is
                // stepped back. Visibility follows what is already loaded, so earlier rows stay
                // visible.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    page--;
                }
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
     * 更新商品上下架状态
     * shelfState 上架状态 1上架 2 下架
     */
    private void postGoodsShelf(String goodsId, int shelfState,int position) {
        // shelfState is the target state to apply, not the dish's current one.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("id", goodsId);
        map.put("shelfState", shelfState);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getBarbecueGoodsShelf(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // On success the local row takes the new state and only that item is rebound,
                // without reloading the list.
                dataList.get(position).setShelfState(shelfState);
                mAdapter.notifyItemChanged(position,dataList.get(position));
            }

            @Override
            public void onError(String errorMessage) {
                hideDialog();
                showMessage(errorMessage);
            }
        });
    }

    /**
     * 删除商品
     */
    private void postGoodsDel(String goodsId,int position) {
        showDialog();
        // The server takes a list of ids; here it holds only the one dish being deleted.
        List<String> list=new ArrayList<>();
        try {
            list.add(goodsId);
        }catch (Exception e){

        }
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("idList",list);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getBarbecueGoodsDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // The row is removed from the fragment's list and from the adapter at the same
                // position. Visibility is then recomputed, so the empty view appears once the last
                // dish is deleted.
                dataList.remove(position);
                mAdapter.remove(position);
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorMessage) {
                hideDialog();
                showMessage(errorMessage);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 only when a result intent comes back for request code 18, the code used
        // by the search, edit and add screens.
        if(data!=null){
            //重新请求商品
            if(requestCode==18){
                page=1;
                getGoodsList();
            }
        }
    }
}

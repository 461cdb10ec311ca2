/*
 * A bottom-sheet dialog that lists either a shop's cashiers (type 0) or its roles (type 1), loads
 * the list over HTTP, and hands the tapped row's id and name to a caller-supplied listener. The
 * static showDialog stores the shop id, listener and type in static fields before it builds the
 * dialog, because the constructor reads type to set the title and the search box and then sends
 * the first request. The constructor, the search action and pull-to-refresh all go through
 * getStaffList, which rebuilds dataList on success. The item click indexes dataList by adapter
 * position, so dataList and the shown rows must stay in the same order.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.StaffListAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.StaffData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaffDialog extends BaseDialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvDialogTitle)
    TextView tvTitle;
    @BindView(R.id.etDialogSearch)
    EditText etSearch;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * These static fields are written by showDialog and shared by every instance, so a later
     * showDialog call replaces them for any dialog that is still open.
     */
    private static String shopUnique;
    private static MyListener listener;
    /**
     * Only the value 1 takes the role path for the title, the request and the click result. Any
     * other value takes the cashier path, but only exactly 0 adds the "all cashiers" row.
     */
    private static int type;//0收银员 1角色
    private StaffListAdapter mAdapter;
    private List<StaffData> dataList = new ArrayList<>();
    /**
     * This is null until the first editor action, and it is sent as staffId only in cashier mode.
     */
    private String keywords;

    public StaffDialog(@NonNull Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_staff);
        ButterKnife.bind(this);
        // Any editor action, not only the search key, reloads the list with the trimmed text.
        // Returning true consumes the event.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                keywords = v.getText().toString().trim();
                getStaffList();
                return true;
            }
        });
        // The search box is hidden for roles because the role request never sends keywords.
        etSearch.setVisibility(type == 1? View.GONE:View.VISIBLE);
        if (type == 1){
            tvTitle.setText("选择角色");
        }else {
            tvTitle.setText("选择员工");
        }
        setAdapter();
        getStaffList();
    }

    /**
     * Use this instead of the constructor, since the statics must be set before the constructor
     * runs. The height is three quarters of the screen with the division done first: 1920/4*3 =
     * 1440, and 1923 also gives 1440.
     */
    public static void showDialog(Context context, String id, int type, MyListener mListener){
        shopUnique = id;
        listener = mListener;
        StaffDialog.type = type;
        StaffDialog dialog = new StaffDialog(context);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(dialog.getContext())/4*3);
        dialog.show();
    }

    @OnClick({R.id.ivDialogClose})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivDialogClose) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);//显示的位置
        getWindow().setWindowAnimations(R.style.dialog_anim);//动画效果
    }

    private void setAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StaffListAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        // For roles the listener gets code and name; for cashiers it gets staffId as a string and
        // staffName. With a null listener a tap does nothing and the dialog stays open.
        mAdapter.setOnItemClickListener((view, position) -> {
            //点击事件
            if (listener != null){
                if (type == 1){
                    listener.onClick(dataList.get(position).getCode(),dataList.get(position).getName());
                }else {
                    listener.onClick(String.valueOf(dataList.get(position).getStaffId()),dataList.get(position).getStaffName());
                }
                dismiss();
            }
        });

        //刷新，加载更多
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            getStaffList();
        });
        // Load-more is off because the whole list arrives in one request with no paging.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 获取员工列表
     */
    private void getStaffList(){
        // This is the inherited no-argument showDialog, not the static opener above. Both
        // callbacks call hideDialog to match it.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        String url;
        // The role endpoint uses the key shop_unique. The cashier endpoint uses shopUnique and
        // adds the search keywords as staffId.
        if (type == 1){
            url = ZURL.getPermissionStaffList();
            params.put("shop_unique",shopUnique);
        }else {
            url = ZURL.getpersonlistTWO();
            params.put("shopUnique",shopUnique);
            params.put("staffId",keywords);
        }
        RXHttpUtil.requestByFormPostAsResponseList(this, url, params, StaffData.class, new RequestListListener<StaffData>() {
            @Override
            public void onResult(List<StaffData> list) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                // The list is rebuilt from scratch. In cashier mode the synthetic row sits at
                // index 0, so server rows start at index 1. Success always shows the recycler,
                // even for an empty server list.
                dataList.clear();
                if (type == 0){
                    dataList.add(new StaffData("全部收银员",-1));
                }
                dataList.addAll(list);
                recyclerView.setVisibility(View.VISIBLE);
                linEmpty.setVisibility(View.GONE);
                mAdapter.setDataList(dataList);
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                // On failure the rows already loaded stay visible, and the empty view appears only
                // if nothing was ever loaded.
                if (dataList.size() > 0){
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Both values arrive as strings, whichever mode produced them.
     */
    public interface MyListener{
        void onClick(String id, String name);
    }

}

package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.allot.adapter.AllotSelectShopAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.ShopData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom dialog for picking a shop from a paged, searchable list. The picked shop goes to the
 * static listener.
 */
public class ShopDialog extends BaseDialog {
    @BindView(R.id.etDialogSearch)
    EditText etSearch;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    private AllotSelectShopAdapter mAdapter;
    private List<ShopData> dataList = new ArrayList<>();

    private String keywords;
    /**
     * Shared by all instances; the last showDialog call decides who receives the pick.
     */
    private static MyListener listener;

    public ShopDialog(@NonNull Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_shop);
        ButterKnife.bind(this);
        // Any editor action runs a search with the trimmed text. Returning true consumes the
        // action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            keywords = v.getText().toString().trim();
            page = 1;
            getShop_list();
            return true;
        });
        setAdapter();
        getShop_list();
    }

    /**
     * Same three-quarter-height sizing as the refund dialog; for example, a 1920 screen gives
     * 1440.
     */
    public static void showDialog(Context mContext, MyListener myListener) {
        listener = myListener;
        ShopDialog dialog = new ShopDialog(mContext);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = (DensityUtils.getScreenHeight(dialog.getContext())) / 4 * 3;
        dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
        dialog.show();
    }

    @OnClick(R.id.ivDialogClose)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivDialogClose) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AllotSelectShopAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        // Passes shopUnique and shopName, then closes. Without a listener the click is ignored and
        // the dialog stays open.
        mAdapter.setOnItemClickListener((itemView, position) -> {
            if (null != listener) {
                listener.onClick(itemView, dataList.get(position).getShopUnique(), dataList.get(position).getShopName());
                dismiss();
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the response is treated as a
                // following page and appended.
                page++;
                getShop_list();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getShop_list();
            }
        });
    }

    private void getShop_list() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("staff_id", getStaff_id());
        // The input parameter is sent only for non-empty keywords, so an empty search lists all
        // shops.
        if (!TextUtils.isEmpty(keywords)) {
            map.put("input", keywords);
        }
        map.put("pageNum", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getPermissionShopList(), map, ShopData.class, new RequestListListener<ShopData>() {
            @Override
            public void onResult(List<ShopData> list) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Page 1 replaces the list and later pages append to it. An empty later page
                // leaves earlier rows shown.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(list);
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            // Both indicators are finished because either a refresh or a load-more may have
            // started this request. Loaded rows are kept.
            @Override
            public void onError(String s) {
                super.onError(s);
                hideDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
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

    public interface MyListener {
        void onClick(View view, String shop_id, String shop_name);
    }
}

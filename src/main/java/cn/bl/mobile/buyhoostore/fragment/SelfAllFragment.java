/*
 * Builds a pull-to-refresh list and reads the shop id from the "shop" preferences when its view is
 * created. A header pull resets pageNum to 1 and a footer pull increments it, and each sets uptype
 * and then calls getOrderList.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SelfAllFragment extends Fragment {
    View view_all;
    PullToRefreshListView listview_all;
    SharedPreferences sp;
    String shopId;
    int t = 1;
    String uptype = "refresh";// 刷新的类型（刷新/加载更多）

    String start_date;
    String end_date;
    String goods_info;
    String supplier_info;
    String purchase_status;
    String self_purchase_unique;
    /**
     * Page number for footer pulls. A header pull sets it back to 1 and each footer pull adds one
     * before calling getOrderList, so the first footer pull asks for page 2. pageSize stays 10
     * throughout.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view_all = inflater.inflate(R.layout.fragment_self_all, container, false);

        // Read from the host activity's "shop" preferences each time the view is created. It is ""
        // if nothing is stored.
        sp = super.getActivity().getSharedPreferences("shop", 0);
        shopId = sp.getString("shopId", "");

        inintView(view_all);
        return view_all;
    }

    private void inintView(View view) {

        listview_all = (PullToRefreshListView) view.findViewById(R.id.listview_all);

        // Only the mode set last applies. The next call switches to BOTH, so both header and
        // footer pulls fire onRefresh.
        listview_all.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//禁止实用上拉刷新
        //下拉刷新和上拉加载更多都可用：
        listview_all.setMode(PullToRefreshBase.Mode.BOTH);//同时能实用下拉和上拉

        //上拉加载
        listview_all.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        listview_all.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        listview_all.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        //下拉刷新
        listview_all.getLoadingLayoutProxy(true, false).setPullLabel("\u4e0b\u62c9\u5237\u65b0");
        listview_all.getLoadingLayoutProxy(true, false).setRefreshingLabel("\u6b63\u5728\u5237\u65b0");
        listview_all.getLoadingLayoutProxy(true, false).setReleaseLabel("\u91ca\u653e\u4ee5\u5237\u65b0");

        listview_all.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The header branch takes precedence, so a pull counts as a footer load only when
                // the header is not shown.
                if (listview_all.isHeaderShown()) {
                    uptype = "refresh";
                    pageNum = 1;
                    getOrderList();
                } else if (listview_all.isFooterShown()) {
                    pageNum++;
                    uptype = "loading";
                    getOrderList();
                }
            }
        });
    }
    public void getOrderList() {
    }

}

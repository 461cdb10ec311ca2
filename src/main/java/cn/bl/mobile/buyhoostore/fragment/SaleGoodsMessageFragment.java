/*
 * Shows the goods rows of the self-purchase detail screen, taken from the static
 * SelfDetailActivity.detailList when the view is created.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.SaleGoodsMessageAdapter;
import cn.bl.mobile.buyhoostore.ui.home.SelfDetailActivity;

public class SaleGoodsMessageFragment extends Fragment {

    ListView list_sale_goods;
    SaleGoodsMessageAdapter saleGoodsMessageAdapter;
    View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sale_goods_message, container, false);
        inintView(view);
        return view;
    }

    private void inintView(View view) {
        list_sale_goods = (ListView)view.findViewById(R.id.list_sale_goods);
        // The adapter is set only when detailList holds rows; if it is null or empty the ListView
        // gets no adapter and stays blank. This runs once per view creation, so later changes to
        // detailList are not shown.
        if(SelfDetailActivity.detailList!=null&&SelfDetailActivity.detailList.size()>0){
            saleGoodsMessageAdapter = new SaleGoodsMessageAdapter(getActivity(), SelfDetailActivity.detailList);
            list_sale_goods.setAdapter(saleGoodsMessageAdapter);
        }
    }
}

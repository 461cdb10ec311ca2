/*
 * Shows the goods lines of a purchase order, one text row per item. The rows are read once from
 * the static list CludyDetailActivity.supOrderdetailList when the view is built, so later changes
 * appear only after the view is recreated.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CludyDetailBean;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CludyDetailActivity;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 进货单详情-商品信息：CludyDetailActivity.supOrderdetailList 的商品行，在建视图时读取一次
 */
public class CludyGoodsMessageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sale_goods_message, container, false);
        ListView listView = view.findViewById(R.id.list_sale_goods);
        List<String> rows = new ArrayList<>();
        // A null list yields an empty list view rather than an exception.
        if (CludyDetailActivity.supOrderdetailList != null) {
            for (CludyDetailBean.DataBean.SupOrderdetailListBean bean : CludyDetailActivity.supOrderdetailList) {
                // Row format is the name, two spaces, an x, the count followed directly by the
                // unit, two spaces, then the yuan sign and the price from DFUtils.getNum2; a count
                // of 3 and a unit string u give x3u.
                rows.add(bean.getGoods_name() + "  x" + bean.getGoods_count() + bean.getGoods_unit() + "  ￥" + DFUtils.getNum2(bean.getGoods_price()));
            }
        }
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        return view;
    }
}

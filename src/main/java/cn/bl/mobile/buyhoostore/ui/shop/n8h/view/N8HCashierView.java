/*
 * A layout container that inflates the cashier-shift item layout into itself as soon as it is
 * built from a Context; its view fields are declared but never assigned here.
 */
package cn.bl.mobile.buyhoostore.ui.shop.n8h.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.ScannerEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class N8HCashierView extends LinearLayout {
    private RecyclerView recyclerView;
    private TextView tvTouch, tvCount, tvTotal, tvCustom, tvCash, tvCartNum;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout linEmpty;
    private ScannerEditText etSearch;
    private ImageView ivClear;
    private RecyclerView rvCate;

    public N8HCashierView(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's views as children of this
        // LinearLayout.
        inflate(context, R.layout.item_cashier_shift, this);
    }
}

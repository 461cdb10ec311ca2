/*
 * Fixed-size adapter that shows five rows of item_payment_record and binds nothing to them, so
 * every row shows the layout's own content and has no click handling.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.adapter;

import android.content.Context;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class PaymentRecordAdapter extends BaseAdapter<String> {
    @Override
    public int getItemCount() {
        // The count is constant, and the data list is never read.
        return 5;
    }

    public PaymentRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_payment_record;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
    }
}

/*
 * Shows one preview card per TableDownloadData, pairing a QR code generated from getQrCode with
 * the entry's name beneath it.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableDownloadData;
import cn.bl.mobile.buyhoostore.utils.ZxingUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.DensityUtils;

public class TableDownloadPreviewAdapter extends BaseAdapter<TableDownloadData> {

    public TableDownloadPreviewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table_download_priview;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        // The QR bitmap is generated again on every bind, at 180 dp square converted to pixels by
        // DensityUtils, so scrolling back to a card rebuilds its code instead of reusing one.
        Bitmap bitmap = ZxingUtils.createQRImage(mDataList.get(position).getQrCode(), DensityUtils.dip2px(mContext, 180), DensityUtils.dip2px(mContext, 180), null);
        ivItemImg.setImageBitmap(bitmap);
        tvItemName.setText(mDataList.get(position).getName());
    }
}

/*
 * Builds a preview card for each TableDownloadData: a QR image made from the entry's getQrCode
 * value, with getName shown as its caption.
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

public class TableDownloadPriviewAdapter  extends BaseAdapter<TableDownloadData> {

    public TableDownloadPriviewAdapter(Context context) {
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

        // Width and height are both 180 dp turned into pixels for the current screen, and the
        // bitmap is created fresh each time a row binds, with nothing cached between binds.
        Bitmap bitmap = ZxingUtils.createQRImage(mDataList.get(position).getQrCode(),DensityUtils.dip2px(mContext,180) , DensityUtils.dip2px(mContext,180), null);
        ivItemImg.setImageBitmap(bitmap);

        tvItemName.setText(mDataList.get(position).getName());

    }
}

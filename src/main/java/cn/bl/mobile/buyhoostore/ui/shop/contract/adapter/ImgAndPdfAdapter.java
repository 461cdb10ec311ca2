/*
 * Shows contract files, as images or PDFs, followed by one trailing cell that offers an add
 * action. getItemCount reports one more than the base count, and onBindItemHolder treats the
 * position equal to mDataList.size() as that trailing cell. setSize supplies the capacity at which
 * the add action is hidden, plus a type that selects the add icon. Both values stay 0 until
 * setSize is called.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.ContractFileData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ImgAndPdfAdapter extends BaseAdapter<ContractFileData> {
    private MyListener listener;

    /**
     * Capacity limit. With size 3 and 3 files, the trailing cell at position 3 hides the add icon;
     * with 2 files, position 2 shows it. At the default of 0, an empty list shows no add icon.
     */
    private int size;

    private int type;

    public void setSize(int size, int type) {
        this.size = size;
        this.type = type;
    }

    public ImgAndPdfAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        FrameLayout flItem = (FrameLayout) holder.getView(R.id.flItem);
        ImageView ivImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvLook = (TextView) holder.getView(R.id.tvItemLook);
        ImageView ivDel = (ImageView) holder.getView(R.id.ivItemDel);
        ImageView ivAdd = (ImageView) holder.getView(R.id.ivItemAdd);

        // A type of 5 picks one add icon, and any other value picks the other.
        ivAdd.setImageResource(type == 5 ? R.mipmap.ic_add013 : R.mipmap.ic_add014);

        if (position == mDataList.size()) {
            flItem.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
            if (position == size) {
                ivAdd.setVisibility(View.GONE);
            }
        } else {
            flItem.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.GONE);

            // Flag 1 loads the URL with Glide, falling back to ic_nothing on error; any other flag
            // shows the fixed PDF icon.
            if (mDataList.get(position).getFileTypeFlag() == 1) {//图片
                Glide.with(mContext).load(mDataList.get(position).getFileUrl())
                        .apply(new RequestOptions().error(R.mipmap.ic_nothing))
                        .into(ivImg);
            } else {//pdf
                ivImg.setImageResource(R.mipmap.ic_pdf001);
            }
        }

        // Handlers go on all three views in every cell, including the trailing add cell, and each
        // reports the bound position.
        if (listener != null) {
            tvLook.setOnClickListener(v -> listener.onLookClick(position));
            ivDel.setOnClickListener(v -> listener.onDelClick(position));
            ivAdd.setOnClickListener(v -> listener.onAddClick(position));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_img_and_pdf;
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    public interface MyListener {
        void onLookClick(int position);

        void onDelClick(int position);

        void onAddClick(int position);
    }
}

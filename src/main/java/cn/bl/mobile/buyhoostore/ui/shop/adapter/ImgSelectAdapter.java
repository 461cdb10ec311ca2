/*
 * Shows picked image paths in a grid followed by one extra "add" cell. getItemCount reports one
 * slot more than the data list, and onBindItemHolder treats that extra position as a camera
 * placeholder without a delete icon. The placeholder is hidden once the image count reaches the
 * limit given through setSize. Taps on an image and on its delete icon go to MyListener with the
 * adapter position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import cn.bl.mobile.buyhoostore.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

//图片上传adapter

public class ImgSelectAdapter extends BaseAdapter<String> {
    private MyListener listener;
    /**
     * Maximum number of images. When the data list already holds this many, the trailing add cell
     * is hidden. If setSize is never called it stays 0, so the add cell is hidden while the list
     * is empty.
     */
    private int size;

    public void setSize(int size) {
        this.size = size;
    }

    public ImgSelectAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getItemCount() {
        // One slot beyond the data is reserved for the add cell.
        return super.getItemCount() + 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_img;
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {
        ImageView ivItemImg = viewHolder.getView(R.id.ivItemImg);
        ImageView ivItemDel = viewHolder.getView(R.id.ivItemDel);
        // Visibility is reset first because a recycled cell may have been hidden as a full add
        // cell earlier.
        ivItemImg.setVisibility(View.VISIBLE);
        // Only the trailing position equals the data size. With a size of 3 and 3 paths, positions
        // 0 to 2 show images, and position 3 is the add cell, hidden because 3 equals the size.
        if (position == mDataList.size()) {
            ivItemDel.setVisibility(View.GONE);
            ivItemImg.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_camera004));
            if (position == size) {
                ivItemImg.setVisibility(View.GONE);
            }
        } else {
            ivItemDel.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mDataList.get(position)).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemImg);
        }
        if (listener != null) {
            // The position is captured at bind time, so the listener receives the index the row
            // had when it was last bound.
            ivItemImg.setOnClickListener(v -> listener.onItemClick(v, position));
            ivItemDel.setOnClickListener(v -> listener.onDelClick(v, position));
        }
    }

    public interface MyListener {
        void onItemClick(View view, int position);

        void onDelClick(View view, int position);
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}

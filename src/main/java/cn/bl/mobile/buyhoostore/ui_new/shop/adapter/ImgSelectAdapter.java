/*
 * Shows chosen images from string paths, plus one trailing slot that displays a camera icon for
 * adding more. The setSize limit decides when that trailing slot is hidden. Clicks go through
 * MyListener with the adapter position, so a caller can tell the add slot (position equal to the
 * data size) from an image.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import cn.bl.mobile.buyhoostore.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ImgSelectAdapter extends BaseAdapter<String> {
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Maximum image count: the add slot, whose index equals the list size, is hidden when that
     * index equals this value. For example, with size 3 and three paths the item count is 4 and
     * index 3 is hidden, while with two paths index 2 shows the camera.
     */
    private int size;
    public ImgSelectAdapter(Context context) {
        super(context);
    }

    /**
     * One extra item at the end for the "add image" button.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount()+1;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int i) {
        ImageView ivItemImg = holder.getView(R.id.ivItemImg);
        ImageView ivItemDel = holder.getView(R.id.ivItemDel);
        if(i==mDataList.size()){
            ivItemDel.setVisibility(View.GONE);
            ivItemImg.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_camera004));
            // hide the add button once the maximum count is reached
            if(i==size){
                ivItemImg.setVisibility(View.GONE);
            }else{
                ivItemImg.setVisibility(View.VISIBLE);
            }
        }else{
            ivItemDel.setVisibility(View.VISIBLE);
            ivItemImg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mDataList.get(i)).apply(new RequestOptions()
                    .error(R.mipmap.ic_nothing)).into(ivItemImg);
        }
        if (listener!=null){
            ivItemImg.setOnClickListener(v -> listener.onItemClick(v,i));
            ivItemDel.setOnClickListener(v -> listener.onDelClick(v,i));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_img;
    }


    public interface MyListener {
        void onItemClick(View v,int position);
        void onDelClick(View v,int position);
    }

    private MyListener listener;
    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}

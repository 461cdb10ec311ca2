/*
 * Adapter for an order's product thumbnails. Each item is built in code on every getView call: a
 * 60dp square, centre-cropped image loaded with Glide, with an "x" and the quantity beneath it.
 * convertView is ignored. The two arrays are read at the same index, so nums must be at least as
 * long as imageUrls.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * 订单里的商品缩略图及数量（imageUrls 与 nums 一一对应）
 */
public class HorizontalListViewAdapter extends BaseAdapter {
    private final Context context;
    private final String[] imageUrls;
    private final String[] nums;

    public HorizontalListViewAdapter(Context context, String[] imageUrls, String[] nums) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.nums = nums;
    }

    @Override
    public int getCount() {
        // The count comes from imageUrls alone; a shorter nums array makes getView throw
        // ArrayIndexOutOfBoundsException.
        return imageUrls.length;
    }

    @Override
    public Object getItem(int position) {
        return imageUrls[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 60dp in pixels, e.g. density 2.0 gives 120 px; the cast truncates any fractional pixel.
        int size = (int) (60 * context.getResources().getDisplayMetrics().density);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(image, new LinearLayout.LayoutParams(size, size));
        TextView num = new TextView(context);
        num.setText("x" + nums[position]);
        item.addView(num);
        // Glide loads asynchronously, so the item is returned before its image arrives.
        Glide.with(context).load(imageUrls[position]).into(image);
        return item;
    }
}

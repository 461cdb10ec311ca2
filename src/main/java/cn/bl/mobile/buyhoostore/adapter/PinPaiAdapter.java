/*
 * Binds brand entries into item_pinpai rows through the project's RcvSingleAdapter, loading each
 * brand's image with Glide.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.PinPai;
import cn.bl.mobile.buyhoostore.rcvadapter.RcvSingleAdapter;
import cn.bl.mobile.buyhoostore.rcvadapter.holder.RcvHolder;

import com.bumptech.glide.Glide;

public class PinPaiAdapter extends RcvSingleAdapter<PinPai> {
    public PinPaiAdapter(Context context) {
        super(context, R.layout.item_pinpai, null);
    }

    @Override
    public void onBindView(RcvHolder holder, PinPai pinPai, int position) {
        ImageView img = (ImageView) holder.findView(R.id.img_pinpai);
        // asBitmap decodes the image as a static Bitmap, so an animated source shows only its
        // first frame.
        Glide.with(mContext).asBitmap().load(pinPai.getGoodsbrand_img()).into(img);
    }
}

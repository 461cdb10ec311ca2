/*
 * Binds Team.RelistDTO members to rows showing the avatar, name and phone number. The registration
 * time is formatted by DateUtils with the pattern "yyyy.MM.dd HH:mm:ss".
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.Team;

import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.DateUtils;

public class TeamAdapter extends BaseAdapter<Team.RelistDTO> {
    public TeamAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        ImageView img_head = holder.getView(R.id.img_head);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_phone = holder.getView(R.id.tv_phone);
        TextView tv_time = holder.getView(R.id.tv_time);

        // The avatar is loaded through Glide as a bitmap; name and phone are set as returned.
        Glide.with(mContext).asBitmap().load(mDataList.get(position).getHead_img()).into(img_head);
        tv_name.setText(mDataList.get(position).getName());
        tv_phone.setText(mDataList.get(position).getCus_phone());
        // The pattern gives a dotted year.month.day date followed by a 24-hour time with seconds.
        tv_time.setText(DateUtils.getDateToString(mDataList.get(position).getRegister_date(),"yyyy.MM.dd HH:mm:ss"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_team;
    }
}

/*
 * Renders a two-level category list. Each parent row shows an icon and a name, and when it has
 * sub-categories it also shows a nested vertical list backed by a child adapter created on every
 * bind. Clicks in the nested list go to one MyListener with the parent position added, so the
 * receiver gets the parent and child indices together. The adapter only reads each parent's
 * isCheck flag to decide expanded or collapsed; it never changes it. The payload overload calls
 * the base version first and then re-applies the image, name, nested list and arrow.
 */
package cn.bl.mobile.buyhoostore.ui.goods.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CateData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.List;

public class GoodsCateAdapter extends BaseAdapter<CateData> {
    /**
     * May be null. Parent clicks are then not wired at bind time, and forwarded child clicks are
     * dropped, because each forwarder checks this field when it fires.
     */
    private MyListener listener;

    /**
     * Parent callbacks carry the parent row position; child callbacks also carry the index within
     * that parent's kindDetail list.
     */
    public interface MyListener{
        void onOpenClick(View view, int position);
        void onMoreClick(View view, int position);
        void onChildItemClick(View view, int position, int childPosition);
        void onChildEditClick(View view, int position, int childPosition);
        void onChildDelClick(View view, int position, int childPosition);
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate_goods;
    }

    public GoodsCateAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        ImageView ivImg = (ImageView) holder.getView(R.id.ivItemImg);
        ImageView ivIcon = (ImageView) holder.getView(R.id.ivItemIcon);
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        RecyclerView rvCate = (RecyclerView) holder.getView(R.id.rvItemCate);

        // Loads the icon from the URL produced by StringUtils.handledImgUrl and shows ic_nothing
        // if the load fails.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getKindIcon())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivImg);
        tvName.setText(mDataList.get(position).getGroupName());

        Log.e("111111", "size = " + mDataList.get(position).getKindDetail().size());
        // getKindDetail() is called without a null check, so it must return a list, which may be
        // empty. Only rows with entries get a nested list.
        if (mDataList.get(position).getKindDetail().size() > 0){
            rvCate.setLayoutManager(new LinearLayoutManager(mContext));
            // A new child adapter is built on each bind, so the nested list always shows the
            // current kindDetail list for this position.
            GoodsCateChildAdapter childAdapter = new GoodsCateChildAdapter(mContext);
            rvCate.setAdapter(childAdapter);
            childAdapter.setDataList(mDataList.get(position).getKindDetail());
            // Each forwarder captures this bind's parent position, so a child click reports the
            // parent index from the row's last bind.
            childAdapter.setListener(new GoodsCateChildAdapter.MyListener() {
                @Override
                public void onItemClick(View view, int childPosition) {
                    if (listener != null){
                        listener.onChildItemClick(view, position, childPosition);
                    }
                }

                @Override
                public void onEditClick(View view, int childPosition) {
                    if (listener != null){
                        listener.onChildEditClick(view, position, childPosition);
                    }
                }

                @Override
                public void onDelClick(View view, int childPosition) {
                    if (listener != null){
                        listener.onChildDelClick(view, position, childPosition);
                    }
                }
            });
            // An expanded row shows one arrow image and the nested list; a collapsed row shows the
            // other arrow and hides the list.
            if (mDataList.get(position).isCheck()){
                ivIcon.setImageResource(R.mipmap.ic_arrow018);
                rvCate.setVisibility(View.VISIBLE);
            } else {
                ivIcon.setImageResource(R.mipmap.ic_arrow017);
                rvCate.setVisibility(View.GONE);
            }
        } else {
            rvCate.setVisibility(View.GONE);
            ivIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivImg = (ImageView) holder.getView(R.id.ivItemImg);
        ImageView ivIcon = (ImageView) holder.getView(R.id.ivItemIcon);
        ImageView ivMore = (ImageView) holder.getView(R.id.ivItemMore);
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvDefault = (TextView) holder.getView(R.id.tvItemDefault);
        RecyclerView rvCate = (RecyclerView) holder.getView(R.id.rvItemCate);

        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getKindIcon())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivImg);
        tvName.setText(mDataList.get(position).getGroupName());

        // An editType of 2 marks an editable group, which gets the more-actions button; any other
        // value shows the default label instead.
        if (mDataList.get(position).getEditType() == 2){
            ivMore.setVisibility(View.VISIBLE);
            tvDefault.setVisibility(View.GONE);
        } else {
            ivMore.setVisibility(View.GONE);
            tvDefault.setVisibility(View.VISIBLE);
        }
        // The arrow and nested list are shown only when there are sub-categories; rows without any
        // hide both.
        if (mDataList.get(position).getKindDetail().size() > 0){
            rvCate.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.VISIBLE);

            rvCate.setLayoutManager(new LinearLayoutManager(mContext));
            GoodsCateChildAdapter childAdapter = new GoodsCateChildAdapter(mContext);
            rvCate.setAdapter(childAdapter);
            childAdapter.setDataList(mDataList.get(position).getKindDetail());
            childAdapter.setListener(new GoodsCateChildAdapter.MyListener() {
                @Override
                public void onItemClick(View view, int childPosition) {
                    if (listener != null){
                        listener.onChildItemClick(view, position, childPosition);
                    }
                }

                @Override
                public void onEditClick(View view, int childPosition) {
                    if (listener != null){
                        listener.onChildEditClick(view, position, childPosition);
                    }
                }

                @Override
                public void onDelClick(View view, int childPosition) {
                    if (listener != null){
                        listener.onChildDelClick(view, position, childPosition);
                    }
                }
            });
        } else {
            rvCate.setVisibility(View.GONE);
            ivIcon.setVisibility(View.GONE);
        }
        // This runs after the size check, so for rows with children it is the expanded flag that
        // finally decides whether the nested list is shown.
        if (mDataList.get(position).isCheck()){
            ivIcon.setImageResource(R.mipmap.ic_arrow018);
            rvCate.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setImageResource(R.mipmap.ic_arrow017);
            rvCate.setVisibility(View.GONE);
        }

        // Handlers are attached only if a listener is already set at bind time. The arrow reports
        // onOpenClick and the more button reports onMoreClick, each with this row's position.
        if (listener != null){
            ivIcon.setOnClickListener(v -> listener.onOpenClick(v, position));
            ivMore.setOnClickListener(v -> listener.onMoreClick(v, position));
        }
    }
}

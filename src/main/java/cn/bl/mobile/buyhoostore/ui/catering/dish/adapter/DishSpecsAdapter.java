/*
 * Lists a shop's specification entries with edit and delete icons. Each name is labeled with a
 * suffix derived from its class id, and edit and delete taps are passed with the row position to a
 * listener.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishSpecsData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class DishSpecsAdapter extends BaseAdapter<DishSpecsData> {
    private MyListener listener;

    public interface MyListener {
        void onEditClick(View view, int position);

        void onDelClick(View view, int position);
    }

    public DishSpecsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dish_specs;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        ImageView IvItemEdit = (ImageView) holder.getView(R.id.ivItemEdit);
        ImageView IvItemDel = (ImageView) holder.getView(R.id.ivItemDel);

        // Class id 1 appends "(属性)", 2 appends "(规格)" and 3 appends "(配菜)". Any other id leaves
        // type empty, so a name N shows as "N(规格)" with id 2 and as just "N" with id 5.
        int id = mDataList.get(position).getSpecsClassId();
        String type = "";
        switch (id) {
            case 1:
                type = "(属性)";
                break;
            case 2:
                type = "(规格)";
                break;
            case 3:
                type = "(配菜)";
                break;
        }
        //名称
        tvName.setText(mDataList.get(position).getSpecsNameShop() + type);

        // Only the two icons get handlers, and only if a listener exists at bind time. This
        // adapter sets no handler on the row itself.
        if (listener != null) {
            IvItemEdit.setOnClickListener(v -> listener.onEditClick(v, position));
            IvItemDel.setOnClickListener(v -> listener.onDelClick(v, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}

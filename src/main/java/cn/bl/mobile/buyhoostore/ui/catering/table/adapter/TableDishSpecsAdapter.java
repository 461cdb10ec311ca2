/*
 * Renders each specification group of a dish as a titled row. The group's options appear either as
 * a two-column RecyclerView grid or as tags inflated into a FlowLayout, depending on the group's
 * specs class id. The full bind sets the group title and builds the option display. The payload
 * bind rebuilds the option display the same way but leaves the title as last bound. Option clicks,
 * and the minus and plus taps from the nested TableDishSpecsChildAdapter, all reach one MyListener
 * carrying both the group position and the option index.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishSpecsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.view.flowlayout.FlowLayout;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class TableDishSpecsAdapter extends BaseAdapter<DishSpecsData> {

    public TableDishSpecsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table_dish_specs;
    }

    /**
     * Payload refresh: after the base payload call, it rebuilds the option views from the current
     * beans exactly as the full bind does, but never touches tvItemName.
     */
    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        FlowLayout flowLayout = (FlowLayout) holder.getView(R.id.flowLayout);
        RecyclerView rv = (RecyclerView) holder.getView(R.id.rvItemSpecs);
        // A null or empty option list hides both the flow layout and the grid, so the row shows
        // only its title.
        List<DishSpecsData.SpecsDetailListBean> childList = mDataList.get(position).getSpecsDetailList();
        if (childList == null) {
            flowLayout.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
        } else {
            if (childList.size() < 1) {
                flowLayout.setVisibility(View.GONE);
                rv.setVisibility(View.GONE);
            } else {

                Log.e("111111", "classId = " + mDataList.get(position).getSpecsClassId());
                // Class id 3 uses the grid, whose cells carry minus and plus controls. A new
                // TableDishSpecsChildAdapter is built on every bind, so selection and counts are
                // read back from the beans each time rather than kept in the adapter.
                if (mDataList.get(position).getSpecsClassId() == 3) {
                    flowLayout.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    rv.setLayoutManager(new GridLayoutManager(mContext, 2));
                    TableDishSpecsChildAdapter childAdapter = new TableDishSpecsChildAdapter(mContext);
                    rv.setAdapter(childAdapter);
                    childAdapter.setDataList(childList);
                    // The child listener reports only the option index; these wrappers add this
                    // row's position so the outer MyListener gets (group, option). The outer field
                    // is read when the click fires, so a listener set after binding still works.
                    childAdapter.setListener(new TableDishSpecsChildAdapter.MyListener() {
                        @Override
                        public void onItemClick(View view, int pos) {
                            if (listener != null) {
                                listener.onItemClick(view, position, pos);
                            }
                        }

                        @Override
                        public void onSubClick(View view, int pos) {
                            if (listener != null) {
                                listener.onSubClick(view, position, pos);
                            }
                        }

                        @Override
                        public void onAddClick(View view, int pos) {
                            if (listener != null) {
                                listener.onAddClick(view, position, pos);
                            }
                        }
                    });
                } else {
                    // Any other class id uses the flow layout. removeAllViews must run first
                    // because a recycled row still holds the tags from its previous bind, and new
                    // tags would pile up after them.
                    flowLayout.removeAllViews();
                    flowLayout.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    for (int i = 0; i < childList.size(); i++) {
                        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_table_dish_specs_child0, flowLayout, false);
                        TextView textView = itemView.findViewById(R.id.tvItemName);
                        // Class id 2 appends the option price, e.g. name "Large" with price 3
                        // gives "Large  ¥" followed by DFUtils.getNum2(3). Every other id shows
                        // the name alone.
                        if (mDataList.get(position).getSpecsClassId() == 2) {//规格名称 + 售价（元）
                            textView.setText(childList.get(i).getSpecsName() + "  ¥" + DFUtils.getNum2(childList.get(i).getGoodsSpecsPrice()));
                        } else {//规格名称
                            textView.setText(childList.get(i).getSpecsName());
                        }

                        // Selected options get the blue outlined background and blue text;
                        // unselected ones get the grey background with color_666 text.
                        if (childList.get(i).isCheck()) {
                            textView.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                            textView.setTextColor(mContext.getResources().getColor(R.color.blue));
                        } else {
                            textView.setBackgroundResource(R.drawable.shape_f7_8);
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_666));
                        }
                        // The loop index is copied into a final local because the lambda cannot
                        // capture the changing loop variable; each tag thus reports its own index.
                        final int pos = i;
                        textView.setOnClickListener(v -> {
                            if (listener != null) {
                                listener.onItemClick(v, position, pos);
                            }
                        });
                        flowLayout.addView(itemView);
                    }
                }
            }
        }
    }

    /**
     * Full bind: sets the group title from getSpecsNameShop, then builds the option display using
     * the same rules as the payload bind above.
     */
    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        FlowLayout flowLayout = (FlowLayout) holder.getView(R.id.flowLayout);
        RecyclerView rv = (RecyclerView) holder.getView(R.id.rvItemSpecs);
        tvItemName.setText(mDataList.get(position).getSpecsNameShop());
        List<DishSpecsData.SpecsDetailListBean> childList = mDataList.get(position).getSpecsDetailList();
        if (childList == null) {
            flowLayout.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
        } else {
            if (childList.size() < 1) {
                flowLayout.setVisibility(View.GONE);
                rv.setVisibility(View.GONE);
            } else {
                if (mDataList.get(position).getSpecsClassId() == 3) {
                    flowLayout.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    rv.setLayoutManager(new GridLayoutManager(mContext, 2));
                    TableDishSpecsChildAdapter childAdapter = new TableDishSpecsChildAdapter(mContext);
                    rv.setAdapter(childAdapter);
                    childAdapter.setDataList(childList);
                    childAdapter.setListener(new TableDishSpecsChildAdapter.MyListener() {
                        @Override
                        public void onItemClick(View view, int pos) {
                            if (listener != null) {
                                listener.onItemClick(view, position, pos);
                            }
                        }

                        @Override
                        public void onSubClick(View view, int pos) {
                            if (listener != null) {
                                listener.onSubClick(view, position, pos);
                            }
                        }

                        @Override
                        public void onAddClick(View view, int pos) {
                            if (listener != null) {
                                listener.onAddClick(view, position, pos);
                            }
                        }
                    });
                } else {
                    flowLayout.removeAllViews();
                    flowLayout.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    for (int i = 0; i < childList.size(); i++) {
                        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_table_dish_specs_child0, flowLayout, false);
                        TextView textView = itemView.findViewById(R.id.tvItemName);
                        if (mDataList.get(position).getSpecsClassId() == 2) {//规格名称 + 售价（元）
                            textView.setText(childList.get(i).getSpecsName() + "  ¥" + DFUtils.getNum2(childList.get(i).getGoodsSpecsPrice()));
                        } else {//规格名称
                            textView.setText(childList.get(i).getSpecsName());
                        }

                        if (childList.get(i).isCheck()) {
                            textView.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                            textView.setTextColor(mContext.getResources().getColor(R.color.blue));
                        } else {
                            textView.setBackgroundResource(R.drawable.shape_f7_8);
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_666));
                        }
                        final int pos = i;
                        textView.setOnClickListener(v -> {
                            if (listener != null) {
                                listener.onItemClick(v, position, pos);
                            }
                        });
                        flowLayout.addView(itemView);
                    }
                }
            }

        }
    }

    /**
     * Receives option events from both display modes; while null, every click is ignored.
     */
    private MyListener listener;

    /**
     * pos is the group's adapter position and childPos the option's index within
     * getSpecsDetailList. onSubClick and onAddClick only ever come from the grid mode, because
     * flow tags report just onItemClick.
     */
    public interface MyListener {
        void onItemClick(View view, int pos, int childPos);

        void onSubClick(View view, int pos, int childPos);

        void onAddClick(View view, int pos, int childPos);
    }

    /**
     * Can be set at any time, because every handler in this adapter checks the field when the
     * click happens, not when the row is bound.
     */
    public void setListener(MyListener listener) {
        this.listener = listener;
    }

}

/*
 * Binds one invoice project row: its number, name, tax rate and a nested list of goods. The
 * channel, status and type given to setAuditStatus decide whether the row's delete button, name
 * hint and add-goods row are shown. Each row that has goods gets a new
 * InvoiceApplyProjectGoodsAdapter with the same three values. That adapter's edit and delete taps
 * reach MyListener with the project position added. Each bind reads the fields as they are at that
 * moment, so setAuditStatus and setListener should run before rows are bound.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.invoice.InvoiceApplyProjectData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class InvoiceApplyProjectEditAdapter extends BaseAdapter<InvoiceApplyProjectData> {

    /**
     * Only the value 1 selects the first set of edit rules; any other value, including the default
     * 0, uses the second.
     */
    private int invoiceChannel;

    /**
     * Stays -2 until setAuditStatus runs. With channel 1 that falls to the read-only branch; with
     * any other channel the row is editable, because -2 is neither 1 nor 2.
     */
    private int status = -2;
    /**
     * Read only for channel 1 with status 4, 6 or 9, where 1 makes the row read-only.
     */
    private int type;

    public InvoiceApplyProjectEditAdapter(Context context) {
        super(context);
    }

    /** 发票渠道 + 状态 + 类型 */
    public void setAuditStatus(int invoiceChannel, int status, int type) {
        // Only stores the values; rows already bound keep their look until they are bound again.
        this.invoiceChannel = invoiceChannel;
        this.status = status;
        this.type = type;
    }

    /**
     * Looks up the row views, applies the edit rules, fills in text and goods, then attaches click
     * handlers. position is final, so every lambda reports the index this row had when it was
     * bound.
     */
    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        final TextView tvItemPos = (TextView) holder.getView(R.id.tvItemPos);
        final TextView tvItemDel = (TextView) holder.getView(R.id.tvItemDel);
        final TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        final TextView tvItemRate = (TextView) holder.getView(R.id.tvItemRate);
        final RecyclerView rvItem = (RecyclerView) holder.getView(R.id.rvItem);
        final LinearLayout linItemAdd = (LinearLayout) holder.getView(R.id.linItemAdd);

        // 根据渠道与状态控制项目是否可编辑
        if (invoiceChannel == 1) {
            // Channel 1: status -1, 1 or 2 is editable; 4, 6 or 9 is editable unless type is 1;
            // any other status is read-only.
            if (status == -1) {
                // The first project can never be deleted: position 0 gives GONE, position 2 gives
                // VISIBLE.
                tvItemDel.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                tvItemName.setHint("请选择项目名称");
                linItemAdd.setVisibility(View.VISIBLE);
            } else if (status == 4 || status == 6 || status == 9) {
                if (type == 1) {
                    tvItemDel.setVisibility(View.GONE);
                    tvItemName.setHint("");
                    linItemAdd.setVisibility(View.GONE);
                } else {
                    tvItemDel.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    tvItemName.setHint("请选择项目名称");
                    linItemAdd.setVisibility(View.VISIBLE);
                }
            } else if (status == 1 || status == 2) {
                tvItemDel.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                tvItemName.setHint("请选择项目名称");
                linItemAdd.setVisibility(View.VISIBLE);
            } else {
                tvItemDel.setVisibility(View.GONE);
                tvItemName.setHint("");
                linItemAdd.setVisibility(View.GONE);
            }
        } else {
            // Other channels reverse the rule: status 1 or 2 is read-only and every other status
            // is editable.
            if (status == 1 || status == 2) {
                tvItemDel.setVisibility(View.GONE);
                tvItemName.setHint("");
                linItemAdd.setVisibility(View.GONE);
            } else {
                tvItemDel.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                tvItemName.setHint("请选择项目名称");
                linItemAdd.setVisibility(View.VISIBLE);
            }
        }

        // Numbers are 1-based, so position 0 shows 1.
        tvItemPos.setText(String.valueOf(position + 1));
        // When there is only one project, its number is hidden.
        tvItemPos.setVisibility(mDataList.size() == 1 ? View.GONE : View.VISIBLE);

        tvItemName.setText(mDataList.get(position).getName());
        // The rate is held as a fraction. For example, 0.13 times 100 gives 13, which
        // DFUtils.getNum2 formats before the percent sign is added.
        tvItemRate.setText(DFUtils.getNum2(mDataList.get(position).getTaxRate() * 100) + "%");

        // 商品
        if (mDataList.get(position).getGoodsList() == null) {
            // A null or empty goods list hides the nested list, and no goods adapter is built for
            // it.
            rvItem.setVisibility(View.GONE);
        } else if (mDataList.get(position).getGoodsList().isEmpty()) {
            rvItem.setVisibility(View.GONE);
        } else {
            rvItem.setVisibility(View.VISIBLE);
            // A new adapter is made on every bind, so its listener always captures the current
            // project position.
            final InvoiceApplyProjectGoodsAdapter adapter = new InvoiceApplyProjectGoodsAdapter(mContext);
            rvItem.setAdapter(adapter);
            adapter.setDataList(mDataList.get(position).getGoodsList());
            adapter.setAuditStatus(invoiceChannel, status, type);
            adapter.setListener(new InvoiceApplyProjectGoodsAdapter.MyListener() {
                @Override
                public void onEditClick(int pos) {
                    if (listener != null) {
                        // Adds the project index to the goods index; for example, the third goods
                        // item of the second project gives (1, 2).
                        listener.onGoodsEditClick(position, pos);
                    }
                }

                @Override
                public void onDelClick(int pos) {
                    // Nothing is removed until the user confirms the dialog. Then the item is
                    // removed and onGoodsDelClick is told which project changed.
                    IAlertDialog.showDialog(mContext, "确认移除商品？",
                            "确认", (dialog, which) -> {
                                mDataList.get(position).getGoodsList().remove(pos);
                                adapter.remove(pos);
                                if (listener != null) {
                                    listener.onGoodsDelClick(position);
                                }
                            });
                }
            });
        }

        // With no listener set, no click handlers are attached during this bind.
        if (listener != null) {
            // 删除项目
            tvItemDel.setOnClickListener(v -> {
                listener.onDelClick(position);
            });

            // 选择项目
            if (invoiceChannel == 1) {
                // With channel 1, name taps are attached for status -1, 1, 2, 4, 6 and 9, whatever
                // the type.
                if (status == -1 || status == 4 || status == 6 || status == 9 || status == 1 || status == 2) {
                    tvItemName.setOnClickListener(v -> {
                        listener.onProjectClick(position);
                    });
                }
            } else {
                // Other channels attach the name tap for every status except 1 and 2.
                if (status != 1 && status != 2) {
                    tvItemName.setOnClickListener(v -> {
                        listener.onProjectClick(position);
                    });
                }
            }

            // 添加商品
            linItemAdd.setOnClickListener(v -> {
                // The handler is attached whatever the row's visibility; the visibility set above
                // decides whether it can be tapped.
                listener.onGoodsClick(position);
            });
        }
    }

    /**
     * The nested goods callbacks read this field when tapped, not when bound.
     */
    private MyListener listener;

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Positions are project indices in this adapter's list. onGoodsEditClick's second argument is
     * the goods index within that project.
     */
    public interface MyListener {
        /** 删除项目 */
        void onDelClick(int position);
        /** 选择项目 */
        void onProjectClick(int position);
        /** 添加商品 */
        void onGoodsClick(int position);

        /** 删除商品 */
        void onGoodsDelClick(int position);

        /** 编辑商品 */
        void onGoodsEditClick(int position, int p);
    }

    /**
     * The layout must contain every view id that onBindItemHolder looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_invoice_apply_project_edit;
    }
}

/*
 * Lists member levels, each with an editable threshold field. The labels depend on
 * memberUpdateType. Typed values are written back into the level item and reported through
 * MyListener.onPrice. Each row keeps its watcher in a view tag, so a recycled row drops the old
 * watcher before the field is refilled. The watcher is attached only while the field has focus, so
 * the setText during bind does not write into the list.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.MemberLevelData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class MemberLevelDialogAdapter extends BaseAdapter<MemberLevelData> {
    private MyListener listener;
    /**
     * A value of 2 selects the spend-amount labels in yuan. Any other value selects the points
     * labels.
     */
    private int memberUpdateType;

    public void setMemberUpdateType(int memberUpdateType) {
        this.memberUpdateType = memberUpdateType;
    }

    public MemberLevelDialogAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_member_level_dialog;
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {
        TextView tvItemName = viewHolder.getView(R.id.tvItemName);
        TextView tvItemTips = viewHolder.getView(R.id.tvItemTips);
        EditText etItemPrice = viewHolder.getView(R.id.etItemPrice);
        TextView tvItemUnit = viewHolder.getView(R.id.tvItemUnit);

        if (memberUpdateType == 2) {
            tvItemTips.setText("消费满");
            tvItemUnit.setText("元");
        } else {
            tvItemTips.setText("所需");
            tvItemUnit.setText("积分");
        }
        tvItemName.setText(mDataList.get(position).getCus_level_name());
        // Drop the watcher left by an earlier bind of this row before the field is refilled.
        Object oldWatcher = etItemPrice.getTag(R.id.etItemPrice);
        if (oldWatcher instanceof TextWatcher) {
            etItemPrice.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        // A threshold of zero or less is shown as an empty field rather than as "0".
        if (mDataList.get(position).getCus_level_points() > 0) {
            etItemPrice.setText(DFUtils.getNum4(mDataList.get(position).getCus_level_points()));
        } else {
            etItemPrice.setText("");
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If the text is empty, the callback reports 0 and the stored value is left as it
                // was. If the text does not parse, such as "1.2.", it also reports 0 and leaves
                // the item unchanged. Only a parsed number is stored on the item.
                String str = s.toString().trim();
                double price = 0;
                if (TextUtils.isEmpty(str)) {
                    price = 0;
                } else {
                    try {
                        price = Double.parseDouble(str);
                        // Writes go to the index captured when this watcher was created at bind
                        // time.
                        mDataList.get(position).setCus_level_points(price);
                    } catch (NumberFormatException e) {
                        price = 0;
                    }
                }
                if (listener != null) {
                    listener.onPrice(price, position);
                }
            }
        };

        // 仅在输入框获得焦点时监听输入
        etItemPrice.setTag(R.id.etItemPrice, watcher);
        // Covers a rebind while the field already has focus. The focus listener would not fire
        // again, so the new watcher is attached directly.
        if (etItemPrice.hasFocus()) {
            etItemPrice.addTextChangedListener(watcher);
        }
        // setOnFocusChangeListener replaces the previous listener, so only the watcher from the
        // latest bind is added or removed on focus changes.
        etItemPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                if (hasFocus) {
                    editText.addTextChangedListener(watcher);
                } else {
                    editText.removeTextChangedListener(watcher);
                }
            }
        });

    }

    public interface MyListener {
        void onPrice(double price, int position);
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}

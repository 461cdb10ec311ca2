/*
 * Shows shop messages as one styled text per row. An unread message gets a leading red dot. The
 * message body is a clickable span that forwards to the item listener. Type-2 messages carrying
 * order data get an extra span that copies the order number. LinkMovementMethod is set on the text
 * view so its spans receive taps. The whole row also forwards taps to the same listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.MsgData;
import cn.bl.mobile.buyhoostore.utils.CopyUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.ToastUtils;

public class MsgAdapter extends BaseAdapter<MsgData> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public MsgAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_msg;
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int p) {
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(viewHolder.itemView, p));
        }

        TextView tvItemName = viewHolder.getView(R.id.tvItemName);
        TextView tvItemTime = viewHolder.getView(R.id.tvItemTime);
        tvItemTime.setText(mDataList.get(p).getShopMsgDate());
        String msg = mDataList.get(p).getShopMsgInfo();
        // A read flag of 0 marks the message unread, which adds the one-character dot.
        String tip1 = mDataList.get(p).getShopMsgRead() == 0 ? "●" : "";
        String tip2 = "";
        String number = "";
        if (mDataList.get(p).getShopMsgData() != null) {
            number = mDataList.get(p).getShopMsgData().getOrderNo();
            // The copy tag is added only for data type 2. The order number is read whenever
            // message data is present.
            if (mDataList.get(p).getShopMsgData().getType() == 2) {
                tip2 = "[复制结算单号]";
            }
        }
        // Span ranges come from the piece lengths. With the dot, a three-character message and the
        // copy tag, the dot covers 0 to 1, the message covers 1 to 4, and the tag covers 4 to the
        // end.
        SpannableString spannableString = new SpannableString(tip1 + msg + tip2);
        //给字符串设置点击事件并且确定点击范围(不是该点击区间的文字不可点击)
        if (!TextUtils.isEmpty(tip1)) {
            // The range 0 to 1 covers only the single dot character.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // This span passes the text view itself as the clicked view. The row click above passes
        // itemView.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(widget, p);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link look first. The color and underline are then
                // overridden, so the body reads as plain dark text.
                super.updateDrawState(ds);
                //消除下划线
                ds.setColor(mContext.getResources().getColor(R.color.color_333));
                ds.setUnderlineText(false);
            }
        }, tip1.length(), (tip1 + msg).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!TextUtils.isEmpty(tip2)) {
            // This copy gives the anonymous span an effectively final value to capture.
            String finalNumber = number;
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // An empty order number shows a toast, and nothing is copied.
                    if (TextUtils.isEmpty(finalNumber)) {
                        ToastUtils.getInstance(mContext).showMessage("暂无结算单号");
                    } else {
                        CopyUtils.copyText(mContext, finalNumber);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    //消除下划线
                    ds.setColor(mContext.getResources().getColor(R.color.blue));
                    ds.setUnderlineText(false);
                }
            }, (tip1 + msg).length(), (tip1 + msg + tip2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the ClickableSpans would not react to taps.
        tvItemName.setMovementMethod(LinkMovementMethod.getInstance());
        tvItemName.setText(spannableString);
    }
}

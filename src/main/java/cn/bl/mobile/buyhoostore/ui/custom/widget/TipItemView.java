/*
 * Text tile for one Tip: centred single-line text on a light grey background, with padding and
 * margins derived from 8dp. setTip shows the tip's toString().
 */
package cn.bl.mobile.buyhoostore.ui.custom.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.ui.custom.bean.Tip;

/**
 * 一个条目的方块
 */
public class TipItemView extends AppCompatTextView {

    public interface OnSelectedListener {
        void onTileSelected(Tip tip, int position, View view);
    }

    public TipItemView(Context context) {
        super(context);
        // E.g. density 2 gives 16px padding and 8px margins on each side.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        // RecyclerView.LayoutParams lets the grid apply these margins; MATCH_PARENT fills the
        // column width.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
        setLayoutParams(params);
    }

    public void setTip(Tip tip) {
        setText(tip.toString());
    }
}

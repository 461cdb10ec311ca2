// Stand-in for Android-PickerView (com.bigkoo.pickerview): a dialog with a title bar (cancel,
// title, confirm) and up to three linked NumberPicker wheels; the second and third lists follow
// the option chosen before them.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<? extends T> options1;
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(builder.context);
        bar.addView(button("取消", v -> dialog.dismiss()));
        TextView title = button(builder.title, null);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(button("确定", v -> {
            dialog.dismiss();
            builder.listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v);
        }));
        root.addView(bar);
        LinearLayout row = new LinearLayout(builder.context);
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Every item takes this colour here, whereas Android-PickerView gives it only to the
            // centred item and draws the others in the out colour.
            wheel.setTextColor(builder.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSizeSp,
                    builder.context.getResources().getDisplayMetrics()));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> refresh());
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);
        dialog.setContentView(root);
    }

    private TextView button(CharSequence text, View.OnClickListener onClick) {
        TextView view = new TextView(builder.context);
        int padding = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setOnClickListener(onClick);
        return view;
    }

    /** Wildcards, so that Kotlin callers may pass lists of a subtype of T. */
    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        fill(wheels[0], options1);
        refresh();
    }

    /** Refills the second and third wheels for the options now chosen in the wheels before them. */
    private void refresh() {
        int o1 = wheels[0].getValue();
        List<? extends T> second = options2 == null || o1 >= options2.size() ? null : options2.get(o1);
        fill(wheels[1], second);
        int o2 = wheels[1].getValue();
        List<? extends List<? extends T>> thirds = options3 == null || o1 >= options3.size() ? null : options3.get(o1);
        fill(wheels[2], thirds == null || o2 >= thirds.size() ? null : thirds.get(o2));
    }

    private void fill(NumberPicker wheel, List<? extends T> items) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            wheel.setDisplayedValues(null);
            wheel.setMaxValue(0);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        int value = Math.min(wheel.getValue(), texts.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(value);
        wheel.setVisibility(View.VISIBLE);
    }

    public void show() {
        dialog.show();
    }
}

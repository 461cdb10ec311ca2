// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: builds the
// options picker dialog.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    public final Context context;
    public final OnOptionsSelectListener listener;
    public String title;
    public int textColorCenter = Color.BLACK;
    public int contentTextSizeSp = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    /** The NumberPicker wheels keep their theme's divider. */
    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        // Android-PickerView colours the lines around the selected row with this value; this stub
        // ignores it.
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int sp) {
        this.contentTextSizeSp = sp;
        return this;
    }

    /** The picker always shows as a dialog. */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        // Android-PickerView shows the picker at the bottom of the window when this is false, its
        // default; this stub ignores the argument.
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}

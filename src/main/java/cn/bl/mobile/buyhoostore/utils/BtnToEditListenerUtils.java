/*
 * Enables a button only while every registered text view is non-empty. The builder collects the
 * button and the views, and then build attaches one shared watcher and sets the initial state.
 * Call setBtn and every addEditView before build, because views added later are not watched.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 按钮随输入框启用：所有加入的输入框都有内容时按钮才可点
 */
public class BtnToEditListenerUtils {
    private View btn;
    private final List<TextView> editViews = new ArrayList<>();

    /**
     * Returns a new instance on every call, not a singleton, so each form has its own list of
     * views.
     */
    public static BtnToEditListenerUtils getInstance() {
        return new BtnToEditListenerUtils();
    }

    public BtnToEditListenerUtils setBtn(View btn) {
        this.btn = btn;
        return this;
    }

    public BtnToEditListenerUtils addEditView(TextView editView) {
        editViews.add(editView);
        return this;
    }

    public void build() {
        // One watcher is reused for all views, and any change to any of them re-checks every view.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBtn();
            }
        };
        for (TextView editView : editViews) {
            editView.addTextChangedListener(watcher);
        }
        // Sets the state right away, so a form that is empty at first starts with the button
        // disabled before any typing.
        updateBtn();
    }

    private void updateBtn() {
        boolean allFilled = true;
        for (TextView editView : editViews) {
            // Only zero-length text counts as empty, so a field holding just spaces still enables
            // the button.
            if (TextUtils.isEmpty(editView.getText())) {
                allFilled = false;
                break;
            }
        }
        // With no views added the loop never runs, so the button ends up enabled.
        btn.setEnabled(allFilled);
    }
}

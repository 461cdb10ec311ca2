/*
 * Shows a centered dialog with a title and body text. showDialog writes both strings to static
 * fields before constructing, and the constructor reads them after binding. A dialog built
 * directly shows whatever the last showDialog call stored.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bl.mobile.buyhoostore.R;

public class IntroduceDialog extends BaseDialog {

    @BindView(R.id.tvDialogTitle)
    TextView tvTitle;
    @BindView(R.id.tvDialogContent)
    TextView tvContent;

    private static String title;
    private static String content;

    public static void showDialog(Context context, String title, String content) {
        IntroduceDialog.title = title;
        IntroduceDialog.content = content;
        IntroduceDialog dialog = new IntroduceDialog(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and its
        // height fits the content.
        dialog.getWindow().setLayout(-1, -2);
        dialog.show();
    }

    public IntroduceDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_introduce);
        ButterKnife.bind(this);

        tvTitle.setText(title);
        tvContent.setText(content);
    }


    @Override
    public void show() {
        super.show();
        // Gravity is set after super.show so it applies to the window now displayed.
        getWindow().setGravity(Gravity.CENTER);
    }
}

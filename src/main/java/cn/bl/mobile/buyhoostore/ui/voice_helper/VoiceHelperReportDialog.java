/*
 * Bottom-anchored dialog that collects report text and posts it to the server as a feedback form.
 * showDialog builds the dialog, makes it full width with content height, and shows it, while the
 * constructor inflates the layout and binds the text field and click handler. Confirm checks the
 * trimmed text and stores it in content, then postFeedBack sends it with the shop and staff ids. A
 * loading indicator shows until the request answers, and the dialog closes on either outcome.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述: 语音助手举报弹窗
 */
public class VoiceHelperReportDialog extends BaseDialog {

    @BindView(R.id.etDialogContent)
    EditText etContent;

    private String content;

    /**
     * 显示弹窗
     *
     * @param context
     */
    public static void showDialog(Context context) {
        VoiceHelperReportDialog dialog = new VoiceHelperReportDialog(context);
        // Full width with height following the content; this is set before show so the first
        // layout already uses it.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public VoiceHelperReportDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_voice_helper_report);
        // Binding has to follow setContentView because the views it looks up come from that
        // layout; etContent is null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivDialogClose, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                // The trimmed text is kept in the field because postFeedBack reads it from there
                // instead of taking a parameter.
                content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入举报内容");
                    return;
                }
                // Length is measured on the trimmed text, so five characters padded with spaces
                // still fail this check.
                if (content.length() < 6) {
                    showMessage("举报内容不能少于6个字符");
                    return;
                }

                postFeedBack();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Gravity and animation are applied after super.show(), so they act on the window that
        // show has just displayed.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    /**
     * 提交举报内容
     */
    private void postFeedBack() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("staff_id", getStaff_id());
        map.put("feed_back_source", Integer.valueOf(2));
        map.put("feed_back_type", Integer.valueOf(9));
        map.put("feed_back_content", content);
        map.put("feed_back_system", Integer.valueOf(2));
        // The loading indicator shown here is hidden in both callbacks before any message appears.
        showDialog();
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getFeedBack(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                // On success the response string itself is shown as the message. The dialog closes
                // on error as well, so the typed text is discarded either way.
                showMessage(response);
                dismiss();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
                dismiss();
            }
        });
    }

}

/*
 * Lets the user pick one of five interface languages from rows with a single selected marker, then
 * applies the choice on confirm. The constructor reads the saved language code and marks the
 * matching row; type holds the current pick, and clearSelect followed by one setSelected(true)
 * keeps exactly one marker selected. On confirm, type is turned into a language and country pair,
 * MultiLanguageUtils.changeLanguage is called on the stored Activity, the listener is told, and
 * the dialog closes. showDialog keeps the activity and listener in static fields that each call
 * replaces.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.printer.jiabo.SharedPreferencesUtil;
import cn.bl.mobile.buyhoostore.utils.MultiLanguageUtils;

public class LanguageDialog extends BaseDialog {

    /**
     * Static and shared by all instances; the latest showDialog call wins.
     */
    private static MyListener listener;
    private String language;
    private int type;//0:zh, 1:en, 2:th, 3:ko, 4:ja
    private static Activity mActivity;

    public static void showDialog(Activity activity, MyListener listener) {
        // A null or finishing activity gets no dialog and no stored references.
        if (activity == null) return;
        if (activity.isFinishing()) return;
        mActivity = activity;
        LanguageDialog.listener = listener;
        LanguageDialog dialog = new LanguageDialog(activity);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @BindView(R.id.ivDialogLanguage0)
    ImageView ivLanguage0;
    @BindView(R.id.ivDialogLanguage1)
    ImageView ivLanguage1;
    @BindView(R.id.ivDialogLanguage2)
    ImageView ivLanguage2;
    @BindView(R.id.ivDialogLanguage3)
    ImageView ivLanguage3;
    @BindView(R.id.ivDialogLanguage4)
    ImageView ivLanguage4;

    public LanguageDialog(Context mContext) {
        super(mContext, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_language);
        ButterKnife.bind(this);
        setCancelable(true);
        // The saved code is compared only against the four non-Chinese codes below; the second
        // read feeds only the log.
        language = SharedPreferencesUtil.getInstantiation(mContext).getString("", "SP_LANGUAGE");
        Log.e("111111","language = "+ language+" country = "+SharedPreferencesUtil.getInstantiation(mContext).getString("", "SP_COUNTRY"));
        // Empty or unrecognised codes, "zh" among them, fall back to type 0, so one row is always
        // marked.
        if (TextUtils.isEmpty(language)) {
            type = 0;
            clearSelect();
            ivLanguage0.setSelected(true);
        } else {
            switch (language) {
                case "en":
                    type = 1;
                    clearSelect();
                    ivLanguage1.setSelected(true);
                    break;
                case "th":
                    type = 2;
                    clearSelect();
                    ivLanguage2.setSelected(true);
                    break;
                case "ko":
                    type = 3;
                    clearSelect();
                    ivLanguage3.setSelected(true);
                    break;
                case "ja":
                    type = 4;
                    clearSelect();
                    ivLanguage4.setSelected(true);
                    break;
                default:
                    type = 0;
                    clearSelect();
                    ivLanguage0.setSelected(true);
                    break;
            }
        }
    }

    @OnClick({R.id.ivDialogClose, R.id.relDialogLanguage0, R.id.relDialogLanguage1, R.id.relDialogLanguage2, R.id.relDialogLanguage3,
            R.id.relDialogLanguage4, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        // Row clicks only change type and the markers; nothing is applied until tvDialogConfirm.
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.relDialogLanguage0://zh
                // The type check skips redrawing when the row already selected is tapped again.
                if (type != 0) {
                    type = 0;
                    clearSelect();
                    ivLanguage0.setSelected(true);
                }
                break;
            case R.id.relDialogLanguage1://en
                if (type != 1) {
                    type = 1;
                    clearSelect();
                    ivLanguage1.setSelected(true);
                }
                break;
            case R.id.relDialogLanguage2://th
                if (type != 2) {
                    type = 2;
                    clearSelect();
                    ivLanguage2.setSelected(true);
                }
                break;
            case R.id.relDialogLanguage3://ko
                if (type != 3) {
                    type = 3;
                    clearSelect();
                    ivLanguage3.setSelected(true);
                }
                break;
            case R.id.relDialogLanguage4://ja
                if (type != 4) {
                    type = 4;
                    clearSelect();
                    ivLanguage4.setSelected(true);
                }
                break;
            case R.id.tvDialogConfirm:
                String l, c;
                // type becomes a pair, e.g. 3 gives "ko" and "KR"; 0 and any other value give "zh"
                // and "ZH".
                switch (type) {
                    case 1:
                        l = "en";
                        c = "US";
                        break;
                    case 2:
                        l = "th";
                        c = "TH";
                        break;
                    case 3:
                        l = "ko";
                        c = "KR";
                        break;
                    case 4:
                        l = "ja";
                        c = "JP";
                        break;
                    default:
                        l = "zh";
                        c = "ZH";
                        break;
                }
                // With no listener nothing happens: changeLanguage is not called and the dialog
                // stays open.
                if (listener != null) {
                    MultiLanguageUtils.changeLanguage(mActivity, l, c);
                    listener.onLanguageClick(l, c);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Deselects all five markers so the caller can then select exactly one.
     */
    private void clearSelect() {
        ivLanguage0.setSelected(false);
        ivLanguage1.setSelected(false);
        ivLanguage2.setSelected(false);
        ivLanguage3.setSelected(false);
        ivLanguage4.setSelected(false);
    }

    /**
     * Receives the chosen codes after confirm, e.g. ("ja", "JP").
     */
    public interface MyListener {
        void onLanguageClick(String language, String country);
    }
}

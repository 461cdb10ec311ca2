/*
 * Screen for binding a phone number, with account and code fields, a bind button, a register link
 * and a privacy checkbox whose text holds two tappable links. Text watchers keep account and code
 * current and recolor the bind button and the code underline once both are filled. Taps arrive
 * through onViewClicked, which BindActivity_ViewBinding attaches. The bind action is refused until
 * privacy is ticked; after that it shows a dialog.
 */
package cn.bl.mobile.buyhoostore.ui.login;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.WebActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;

import com.leaf.library.StatusBarUtil;
import com.bradanix.commonlibrary.base.BaseActivity;

/**
 * Description: 绑定手机号
 */
public class BindActivity extends BaseActivity {

    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.vCode)
    View vCode;
    @BindView(R.id.tvBind)
    TextView tvBind;
    @BindView(R.id.ivPrivacy)
    ImageView ivPrivacy;
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;

    /**
     * Trimmed text of the two inputs. Both are null until the user first types, which setTextBg
     * treats as empty.
     */
    private String account, code;

    /**
     * Starts unticked, so bind is refused until the privacy icon is tapped once.
     */
    private boolean isPrivacy = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    public void initViews() {
        // Makes the status bar transparent with dark icons over this screen.
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);

        // Must run after the views are bound, because it reads tvPrivacy's current text.
        setSpannableText();

        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means input of only spaces counts as empty.
                account = s.toString().trim();
                setTextBg();
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same trimming rule as the account field.
                code = s.toString().trim();
                setTextBg();
            }
        });
    }

    /**
     * One handler for every bound tap, dispatched by view id.
     */
    @OnClick({R.id.ivBack, R.id.tvCode, R.id.tvBind, R.id.tvRegister, R.id.ivPrivacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvBind:
                // Hides the keyboard first, so the message or dialog is not covered.
                hideSoftInput(this);
                if (!isPrivacy) {
                    showMessage("请您同意用户条款");
                    return;
                }
                IAlertDialog.showDialog(BindActivity.this,
                        "手机号未注册\n绑定的手机号未注册百货商家账号", "立即注册", (dialog, which) -> {
                        });
                break;
            case R.id.tvRegister:
                goToActivity(RegisterActivity.class);
                // Finishing removes this screen, so going back from registration skips it.
                finish();
                break;
            case R.id.ivPrivacy:
                // Each tap flips the flag and swaps the checkbox image to match.
                isPrivacy = !isPrivacy;
                if (isPrivacy) {
                    ivPrivacy.setImageResource(R.mipmap.ic_chosen001);
                } else {
                    ivPrivacy.setImageResource(R.mipmap.ic_chose001);
                }
                break;
        }
    }

    // 设置textview部分文字颜色及点击；
    public void setSpannableText() {
        // 隐私政策
        String str = tvPrivacy.getText().toString().trim();
        // Span ends are fixed indices into the trimmed text: characters 6 to 14 open the service
        // agreement page and 14 to 20 the privacy page. If the text is shorter than 20 characters,
        // setSpan throws IndexOutOfBoundsException.
        SpannableString builder = new SpannableString(str);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.toWebActivity(BindActivity.this, "用户服务协议",
                        "https://store.example/html/shop_doc.html?");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link styling, then colors it blue and removes the underline.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);
            }
        }, 6, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.toWebActivity(BindActivity.this, "隐私政策",
                        "https://cloud.store.example/purchase-app/html/privacyAgreement.html");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The ClickableSpans receive taps only with LinkMovementMethod set.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setText(builder);
    }

    /**
     * The bind button and code underline turn blue only when both account and code are non-empty;
     * otherwise they use shape_93c0fe_22 and color_e7. Nothing here disables the button, so it
     * stays tappable.
     */
    private void setTextBg() {
        if (TextUtils.isEmpty(account)) {
            tvBind.setBackgroundResource(R.drawable.shape_93c0fe_22);
            vCode.setBackgroundColor(getResources().getColor(R.color.color_e7));
        } else if (TextUtils.isEmpty(code)) {
            tvBind.setBackgroundResource(R.drawable.shape_93c0fe_22);
            vCode.setBackgroundColor(getResources().getColor(R.color.color_e7));
        } else {
            vCode.setBackgroundColor(getResources().getColor(R.color.blue));
            tvBind.setBackgroundResource(R.drawable.shape_blue_22);
        }
    }
}

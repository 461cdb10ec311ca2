/*
 * Lets the user record a short spoken introduction by holding a button, uploads the recording, and
 * returns the resulting audio URL to the caller. The incoming personVoice extra seeds the voice
 * field, and setUI switches between an empty state (record button and tips) and a filled state (a
 * playable clip with its length and a confirm button). Holding the record button starts an iFlytek
 * dictation session that also saves the audio to a wav file, and releasing it stops the session.
 * When the final result arrives the file is uploaded unless the finger slid away to cancel.
 * Confirm hands the current voice back through setResult, and delete clears it.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.voice_helper.JsonParser;
import cn.bl.mobile.buyhoostore.ui.voice_helper.bean.SpeechFileUploadData;
import cn.bl.mobile.buyhoostore.utils.MediaManager;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvent;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.util.ResourceUtil;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.io.File;
import java.util.HashMap;

/**
 * 个人语音简介
 */
public class CardPersonVoiceActivity extends BaseActivity {

    /**
     * The views below are assigned by the companion binding class, and each must exist in
     * activity_card_person_voice because the lookups are required ones.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.linVoiceTop0)
    LinearLayout linVoiceTop0;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.linVoiceTop1)
    LinearLayout linVoiceTop1;
    @BindView(R.id.ivVoiceTop)
    ImageView ivVoiceTop;
    @BindView(R.id.tvVoiceTop)
    TextView tvVoiceTop;
    @BindView(R.id.ivVoiceStart)
    ImageButton ivVoiceStart;
    @BindView(R.id.linTalking)
    LinearLayout linTalking;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.ivVoiceAnim)
    ImageView ivVoiceAnim;
    @BindView(R.id.ivVoice)
    ImageButton ivVoice;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    /**
     * URL of the current recording; null or empty means none, which setUI shows as the record
     * state. It is replaced by the uploaded URL after a successful upload and returned on confirm.
     */
    private String voice;
    /**
     * Avatar URL from the caller, used only to load ivHead.
     */
    private String head;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_person_voice;
    }

    @Override
    public void initViews() {
        setStatusBar(false);

        tvTitle.setText("个人语音简介");
        voice = getIntent().getStringExtra("personVoice");
        head = getIntent().getStringExtra("head");

        // Falls back to the default head image if the URL fails to load.
        Glide.with(this).load(StringUtils.handledImgUrl(head)).apply(new RequestOptions().error(R.mipmap.ic_default_head)).into(ivHead);

        setUI();
        // Starts ivVoiceAnim's frame animation once here; the cast requires the layout to give
        // that view an AnimationDrawable.
        AnimationDrawable drawable = (AnimationDrawable) ivVoiceAnim.getDrawable();
        drawable.start();
        Glide.with(this).asGif().load(R.drawable.ic_voice_talking).into(ivImg);
        // Touches on the large start button are forwarded to ivVoice, so both buttons run the same
        // press-to-talk handler below.
        ivVoiceStart.setOnTouchListener((v, event) -> ivVoice.dispatchTouchEvent(event));

        // Press-to-talk: down starts recording once permission is granted, move tracks whether the
        // finger is in the cancel zone, and up hides the indicator and stops listening so the
        // recognizer delivers its final result.
        ivVoice.setOnTouchListener((v, event) -> {
            Log.e(tag, "action = " + event.getAction());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Without the permission group, a press only triggers the request, and the
                    // user must press again after granting it.
                    if (!PermissionUtils.checkPermissionsGroup(this, 7)) {
                        PermissionUtils.requestPermissions(this, 5001, 7);
                    } else {
                        startTalk();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // isCancel is read in onResult when the last result arrives, and the button
                    // image shows whether releasing would cancel or keep the recording.
                    if (isCancelled(v, event)) {
                        isCancel = true;
                        ivVoice.setImageResource(R.mipmap.ic_voice_btn002);
                    } else {
                        isCancel = false;
                        ivVoice.setImageResource(R.mipmap.ic_voice_btn001);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    linTalking.setVisibility(View.GONE);
                    ivVoice.setImageResource(R.mipmap.ic_voice_btn001);
                    // Stopping ends the session, and onResult with isLast then chooses between
                    // upload and cancel.
                    if (mIat.isListening()) {
                        mIat.stopListening();
                    }
                    break;
            }
            return false;
        });

        // Creates mIat; the touch handlers that use it can only fire after initViews returns.
        initializeMsc(this);
    }

    @OnClick({R.id.ivBack, R.id.linVoiceTop1, R.id.tvConfirm, R.id.ivDel})
    public void onViewClicked(View view) {
        // Ignores taps that follow the previous one too quickly.
        if (isQuicklyClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linVoiceTop1:
                playVoice();
                break;
            case R.id.ivDel:
                // Clearing the voice returns the screen to the record state, and confirm stays
                // hidden until a new recording uploads.
                voice = "";
                setUI();
                break;
            case R.id.tvConfirm:
                // Returns the current voice under the same personVoice key it was passed in with,
                // using result code 48.
                setResult(48, new Intent().putExtra("personVoice", voice));
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback so audio does not continue while the screen is not in the foreground.
        MediaManager.pause();
    }

    /**
     * True when the raw touch is left or right of the button or more than 40 px above its top, so
     * sliding downward never cancels. Example: with the button at x 100, width 200, top 500, a
     * touch at (150, 455) cancels because 455 < 460, (150, 470) does not, and (320, 520) cancels
     * because 320 > 300.
     */
    private boolean isCancelled(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return ev.getRawX() < location[0] || ev.getRawX() > location[0] + view.getWidth() || ev.getRawY() < location[1] - 40;
    }

    private void setUI() {
        if (TextUtils.isEmpty(voice)) {
            tvTips.setVisibility(View.VISIBLE);
            linVoiceTop0.setVisibility(View.GONE);
            ivVoiceStart.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.GONE);
        } else {
            tvTips.setVisibility(View.GONE);
            linVoiceTop0.setVisibility(View.VISIBLE);
            // Shows the clip length in whole seconds, so a 5800 ms duration is shown as 5 followed
            // by two apostrophes.
            tvVoiceTop.setText(MediaManager.getDuration(this, voice) / 1000 + "''");
            ivVoiceStart.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.VISIBLE);
        }
    }
    //---------------------------------语音转文字-----------------------------------------------------------

    /**
     * 语言听写控件
     */
    private SpeechRecognizer mIat;

    /**
     * Guards initializeMsc so the speech utility and recognizer are created only once per activity
     * instance.
     */
    private boolean mscInitialize = false;

    private final String mEngineType = SpeechConstant.TYPE_CLOUD;

    /**
     * Set during ACTION_MOVE, reset at each startTalk, and read when the final result arrives.
     */
    private boolean isCancel;

    /**
     * Dictated text accumulated across partial results, reset at onBeginOfSpeech and capped at 150
     * characters.
     */
    private String mContent;

    private final String defaultContent = "我还正在学习，请换个说法试试~";

    /**
     * Wav file the recognizer writes the recording to; it is set by setParam and read by
     * postFileUpload.
     */
    private String audio_path = "";

    /**
     * 讯飞语音转写 初始化
     */
    public void initializeMsc(Context context) {
        if (mscInitialize) {
            // 已经初始化过了
            return;
        }
        // Registers the speech SDK before any recognizer is created.
        SpeechUtility.createUtility(context, "appid=YOUR_APP_ID,engine_mode=msc");
        mscInitialize = true;

        // 初始化识别对象
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
    }

    /**
     * 讯飞语音初始化回调
     */
    private final InitListener mInitListener = code -> {
        // Only non-success codes are reported.
        if (code != ErrorCode.SUCCESS) {
            Log.e(tag, "初始化失败，错误码：" + code);
            showMessage("初始化失败，错误码：" + code);
        }
    };

    /**
     * Switches the UI into recording mode and then starts a session; if the start fails, setTalkNo
     * restores the record button.
     */
    private void startTalk() {
        ivVoiceStart.setVisibility(View.GONE);
        linTalking.setVisibility(View.VISIBLE);
        tvConfirm.setVisibility(View.GONE);

        isCancel = false;
        // Parameters must be set before startListening because they include the save path that the
        // upload later reads.
        setParam();
        int ret = mIat.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            showMessage("听写失败,错误码：" + ret);
            setTalkNo();
        }
    }


    /**
     * 听写监听器
     */
    private final RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            Log.e(tag, "开始说话");
            // Reset here so text from an earlier session is not carried into this one.
            mContent = "";
        }

        @Override
        public void onError(SpeechError error) {
            // Any recognizer error ends the session without an upload and restores the record
            // button.
            showMessage(error.getPlainDescription(true));
            setTalkNo();
        }

        @Override
        public void onEndOfSpeech() {
            Log.e(tag, "结束说话");

        }

        @Override
        public void onResult(RecognizerResult results, final boolean isLast) {

            String text = JsonParser.parseIatResult(results.getResultString());
            Log.e(tag, "result = " + text + "  isCancel = " + isCancel);
            // Partial results are appended in arrival order; with the cap, 120 characters plus a
            // 50-character result makes 170, which is cut back to the first 150.
            mContent = mContent + text;
            if (mContent.length() > 150) {
                mContent = mContent.substring(0, 150);
            }

            // Only the final result acts, so at most one upload or reset happens per session.
            if (isLast) {
                if (isCancel) {
                    setTalkNo();
                } else {
                    postFileUpload();
                }
            }

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                String sid = obj.getString("audio_url");
                Log.e(tag, "session id = " + sid);
            }
        }
    };

    /**
     * Restores the record button after a cancelled, failed or rejected recording; confirm stays
     * hidden and voice is left unchanged.
     */
    private void setTalkNo() {
        ivVoiceStart.setVisibility(View.VISIBLE);
        linTalking.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
    }

    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        // Begin and end silence timeouts of 60000 ms, so a pause does not end the session while
        // the button is held.
        mIat.setParameter(SpeechConstant.VAD_BOS, "60000");
        mIat.setParameter(SpeechConstant.VAD_EOS, "60000");
        // A value of 0 turns off punctuation in the dictation results.
        mIat.setParameter(SpeechConstant.ASR_PTT, "0");

        // 设置音频格式和保存路径
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Each session overwrites the same file under the app's external msc files directory.
        audio_path = getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav";
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, audio_path);
    }


    // 获取识别资源路径
    private String getResourcePath() {
        // Joins the common and 16k asset resource paths with a semicolon.
        StringBuffer tempBuffer = new StringBuffer();
        // 识别通用资源
        tempBuffer.append(ResourceUtil.generateResourcePath(this, ResourceUtil.RESOURCE_TYPE.assets, "iat/common.jet"));
        // 识别16k资源
        tempBuffer.append(";");
        tempBuffer.append(ResourceUtil.generateResourcePath(this, ResourceUtil.RESOURCE_TYPE.assets, "iat/sms_16k.jet"));
        return tempBuffer.toString();
    }

    /**
     * Stops any running playback animation and player first, so a repeated tap restarts the clip
     * instead of overlapping it.
     */
    private void playVoice() {
        if (ivVoiceTop.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) ivVoiceTop.getDrawable();
            if (drawable.isRunning()) {
                ivVoiceTop.setImageResource(R.mipmap.ic_voice_anim012);
                MediaManager.reset();
                drawable.stop();
            }
        }
        // anim_voice002 must be an AnimationDrawable for the cast below.
        ivVoiceTop.setImageResource(R.drawable.anim_voice002);
        MediaManager.reset();
        AnimationDrawable drawable = (AnimationDrawable) ivVoiceTop.getDrawable();
        drawable.start();

        // On completion the icon returns to the static frame and the player is released.
        MediaManager.playSound(this, voice, mediaPlayer -> {
            ivVoiceTop.setImageResource(R.mipmap.ic_voice_anim012);
            MediaManager.release();
        });
    }

    /**
     * 文件上传
     */
    private void postFileUpload() {

        // The progress dialog is hidden on both the success path and the error path.
        showDialog();
        // Uploads the wav at audio_path with no extra form fields, and the response JSON is parsed
        // into SpeechFileUploadData.
        RXHttpUtil.requestByPostStringUploadFile(this, ZURL.getUploadCard(), new HashMap<>(), new File(audio_path), new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                SpeechFileUploadData upload = new Gson().fromJson(data, SpeechFileUploadData.class);
                // A null body, a non-200 code and missing data are all handled the same way: a
                // message, the record state, and voice unchanged.
                if (upload == null) {
                    showMessage("文件上传失败");
                    setTalkNo();
                    return;
                }
                if (upload.getCode() != 200) {
                    showMessage("文件上传失败");
                    setTalkNo();
                    return;
                }
                if (upload.getData() == null) {
                    showMessage("文件上传失败");
                    setTalkNo();
                    return;
                }

                // The server URL replaces voice, and setUI then shows the clip with its duration
                // and the confirm button.
                voice = upload.getData().getUrl();
                setUI();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
                setTalkNo();
            }
        });
    }
}

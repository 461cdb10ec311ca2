/*
 * A bottom-aligned chat dialog that lets a shop user talk to a server-side assistant, either by
 * typing or by holding a button to record speech. Speech goes through the iFlytek
 * SpeechRecognizer. On release, the recognized text and the saved WAV file are uploaded, and the
 * returned file id goes with the prompt to postChat, which streams the reply chunk by chunk into
 * the last row of infoList. uuid and parent_message_id thread each prompt into a chat session,
 * while getList, getInfo, postListEdit and postListDel manage the stored sessions shown in rvList.
 * Replies of type instruction, and taps on recommended items, go to setJumpTo, which maps page
 * codes to screens and usually closes the dialog. showDialog must set the static mActivity before
 * construction, because the constructor and most handlers launch or bind through it.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.bean.SpeechEntityData;
import cn.bl.mobile.buyhoostore.ui.MainActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.NameEditDialog;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsCateActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsCateEditActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsEditActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsSearchActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallCarActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallOrderActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallSearchGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.popupwindow.SpeechListMorePop;
import cn.bl.mobile.buyhoostore.ui.sale.RefundOrderActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.AboutUsActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BankActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BankEditActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BeanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BusinessActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CashierQuickActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CashierShiftActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ChuRuHistoryActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ConvertGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.DeliverySettingActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.FeedBackActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.GoodsAdjustActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.GoodsAdjustSearchActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.LogoutActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MemberActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MemberAddActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MsgActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.NoticeActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.PermissionSetActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.PersonUserInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.PingJiaActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.SaleStatisticsActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.SalesSumActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.SettingActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ShiftRecordActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ShopRiderAddActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ShopSwitchActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.StockActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.StockSearchActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.StockYuJingActivity;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity.AggregationActivity;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity.AggregationApplyStateActivity;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.bean.AggregatePayStatusData;
import cn.bl.mobile.buyhoostore.ui.shop.allot.AllotActivity;
import cn.bl.mobile.buyhoostore.ui.shop.allot.activity.AllotAddActivity;
import cn.bl.mobile.buyhoostore.ui.shop.allot.activity.AllotSearchActivity;
import cn.bl.mobile.buyhoostore.ui.shop.balance.BalanceDifferenceActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goux.activity.GouXActivity;
import cn.bl.mobile.buyhoostore.ui.shop.he.activity.HeActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.ApplyStateActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.LTPersonActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.LianTongApplyActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.NopassActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.LianTongInfo;
import cn.bl.mobile.buyhoostore.ui.shop.pan.activity.PanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.restock.activity.RestockActivity;
import cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.SuperBusinessManActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierCateActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierEditActivity;
import cn.bl.mobile.buyhoostore.ui.voice_helper.bean.SpeechChatData;
import cn.bl.mobile.buyhoostore.ui.voice_helper.bean.SpeechFileUploadData;
import cn.bl.mobile.buyhoostore.ui.voice_helper.bean.SpeechInfoData;
import cn.bl.mobile.buyhoostore.ui.voice_helper.bean.SpeechListData;
import cn.bl.mobile.buyhoostore.utils.DateUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bradanix.commonlibrary.AppManager;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.http.VoiceRequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;
import com.bradanix.commonlibrary.utils.EventBusManager;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;

/**
 * Holds a conversation panel (linInfo) and a session-list panel (linList) in one window.
 * onViewClicked, postChat and the list callbacks switch between them by toggling visibility rather
 * than replacing views.
 */
public class VoiceHelperDialog extends BaseDialog {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.ivVoice)
    ImageButton ivVoice;
    @BindView(R.id.linTalking)
    LinearLayout linTalking;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.ivStop)
    ImageView ivStop;
    @BindView(R.id.rvInfo)
    RecyclerView rvInfo;
    @BindView(R.id.ivInfo)
    ImageView ivInfo;
    @BindView(R.id.ivSend)
    ImageView ivSend;
    @BindView(R.id.ivCloseList)
    ImageView ivCloseList;
    @BindView(R.id.linEmptyList)
    LinearLayout linEmptyList;
    @BindView(R.id.linRecommend)
    LinearLayout linRecommend;
    @BindView(R.id.relInfo)
    RelativeLayout relInfo;
    @BindView(R.id.tvHold)
    TextView tvHold;
    @BindView(R.id.ivChange)
    ImageView ivChange;
    private boolean isCancel;//是否取消了语音输入
    @BindView(R.id.linList)
    LinearLayout linList;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.linInfo)
    LinearLayout linInfo;
    @BindView(R.id.srlList)
    SmartRefreshLayout srlList;
    /**
     * Tracks whether rvInfo is scrolled to its end. The scroll listener updates it, and streamed
     * text only auto-scrolls while it is true, so a user reading older messages is not pulled
     * down.
     */
    private boolean isBottom = true;
    /**
     * Session list behind rvList. getList refills and sorts it, and the list callbacks index into
     * it by adapter position, so it must stay in the same order as listAdapter's data.
     */
    private List<SpeechListData.DataBean> listList = new ArrayList<>();
    /**
     * Index in infoList of the assistant row being filled by the current stream. It is -1 until
     * the first postChat, which points it at the placeholder row that call appends.
     */
    private int posInfo = -1;
    /**
     * Chat session id, sent as chat_session_id. Empty means no session yet, so postChat then
     * generates a random UUID and resets parent_message_id. tvAdd clears it, and picking a saved
     * session sets it to that session's id.
     */
    private String uuid;
    /**
     * Id of the latest message in the session, sent so the next prompt is attached after it; 0
     * means the field is left out of the request. Every parsed stream chunk overwrites it with
     * that chunk's message_id.
     */
    private int parent_message_id;
    private SpeechInfoAdapter infoAdapter;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.rvRecommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivVoiceAnim)
    ImageView ivVoiceAnim;
    /**
     * True while the hold-to-talk label replaces the text field; ivChange flips it.
     */
    private boolean isChange;

    public interface MyListener {
        public void onClick();
    }

    /**
     * Static handle to the most recently created instance, read by isShow; showDialog replaces it
     * on every call.
     */
    public static VoiceHelperDialog dialog;
    /**
     * Static so it can be assigned before an instance exists. showDialog sets it first, then
     * builds the dialog, which uses it for Glide, permission checks, HTTP lifecycles and every
     * activity launch.
     */
    private static Activity mActivity;
    private static MyListener listener;
    private boolean isStop;
    /**
     * Subscription of the reply stream started by postChat. Disposing it (ivStop, tvAdd, reopening
     * a saved session) cancels the stream, so no further chunks reach the callbacks.
     */
    private Disposable disposable;
    private SpeechListAdapter listAdapter;
    /**
     * An instance field, so the early return in initializeMsc only skips repeat calls on the same
     * dialog; each new dialog built by showDialog runs createUtility again.
     */
    private boolean mscInitialize = false;
    private SpeechRecommendAdapter recommendAdapter;

    /**
     * Builds the view, wires the touch, text and scroll listeners, then creates the recognizer and
     * adapters and loads recommended commands. Instance field initializers such as infoList,
     * mInitListener and mRecognizerListener have already run when this body executes, even though
     * they appear further down. Needs the static mActivity to be set beforehand.
     */
    public VoiceHelperDialog(@NonNull Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_voice_helper);
        // Binding must follow setContentView, because ButterKnife looks up the @BindView ids in
        // the inflated layout, and every listener below uses those fields.
        ButterKnife.bind(this);
        setCancelable(true);
        // A new dialog starts idle. tvHold and ivSend refuse input while this flag is true, that
        // is, while a reply is streaming.
        isThinking = false;
        ((AnimationDrawable) ivVoiceAnim.getDrawable()).start();
        // Glide is tied to mActivity here, which is why showDialog assigns that static before
        // calling the constructor.
        Glide.with(mActivity).asGif().load(R.drawable.ic_voice_talking).into(ivImg);
        // The hold label forwards each touch event to ivVoice, so pressing, sliding off and
        // releasing it act exactly like the voice button. Its return value decides whether tvHold
        // keeps receiving the gesture. While a reply streams, it shows a notice and declines the
        // gesture.
        tvHold.setOnTouchListener((view, motionEvent) -> {
            if (isThinking) {
                showMessage("小力正在思考中...");
                return false;
            }
            return ivVoice.dispatchTouchEvent(motionEvent);
        });
        // Push-to-talk: DOWN starts recognition, MOVE marks the take as cancelled once the finger
        // leaves the button area, and UP stops listening. The final result in mRecognizerListener
        // reads isCancel to decide whether anything is sent. Returning false leaves the button's
        // own touch handling in place.
        ivVoice.setOnTouchListener((v, event) -> {
            Log.e(tag, "action = " + event.getAction());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Without the permission group, the press starts no recording; permissions are
                    // requested, and the user has to press again after granting them.
                    if (!PermissionUtils.checkPermissionsGroup(mActivity, 7)) {
                        PermissionUtils.requestPermissions(mActivity, 5001, 7);
                        return false;
                    } else {
                        startTalk();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Release hides the talking overlay at once; the engine then delivers its last
                    // result asynchronously through onResult.
                    linTalking.setVisibility(View.GONE);
                    ivVoice.setImageResource(R.mipmap.ic_voice_btn001);
                    // Guarded because startListening may have failed on DOWN, or the permission
                    // branch may have skipped it, leaving nothing to stop.
                    if (mIat.isListening()) {
                        mIat.stopListening();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Re-evaluated on every move, so sliding back onto the button clears the
                    // cancel state before release.
                    if (isCancelled(v, event)) {
                        isCancel = true;
                        ivVoice.setImageResource(R.mipmap.ic_voice_btn002);
                    } else {
                        isCancel = false;
                        ivVoice.setImageResource(R.mipmap.ic_voice_btn001);
                    }
                    break;
                default:
                    break;
            }
            return false;
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button appears only when the trimmed text is non-empty, so
                // whitespace-only input cannot be sent from ivSend.
                ivSend.setVisibility(TextUtils.isEmpty(editable.toString().trim()) ? View.GONE : View.VISIBLE);
            }
        });
        rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list cannot move further down. The
                // jump-to-bottom button then hides, and streamed text resumes auto-scrolling.
                if (!recyclerView.canScrollVertically(1)) {
                    ivInfo.setVisibility(View.GONE);
                    isBottom = true;
                } else {
                    ivInfo.setVisibility(View.VISIBLE);
                    isBottom = false;
                }
            }
        });
        // The recognizer must exist before any touch reaches ivVoice, since the touch handler and
        // startTalk use mIat without a null check.
        initializeMsc(context);
        setAdapter();
        // Fills the recommended-command list shown before a conversation starts.
        getCommonSpeechList();
    }

    /**
     * Returns without doing anything for a null or finishing activity. Otherwise the statics are
     * set before construction, because the constructor reads mActivity.
     */
    public static void showDialog(Activity activity, MyListener l) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        mActivity = activity;
        listener = l;
        dialog = new VoiceHelperDialog(activity);
        // Width fills the screen and height is nine tenths of it, using integer division. For
        // example, a 2345 px screen gives 2345 / 10 = 234, and 234 * 9 = 2106 px.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (DensityUtils.getScreenHeight(dialog.getContext()) / 10) * 9);
        dialog.show();
    }

    /**
     * Single click dispatcher for the header, input and list controls; each case toggles panels,
     * stops a stream, or starts the matching request.
     */
    @OnClick({R.id.ivClose, R.id.tvAdd, R.id.linIcon, R.id.ivStop, R.id.ivInfo, R.id.ivCloseList, R.id.ivSend, R.id.ivChange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivChange:
                // Flips between typing and hold-to-talk. etContent goes INVISIBLE rather than
                // GONE, so it keeps its layout space while tvHold is shown.
                isChange = !isChange;
                if (isChange) {
                    etContent.setVisibility(View.INVISIBLE);
                    tvHold.setVisibility(View.VISIBLE);
                } else {
                    etContent.setVisibility(View.VISIBLE);
                    tvHold.setVisibility(View.GONE);
                }
                ivChange.setSelected(isChange);
                break;
            case R.id.ivClose:
                dismiss();
                break;
            // Returns from the session list to the current conversation without reloading it.
            case R.id.ivCloseList:
                linInfo.setVisibility(View.VISIBLE);
                linList.setVisibility(View.GONE);
                break;
            case R.id.ivSend:
                // Sending is refused while a reply streams, because a second postChat would move
                // posInfo and replace disposable while the first stream is still writing.
                if (isThinking) {
                    showMessage("小力正在思考中...");
                    return;
                }
                postChat(etContent.getText().toString(), "");
                // The field is cleared only after postChat has read the text. postChat receives
                // the untrimmed string.
                etContent.setText("");
                break;
            // Opens the session list and reloads it from the server each time.
            case R.id.linIcon:
                linInfo.setVisibility(View.GONE);
                linList.setVisibility(View.VISIBLE);
                getList();
                break;
            case R.id.ivInfo:
                // Scrolling by the last child's bottom edge moves at least as far as needed to
                // reveal it, and RecyclerView stops at the end of its content. When that child is
                // not laid out, findViewByPosition returns null, and scrollToPosition is used
                // instead.
                View lastChild = rvInfo.getLayoutManager().findViewByPosition(infoAdapter.getItemCount() - 1);
                if (lastChild != null) {
                    int offset = lastChild.getBottom();
                    rvInfo.scrollBy(0, offset);
                } else {
                    rvInfo.scrollToPosition(infoList.size() - 1);
                }
                break;
            // Stops the current reply. disposable is only assigned in postChat after posInfo
            // points at the assistant row, so that row is marked finished and re-bound through the
            // payload form of notifyItemChanged, then the list scrolls to the bottom.
            case R.id.ivStop:
                if (disposable != null) {
                    disposable.dispose();
                    isThinking = false;
                    ivStop.setVisibility(View.GONE);
                    infoList.get(posInfo).setDoing(false);
                    infoAdapter.notifyItemChanged(posInfo, infoList.get(posInfo));
                    View lastChild1 = rvInfo.getLayoutManager().findViewByPosition(infoAdapter.getItemCount() - 1);
                    if (lastChild1 != null) {
                        int offset = lastChild1.getBottom();
                        rvInfo.scrollBy(0, offset);
                    } else {
                        rvInfo.scrollToPosition(infoList.size() - 1);
                    }
                }
                break;
            // Starts a fresh conversation. The stream is disposed, and clearing uuid makes the
            // next postChat create a new session id and reset parent_message_id. infoList and the
            // adapter are cleared separately, because postChat appends to each of them separately.
            case R.id.tvAdd:
                if (disposable != null) {
                    disposable.dispose();
                }
                isThinking = false;
                ivStop.setVisibility(View.GONE);
                uuid = "";
                linInfo.setVisibility(View.VISIBLE);
                linRecommend.setVisibility(View.GONE);
                rvInfo.setVisibility(View.VISIBLE);
                relInfo.setVisibility(View.VISIBLE);
                linList.setVisibility(View.GONE);
                tvTitle.setText("");
                infoList.clear();
                infoAdapter.clear();
                break;
            default:
                break;
        }
    }

    /**
     * Hides the soft keyboard using the focused view's window token, or the dialog's decor view
     * token when nothing has focus.
     */
    public void hideKeyboardFromDialog() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        } else {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void show() {
        super.show();
        // Guarded because show can run again on the same instance, and EventBus rejects
        // registering a subscriber that is already registered.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
        getWindow().setGravity(Gravity.BOTTOM); // 将 Dialog 对齐到屏幕底部
        getWindow().setWindowAnimations(R.style.dialog_anim);
        // Hides the floating entrance while the dialog is on screen; dismiss turns it back on.
        VoiceHelperEntranceModel.getInstance().setIsShowSuspendWindow(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering here stops onEventReceive from running after the dialog is gone.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
        VoiceHelperEntranceModel.getInstance().setIsShowSuspendWindow(true);
    }

    /**
     * Receives EventData from the global bus while the dialog is shown. Only
     * permission_camera_read is acted on. It repeats the scanType switch of gotoScanActivity, so
     * the scan action chosen before a permission prompt runs once the event arrives.
     */
    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (eventData == null) {
            return;
        }
        switch (eventData.getMsg()) {
            case "permission_camera_read":
                switch (scanType) {
                    case 0:
                        mActivity.startActivity(new Intent(mActivity, ScanActivity.class).putExtra("type", 1));
                        break;
                    case 1:
                        goToActivity(CashierShiftActivity.class);
                        break;
                    case 2:
                        goToActivity(CashierQuickActivity.class);
                        break;
                }
                break;
        }
    }

    /**
     * Creates the three adapters and their callbacks. Recommended items and streamed instructions
     * both go through setJumpTo, so they share the same cmdType and pageIndex codes.
     */
    private void setAdapter() {
        recommendAdapter = new SpeechRecommendAdapter(getContext());
        rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((item, position) -> {
            setJumpTo(recommendAdapter.getDataList().get(position).getCmdType(), recommendAdapter.getDataList().get(position).getPageIndex());
        });
        listAdapter = new SpeechListAdapter(getContext());
        rvList.setAdapter(listAdapter);
        // Row taps reopen a session. The more button opens a popup whose edit and delete actions
        // call the server with that row's id and position.
        listAdapter.setListener(new SpeechListAdapter.MyListener() {
            @Override
            public void onItemClick(int position) {
                linList.setVisibility(View.GONE);
                linInfo.setVisibility(View.VISIBLE);
                // Reopening a past session continues from its current message, so the next prompt
                // is threaded after it. A reply still streaming is stopped first.
                if (disposable != null) {
                    disposable.dispose();
                }
                isThinking = false;
                ivStop.setVisibility(View.GONE);
                // The stored id becomes the session id for later prompts. getInfo then replaces
                // infoList with that session's messages.
                uuid = listList.get(position).getId();
                parent_message_id = listList.get(position).getCurrent_message_id();
                getInfo();
            }

            @Override
            public void onMoreClick(View view, int position) {
                SpeechListMorePop.showDialog(mActivity, view, view.getMeasuredWidth(), new SpeechListMorePop.MyListener() {
                    @Override
                    public void onEdit() {
                        // position is captured when the menu opens; postListEdit later updates
                        // listList at that same index.
                        NameEditDialog.showDialog(mActivity, "对话名称", listList.get(position).getTitle(), "请输入对话名称", (dialog, name) -> {
                            postListEdit(listList.get(position).getId(), name, position);
                        });
                    }

                    @Override
                    public void onDel() {
                        // Deletion runs only after the user confirms in the alert dialog.
                        IAlertDialog.showDialog(mActivity, "删除后，该对话将不可恢复，确认删除吗？", "确认", (dialog, which) -> {
                            postListDel(listList.get(position).getId(), position);
                        });
                    }
                });
            }
        });
        srlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList();
            }
        });
        // Only pull-to-refresh is enabled; getList already asks for up to 100 sessions in one
        // request.
        srlList.setEnableLoadMore(false);
        infoAdapter = new SpeechInfoAdapter(getContext());
        rvInfo.setAdapter(infoAdapter);
        // Tapping an item in the conversation opens the report dialog.
        infoAdapter.setListener((item, position) -> {
            VoiceHelperReportDialog.showDialog(mActivity);
        });
    }

    /**
     * 窗体是否显示
     */
    public static boolean isShow() {
        // dialog is null until the first showDialog call, which counts as not shown.
        if (dialog == null) {
            return false;
        } else {
            return dialog.isShowing();
        }
    }

    /**
     * 判断手指位置是否已移出View范围
     */
    private boolean isCancelled(View v, MotionEvent event) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // The take counts as cancelled when the finger is left of, right of, or more than 40 px
        // above the button's on-screen bounds; moving below the button never cancels. Example:
        // button at x=100, width 200, top y=1500. rawX 320 > 300 cancels, rawY 1455 < 1460
        // cancels, and rawY 1700 does not.
        if (event.getRawX() < location[0] || event.getRawX() > location[0] + v.getWidth() || event.getRawY() < location[1] - 40) {
            return true;
        }
        return false;
    }

    /**
     * 待机状态
     */
    private void setTalkNo() {
        ivVoice.setImageResource(R.mipmap.ic_voice_btn001);
    }

    /**
     * 讲话状态
     */
    private void setTaking() {
        ivVoice.setImageResource(R.mipmap.ic_voice_btn001);
    }

    // 语音转写对象
    private SpeechRecognizer mIat;
    // 引擎类型
    private final String mEngineType = SpeechConstant.TYPE_CLOUD;
    // 听写结果文本
    private String mContent;
    private final String defaultContent = "我还正在学习，请换个说法试试~";
    /**
     * Fixed path assigned in setParam. The recognizer writes each recording there, and
     * postFileUpload and postAddNewSpeechEntity read the same file, so each take replaces the
     * previous one.
     */
    private String audio_path = "";

    /**
     * 初始化语音识别
     */
    public void initializeMsc(Context context) {
        if (mscInitialize) {
            return;
        }
        // The utility is created before the recognizer is requested below. The flag is set
        // unconditionally, so a later call on this instance returns early whatever the outcome.
        SpeechUtility.createUtility(context, SpeechConstant.APPID + "=YOUR_APP_ID,engine_mode=msc");
        mscInitialize = true;
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
    }

    /**
     * 开始识别
     */
    private void startTalk() {
        // The overlay is shown and isCancel is reset before listening, so a cancel from the
        // previous take does not carry over.
        linTalking.setVisibility(View.VISIBLE);
        isCancel = false;
        // 设置参数
        setParam();
        // setParam runs on every take, and it clears all parameters first, so each session starts
        // from the same settings.
        int ret = mIat.startListening(mRecognizerListener);
        // A non-success code means no session started. The button image is reset, and isListening
        // will be false on release.
        if (ret != ErrorCode.SUCCESS) {
            showMessage("听写失败,错误码：" + ret);
            setTalkNo();
        }
    }

    /**
     * 初始化监听。
     */
    private final InitListener mInitListener = code -> {
        // Reported only on failure; successful initialization is silent.
        if (code != ErrorCode.SUCCESS) {
            Log.e(tag, "初始化失败，错误码：" + code);
            showMessage("初始化失败，错误码：" + code);
        }
    };

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        //设置语音前端点
        mIat.setParameter(SpeechConstant.VAD_BOS, "30000");
        //设置语音后端点
        mIat.setParameter(SpeechConstant.VAD_EOS, "30000");
        //设置标点符号
        mIat.setParameter(SpeechConstant.ASR_PTT, "0");
        //设置音频保存格式
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        //设置音频保存路径
        audio_path = getContext().getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav";
        // Audio is saved as WAV under the app's external files dir. Both endpoint values are
        // 30000, so short pauses do not end the take, and releasing the button is what normally
        // stops capture.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, audio_path);
    }

    /**
     * Returns one resource string made of two asset paths, each built by ResourceUtil, joined with
     * a semicolon.
     */
    private String getResourcePath() {
        StringBuffer tempBuffer = new StringBuffer();
        //识别通用资源
        tempBuffer.append(ResourceUtil.generateResourcePath(getContext(), ResourceUtil.RESOURCE_TYPE.assets, "iat/common.jet"));
        tempBuffer.append(";");
        tempBuffer.append(ResourceUtil.generateResourcePath(getContext(), ResourceUtil.RESOURCE_TYPE.assets, "iat/sms_16k.jet"));
        return tempBuffer.toString();
    }

    /**
     * 听写监听器。
     */
    private final RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            Log.e(tag, "开始说话");
            // The accumulated text is reset when speech begins, so each take starts from empty.
            mContent = "";
            setTaking();
        }

        @Override
        public void onError(SpeechError error) {
            // An error ends the take without sending anything; here only the button image is
            // reset.
            showMessage(error.getPlainDescription(true));
            setTalkNo();
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：识别结束，采集录音结束，等待云端结果
            Log.e(tag, "结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Each partial result is converted to plain text by JsonParser and appended to
            // mContent.
            String text = JsonParser.parseIatResult(results.getResultString());
            Log.e(tag, "result = " + text + "  isCancel = " + isCancel);
            mContent += text;
            // Caps the prompt at 150 characters. Example: 140 accumulated characters plus a
            // 20-character chunk give 160, which is cut to the first 150.
            if (mContent.length() > 150) {
                mContent = mContent.substring(0, 150);
            }
            // Only the last result triggers sending. A take whose last MOVE was outside the button
            // is dropped. Otherwise, non-empty text goes to postFileUpload, which uploads the WAV
            // and then calls postChat.
            if (isLast) {
                if (isCancel) {
                    setTalkNo();
                } else {
                    if (!TextUtils.isEmpty(mContent)) {
                        postFileUpload(mContent);
                    }
                }
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // The session-id event is only logged; it does not change any state.
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                String sid = obj.getString("audio_url");
                Log.e(tag, "session id = " + sid);
            }
        }
    };

    /**
     * 添加一条语音转文字数据到服务器中
     */
    private void postAddNewSpeechEntity(String speechText) {
        // Posts the transcript together with the recorded WAV as a file upload; both callbacks
        // ignore the outcome.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("appType", "001");
        map.put("speechTextPhone", speechText);
        RXHttpUtil.requestByPostUploadFile((LifecycleOwner) mActivity, ZURL.getAddNewSpeechEntity(), map, new File(audio_path), SpeechEntityData.class, new RequestListener<SpeechEntityData>() {
            @Override
            public void onError(String message) {

            }

            @Override
            public void success(SpeechEntityData result) {
            }
        });
    }

    private void getCommonSpeechList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("appType", "001");
        // Requests one page of 10 recommended commands using the inherited page value.
        map.put("page", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getCommonSpeechList(), map, SpeechEntityData.class, new RequestListListener<SpeechEntityData>() {
            @Override
            public void onResult(List<SpeechEntityData> beans) {
                // The adapter is cleared before adding, so it holds only the latest response; an
                // error leaves it empty.
                recommendAdapter.clear();
                recommendAdapter.addAll(beans);
            }

            @Override
            public void onError(String message) {
                recommendAdapter.clear();
            }
        });
    }

    /**
     * 获取聚合支付状态
     */
    private void getAggregatePayStatus() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getAggregatePayStatus(), map, AggregatePayStatusData.DataBean.class, new RequestListener<AggregatePayStatusData.DataBean>() {
            @Override
            public void success(AggregatePayStatusData.DataBean result) {
                // A null body is ignored, and the dialog stays open.
                if (result == null) {
                    return;
                }
                // Status 0 or 2 opens the application screen with the image and auth-book URLs.
                // Every other status opens the status screen with the refusal reason. Both
                // branches close the dialog.
                switch (result.getAggregateAuditStatus()) {
                    case 0://未申请
                    case 2://审核不通过
                        mActivity.startActivity(new Intent(mActivity, AggregationActivity.class)
                                .putExtra("status", result.getAggregateAuditStatus())
                                .putExtra("indexImage", result.getAggregateIndexImage())
                                .putExtra("payImage", result.getAggregatePayImage())
                                .putExtra("guideImage", result.getNotLegalGuideImage())
                                .putExtra("helibao", result.getHelibaoAuthBookUrl())
                                .putExtra("ruiyinxin", result.getRuiyinxinAuthBookUrl())
                                .putExtra("applyType", result.getAggregateApplyType()));
                        dismiss();
                        break;
                    default:
                        mActivity.startActivity(new Intent(mActivity, AggregationApplyStateActivity.class)
                                .putExtra("status", result.getAggregateAuditStatus())
                                .putExtra("reason", result.getAggregateRefuseReason())
                                .putExtra("applyType", result.getAggregateApplyType())
                                .putExtra("guideImage", result.getNotLegalGuideImage())
                                .putExtra("helibao", result.getHelibaoAuthBookUrl())
                                .putExtra("ruiyinxin", result.getRuiyinxinAuthBookUrl())
                                .putExtra("applyType", result.getAggregateApplyType()));
                        dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 获取联通登录申请信息
     */
    private void getLianTongInfo() {
        // Reads the staff portrait URL from the shop preferences, or empty if it is absent. The
        // shop id is sent as both openid and unionid.
        String headImg = getContext().getSharedPreferences("shop", 0).getString("staffProtrait", "");
        Map<String, Object> map = new HashMap<>();
        map.put("openid", getShop_id());
        map.put("unionid", getShop_id());
        map.put("head_img", headImg);
        map.put("cus_name", getShopName());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.addUnicomLoginWeiXin(), map, LianTongInfo.class, new RequestListener<LianTongInfo>() {
            @Override
            public void success(LianTongInfo result) {
                // An empty examine status opens the application page. Statuses 2, 1 and 3 open the
                // approved, pending and rejected pages respectively. Any other value does nothing,
                // and the dialog stays open.
                if (TextUtils.isEmpty(result.getExamine_status())) {
                    goToActivity(LianTongApplyActivity.class);
                } else {
                    switch (result.getExamine_status()) {
                        case "2"://审批通过
                            goToActivity(LTPersonActivity.class);
                            dismiss();
                            break;
                        case "1"://审核中
                            goToActivity(ApplyStateActivity.class);
                            dismiss();
                            break;
                        case "3"://审批不通过
                            mActivity.startActivity(new Intent(mActivity, NopassActivity.class)
                                    .putExtra("reason", result.getExamine_remarks()));
                            dismiss();
                            break;
                    }
                }
            }

            @Override
            public void onError(String message) {
                showMessage(message);
            }
        });
    }

    private void postFileUpload(String contentStr) {
        // Uploads the recording with no extra form fields. The raw string reply is parsed here
        // with Gson rather than by the HTTP helper.
        RXHttpUtil.requestByPostStringUploadFile((LifecycleOwner) mActivity, ZURL.getSpeechFileUpload(), new HashMap<>(), new File(audio_path), new RequestListener<String>() {
            @Override
            public void success(String result) {
                SpeechFileUploadData data = new Gson().fromJson(result, SpeechFileUploadData.class);
                // A null parse, a non-200 code or missing data each count as failure, and no chat
                // request is sent.
                if (data == null) {
                    showMessage("文件上传失败");
                    return;
                }
                if (data.getCode() != 200) {
                    showMessage("文件上传失败");
                    return;
                }
                if (data.getData() == null) {
                    showMessage("文件上传失败");
                    return;
                }
                // The id returned by the upload goes to postChat, which sends it as the single
                // entry of ref_file_ids.
                postChat(contentStr, data.getData().getId());
            }

            @Override
            public void onError(String message) {
                showMessage(message);
            }
        });
    }

    /**
     * Appends a user row and an empty assistant row, then streams the server reply into the
     * assistant row. id is an uploaded file id for voice prompts, or empty for typed ones. ivSend
     * and tvHold refuse new input while isThinking is true, because posInfo and disposable track
     * only one stream at a time.
     */
    private void postChat(String s, String id) {
        hideKeyboardFromDialog();
        // First prompt of a session: a random session id is created, parent_message_id is reset to
        // 0, and the prompt text becomes the title.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            parent_message_id = 0;
            tvTitle.setText(s);
        }
        linInfo.setVisibility(View.VISIBLE);
        linList.setVisibility(View.GONE);
        linRecommend.setVisibility(View.GONE);
        relInfo.setVisibility(View.VISIBLE);
        List<SpeechInfoData.DataBean.ChatMessagesBean> list = new ArrayList<>();
        list.add(new SpeechInfoData.DataBean.ChatMessagesBean("user", s, false));
        list.add(new SpeechInfoData.DataBean.ChatMessagesBean("assistant", "", true));
        // Both lists receive the same two rows. The assistant row starts with empty content and
        // its doing flag set, and streamed text is appended to it.
        infoList.addAll(list);
        infoAdapter.addAll(list);
        // Same bottom-scroll pattern as the ivInfo click. When the last row is already laid out,
        // the list is also marked as at the bottom, so the first chunks auto-scroll.
        View lastChild = rvInfo.getLayoutManager().findViewByPosition(infoAdapter.getItemCount() - 1);
        if (lastChild != null) {
            int offset = lastChild.getBottom();
            rvInfo.scrollBy(0, offset);
            isBottom = true;
            ivInfo.setVisibility(View.GONE);
        } else {
            rvInfo.scrollToPosition(infoList.size() - 1);
        }
        // posInfo points at the assistant placeholder. Example: with 4 rows before the call, the
        // list grows to 6 and posInfo becomes 5.
        posInfo = infoList.size() - 1;
        Map<String, Object> map = new HashMap<>();
        map.put("chat_session_id", uuid);
        // parent_message_id 0 means a new session, so the field is omitted.
        if (parent_message_id != 0) {
            map.put("parent_message_id", parent_message_id);
        }
        map.put("prompt", s);
        // ref_file_ids is a one-element list holding the upload id, sent only when an id was
        // passed in.
        if (!TextUtils.isEmpty(id)) {
            List<String> strList = new ArrayList<>();
            strList.add(id);
            map.put("ref_file_ids", strList);
        }
        isThinking = true;
        ivStop.setVisibility(View.VISIBLE);
        // success receives each payload of the reply as its own string, either the [DONE] marker
        // or one JSON chunk. The work is posted to the UI thread before it touches rows and views.
        disposable = RXHttpUtil.requestByBodyPostAsOriginalResponseVoice(this, ZURL.getSpeechChat(), map, new VoiceRequestListener() {
            @Override
            public void success(String result) {
                Log.e(tag, "success = " + result);
                mActivity.runOnUiThread(() -> {
                    // The first payload of any kind clears the loading state of the assistant row.
                    infoList.get(posInfo).setDoing(false);
                    // [DONE] ends the stream: input is allowed again, and the row is re-bound in
                    // its final state.
                    if (result.equals("[DONE]")) {
                        isThinking = false;
                        ivStop.setVisibility(View.GONE);
                        infoAdapter.notifyItemChanged(posInfo, infoList.get(posInfo));
                        View lastChild1 = rvInfo.getLayoutManager().findViewByPosition(infoAdapter.getItemCount() - 1);
                        if (lastChild1 != null) {
                            int offset = lastChild1.getBottom();
                            rvInfo.scrollBy(0, offset);
                        } else {
                            rvInfo.scrollToPosition(infoList.size() - 1);
                        }
                    } else {
                        // A chunk that fails to parse, has no choices, or has an empty delta type
                        // ends the thinking state without touching the row; later chunks are still
                        // processed.
                        SpeechChatData data = new Gson().fromJson(result, SpeechChatData.class);
                        if (data == null) {
                            isThinking = false;
                            ivStop.setVisibility(View.GONE);
                            return;
                        }
                        if (data.getChoices() == null) {
                            isThinking = false;
                            ivStop.setVisibility(View.GONE);
                            return;
                        }
                        if (data.getChoices().isEmpty()) {
                            isThinking = false;
                            ivStop.setVisibility(View.GONE);
                            return;
                        }
                        // Every usable chunk carries a message id, so the last one seen becomes
                        // the parent of the next prompt.
                        parent_message_id = data.getMessage_id();
                        String content = data.getChoices().get(0).getDelta().getContent();
                        String type = data.getChoices().get(0).getDelta().getType();
                        if (TextUtils.isEmpty(type)) {
                            isThinking = false;
                            ivStop.setVisibility(View.GONE);
                            return;
                        }
                        switch (type) {
                            case "text":
                                // Text deltas are appended to the row. An empty delta still
                                // re-binds the row. Auto-scroll follows only while isBottom is
                                // true.
                                if (!TextUtils.isEmpty(content)) {
                                    infoList.get(posInfo).setContent(infoList.get(posInfo).getContent() + content);
                                }
                                infoAdapter.notifyItemChanged(posInfo, infoList.get(posInfo));
                                if (isBottom) {
                                    View lastChild2 = rvInfo.getLayoutManager().findViewByPosition(infoAdapter.getItemCount() - 1);
                                    if (lastChild2 != null) {
                                        int offset = lastChild2.getBottom();
                                        rvInfo.scrollBy(0, offset);
                                    } else {
                                        rvInfo.scrollToPosition(infoList.size() - 1);
                                    }
                                }
                                break;
                            // Instruction deltas carry a command code and a page code and are
                            // handed to setJumpTo, which may open another screen and close the
                            // dialog.
                            case "instruction":
                                setJumpTo(data.getChoices().get(0).getDelta().getCmdType(), data.getChoices().get(0).getDelta().getPageIndex());
                                break;
                        }
                    }
                });
            }

            // On a request error the message is shown, input is unlocked, and the stop button is
            // hidden.
            @Override
            public void onError(String message) {
                showMessage(message);
                isThinking = false;
                ivStop.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches up to 100 sessions, sorts them newest first, and shows a relative-time label only on
     * the first row of each run of equal labels.
     */
    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("count", 100);
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getSpeechList(), map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                // The refresh indicator is finished first, so it stops on every success branch
                // below, including the empty ones.
                srlList.finishRefresh();
                SpeechListData data = new Gson().fromJson(result, SpeechListData.class);
                if (data == null) {
                    rvList.setVisibility(View.GONE);
                    linEmptyList.setVisibility(View.VISIBLE);
                    return;
                }
                if (data.getCode() != 200) {
                    rvList.setVisibility(View.GONE);
                    linEmptyList.setVisibility(View.VISIBLE);
                    return;
                }
                if (data.getData() == null) {
                    rvList.setVisibility(View.GONE);
                    linEmptyList.setVisibility(View.VISIBLE);
                    return;
                }
                listList.clear();
                listList.addAll(data.getData());
                // Sorts in descending order of updated_at by comparing the second item to the
                // first. Example: 100, 300, 200 becomes 300, 200, 100.
                Collections.sort(listList, (user1, user2) -> {
                    // 按更新时间从新到旧排序
                    Long updated_at = user1.getUpdated_at();
                    Long updated_at1 = user2.getUpdated_at();
                    return Long.valueOf(updated_at1).compareTo(updated_at);
                });
                // Labels A, A, B, B, A become A, empty, B, empty, A, since each row is compared
                // only with the last label shown. If the first row's label is empty, every later
                // row stays blank, because lastTimestamp only changes from a non-empty label.
                String lastTimestamp = "";
                for (int i = 0; i < listList.size(); i++) {
                    if (i == 0) {
                        String time = DateUtils.timestampToRelativeTime(listList.get(i).getUpdated_at());
                        lastTimestamp = time;
                        listList.get(i).setTime(time);
                    } else {
                        String time = DateUtils.timestampToRelativeTime(listList.get(i).getUpdated_at());
                        if (TextUtils.isEmpty(lastTimestamp) || TextUtils.isEmpty(time)) {
                            listList.get(i).setTime("");
                        } else {
                            if (TextUtils.equals(lastTimestamp, time)) {
                                listList.get(i).setTime("");
                            } else {
                                listList.get(i).setTime(time);
                                lastTimestamp = time;
                            }
                        }
                    }
                }
                // An empty list shows the empty-state view instead of handing an empty list to the
                // adapter.
                if (listList.isEmpty()) {
                    rvList.setVisibility(View.GONE);
                    linEmptyList.setVisibility(View.VISIBLE);
                } else {
                    rvList.setVisibility(View.VISIBLE);
                    linEmptyList.setVisibility(View.GONE);
                    listAdapter.setDataList(listList);
                }
            }

            @Override
            public void onError(String message) {
                showMessage(message);
            }
        });
    }

    /**
     * Messages of the open conversation, in display order. postChat appends to it, getInfo
     * replaces it, and posInfo indexes into it.
     */
    private List<SpeechInfoData.DataBean.ChatMessagesBean> infoList = new ArrayList<>();

    /**
     * True from postChat until [DONE], an error, an unusable chunk or a manual stop; ivSend and
     * tvHold refuse input meanwhile.
     */
    private boolean isThinking;

    /**
     * Loads every message of session uuid behind a progress dialog. On any failure it shows the
     * recommendation panel and clears the title instead of showing the conversation.
     */
    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("chat_session_id", uuid);
        showDialog();
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getSpeechInfo(), map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                SpeechInfoData data = new Gson().fromJson(result, SpeechInfoData.class);
                if (data == null) {
                    linRecommend.setVisibility(View.VISIBLE);
                    relInfo.setVisibility(View.GONE);
                    tvTitle.setText("");
                    return;
                }
                if (data.getCode() != 200) {
                    linRecommend.setVisibility(View.VISIBLE);
                    relInfo.setVisibility(View.GONE);
                    tvTitle.setText("");
                    return;
                }
                if (data.getData() == null) {
                    linRecommend.setVisibility(View.VISIBLE);
                    relInfo.setVisibility(View.GONE);
                    tvTitle.setText("");
                    return;
                }
                linRecommend.setVisibility(View.GONE);
                relInfo.setVisibility(View.VISIBLE);
                tvTitle.setText(data.getData().getChat_session().getTitle());
                // infoList is cleared before adding, so reopening a session never mixes in rows
                // from the previous conversation.
                infoList.clear();
                if (data.getData() != null) {
                    if (data.getData().getChat_messages() != null) {
                        infoList.addAll(data.getData().getChat_messages());
                    }
                }
                infoAdapter.setDataList(infoList);
                View lastChild = rvInfo.getLayoutManager().findViewByPosition(infoAdapter.getItemCount() - 1);
                Log.e(tag, "lastChild = " + lastChild);
                if (lastChild != null) {
                    int offset = lastChild.getBottom();
                    rvInfo.scrollBy(0, offset);
                } else {
                    // Right after setDataList, the new rows may not be laid out yet, so the last
                    // child can be null. The list jumps to the last position and, 200 ms later,
                    // scrolls by the last child's bottom to reveal its full height.
                    rvInfo.scrollToPosition(infoList.size() - 1);
                    new Handler().postDelayed(() -> {
                        View view1 = rvInfo.getLayoutManager().findViewByPosition(infoAdapter.getItemCount() - 1);
                        if (view1 != null) {
                            int offset = view1.getBottom();
                            rvInfo.scrollBy(0, offset);
                        }
                    }, 200);
                }
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
                linRecommend.setVisibility(View.VISIBLE);
                relInfo.setVisibility(View.GONE);
                tvTitle.setText("");
            }
        });
    }

    private void postListEdit(String id, String name, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("chat_session_id", id);
        map.put("title", name);
        showDialog();
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getSpeechEdit(), map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                BaseData data = new Gson().fromJson(result, BaseData.class);
                if (data == null) {
                    showMessage("编辑失败");
                    return;
                }
                if (data.getCode() != 200) {
                    showMessage(data.getMsg());
                    return;
                }
                showMessage(data.getMsg());
                // The title is changed locally, by position, only after the server reports code
                // 200.
                listList.get(position).setTitle(name);
                listAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    private void postListDel(String id, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("chat_session_id", id);
        showDialog();
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getSpeechDel(), map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                BaseData data = new Gson().fromJson(result, BaseData.class);
                if (data == null) {
                    showMessage("删除失败");
                    return;
                }
                if (data.getCode() != 200) {
                    showMessage(data.getMsg());
                    return;
                }
                showMessage(data.getMsg());
                // Removed from listList and from the adapter at the same index, so their positions
                // stay aligned for later callbacks.
                listList.remove(position);
                listAdapter.remove(position);
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    /**
     * Maps a command code and page code to navigation. Only cmdType 1001 is handled, and empty
     * codes or unknown page codes do nothing. Most cases use goToActivity, which skips launching a
     * screen already on top and closes the dialog. MainActivity tabs are reached by finishing
     * other activities.
     */
    private void setJumpTo(String cmdType, String pageIndex) {
        if (TextUtils.isEmpty(cmdType)) {
            return;
        }
        if (cmdType.equals("1001")) {//应用指令
            if (TextUtils.isEmpty(pageIndex)) {
                return;
            }
            switch (pageIndex) {
                case "2001"://首页
                    // Tab pages: if MainActivity is on top, other activities are finished and a
                    // main_label event with the tab index is posted. Otherwise everything is
                    // finished, and MainActivity is started with the same index as its type extra.
                    if (AppManager.getInstance().currentActivity().getClass().getName().equals(MainActivity.class.getName())) {
                        AppManager.getInstance().finishAllActivityToIgnore(MainActivity.class);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("main_label", 0));
                    } else {
                        AppManager.getInstance().finishAllActivity();
                        mActivity.startActivity(new Intent(mActivity, MainActivity.class).putExtra("type", 0));
                    }
                    dismiss();
                    break;
                case "2002"://商城购物车
                    goToActivity(MallCarActivity.class);
                    break;
                case "2003"://商城订单
                    goToActivity(MallOrderActivity.class);
                    break;
                case "2004"://商品搜索
                case "2078"://商城搜索商品
                    // When the mall search page is already on top, the stack is cleared down to
                    // MainActivity before goToActivity runs its own on-top check.
                    if (AppManager.getInstance().currentActivity().getClass().getName().equals(MallSearchGoodsActivity.class.getName())) {
                        AppManager.getInstance().finishAllActivityToIgnore(MainActivity.class);
                    }
                    goToActivity(MallSearchGoodsActivity.class);
                    dismiss();
                    break;
                case "2006"://商城页面
                    if (AppManager.getInstance().currentActivity().getClass().getName().equals(MainActivity.class.getName())) {
                        AppManager.getInstance().finishAllActivityToIgnore(MainActivity.class);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("main_label", 1));
                    } else {
                        AppManager.getInstance().finishAllActivity();
                        mActivity.startActivity(new Intent(mActivity, MainActivity.class).putExtra("type", 1));
                    }
                    dismiss();
                    break;
                case "2007"://商品搜索
                    goToActivity(GoodsSearchActivity.class);
                    break;
                case "2008"://添加商品
                    // If the permission check fails, a notice is shown, nothing opens, and the
                    // dialog stays open. Managers pass regardless of the specific add-goods
                    // permission.
                    if (!isManager() && !isPowerGoodsAdd()) {
                        showMessage("没有权限");
                        return;
                    }
                    goToActivity(GoodsEditActivity.class);
                    break;
                case "2010"://商品分类
                    goToActivity(GoodsCateActivity.class);
                    break;
                case "2013"://扫码创建商品
                    if (!isManager() && !isPowerGoodsAdd()) {
                        showMessage("没有权限");
                        return;
                    }
                    // Starts ScanActivity with type 2 unless a scanner is already on top; the
                    // dialog closes either way.
                    if (!AppManager.getInstance().currentActivity().getClass().getName().equals(ScanActivity.class.getName())) {
                        mActivity.startActivity(new Intent(mActivity, ScanActivity.class).putExtra("type", 2));
                    }
                    dismiss();
                    break;
                case "2014"://快速扫码收银
                case "2046"://扫码收银
                    // Records which action gotoScanActivity should take, or which one
                    // onEventReceive should take after a permission prompt.
                    scanType = 0;
                    gotoScanActivity();
                    break;
                case "2015"://盘点
                    goToActivity(PanActivity.class);
                    break;
                case "2016"://订单页
                    if (AppManager.getInstance().currentActivity().getClass().getName().equals(MainActivity.class.getName())) {
                        AppManager.getInstance().finishAllActivityToIgnore(MainActivity.class);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("main_label", 2));
                    } else {
                        AppManager.getInstance().finishAllActivity();
                        mActivity.startActivity(new Intent(mActivity, MainActivity.class).putExtra("type", 2));
                    }
                    dismiss();
                    break;
                case "2018"://退款单
                    goToActivity(RefundOrderActivity.class);
                    break;
                case "2020"://设置
                    goToActivity(SettingActivity.class);
                    break;
                case "2021":
                    goToActivity(PersonUserInfoActivity.class);
                    break;
                case "2022"://权限设置
                    if (!isPowerManager()) {
                        showMessage("没有权限");
                        return;
                    }
                    goToActivity(PermissionSetActivity.class);
                    break;
                case "2023"://关于我们
                    goToActivity(AboutUsActivity.class);
                    break;
                case "2024"://注销
                    goToActivity(LogoutActivity.class);
                    break;
                case "2025"://切换商户
                    goToActivity(ShopSwitchActivity.class);
                    break;
                case "2026"://销售统计
                    goToActivity(SalesSumActivity.class);
                    break;
                case "2028"://大商家管理
                    goToActivity(BusinessActivity.class);
                    break;
                case "2029":
                    // Opens PanActivity with isAdd set to 1 unless that activity is already on
                    // top.
                    if (!AppManager.getInstance().currentActivity().getClass().getName().equals(PanActivity.class.getName())) {
                        mActivity.startActivity(new Intent(mActivity, PanActivity.class).putExtra("isAdd", 1));
                        dismiss();
                    }
                    dismiss();
                    break;
                case "2031"://我的代豆
                    goToActivity(BeanActivity.class);
                    break;
                case "2032"://会员列表
                    goToActivity(MemberActivity.class);
                    break;
                case "2033":
                    goToActivity(MemberAddActivity.class);
                    break;
                case "2042"://库存
                    goToActivity(StockActivity.class);
                    break;
                case "2043"://库存列表
                    goToActivity(StockSearchActivity.class);
                    break;
                case "2044"://库存预警
                    goToActivity(StockYuJingActivity.class);
                    break;
                case "2045"://交易记录
                    goToActivity(SaleStatisticsActivity.class);
                    break;
                case "2047"://出入库记录
                    goToActivity(ChuRuHistoryActivity.class);
                    break;
                case "2048"://历史消息
                    goToActivity(MsgActivity.class);
                    break;
                case "2049"://店铺评价
                    goToActivity(PingJiaActivity.class);
                    break;
                case "2050"://交接班记录
                    goToActivity(ShiftRecordActivity.class);
                    break;
                case "2051"://意见反馈
                    goToActivity(FeedBackActivity.class);
                    break;
                // The destination depends on the server's audit status, so this case and 2061 send
                // a request instead of opening a page directly.
                case "2052"://聚合收款码
                    getAggregatePayStatus();
                    break;
                case "2053"://分类管理
                    goToActivity(GoodsCateActivity.class);
                    break;
                case "2054"://编辑分类
                    goToActivity(GoodsCateEditActivity.class);
                    break;
                case "2055"://供应商管理
                    goToActivity(SupplierActivity.class);
                    break;
                case "2056"://供应商分类
                    goToActivity(SupplierCateActivity.class);
                    break;
                case "2057"://添加供应商
                    goToActivity(SupplierEditActivity.class);
                    break;
                case "2058":
                    scanType = 1;
                    gotoScanActivity();
                    break;
                case "2059":
                    goToActivity(SuperBusinessManActivity.class);
                    break;
                case "2060"://金币兑好礼
                    goToActivity(ConvertGoodsActivity.class);
                    break;
                case "2061":
                    getLianTongInfo();
                    break;
                case "2062"://配送设置
                    goToActivity(DeliverySettingActivity.class);
                    break;
                case "2063"://添加新骑手
                    goToActivity(ShopRiderAddActivity.class);
                    break;
                case "2064"://银行卡列表
                    goToActivity(BankActivity.class);
                    break;
                case "2065"://添加银行卡
                    goToActivity(BankEditActivity.class);
                    break;
                case "2066"://入库
                    goToActivity(GoodsAdjustActivity.class);
                    break;
                case "2067"://出库调整
                    goToActivity(GoodsAdjustSearchActivity.class);
                    break;
                case "2068"://损溢
                    goToActivity(BalanceDifferenceActivity.class);
                    break;
                case "2069"://调货单
                    goToActivity(AllotActivity.class);
                    break;
                case "2070"://商品搜索
                    goToActivity(AllotSearchActivity.class);
                    break;
                case "2071"://创建调货单
                    goToActivity(AllotAddActivity.class);
                    break;
                case "2072"://建议补货单
                    if (!isManager() && !isPowerGoodsRestock()) {
                        showMessage("没有权限");
                        return;
                    }
                    goToActivity(RestockActivity.class);
                    break;
                case "2073"://建议购销单
                    if (!isManager() && !isPowerGoodsPurchase()) {
                        showMessage("没有权限");
                        return;
                    }
                    goToActivity(GouXActivity.class);
                    break;
                case "2075"://通知
                    goToActivity(NoticeActivity.class);
                    break;
                case "2076"://我的页面
                    if (AppManager.getInstance().currentActivity().getClass().getName().equals(MainActivity.class.getName())) {
                        AppManager.getInstance().finishAllActivityToIgnore(MainActivity.class);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("main_label", 3));
                    } else {
                        AppManager.getInstance().finishAllActivity();
                        mActivity.startActivity(new Intent(mActivity, MainActivity.class).putExtra("type", 3));
                    }
                    dismiss();
                    break;
                // Back: finishes the current activity unless it is MainActivity, then closes the
                // dialog.
                case "2077"://返回
                    if (!AppManager.getInstance().currentActivity().getClass().getName().equals(MainActivity.class.getName())) {
                        AppManager.getInstance().currentActivity().finish();
                    }
                    dismiss();
                    break;
                case "2079":
                    goToActivity(HeActivity.class);
                    break;
            }
        }
    }

    /**
     * 0 opens ScanActivity with type 1, 1 opens CashierShiftActivity, and 2 opens
     * CashierQuickActivity. It is read by gotoScanActivity and onEventReceive.
     */
    private int scanType = 0;

    private void gotoScanActivity() {
        // With the permission group granted, the scanType action runs at once.
        if (PermissionUtils.checkPermissionsGroup(mActivity, 0)) {
            switch (scanType) {
                case 0:
                    if (!AppManager.getInstance().currentActivity().getClass().getName().equals(ScanActivity.class.getName())) {
                        mActivity.startActivity(new Intent(mActivity, ScanActivity.class).putExtra("type", 1));
                    }
                    dismiss();
                    break;
                case 1:
                    goToActivity(CashierShiftActivity.class);
                    break;
                case 2:
                    goToActivity(CashierQuickActivity.class);
                    break;
            }
        } else {
            // Without the permissions, only a request is made and the dialog stays open; the
            // action runs later through onEventReceive.
            PermissionUtils.requestPermissions(mActivity, 5002, 0);
        }
    }

    /**
     * Compares class names with the current activity so the screen already on top is not launched
     * again. The dialog is dismissed in both cases.
     */
    public void goToActivity(Class toActivity) {
        if (!AppManager.getInstance().currentActivity().getClass().getName().equals(toActivity.getName())) {
            Intent intent = new Intent(mActivity, toActivity);
            mActivity.startActivity(intent);
        }
        dismiss();
    }
}

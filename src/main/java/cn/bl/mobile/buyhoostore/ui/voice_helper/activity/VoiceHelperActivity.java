/*
 * Runs a chat screen for an assistant that takes typed text or held-down speech and shows streamed
 * replies. Typed text goes straight to postChat. Speech is first recognized into text by the
 * SpeechRecognizer; postFileUpload then uploads the saved recording, and postChat sends the text
 * together with the returned file id. postChat streams chunks from the chat endpoint into the last
 * assistant bubble. Instruction chunks and taps on recommended entries go through setJumpTo, which
 * maps a command and page code to another screen and usually finishes this one. The fields uuid
 * and parent_message_id chain prompts into one session, isThinking blocks typed sends while a
 * reply streams, and posInfo marks the bubble being filled, while onActivityResult and getInfo
 * replace the session with one picked on the record screen.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SpeechEntityData;
import cn.bl.mobile.buyhoostore.databinding.ActivityVoiceHelperBinding;
import cn.bl.mobile.buyhoostore.ui.MainActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsCateActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsCateEditActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsEditActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsSearchActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallCarActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallOrderActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallSearchGoodsActivity;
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
import cn.bl.mobile.buyhoostore.ui.voice_helper.InputVoiceHelperDialog;
import cn.bl.mobile.buyhoostore.ui.voice_helper.JsonParser;
import cn.bl.mobile.buyhoostore.ui.voice_helper.SpeechInfoAdapter;
import cn.bl.mobile.buyhoostore.ui.voice_helper.SpeechRecommendAdapter;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperEnTranceService;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperEntranceModel;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperReportDialog;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperUtils;
import cn.bl.mobile.buyhoostore.ui.voice_helper.bean.SpeechChatData;
import cn.bl.mobile.buyhoostore.ui.voice_helper.bean.SpeechFileUploadData;
import cn.bl.mobile.buyhoostore.ui.voice_helper.bean.SpeechInfoData;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.util.ResourceUtil;
import com.bradanix.commonlibrary.AppManager;
import com.bradanix.commonlibrary.base.BaseViewBindingActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.http.VoiceRequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VoiceHelperActivity extends BaseViewBindingActivity<ActivityVoiceHelperBinding> implements View.OnClickListener {

    /**
     * Adapter for the chat bubbles in rvInfo. It is created in setAdapter, so it is null until
     * initViews has run.
     */
    private SpeechInfoAdapter infoAdapter;
    /**
     * Messages of the current session in display order. postChat appends a user entry and an empty
     * assistant entry, getInfo replaces the whole list, and the new-session button clears it.
     * posInfo indexes into this list.
     */
    private List<SpeechInfoData.DataBean.ChatMessagesBean> infoList=new ArrayList<>();
    /**
     * Adapter for the recommended entries shown in rvRecommend. getCommonSpeechList fills it, and
     * a tap on an entry is routed through setJumpTo with that entry's cmdType and pageIndex.
     */
    private SpeechRecommendAdapter recommendAdapter;
    /**
     * At most one input dialog is kept here; showInputDialog dismisses the previous one before it
     * builds a new one.
     */
    private InputVoiceHelperDialog inputDialog;
    /**
     * Handle of the streaming chat request started by postChat. The new-session button and
     * onActivityResult dispose it, so chunks of the old session stop reaching the listener.
     */
    private Disposable disposable;
    /**
     * Chat session id, sent as chat_session_id. Empty or null means there is no session yet, so
     * the next postChat generates a random UUID and uses the prompt as the title. A session picked
     * on the record screen sets it from the result.
     */
    private String uuid;
    /**
     * Id of the last message reported by the server. Every streamed chunk sets it, and the next
     * prompt sends it as parent_message_id. Zero means none, and the parameter is then left out of
     * the request.
     */
    private int parent_message_id;
    /**
     * Picks the destination of gotoScanActivity: 0 opens ScanActivity with type 1, 1 opens
     * CashierShiftActivity and 2 opens CashierQuickActivity. It is a field, so the value setJumpTo
     * assigns stays set after that call returns.
     */
    private int scanType;
    /**
     * True from the moment postChat sends a prompt until one of these happens: the stream ends
     * with [DONE], a chunk cannot be used, an error arrives, or the session is reset. While it is
     * true, the send button and the dialog's send action only show a notice.
     */
    private boolean isThinking;
    private boolean isStop;
    /**
     * Whether rvInfo is scrolled to its end, kept up to date by the scroll listener. Streamed text
     * auto-scrolls only while this is true, so a user reading older messages is not pulled down.
     * It starts true so the first reply follows along before any scroll event fires.
     */
    private boolean isBottom=true;
    /**
     * Index in infoList of the assistant placeholder that the current stream fills; -1 until the
     * first postChat.
     */
    private int posInfo=-1;

    /**
     * Sets the title, the history link, the animated image and the gradient on the recommend
     * label, wires every clickable view to onClick and installs the hold-to-talk touch handler. It
     * then creates the recognizer and both adapters. initializeMsc must run here because the touch
     * handler calls mIat directly.
     */
    @Override
    public void initViews() {
        ((ActivityVoiceHelperBinding) mBinding).tvTitle.setText("智能助手");
        ((ActivityVoiceHelperBinding) mBinding).tvRight.setVisibility(View.VISIBLE);
        ((ActivityVoiceHelperBinding) mBinding).tvRight.setText("对话记录");
        // Glide loads the drawable as an animated GIF, so it plays inside ivImg.
        Glide.with(this).asGif().load(R.drawable.ic_voice_talking).into(((ActivityVoiceHelperBinding) mBinding).ivImg);
        // Runs after the layout has set the text of tvRecommend, because the gradient width is
        // measured from that text.
        setStaticGradientColor();
        ((ActivityVoiceHelperBinding) mBinding).ivBack.setOnClickListener(this);
        ((ActivityVoiceHelperBinding) mBinding).tvRight.setOnClickListener(this);
        ((ActivityVoiceHelperBinding) mBinding).ivInfo.setOnClickListener(this);
        ((ActivityVoiceHelperBinding) mBinding).tvAdd.setOnClickListener(this);
        ((ActivityVoiceHelperBinding) mBinding).linInput.setOnClickListener(this);
        ((ActivityVoiceHelperBinding) mBinding).ivChange.setOnClickListener(this);
        ((ActivityVoiceHelperBinding) mBinding).tvSend.setOnClickListener(this);
        ((ActivityVoiceHelperBinding) mBinding).linTalk.setOnTouchListener((v, event) -> {
            // Hold-to-talk: pressing starts recognition, moving outside the button marks the
            // recording as cancelled, and lifting stops listening. The final result is handled in
            // mRecognizerListener.onResult, which reads isCancel to decide whether to send.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Without permission group 7 the press only requests it, with request code
                    // 5001, and does not start recording; the user has to press again after
                    // granting it.
                    if(!PermissionUtils.checkPermissionsGroup(VoiceHelperActivity.this, 7)){
                        PermissionUtils.requestPermissions(VoiceHelperActivity.this, 5001, 7);
                    }else {
                        startTalk();
                    }
                    break;
                // Lifting the finger restores the idle button at once. stopListening makes the
                // recognizer deliver its last result, so the send happens later in onResult, not
                // here.
                case MotionEvent.ACTION_UP:
                    ((ActivityVoiceHelperBinding) mBinding).linTalking.setVisibility(View.GONE);
                    ((ActivityVoiceHelperBinding) mBinding).ivTalk.setVisibility(View.VISIBLE);
                    ((ActivityVoiceHelperBinding) mBinding).tvTalk.setText("按住说话");
                    // Guarded because the press may not have started a session, for example when
                    // the permission was missing or startListening failed.
                    if( mIat.isListening()){
                        mIat.stopListening();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // isCancelled compares the raw screen position of the finger with the button's
                    // bounds. The cancel state is checked again on every move, so sliding back
                    // onto the button clears it.
                    if (isCancelled(v, event)) {
                        isCancel=true;
                        ((ActivityVoiceHelperBinding) mBinding).linTalking.setBackgroundResource(R.drawable.shape_jb_ffe7e7_white_10);
                        ((ActivityVoiceHelperBinding) mBinding).ivTalking.setImageResource(R.mipmap.ic_voice_helper_img007);
                        ((ActivityVoiceHelperBinding) mBinding).tvTalk.setText("取消发送");
                    } else {
                        isCancel=false;
                        ((ActivityVoiceHelperBinding) mBinding).linTalking.setBackgroundResource(R.drawable.shape_jb_d6ecff_white_10);
                        ((ActivityVoiceHelperBinding) mBinding).ivTalking.setImageResource(R.mipmap.ic_voice_helper_img006);
                        ((ActivityVoiceHelperBinding) mBinding).tvTalk.setText("松开发送");
                    }
                    break;
                // Actions other than down, up and move are not consumed; returning false leaves
                // them to the view itself.
                default:
                    return false;
            }
            // Consuming the down action is what keeps the later move and up events of the gesture
            // coming to this listener.
            return true;
        });
        // mIat must exist before any touch reaches linTalk, so the recognizer is created here
        // during setup.
        initializeMsc();
        setAdapter();
    }

    /**
     * Paints the recommend label with a horizontal gradient between two fixed colours that spans
     * exactly the width of its current text.
     */
    private void setStaticGradientColor() {
        String text =  ((ActivityVoiceHelperBinding) mBinding).tvRecommend.getText().toString();
        TextPaint textPaint =  ((ActivityVoiceHelperBinding) mBinding).tvRecommend.getPaint();
        float cw = textPaint.measureText(text);
        // The gradient runs from x 0 to the measured width. If the text measures 180 pixels, the
        // colour changes from the first to the second across those 180 pixels, and CLAMP keeps the
        // end colours beyond them. The method must be called again if the text changes, because
        // the width is fixed here.
        LinearGradient lg = new LinearGradient(0, 0, cw, 0,
                Color.parseColor("#F23A21"),
                Color.parseColor("#1991FF"), Shader.TileMode.CLAMP);
        // The shader is set on the TextView's own paint, so it changes how the view draws all its
        // text. invalidate forces a redraw so the gradient shows without waiting for another
        // layout.
        textPaint.setShader(lg);
        ((ActivityVoiceHelperBinding) mBinding).tvRecommend.invalidate();
    }

    /**
     * Inflates the view binding that the base class keeps in mBinding; every method here casts it
     * to ActivityVoiceHelperBinding.
     */
    @NonNull
    @Override
    protected ActivityVoiceHelperBinding getViewBinding() {
        return ActivityVoiceHelperBinding.inflate(getLayoutInflater());
    }

    /**
     * Only the recommended entries are loaded at start. No session is fetched until one is picked
     * from the record screen.
     */
    @Override
    public void initData() {
        getCommonSpeechList();
    }

    /**
     * Dispatches by view id. The history link opens the record screen with request code 34, whose
     * result onActivityResult handles. The other ids scroll, reset the session, open the input
     * dialog, send, or switch the input mode.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id==R.id.ivBack){
            onBackPressed();
        }else  if(id==R.id.tvRight){
            goToActivityForResult(VoiceHelperRecordActivity.class,34);
        }else  if(id==R.id.ivInfo){
            // Scrolls to the newest message. If the last item is laid out, scrolling by its bottom
            // coordinate moves at least far enough to reveal it, and RecyclerView stops at the end
            // of its content. If it is not laid out, findViewByPosition returns null and the list
            // jumps by position instead.
            View lastChild = ((ActivityVoiceHelperBinding) mBinding).rvInfo.getLayoutManager().findViewByPosition(infoAdapter.getItemCount() - 1);
            if (lastChild != null) {
                int lastChildBottom = lastChild.getBottom();
                ((ActivityVoiceHelperBinding) mBinding).rvInfo.scrollBy(0, lastChildBottom);
            } else {
                ((ActivityVoiceHelperBinding) mBinding).rvInfo.scrollToPosition(infoList.size() - 1);
            }
        }else  if(id==R.id.tvAdd){
            ((ActivityVoiceHelperBinding) mBinding).tvTitle.setText("新会话");
            ((ActivityVoiceHelperBinding) mBinding).linRecommend.setVisibility(View.GONE);
            ((ActivityVoiceHelperBinding) mBinding).relInfo.setVisibility(View.VISIBLE);
            // Stops the running stream, so chunks of the old session do not keep arriving after
            // the list is cleared.
            if (disposable != null) {
                disposable.dispose();
            }
            isThinking=false;
            // An empty uuid makes the next postChat start a fresh session with a new random id and
            // use the prompt as its title.
            uuid="";
            parent_message_id=0;
            infoList.clear();
            // Hands the cleared list to the adapter so the bubbles disappear. The recommend panel
            // stays hidden, so an empty chat is shown.
            infoAdapter.setDataList(infoList);
        }else  if(id==R.id.linInput){
            showInputDialog();
        }else  if(id==R.id.tvSend){
            // An empty box only shows a notice; nothing is sent.
            if(TextUtils.isEmpty(((ActivityVoiceHelperBinding) mBinding).tvContent.getText().toString())){
                showMessage("请输入文字");
                return;
            }
            // Only one reply may stream at a time, because posInfo and isThinking describe a
            // single pending reply.
            if(isThinking){
                showMessage("小力正在思考中...");
                return;
            }
            // An empty file id makes postChat leave ref_file_ids out; only the voice path supplies
            // one. Afterwards the box is cleared and the send button gets its idle background
            // back.
            postChat(((ActivityVoiceHelperBinding) mBinding).tvContent.getText().toString(),"");
            ((ActivityVoiceHelperBinding) mBinding).tvContent.setText("");
            ((ActivityVoiceHelperBinding) mBinding).tvSend.setBackgroundResource(R.drawable.shape_86cbfd_22);
        }else  if(id==R.id.ivChange){
            // Toggles between the text bar and the hold-to-talk bar. ivChange is marked selected
            // while the talk bar is shown, and the dialog's onChangeClick runs the same toggle.
            isChange=!isChange;
            ((ActivityVoiceHelperBinding) mBinding).ivChange.setSelected(isChange);
            if(isChange){
                ((ActivityVoiceHelperBinding) mBinding).linInput.setVisibility(View.GONE);
                ((ActivityVoiceHelperBinding) mBinding).linTalk.setVisibility(View.VISIBLE);
            }else {
                ((ActivityVoiceHelperBinding) mBinding).linInput.setVisibility(View.VISIBLE);
                ((ActivityVoiceHelperBinding) mBinding).linTalk.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the floating entrance through the shared VoiceHelperEntranceModel while this screen is
     * in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //隐藏悬浮窗
        VoiceHelperEntranceModel.getInstance().setIsVisible(false);
    }

    /**
     * On leaving, the floating entrance comes back only when a shop id is set. If
     * VoiceHelperEnTranceService is not running, the model is told to show the window; if it is
     * running, the existing window is only made visible again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(!TextUtils.isEmpty(getShop_id())){
            // The service's class name is passed to VoiceHelperUtils.isServiceRunning, so the
            // check is for that exact service.
            if (!VoiceHelperUtils.isServiceRunning(getApplicationContext(), VoiceHelperEnTranceService.class.getName())) {
                VoiceHelperEntranceModel.getInstance().setIsShowSuspendWindow(true);
            }else {
                VoiceHelperEntranceModel.getInstance().setIsVisible(true);
            }
        }
    }

    /**
     * Creates both adapters and their listeners. It also adds the scroll listener that keeps
     * isBottom and the jump-to-end button ivInfo in step with the list position.
     */
    private void setAdapter() {
        recommendAdapter = new SpeechRecommendAdapter(this);
        ((ActivityVoiceHelperBinding) mBinding).rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((view, position) -> {
            // Each recommended entry carries its own cmdType and pageIndex, so a tap navigates
            // exactly as an instruction chunk from the chat stream would.
            setJumpTo(recommendAdapter.getDataList().get(position).getCmdType(),recommendAdapter.getDataList().get(position).getPageIndex());
        });
        infoAdapter = new SpeechInfoAdapter(this);
        ((ActivityVoiceHelperBinding) mBinding).rvInfo.setAdapter(infoAdapter);
        // Any item action in the chat list opens the report dialog; the clicked view and position
        // are not used.
        infoAdapter.setListener((view, position) -> VoiceHelperReportDialog.showDialog(this));
        ((ActivityVoiceHelperBinding) mBinding).rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false at the end of the list. There ivInfo is hidden
                // and isBottom is set; otherwise the button appears and streamed text stops
                // auto-scrolling.
                if (!recyclerView.canScrollVertically(1)) {
                    ((ActivityVoiceHelperBinding) mBinding).ivInfo.setVisibility(View.GONE);
                    isBottom=true;
                } else {
                    ((ActivityVoiceHelperBinding) mBinding).ivInfo.setVisibility(View.VISIBLE);
                    isBottom=false;
                }
            }
        });
    }

    /**
     * Opens a bottom dialog seeded with the text already in tvContent, so a draft survives closing
     * and reopening the dialog. The dialog reports edits, sends, mode switches and new-session
     * taps back through MyListener.
     */
    private void showInputDialog() {
        // A finishing activity must not show a new dialog, so the call is skipped in that case.
        if (isFinishing()) {
            return;
        }
        // Closes any dialog left from an earlier call, so two are never open at once.
        dismissInputDialog();
        inputDialog = new InputVoiceHelperDialog(this, R.style.dialog_bottom, ((ActivityVoiceHelperBinding) mBinding).tvContent.getText().toString());
        inputDialog.setListener(new InputVoiceHelperDialog.MyListener() {
            @Override
            public void onAddClick() {
                // Reuses the new-session branch of onClick by passing the tvAdd view, so both
                // entry points reset the same state.
                onClick(mBinding.tvAdd);
            }

            // Mirrors every edit into tvContent and picks the send button background by whether
            // the text is empty, which keeps the bar and the dialog in agreement.
            @Override
            public void onMsg(String msg) {
                ((ActivityVoiceHelperBinding) mBinding).tvContent.setText(msg);
                ((ActivityVoiceHelperBinding) mBinding).tvSend.setBackgroundResource(TextUtils.isEmpty(msg)?R.drawable.shape_86cbfd_22:R.drawable.shape_1aa1fe_22);
            }

            @Override
            public void onSendClick() {
                // Same guard as the send button: while a reply is streaming, the prompt stays in
                // tvContent and only a notice is shown.
                if(isThinking){
                    showMessage("小力正在思考中...");
                    return;
                }
                postChat(((ActivityVoiceHelperBinding) mBinding).tvContent.getText().toString(),"");
                ((ActivityVoiceHelperBinding) mBinding).tvContent.setText("");
                ((ActivityVoiceHelperBinding) mBinding).tvSend.setBackgroundResource(R.drawable.shape_86cbfd_22);
            }

            @Override
            public void onChangeClick() {
                // Same toggle as ivChange in onClick, so the mode stays consistent whichever
                // control is used.
                isChange=!isChange;
                ((ActivityVoiceHelperBinding) mBinding).ivChange.setSelected(isChange);
                if(isChange){
                    ((ActivityVoiceHelperBinding) mBinding).linInput.setVisibility(View.GONE);
                    ((ActivityVoiceHelperBinding) mBinding).linTalk.setVisibility(View.VISIBLE);
                }else {
                    ((ActivityVoiceHelperBinding) mBinding).linInput.setVisibility(View.VISIBLE);
                    ((ActivityVoiceHelperBinding) mBinding).linTalk.setVisibility(View.GONE);
                }
            }
        });
        inputDialog.show();
    }

    /**
     * Releases the current dialog: it is dismissed only if showing, then cancelled, and the
     * reference is dropped so a later call starts from null.
     */
    private void dismissInputDialog() {
        if (inputDialog != null) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    /**
     * Navigates for a command that comes from the chat stream or from a recommended entry. Only
     * cmdType "1001" with a non-empty pageIndex does anything; other commands and unknown page
     * codes are ignored. Most cases go through goToActivity, which finishes this screen. When a
     * permission check fails, a notice is shown and the method returns, leaving this screen open.
     */
    private void setJumpTo(String cmdType,String pageIndex) {
        if(TextUtils.isEmpty(cmdType)){
            return;
        }
        if(cmdType.equals("1001")) {
            if(TextUtils.isEmpty(pageIndex)){
                return;
            }
            // The codes 2001, 2006, 2016 and 2076 return to MainActivity with tab index 0, 1, 2 or
            // 3. Codes 2052 and 2061 ask the server first, and 2014, 2046 and 2058 go through
            // gotoScanActivity.
            switch (pageIndex) {
                case "2001"://首页
                    // If MainActivity is current, everything above it is finished and a main_label
                    // event with the tab index switches the tab. Otherwise all activities are
                    // finished and MainActivity is started with the index as its type extra. In
                    // both cases this screen then finishes.
                    if (AppManager.getInstance().currentActivity().getClass().getName().equals(MainActivity.class.getName())) {
                        AppManager.getInstance().finishAllActivityToIgnore(MainActivity.class);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("main_label", 0));
                    } else {
                        AppManager.getInstance().finishAllActivity();
                        startActivity(new Intent(this, MainActivity.class).putExtra("type", 0));
                    }
                    finish();
                    break;
                case "2002"://购物车
                    goToActivity(MallCarActivity.class);
                    break;
                case "2003"://订单
                    goToActivity(MallOrderActivity.class);
                    break;
                case "2004":
                case "2078":
                    // For these two codes, if the search screen is already current, the stack is
                    // first cut back to MainActivity. goToActivity then compares the current
                    // activity with the search screen again before starting it.
                    if (AppManager.getInstance().currentActivity().getClass().getName().equals(MallSearchGoodsActivity.class.getName())) {
                        AppManager.getInstance().finishAllActivityToIgnore(MainActivity.class);
                    }
                    goToActivity(MallSearchGoodsActivity.class);
                    finish();
                    break;
                case "2006"://商品
                    if (AppManager.getInstance().currentActivity().getClass().getName().equals(MainActivity.class.getName())) {
                        AppManager.getInstance().finishAllActivityToIgnore(MainActivity.class);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("main_label", 1));
                    } else {
                        AppManager.getInstance().finishAllActivity();
                        startActivity(new Intent(this, MainActivity.class).putExtra("type", 1));
                    }
                    finish();
                    break;
                case "2007"://搜索商品
                    goToActivity(GoodsSearchActivity.class);
                    break;
                case "2008"://新增商品
                    // Adding goods needs manager rights or the goods-add power. Without either, a
                    // notice is shown and this screen stays open.
                    if (!isManager() && !isPowerGoodsAdd()) {
                        showMessage("没有权限");
                        return;
                    }
                    goToActivity(GoodsEditActivity.class);
                    break;
                case "2010"://商品分类
                    goToActivity(GoodsCateActivity.class);
                    break;
                case "2013"://商品信息修改
                    if (!isManager() && !isPowerGoodsAdd()) {
                        showMessage("没有权限");
                        return;
                    }
                    // Opens ScanActivity with type 2 unless it is already the current activity,
                    // and finishes this screen in both cases.
                    if (!(AppManager.getInstance().currentActivity().getClass().getName().equals(ScanActivity.class.getName()))) {
                        startActivity(new Intent(this, ScanActivity.class).putExtra("type", 2));
                    }
                    finish();
                    break;
                case "2014"://扫码收款
                case "2046"://扫一扫
                    // scanType is set before gotoScanActivity reads it to choose the destination;
                    // 0 leads to ScanActivity with type 1.
                    scanType=0;
                    gotoScanActivity();
                    break;
                case "2015"://盘点
                    goToActivity(PanActivity.class);
                    break;
                case "2016":
                    if (AppManager.getInstance().currentActivity().getClass().getName().equals(MainActivity.class.getName())) {
                        AppManager.getInstance().finishAllActivityToIgnore(MainActivity.class);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("main_label", 2));
                    } else {
                        AppManager.getInstance().finishAllActivity();
                        startActivity(new Intent(this, MainActivity.class).putExtra("type", 2));
                    }
                    finish();
                    break;
                case "2018"://退款订单
                    goToActivity(RefundOrderActivity.class);
                    break;
                case "2020"://设置
                    goToActivity(SettingActivity.class);
                    break;
                case "2021"://个人信息
                    goToActivity(PersonUserInfoActivity.class);
                    break;
                case "2022"://权限配置
                    // Permission settings need isPowerManager alone; manager rights are not
                    // checked here.
                    if (!isPowerManager()) {
                        showMessage("没有权限");
                        return;
                    }
                    goToActivity(PermissionSetActivity.class);
                    break;
                case "2023"://关于我们
                    goToActivity(AboutUsActivity.class);
                    break;
                case "2024"://退出登录
                    goToActivity(LogoutActivity.class);
                    break;
                case "2025"://换门店
                    goToActivity(ShopSwitchActivity.class);
                    break;
                case "2026"://销售总额
                    goToActivity(SalesSumActivity.class);
                    break;
                case "2028":
                    goToActivity(BusinessActivity.class);
                    break;
                case "2029"://快速盘点
                    // PanActivity is started with isAdd 1 unless it is already current, and this
                    // screen is finished either way.
                    if (!(AppManager.getInstance().currentActivity().getClass().getName().equals(PanActivity.class.getName()))) {
                        startActivity(new Intent(this, PanActivity.class).putExtra("isAdd", 1));
                        finish();
                    }
                    finish();
                    break;
                case "2031":
                    goToActivity(BeanActivity.class);
                    break;
                case "2032":
                    goToActivity(MemberActivity.class);
                    break;
                case "2033":
                    goToActivity(MemberAddActivity.class);
                    break;
                case "2042"://库存清单
                    goToActivity(StockActivity.class);
                    break;
                case "2043"://搜索商品
                    goToActivity(StockSearchActivity.class);
                    break;
                case "2044"://预警提示
                    goToActivity(StockYuJingActivity.class);
                    break;
                case "2045"://销售统计
                    goToActivity(SaleStatisticsActivity.class);
                    break;
                case "2047"://出入库
                    goToActivity(ChuRuHistoryActivity.class);
                    break;
                case "2048"://消息
                    goToActivity(MsgActivity.class);
                    break;
                case "2049"://评价
                    goToActivity(PingJiaActivity.class);
                    break;
                case "2050"://交班
                    goToActivity(ShiftRecordActivity.class);
                    break;
                case "2051"://意见反馈
                    goToActivity(FeedBackActivity.class);
                    break;
                case "2052"://聚合支付
                    // The screen that opens depends on the audit status the server reports; see
                    // getAggregatePayStatus.
                    getAggregatePayStatus();
                    break;
                case "2053"://商品分类
                    goToActivity(GoodsCateActivity.class);
                    break;
                case "2054"://商品分类编辑
                    goToActivity(GoodsCateEditActivity.class);
                    break;
                case "2055"://供应商
                    goToActivity(SupplierActivity.class);
                    break;
                case "2056"://供应商分类
                    goToActivity(SupplierCateActivity.class);
                    break;
                case "2057"://供应商编辑
                    goToActivity(SupplierEditActivity.class);
                    break;
                case "2058"://交班换班
                    // 1 makes gotoScanActivity open CashierShiftActivity once permission group 0
                    // is granted.
                    scanType=1;
                    gotoScanActivity();
                    break;
                case "2059"://超级商家
                    goToActivity(SuperBusinessManActivity.class);
                    break;
                case "2060"://兑奖
                    goToActivity(ConvertGoodsActivity.class);
                    break;
                case "2061"://手机卡
                    // The destination depends on the examine status the server returns; see
                    // getLianTongInfo.
                    getLianTongInfo();
                    break;
                case "2062"://配送设置
                    goToActivity(DeliverySettingActivity.class);
                    break;
                case "2063"://添加骑手
                    goToActivity(ShopRiderAddActivity.class);
                    break;
                case "2064"://银行账户
                    goToActivity(BankActivity.class);
                    break;
                case "2065"://添加银行账户
                    goToActivity(BankEditActivity.class);
                    break;
                case "2066"://盘盈/盘亏
                    goToActivity(GoodsAdjustActivity.class);
                    break;
                case "2067"://调整记录
                    goToActivity(GoodsAdjustSearchActivity.class);
                    break;
                case "2068"://差异账单
                    goToActivity(BalanceDifferenceActivity.class);
                    break;
                case "2069"://调货
                    goToActivity(AllotActivity.class);
                    break;
                case "2070"://调货搜索
                    goToActivity(AllotSearchActivity.class);
                    break;
                case "2071"://添加调货单
                    goToActivity(AllotAddActivity.class);
                    break;
                case "2072"://补货
                    // Restocking needs manager rights or the restock power; 2073 below uses the
                    // purchase power in the same way.
                    if (!isManager() && !isPowerGoodsRestock()) {
                        showMessage("没有权限");
                        return;
                    }
                    goToActivity(RestockActivity.class);
                    break;
                case "2073":
                    if (!isManager() && !isPowerGoodsPurchase()) {
                        showMessage("没有权限");
                        return;
                    }
                    goToActivity(GouXActivity.class);
                    break;
                case "2075"://注意事项
                    goToActivity(NoticeActivity.class);
                    break;
                case "2076":
                    // Same main-tab pattern as 2001, with tab index 3.
                    if (AppManager.getInstance().currentActivity().getClass().getName().equals(MainActivity.class.getName())) {
                        AppManager.getInstance().finishAllActivityToIgnore(MainActivity.class);
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("main_label", 3));
                    } else {
                        AppManager.getInstance().finishAllActivity();
                        startActivity(new Intent(this, MainActivity.class).putExtra("type", 3));
                    }
                    finish();
                    break;
                case "2077":
                    // If another screen is current, that screen is finished, and then this one
                    // finishes too. When MainActivity is current, only this screen closes.
                    if (!(AppManager.getInstance().currentActivity().getClass().getName().equals(MainActivity.class.getName()))) {
                        AppManager.getInstance().currentActivity().finish();
                    }
                    finish();
                    break;
                case "2079":
                    goToActivity(HeActivity.class);
                    break;
            }
        }
    }

    /**
     * Continues a scan-related command after checking permission group 0. Without it, the
     * permission is requested with code 5002 and nothing opens now. With it, scanType picks the
     * screen.
     */
    private void gotoScanActivity() {
        if(!PermissionUtils.checkPermissionsGroup(VoiceHelperActivity.this, 0)){
            PermissionUtils.requestPermissions(VoiceHelperActivity.this, 5002, 0);
        }else {
            switch (scanType) {
                case 0://快速收款
                    // ScanActivity with type 1 is started only if it is not already current; this
                    // screen finishes either way.
                    if (!(AppManager.getInstance().currentActivity().getClass().getName().equals(ScanActivity.class.getName())))
                        startActivity(new Intent(this, ScanActivity.class).putExtra("type", 1));
                    finish();
                    break;
                case 1://交班
                    goToActivity(CashierShiftActivity.class);
                    break;
                case 2://收银
                    goToActivity(CashierQuickActivity.class);
                    break;
            }
        }
    }
    /**
     * Starts c only when the activity AppManager reports as current is not already of class c,
     * which avoids a second copy. It then always finishes this screen, so every navigation that
     * goes through here closes the assistant.
     */
    @Override
    public void goToActivity(Class c) {
        if(!AppManager.getInstance().currentActivity().getClass().getName().equals(c.getName()))
        startActivity(new Intent(this, c));
        finish();
    }

    /**
     * Decides whether the finger has left the talk button. Horizontally the finger must stay
     * within the button's screen bounds. Vertically only a move more than 40 pixels above the top
     * edge counts, and moving below the button never cancels.
     */
    private boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Example: a button at screen x 100, y 1500 with width 300. A finger at raw x 420 or x 80
        // cancels, and so does one at y 1450, since 1450 < 1460. A finger at x 250, y 1470 does
        // not cancel.
        return event.getRawX() < location[0]
                || event.getRawX() > location[0] + view.getWidth()
                || event.getRawY() < (location[1] - 40);
    }

    // 语音听写对象
    private SpeechRecognizer mIat;
    // 引擎类型
    private final String mEngineType = "cloud";
    //语音组件是否已初始化
    private boolean mscInitialize=false;
    /**
     * 初始化语音听写对象
     */
    public void initializeMsc() {
        // Keeps the speech utility and the recognizer from being created twice for this activity
        // instance.
        if(mscInitialize){
            return;
        }
        // The utility must exist before createRecognizer is called two lines below; the flag is
        // set between the two calls.
        SpeechUtility.createUtility(this, "appid=YOUR_APP_ID,engine_mode=msc");
        mscInitialize=true;
        // The result of initialization is reported to mInitListener, which shows any non-zero
        // code; mIat is assigned here in either case.
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
    }

    /**
     * 用户语音提示
     */
    private final String defaultContent = "我还正在学习，请换个说法试试~";
    /**
     * 初始化语音识别监听器。
     */
    private final InitListener mInitListener = code -> {
        // A code of zero means success; any other code is logged and also shown to the user.
        if (code != 0) {
            Log.e(tag, "初始化失败，错误码：" + code);
            showMessage("初始化失败，错误码：" + code);
        }
    };

    /**
     * Switches the bar to the talking state, configures the recognizer and starts a session that
     * reports to mRecognizerListener. A non-zero return from startListening means no session
     * began, so the idle state is restored at once.
     */
    private void startTalk(){
        ((ActivityVoiceHelperBinding) mBinding).linTalking.setVisibility(View.VISIBLE);
        ((ActivityVoiceHelperBinding) mBinding).ivTalk.setVisibility(View.GONE);
        ((ActivityVoiceHelperBinding) mBinding).tvTalk.setText("松开发送");
        // Each recording starts as not cancelled; only a move outside the button during this press
        // sets the flag.
        isCancel=false;
        // The parameters are set again for every session, which also refreshes audio_path before
        // recording starts.
        setParam();
        int ret = mIat.startListening(mRecognizerListener);
        if (ret != 0) {
            showMessage("听写失败,错误码：" + ret);
            ((ActivityVoiceHelperBinding) mBinding).linTalking.setVisibility(View.GONE);
            ((ActivityVoiceHelperBinding) mBinding).ivTalk.setVisibility(View.VISIBLE);
            ((ActivityVoiceHelperBinding) mBinding).tvTalk.setText("按住说话");
        }
    }
    /**
     * The touch handler writes this flag on every move, and onResult reads it when the last result
     * arrives; true drops the recording instead of sending it.
     */
    private boolean isCancel;//是否取消发送
    /**
     * True while the hold-to-talk bar is shown in place of the text bar.
     */
    private boolean isChange;
    /**
     * 识别监听器
     */
    private final RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            Log.e(tag, "开始说话");
            // Clears the text collected in the previous session, because onResult appends to
            // mContent.
            mContent="";
        }

        // Shows the recognizer's error text and restores the idle button; nothing is uploaded or
        // sent.
        @Override
        public void onError(SpeechError error) {
            showMessage(error.getPlainDescription(true));
            ((ActivityVoiceHelperBinding) mBinding).linTalking.setVisibility(View.GONE);
            ((ActivityVoiceHelperBinding) mBinding).ivTalk.setVisibility(View.VISIBLE);
            ((ActivityVoiceHelperBinding) mBinding).tvTalk.setText("按住说话");
        }

        // The end of speech can come before the finger is lifted, so the idle button is restored
        // here as well as on release.
        @Override
        public void onEndOfSpeech() {
            Log.e(tag, "结束说话");
            ((ActivityVoiceHelperBinding) mBinding).linTalking.setVisibility(View.GONE);
            ((ActivityVoiceHelperBinding) mBinding).ivTalk.setVisibility(View.VISIBLE);
            ((ActivityVoiceHelperBinding) mBinding).tvTalk.setText("按住说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // JsonParser turns each partial JSON result into plain text, and the text is appended,
            // so a sentence that arrives in several pieces is joined in order.
            String result = JsonParser.parseIatResult(results.getResultString());
            Log.e(tag, "result = " + result + "  isCancel = " + isCancel);
            mContent += result;
            // Keeps at most 150 characters. If 140 are collected and a piece of 20 arrives, the
            // 160-character text is cut back to its first 150.
            if(mContent.length()>150){
                mContent=mContent.substring(0,150);
            }
            //最后一段结果：取消则复原按钮，否则上传录音并发送
            if (isLast) {
                if (isCancel) {
                    ((ActivityVoiceHelperBinding) mBinding).linTalking.setVisibility(View.GONE);
                    ((ActivityVoiceHelperBinding) mBinding).ivTalk.setVisibility(View.VISIBLE);
                    ((ActivityVoiceHelperBinding) mBinding).tvTalk.setText("按住说话");
                } else if (!TextUtils.isEmpty(mContent)) {
                    // Only non-empty text is sent. The recording saved at audio_path is uploaded
                    // first, and the chat prompt follows once the upload returns a file id.
                    postFileUpload(mContent);
                }
            }
        }

        @Override
        public void onVolumeChanged(int i, byte[] bytes) {

        }

        @Override
        public void onEvent(int eventType, int i, int i1, Bundle bundle) {
            // For event 20001, the value stored under audio_url is only logged.
            if (20001 == eventType) {
                String sid = bundle.getString("audio_url");
                Log.e(tag, "session id = " + sid);
            }
        }
    };
    /**
     * Recognized text of the current recording; onBeginOfSpeech resets it and onResult caps it at
     * 150 characters.
     */
    private String mContent;
    /**
     * Sets all recognizer parameters for the next session. Clearing params first means no value
     * from an earlier session survives. The recording is saved as a WAV file at one fixed path, so
     * each recording overwrites the previous one.
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);
        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");
        // 前后端点静音超时时间
        mIat.setParameter("vad_bos","30000");
        // Both silence limits get the same value, 30000. Releasing the button ends the session
        // through stopListening regardless of them.
        mIat.setParameter("vad_eos","30000");
        // 返回结果无标点
        mIat.setParameter("asr_ptt", "0");
        // 设置音频保存格式和路径
        mIat.setParameter("audio_format","wav");
        // The path is kept in audio_path so that postFileUpload reads the same file after
        // recognition ends.
        audio_path=getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav";
        mIat.setParameter("asr_audio_path", audio_path);
    }
    /**
     * Empty until setParam runs. postFileUpload is only reached after a session has started, and
     * by then this holds the WAV path.
     */
    private String audio_path="";

    /**
     * 获取识别资源路径
     */
    private String getResourcePath() {
        // Builds one string that holds two asset resource paths separated by a semicolon.
        StringBuffer tempBuffer = new StringBuffer();
        // 识别通用资源
        tempBuffer.append(ResourceUtil.generateResourcePath(this, ResourceUtil.RESOURCE_TYPE.assets, "iat/common.jet"));
        tempBuffer.append(";");
        tempBuffer.append(ResourceUtil.generateResourcePath(this, ResourceUtil.RESOURCE_TYPE.assets, "iat/sms_16k.jet"));

        return tempBuffer.toString();
    }

    /**
     * Loads the recommended entries for the current shop and staff member. A result replaces the
     * adapter's contents; an error only empties it and shows no message.
     */
    private void getCommonSpeechList() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("staffId", getStaff_id());
        params.put("appType", "001");
        params.put("page", page);
        // Requests one page of 10 entries; the page number comes from page.
        params.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getCommonSpeechList(), params, SpeechEntityData.class, new RequestListListener<SpeechEntityData>() {
            @Override
            public void onResult(List<SpeechEntityData> list) {
                // Clearing first makes the list show exactly the returned entries, with nothing
                // left over from an earlier load.
                recommendAdapter.clear();
                recommendAdapter.addAll(list);
            }

            @Override
            public void onError(String msg) {
                recommendAdapter.clear();
            }
        });
    }

    /**
     * Loads the stored messages of the session in uuid and shows them with the session title. A
     * null body, a code other than 200 or a request error all fall back to the recommend panel
     * with an empty title.
     */
    private void getInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("chat_session_id", uuid);
        // The loading dialog shown here is hidden first thing in both callbacks.
        showDialog();
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getSpeechInfo(), params, new RequestListener<String>() {
            @Override
            public void success(String json) {
                hideDialog();
                // The raw body is parsed with Gson here, so the code field can be checked before
                // any data is used.
                SpeechInfoData data = (new Gson()).fromJson(json, SpeechInfoData.class);
                if(data==null){
                    ((ActivityVoiceHelperBinding) mBinding).linRecommend.setVisibility(View.VISIBLE);
                    ((ActivityVoiceHelperBinding) mBinding).relInfo.setVisibility(View.GONE);
                    ((ActivityVoiceHelperBinding) mBinding).tvTitle.setText("");
                    return;
                }
                if(data.getCode()!=200){
                    ((ActivityVoiceHelperBinding) mBinding).linRecommend.setVisibility(View.VISIBLE);
                    ((ActivityVoiceHelperBinding) mBinding).relInfo.setVisibility(View.GONE);
                    ((ActivityVoiceHelperBinding) mBinding).tvTitle.setText("");
                    return;
                }
                ((ActivityVoiceHelperBinding) mBinding).linRecommend.setVisibility(View.GONE);
                ((ActivityVoiceHelperBinding) mBinding).relInfo.setVisibility(View.VISIBLE);
                if(data.getData()!=null&&data.getData().getChat_session()!=null){
                    ((ActivityVoiceHelperBinding) mBinding).tvTitle.setText(data.getData().getChat_session().getTitle());
                }
                // The whole list is replaced rather than merged, so the loaded session fully takes
                // the place of what was shown.
                infoList.clear();
                if(data.getData()!=null&&data.getData().getChat_messages()!=null){
                    infoList.addAll(data.getData().getChat_messages());
                }
                infoAdapter.setDataList(infoList);
                // Scrolls to the newest message right after loading. Right after setDataList the
                // last row may not be laid out yet. In that case the list first jumps by position
                // and then, 200 ms later, scrolls by the last row's bottom once that row exists.
                View lastChild = ((ActivityVoiceHelperBinding) mBinding).rvInfo.getLayoutManager().findViewByPosition(infoAdapter.getItemCount() - 1);
                Log.e(tag, "lastChild = " + lastChild);
                if (lastChild != null) {
                    int lastChildBottom = lastChild.getBottom();
                    ((ActivityVoiceHelperBinding) mBinding).rvInfo.scrollBy(0, lastChildBottom);
                } else {
                    ((ActivityVoiceHelperBinding) mBinding).rvInfo.scrollToPosition(infoList.size() - 1);
                    // The delayed retry runs once; if the row is still not laid out by then, only
                    // the jump by position has taken effect.
                    new Handler().postDelayed(() -> {
                        View lastChild12 = ((ActivityVoiceHelperBinding) mBinding).rvInfo.getLayoutManager().findViewByPosition(infoAdapter.getItemCount() - 1);
                        if (lastChild12 != null) {
                            ((ActivityVoiceHelperBinding) mBinding).rvInfo.scrollBy(0, lastChild12.getBottom());
                        }
                    }, 200);
                }
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
                ((ActivityVoiceHelperBinding) mBinding).linRecommend.setVisibility(View.VISIBLE);
                ((ActivityVoiceHelperBinding) mBinding).relInfo.setVisibility(View.GONE);
                ((ActivityVoiceHelperBinding) mBinding).tvTitle.setText("");
            }
        });
    }
    /**
     * Asks the server for the shop's aggregate payment audit status and opens the matching screen.
     * Status 0 or 2 goes to AggregationActivity with the image and agreement links. Any other
     * status goes to AggregationApplyStateActivity with the refusal reason. A null body does
     * nothing, and no error callback is given.
     */
    private void getAggregatePayStatus(){
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getAggregatePayStatus(), params, AggregatePayStatusData.DataBean.class, new RequestListener<AggregatePayStatusData.DataBean>() {
            @Override
            public void success(AggregatePayStatusData.DataBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.getAggregateAuditStatus() == 0||bean.getAggregateAuditStatus() == 2) {
                    startActivity(new Intent(TAG, AggregationActivity.class)
                            .putExtra("status", bean.getAggregateAuditStatus())
                            .putExtra("indexImage", bean.getAggregateIndexImage())
                            .putExtra("payImage", bean.getAggregatePayImage())
                            .putExtra("guideImage", bean.getNotLegalGuideImage())
                            .putExtra("helibao", bean.getHelibaoAuthBookUrl())
                            .putExtra("ruiyinxin", bean.getRuiyinxinAuthBookUrl())
                            .putExtra("applyType",bean.getAggregateApplyType()));
                    finish();
                } else {
                    startActivity(new Intent(TAG, AggregationApplyStateActivity.class)
                            .putExtra("status", bean.getAggregateAuditStatus())
                            .putExtra("reason",bean.getAggregateRefuseReason())
                            .putExtra("applyType",bean.getAggregateApplyType())
                            .putExtra("guideImage", bean.getNotLegalGuideImage())
                            .putExtra("helibao", bean.getHelibaoAuthBookUrl())
                            .putExtra("ruiyinxin", bean.getRuiyinxinAuthBookUrl())
                            .putExtra("applyType",bean.getAggregateApplyType()));
                    finish();
                }
            }
        });
    }
    /**
     * Sends the shop's details to the LianTong login endpoint and opens a screen chosen by the
     * returned examine_status. An empty status leads to the application screen and 1, 2 and 3 lead
     * to their state screens. Any other value opens nothing, and errors are shown as a message.
     */
    private void getLianTongInfo(){
        // The staff portrait saved in the shop preferences is sent as head_img; an empty string is
        // sent when none is saved.
        String logo=getSharedPreferences("shop", Context.MODE_PRIVATE).getString("staffProtrait","");
        Map<String, Object> params = new HashMap<>();
        // The shop id fills both openid and unionid.
        params.put("openid", getShop_id());
        params.put("unionid",getShop_id());
        params.put("head_img",logo);
        params.put("cus_name",getShop_name());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.addUnicomLoginWeiXin(), params, LianTongInfo.class, new RequestListener<LianTongInfo>() {
            @Override
            public void success(LianTongInfo info) {
                // An empty status is treated as having no application yet, so the application
                // screen opens.
                if(TextUtils.isEmpty(info.getExamine_status())){
                    goToActivity(LianTongApplyActivity.class);
                }else {
                    switch (info.getExamine_status()){
                        case "1"://申请中
                            goToActivity(ApplyStateActivity.class);
                            break;
                        case "2"://成功
                            goToActivity(LTPersonActivity.class);
                            break;
                        case "3"://失败
                            // The failure screen receives examine_remarks as the reason. It is
                            // started directly, so this path finishes the assistant without
                            // goToActivity's check for a duplicate screen.
                            startActivity(new Intent(TAG, NopassActivity.class).putExtra("reason",info.getExamine_remarks()));
                            finish();
                            break;
                    }
                }
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * Uploads the recording at audio_path with no extra form fields, then sends msg as a prompt
     * that references the uploaded file. A null body, a code other than 200 or missing data each
     * show the same upload-failed notice and send nothing, so the recognized text is not sent in
     * those cases.
     */
    private void postFileUpload(String msg){
        RXHttpUtil.requestByPostStringUploadFile(this, ZURL.getSpeechFileUpload(), new HashMap<>(), new File(audio_path), new RequestListener<String>() {
            @Override
            public void success(String json) {
                // Parsed from the raw body, so both the code and data fields can be checked before
                // the id is used.
                SpeechFileUploadData data = (new Gson()).fromJson(json, SpeechFileUploadData.class);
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
                // The file id from the server goes to postChat, which sends it as a one-element
                // ref_file_ids list.
                postChat(msg, data.getData().getId());
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }
    /**
     * Sends one prompt and streams the reply into a new assistant bubble. It adds the user message
     * and an empty placeholder, records the placeholder's index in posInfo and sets isThinking. It
     * keeps the request handle in disposable so a session reset can stop it, and the listener then
     * fills the placeholder chunk by chunk.
     */
    private void postChat(String msg,String id) {
        // Hides the keyboard first so the new bubbles can be seen.
        hideSoftInput(this);
        // For the first prompt of a session, a random UUID becomes the session id, the chain
        // restarts at 0 and the prompt text becomes the title.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            parent_message_id = 0;
            ((ActivityVoiceHelperBinding) mBinding).tvTitle.setText(msg);
        }
        ((ActivityVoiceHelperBinding) mBinding).linRecommend.setVisibility(View.GONE);
        ((ActivityVoiceHelperBinding) mBinding).relInfo.setVisibility(View.VISIBLE);
        // The user message is created with doing false. The assistant placeholder is created with
        // doing true and empty content, and the first chunk clears that flag.
        List<SpeechInfoData.DataBean.ChatMessagesBean> list=new ArrayList<>();
        list.add(new SpeechInfoData.DataBean.ChatMessagesBean("user",msg,false));
        list.add(new SpeechInfoData.DataBean.ChatMessagesBean("assistant","",true));
        // Both infoList and the adapter receive the two entries, which keeps posInfo valid as an
        // index into infoList.
        infoList.addAll(list);
        infoAdapter.addAll(list);
        // If the last row is laid out, the list scrolls by its bottom and is treated as being at
        // the end, which hides ivInfo. Otherwise it jumps by position and the scroll listener
        // updates isBottom.
        View lastChild = ((ActivityVoiceHelperBinding) mBinding).rvInfo.getLayoutManager().findViewByPosition(infoAdapter.getItemCount() - 1);
        if (lastChild != null) {
            int lastChildBottom = lastChild.getBottom();
            ((ActivityVoiceHelperBinding) mBinding).rvInfo.scrollBy(0, lastChildBottom);
            isBottom=true;
            ((ActivityVoiceHelperBinding) mBinding).ivInfo.setVisibility(View.GONE);
        } else {
            ((ActivityVoiceHelperBinding) mBinding).rvInfo.scrollToPosition(infoList.size() - 1);
        }
        // Example: with 4 messages shown, the two additions make 6, so posInfo is 5, the
        // placeholder. reply keeps a reference to that object so later chunks can tell whether the
        // same placeholder is still there.
        posInfo=infoList.size()-1;
        final SpeechInfoData.DataBean.ChatMessagesBean reply=infoList.get(posInfo);
        Map<String, Object> params = new HashMap<>();
        params.put("chat_session_id", uuid);
        // The first prompt of a session sends no parent_message_id. Later prompts send the id
        // taken from the last chunk of the previous reply.
        if (parent_message_id != 0) {
            params.put("parent_message_id", parent_message_id);
        }
        params.put("prompt", msg);
        // Only the voice path passes a file id, and it is sent as a list with one element.
        if(!TextUtils.isEmpty(id)){
            List<String> ids=new ArrayList<>();
            ids.add(id);
            params.put("ref_file_ids", ids);
        }
        // Set before the request starts, so no second typed prompt can be sent in the meantime.
        isThinking=true;
        // The voice request listener receives each streamed chunk as a separate string. The
        // returned Disposable is stored so the stream can be cancelled.
        disposable=RXHttpUtil.requestByBodyPostAsOriginalResponseVoice(this, ZURL.getSpeechChat(), params, new VoiceRequestListener() {
            @Override
            public void success(String json) {
                Log.e(tag, "success = " + json);
                // Every change to the list and views is posted with runOnUiThread, so it runs on
                // the thread that may touch the views.
                runOnUiThread(() -> {
                    // Chunks whose placeholder is no longer at posInfo, after the list was
                    // cleared or reloaded, are ignored.
                    if (posInfo >= infoList.size() || infoList.get(posInfo) != reply) {
                        return;
                    }
                    // Any chunk for the placeholder, including the final marker, clears its doing
                    // flag and so ends the waiting state of that bubble.
                    infoList.get(posInfo).setDoing(false);
                    // The literal [DONE] ends the stream: typing is allowed again, and the bubble
                    // is redrawn and scrolled into view.
                    if (json.equals("[DONE]")) {
                        isThinking=false;
                        infoAdapter.notifyItemChanged(posInfo, infoList.get(posInfo));
                        View lastChild1 = ((ActivityVoiceHelperBinding) mBinding).rvInfo.getLayoutManager().findViewByPosition(infoAdapter.getItemCount() - 1);
                        if (lastChild1 != null) {
                            int lastChildBottom1 = lastChild1.getBottom();
                            ((ActivityVoiceHelperBinding) mBinding).rvInfo.scrollBy(0, lastChildBottom1);
                        } else {
                            ((ActivityVoiceHelperBinding) mBinding).rvInfo.scrollToPosition(infoList.size() - 1);
                        }
                    } else {
                        // A chunk that parses to null, or has no choices, ends the thinking state
                        // without changing the bubble.
                        SpeechChatData data = (new Gson()).fromJson(json, SpeechChatData.class);
                        if (data == null) {
                            isThinking=false;
                            return;
                        }
                        if (data.getChoices() == null) {
                            isThinking=false;
                            return;
                        }
                        if (data.getChoices().isEmpty()) {
                            isThinking=false;
                            return;
                        }
                        // Each chunk overwrites parent_message_id, so the next prompt is linked to
                        // the message of the latest chunk.
                        parent_message_id = data.getMessage_id();

                        // Only the first choice of each chunk is read.
                        String content=data.getChoices().get(0).getDelta().getContent();
                        String type=data.getChoices().get(0).getDelta().getType();
                        //判断类型：文本或指令
                        if(TextUtils.isEmpty(type)){
                            isThinking=false;
                            return;
                        }
                        // Text chunks are appended to the placeholder's content, and instruction
                        // chunks navigate through setJumpTo, which usually finishes this screen.
                        // Any other type is ignored and the stream goes on.
                        switch (type) {
                            case "text"://文本类型
                                if(!TextUtils.isEmpty(content)){
                                    infoList.get(posInfo).setContent(infoList.get(posInfo).getContent() + content);
                                }
                                infoAdapter.notifyItemChanged(posInfo, infoList.get(posInfo));
                                // Auto-scrolls only when the user was at the end of the list,
                                // using the same laid-out-or-jump rule as elsewhere.
                                if (isBottom) {
                                    View lastChild12 = ((ActivityVoiceHelperBinding) mBinding).rvInfo.getLayoutManager().findViewByPosition(infoAdapter.getItemCount() - 1);
                                    if (lastChild12 != null) {
                                        int lastChildBottom12 = lastChild12.getBottom();
                                        ((ActivityVoiceHelperBinding) mBinding).rvInfo.scrollBy(0, lastChildBottom12);
                                    } else {
                                        ((ActivityVoiceHelperBinding) mBinding).rvInfo.scrollToPosition(infoList.size() - 1);
                                    }
                                }
                                break;
                            case "instruction"://指令类型
                                // Instruction chunks carry cmdType and pageIndex in the delta, the
                                // same pair that recommended entries use.
                                setJumpTo(data.getChoices().get(0).getDelta().getCmdType(),data.getChoices().get(0).getDelta().getPageIndex());
                                break;
                        }
                    }
                });
            }
            @Override
            public void onError(String msg) {
                // A failed request releases the send lock and shows the message; the placeholder
                // stays in the list with whatever content it has.
                isThinking=false;
                showMessage(msg);
            }
        });
    }

    /**
     * Handles the record screen's result; request code 34 pairs this with the call in onClick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, and the current session stays as it is.
        if(data==null){
            return;
        }
        // Code 34 selects a stored session: the running stream is stopped, the send lock is
        // released, and uuid and parent_message_id are taken from the extras before getInfo loads
        // the messages. A missing message_id falls back to 0, so the next prompt sends no parent.
        if(resultCode==34){
            if (disposable != null) {
                disposable.dispose();
            }
            isThinking=false;
            uuid= data.getStringExtra("uuid");
            parent_message_id= data.getIntExtra("message_id",0);
            getInfo();
        }
    }
}

/*
 * Screen listing the user's voice-helper chat sessions, fetched by one POST that asks for up to
 * 100 entries and shown in a pull-to-refresh list without load-more. dataList holds the sorted
 * sessions and is handed to SpeechListAdapter, so edit and delete update both at the same position
 * to keep them aligned. Tapping a row returns that session's id and current message id as the
 * activity result and closes the screen. The more button opens a pop-up whose edit and delete
 * actions pass through a dialog to postListEdit or postListDel. onResume and onPause switch the
 * floating entrance state in VoiceHelperEntranceModel.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.databinding.ActivityVoiceHelperRecordBinding;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.NameEditDialog;
import cn.bl.mobile.buyhoostore.ui.popupwindow.SpeechListMorePop;
import cn.bl.mobile.buyhoostore.ui.voice_helper.SpeechListAdapter;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperEnTranceService;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperEntranceModel;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperUtils;
import cn.bl.mobile.buyhoostore.ui.voice_helper.bean.SpeechListData;
import cn.bl.mobile.buyhoostore.utils.DateUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseViewBindingActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:  对话记录
 */
public class VoiceHelperRecordActivity extends BaseViewBindingActivity<ActivityVoiceHelperRecordBinding>
        implements View.OnClickListener {

    /**
     * Backing list read by position in the row, edit and delete callbacks, so it must stay in the
     * same order as the adapter's items.
     */
    private List<SpeechListData.DataBean> dataList = new ArrayList<>();
    private SpeechListAdapter mAdapter;


    @Override
    public void initViews() {
        mBinding.tvTitle.setText("对话记录");
        mBinding.ivBack.setOnClickListener(this);
        setAdapter();
    }

    @Override
    protected ActivityVoiceHelperRecordBinding getViewBinding() {
        return ActivityVoiceHelperRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        getList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While this screen is in front, the entrance model is told it is not visible.
        VoiceHelperEntranceModel.getInstance().setIsVisible(false);
    }

    /**
     * 判断语音助手悬浮窗服务是否在运行
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Nothing changes without a shop id. Otherwise, if the floating-window service is not
        // running, the model is flagged to show the suspend window; if it is running, the model's
        // visible flag is set back to true.
        if (!TextUtils.isEmpty(getShop_id())) {
            //未运行
            if (!VoiceHelperUtils.isServiceRunning(getApplicationContext(), VoiceHelperEnTranceService.class.getName())) {
                VoiceHelperEntranceModel.getInstance().setIsShowSuspendWindow(true);
            } else {//运行中
                VoiceHelperEntranceModel.getInstance().setIsVisible(true);
            }
        }
    }

    private void setAdapter() {
        mAdapter = new SpeechListAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new SpeechListAdapter.MyListener() {
            @Override
            public void onItemClick(int position) {
                // Result code 34 carries the session id as uuid plus its current message id. The
                // position indexes dataList, which matches the adapter because setDataList
                // receives that same list.
                setResult(34, new Intent().putExtra("uuid", dataList.get(position).getId())
                        .putExtra("message_id", dataList.get(position).getCurrent_message_id()));
                finish();
            }

            @Override
            public void onMoreClick(View view, int position) {
                showDialogMore(view, position);
            }
        });
        // Pull-to-refresh reruns getList, which replaces the whole list. Load-more is off because
        // the request has no paging and asks for up to 100 items at once.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getList());
        mBinding.smartRefreshLayout.setEnableLoadMore(false);

    }

    private void showDialogMore(View view, int position) {
        // The pop-up is anchored to the tapped view and given that view's measured width.
        SpeechListMorePop.showDialog(this, view, view.getMeasuredWidth(), new SpeechListMorePop.MyListener() {
            @Override
            public void onEdit() {
                //编辑
                NameEditDialog.showDialog(TAG, "对话名称", dataList.get(position).getTitle(), "请输入对话名称", (b, s) ->
                        postListEdit(dataList.get(position).getId(), s, position));
            }

            @Override
            public void onDel() {
                //删除
                IAlertDialog.showDialog(TAG, "删除后，该对话将不可恢复，确认删除吗？", "确认", (dialog, which) ->
                        postListDel(dataList.get(position).getId(), position));

            }
        });
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        // count caps the number of sessions returned; the map carries no offset, so every refresh
        // reloads from the start.
        map.put("count", 100);

        // The reply is taken as a raw string and parsed with Gson below, so the status code is
        // checked here rather than by the HTTP helper.
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getSpeechList(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                // The refresh spinner stops before parsing, so it ends even when the reply is
                // empty or carries an error code.
                mBinding.smartRefreshLayout.finishRefresh();

                SpeechListData data = new Gson().fromJson(response, SpeechListData.class);
                // A null parse, a code other than 200 and missing data all show the empty view and
                // return before dataList is touched, so the old entries stay in memory.
                if (data == null) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.linEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                if (data.getCode() != 200) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.linEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                if (data.getData() == null) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.linEmpty.setVisibility(View.VISIBLE);
                    return;
                }

                // The list is replaced rather than appended, so repeated refreshes never duplicate
                // sessions.
                dataList.clear();
                dataList.addAll(data.getData());
                //更新时间戳 排序
                Collections.sort(dataList, (o1, o2) -> {
                    // Comparing o2 against o1 sorts newest first; for update times 5 and 9, the
                    // item with 9 comes first.
                    Long dataPre = o1.getUpdated_at();
                    Long dataCurrent = Long.valueOf(o2.getUpdated_at());
                    return dataCurrent.compareTo(dataPre);
                });
                // A row gets a relative-time label only when it differs from the last label shown,
                // so rows that share a label form a group headed by its first row. Labels A, A, B
                // become A, empty, B. A row whose own label is empty is blanked and leaves
                // previousTime unchanged.
                String previousTime = "";
                for (int i = 0; i < dataList.size(); i++) {
                    if (i == 0) {
                        previousTime = DateUtils.timestampToRelativeTime(dataList.get(i).getUpdated_at());
                        dataList.get(i).setTime(previousTime);
                    } else {
                        String time = DateUtils.timestampToRelativeTime(dataList.get(i).getUpdated_at());
                        if (!TextUtils.isEmpty(previousTime) && !TextUtils.isEmpty(time)) {
                            if (TextUtils.equals(previousTime, time)) {
                                dataList.get(i).setTime("");
                            } else {
                                dataList.get(i).setTime(time);
                                previousTime = time;
                            }
                        } else {
                            dataList.get(i).setTime("");
                        }

                    }
                }


                // This check after a successful parse covers a server list that arrives with no
                // entries.
                if (dataList.isEmpty()) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.linEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);
                }

            }

            @Override
            public void onError(String error) {
                // On failure the spinner stops and the message shows, but the current list and
                // view visibility stay as they were.
                mBinding.smartRefreshLayout.finishRefresh();
                showMessage(error);
            }
        });
    }


    /**
     * 编辑对话名称
     */
    private void postListEdit(String chat_session_id, String title, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("chat_session_id", chat_session_id);
        map.put("title", title);
        showDialog();
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getSpeechEdit(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                // The reply is parsed as BaseData. Only code 200 counts as success, and other
                // codes show the server's message.
                BaseData data = new Gson().fromJson(response, BaseData.class);
                if (data == null) {
                    showMessage("编辑失败");
                    return;
                }
                if (data.getCode() != 200) {
                    showMessage(data.getMsg());
                    return;
                }
                showMessage(data.getMsg());
                // The title is changed locally and only that row is redrawn, which avoids
                // reloading the whole list.
                dataList.get(position).setTitle(title);
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    /**
     * 删除对话
     */
    private void postListDel(String chat_session_id, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("chat_session_id", chat_session_id);
        showDialog();
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getSpeechDel(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                BaseData data = new Gson().fromJson(response, BaseData.class);
                if (data == null) {
                    showMessage("删除失败");
                    return;
                }
                if (data.getCode() != 200) {
                    showMessage(data.getMsg());
                    return;
                }
                showMessage(data.getMsg());
                // The session is removed from both dataList and the adapter so their positions
                // stay aligned for later clicks.
                dataList.remove(position);
                mAdapter.remove(position);
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

}

/*
 * Full-screen popup that lists the shop's saved common messages (refund replies) from the server
 * and hands the chosen text back to its caller. onCreate binds the views, registers with EventBus,
 * reads the shop id from the "shop" preferences, attaches the adapter and loads the list. Row taps
 * go through OnItemClickListener back into the dialog. A plain tap returns that bean, edit opens
 * AddCommonMessageActivity with the bean posted as a sticky event, and delete calls the server and
 * then reloads. A RefreshCommonMessageList event also reloads, and the dialog unregisters from
 * EventBus in onDestroy.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CommonMessageBean;
import cn.bl.mobile.buyhoostore.model.EventManager;
import cn.bl.mobile.buyhoostore.ui.sale.AddCommonMessageActivity;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.d.lib.slidelayout.SlideLayout;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 常用语选择弹窗
 */
public class SelectCommonMessage extends FullScreenPopupView {

    /**
     * Context from the constructor, used for preferences, the adapter, toasts and starting the
     * edit activity.
     */
    private Context mContext;
    /**
     * Caller's callback; clickConfirm and clickAdd are invoked with no null check, so it must be
     * non-null.
     */
    private OnDialogClickListener onDialogClickListener;
    private MessageAdapter mMessageAdapter;
    /**
     * Read in onCreate from the "shop" preferences, defaulting to "0"; it is sent as shopUnique
     * when loading the list.
     */
    private String shopId;
    private String staffId;
    @BindView(R.id.rv_message)
    RecyclerView mRecyclerView;
    @BindView(R.id.editSaleOrderSearch)
    EditText editText;




    /**
     * Only stores the arguments; views are bound and data is loaded later, in onCreate.
     */
    public SelectCommonMessage(Context context, OnDialogClickListener onDialogClickListener) {
        super(context);
        mContext = context;
        this.onDialogClickListener = onDialogClickListener;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before mRecyclerView or editText are touched below, because both fields stay
        // null until they are bound.
        ButterKnife.bind(this);
        // Registration lets refresh() receive events; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        mMessageAdapter = new MessageAdapter(mContext);
        shopId = mContext.getSharedPreferences("shop", Context.MODE_PRIVATE).getString("shopId", "0");
        staffId = mContext.getSharedPreferences("shop", Context.MODE_PRIVATE).getString("staffId", "0");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickEdit(CommonMessageBean bean) {

                Intent intent = new Intent(mContext, AddCommonMessageActivity.class);

                // Posted sticky so the bean is still delivered to AddCommonMessageActivity when it
                // subscribes after it starts, which happens after this post.
                EventBus.getDefault().postSticky(bean);

                mContext.startActivity(intent);


            }

            @Override
            public void onClickDelete(CommonMessageBean bean) {
                            delete(bean);
            }

            @Override
            public void onClick(CommonMessageBean bean) {
              // Closes the popup first, then hands the tapped saved message to the caller.
              dismiss();
              onDialogClickListener.clickConfirm(bean);
            }
        });

        // Initial fill of the list; until the response arrives the list is empty.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
                EventBus.getDefault().unregister(this);
    }

    //更新在前台
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventManager.RefreshCommonMessageList list) {
      // Runs on the main thread, so loadData's adapter updates happen on the UI thread; any poster
      // of RefreshCommonMessageList triggers a fresh server fetch.
      loadData();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_add,R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_add:
                onDialogClickListener.clickAdd();
                break;

        // Confirm sends a new bean holding only the typed text, with no id. An empty field shows a
        // toast and returns, so the dialog stays open. Text that is only spaces is not empty and
        // passes.
        case R.id.tv_confirm:
                CommonMessageBean bean = new CommonMessageBean();

                if(editText.getText().toString().isEmpty()){
                    ToastUtil.showToast(mContext,"请输入拒绝理由");
                    return;
                }
                bean.setMsg(editText.getText().toString());
            onDialogClickListener.clickConfirm(bean);

           dismiss();
            break;
        }
    }


    /**
     * Posts shopUnique. When status is 1 it parses "data" into beans and replaces the adapter
     * contents (clear, then addAll). Any other status leaves the current list as it is. Parse or
     * field errors are caught and only logged, and network errors fall through to the default
     * onError.
     */
    private void loadData() {

        PostRequest post = (PostRequest) OkGo.post(ZURL.getRefundCommonMsgList())
                .params("shopUnique", shopId);

        {
            post.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                    try {
                        JSONObject json = JSON.parseObject(response.body());
                        int requestStatus = json.getInteger("status");

                        if (requestStatus == 1) {

                            List<CommonMessageBean> messageBeans = JSON.parseArray(json.getString("data"), CommonMessageBean.class);
                            mMessageAdapter.clear();

                            mMessageAdapter.addAll(messageBeans);
                        }

                    } catch (Exception e) {
                        Log.e("1111",e.toString());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);

                }
            });
        }
    }
    /**
     * Posts the message id with delFlag 2. When the reply has status 1 it reloads the whole list,
     * so the row only disappears after the server confirms.
     */
    private void delete(CommonMessageBean bean) {

        PostRequest post = (PostRequest)((PostRequest)
                OkGo.post(ZURL.getHandelRefundMsgUrL())
                .params("id", bean.getId()))
                .params("delFlag", 2);

        {
            post.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                    try {
                        JSONObject json = JSON.parseObject(response.body());
                        int requestStatus = json.getInteger("status");

                        if (requestStatus == 1) {
                                loadData();
                        }

                    } catch (Exception e) {
                        Log.e("1111",e.toString());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);

                }
            });
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_message;
    }

      /**
       * Row adapter with swipe-to-reveal edit and delete. openPos holds the position whose
       * SlideLayout was last opened, or -1 for none. It is used so that at most one row stays
       * open.
       */
      public class MessageAdapter extends BaseAdapter<CommonMessageBean> {
        private OnItemClickListener onItemClickListener;
        private int openPos = -1;
        public MessageAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {

            TextView tvIndex = (TextView) holder.getView(R.id.tv_index);
            TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
            // Shown index is 1-based: position 0 displays "1".
            tvIndex.setText(String.valueOf(position+1));
            tvTitle.setText(mDataList.get(position).getMsg());

            final SlideLayout slideLayout = (SlideLayout) holder.getView(R.id.slideLayout);
            // Recycled holders can keep the open state of another row; closing every open layout
            // except openPos keeps the reopened row correct when it is redrawn. Example: openPos
            // is 3, so a holder recycled to position 7 while open is closed here.
            if (slideLayout.isOpen() && openPos != position) {
                slideLayout.close();
            }

            // The listeners capture the position from bind time; they read mDataList at that index
            // when tapped.
            slideLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListener) {
                        onItemClickListener.onClick(mDataList.get(position));
                    }
                }
            });
            // When a row opens, record it and rebind the previously open row so the check above
            // closes it. Example: row 2 is open and row 5 opens; openPos becomes 5, row 2 is
            // rebound, and since 5 != 2 its layout closes.
            slideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
                @Override
                public void onStateChanged(SlideLayout slideLayout, boolean isOpen) {
                    if (isOpen) {
                        int prePos = openPos;
                        openPos = position;
                        if (prePos != -1) {
                            notifyItemChanged(prePos);
                        }
                    }
                }
            });
            FrameLayout flEdit = (FrameLayout) holder.getView(R.id.fl_edit);
            flEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListener) {
                        // Clears the open marker before leaving for the edit screen, then closes
                        // the slide on this row.
                        openPos = -1;
                        onItemClickListener.onClickEdit(mDataList.get(position));
                        slideLayout.close();
                    }
                }
            });
            FrameLayout flDelete = (FrameLayout) holder.getView(R.id.fl_delete);
            flDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListener) {
                        // Clears the open marker but leaves the slide open; the row is redrawn
                        // only when the reload after a successful delete replaces the data.
                        openPos = -1;
                        onItemClickListener.onClickDelete(mDataList.get(position));
                    }
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.header_common_message;
        }
        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

    }
    /**
     * Adapter-to-dialog callbacks for the three row actions: tap, edit and delete.
     */
    public interface OnItemClickListener {
        void onClickEdit(CommonMessageBean bean);
        /**
         * item删除点击
         * @param bean
         */
        void onClickDelete(CommonMessageBean bean);

        /**
         * item点击
         * @param bean
         */
        void onClick(CommonMessageBean bean);
    }




    /**
     * Results sent to the dialog's owner: clickConfirm carries a saved or typed message, and
     * clickAdd asks to create a new one.
     */
    public interface OnDialogClickListener {

        void clickConfirm(CommonMessageBean confirm);

        void clickAdd();
    }
}

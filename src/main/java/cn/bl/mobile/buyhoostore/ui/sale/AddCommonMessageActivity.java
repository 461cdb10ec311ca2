/*
 * Screen for writing a new common reply message or editing an existing one. It starts in add mode.
 * If a sticky CommonMessageBean is waiting on the default EventBus, registering in onResume
 * delivers it, which switches the title to edit and fills in the text. Confirm rejects empty text,
 * then add or edit sends the text to the server. On success both event buses are told to refresh,
 * the keyboard closes and the screen finishes. onDestroy removes the sticky bean so the next open
 * begins in add mode.
 */
package cn.bl.mobile.buyhoostore.ui.sale;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CommonMessageBean;
import cn.bl.mobile.buyhoostore.evevtbus.EventManager;
import cn.bl.mobile.buyhoostore.utils.KeyBoardUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.textfield.TextInputEditText;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//常用话术-add
public class AddCommonMessageActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etContent)
    TextInputEditText etContent;

    /**
     * Non-null only after a sticky bean arrives; it decides between edit and add.
     */
    private CommonMessageBean mCommonMessageBean;


    @Override
    public void initViews() {
        // Runs once at start and again from getItem, so each branch must set the title itself.
        if (mCommonMessageBean != null) {
            tvTitle.setText("编辑话术");
            etContent.setText(mCommonMessageBean.getMsg());
        } else {
            tvTitle.setText("新增话术");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_common_message;
    }


    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // Only empty text is rejected; text made only of spaces passes.
                if (etContent.getText().toString().length() < 1) {
                    showMessage("请输入常用话术");
                    return;
                }

                if (mCommonMessageBean != null) {
                    //编辑
                    edit();
                } else {
                    //新增
                    add();
                }
                break;
        }
    }

    /**
     * Sticky with main thread mode: a bean posted before this screen opened is delivered on
     * registration and on the main thread, so views can be touched here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getItem(CommonMessageBean bean) {
        this.mCommonMessageBean = bean;
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because onResume repeats, and registering an object twice on EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mCommonMessageBean != null) EventBus.getDefault().removeStickyEvent(mCommonMessageBean);
    }


    /**
     * 新增
     */
    private void add() {
        Map<String, Object> map = new HashMap<>();
        // Shop and staff ids come from the base activity.
        map.put("shopUnique", getShop_id());
        map.put("staffId", getStaff_id());
        map.put("msg", etContent.getText().toString());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getAddRefundMsgUrL(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                // Two notifications go out: an EventData "refund_refuse_reason" on the global bus
                // and a RefreshCommonMessageList on the default bus, so listeners on either bus
                // reload.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("refund_refuse_reason"));
                EventBus.getDefault().post(new EventManager.RefreshCommonMessageList());
                KeyBoardUtils.closeKeyboard(AddCommonMessageActivity.this);
                finish();
            }

            @Override
            public void onError(String error) {
                showMessage(error);
            }
        });
    }

    /**
     * 编辑
     */
    private void edit() {
        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        OkGo.<String>post(ZURL.getHandelRefundMsgUrL())
                .tag(this)
                .params("delFlag", 1)
                .params("id", mCommonMessageBean.getId())
                .params("msg", etContent.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject responseObjStatus = JSON.parseObject(response.body());
                        int status = responseObjStatus.getInteger("status");
                        JSONObject data = responseObjStatus.getJSONObject("data");
                        // Success is judged from the body's status field, with 1 meaning success.
                        // Any other value shows the server's msg text and keeps the screen open.
                        if (status == 1) {
                            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("refund_refuse_reason"));
                            EventBus.getDefault().post(new EventManager.RefreshCommonMessageList());
                            KeyBoardUtils.closeKeyboard(AddCommonMessageActivity.this);
                            finish();
                        } else {
                            String msg = responseObjStatus.getString("msg");
                            showMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport failures show a fixed network-error text instead of a server
                        // message.
                        showMessage("网络错误");
                    }
                });
    }
}

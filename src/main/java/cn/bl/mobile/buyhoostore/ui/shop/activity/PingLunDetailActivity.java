/*
 * Shows the detail entries of one evaluation, chosen by an evaluateId read from the intent, in a
 * list that pull-to-refresh reloads. getmessageList posts the id and replaces the shared dataList
 * with the reply, then switches between the list and an empty view. The reply dialog is built on
 * first use and reused after that. Its confirm button sends the typed text with the staff id and
 * evaluateId through getpinglun. On success getpinglun calls getmessageList, so the new reply
 * appears. getmessageList depends on mAdapter and evaluateId, which initViews sets.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.PingDetailAdapter;
import cn.bl.mobile.buyhoostore.bean.PLDetailBean;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PingLunDetailActivity extends BaseActivity {

  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.linEmpty)
  LinearLayout linEmpty;

  private PingDetailAdapter mAdapter;
  private List<PLDetailBean.DataBean> dataList = new ArrayList<>();
  private int evaluateId;//评论id
  private CircularBeadDialog_center shopnewsdialog;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_ping_lun_detail;
  }

  @Override
  public void initViews() {
    setStatusBar(false);
    tvTitle.setText("评论详情");
    // If the intent has no "evaluateId" extra, the id falls back to 1 and that evaluation is
    // loaded.
    evaluateId= getIntent().getIntExtra("evaluateId",1);
    setAdapter();
  }

  @Override
  public void initData() {
    getmessageList();
  }

  @OnClick({R.id.ivBack,R.id.tvComment})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivBack:
        onBackPressed();
        break;
      case R.id.tvComment:
        CodeDialog();
        break;
    }
  }

  private void setAdapter() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new PingDetailAdapter(this);
    recyclerView.setAdapter(mAdapter);
    // A refresh reloads the whole list again. Load-more is switched off because the request sends
    // no page or offset.
    smartRefreshLayout.setOnRefreshListener(( refreshLayout) -> {
        getmessageList();
    });
    smartRefreshLayout.setEnableLoadMore(false);
  }

  /**
   * @declare 消息列表
   */
  public void getmessageList() {
    showDialog();
    Map<String, Object> map = new HashMap<>();
    map.put("evaluateId", evaluateId);
    RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getpinglunDetail(), map, PLDetailBean.DataBean.class,
        new RequestListListener<PLDetailBean.DataBean>() {
          @Override
          public void onResult(List<PLDetailBean.DataBean> datas) {
            hideDialog();
            smartRefreshLayout.finishRefresh();
            // The reply replaces the previous items rather than adding to them. For example, a
            // reload that returns 3 items after 5 leaves exactly 3.
            dataList.clear();
            dataList.addAll(datas);
            if (dataList.size() > 0) {
              recyclerView.setVisibility(View.VISIBLE);
              linEmpty.setVisibility(View.GONE);
              mAdapter.setDataList(dataList);
            } else {
              recyclerView.setVisibility(View.GONE);
              linEmpty.setVisibility(View.VISIBLE);
            }
          }

          @Override
          public void onError(String error) {
            hideDialog();
            showMessage(error);
            smartRefreshLayout.finishRefresh();
            // On failure the visibility depends on what was loaded before, so an earlier good list
            // stays on screen and the error is shown as a message.
            if (dataList.size() > 0) {
              recyclerView.setVisibility(View.VISIBLE);
              linEmpty.setVisibility(View.GONE);
            } else {
              recyclerView.setVisibility(View.GONE);
              linEmpty.setVisibility(View.VISIBLE);
            }
          }
        });
  }
  /**
   * These are assigned only the first time the dialog is built. The click lambdas read them later.
   */
  Button btn_cancle, btn_quding;
  TextView close_dialog;
  EditText edt_input;
  private void CodeDialog() {
    try {
      // The dialog is built once and reused. Nothing clears the input box, so text typed earlier
      // is still there when it reopens.
      if (shopnewsdialog == null) {
        View view = getLayoutInflater().inflate(R.layout.pldialog, null);
        shopnewsdialog = new CircularBeadDialog_center(this, view, R.style.Dialog);
        edt_input = shopnewsdialog.findViewById(R.id.edt_input);
        btn_cancle = shopnewsdialog.findViewById(R.id.btn_cancle);
        btn_quding = shopnewsdialog.findViewById(R.id.btn_quding);
        close_dialog = shopnewsdialog.findViewById(R.id.close_dialog);

        btn_cancle.setOnClickListener(v -> {
          shopnewsdialog.dismiss();
        });
        btn_quding.setOnClickListener(v -> {
          // The text is sent as typed, even if empty, and the dialog closes without waiting for
          // the request to finish.
          getpinglun(edt_input.getText().toString());
          shopnewsdialog.dismiss();
        });
        close_dialog.setOnClickListener(v -> {
          shopnewsdialog.dismiss();
        });
        // A touch outside the dialog does not close it. Only cancel, close or confirm dismiss it.
        shopnewsdialog.setCanceledOnTouchOutside(false);
      }

      shopnewsdialog.show();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  /**
   * Posts a reply to the evaluation. Success hides the progress dialog before getmessageList opens
   * its own one for the reload.
   */
  public void getpinglun(String text) {
    showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("evaluateUserId", getStaff_id());
        map.put("evaluateContent", text);
        map.put("evaluateId", evaluateId);

        RXHttpUtil.requestByFormPostAsResponse(this,ZURL.setpinglun(),map,
                String.class,new RequestListener<String>() {
                    @Override
                    public void success(String obj) {
                        hideDialog();
                      showMessage("评价成功");
                      getmessageList();
                        }

                    @Override
                    public void onError(String error) {
                      hideDialog();
                        showMessage(error);
                    }
                });

  }
}

/*
 * Asks for the number of diners at one table and then opens it. A numeric keypad reports each
 * edit, which is shown and converted to an int count, and its confirm key sends the open request.
 * On success the screen broadcasts a table_list event, starts TableActivity with the table details
 * and the server's reply as serial number, returns result code 18 and closes.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.view.CateringNumberKeyBoardView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.HashMap;
import java.util.Map;

public class TablePeopleActivity extends BaseActivity2 {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.numberKeyBoardView)
    CateringNumberKeyBoardView numberKeyBoardView;

    private int id;
    private String tableName;

    /**
     * Diner count, kept in step with the keypad text by onChange and read by onConfirm and
     * postTableOpen.
     */
    private int count;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_people;
    }

    @Override
    public void initViews() {
        id = getIntent().getIntExtra("id", 0);
        tableName = getIntent().getStringExtra("tableName");

        tvTitle.setText(tableName);
        tvName.setText(tableName);

        numberKeyBoardView.setOnMValueChangedListener(new CateringNumberKeyBoardView.OnMValueChangedListener() {
            @Override
            public void onChange(String s) {
                tvCount.setText(s);
                // Parsing as a double and then casting truncates: input 2.5 gives count 2, and
                // empty or zero input gives 0.
                if (TextUtils.isEmpty(s)) {
                    count = 0;
                } else {
                    if (Double.parseDouble(s) == 0) {
                        count = 0;
                    } else {
                        count = (int) Double.parseDouble(s);
                    }
                }
            }

            @Override
            public void onConfirm() {
                // The keypad buffer is reset before the zero check, so after a rejected zero the
                // user types afresh while tvCount shows the count that was tested.
                numberKeyBoardView.setResultStr("");
                tvCount.setText(String.valueOf(count));

                if (count == 0){
                    showMessage("请输入就餐人数");
                    return;
                }

                postTableOpen();
            }
        });
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    private void postTableOpen() {
        // The progress dialog is hidden on both the success and the error path.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("id", id);
        map.put("dinersCount", count);

        RXHttpUtil.requestByBodyPostAsResponse(this,
                ZURL.getBarbecueTableOpen(),
                map,
                String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        hideDialog();
                        showMessage("开台成功");
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("table_list")); //刷新餐桌列表

                        // The response string is passed on as serialNumber; id is 0 here if the
                        // launching intent lacked it.
                        startActivity(new Intent(TAG, TableActivity.class)
                                .putExtra("id", id)
                                .putExtra("tableName", tableName)
                                .putExtra("serialNumber", s)
                                .putExtra("count", count));

                        // Result code 18 is also what TableLookActivity returns on success.
                        setResult(18, new Intent());
                        finish();
                    }

                    @Override
                    public void onError(String s) {
                        hideDialog();
                        showMessage(s);
                    }
                });
    }
}

/*
 * Lists commission records for one account, filtered by record type. newInstance stores the id and
 * type in the arguments. initView reads them, sets up the list and calls getYongJin. That method
 * posts a form with the id, a fixed balance_type of 1 and the type as operate_type. On status 1
 * the "data" array replaces the adapter rows as YongJinItem objects; any other status toasts the
 * server's msg.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.adapter.YongJinAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.YongJinItem;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyYongJinFragment extends LazyBaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String id;
    private String type;
    private YongJinAdapter yongJinAdapter;

    /**
     * An empty public constructor lets Android recreate the fragment; the id and type come back
     * from the arguments.
     */
    public MyYongJinFragment() {

    }

    public static MyYongJinFragment newInstance(String ID, String type) {

        MyYongJinFragment fragment = new MyYongJinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", ID);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        if (getArguments() != null) {
            id = getArguments().getString("id");
            // A missing argument leaves the field null, which is then sent as the operate_type
            // value.
            type = getArguments().getString("type");
        }
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        yongJinAdapter = new YongJinAdapter(getActivity());
        recyclerView.setAdapter(yongJinAdapter);

        // Loads once when the view is set up; onRetryBtnClick does not reload.
        getYongJin();
    }

    private void getYongJin() {
        // balance_type 1 =佣金   operate_type 类型 1 收入  2支出   id
        // 全部传空字符串
        Map<String, Object> pragma = new HashMap<>();
        pragma.put("id", id);
        pragma.put("balance_type", 1);
        pragma.put("operate_type", type);
        // The listener receives the raw response body as a string, which is parsed here rather
        // than by the HTTP helper.
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.balance(), pragma, new RequestListener<String>() {

            @Override
            public void success(String response) {
                Log.e("111111", "佣金 = " + response);
                // An empty body shows a generic error and leaves the current rows untouched.
                if (TextUtils.isEmpty(response)) {
                    ToastUtil.showToast(getActivity(), "请求出错");
                } else {
                    try {
                        JSONObject object = JSON.parseObject(response);// 创建一个新的JSONObject，并且参数为一个字符串
                        int status = object.getInteger("status");
                        String msg = object.getString("msg");
                        if (status == 1) {
                            // "data" must be a JSON array; each element is mapped to a
                            // YongJinItem.
                            List<YongJinItem> yongJinItemList = JSON.parseArray(object.getString("data"), YongJinItem.class);
                            // Rows are cleared before the new list is set.
                            yongJinAdapter.clear();
                            yongJinAdapter.setDataList(yongJinItemList);
                        } else {
                            // A non-1 status keeps the previous rows and shows the server's msg.
                            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {

                    }
                }
            }
        });
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recyclerview;
    }


}

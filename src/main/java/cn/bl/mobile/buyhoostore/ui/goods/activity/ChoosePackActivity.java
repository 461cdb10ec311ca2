/*
 * Shows the shop's goods units in a searchable list; picking one returns its id and name to the
 * calling screen. The same screen can add, rename and delete units. getgoodslist posts the shop id
 * and search keyword and rebuilds the list from the reply. adddanwei, update and delete each post
 * one change and, when the reply's status is 1, call getgoodslist again. The fields goods_unit_id
 * and type carry the chosen unit and the dialog mode from the list callbacks into the request
 * methods. The touch coordinates recorded in onTouch decide whether a tap on a row counts as
 * picking it or as part of a slide gesture.
 */
package cn.bl.mobile.buyhoostore.ui.goods.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.GoodsDanWeiSearchAdapter;
import cn.bl.mobile.buyhoostore.bean.GoodsDanWeiBean;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.view.SlideListView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the list's touch listener only to measure the horizontal travel of each
 * gesture; the list still handles the events itself.
 */
public class ChoosePackActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvRight)
    TextView tvRight;
    /**
     * Not bound by annotation: inintView assigns it, and initViews calls inintView after starting
     * the first list request; the request's success callback sets the adapter on it.
     */
    SlideListView list_danwei;
    String type;
    /**
     * Set by the edit and delete callbacks from the tapped row, then read by update() and
     * delete(); it stays on the last chosen unit until another row is tapped.
     */
    String goods_unit_id;
    CircularBeadDialog_center adddanwei_dialog;
    EditText edit_danwei;
    Button btn_dwqueren;
    Button btn_dwcancle;
    TextView text_title;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Trimmed search text, updated on every edit; it is null until the text first changes, so the
     * first request sends null as goods_unit.
     */
    private String keyWords;
    GoodsDanWeiSearchAdapter goodsDanWeiSearchAdapter;
    /**
     * Backs the adapter; edit and delete callbacks index into it by row position, so it must match
     * the rows shown.
     */
    List<GoodsDanWeiBean.DataBean> dataBeanList = new ArrayList<>();//列表集合
    GoodsDanWeiBean goodsDanWeiBean;
    /**
     * Raw screen X coordinates of the last down and up events, stored as truncated ints.
     */
    float x_down = 0;
    float x_up = 0;
    /**
     * Up X minus down X of the last gesture. It starts at 0, so a row click before any touch is
     * accepted. For example, down at 300 and up at 120 give -180, a leftward slide, and the row
     * click is ignored.
     */
    private int mACTION_UP_distanX;
    float xMove = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_pack;
    }


    @Override
    public void initViews() {
        tvTitle.setText("选择单位");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("新增单位");
        // The keyboard action key runs the search with the current keyWords and consumes the
        // event.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            getgoodslist();
            return true;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, "  box " becomes "box"; text made only of spaces becomes empty and
                // hides the clear button.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        getgoodslist();//获取商品单位列表
        //获取列表控件
        inintView();
    }

    //获取列表控件
    private void inintView() {
        list_danwei = (SlideListView) findViewById(R.id.list_danwei);
        list_danwei.setOnTouchListener(this);
        list_danwei.setOnItemClickListener((parent, view, position, id) -> {
            // Picks a unit only when the last gesture did not move left. The row is read from
            // goodsDanWeiBean, which comes from the same reply as dataBeanList.
            if (mACTION_UP_distanX >= 0) {
                String goods_unit = goodsDanWeiBean.getData().get(position).getGoods_unit();
                Intent intent = new Intent();
                intent.putExtra("result", goods_unit);
                // The unit text goes out under both "result" and "name", alongside its "id", so
                // callers may read either key.
                intent.putExtra("id", goodsDanWeiBean.getData().get(position).getGoods_unit_id());
                intent.putExtra("name", goodsDanWeiBean.getData().get(position).getGoods_unit());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 滑动删除
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x_down = (int) event.getRawX();
                Log.e(tag, "ACTION_UP_x_down = " + x_down);
                break;
            case MotionEvent.ACTION_MOVE:
                xMove = event.getRawX();
                break;
            case MotionEvent.ACTION_UP:
                x_up = (int) event.getRawX();
                mACTION_UP_distanX = (int) (x_up - x_down);
                break;
        }
        // Returning false leaves the event unconsumed, so scrolling, sliding and item clicks still
        // work.
        return false;
    }

    @OnClick({R.id.ivBack, R.id.ivClear, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // Clearing the text fires afterTextChanged, which sets keyWords to "" and hides
                // the button before the reload, so the reload lists every unit.
                etSearch.setText("");
                getgoodslist();
                break;
            case R.id.tvRight:
                // Also stored in the field; adddialog receives the same value as its parameter.
                type = "add";
                adddialog(type);
                break;
        }
    }

    /**
     * 单位列表（数据请求）
     */

    public void getgoodslist() {
        Map<String, String> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        params.put("goods_unit", keyWords);
        // If the reply is empty, not JSON, or has a status other than 1, the callback returns
        // early and the current list stays as it was.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.ONLINE_URL + "shopUpdate/goodsUnit/findGoodsUnitList.do?", params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111", "单位列表 = " + result);
                if (TextUtils.isEmpty(result))
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    if (status != 1) {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                Gson gson = new Gson();
                // Kept in a field because the row-click handler reads from it; dataBeanList is
                // then refilled with the same rows.
                goodsDanWeiBean = gson.fromJson(result, GoodsDanWeiBean.class);
                dataBeanList.clear();
                for (int i = 0; i < goodsDanWeiBean.getData().size(); i++) {
                    dataBeanList.add(goodsDanWeiBean.getData().get(i));
                }
                //设置适配器
                goodsDanWeiSearchAdapter = new GoodsDanWeiSearchAdapter(getApplicationContext(), dataBeanList);
                list_danwei.setAdapter(goodsDanWeiSearchAdapter);//设置数据适配器
                goodsDanWeiSearchAdapter.setOnClickListenerEditOrDelete(new GoodsDanWeiSearchAdapter.OnClickListenerEditOrDelete() {
                    @Override
                    public void OnClickListenerEdit(int i) {
                        // Acts only if the finger moved between down and up; with down and up both
                        // at 300, the tap is ignored, so a slide must come before edit or delete.
                        if (x_down != x_up) {
                            goods_unit_id = dataBeanList.get(i).getGoods_unit_id();
                            type = "update";
                            adddialog(type);
                        }
                    }

                    @Override
                    public void OnClickListenerDelete(int i) {
                        if (x_down != x_up) {
                            goods_unit_id = dataBeanList.get(i).getGoods_unit_id();
                            delete();
                        }
                    }
                });
                goodsDanWeiSearchAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds a new dialog on each call. type2 "add" shows add wording; any other value shows edit
     * wording. A failure while building the dialog is logged and no dialog appears.
     */
    private void adddialog(String type2) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.add_danwei_dialog, null);
            adddanwei_dialog = new CircularBeadDialog_center(this, layout, R.style.Dialog);
            edit_danwei = (EditText) adddanwei_dialog.findViewById(R.id.edit_danwei);
            btn_dwqueren = (Button) adddanwei_dialog.findViewById(R.id.btn_dwqueren);
            btn_dwcancle = (Button) adddanwei_dialog.findViewById(R.id.btn_dwcancle);
            text_title = (TextView) adddanwei_dialog.findViewById(R.id.text_title);
            if (type2.equals("add")) {
                text_title.setText("新增单位");
                edit_danwei.setHint("请输入新增单位");
            } else {
                text_title.setText("单位编辑");
                edit_danwei.setHint("请输入编辑单位");
            }
            btn_dwqueren.setOnClickListener(v -> {
                String ed_str = edit_danwei.getText().toString();
                // The text is not trimmed, so a value of only spaces passes this check and is
                // sent.
                if (ed_str.equals("")) {
                    showMessage("输入单位不能为空");
                } else {
                    // The dialog closes right after the request is sent, without waiting for the
                    // reply; a value of type2 other than "add" or "update" sends nothing but still
                    // closes it.
                    if (type2.equals("add")) {
                        adddanwei(ed_str);
                    } else if (type2.equals("update")) {
                        update(ed_str);
                    }
                    adddanwei_dialog.dismiss();
                }
            });
            btn_dwcancle.setOnClickListener(v -> adddanwei_dialog.dismiss());
            adddanwei_dialog.setCanceledOnTouchOutside(false);
            //点击空白dialog不消失
            adddanwei_dialog.show(); //显示Dialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //新增单位
    public void adddanwei(String ed_str) {
        // Posts the shop id and the new unit name; on status 1 it reloads the list with the
        // current keyWords, so a filter that doesn't match the new unit hides it.
        Map<String, String> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        params.put("goods_unit", ed_str);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.ONLINE_URL + "/shopUpdate/goodsUnit/addGoodsUnit.do?", params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111", "新增单位 = " + result);
                if (TextUtils.isEmpty(result))
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    if (status != 1) {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                showMessage("添加成功");
                getgoodslist();
            }
        });
    }


    //单位编辑
    public void update(String ed_str) {
        // Renames the unit chosen by the last edit callback; only its id and the new name are
        // sent, with no shop id.
        Map<String, String> params = new HashMap<>();
        params.put("goods_unit_id", goods_unit_id);
        params.put("goods_unit", ed_str);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.ONLINE_URL + "/shopUpdate/goodsUnit/editGoodsUnit.do?", params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111", "编辑单位 = " + result);
                if (TextUtils.isEmpty(result))
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    if (status != 1) {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                showMessage("编辑成功");
                getgoodslist();
            }
        });
    }


    //单位删除（列表删除）
    public void delete() {

        // Deletes the unit chosen by the last delete callback, with no confirmation step; the row
        // disappears only after the reload that follows a status-1 reply.
        Map<String, String> params = new HashMap<>();
        params.put("goods_unit_id", goods_unit_id);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.ONLINE_URL + "shopUpdate/goodsUnit/deleteGoodsUnit.do?", params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111", "删除单位 = " + result);
                if (TextUtils.isEmpty(result))
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    if (status != 1) {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                showMessage("删除成功");
                getgoodslist();
            }
        });
    }

}

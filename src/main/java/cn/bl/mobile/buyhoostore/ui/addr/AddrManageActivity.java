/*
 * Screen that lists the user's receiver addresses. From it the user can pick one, make one the
 * default, edit it, delete it or add a new one. getAddrList, deleteAddr and getUpdateAddDef each
 * run AccessNetwork on a new thread, and handler processes each reply according to its "what"
 * code. A list reply refills addrList, attaches the adapter and sets an item click that returns
 * the chosen address with result 101. Successful deletes and default changes fetch the list again.
 * addrId is the shared field that tells the delete and default calls which row to act on, so it is
 * set just before each of those calls. Returning from AddAddressActivity with 103 also fetches the
 * list again.
 */
package cn.bl.mobile.buyhoostore.ui.addr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.model.response.AddrListResponseModel;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddrManageActivity extends Activity {

    /**
     * One request code for both the add and edit launches of AddAddressActivity. It lives in a
     * different space from the message codes below, so REQUEST_ADDR_DELETE also being 1 does not
     * clash.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Result code that AddAddressActivity sets after a successful submit.
     */
    public static final int RESULT_CODE_INFO = 103;
    private static final int REQUEST_ADDR_LIST = 0;
    private static final int REQUEST_ADDR_DELETE = 1;
    private static final int REQUEST_UPDATE_ADDR_DEF = 2;

    private ListView lv_addr_manage;
    private Button btn_add_addr;
    private AddrAdapter addrAdapter;
    private ImageButton base_title_back;
    private TextView title_name;
    /**
     * Filled in place by the list reply, so the adapter and item click always read this same
     * object.
     */
    private List<AddrListResponseModel> addrList = new ArrayList<>();

    SharedPreferences sp = null;
    private String userId = "";
    /**
     * Id of the row that the next deleteAddr or getUpdateAddDef call targets. It is written just
     * before each call and sent as "addrId".
     */
    private String addrId = "";
    private int deletePosition;
    /**
     * These four fields are copied from the tapped row into the result intent that goes back to
     * the caller.
     */
    private String addrAddr = "";
    private String addrApi = "";
    private String addrReceiverName = "";
    private String addrPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addr_manage);
        init();
    }

    public void init() {
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);//取出键为userId的值,若得到的是null，把第二个参数作为默认值赋值
        userId = sp.getString("userId", "");
        // The request is started before the ListView and adapter are assigned below. This works
        // because handler messages run on the main thread only after init has returned.
        getAddrList();//查询收货地址

        title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText("收货地址管理");

        base_title_back = (ImageButton) findViewById(R.id.base_title_back);
        base_title_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        btn_add_addr = findViewById(R.id.btn_add_addr);
        btn_add_addr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddrManageActivity.this, AddAddressActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        lv_addr_manage = findViewById(R.id.lv_addr_manage);
        // The adapter is created here but attached to the ListView only when a list reply is
        // handled.
        addrAdapter = new AddrAdapter();
    }

    public void getAddrList() {
        new Thread(new AccessNetwork("POST",
                ZURL.getAddrListUrl(),
                "cusUnique=" + userId,
                handler, REQUEST_ADDR_LIST, -1)).start();
    }

    public void deleteAddr() {
        // Deletes whatever addrId currently holds, so the caller must set it first.
        new Thread(new AccessNetwork("POST",
                ZURL.getDeleteAddrUrl(),
                "addrId=" + addrId,
                handler, REQUEST_ADDR_DELETE, -1)).start();
    }

    public void getUpdateAddDef() {
        // Marks the address with the current addrId as the default, so addrId must be set first.
        new Thread(new AccessNetwork("POST",
                ZURL.getUpdateAddDefrUrl(),
                "addrId=" + addrId,
                handler, REQUEST_UPDATE_ADDR_DEF, -1)).start();
    }

    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_ADDR_LIST:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    // Defaults to 0, so a malformed reply counts as a failed request.
                    int status = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        // Cleared before refilling, so a refetch after a delete, default change or
                        // edit replaces the rows instead of appending to them.
                        addrList.clear();
                        //获取对象
                        JsonParser parser = new JsonParser();
                        JsonObject jsonObj = parser.parse(json).getAsJsonObject();
                        //获取数组
                        JsonArray jsonArray = jsonObj.getAsJsonArray("data");
                        Gson gson = new Gson();
                        //泛型的处理
                        Type type = new TypeToken<AddrListResponseModel>() {
                        }.getType();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            AddrListResponseModel model = gson.fromJson(jsonArray.get(i), type);
                            addrList.add(model);
                        }
                    } else {
                        ToastUtil.showToast(AddrManageActivity.this, "请求失败");
                    }
                    AddrListResponseModel model = new AddrListResponseModel();
                    // The adapter and item click are reattached after every list reply, success or
                    // failure. Setting the adapter again makes the ListView read addrList afresh.
                    if (addrList != null) {
                        //设置adapter
                        lv_addr_manage.setAdapter(addrAdapter);
                        lv_addr_manage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent = new Intent();
                                addrAddr = addrList.get(i).getAddrAddr();
                                addrApi = addrList.get(i).getAddrApi();
                                addrReceiverName = addrList.get(i).getAddrReceiverName();
                                addrPhone = addrList.get(i).getAddrPhone();
                                intent.putExtra("addrAddr", addrAddr);
                                intent.putExtra("addrApi", addrApi);
                                intent.putExtra("addrReceiverName", addrReceiverName);
                                intent.putExtra("addrPhone", addrPhone);
                                // Returns the tapped row's four address values to the caller under
                                // result code 101.
                                setResult(101, intent);
                                finish();
                            }
                        });
                    }
                    break;
                case REQUEST_ADDR_DELETE:
                    json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    status = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        ToastUtil.showToast(AddrManageActivity.this, "删除成功");
                        // Fetches addrList again so the list shows the server's current entries.
                        getAddrList();
                    } else {
                        ToastUtil.showToast(AddrManageActivity.this, "删除失败");
                    }
                    break;

                case REQUEST_UPDATE_ADDR_DEF:
                    json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    status = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        ToastUtil.showToast(AddrManageActivity.this, "设置成功");
                        // The refetch rebinds every row, which moves the red "default" label and
                        // the checked box to the new default address.
                        getAddrList();
                    } else {
                        ToastUtil.showToast(AddrManageActivity.this, "设置失败");
                    }
                    break;
            }
        }

    };

    public class AddrAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // getCount and getItem both read addrList directly. getItem returns null past the end,
            // and in that case getView returns the view without binding it.
            return addrList != null ? addrList.size() : 0;
        }

        @Override
        public AddrListResponseModel getItem(int i) {
            return addrList != null && i < addrList.size() ? addrList.get(i) : null;
        }

        @Override
        public long getItemId(int i) {
            // The row position is used as the item id, because the rows have no stable numeric id.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Inflates a row only when there is no view to recycle, and caches its child views in
            // a ViewHolder stored as the view's tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.item_lv_addr_manage, null);
                holder.tv_addr_manage_name = (TextView) convertView.findViewById(R.id.tv_addr_manage_name);
                holder.tv_addr_manage_phone = (TextView) convertView.findViewById(R.id.tv_addr_manage_phone);
                holder.cb_addr_manage = (CheckBox) convertView.findViewById(R.id.cb_addr_manage);
                holder.tv_addr_manage_default = convertView.findViewById(R.id.tv_addr_manage_default);
                holder.tv_addr_manage_delete = convertView.findViewById(R.id.tv_addr_manage_delete);
                holder.tv_addr_manage_update = convertView.findViewById(R.id.tv_addr_manage_update);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            AddrListResponseModel addrModel = getItem(position);
            if (addrModel == null)
                return convertView;
            // Captured as finals by the edit listener, so the edit screen receives the values this
            // row had when it was bound.
            final String name = addrModel.getAddrReceiverName();
            final String phone = addrModel.getAddrPhone();
            final String sex = addrModel.getAddrSex();
            final String addr = addrModel.getAddrApi();
            final String addrInfo = addrModel.getAddrAddr();
            holder.tv_addr_manage_name.setText(name);
            holder.tv_addr_manage_phone.setText(phone);
            // a recycled view still carries the previous row's listener
            holder.cb_addr_manage.setOnCheckedChangeListener(null);
            // "1" marks the default address. The box is set while its listener is detached, so
            // binding a row never sends a set-default request.
            if ("1".equals(addrModel.getAddrDefault())) {
                holder.tv_addr_manage_default.setTextColor(getResources().getColor(R.color.red));
                holder.tv_addr_manage_default.setText("默认地址");
                holder.cb_addr_manage.setChecked(true);
            } else {
                holder.tv_addr_manage_default.setTextColor(getResources().getColor(R.color.black));
                holder.tv_addr_manage_default.setText("设为默认");
                holder.cb_addr_manage.setChecked(false);
            }
            // Views are recycled across positions, so the listener reads the row from the tag
            // rather than from the position the listener was created with.
            holder.cb_addr_manage.setTag(position);
            holder.cb_addr_manage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only checking a box acts; unchecking does nothing. For example, checking row
                    // 2 sets addrId to addrList.get(2).getAddrId() and sends the request. On
                    // success the list is fetched again and row 2 is then bound as the default.
                    if (buttonView.isChecked()) {
                        int position = (int) buttonView.getTag();
                        addrId = addrList.get(position).getAddrId();
                        getUpdateAddDef();
                    }
                }
            });
            //修改地址
            holder.tv_addr_manage_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Started for a result, so the 103 that AddAddressActivity returns after an
                    // edit reaches onActivityResult here.
                    Intent intent = new Intent(AddrManageActivity.this, AddAddressActivity.class);
                    // These extra keys are the ones AddAddressActivity reads in init. The row's
                    // addrApi goes in as "addr" and its addrAddr as "addrInfo".
                    intent.putExtra("isUpdate", true);
                    intent.putExtra("name", name);
                    intent.putExtra("phone", phone);
                    intent.putExtra("sex", sex);
                    intent.putExtra("addr", addr);
                    intent.putExtra("addrInfo", addrInfo);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            });

            //删除地址
            holder.tv_addr_manage_delete.setTag(position);
            holder.tv_addr_manage_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deletePosition = (int) view.getTag();
                    initPopWindow(deletePosition);
                }
            });
            return convertView;
        }

        private class ViewHolder {
            TextView tv_addr_manage_name, tv_addr_manage_phone, tv_addr_manage_delete, tv_addr_manage_update, tv_addr_manage_default;
            CheckBox cb_addr_manage;
        }
    }

    /**
     * Asks the user to confirm the delete of the row at position. Only "yes" sends the request;
     * "no", a touch outside or back just close the popup.
     */
    private void initPopWindow(int position) {
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_delete, null);
        //创建一个PopupWindow对象
        final PopupWindow popupWindow = new PopupWindow(contentView);
        //将要显示的布局设置到PopupWindow中,宽高都包裹内容
        popupWindow.setContentView(contentView);
        // Wrap-content size for the popup, which PopupWindow requires to be set before it is
        // shown.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置点击窗口外边窗口消失,如果不设置,发现按外面按不下来,按返回键能关闭对话框
        popupWindow.setOutsideTouchable(true);
        //设置此参数获取焦点，否则无法点击
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // A touch outside the popup is consumed and dismisses it. Other touches pass through to
        // the buttons.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        //显示
        popupWindow.showAsDropDown(title_name, 100, 300);

        Button yes = (Button) contentView.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The row id is looked up only when the user confirms. On success, handler fetches
                // the list again.
                addrId = addrList.get(position).getAddrId();
                deleteAddr();
            }
        });
        Button no = (Button) contentView.findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 103 from the add screen is acted on, and it requests the list again.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_CODE_INFO) {
                getAddrList();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}

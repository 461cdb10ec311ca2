/*
 * Shows shift records for a shop as a list, filtered by a date range, a shop and a cashier, each
 * chosen from a popup in the bar above the list. Every request runs on its own AccessNetwork
 * thread and posts its JSON reply to one shared Handler, keyed by the message code passed in: 1
 * for records, 101 for cashiers and 102 for shops. The Handler parses each reply and fills the
 * list fields and adapters. Picking a shop, cashier or date updates the filter fields and calls
 * getshiftrecords again, so the filter fields are the state that every records request reads.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ShiftJiLuAdapter;
import cn.bl.mobile.buyhoostore.adapter.ShopNameAdapter;
import cn.bl.mobile.buyhoostore.bean.PersionPersonBean;
import cn.bl.mobile.buyhoostore.bean.ShiftBean;
import cn.bl.mobile.buyhoostore.bean.ShopBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.DialogChooseDate;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ShiftRecordsActivity extends Activity implements View.OnClickListener {

    private final String TAG = this.getClass().getSimpleName();

    /**
     * Null until a date is picked in the date dialog; until then getshiftrecords and the date
     * popup fall back to sale_list_datetime.
     */
    private String startDate;
    private String endDate;
    /**
     * Today's date as yyyy-MM-dd, set once in onCreate and used as the default for both ends of
     * the range.
     */
    private String sale_list_datetime;
    /**
     * Starts as the "shopId" preference and is replaced when a shop is picked; shop, cashier and
     * record requests all send it.
     */
    private String shop_unique;
    private String managerUnique;
    private String staffPosition;

    private SharedPreferences sp = null;
    private ImageView img_back;
    private TextView text_back;
    private LinearLayout lin_choosetime;
    private LinearLayout lin_chooseshop;
    private LinearLayout lin_chooseperson;
    private TextView shift_time;
    private TextView shift_shop;
    private TextView shift_person;
    private ListView list_records;

    private ShiftBean shiftBean;
    private List<ShiftBean.DataBean> list_jilu;
    private ShiftJiLuAdapter shiftJiLuAdapter;

    private ShopBean shopBean;
    private PersionPersonBean persionPersonBean;
    private View view;
    private View mPopupHeadViewy;
    private ShopNameAdapter shopNameAdapter;
    /**
     * ShopAllName/shop_ids and PersionAllName/list_staffid are parallel pairs: index i of a name
     * list matches index i of its id list, and the grid click handlers rely on that.
     */
    private List<String> ShopAllName;
    private List<String> PersionAllName;
    private List<String> shop_ids;
    private List<Integer> list_staffid;

    private PopupWindow mHeadPopupclly;
    private View mPopupHeadViewy2;
    private PopupWindow mHeadPopupclly2;
    /**
     * "-1" is the id paired with the leading entry that the cashier reply inserts, so the first
     * records request goes out with that value.
     */
    private String sale_list_cashier = "-1";
    /**
     * Set true once the shop popup has opened and never set back, so later shop replies build the
     * grid instead of only matching the label.
     */
    private boolean shop_checked = false;

    GridView gridView_shop;
    GridView gridView_shop_people;
    LinearLayout lin_view;
    LinearLayout lin_view2;
    /**
     * Equals the message code 1 that getshiftrecords passes to AccessNetwork, so records replies
     * arrive in this case.
     */
    private static final int REQUEST_SHOP_INFO = 0x01;

    private PopupWindow popDateView;
    private TextView tv_StartDate;
    private TextView tv_EndDate;

    /**
     * Message text that onEventMainThread checks for before refreshing the date fields.
     */
    public static final String REFERSH_START_END_DATE = "refersh_start_end_date";


    /**
     * Created on the main thread in the field initializer, so every reply is handled on the UI
     * thread and the handler may touch views directly.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Starts at 2 so a reply that fails to parse or lacks "status" falls through to the
            // failure branch.
            int code = 2;
            switch (msg.what) {
                case REQUEST_SHOP_INFO:
                    String json_recorder = msg.obj.toString();
                    Log.i("TAG", "json:" + json_recorder);
                    try {
                        JSONObject object = new JSONObject(json_recorder);
                        code = object.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only status 1 counts as success; the records are copied into list_jilu,
                    // which was cleared first so earlier results don't stay in it.
                    if (code == 1) {
                        Gson gson = new Gson();
                        shiftBean = gson.fromJson(String.valueOf(json_recorder), ShiftBean.class);
                        list_jilu.clear();
                        for (int i = 0; i < shiftBean.getData().size(); i++) {
                            list_jilu.add(shiftBean.getData().get(i));
                        }
                        // A new adapter is set on every reply, so the ListView always shows the
                        // list just filled.
                        shiftJiLuAdapter = new ShiftJiLuAdapter(getApplicationContext(), list_jilu);
                        list_records.setAdapter(shiftJiLuAdapter);
                        shiftJiLuAdapter.notifyDataSetChanged();
                    } else {
                        list_jilu.clear();
                        shiftJiLuAdapter = new ShiftJiLuAdapter(getApplicationContext(), list_jilu);
                        list_records.setAdapter(shiftJiLuAdapter);
                        shiftJiLuAdapter.notifyDataSetChanged();
                    }
                    break;
                // Reply to getpersonList; on failure the cashier grid keeps whatever adapter it
                // had, if any.
                case 101:
                    String json_person = msg.obj.toString();
                    Log.i("TAG", "json:" + json_person);
                    try {
                        JSONObject object = new JSONObject(json_person);
                        code = object.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (code == 1) {
                        Gson gson = new Gson();
                        persionPersonBean = gson.fromJson(String.valueOf(json_person), PersionPersonBean.class);
                        PersionAllName.clear();
                        list_staffid.clear();
                        for (int i = 0; i < persionPersonBean.getData().size(); i++) {
                            PersionAllName.add(persionPersonBean.getData().get(i).getStaffName());
                            list_staffid.add(persionPersonBean.getData().get(i).getStaffId());
                        }
                        // Added at index 0 after the loop, in both lists together, so the pairing
                        // stays aligned: position 0 becomes the entry with id -1 and each staff
                        // member moves up one place.
                        PersionAllName.add(0, "全部收银员");
                        list_staffid.add(0, -1);

                        if (persionPersonBean.getData().size() > 0) {
                            if (sale_list_cashier == null) {
                                sale_list_cashier = String.valueOf(persionPersonBean.getData().get(0).getStaffId());
                                shift_person.setText(persionPersonBean.getData().get(0).getStaffName());
                            }

                        }

                        shopNameAdapter = new ShopNameAdapter(getApplicationContext(), PersionAllName);
                        gridView_shop_people.setAdapter(shopNameAdapter);
                        shopNameAdapter.notifyDataSetChanged();
                        // position indexes the padded lists, so tapping position 0 sends -1 and
                        // tapping position 1 sends the first staff id from the reply.
                        gridView_shop_people.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                sale_list_cashier = String.valueOf(list_staffid.get(position));
                                shift_person.setText(PersionAllName.get(position));
                                mHeadPopupclly2.dismiss();

                                getshiftrecords();
                            }
                        });

                    }
                    break;
                // Reply to getShopList; it arrives both from the request in inintView and from
                // each opening of the shop popup.
                case 102:
                    String json_shop = msg.obj.toString();
                    Log.i("TAG", "json:" + json_shop);
                    try {
                        JSONObject object = new JSONObject(json_shop);
                        code = object.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (code == 1) {
                        Gson gson = new Gson();
                        shopBean = gson.fromJson(String.valueOf(json_shop), ShopBean.class);
                        ShopAllName.clear();
                        shop_ids.clear();
                        for (int i = 0; i < shopBean.getData().size(); i++) {
                            ShopAllName.add(shopBean.getData().get(i).getShopName());
                            shop_ids.add(shopBean.getData().get(i).getShopUnique());
                        }
                        // Once the popup has opened, the reply fills its grid; before that, on the
                        // first load, it is only used to find the label for the stored shop id.
                        if (shop_checked) {
                            shopNameAdapter = new ShopNameAdapter(getApplicationContext(), ShopAllName);
                            gridView_shop.setAdapter(shopNameAdapter);
                            shopNameAdapter.notifyDataSetChanged();
                            gridView_shop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    shift_shop.setText(ShopAllName.get(position));
                                    shop_unique = shop_ids.get(position);
                                    // The cashier filter resets to the -1 entry because the
                                    // cashier list is fetched per shop and an old staff id may not
                                    // belong to the new shop.
                                    sale_list_cashier = "-1";
                                    shift_person.setText("全部收银员");
                                    mHeadPopupclly.dismiss();
                                    getshiftrecords();
                                }
                            });
                        } else if (!shop_checked) {
                            // Finds the name whose id equals shop_unique; with no match the shop
                            // label keeps its layout text.
                            for (int i = 0; i < ShopAllName.size(); i++) {
                                if (shop_ids.get(i).equals(shop_unique)) {
                                    shift_shop.setText(ShopAllName.get(i));
                                    shop_unique = shop_ids.get(i);
                                }
                            }
                        }

                    }
                    break;
            }

        }
    };

    /**
     * Preferences and lists must be ready before inintView, because it starts the shop and records
     * requests that read shop_unique, managerUnique and staffPosition, and their replies write
     * into the lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shift_records);
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        shop_unique = sp.getString("shopId", "");
        managerUnique = sp.getString("managerUnique", "");
        staffPosition = sp.getString("staffPosition", "");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Guarded so a second register call cannot throw for an already registered subscriber;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Fixed at creation, so an activity left open past midnight keeps the earlier day as its
        // default.
        sale_list_datetime = sdf.format(new Date());
        list_jilu = new ArrayList<>();
        ShopAllName = new ArrayList<>();
        shop_ids = new ArrayList<>();
        PersionAllName = new ArrayList<>();
        list_staffid = new ArrayList<>();
        inintView();
        inintData();
    }

    private void inintData() {
        img_back.setOnClickListener(this);
        text_back.setOnClickListener(this);
        lin_choosetime.setOnClickListener(this);
        lin_chooseshop.setOnClickListener(this);
        lin_chooseperson.setOnClickListener(this);
    }

    /**
     * The shop request starts before the views are found; this works because its reply is handled
     * later on the main thread, after onCreate has returned.
     */
    private void inintView() {
        getShopList();
        img_back = (ImageView) findViewById(R.id.img_back);
        text_back = (TextView) findViewById(R.id.text_back);
        lin_choosetime = (LinearLayout) findViewById(R.id.lin_choosetime);
        lin_chooseshop = (LinearLayout) findViewById(R.id.lin_chooseshop);
        lin_chooseperson = (LinearLayout) findViewById(R.id.lin_chooseperson);
        shift_time = (TextView) findViewById(R.id.shift_time);
        shift_shop = (TextView) findViewById(R.id.shift_shop);
        shift_person = (TextView) findViewById(R.id.shift_person);
        list_records = (ListView) findViewById(R.id.list_records);
        // First records load: today's date for both ends, the stored shop and cashier "-1".
        getshiftrecords();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.text_back:
                finish();
                break;
            case R.id.lin_choosetime:
                popWindowShowDate();
                break;
            case R.id.lin_chooseshop:
                popupHeadWindowcll();
                break;
            case R.id.lin_chooseperson:
                popuppeopleWindowcll();
                break;
        }
    }

    /**
     * Reply comes back as message 102; the body uses the ids read from preferences and the current
     * shop_unique.
     */
    public void getShopList() {
        Thread thread =
                new Thread(new AccessNetwork("POST",
                        ZURL.getshoplistTWO(),
                        "managerUnique=" + managerUnique + "&shopUnique=" + shop_unique + "&staffPosition=" + staffPosition,
                        handler,
                        102,
                        -1));
        thread.start();
    }

    /**
     * Reply comes back as message 101; only staff of the currently selected shop are requested.
     */
    public void getpersonList() {
        Thread thread =
                new Thread(new AccessNetwork("POST",
                        ZURL.getpersonlistTWO(),
                        "shopUnique=" + shop_unique,
                        handler,
                        101,
                        -1));
        thread.start();
    }


    /**
     * Sends the start and end dates, falling back to today for whichever is unset. For example,
     * with only a start of 2024-01-01 picked on a day shown as 2024-01-05, it posts
     * sale_list_datetime=2024-01-01 and endTime=2024-01-05.
     */
    public void getshiftrecords() {
        String startTimeText = startDate;
        String endTimeText = endDate;
        if (startTimeText == null) {
            startTimeText = sale_list_datetime;
        }
        if (endTimeText == null) {
            endTimeText = sale_list_datetime;
        }
        Thread thread =
                new Thread(new AccessNetwork("POST",
                        ZURL.getShifts(),
                        "sale_list_datetime=" + startTimeText +
                                "&shop_unique=" + shop_unique +
                                "&sale_list_cashier=" + sale_list_cashier +
                                "&endTime=" + endTimeText,
                        handler,
                        1,
                        -1));
        thread.start();
    }

    /**
     * Inflates a fresh popup on every open, so the grid starts empty until the 102 reply sets its
     * adapter.
     */
    private void popupHeadWindowcll() {
        mPopupHeadViewy = View.inflate(this, R.layout.popwindow_shiift, null);
        gridView_shop = (GridView) mPopupHeadViewy.findViewById(R.id.gridView_shop);
        lin_view = (LinearLayout) mPopupHeadViewy.findViewById(R.id.lin_view);
        // The layer around the grid closes the popup when tapped.
        lin_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadPopupclly.dismiss();
                lin_view.setVisibility(View.GONE);
            }
        });
        // Runs before shop_checked is set below, but the reply is handled on the main thread only
        // after this method returns, so it already sees the flag as true.
        getShopList();
        mHeadPopupclly = new PopupWindow(mPopupHeadViewy, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
        mHeadPopupclly.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mHeadPopupclly.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mHeadPopupclly.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupclly.setOutsideTouchable(true);
        // Fits the popup to the space below the bar: with a 1920 px screen and a bar ending at 400
        // px, height is 1520.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            lin_chooseshop.getGlobalVisibleRect(visibleFrame);
            int height = lin_chooseshop.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            mHeadPopupclly.setHeight(height);
            mHeadPopupclly.showAsDropDown(lin_chooseshop, 0, 0);
        } else {
            mHeadPopupclly.showAsDropDown(lin_chooseshop, 0, 0);
        }
        // Makes the next 102 reply fill gridView_shop.
        shop_checked = true;

        mHeadPopupclly.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mHeadPopupclly.showAsDropDown(view);
        lin_view.setVisibility(View.VISIBLE);
    }

    /**
     * Same structure as the shop popup, but fetches cashiers through getpersonList and fills
     * gridView_shop_people from the 101 reply.
     */
    private void popuppeopleWindowcll() {
        mPopupHeadViewy2 = View.inflate(this, R.layout.popwindow_shiift_people, null);
        gridView_shop_people = (GridView) mPopupHeadViewy2.findViewById(R.id.gridView_shop_people);
        lin_view2 = (LinearLayout) mPopupHeadViewy2.findViewById(R.id.lin_view2);
        lin_view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadPopupclly2.dismiss();
                lin_view2.setVisibility(View.GONE);
            }
        });
        getpersonList();
        mHeadPopupclly2 = new PopupWindow(mPopupHeadViewy2, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
        mHeadPopupclly2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mHeadPopupclly2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mHeadPopupclly2.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupclly2.setOutsideTouchable(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            // Measured against the shop bar, as in the shop popup, so both popups use the same
            // height and anchor.
            lin_chooseshop.getGlobalVisibleRect(visibleFrame);
            int height = lin_chooseshop.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            mHeadPopupclly2.setHeight(height);
            mHeadPopupclly2.showAsDropDown(lin_chooseshop, 0, 0);
        } else {
            mHeadPopupclly2.showAsDropDown(lin_chooseshop, 0, 0);
        }

        mHeadPopupclly2.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mHeadPopupclly2.showAsDropDown(view);
        lin_view2.setVisibility(View.VISIBLE);
    }

    /**
     * A 300 px tall popup below the shop bar, showing the current range; each date field opens its
     * own date dialog.
     */
    private void popWindowShowDate() {
        View popView = View.inflate(this, R.layout.pop_shiift_datetion, null);
        popDateView = new PopupWindow(popView, RelativeLayout.LayoutParams.MATCH_PARENT,
                300, true);
        popDateView.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popDateView.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popDateView.setBackgroundDrawable(new BitmapDrawable());
        popDateView.setOutsideTouchable(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            popDateView.showAsDropDown(lin_chooseshop, 0, 0);
        } else {
            popDateView.showAsDropDown(lin_chooseshop, 0, 0);
        }
        tv_StartDate = popDateView.getContentView().findViewById(R.id.tv_startDate);
        tv_EndDate = popDateView.getContentView().findViewById(R.id.tv_endDate);

        // Same fallback as getshiftrecords, so the fields show the range that the last request
        // actually used.
        String startTimeText = startDate;
        String endTimeText = endDate;
        if (startTimeText == null) {
            startTimeText = sale_list_datetime;
        }
        if (endTimeText == null) {
            endTimeText = sale_list_datetime;
        }
        tv_StartDate.setText(startTimeText);
        tv_EndDate.setText(endTimeText);

        tv_StartDate.setOnClickListener(new StartDateClick());
        tv_EndDate.setOnClickListener(new EndDateClick());


    }

    /**
     * Passes unit 1, which ChooseDate treats as the start date.
     */
    private class StartDateClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ChooseDate chooseStart = new ChooseDate();
            DialogChooseDate dialog =
                    new DialogChooseDate(ShiftRecordsActivity.this, 1, chooseStart);
            dialog.show();
        }
    }

    /**
     * Passes unit 2, so ChooseDate writes the end date.
     */
    private class EndDateClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ChooseDate chooseEnd = new ChooseDate();
            DialogChooseDate dialog =
                    new DialogChooseDate(ShiftRecordsActivity.this, 2, chooseEnd);
            dialog.show();
        }
    }


    private class ChooseDate implements DialogChooseDate.Dialogcallback {

        // unit 1 is the start date, anything else the end date
        @Override
        public void pickWeightResult(String date, int unit) {
            if (unit == 1) {
                startDate = date;
                tv_StartDate.setText(startDate);
            } else {
                endDate = date;
                tv_EndDate.setText(endDate);
            }
            // Each single pick closes the popup and reloads at once, so choosing both ends sends
            // two requests.
            popDateView.dismiss();
            getshiftrecords();
        }
    }

    /**
     * Refreshes the date popup's fields from startDate and endDate when the refresh message is
     * posted; the fields exist only after the date popup has been opened once.
     */
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        String msg = event.getMsg();
        if (REFERSH_START_END_DATE.equals(msg)) {
            tv_StartDate.setText(startDate);
            tv_EndDate.setText(endDate);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus no longer delivers events to the
        // finished activity.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows purchase orders on three tabs (all, completed, cancelled), each backed by its own fragment
 * in a ViewPager. It also fills a title spinner with names fetched from the server. inintView
 * binds the views, builds the pager and starts the request on a new thread. The handler receives
 * the response as message code 0 and, when the status is 1, parses it with Gson and sets the
 * spinner items. Only the back button is handled in onClick.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SelTopBean;
import cn.bl.mobile.buyhoostore.fragment.SelfAllFragment;
import cn.bl.mobile.buyhoostore.fragment.SelfCancleFragment;
import cn.bl.mobile.buyhoostore.fragment.SelfCompleteFragment;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.view.MyAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelfPurchaseActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView back_img;
    MaterialSpinner sp_title;
    TextView text_choose;

    private TabLayout tablayout;
    private ViewPager viewPager;
    /**
     * Kept in step with mFragment: the title at index i labels the fragment at index i, so both
     * lists must be added to in the same order.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();
    SelTopBean selTopBean;
    public static final int REQUEST_GOODS_CLASSIFY1 = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_purchase);
        inintView();
        inintData();
    }

    private void inintData(){
        back_img.setOnClickListener(this);
        text_choose.setOnClickListener(this);
    }

    private void inintView(){
        back_img = (ImageView)findViewById(R.id.back_img);
        sp_title = (MaterialSpinner)findViewById(R.id.sp_title);
        text_choose = (TextView)findViewById(R.id.text_choose);

        viewPager = (ViewPager)findViewById(R.id.viewPager);
        tablayout = (TabLayout)findViewById(R.id.tablayout);
        sp_title.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_blue));
        // The pager and the network request are both started from inintView, so the request begins
        // before inintData attaches the click listeners.
        initViewPager();
        getChooseGoods();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_img:
                finish();
                break;
        }
    }


    private void initViewPager() {
        // Clearing both lists first means a second call rebuilds three tabs instead of adding
        // three more.
        mTitle.clear();
        mFragment.clear();
        //初始化数据源
        mTitle.add("全部");
        mTitle.add("已完成");
        mTitle.add("已取消");

        mFragment.add(new SelfAllFragment());
        mFragment.add(new SelfCompleteFragment());
        mFragment.add(new SelfCancleFragment());

        MyAdapter adapter = new MyAdapter(getSupportFragmentManager(), mTitle, mFragment);

        //关联viewpager
        viewPager.setAdapter(adapter);

        //关联TabLayout
        tablayout.setupWithViewPager(viewPager);
        // This repeats what setupWithViewPager has already taken from the same adapter, so the tab
        // titles come from mTitle in both cases.
        tablayout.setTabsFromPagerAdapter(adapter);
    }

    public void getChooseGoods(){
        // The request posts the shop id as form data and passes this activity's handler with code
        // 0, which is the only case the handler processes.
        AccessNetwork getClassifyGoods = new AccessNetwork("POST", ZURL.getStockState(), "shopUnique="+MainActivity.shopId, handler, 0,-1);
        new Thread(getClassifyGoods).start();
    }

    /**
     * Runs on the thread that created it, so the spinner can be updated from handleMessage even
     * though the request itself runs on a background thread.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String response =  msg.obj.toString();
                    JSONObject jsonObject = null;
                    // st starts at 2, so a JSON parse failure or a missing "status" key leaves it
                    // at 2 and the spinner is left as it was.
                    int st = 2;
                    if (response != null){
                        try {
                            jsonObject = new JSONObject(response);
                            st = jsonObject.getInt("status");
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                    if (st == 1){
                        Gson gson = new Gson();
                        // The parsed JSONObject is turned back into a string so Gson can map the
                        // whole response, including its data list, onto SelTopBean.
                        selTopBean = gson.fromJson(String.valueOf(jsonObject), SelTopBean.class);
                        List<String> listItems = new ArrayList<>();
                        listItems.clear();
                        for (int i = 0;i <selTopBean.getData().size(); i++){
                            // Null entries in data are skipped, so a list of three entries with
                            // one null gives a spinner with two names.
                            if (selTopBean.getData().get(i) != null){
                                listItems.add(selTopBean.getData().get(i).getSource_name());
                            }
                        }
                        int size = listItems.size();
                        // The items are set only when at least one name was found, so an empty
                        // data list keeps whatever the spinner already showed.
                        if (size > 0){
                            String[] strings = listItems.toArray(new String[size]);
                            sp_title.setItems(strings);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    };
}

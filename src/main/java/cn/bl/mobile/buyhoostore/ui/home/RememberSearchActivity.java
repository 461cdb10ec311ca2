/*
 * Searches a shop's members by keyword and lists them in pages of 20 with pull-to-refresh. The
 * search button and a pull from the top request page 1, and a pull from the bottom requests the
 * next page. getmessagelist posts the shop id, keyword and page on a background AccessNetwork
 * thread, and the reply reaches handler with what set to REQUEST_ORDERS. uptype tells handler
 * whether to append rows ("loading") or replace them, and it is cleared once the reply is handled.
 * Tapping a row opens RememberDetailActivity with that member's cusId.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.MemberAdapter;
import cn.bl.mobile.buyhoostore.bean.MemberBean;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员的查询页面
 */

public class RememberSearchActivity extends Activity {
    EditText edit_input;
    PullToRefreshListView list_remember;
    private static final int REQUEST_ORDERS = 1;
    LinearLayout lin_search;
    /**
     * Holds "refresh", "loading" or "". The pull listener sets it and handler reads it.
     */
    String uptype = "";
    MemberBean memberBean;
    List<MemberBean.DataBean> member = new ArrayList<MemberBean.DataBean>();
    MemberAdapter memberAdapter;
    /**
     * Last page requested. It is 1 after a search or refresh and goes up by one on each pull-up.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remember_search);
        inintView();
    }

    private void inintView() {
        edit_input = (EditText) findViewById(R.id.edit_input);

        list_remember = (PullToRefreshListView) findViewById(R.id.searchlist_remember);
        list_remember.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The second setMode overrides the first, so pulls in both directions trigger onRefresh.
        list_remember.setMode(PullToRefreshBase.Mode.BOTH);
        // The (false, true) proxy sets the bottom load-more labels, and the (true, false) calls
        // below set the top refresh labels.
        list_remember.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        list_remember.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        list_remember.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        list_remember.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        list_remember.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        list_remember.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        list_remember.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                if (list_remember.isHeaderShown()) { //下拉刷新
                    // The request goes out before uptype is set. This still works because the
                    // reply is delivered through handler on the main thread, which can only happen
                    // after this listener returns.
                    getmessagelist(1);
                    uptype = "refresh";
                    page = 1;
                } else if (list_remember.isFooterShown()) {
                    // For example, with page 1 shown, a pull-up sets page to 2 and asks for the
                    // second page of 20.
                    page++;
                    getmessagelist(page);
                    uptype = "loading";
                }
            }
        });
        list_remember.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Placeholder listener that handler replaces after the first successful reply.
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {


            }
        });
        lin_search = (LinearLayout) findViewById(R.id.lin_search);
        lin_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search restarts paging from page 1. uptype is not changed here.
                page = 1;
                getmessagelist(1);
            }
        });
    }

    public void getmessagelist(int pages) {
        String uptypeSS = "POST";

        String uriAPIs = ZURL.getRemember();

        String searchKey = edit_input.getText().toString();
        // Form body such as "shopUnique=<id>&searchKey=zhang&pages=2&perpage=20". The shop id
        // comes from MainActivity's static shopId field.
        String params = "shopUnique=" + MainActivity.shopId + "&searchKey=" + searchKey + "&pages=" + pages + "&perpage=20";

        new Thread(new AccessNetwork(uptypeSS, uriAPIs, params, handler, REQUEST_ORDERS, -1)).start();
    }


    final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msgs) {
            if (msgs.what == 1) {
                String json = msgs.obj.toString();
                Log.i("TAG", "json:" + json);
                JSONObject jsonObject;
                // Starts at 2 so that a reply which cannot be parsed falls into the failure branch
                // below.
                int typess = 2;
                try {
                    jsonObject = new JSONObject(json);
                    typess = jsonObject.getInt("status");
                    Log.e("TAG", jsonObject + "商铺界面的数据");
                } catch (JSONException e) {

                    e.printStackTrace();
                }
                if (typess == 1) {
                    Gson gson = new Gson();

                    memberBean = gson.fromJson(String.valueOf(json), MemberBean.class);
                    // An empty data array ends paging: the toast shows, the spinner stops, and the
                    // rows already shown stay, even on a refresh.
                    if (memberBean.getData() != null && memberBean.getData().size() == 0) {
                        Toast.makeText(getApplicationContext(), "没有更多会员信息", Toast.LENGTH_SHORT).show();
                        uptype = "";
                        list_remember.onRefreshComplete();
                    } else {
                        // A null data field only adds a toast. The code then continues as for a
                        // normal page with no rows.
                        if (memberBean.getData() == null) {
                            Toast.makeText(getApplicationContext(), "没有更多会员信息", Toast.LENGTH_SHORT).show();
                        }
                        // A refresh or a new search replaces the rows, and only load-more appends
                        // to them.
                        if (!uptype.equals("loading")) {
                            member.clear();
                        }
                        if (memberBean.getData() != null) {
                            for (int i = 0; i < memberBean.getData().size(); i++) {
                                member.add(memberBean.getData().get(i));
                            }
                        }
                        // Load-more keeps the existing adapter when one exists from an earlier
                        // reply, and otherwise creates it.
                        if (!uptype.equals("loading") || memberAdapter == null) {
                            memberAdapter = new MemberAdapter(getApplicationContext(), member);
                            list_remember.setAdapter(memberAdapter);
                        }
                        // Clears the mode once it is handled, so the next reply replaces the rows
                        // unless a new pull sets the mode again.
                        if (uptype.equals("loading")) {
                            uptype = "";
                        }
                        if (uptype.equals("refresh")) {
                            Toast.makeText(getApplicationContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                            uptype = "";
                        }
                        memberAdapter.notifyDataSetChanged();
                        list_remember.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {

                                // The pull-to-refresh list puts a header row above the items, so
                                // list position 1 maps to member index 0.
                                String cusid = member.get(position - 1).getCusId();
                                Intent intent = new Intent(RememberSearchActivity.this, RememberDetailActivity.class);
                                intent.putExtra("cusid", cusid);
                                startActivity(intent);

                            }
                        });

                        // Stops the pull indicator. Each status branch in this handler does this
                        // so that the list can be pulled again.
                        list_remember.onRefreshComplete();
                    }
                } else {
                    // A failed load-more keeps the rows already shown.
                    if (uptype.equals("loading")) {
                        uptype = "";
                        list_remember.onRefreshComplete();
                    } else {
                        // A failed search or refresh empties the list with a new adapter and
                        // reports that no matching members were found.
                        member.clear();
                        memberAdapter = new MemberAdapter(getApplicationContext(), member);
                        list_remember.setAdapter(memberAdapter);
                        memberAdapter.notifyDataSetChanged();
                        list_remember.onRefreshComplete();
                        Toast.makeText(getApplicationContext(), "没有搜索到相关会员", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };
}

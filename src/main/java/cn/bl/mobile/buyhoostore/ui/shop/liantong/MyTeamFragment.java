/*
 * Shows a team member list for a commissioner. newInstance packs the id, invitation code and
 * parent type into the arguments, and initView reads them back. It then sets up the divider, the
 * adapter and the first load. getTeam runs an AccessNetwork request on a new thread, which hands
 * the response to the handler with what 0. On status 1 the handler replaces the adapter rows with
 * the team's relist and posts the whole Team object on EventBus for other subscribers. Otherwise
 * it toasts the server's msg.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.adapter.TeamAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.Team;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bradanix.commonlibrary.base.LazyBaseFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的团队
 */
public class MyTeamFragment extends LazyBaseFragment {

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String id;
    private String invitation_code;
    private String type;
    private TeamAdapter teamAdapter;

    /**
     * An empty public constructor lets Android recreate the fragment; data arrives only through
     * the arguments bundle.
     */
    public MyTeamFragment() {

    }

    /**
     * The three strings are stored under "id", "invitation_code" and "type", the keys initView
     * reads back.
     */
    public static MyTeamFragment newInstance(String ID, String invitationCode,String type) {

        MyTeamFragment fragment = new MyTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", ID);
        bundle.putString("invitation_code", invitationCode);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        if (getArguments() != null) {
            id = getArguments().getString("id");
            type = getArguments().getString("type");
            invitation_code = getArguments().getString("invitation_code");
        }
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        teamAdapter = new TeamAdapter(getActivity());
        recyclerView.setAdapter(teamAdapter);

        // Loading starts as soon as the view is set up; onRetryBtnClick does not reload.
        getTeam();
    }

    private void getTeam() {
        //加载后端数据
        String url = ZURL.queryAllBalance();
        // Example: id "5", code "AB", type "2" gives
        // "&commissioner_id=5&invitation_code=AB&parent_type=2"; values are concatenated as-is, so
        // a missing argument becomes the text "null".
        String content = "&commissioner_id=" + id + "&invitation_code=" + invitation_code + "&parent_type=" + type;
        // The 0 here is the message code the handler checks for in msg.what.
        AccessNetwork accessNetwork = new AccessNetwork("POST", url, content, handler, 0, -1);
        new Thread(accessNetwork).start();
    }

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * handleMessage runs there rather than on the request thread.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what are ignored.
            if (msg.what == 0) {
                String message = msg.obj.toString();
                try {
                    if (TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(getActivity(), "请求出错");
                    } else {
                        JSONObject object = JSON.parseObject(message);
                        Integer status = object.getInteger("status");
                        String msg1 = object.getString("msg");
                        if (status == 1) {
                            Team team = JSON.parseObject(object.getString("data"), Team.class);

                            // Old rows are cleared before the new list is set.
                            teamAdapter.clear();
                            teamAdapter.setDataList(team.getRelist());
                            // Subscribers receive the full Team response, not just the list shown
                            // here.
                            EventBus.getDefault().post(team);
                        } else {
                            Toast.makeText(getActivity(), msg1, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {

                }
            }
        }
    };

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recyclerview;
    }


}

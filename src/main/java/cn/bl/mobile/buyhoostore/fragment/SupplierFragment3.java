/*
 * Requests and displays a supplier picture for a fixed shop with query type 3, inflating
 * fragment_supplier3. The request is sent from a new thread started in onCreateView, and the
 * answer returns through handler. handleMessage parses the JSON status: 0 gives a success toast
 * and loads the "data" path under the shop photo URL into the first image view, while 1 or a parse
 * failure gives a no-information toast.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplierFragment3 extends Fragment implements View.OnClickListener {

    private static final int REQUEST_USER_LOGIN = 1;
    Context context;
    private View consult_layout1;
    private String shop_unique = "8302016134121";
    /**
     * Query type for this fragment; it goes into the POST body next to shop_unique, giving
     * shop_unique=<id>&queryType=3.
     */
    private String queryType = "3";
    private AsyncImageView asynimage_url;
    private AsyncImageView asynimage_url2;
    private AsyncImageView asynimage_url3;
    private AsyncImageView asynimage_url4;
    String imageurl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        consult_layout1 = inflater.inflate(R.layout.fragment_supplier3, container, false);
        context = getActivity().getApplicationContext();

        // Starts the request before inintView looks up the image views; the reply is only
        // processed later, when handler receives its message.
        getbusiness();

        inintView();
        inintData();


        return consult_layout1;
    }

    private void inintView() {

        asynimage_url = consult_layout1.findViewById(R.id.asynimage_url);
        asynimage_url2 = consult_layout1.findViewById(R.id.asynimage_url2);
        asynimage_url3 = consult_layout1.findViewById(R.id.asynimage_url3);
        asynimage_url4 = consult_layout1.findViewById(R.id.asynimage_url4);

    }

    public void getbusiness() {


        // The trailing 1 is the message what value tested in handleMessage, so replies with any
        // other what are ignored.
        AccessNetwork accessNetwork = new AccessNetwork("POST", ZURL.getSupplier(), "shop_unique=" + shop_unique + "&queryType=" + queryType, handler, 1, -1);
        new Thread(accessNetwork).start();
    }

    private void inintData() {

    }

    @Override
    public void onClick(View view) {

        view.getId();

    }

    final Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            if (msg.what == 1) {

                String json = msg.obj.toString();

                Log.i("TAG", "json:" + json);


                // Stays 1 when the JSON cannot be parsed or lacks "data", since "data" is read
                // first and its failure skips the status read.
                int status = 1;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    imageurl = jsonObject.getString("data");
                    status = jsonObject.getInt("status");
                    // Its result is discarded; a missing "msg" throws only after status is
                    // assigned, so the chosen branch does not change.
                    jsonObject.getString("msg");
                } catch (JSONException e) {
                    e.printStackTrace();

                }


                // For example, status 0 with data "c.jpg" loads the photo base URL followed by
                // c.jpg; a status of 2 or higher shows nothing.
                if (status == 0) {
                    ToastUtil.showToast(context, "请求成功");
                    String picpath = ZURL.getShopPhontoUrl() + imageurl;
                    asynimage_url.setImageUrl(picpath);

                } else if (status == 1) {
                    ToastUtil.showToast(context, "没有相关信息");

                }
            }
        }
    };
}

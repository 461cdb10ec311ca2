/*
 * Lets a shop staff member send feedback. onCreate reads the shop and staff ids from the "shop"
 * preferences, wires the views and requests the feedback categories, which fill a grid that can be
 * shown or hidden. The user picks a source with the radio buttons, picks a category, writes text,
 * and may attach images from SelectPictureActivity into a draggable grid. On submit, onClick
 * checks the inputs. It then either posts form fields through AccessNetwork, whose reply reaches
 * handler as message 2, or sends a multipart request with OkHttp when images are attached. On
 * status 1 both paths show a toast, open FeedBackSuccessActivity and finish.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.FeedBackAdapter;
import cn.bl.mobile.buyhoostore.bean.FeedBackBean;
import cn.bl.mobile.buyhoostore.moreimageview.BitmapUtil;
import cn.bl.mobile.buyhoostore.moreimageview.DragGridView;
import cn.bl.mobile.buyhoostore.moreimageview.FinalNumInter;
import cn.bl.mobile.buyhoostore.moreimageview.SelectPictureActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;

import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends Activity implements
        FinalNumInter, View.OnClickListener {

    /**
     * Content type given to every image part in setaddMuip, so each file is sent as image/jpg
     * whatever its actual format.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");
    ImageView img_fanhui;
    TextView text_fanhui;
    Button btn_sumbmit;
    FeedBackBean feedBackBean;
    /**
     * Category entries from the server; handler case 1 appends to this list, so a second reply
     * adds to the existing items rather than replacing them.
     */
    List<FeedBackBean.DataBean> feedlist = new ArrayList<>();
    FeedBackAdapter feedBackAdapter;
    GridView gridview_fankui;
    ImageView imag_choose;
    ImageView imag_takeback;
    RadioButton rabutton_pc;
    RadioButton rabutton_app;

    String shop_unique;
    String staff_id;

    /**
     * Adapter for the image grid; it holds the same list object as dataSourceList, so edits to
     * that list appear after a notify.
     */
    private ImageAdaper adapter;
    DragGridView dragGridView;
    /**
     * Paths of the attached images in display order: the picker appends to it, drags reorder it,
     * delete taps remove from it, and setaddMuip uploads in this order.
     */
    private          List<String> dataSourceList = Lists.newArrayList();

    EditText edit_system;
    TextView input_system;

    /**
     * Index of the chosen category, -1 for none; public and static, so it outlives this screen,
     * which is why inintView resets it.
     */
    public static int bg_type = -1;

    /**
     * "1" after the PC radio button is tapped, "2" after the app one; while empty, submit stops at
     * its first check.
     */
    String feed_back_source = "";
    /**
     * Category number as text, one more than the tapped grid position; while empty, submit stops
     * at the second check.
     */
    String feed_back_type = "";
    /**
     * Read again from edit_system just before each send.
     */
    String feed_back_content ="";
    OkHttpClient mOkHttpClient;

    /**
     * Private "shop" preferences; a missing shopId or staffId reads as an empty string.
     */
    SharedPreferences sp = null;
    /**
     * Shows the name of the chosen category where the collapsed grid was.
     */
    Button btn_checked;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);

        sp = this.getSharedPreferences("shop", Context.MODE_PRIVATE);
        shop_unique = sp.getString("shopId", "");
        staff_id = sp.getString("staffId", "");
        // Views must be found in inintView before inintData attaches click listeners to them.
        inintView();
        inintData();
    }

    /**
     * Created on the main thread while the activity is built, so handleMessage runs there and may
     * touch views. Message 1 carries the category list reply and message 2 the plain submit reply;
     * status stays 2 when the text is not JSON or lacks the field, which counts as failure.
     */
    final Handler handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            int success = 2;
                            String json = msg.obj.toString();
                            Log.i("TAG", "json:" + json + "responseGoodsClassify");
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                success = jsonObject.getInt("status");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Each item of data is appended to feedlist, and a new adapter over
                            // that list is set on the grid.
                            if (success == 1) {

                               Gson gson = new Gson();
                                feedBackBean= gson.fromJson(String.valueOf(json), FeedBackBean.class);
                                for(int i=0;i<feedBackBean.getData().size();i++){
                                    feedlist.add(feedBackBean.getData().get(i));
                                }


                                feedBackAdapter = new FeedBackAdapter(getApplicationContext(), feedlist);

                                gridview_fankui.setAdapter(feedBackAdapter);
                                feedBackAdapter.notifyDataSetChanged();

                            }
                            break;
                        case 2:

                            String json2 = msg.obj.toString();
                            Log.i("TAG", "json:" + json2 + "responseGoodsClassify");
                            int success2 = 2;
                            try {
                                JSONObject jsonObject2 = new JSONObject(json2);
                                success2 = jsonObject2.getInt("status");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Status 1 opens the success screen and finishes this one; any other
                            // value, including the default 2 after a parse error, shows the
                            // failure toast.
                            if (success2 == 1) {
                                ToastUtil.showToast(getApplicationContext(),"反馈成功");
                                Intent intent = new Intent(FeedBackActivity.this, FeedBackSuccessActivity.class);
                                startActivity(intent);
                                FeedBackActivity.this.finish();
                            }else {
                                ToastUtil.showToast(getApplicationContext(),"反馈失败");
                            }
                            break;

                    }
                }
            };

    private void inintView() {
        // bg_type is static, so a value left by an earlier instance is cleared here.
        bg_type = -1;
        img_fanhui = (ImageView) findViewById(R.id.img_fanhui);
        text_fanhui = (TextView) findViewById(R.id.text_fanhui);
        rabutton_pc = (RadioButton) findViewById(R.id.rabutton_pc);
        rabutton_app = (RadioButton) findViewById(R.id.rabutton_app);

        // Each radio button sets the source code directly when it is clicked.
        rabutton_pc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feed_back_source="1";
            }
        });
        rabutton_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feed_back_source="2";
            }
        });

        edit_system = (EditText) findViewById(R.id.edit_system);

        input_system = (TextView)findViewById(R.id.input_system);
        edit_system.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the live character count, e.g. "12" after twelve characters.
                input_system.setText(""+charSequence.length());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btn_sumbmit = (Button) findViewById(R.id.btn_sumbmit);
        btn_checked = (Button)findViewById(R.id.btn_checked);

        imag_choose = (ImageView) findViewById(R.id.imag_choose);
        imag_takeback = (ImageView) findViewById(R.id.imag_takeback);

        gridview_fankui = (GridView) findViewById(R.id.gridview_fankui);

        gridview_fankui.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Example: tapping the first category gives bg_type 0 and feed_back_type "1". The
                // name is read from feedBackBean, which handler case 1 sets before the grid has
                // any items. The grid then collapses behind btn_checked and the expand arrow
                // returns.
                bg_type = position;

                feed_back_type = String.valueOf(position+1);
                String gridstr = feedBackBean.getData().get(position).getName();
                btn_checked.setText(gridstr);
                feedBackAdapter.notifyDataSetChanged();
                btn_checked.setVisibility(View.VISIBLE);
                gridview_fankui.setVisibility(View.GONE);
                imag_choose.setVisibility(View.VISIBLE);
                imag_takeback.setVisibility(View.GONE);

            }
        });
        dragGridView = (DragGridView) findViewById(R.id.dragGridView);
        adapter = new ImageAdaper(this, dataSourceList);
        dragGridView.setAdapter(adapter);
        // Move events return true, which keeps them from the view's own onTouchEvent; down and up
        // return false so normal handling, clicks included, still runs.
        dragGridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (MotionEvent.ACTION_UP == event.getAction()) {
                    return false;
                }
                if (MotionEvent.ACTION_MOVE == event.getAction()) {
                    return true;
                }
                return false;
            }
        });

        dragGridView.setOnChangeListener(new DragGridView.OnChanageListener() {


            @Override
            public void onChange(int from, int to) {
                // The dragged path is read before the list changes, so slot to ends up holding it.
                // For example, [a,b,c] with from 0 and to 2 swaps to [c,b,a], and set(2, a) leaves
                // that unchanged. Dropped on the add tile (to equal to the size), the path moves to
                // the last slot, which set then writes.
                String temp = (String) adapter.getItem(from);

                if (to < dataSourceList.size()) {
                    Collections.swap(dataSourceList, from, to);
                } else {
                    dataSourceList.add(dataSourceList.remove(from));
                }

                dataSourceList.set(Math.min(to, dataSourceList.size() - 1), temp);

                adapter.notifyDataSetChanged();

            }

            //最后两项不能拖动
            @Override
            public boolean onDown(int position) {
                // getCount is the list size plus one, so these two positions are the add tile and
                // the image just before it; e.g. with three images, positions 3 and 2 refuse a
                // drag.
                if (position == adapter.getCount() - 1 || position == adapter.getCount() - 2) {
                    return false;
                }
                return true;
            }
        });

        dragGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ImageAdaper imageAdaper = (ImageAdaper) parent.getAdapter();

                // With fewer than five images the last position is the add tile. It opens the
                // picker with request code 100 and the current image count as intent_max_num, and
                // the result comes back in onActivityResult.
                if (imageAdaper.objects.size() < 5 && position == parent.getCount() - 1) {
                    Intent intent = new Intent();
                    intent.setClass(FeedBackActivity.this, SelectPictureActivity.class);
                    intent.putExtra("intent_max_num", dataSourceList.size());
                    startActivityForResult(intent, 100);
                } else {
                    // With five or more images the trailing tile toggles delete mode and
                    // invalidates the grid so every cell binds again.
                    if (position >= imageAdaper.objects.size()) {

                        imageAdaper.setShowDel(!imageAdaper.getShowDel());
                        imageAdaper.notifyDataSetInvalidated();
                    } else {

                        String key = (String) imageAdaper.getItem(position);

                        // getView sets isShowDel to true on each bind, so once the grid has drawn,
                        // tapping an image removes its path. remove(Object) drops only the first
                        // match if the same path was added twice.
                        if (imageAdaper.getShowDel() && imageAdaper.getItem(0) != null) {
                            dataSourceList.remove(key);

                            imageAdaper.update(dataSourceList);

                            int count = dataSourceList.size();

                        }
                    }
                }
            }
        });


        // The category request starts only after the views exist, since its reply fills
        // gridview_fankui.
        getfeedtype();
    }

    /**
     * Both back controls finish the screen, and the two arrows show or hide the category grid.
     */
    private void inintData() {

        img_fanhui.setOnClickListener(this);
        text_fanhui.setOnClickListener(this);
        btn_sumbmit.setOnClickListener(this);
        imag_choose.setOnClickListener(this);
        imag_takeback.setOnClickListener(this);
    }

    public void getfeedtype() {
        // Sends no parameters; the reply reaches handler as message 1.
        new Thread(new AccessNetwork("POST", "http://shop-api.example/shopUpdate/shopsStaff/queryFeedBackTypeList.do?", "", handler, 1, -1)).start();
    }
    /**
     * Sends the form without images; each value is URL-encoded and feed_back_system is fixed at
     * "2". The reply comes back as message 2.
     */
    public void getsubmit() {
        feed_back_content = edit_system.getText().toString();
        new Thread(new AccessNetwork("POST", "http://shop-api.example/shopUpdate/shopsStaff/submitFeedBack.do?", "shop_unique="+encodeParam(shop_unique)+"&staff_id="+encodeParam(staff_id)+"&feed_back_source="+encodeParam(feed_back_source)+"&feed_back_type="+encodeParam(feed_back_type)+"&feed_back_content="+encodeParam(feed_back_content)+"&feed_back_system=2", handler, 2, -1)).start();
    }

    /**
     * Encodes as UTF-8 form data, e.g. "a b&c" becomes "a+b%26c". A null value is sent as the text
     * "null". UTF-8 is a charset every Java platform must support, so the catch is not reached in
     * practice.
     */
    private static String encodeParam(String value) {
        if (value == null) {
            return "null";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs when at least one image is attached. It sends the same fields as getsubmit as multipart
     * parts, plus one "imgPath" part per path, and builds a new OkHttpClient on each call.
     */
    public void setaddMuip() {
        feed_back_content = edit_system.getText().toString();


        mOkHttpClient = new OkHttpClient();

        MultipartBody.Builder  multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        multipartBuilder.addFormDataPart("shop_unique", shop_unique);
        multipartBuilder.addFormDataPart("staff_id", staff_id);
        multipartBuilder.addFormDataPart("feed_back_source", feed_back_source);
        multipartBuilder.addFormDataPart("feed_back_type", feed_back_type);
        multipartBuilder.addFormDataPart("feed_back_content", feed_back_content);
        multipartBuilder.addFormDataPart("feed_back_system", "2");

        for(int i=0;i<dataSourceList.size();i++){
            String str = dataSourceList.get(i);
           File file = new File(str);
            // file+"" is File.toString(), so each part's filename is the full path as stored.
            multipartBuilder.addFormDataPart("imgPath",file+"",RequestBody.create(MEDIA_TYPE_PNG, file));

        }

        RequestBody requestBody =multipartBuilder.build();
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID ...")
                .url("http://shop-api.example/shopUpdate/shopsStaff/submitFeedBack.do?")
                .post(requestBody)
                .build();
        // enqueue runs the call on an OkHttp worker thread; on a network failure the error is only
        // logged and no toast appears.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("TAG","请求失败"+e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Here status is read as text and compared with "1". A reply that is not JSON
                    // is caught and nothing is shown.
                    String status = jsonObject.getString("status");
                     if (status.equals("1")){
                         // This callback thread has no Looper, so the toast and the screen change
                         // run on the main thread and this thread returns.
                         runOnUiThread(() -> {
                             ToastUtil.showToast(getApplicationContext(),"反馈成功");
                             Intent intent = new Intent(FeedBackActivity.this, FeedBackSuccessActivity.class);
                             startActivity(intent);
                             FeedBackActivity.this.finish();
                         });
                     }else{
                         runOnUiThread(() -> Toast.makeText(getApplicationContext(),"反馈失败",Toast.LENGTH_SHORT).show());
                     }
                } catch (JSONException e) {
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only picker results with RESULT_OK are used. The returned "paths" are appended after the
        // existing images, delete mode is turned off, and the adapter gets the same list back so
        // it redraws.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                List<String> dataSourceListAdd = data.getStringArrayListExtra("paths");
                for (String string : dataSourceListAdd) {
                    dataSourceList.add(string);
                }
                adapter.setShowDel(false);
                adapter.update(dataSourceList);
            }
        }
    }

    /**
     * Submit checks run in order and stop at the first failure: source, category, empty text, then
     * fewer than six characters. For example, "hello" (5) is refused and "hello!" (6) passes. The
     * third check stores the text in feed_back_content, so the length test uses that value.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sumbmit:
                if(feed_back_source.equals("")){
                    ToastUtil.showToast(getApplicationContext(),"请选择反馈来源");
                }else if(feed_back_type.equals("")){
                    ToastUtil.showToast(getApplicationContext(),"请选择反馈的分类");
                }else if((feed_back_content=edit_system.getText().toString()).equals("")){
                    ToastUtil.showToast(getApplicationContext(),"反馈内容不能为空");
                }else if(feed_back_content.length()<6){
                    ToastUtil.showToast(getApplicationContext(),"反馈内容不能少于6个字符");
                }else {
                    // Any attached image selects the multipart upload; with none, the form post is
                    // used.
                    if(dataSourceList.size()>0){
                        setaddMuip();
                    }else {
                        getsubmit();
                    }

                }


                break;
            case R.id.img_fanhui:
                FeedBackActivity.this.finish();
                break;
            case R.id.text_fanhui:
                FeedBackActivity.this.finish();
                break;
            // The two arrows toggle the category grid: imag_choose shows it and imag_takeback
            // hides it, each swapping which arrow is visible.
            case R.id.imag_choose:
                imag_choose.setVisibility(View.GONE);
                imag_takeback.setVisibility(View.VISIBLE);
                gridview_fankui.setVisibility(View.VISIBLE);
                break;
            case R.id.imag_takeback:
                imag_choose.setVisibility(View.VISIBLE);
                imag_takeback.setVisibility(View.GONE);
                gridview_fankui.setVisibility(View.GONE);
                break;
        }
    }



    /**
     * Backs the draggable image grid with the path list plus one trailing cell for adding images.
     */
    public class ImageAdaper extends BaseAdapter {

        private boolean       isShowDel     = false;
        private List<String>  objects;
        private Context ctx;

        public ImageAdaper(Context ctx, List<String> list) {
            this.objects = list;
            this.ctx = ctx;
        }

        /**
         * Both branches give the list size, so the count is always size + 1; e.g. three paths give
         * four cells, and the last is the add tile.
         */
        @Override
        public int getCount() {

            int count = 0;
            if (objects.size() < 5 && objects.size() > 0) {
                count = objects.size();
            } else {

                count = objects.size();
            }
            return count + 1;
        }

        /**
         * Positions past the last path, i.e. the add tile, give null, which getView and the click
         * handler use to tell the tile apart.
         */
        @Override
        public Object getItem(int position) {

            if (position >= objects.size()) {
                return null;
            } else {

                return objects.get(position);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public boolean getShowDel() {
            return isShowDel;
        }

        public void setShowDel(boolean isShowDel) {
            this.isShowDel = isShowDel;
        }

        /**
         * Item views are inflated once, and their image views are kept in a ViewHolder tag for
         * reuse. A null item is the add tile: it has no delete badge and is hidden once five or
         * more images exist, otherwise it shows the raise icon.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            String data = (String) getItem(position);
            ViewHolder holder = new ViewHolder();

            if (convertView == null) {

                convertView = LayoutInflater.from(ctx).inflate(R.layout.draggridview_items, null);

                holder.dragGridView_image = (ImageView) convertView.findViewById(R.id.dragGridView_image);
                holder.dragGridView_del = (ImageView) convertView.findViewById(R.id.dragGridView_del);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            isShowDel = true;
            if (getShowDel()) {

                holder.dragGridView_del.setVisibility(View.VISIBLE);
            } else {
                holder.dragGridView_del.setVisibility(View.VISIBLE);
            }

            if(data !=null){

                // With exactly one image, a bind while the_one is false draws the raise icon and
                // sets the flag; later binds load the path through BitmapUtil.
                if(dataSourceList.size()==1){
                    if(the_one ==false){
                        holder.dragGridView_image.setImageDrawable(ctx.getResources().getDrawable(R.mipmap.raise));
                        the_one = true;
                    }else if(the_one ==true){
                        BitmapUtil.setImageViewByImagLoading(ctx, data, holder.dragGridView_image);
                    }
                }else {
                    BitmapUtil.setImageViewByImagLoading(ctx, data, holder.dragGridView_image);
                }
            } else {
                holder.dragGridView_del.setVisibility(View.GONE);

                if(position == getCount() - 1){

                    if (objects.size()>=5) {
                        holder.dragGridView_image.setVisibility(View.GONE);
                    } else {

                        holder.dragGridView_image.setImageDrawable(ctx.getResources().getDrawable(R.mipmap.raise));
                    }
                } else {
                    int count = getCount();
                }
            }

            return convertView;
        }

        final class ViewHolder {
            ImageView dragGridView_image;
            ImageView dragGridView_del;
        }

        /**
         * Replaces the backing list and redraws; callers pass dataSourceList itself, so the main
         * effect is the refresh.
         */
        public void update(List<String> list) {
            this.objects = list;
            notifyDataSetChanged();
        }
    }
    /**
     * Shared by every bind in ImageAdaper; it starts false and nothing in this code sets it back
     * once getView sets it true.
     */
    Boolean the_one = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}

/*
 * Shows the store's purchase cart as an expandable list grouped by supplier, with editing,
 * select-all, delete and checkout controls. onCreate reads the shop id and starts a POST for the
 * cart. handler receives the reply on the main thread and parses the first supplier and its items
 * into list and list2. On status 0 it calls initData, which turns them into parent and child maps,
 * builds MyBaseExpandableListAdapter and wires the buttons and adapter callbacks. Delete removes
 * goods through the adapter, then posts a delete request whose reply arrives as message 2.
 */
package cn.bl.mobile.buyhoostore.ui.mygouwuche;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.gouwuche.SettlementActivity;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.adapter.MyBaseExpandableListAdapter;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.bean.GoodsBean;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.bean.StoreBean;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoShoppingActivity extends Activity {

    private static final int REQUEST_USER_LOGIN = 1;
    private static final int REQUEST_USER_LOGIN2 = 2;

    ExpandableListView expandableListView;
    List<Map<String, Object>> parentMapList = new ArrayList<>();
    List<List<Map<String, Object>>> childMapList_list = new ArrayList<>();
    MyBaseExpandableListAdapter myBaseExpandableListAdapter;
    CheckBox id_cb_select_all;
    TextView id_tv_edit_all;
    LinearLayout id_ll_normal_all_state;
    LinearLayout id_ll_editing_all_state;
    RelativeLayout id_rl_cart_is_empty;
    RelativeLayout id_rl_foot;

    //请求数据
    public static String shopId="";
    String supplier_name;
    /**
     * Set from the first supplier in each cart reply, then sent as purchase_list_parunique in the
     * delete request and passed as an extra to SettlementActivity.
     */
    public static String purchase_list_unique;
    String purchase_list_parunique="1492746021771";
    /**
     * Comma-joined barcodes of the items parsed in handler, which only appends to it; nothing in
     * this class clears it between replies.
     */
    public static String goods_Barcodes="";
    /**
     * Holds the barcode of the last item parsed.
     */
    public  static  String goodsma;
    public static String supplier_unique="";
    int supplierCount =0;
    /**
     * Item count of the first supplier's listDetail; initData reads that many entries from list2,
     * starting at index 0.
     */
    int goodsCount =0;
    /**
     * Number of checked goods, kept by the adapter's checked-change callback; checkout is refused
     * while it is 0.
     */
    private int checkNum = 0;
    SharedPreferences sp=null;
    /**
     * Filled by handler: list gets one StoreBean per parsed supplier and list2 one GoodsBean per
     * item, both only appended to.
     */
    List<StoreBean> list=new ArrayList<>();
    List<GoodsBean> list2=new ArrayList<>();
    static String myshop_ID="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_shopping);
        sp=getSharedPreferences("shop", 0);
        shopId=sp.getString("shopId","");
        // The request starts before the views are looked up, which works because the reply goes
        // through the main-thread handler and so cannot be handled until onCreate has returned.
        getshopcar();
        expandableListView = (ExpandableListView) findViewById(R.id.id_elv_listview);
        id_ll_normal_all_state = (LinearLayout) findViewById(R.id.id_ll_normal_all_state);
        id_ll_editing_all_state = (LinearLayout) findViewById(R.id.id_ll_editing_all_state);
        id_rl_cart_is_empty = (RelativeLayout) findViewById(R.id.id_rl_cart_is_empty);
    }
    //删除购物车中的数据
    public void DeleteShopCar(){
        // The 2 passed here routes the reply to case 2 in handler.
        new Thread(new AccessNetwork("POST", ZURL.deletesome(), "shop_unique=" + shopId+"&purchase_list_parunique="+purchase_list_unique, handler, 2, -1)).start();
    }

    public void getshopcar() {
        new Thread(new AccessNetwork("POST", ZURL.getshopcar(), "shop_unique=" + shopId, handler, 1, -1)).start();
    }

    /**
     * Bound to the main thread's looper, since it is created there without a Looper argument; case
     * 1 handles the cart reply and case 2 the delete reply.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {


            JSONObject jsonObject = null;
            switch (msg.what) {
                case 1:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    // Defaults to 1 so that a parse error anywhere in the try block leaves the
                    // failure path taken.
                    int status = 1;
                    JSONArray jsonArray = null;
                    try {
                        jsonObject = new JSONObject(json);
                        Log.e("TAG", jsonObject + "4444-----------------");
                        jsonArray = jsonObject.getJSONArray("data");
                        Log.e("TAG", jsonObject + "55555-----------------");
                        Log.e("TAG", jsonObject + "6666-----------------");
                        supplierCount =jsonArray.length();
                        // Only the first supplier in data is read, while supplierCount keeps the
                        // full array length. An empty data array reads no supplier.
                        for (int i = 0; i < Math.min(1, supplierCount); i++) {
                            JSONObject jsonobj = jsonArray.getJSONObject(i);
                            Log.e("TAG", jsonObject + "777777-----------------");
                            supplier_name = jsonobj.getString("supplier_name");
                            purchase_list_unique = jsonobj.getString("purchase_list_unique");
                            supplier_unique=jsonobj.getString("supplier_unique");
                            StoreBean storeBean=new StoreBean();
                            storeBean.setName(supplier_name);
                            list.add(storeBean);
                            //listDetail数组
                            JSONArray jsonArray2=jsonobj.getJSONArray("listDetail");
                            Log.e("eeeeee",jsonArray2+"这是jsonArray的数据");
                            goodsCount=jsonArray2.length();
                            Log.e("eeeeee",goodsCount+"这是w的数据");
                            for (int k=0;k<goodsCount;k++){
                                JSONObject jsonobj2 = jsonArray2.getJSONObject(k);
                                String purchase_list_detail_id=jsonobj2.getString("purchase_list_detail_id");
                                String goods_name=jsonobj2.getString("goods_name");
                                String goods_barcode=jsonobj2.getString("goods_barcode");
                                goodsma=goods_barcode;
                                // No comma after the last item: for barcodes A and B the string
                                // gains "A,B", appended directly to whatever it held before.
                                if(k<goodsCount-1){
                                    goods_Barcodes= goods_Barcodes+goods_barcode+",";
                                }else{
                                    goods_Barcodes= goods_Barcodes+goods_barcode;

                                }
                                Log.e("TAG", goods_Barcodes+"这是商品条码");
                                // getDouble throws if goods_price is missing or not numeric, which
                                // ends parsing for this and every later item.
                                Double goods_price=jsonobj2.getDouble("goods_price");
                                Log.e("TAG", goods_price+"这是产品价格");
                                String goods_standard=jsonobj2.getString("goods_standard");
                                String goods_picturepath= jsonobj2.getString("goods_picturepath");
                                int purchase_list_detail_count= jsonobj2.getInt("purchase_list_detail_count");
                                GoodsBean goodsBean= new GoodsBean();
                                goodsBean.setId(purchase_list_detail_id);
                                goodsBean.setName(goods_name);
                                goodsBean.setDiscountPrice(goods_price);
                                goodsBean.setDesc(goods_standard);
                                goodsBean.setImageLogo(goods_picturepath);
                                goodsBean.setCount(purchase_list_detail_count);
                                list2.add(goodsBean);
                                Log.i("TAG",list2+"i7777777");

                            }

                        }

                        // Read after the data loop, so if any item fails to parse, status is never
                        // read and the reply counts as failed even when the server sent 0.
                        status = jsonObject.getInt("status");
                        jsonObject.getString("msg");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 0) {
                        ToastUtil.showToast(GoShoppingActivity.this, "请求成功");
                        // initData runs only after a successful reply, so the adapter and all
                        // listeners exist only from then on.
                        initData();
                    } else {
                        ToastUtil.showToast(GoShoppingActivity.this, "请求失败");
                    }

                    break;
                case 2:
                    // Case 1's locals are reused because a switch shares one scope; status is
                    // reset to 1 for the same fail-by-default reason.
                    json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    status = 1;
                    String resultMsg;
                    try {
                        jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                        Log.e("TAG", status + "------------------------");
                        resultMsg = jsonObject.getString("msg");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Java requires resultMsg to be assigned on every path before the toast,
                        // so after a parse error the toast shows empty text.
                        resultMsg = "";
                    }
                    // Both branches show the server's msg, so success and failure look the same to
                    // the user.
                    if (status == 0) {
                        ToastUtil.showToast(GoShoppingActivity.this, resultMsg);
                    } else {
                        ToastUtil.showToast(GoShoppingActivity.this, resultMsg);
                    }


            }
        }

    };




    public void initData() {
        StoreBean sub_parentTitle = null;

       Log.i("TAG",supplierCount+"f的值");
        // Builds one group at most, matching the single supplier parsed in handler; an empty list
        // makes no groups and leads to the empty-cart view at the end.
        for (int i = 0; i < Math.min(1, list.size()); i++) {
            Log.e("==========", "==============1");
            // 商店分组Title。 每个分组都会对应一个ParentName
            String parentName = list.get(i).getName();
            Log.e("==========", "==============2");
            // The group id is the index as a string, e.g. "0" for the first group, and both flags
            // start false.
            sub_parentTitle = new StoreBean("" + i, parentName, false, false);
            Map<String, Object> parentMap = new HashMap<String, Object>();
            parentMap.put("parentName", sub_parentTitle);
            parentMapList.add(parentMap);
            Log.e("==========", "==============3");
            // 下面生成第二层Map--goodChildMapList
            List<Map<String, Object>> goodChildMapList = new ArrayList<Map<String, Object>>();
            // Reads list2 entries 0 to goodsCount-1, where goodsCount is the item count of the
            // most recently parsed supplier.
            for (int j = 0; j < goodsCount; j++) {

                String goodName=list2.get(j).getName();
                double goods_price=list2.get(j).getDiscountPrice();
                Log.e("TAG","goods_price"+goods_price);
               String goods_standard=list2.get(j).getDesc();
                //商品数量
                int count= list2.get(j).getCount();

                //图片路径地址
                String youHuiUrl="";
                String imageLogo=list2.get(j).getImageLogo();
                // The image URL is the photo base URL with the server's goods_picturepath appended
                // after it.
                youHuiUrl=ZURL.getShopPhontoUrl()+imageLogo;

                Map<String, Object> goodChildMap = new HashMap<String, Object>();
                // The child id joins group and child index with an underscore, e.g. "0_2" for the
                // third item of the first group.
                GoodsBean good = new GoodsBean(i+"_"+j,goodName,youHuiUrl,goods_standard, 150.0, goods_price, count,1, false,false);
                goodChildMap.put("childName", good);
                goodChildMapList.add(goodChildMap);
            }
            childMapList_list.add(goodChildMapList);
            Log.e("==========", "==============4");
        }

        // The adapter gets the parent and child map lists built above; each group's children sit
        // at the same index in childMapList_list as the group in parentMapList.
        myBaseExpandableListAdapter = new MyBaseExpandableListAdapter(GoShoppingActivity.this, parentMapList, childMapList_list);
        expandableListView.setAdapter(myBaseExpandableListAdapter);
        expandableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(GoShoppingActivity.this, "click：" + position, Toast.LENGTH_SHORT).show();
            }
        });
        // 默认展开全部分组
        for (int i = 0; i < parentMapList.size(); i++) {
            expandableListView.expandGroup(i);
        }

        ((ImageView) findViewById(R.id.id_iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(GoShoppingActivity.this, "click :" + "back", Toast.LENGTH_SHORT).show();
            }
        });

        ((TextView) findViewById(R.id.id_tv_save_star_all)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(GoShoppingActivity.this, "收藏多选商品", Toast.LENGTH_SHORT).show();
            }
        });
        ((TextView) findViewById(R.id.id_tv_delete_all)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods are removed in the adapter first, then the server is asked to delete them
                // using purchase_list_unique; the reply only shows a toast, so the cart is not
                // reloaded.
                myBaseExpandableListAdapter.removeGoods();
                DeleteShopCar();
            }
        });

        id_tv_edit_all = (TextView) findViewById(R.id.id_tv_edit_all);
        // 切换编辑状态，同时切换底部的显示
        id_tv_edit_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit state lives in the TextView's own text: "编辑" means not editing, so a
                // tap enters editing, and any other text leaves it.
                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    if ("编辑".equals(tv.getText())) {
                        // 非完成状态
                        // 编辑全部adapter需要被编辑
                        myBaseExpandableListAdapter.setupEditingAll(true);
                        tv.setText("完成");
                        // 每点击编辑后，应该在底部显示删除页面
                        changeFootShowDeleteView(true);
                    } else {
                        // 编辑全部adapter不需要编辑
                        myBaseExpandableListAdapter.setupEditingAll(false);
                        tv.setText("编辑");
                        changeFootShowDeleteView(false);
                    }
                }
            }
        });
        id_cb_select_all = (CheckBox) findViewById(R.id.id_cb_select_all);
        id_cb_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof CheckBox) {
                    CheckBox cb = (CheckBox) v;
                    boolean isChecked = cb.isChecked();
                    // The box's state after the tap decides whether the adapter checks or unchecks
                    // everything.
                    myBaseExpandableListAdapter.setupAllChecked(isChecked);
                }
            }
        });
        // 动态改变底部的总金额以及结算数量
        final TextView id_tv_totalPrice = ((TextView) findViewById(R.id.id_tv_totalPrice));
        final TextView id_tv_totalCount_jiesuan = ((TextView) findViewById(R.id.id_tv_totalCount_jiesuan));
        id_tv_totalCount_jiesuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkNum is kept by the goods-checked callback below; with 0 checked, checkout
                // is refused with a toast.
                if (checkNum == 0) {
                    Toast.makeText(GoShoppingActivity.this, "您还没有选择任何商品", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent=new Intent(GoShoppingActivity.this, SettlementActivity.class);
                    // goods_Barcodes holds the barcodes of all parsed items, not only the checked
                    // ones.
                    intent.putExtra("purchase_list_unique",purchase_list_unique);
                    intent.putExtra("goods_Barcodes",goods_Barcodes);
                    startActivity(intent);
                    Toast.makeText(GoShoppingActivity.this, "click：结算", Toast.LENGTH_SHORT).show();
                }
            }
        });
        myBaseExpandableListAdapter.setOnGoodsCheckedChangeListener(new MyBaseExpandableListAdapter.OnGoodsCheckedChangeListener() {
            @Override

            public void onGoodsCheckedChange(int goodCount, double totalPrice) {
                // Total and count are formatted through string resources, so those resource
                // strings decide how the numbers appear.
                id_tv_totalPrice.setText(String.format(getString(R.string.total), totalPrice));
                id_tv_totalCount_jiesuan.setText(String.format(getString(R.string.jiesuan), goodCount));
                checkNum = goodCount;
            }
        });
        // 当CheckBox状态发生改变时，状态栏也发生相应的改变。
        myBaseExpandableListAdapter.setOnAllCheckedBoxNeedChangeListener(new MyBaseExpandableListAdapter.OnAllCheckedBoxNeedChangeListener() {
            @Override
            public void onCheckedBoxNeedChange(boolean isAllChecked) {
                // setChecked does not fire the OnClickListener set above, so syncing the box here
                // does not call setupAllChecked again.
                id_cb_select_all.setChecked(isAllChecked);
            }
        });
        myBaseExpandableListAdapter.setOnEditingTvChangeListener(new MyBaseExpandableListAdapter.OnEditingTvChangeListener() {
            @Override
            public void onEditingTvChange(boolean isEditing) {
                changeFootShowDeleteView(isEditing);
            }
        });

        myBaseExpandableListAdapter.setOnCheckHasGoodsListener(new MyBaseExpandableListAdapter.OnCheckHasGoodsListener() {
            @Override
            public void onCheckHasGoods(boolean hasGoods) {
                setupViewsShow(hasGoods);
            }
        });

        id_rl_foot = (RelativeLayout) findViewById(R.id.id_rl_foot);
        // 动态显示footView的宽高
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        id_rl_foot.measure(w, h);
        id_rl_foot.getMeasuredWidth();
        int height = id_rl_foot.getMeasuredHeight();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The list gets a 48dp top margin and a bottom margin equal to the footer height, so it
        // sits between the top bar and the footer; at density 2.0, 48dp becomes 96px.
        params.setMargins(0, dp2px(this, 48), 0, height);
        expandableListView.setLayoutParams(params);

        // 根据商品数量决定是否显示购物车是否为空
        if (parentMapList != null && parentMapList.size() > 0) {
            setupViewsShow(true);
        } else {
            setupViewsShow(false);
        }
    }

    /**
     * Shows either the list, edit button and footer, or only the empty-cart view; it uses views
     * assigned in initData, so it must not run before initData.
     */
    private void setupViewsShow(boolean isShow) {
        if (isShow) {
            expandableListView.setVisibility(View.VISIBLE);
            id_tv_edit_all.setVisibility(View.VISIBLE);
            id_rl_cart_is_empty.setVisibility(View.GONE);
            id_rl_foot.setVisibility(View.VISIBLE);
        } else {
            id_rl_cart_is_empty.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
            id_rl_foot.setVisibility(View.GONE);
            id_tv_edit_all.setVisibility(View.GONE);
        }
    }

    /**
     * Also sets the edit button's text to match the state, so the text check in its click listener
     * stays in step when the adapter changes editing by itself.
     */
    public void changeFootShowDeleteView(boolean isEditing) {
        // 每次点击编辑后，应该在底部显示删除页面
        if (isEditing) {
            id_tv_edit_all.setText("完成");
            id_ll_normal_all_state.setVisibility(View.INVISIBLE);
            id_ll_editing_all_state.setVisibility(View.VISIBLE);
        } else {
            id_tv_edit_all.setText("编辑");
            id_ll_normal_all_state.setVisibility(View.VISIBLE);
            id_ll_editing_all_state.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: at density 1.5, 3dp gives 4.5 + 0.5 =
        // 5.0, so 5px.
        return (int) (dpValue * scale + 0.5f);
    }


    private void initCartData() {
		
	}

}

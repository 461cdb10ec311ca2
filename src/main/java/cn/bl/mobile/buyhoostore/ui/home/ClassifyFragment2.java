/*
 * Shows a shop's goods by category: a list of top-level kinds, a spinner of kinds under the chosen
 * parent, and a paged pull-to-refresh grid of goods with delete and add-to-cart buttons on each
 * cell. Each request method starts a new thread running AccessNetwork, giving it handler and one
 * of the REQUEST_ codes, and handleMessage switches on msg.what to parse the JSON reply. The
 * requests chain: the first-level reply picks a parent and calls getClassifyAll, the spinner it
 * fills sets goods_kind_unique on selection, and that selection calls getClassify2. Fields such as
 * goodsKindParunique, goods_kind_unique, t and opratePosition carry state between listeners,
 * requests and replies.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.model.response.GoodsClassify1ResponseModel;
import cn.bl.mobile.buyhoostore.model.response.GoodsClassify2ResponseModel;
import cn.bl.mobile.buyhoostore.ui.goods.AddGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.ShopingCarActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.SpinnerAdapter;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener, but init registers its own anonymous listeners, and the onClick
 * override at the end takes no action for any view.
 */
public class ClassifyFragment2 extends Fragment implements View.OnClickListener{
     /**
      * Request codes handed to AccessNetwork with each call and matched against msg.what in
      * handleMessage, so each value must stay distinct.
      */
     public static final int REQUEST_GOODS_CLASSIFY1 = 0;//商品一级分类
	 public static final int REQUEST_GOODS_CLASSIFY_ALL = 1;//所有商品一级分类
	 public static final int REQUEST_GOODS_CLASSIFY2 = 2;//商品二级分类和详细信息
	 private static final int REQUEST_ADD_SHOP_CAR = 3;//添加进购物车
	 public static final int REQUEST_GOODS_DELETE = 4;//删除
	 private ListView lv_classify1;
	 private PullToRefreshGridView gv_goods;
	 private LinearLayout ll_search, ll_add_goods;
	 /**
	  * Top-level kinds shown in lv_classify1, rebuilt from scratch on each successful first-level
	  * reply.
	  */
	 private List<GoodsClassify1ResponseModel> classify1List=new ArrayList<GoodsClassify1ResponseModel>();
	 /**
	  * Kinds under goodsKindParunique that back the spinner; a spinner position is used directly
	  * as an index into this list.
	  */
	 private List<GoodsClassify1ResponseModel> classifyAllList=new ArrayList<GoodsClassify1ResponseModel>();
	 /**
	  * Goods shown in the grid; a page 1 reply replaces its contents and later pages append to it.
	  */
	 private List<GoodsClassify2ResponseModel> classify2List=new ArrayList<GoodsClassify2ResponseModel>();
	 private Classify1Adapter adapter1;
	 private Classify2Adapter adapter2;
	 private Spinner sp_classify_all;
	 private View convertView;
	 /**
	  * Cart badge count, loaded from the saved buyNum in onActivityCreated and raised by one on
	  * each successful add.
	  */
	 private int buyNum=0;
	 SharedPreferences sp = null;
     SpinnerAdapter<String> classifyAdapter;
     /**
      * goodsKindParunique is the chosen top-level kind and goods_kind_unique the chosen spinner
      * kind; both go into request bodies, and while still null, Java string concatenation sends
      * them as the text null.
      */
     private String goodsKindParunique,goods_kind_unique,goodsId;
     /**
      * Static, so one value is shared by every instance of this fragment; init reads it from
      * preferences.
      */
     private static String  shopId;
    /**
     * Grid position of the last delete or add-to-cart tap, read from the tapped button's tag.
     */
    private int opratePosition ;
    /**
     * supplier_unique and goodsBarcode are filled by the add-to-cart listener just before
     * getAddGoodsCar sends them.
     */
    private String supplier_unique = "";
    /**
     * Holds the data field of the latest add-to-cart reply.
     */
    private String shopCarId = "";
    private String goodsBarcode = "";
	/**
	 * Badge view found in the host activity's layout, not in this fragment's own view.
	 */
	private TextView tv_shop_count;
	private String shoppingCartCount = "1";
	private String userId = "";
	/**
	 * Current page number for footer loads. It returns to 1 whenever page 1 is requested.
	 */
	int t=1;
     //加载
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    		Bundle savedInstanceState) {
    	// init must run before the requests because it reads shopId and creates the adapters that
    	// handleMessage installs. context is assigned last; the listeners that use it read it only
    	// when clicked.
    	convertView=inflater.inflate(R.layout.fragment_classify, container, false);
    	init();
    	getClassify1();
    	getClassify2(1);
    	context = getActivity().getApplicationContext();
    	return convertView;
    }
    //更改购物车数量
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		tv_shop_count = (TextView) getActivity().findViewById(R.id.tv_search_shop_count);
		// sp was set by init during onCreateView, which runs before this callback.
		buyNum = sp.getInt("buyNum", 0);
		if (buyNum == 0) {
			tv_shop_count.setVisibility(View.GONE);
		} else {
			tv_shop_count.setVisibility(View.VISIBLE);
			tv_shop_count.setText(buyNum + "");
		}
	}
	//进行初始化
	private void init(){
		//读取sp中的用户id
		sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
		userId = sp.getString("userId", "");
		ll_search=(LinearLayout)convertView.findViewById(R.id.ll_search);
		ll_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getActivity(),SearchGoodsActivity.class);
		        startActivity(intent);
			}
		});		
		ll_add_goods=(LinearLayout)convertView.findViewById(R.id.ll_add_goods);
		ll_add_goods.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getActivity(),AddGoodsActivity.class);
				intent.putExtra("biaoshi", "ClassifyFragment");
		        startActivity(intent);
			}
		});
		lv_classify1=(ListView)convertView.findViewById(R.id.lv_classify1);
		gv_goods=(PullToRefreshGridView)convertView.findViewById(R.id.gv_goods);
		
		// The second setMode replaces the first, so both the header pull (refresh) and the footer
		// pull (load more) are enabled.
		gv_goods.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		gv_goods.setMode(PullToRefreshBase.Mode.BOTH);
		// getLoadingLayoutProxy(false, true) selects the footer labels; the (true, false) calls
		// below set the header labels.
		gv_goods.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
		gv_goods.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
		gv_goods.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
		gv_goods.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
		gv_goods.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
		gv_goods.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
		gv_goods.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
			@Override
			public void onRefresh(PullToRefreshBase<GridView> refreshView) {
				// A header pull reloads page 1; a footer pull asks for the next page. Example:
				// with t at 1, a footer pull makes t 2, requests page 2, and its reply is appended
				// to the grid.
				if (gv_goods.isHeaderShown()) {
					Toast.makeText(getContext(), "刷新", Toast.LENGTH_SHORT).show();
					getClassify2(1);
				}else if (gv_goods.isFooterShown()) {
					Toast.makeText(getContext(), "加载", Toast.LENGTH_SHORT).show();
					t++;
					getClassify2(t);
				}
			}
		});
		gv_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i("TAG", "你点击了"+position);
				// The tapped goods' barcode is sent to AddGoodsActivity under the extra named
				// goodsId.
				goodsId = classify2List.get(position).getGoods_barcode();
				Intent intent = new Intent(getActivity(),AddGoodsActivity.class);
				intent.putExtra("goodsId", goodsId);
				intent.putExtra("biaoshi", "ClassifyFragment2");
		        startActivity(intent);
			}
		});
		shopping_img_cart = (ImageView) convertView.findViewById(R.id.shopping_img_cart);
		shopping_img_cart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,ShopingCarActivity.class);
				startActivity(intent);
			}
		});
		//所有分类的下拉列表
		sp_classify_all=(Spinner)convertView.findViewById(R.id.sp_classify_all);
		// Selecting a kind reloads the grid from page 1 for that kind; the position indexes
		// classifyAllList, so the spinner's names must be built in the same order as that list.
		sp_classify_all.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				goods_kind_unique = classifyAllList.get(position).getGoods_kind_unique();
				getClassify2(1);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
		adapter1=new Classify1Adapter();
		adapter2=new Classify2Adapter();
		
		// Read before onCreateView sends the first requests; with no saved value it falls back to
		// 1.
		shopId = sp.getString("shopId", "1");
		Log.e("TAG", shopId+"-------------------------");
	}
	@Override
	public void onResume() {
		// Reloads page 1 each time the fragment resumes, which on first display comes right after
		// the page 1 request made in onCreateView.
		getClassify2(1);
		super.onResume();
	}
	//一级分类
	public void getClassify1(){
		// Asks for the top-level kinds; the reply is handled under REQUEST_GOODS_CLASSIFY1.
		new Thread(new AccessNetwork("POST",ZURL.getGoodsClassify1Url(),
				 "shop_unique="+shopId+
			     "&goods_kind_parunique="+goodsKindParunique,
			     handler,REQUEST_GOODS_CLASSIFY1,-1)).start();
	}
	
	//所有分类
	public void getClassifyAll(){
		// Same URL and body as getClassify1, but called once goodsKindParunique holds a parent, so
		// the reply lists that parent's kinds for the spinner.
		new Thread(new AccessNetwork("POST",ZURL.getGoodsClassify1Url(),
				 "shop_unique="+shopId+
			     "&goods_kind_parunique="+goodsKindParunique,
			     handler, REQUEST_GOODS_CLASSIFY_ALL,-1)).start();
	}
	
	//删除
	public void getGoodsDelete(String goods_bar){
		// Deletes one goods item by barcode; on success the handler reloads page 1.
		new Thread(new AccessNetwork("POST",ZURL.getGoodsDeleteUrl(),
				 "shop_unique="+shopId+
			     "&goods_barcode="+goods_bar,
			     handler, REQUEST_GOODS_DELETE,-1)).start();
	}
	
	//二级分类
	public void getClassify2(int pageNum){
		// Recording the page in t lets the handler decide, when the reply arrives, whether to
		// clear the list first. With pageSize 40, page 3 asks for the goods after the first 80.
		t = pageNum;
		new Thread(new AccessNetwork("POST",ZURL.getGoodsClassify2Url(),
				 "shop_unique="+shopId+
			     "&goods_kind_parunique="+goodsKindParunique+"&goods_kind_unique="+goods_kind_unique+"&order=1&pageNum="+pageNum+"&pageSize=40",
			     handler,REQUEST_GOODS_CLASSIFY2,-1)).start();
	}
    //添加进购物车
	public void getAddGoodsCar(){
		Log.i("TAG", "shop_unique"+shopId+"goods_barcode"+goodsBarcode+"purchase_list_detail_count=1supplier_unique"+supplier_unique);
		// Requests one unit of goodsBarcode from supplier_unique; both fields must be filled
		// first, as the add-to-cart listener does.
		new Thread(new AccessNetwork("POST",ZURL.getGoodsAddCarUrl(),
				"shop_unique="+shopId+
						"&goods_barcode="+goodsBarcode+
						"&purchase_list_detail_count=1"+
						"&supplier_unique="+supplier_unique,
				handler,REQUEST_ADD_SHOP_CAR,-1)).start();
	}
	 /**
	  * A Handler built with no Looper argument binds to the looper of the thread that creates it,
	  * so handleMessage runs there and not on the AccessNetwork threads that post the replies.
	  */
	 final Handler handler = new Handler(){
		 @Override
		 public void handleMessage(Message msg) {
			switch (msg.what){
			//商品一级分类
			case REQUEST_GOODS_CLASSIFY1:
				String responseGoodsClassify = msg.obj.toString();
				Log.i("TAG", "json:"+responseGoodsClassify+"responseGoodsClassify------");
				// Status starts at 1, so a body that fails to parse or lacks status is treated as
				// a failure and shows the error toast.
				int statusGoodsClassify = 1;
				try {
					JSONObject objectGoodsClassify = new JSONObject(responseGoodsClassify);
					statusGoodsClassify = objectGoodsClassify.getInt("status");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (statusGoodsClassify == 0) {
					// The list is emptied before refilling so a repeated reply does not duplicate
					// kinds; each data element is mapped to one model by Gson.
					classify1List.clear();
					JsonParser parserGoodsClassify = new JsonParser();
					JsonObject objGoodsClassify = parserGoodsClassify.parse(responseGoodsClassify).getAsJsonObject();
					JsonArray array = objGoodsClassify.getAsJsonArray("data");
					Gson gsonGoodsClassify = new Gson();
					Type typeGoodsClassify = new TypeToken<GoodsClassify1ResponseModel>(){}.getType();
					for (int i = 0; i < array.size();i++) {
						JsonElement element = array.get(i);
						GoodsClassify1ResponseModel goodsClassify = gsonGoodsClassify.fromJson(element, typeGoodsClassify);
						classify1List.add(goodsClassify);
					}
					// With at least one kind in data, the first top-level kind becomes the
					// default parent for the spinner request that follows.
					if (!classify1List.isEmpty()) {
						goodsKindParunique=classify1List.get(0).getGoods_kind_unique();
					}
					//获取所有分类
					getClassifyAll();
					lv_classify1.setAdapter(adapter1);
					// A list tap picks a new parent and refreshes only the spinner; the grid
					// changes once the spinner reports a selection.
					lv_classify1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1,
								int position, long arg3) {
							goodsKindParunique=classify1List.get(position).getGoods_kind_unique();
							Log.i("TAG", "goodsKindParunique+++++"+goodsKindParunique);
							getClassifyAll();
						}
					});
				}else{
					ToastUtil.showToast(getActivity(), "请求失败111111");
				}
				
			break;
			//所有分类
			case REQUEST_GOODS_CLASSIFY_ALL:
				String responseGoodsClassifyAll = msg.obj.toString();
				Log.i("TAG","json:"+responseGoodsClassifyAll+"responseGoodsClassifyAll--------");
				int statusGoodsClassifyAll = 1;
				try {
					JSONObject objectGoodsClassifyAll = new JSONObject(responseGoodsClassifyAll);
					statusGoodsClassifyAll = objectGoodsClassifyAll.getInt("status");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				JsonParser parserGoodsClassifyAll = new JsonParser();
				// classifyAllList is replaced only when status is 0 and a data array is present;
				// otherwise the previous kinds stay in place.
				if (statusGoodsClassifyAll == 0 && parserGoodsClassifyAll.parse(responseGoodsClassifyAll).getAsJsonObject() != null) {
					JsonObject objGoodsClassifyAll = parserGoodsClassifyAll.parse(responseGoodsClassifyAll).getAsJsonObject();
					if (objGoodsClassifyAll.getAsJsonArray("data") != null) {
						JsonArray arrayAll = objGoodsClassifyAll.getAsJsonArray("data");
						Gson gsonGoodsClassifyAll = new Gson();
						Type typeGoodsClassifyAll = null;
						if (statusGoodsClassifyAll == 0) {
							typeGoodsClassifyAll = new TypeToken<GoodsClassify1ResponseModel>(){}.getType();
						}
						classifyAllList.clear();
						for (int i = 0; i < arrayAll.size();i++) {
							JsonElement element = arrayAll.get(i);
							GoodsClassify1ResponseModel goodsClassifyAll = gsonGoodsClassifyAll.fromJson(element, typeGoodsClassifyAll);
							classifyAllList.add(goodsClassifyAll);
						}
					}
					
				}
				
				// The spinner is rebuilt from classifyAllList even after a failed reply, so it
				// keeps the last good kinds. Names are copied in list order, so spinner position k
				// matches classifyAllList index k.
				List<String> classifyAllName = new ArrayList<String>();
				if (classifyAllList!=null) {
					for (int k = 0; k < classifyAllList.size();k++) {
						classifyAllName.add(classifyAllList.get(k).getGoods_kind_name());
					}
					int size = classifyAllName.size();
					String[] classifyNameArr = (String[]) classifyAllName.toArray(new String[size]);
					classifyAdapter = new SpinnerAdapter<String>(getActivity(),R.layout.spinner_checked_text_large,classifyNameArr, sp_classify_all);
					sp_classify_all.setAdapter(classifyAdapter);
				}
				
				break;
				//商品二级分类
			case REQUEST_GOODS_CLASSIFY2:
				String responseGoodsClassify2 = msg.obj.toString();
				Log.i("TAG", "json:"+responseGoodsClassify2+"responseGoodsClassify2--------");
				int statusGoodsClassify2 = 1;
				try {
					JSONObject objectGoodsClassify2 = new JSONObject(responseGoodsClassify2);
					statusGoodsClassify2 = objectGoodsClassify2.getInt("status");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// On failure nothing is cleared, so the grid keeps its current goods and only the
				// toast and end of the pull indicator happen.
				if (statusGoodsClassify2 == 0) {
					JsonParser parserGoodsClassify2 = new JsonParser();
					JsonObject objGoodsClassify2 = parserGoodsClassify2.parse(responseGoodsClassify2).getAsJsonObject();
					JsonArray array2 = objGoodsClassify2.getAsJsonArray("data");
					Gson gsonGoodsClassify2 = new Gson();
					// The list is cleared only for page 1, so later pages are added to what the
					// grid shows.
					if (t == 1) {
						classify2List.clear();
					}
					Type typeGoodsClassify2 = new TypeToken<GoodsClassify2ResponseModel>(){}.getType();
					for (int i = 0; i < array2.size();i++) {
						JsonElement element = array2.get(i);
						GoodsClassify2ResponseModel goodsClassify2 = gsonGoodsClassify2.fromJson(element, typeGoodsClassify2);
						classify2List.add(goodsClassify2);
					}
					// Setting the adapter again makes the grid redraw from the updated list;
					// onRefreshComplete ends the pull indicator on both success and failure.
					gv_goods.setAdapter(adapter2);
					gv_goods.onRefreshComplete();
				}else{
					ToastUtil.showToast(getActivity(), "没有满足条件的商品信息！");
					gv_goods.onRefreshComplete();
				}
				
				break;
			case REQUEST_ADD_SHOP_CAR :
				
				String addResponse = msg.obj.toString();
		        int addStatus = 1;
		        try {
					JSONObject addObject = new JSONObject(addResponse);
					Log.i("TAG", addObject+"addobject-----------");
					addStatus = addObject.getInt("status");
					// If data is missing, getString throws and is caught, but addStatus has
					// already been read by then.
					shopCarId = addObject.getString("data");
				} catch (JSONException e) {
					e.printStackTrace();
				}
		     
		        if (addStatus == 0) {
				    // Only the in-memory count and the badge change here; the preference read in
				    // onActivityCreated is not written.
				    buyNum ++;
					
					tv_shop_count.setVisibility(View.VISIBLE);
					tv_shop_count.setText(buyNum + "");
					ToastUtil.showToast(getActivity(), "添加至购物车成功");
				} else {
					ToastUtil.showToast(getActivity(), "暂时没有供应商提供该产品");
				}
				break;
			case REQUEST_GOODS_DELETE:
				

				String deleteResponse = msg.obj.toString();
		        int deleteStatus = 1;
		        try {
					JSONObject deleteObject = new JSONObject(deleteResponse);
					deleteStatus = deleteObject.getInt("status");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Success reloads page 1, which clears and refills classify2List when that reply
				// arrives.
				if (deleteStatus == 0) {
					ToastUtil.showToast(getActivity(), "删除成功");
					getClassify2(1);
					adapter2.notifyDataSetChanged();
				} else {
					ToastUtil.showToast(getActivity(), "删除失败");
				}
			    // The delete case has no break of its own, so it falls into default, which only
			    // breaks.
			    default:
			    break;
			}
		 };
	 };
	/**
	 * Binds classifyAllList names into item_lv_classify1 rows with the same view-holder pattern as
	 * Classify1Adapter; the spinner itself is fed by SpinnerAdapter.
	 */
	public class ClassifyAllAdapter extends BaseAdapter{
		 @Override
		 public int getCount() {
		       return classifyAllList!=null?classifyAllList.size():0;
		 }
		 @Override
		 public GoodsClassify1ResponseModel getItem(int position) {
		       // Returns null for a position past the end, and getView then leaves the row's text
		       // unchanged.
		       return classifyAllList!=null&&position<classifyAllList.size()?classifyAllList.get(position):null;
		 }
		 @Override
		 public long getItemId(int position) {
		       return position;
		 }
		 @Override
		 public View getView(int position, View convertView, ViewGroup parent) {
		       ViewHolder2 holder=null;
		       // A row is inflated only when no recycled view is offered; the holder kept in its
		       // tag spares repeated findViewById calls.
		       if (convertView==null) {
		           holder=new ViewHolder2();
		           convertView=getActivity().getLayoutInflater().inflate(R.layout.item_lv_classify1, null);
		           holder.tv_classify1=(TextView)convertView.findViewById(R.id.tv_classify1);
		           convertView.setTag(holder);
		       }else{
		           holder=(ViewHolder2)convertView.getTag();
		       }
		       GoodsClassify1ResponseModel items=getItem(position);
		       if (items!=null) {
		    	   holder.tv_classify1.setText(items.getGoods_kind_name());
		       }
		       return convertView;
		 }
	}
	private class ViewHolder2{
		 TextView tv_classify1;
	}
	/**
	 * Feeds lv_classify1 with the names in classify1List, one row per top-level kind.
	 */
	public class Classify1Adapter extends BaseAdapter{
		 @Override
		 public int getCount() {
		       return classify1List!=null?classify1List.size():0;
		 }
		 @Override
		 public GoodsClassify1ResponseModel getItem(int position) {
		       return classify1List!=null&&position<classify1List.size()?classify1List.get(position):null;
		 }
		 @Override
		 public long getItemId(int position) {
		       return position;
		 }
		 @Override
		 public View getView(int position, View convertView, ViewGroup parent) {
		       ViewHolder1 holder=null;
		       if (convertView==null) {
		           holder=new ViewHolder1();
		           convertView=getActivity().getLayoutInflater().inflate(R.layout.item_lv_classify1, null);
		           holder.tv_classify1=(TextView)convertView.findViewById(R.id.tv_classify1);
		           convertView.setTag(holder);
		       }else{
		           holder=(ViewHolder1)convertView.getTag();
		       }
		       GoodsClassify1ResponseModel items=getItem(position);
		       if (items!=null) {
		    	   holder.tv_classify1.setText(items.getGoods_kind_name());
		       }
		       return convertView;
		 }
	}
	private class ViewHolder1{
		 TextView tv_classify1;
	}
	/**
	 * Feeds the goods grid from classify2List; each cell shows image, name, spec, stock and price,
	 * and carries delete and add-to-cart buttons.
	 */
	public class Classify2Adapter extends BaseAdapter{
		 @Override
		 public int getCount() {
		       return classify2List!=null?classify2List.size():0;
		 }
		 @Override
		 public GoodsClassify2ResponseModel getItem(int position) {
		       return classify2List!=null&&position<classify2List.size()?classify2List.get(position):null;
		 }
		 @Override
		 public long getItemId(int position) {
		       return position;
		 }
		 @Override
		 public View getView(int position, View convertView, ViewGroup parent) {
		       ViewHolder holder=null;
		       if (convertView==null) {
		           holder=new ViewHolder();
		           convertView=getActivity().getLayoutInflater().inflate(R.layout.item_gv_goods, null);
		           holder.iv_goods_image=(AsyncImageView)convertView.findViewById(R.id.iv_goods_image);
		            holder.tv_goods_name=(TextView)convertView.findViewById(R.id.tv_goods_name);
		            holder.tv_goods_standard=(TextView)convertView.findViewById(R.id.tv_goods_standard);
		            holder.tv_kucun = (TextView)convertView.findViewById(R.id.tv_kucun);
		            holder.tv_add_shopcar = (TextView)convertView.findViewById(R.id.tv_add_shopcar);
		            holder.tv_delete = (TextView)convertView.findViewById(R.id.tv_delete);
		            holder.tv_goods_Price = (TextView)convertView.findViewById(R.id.tv_goods_Price);
		           convertView.setTag(holder);
		       }else{
		           holder=(ViewHolder)convertView.getTag();
		       }
		       GoodsClassify2ResponseModel items=getItem(position);
		       if (items!=null) {
		    	   // The image URL is the server base URL followed by the item's relative picture
		    	   // path.
		    	   String imageUrl = ZURL.getBasicUrl()+items.getGoods_picturepath();
		    	   holder.iv_goods_image.setImageUrl(imageUrl);
		    	   holder.tv_goods_name.setText(items.getGoods_name());
		    	   holder.tv_goods_standard.setText(items.getGoods_standard());
		    	   holder.tv_kucun.setText(items.getGoods_count());
		    	   holder.tv_goods_Price.setText("￥"+items.getGoods_sale_price());
		    	   
		    	   //删除
		    	   
		    	   holder.tv_delete.setTag(position);
		    	   // The position lives in the button's tag and is read back at click time, since
		    	   // recycled cells get a new position each bind.
		    	   holder.tv_delete.setOnClickListener(new View.OnClickListener() {
		    		
		    		@Override
		    		public void onClick(View v) {
		    			opratePosition = (Integer) v.getTag();
		    			 AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				            builder.setTitle("删除商品");
				            builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
				                public void onClick(DialogInterface dialog, int which) {
				                   // The barcode is looked up from opratePosition only when the
				                   // dialog is confirmed, and the delete reply then drives the
				                   // reload.
				                   String goods_bar = classify2List.get(opratePosition).getGoods_barcode();
				                   getGoodsDelete(goods_bar);
				                    Toast.makeText(context, "删除完成"+opratePosition,Toast.LENGTH_SHORT).show();
				                }
				            });
				            builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
				                public void onClick(DialogInterface dialog, int which) {
				                }
				            });
				            builder.create().show();
				            
		    		}
		    	});
		    	   
		    	   //加入购物车
		    	   holder.tv_add_shopcar.setTag(position);
		    	   holder.tv_add_shopcar.setOnClickListener(new View.OnClickListener() {
		    		   @Override
		    		    public void onClick(View v) {
		    		     
		    		     opratePosition =(Integer) v.getTag();
		    		     // A null or empty default supplier stops the request with a message;
		    		     // otherwise the barcode goes into goodsBarcode for getAddGoodsCar.
		    		     supplier_unique = classify2List.get(opratePosition).getDefault_supplier_unique();
		    		    
		    		     if (supplier_unique == null||supplier_unique.equals("")) {
							Toast.makeText(context, "没有供货商,请自主采购", Toast.LENGTH_LONG).show();
						} else {
							goodsBarcode = classify2List.get(opratePosition).getGoods_barcode();
							getAddGoodsCar();
						}
		    		  }
				});
		    	   
		       }
		       return convertView;
		 }
	}
	private class ViewHolder{
		 AsyncImageView iv_goods_image;
		 TextView tv_goods_name,tv_goods_standard,tv_kucun,tv_add_shopcar,tv_delete,tv_goods_Price;
	}
	
	@Override
	public void onClick(View v) {
		// Only ll_search is matched and its case takes no action; the search row's own listener
		// set in init opens the search screen.
		switch (v.getId()) {
		case R.id.ll_search:
			
			break;

		default:
			break;
		}
	}
	// 弹出pop确认删除商品
		private ImageView shopping_img_cart;
		/**
		 * Application context set at the end of onCreateView and used for toasts and the cart
		 * intent.
		 */
		Context context ;
		/**
		 * Shows a popup with information as its message, anchored below the grid and offset 300
		 * pixels down.
		 */
		private void initPopWindow(int position,String information) {
			View contentView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dialog_delete, null);
			
			TextView tv_infomation = (TextView) contentView.findViewById(R.id.tv_infomation);
			tv_infomation.setText(information);
			
			// 设置PopupWindow的View
			final PopupWindow popupWindow = new PopupWindow(contentView);

			popupWindow.setContentView(contentView);
			// 设置PopupWindow弹出窗体的宽
			popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			// 设置PopupWindow弹出窗体的高
			popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			// 设置 PopupWindow 触发背景是否可以获取点击事件
			popupWindow.setOutsideTouchable(true);
			// 设置PopupWindow可获得焦点
			popupWindow.setFocusable(true);
			// 设置PopupWindow可触击
			popupWindow.setTouchable(true);
			
			// A touch outside the popup dismisses it and consumes the event; any other touch
			// returns false so the popup's own buttons still receive it.
			popupWindow.setTouchInterceptor(new View.OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {		
					if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
						popupWindow.dismiss();
						return true;
					}
					return false;// 这里如果返回true的话，touch事件将被拦截
									// 这样的话，pop的view中的onTouch和onClick事件将无法获得焦点
				}
			});
			//弹出位置
			popupWindow.showAsDropDown(gv_goods, 0, 300);
			//点击事件
			Button yes = (Button) contentView.findViewById(R.id.yes);
			// Yes dismisses the popup and records the barcode of the goods at position in
			// goodsBarcode, the same field getAddGoodsCar sends.
			yes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {	
					popupWindow.dismiss();
					//删除状态下商品条码
					goodsBarcode = classify2List.get(position).getGoods_barcode();
				}
			});
			//取消
			Button no =(Button) contentView.findViewById(R.id.no);
			// No only dismisses the popup and leaves every field unchanged.
			no.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					popupWindow.dismiss();
				}
			});
			
		}
	 
}

/*
 * Drives an expandable cart in which groups hold goods and both carry a choose flag toggled by
 * check icons. Toggling a good updates its group's flag and reports whether every group is chosen;
 * toggling a group sets all its goods. Every selection or count change ends in dealPrice, which
 * reports the chosen line count and total. Plus and minus post a one-unit change on a background
 * thread and, when online, change the local count at once; handler only acts on a reply whose
 * status is not 1, asking the host to reload.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShelveCartListBean;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShelveExpandableCartListAdapter extends BaseExpandableListAdapter {
    Context context;
    /**
     * Holds the count of the child bound last in getChildView; its starting value of 20 is
     * overwritten before it is ever shown.
     */
    int number = 20;
    OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener;
    OnGoodsCheckedChangeListener onGoodsCheckedChangeListener;

    /**
     * Totals that dealPrice rebuilds from zero on every call.
     */
    int totalCount = 0;
    double totalPrice = 0.0d;
    private List<ShelveCartListBean.Data> shelveCartListBeans;
    private OnToRefreshListener onToRefreshListener;
    /**
     * Status from the latest cart-update reply; any value other than 1 makes the handler show the
     * server's msg and request a reload.
     */
    int status = 1;

    /**
     * Created on the thread that builds the adapter, so AccessNetwork replies tagged 11 are
     * handled there. Because the local count has already changed, a status other than 1 shows the
     * server message and calls onToRefreshView so the host reloads the cart; a reply that fails to
     * parse is only printed and the local change stays.
     */
    final Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 11://更新购物车
                    String testjson = msg.obj.toString();
                    try {
                        JSONObject jsonObj = new JSONObject(testjson);
                        status = jsonObj.getInt("status");
                        if (status != 1) {
                            ToastUtil.showToast(context, jsonObj.getString("msg"));
                            // onToRefreshListener has to be set before any plus or minus click
                            // whose reply can reach this branch.
                            onToRefreshListener.onToRefreshView();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;

                default:
                    break;
            }
        }

        ;
    };


    public ShelveExpandableCartListAdapter(Context context, List<ShelveCartListBean.Data> shelveCartListBeans) {
        this.shelveCartListBeans = shelveCartListBeans;
        this.context = context;
    }

    public void setOnToRefreshListener(OnToRefreshListener onToRefreshListener) {
        this.onToRefreshListener = onToRefreshListener;
    }

    /**
     * onDelete receives the comma-joined ids of the chosen goods in one group; onToRefreshView
     * asks the host to reload the cart.
     */
    public interface OnToRefreshListener {
        void onDelete(String s);

        void onToRefreshView();

        void onToChoose(String s);
    }

    // 部分商品选中状态改变监听器

    public void setOnAllCheckedBoxNeedChangeListener(OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener) {
        this.onAllCheckedBoxNeedChangeListener = onAllCheckedBoxNeedChangeListener;
    }

    /**
     * 设置商品被选中时的监听
     */

    public void setOnGoodsCheckedChangeListener(OnGoodsCheckedChangeListener onGoodsCheckedChangeListener) {
        this.onGoodsCheckedChangeListener = onGoodsCheckedChangeListener;
    }

    @Override
    public int getGroupCount() {
        return shelveCartListBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's goods list has to be non-null; an empty list gives a group with no
        // children.
        return shelveCartListBeans.get(groupPosition).getGoodList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return shelveCartListBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return shelveCartListBeans.get(groupPosition).getGoodList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        GroupViewHolder holdView = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.shelve_mall_cartparent_layout, null);
            holdView = new GroupViewHolder();
            holdView.tv_support = convertView.findViewById(R.id.tv_support);
            holdView.tv_delete = convertView.findViewById(R.id.tv_delete);
            holdView.ivCheck = convertView.findViewById(R.id.ivItemCheck);
            convertView.setTag(holdView);
        } else {
            holdView = (GroupViewHolder) convertView.getTag();
        }

        final ShelveCartListBean.Data data = shelveCartListBeans.get(groupPosition);//获取父类对象数据
        // addRule replaces the same verb's value, so applying it on every bind of a recycled view
        // does not stack rules.
        RelativeLayout.LayoutParams tv_supportParams = (RelativeLayout.LayoutParams) holdView.tv_support.getLayoutParams();
        tv_supportParams.addRule(RelativeLayout.CENTER_VERTICAL);
        holdView.tv_support.setLayoutParams(tv_supportParams);
        holdView.tv_support.setText("" + data.getCompanyName());
        for (int i = 0; i < data.getGoodList().size(); i++) {
            if (data.getGoodList().get(i).isChoose()) {
                double price = data.getGoodList().get(i).getOnlinePrice();
                int count = data.getGoodList().get(i).getGoodCount();
            }
        }

        //删除item
        holdView.tv_delete.setOnClickListener(v -> {
            // Joins the ids of the chosen goods in this group with commas, e.g. chosen ids 5 and 9
            // give "5,9"; with none chosen the host receives an empty string.
            StringBuilder ids = new StringBuilder();
            //获得数据
            List<ShelveCartListBean.Data.Good> goodList = data.getGoodList();
            for (int i = 0; i < goodList.size(); i++) {
                if (goodList.get(i).isChoose()) {
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(goodList.get(i).getId());
                }
            }
            onToRefreshListener.onDelete(ids.toString());
        });
        // choose is captured at bind time, so the click flips that value; the notifyDataSetChanged
        // inside setupOneParentAllChildChecked rebinds the row and captures the new flag for the
        // next click.
        holdView.ivCheck.setSelected(data.isChoose());
        final boolean choose = data.isChoose();
        final GroupViewHolder finalHolder1 = holdView;
        holdView.ivCheck.setOnClickListener(v -> {
            finalHolder1.ivCheck.setSelected(!choose);
            // Sets the group and all its goods, rebinds and reprices, then tells the host whether
            // every group is now chosen.
            setupOneParentAllChildChecked(!choose, groupPosition);
            onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(dealAllParentIsChecked());
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holdView = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shelve_cart_store, null);
            holdView = new ChildViewHolder();
            holdView.mall_img_cuxiao = (AsyncImageView) convertView.findViewById(R.id.mall_img_cuxiao);
            holdView.shopping_img = (AsyncImageView) convertView.findViewById(R.id.shopping_img);
            holdView.shop_name = (TextView) convertView.findViewById(R.id.shop_name);
            holdView.shop_price = (TextView) convertView.findViewById(R.id.shop_price);
            holdView.shop_number = (TextView) convertView.findViewById(R.id.shop_number);
            holdView.ivCheck = (ImageView) convertView.findViewById(R.id.ivItemCheck);
            holdView.shopping_sort = (TextView) convertView.findViewById(R.id.shopping_sort);
            holdView.shopping_storenum = (TextView) convertView.findViewById(R.id.shopping_storenum);
            holdView.img_jian = (ImageView) convertView.findViewById(R.id.img_jian);
            holdView.img_jia = (ImageView) convertView.findViewById(R.id.img_add);
            convertView.setTag(holdView);
        } else {
            holdView = (ChildViewHolder) convertView.getTag();
        }
        final ChildViewHolder finalHolder = holdView;//final类型才能在匿名内部类里面使用
        // The click handlers below fetch the good again by these same group and child positions
        // when they change its count.
        final ShelveCartListBean.Data.Good good = shelveCartListBeans.get(groupPosition).getGoodList().get(childPosition);//获取子类数据
        //利用ImageLoader加载图片（也可以使用别的办法加载图片）
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.wutugoodsimg)
                .showImageOnFail(R.drawable.wutugoodsimg)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(good.getGoodsImg(), finalHolder.shopping_img, options);
        //给holdView赋值（赋上数据值）
        finalHolder.shop_name.setText(good.getGoodsName());
        number = good.getGoodCount();
        finalHolder.shop_price.setText("￥" + good.getOnlinePrice());
        finalHolder.shopping_storenum.setText("规格:" + good.getSpecName());
        finalHolder.shop_number.setText("" + number);

        finalHolder.img_jian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int num = good.getGoodCount();
                // A count of 1 or less stops the decrement, so this button never takes a count
                // below 1; e.g. count 1 shows the toast and sends nothing.
                if (num < 2) {
                    ToastUtil.showToast(context, "购物车数量最低为1");
                    return;
                }
                // The server request starts on its own thread, and when online the local count
                // changes right away without waiting for the reply.
                ChangeCart(good.getId(), false);
                // This repeats the connectivity check inside ChangeCart, so the local count only
                // changes when a request was actually started.
                if (NetworkUtils.isConnectInternet(context)) {
                    dealReduce(shelveCartListBeans.get(groupPosition).getGoodList().get(childPosition));
                }
            }
        });

        finalHolder.img_jia.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Increments follow the same order as decrements, request first and then the local
                // +1 when online, and have no upper limit here.
                ChangeCart(good.getId(), true);
                if (NetworkUtils.isConnectInternet(context)) {
                    dealAdd(shelveCartListBeans.get(groupPosition).getGoodList().get(childPosition));
                }
            }
        });

        finalHolder.ivCheck.setSelected(good.isChoose()); // 拿到当前的选中状态，赋给holdView中的ivCheck
        // Captured at bind time; notifyDataSetChanged in the click rebinds the row so the next
        // click reads the updated flag.
        final boolean choose1 = good.isChoose();
        finalHolder.ivCheck.setOnClickListener(v -> {
            finalHolder.ivCheck.setSelected(!choose1);///点击之后选中状态
            good.setChoose(!choose1);///点击之后的选中状态

            // 要判断当前是否父类所有子item都已经被选中
            boolean allChecked = dealOneParentAllChildIsChecked(groupPosition);
            //改变父类
            shelveCartListBeans.get(groupPosition).setChoose(allChecked);
            // 刷新数据
            notifyDataSetChanged();
            // 根据父类是否全部选中来判断再判断是否通知全选框的变化
            onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(dealAllParentIsChecked());
            // Runs after the flags are updated so the totals include this toggle; both the
            // all-checked and goods-checked listeners have to be set before the first toggle.
            dealPrice();
        });

        return convertView;
    }

    /**
     * Sets every group and every good to the given flag, then rebinds and reprices; unlike the
     * per-item paths it does not call OnAllCheckedBoxNeedChangeListener.
     */
    public void setupAllChecked(boolean isAllChecked) {
        for (int i = 0; i < shelveCartListBeans.size(); i++) {
            ShelveCartListBean.Data data = shelveCartListBeans.get(i);
            data.setChoose(isAllChecked);
            List<ShelveCartListBean.Data.Good> list = data.getGoodList();
            for (int j = 0; j < list.size(); j++) {
                list.get(j).setChoose(isAllChecked);
            }
        }
        notifyDataSetChanged();
        dealPrice();
    }

    /**
     * Does the same as setupAllChecked for one group only; its caller reports the all-checked
     * state afterwards.
     */
    private void setupOneParentAllChildChecked(boolean isAllChecked, int groupPosition) {
        ShelveCartListBean.Data data = shelveCartListBeans.get(groupPosition);
        data.setChoose(isAllChecked);
        List<ShelveCartListBean.Data.Good> list = data.getGoodList();
        for (int j = 0; j < list.size(); j++) {
            list.get(j).setChoose(isAllChecked);
        }
        notifyDataSetChanged();
        dealPrice();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means the list's child-click handling does not fire for these rows, so
        // interaction goes only through the listeners on the icons.
        return false;
    }

    class GroupViewHolder {
        TextView tv_support, tv_delete;
        ImageView ivCheck;
    }

    ;

    class ChildViewHolder {
        ImageView img_jian, img_jia, ivCheck;
        TextView shop_number, shop_name, shop_price, shopping_storenum, shopping_sort;
        AsyncImageView shopping_img, mall_img_cuxiao;
    }

    ;

    /**
     * 检测一个父类下的全部子类是不是都已经被选中, 如果一个父类下的全部子类都被选中，那么父类元素也应该被选中显示对勾
     */
    public boolean dealOneParentAllChildIsChecked(int groupPosition) {
        // 找儿子逐个子item判断
        boolean ret = true;
        List<ShelveCartListBean.Data.Good> goodList = shelveCartListBeans.get(groupPosition).getGoodList();
        // Stops at the first unchosen good; an empty group returns true, so its group counts as
        // fully chosen.
        for (int j = 0; j < goodList.size(); j++) {
            ShelveCartListBean.Data.Good good = goodList.get(j);
            if (!good.isChoose()) {
                ret = false;
                break;
            }
        }
        return ret;
    }

    /**
     * 判断是否该把ALLChecked 在全选的地方change，如果所有父类都都被选中就是true，否则就是false
     */
    public boolean dealAllParentIsChecked() {
        // An empty cart returns true, so the all-checked box is reported as checked when there are
        // no groups.
        boolean ret = true;
        for (int i = 0; i < shelveCartListBeans.size(); i++) {
            if (!shelveCartListBeans.get(i).isChoose()) {
                ret = false;
                break;
            }
        }
        return ret;
    }

    /**
     * 计算选中商品的数量和总价，并通知监听器
     */
    public void dealPrice() {
        // Both totals are reset before summing so that repeated calls do not accumulate.
        totalCount = 0;
        totalPrice = 0.0d;
        for (int i = 0; i < shelveCartListBeans.size(); i++) {
            List<ShelveCartListBean.Data.Good> goodList = shelveCartListBeans.get(i).getGoodList();
            //这里要放在子类去做，判断子类的价格，不应该是商店的价格
            for (int j = 0; j < goodList.size(); j++) {
                ShelveCartListBean.Data.Good good = goodList.get(j);

                int count = good.getGoodCount();
                double price = good.getOnlinePrice() * count;
                if (good.isChoose()) {
                    // totalCount counts chosen lines, not units: chosen goods with counts 3 and 1
                    // at prices 2.5 and 4.0 give totalCount 2 and totalPrice 3×2.5 + 1×4.0 = 11.5.
                    totalCount++;// 选中总数自加
                    totalPrice += price;// 累积结算的总价
                }
            }
        }
        // 选中商品改变监听器变化--->购物车显示价格
        onGoodsCheckedChangeListener.onGoodsCheckedChange(totalCount, totalPrice);
    }

    // 商品数量加一
    public void dealAdd(ShelveCartListBean.Data.Good good) {
        // Changes only the local model; the server update is sent separately by ChangeCart from
        // the click handler.
        good.setGoodCount(good.getGoodCount() + 1);
        notifyDataSetChanged();
        dealPrice();
    }

    // 商品数量减一
    public void dealReduce(ShelveCartListBean.Data.Good good) {
        int count = good.getGoodCount();
        // There is no lower bound here; the minus handler's own check keeps counts at 1 or more
        // before calling this.
        good.setGoodCount(count - 1);
        notifyDataSetChanged();
        dealPrice();
    }

    // 商品选中状态改变监听器
    public interface OnGoodsCheckedChangeListener {
        public void onGoodsCheckedChange(int selectedItemCount, double totalPrice);
    }

    // 部分商品部分选中时，全选框的状态改变
    public interface OnAllCheckedBoxNeedChangeListener {
        public void onCheckedBoxNeedChange(boolean isAllChecked);
    }

    /**
     * Posts a one-unit change for the cart line id on a new thread, choosing good_count_add or
     * good_count_sub by isAdd, and the reply reaches handler with what 11. When offline it only
     * shows a prompt, and the click handlers skip the local change through their own connectivity
     * check.
     */
    private void ChangeCart(int id, boolean isAdd) {

        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(context, context.getString(R.string.promptcontent));
            return;
        }

        if (isAdd) {
            // For example, id 42 sends the body "id=42&good_count_add=1".
            new Thread(new AccessNetwork("POST", ZURL.getUpdateShoppingCartYN(), "id=" + id + "&good_count_add=1", handler, 11, -1)).start();
        } else {
            new Thread(new AccessNetwork("POST", ZURL.getUpdateShoppingCartYN(), "id=" + id + "&good_count_sub=1", handler, 11, -1)).start();
        }
    }

    /**
     * Returns the adapter's own list reference, so changes a caller makes to it appear on the next
     * rebind.
     */
    public List<ShelveCartListBean.Data> getData() {
        return shelveCartListBeans;
    }
}

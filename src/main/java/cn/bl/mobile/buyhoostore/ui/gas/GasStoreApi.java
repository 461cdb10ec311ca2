/*
 * Wraps each gas-station backend endpoint in a static method that builds a parameter map and hands
 * it, with the endpoint from ZURL and the expected result class, to one of three RXHttpUtil calls.
 * The calls are requestByGetAsResponseWithAuth, requestByBodyPostAsResponse and
 * requestByFormPostAsResponse. Every method except listActiveFuelCategories adds the current
 * shop's id under "shopUnique". The result or error goes to the caller's RequestListener, and the
 * LifecycleOwner is passed through with each request. No state is kept between calls.
 */
package cn.bl.mobile.buyhoostore.ui.gas;

import androidx.lifecycle.LifecycleOwner;

import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelCategoryPageData;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelDetailBean;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelOptionPageData;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelPageData;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelTaxPageData;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasGunPageData;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasInvoiceDetailBean;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasInvoicePageData;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasStoreSettingsBean;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseApplication;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 加油站模块接口封装。
 */
public final class GasStoreApi {

    /**
     * Private constructor: the class is only a holder for static request methods.
     */
    private GasStoreApi() {
    }

    /**
     * Read fresh on every call, so each request carries whichever shop is current at that moment
     * rather than one captured earlier.
     */
    private static String shopUnique() {
        return BaseApplication.getInstance().getShop_id();
    }

    public static void getStoreSettings(LifecycleOwner lifecycleOwner, RequestListener<GasStoreSettingsBean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", shopUnique());
        RXHttpUtil.requestByGetAsResponseWithAuth(lifecycleOwner, ZURL.getGasStoreSettings(), map, GasStoreSettingsBean.class, listener);
    }

    public static void saveStoreSettings(LifecycleOwner lifecycleOwner, Map<String, Object> body, RequestListener<String> listener) {
        // Writes into the caller's own map, so the caller sees the added key afterwards, and any
        // "shopUnique" the caller had set is overwritten with the current shop.
        body.put("shopUnique", shopUnique());
        RXHttpUtil.requestByBodyPostAsResponse(lifecycleOwner, ZURL.getGasStoreSaveSettings(), body, String.class, listener);
    }

    /**
     * Paged product query where page and limit are always sent as given, with no range check; the
     * three filters are optional.
     */
    public static void listFuelProducts(LifecycleOwner lifecycleOwner, String keyword, String category, Integer shelfState,
                                      int page, int limit, RequestListener<GasFuelPageData> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", shopUnique());
        // Null and empty keyword are treated alike: the key is left out entirely instead of being
        // sent blank.
        if (keyword != null && !keyword.isEmpty()) {
            map.put("keyword", keyword);
        }
        if (category != null && !category.isEmpty()) {
            map.put("category", category);
        }
        // Only null skips the shelf filter; any integer, including 0, is sent as a real filter
        // value.
        if (shelfState != null) {
            map.put("shelfState", shelfState);
        }
        map.put("page", page);
        map.put("limit", limit);
        RXHttpUtil.requestByGetAsResponseWithAuth(lifecycleOwner, ZURL.getGasStoreListFuelProducts(), map, GasFuelPageData.class, listener);
    }

    public static void getFuelProduct(LifecycleOwner lifecycleOwner, long fuelId, RequestListener<GasFuelDetailBean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", shopUnique());
        map.put("fuelId", fuelId);
        RXHttpUtil.requestByGetAsResponseWithAuth(lifecycleOwner, ZURL.getGasStoreGetFuelProduct(), map, GasFuelDetailBean.class, listener);
    }

    public static void saveFuelProduct(LifecycleOwner lifecycleOwner, Map<String, Object> body, RequestListener<String> listener) {
        // Same in-place write as saveStoreSettings: the caller's map gains or overwrites
        // "shopUnique".
        body.put("shopUnique", shopUnique());
        RXHttpUtil.requestByBodyPostAsResponse(lifecycleOwner, ZURL.getGasStoreSaveFuelProduct(), body, String.class, listener);
    }

    /**
     * Products are addressed here by oilNum, not by the fuelId used in getFuelProduct, and these
     * fields go through the form-post call rather than the body-post call.
     */
    public static void updateFuelShelf(LifecycleOwner lifecycleOwner, int oilNum, int shelfState, RequestListener<String> listener) {
        Map<String, Object> form = new HashMap<>();
        form.put("shopUnique", shopUnique());
        form.put("oilNum", oilNum);
        form.put("shelfState", shelfState);
        RXHttpUtil.requestByFormPostAsResponse(lifecycleOwner, ZURL.getGasStoreUpdateFuelShelf(), form, String.class, listener);
    }

    public static void updateFuelPrice(LifecycleOwner lifecycleOwner, int oilNum, String price, String originPrice,
                                       RequestListener<String> listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("shopUnique", shopUnique());
        body.put("oilNum", oilNum);
        // price is put even when null or empty; only originPrice is optional.
        body.put("price", price);
        // An empty originPrice is omitted, so a blank field on screen sends no "originPrice" key
        // at all.
        if (originPrice != null && !originPrice.isEmpty()) {
            body.put("originPrice", originPrice);
        }
        RXHttpUtil.requestByBodyPostAsResponse(lifecycleOwner, ZURL.getGasStoreUpdateFuelPrice(), body, String.class, listener);
    }

    public static void listFuelGuns(LifecycleOwner lifecycleOwner, RequestListener<GasGunPageData> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", shopUnique());
        RXHttpUtil.requestByGetAsResponseWithAuth(lifecycleOwner, ZURL.getGasStoreListFuelGuns(), map, GasGunPageData.class, listener);
    }

    /**
     * Returns the same GasGunPageData type as listFuelGuns, so one parser and adapter can serve
     * both lists.
     */
    public static void listPlatformGunOptions(LifecycleOwner lifecycleOwner, RequestListener<GasGunPageData> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", shopUnique());
        RXHttpUtil.requestByGetAsResponseWithAuth(lifecycleOwner, ZURL.getGasStoreListPlatformGunOptions(), map, GasGunPageData.class, listener);
    }

    public static void listPlatformFuelOptions(LifecycleOwner lifecycleOwner, RequestListener<GasFuelOptionPageData> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", shopUnique());
        RXHttpUtil.requestByGetAsResponseWithAuth(lifecycleOwner, ZURL.getGasStoreListPlatformFuelOptions(), map, GasFuelOptionPageData.class, listener);
    }

    public static void listActiveFuelCategories(LifecycleOwner lifecycleOwner, RequestListener<GasFuelCategoryPageData> listener) {
        // Sends an empty map, so this request carries no shop id: the same category list is asked
        // for whatever shop is current.
        RXHttpUtil.requestByGetAsResponseWithAuth(lifecycleOwner, ZURL.getGasStoreListActiveFuelCategories(), new HashMap<String, Object>(),
                GasFuelCategoryPageData.class, listener);
    }

    public static void listFuelInvoiceConfigs(LifecycleOwner lifecycleOwner, RequestListener<GasFuelTaxPageData> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", shopUnique());
        RXHttpUtil.requestByGetAsResponseWithAuth(lifecycleOwner, ZURL.getGasStoreListFuelInvoiceConfigs(), map, GasFuelTaxPageData.class, listener);
    }

    /**
     * Same pattern as listFuelProducts: keyword and issueStatus are dropped when null or empty,
     * while page and limit are always sent.
     */
    public static void listInvoiceOrders(LifecycleOwner lifecycleOwner, String keyword, String issueStatus, int page, int limit,
                                         RequestListener<GasInvoicePageData> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", shopUnique());
        if (keyword != null && !keyword.isEmpty()) {
            map.put("keyword", keyword);
        }
        if (issueStatus != null && !issueStatus.isEmpty()) {
            map.put("issueStatus", issueStatus);
        }
        map.put("page", page);
        map.put("limit", limit);
        RXHttpUtil.requestByGetAsResponseWithAuth(lifecycleOwner, ZURL.getGasStoreListInvoiceOrders(), map, GasInvoicePageData.class, listener);
    }

    public static void getInvoiceOrderDetail(LifecycleOwner lifecycleOwner, long orderNo, RequestListener<GasInvoiceDetailBean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", shopUnique());
        map.put("orderNo", orderNo);
        RXHttpUtil.requestByGetAsResponseWithAuth(lifecycleOwner, ZURL.getGasStoreGetInvoiceDetail(), map, GasInvoiceDetailBean.class, listener);
    }

    public static void retryIssue(LifecycleOwner lifecycleOwner, long orderNo, RequestListener<String> listener) {
        Map<String, Object> form = new HashMap<>();
        form.put("shopUnique", shopUnique());
        form.put("orderNo", orderNo);
        // Uses the form-post call, like updateFuelShelf, with the order identified only by shop
        // and orderNo.
        RXHttpUtil.requestByFormPostAsResponse(lifecycleOwner, ZURL.getGasStoreRetryIssue(), form, String.class, listener);
    }
}

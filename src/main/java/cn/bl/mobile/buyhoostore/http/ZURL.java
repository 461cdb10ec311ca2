/*
 * Central table of server addresses: each public static getter joins a base string to a fixed path
 * and returns the result, so callers get a ready request address without holding any state of
 * their own. No method here assigns a field. The only shared state is the six public non-final
 * bases and the public *_TEST and *_ONLINE values kept beside them to be copied in. Every base
 * ends in /, and most paths start without one, so a reassigned base must keep that trailing / or
 * host and path run together. Paths ending in ? take name=value pairs appended directly; the
 * others need the caller to add its own ? before any query string. A few getters return absolute
 * addresses on separate hosts, and getGenerateCode() returns a bare path with no host.
 */
package cn.bl.mobile.buyhoostore.http;

/**
 * Holds every endpoint address as a string. Getters built on ONLINE_URL, COMMON_Mall_URL,
 * URL_ALLSCM, URL_BARBECUE, URL_AI or URL_CONTRACT read that field each time they run, so
 * assigning a new base redirects every later call. Getters and constants built on the final fields
 * stay where they are.
 */
public class ZURL {
    /**
     * Final, so getShopPhontoUrl() always returns this value, however the mutable bases are
     * changed.
     */
    public static final String ONLINE_IMAGE_URL = "https://files.example/";//线上环境
    /**
     * Same value as TEST_THREE_URL. Being final, it cannot be swapped in at run time the way the
     * non-final bases below can.
     */
    public static final String TEST_CONSTANT_ONLINE_MALL_URL = "https://test-mall.example/";//商城测试环境

    /**
     * COMMON_Mall_URL starts with this same value, but only this final copy feeds
     * CONSTANT_QUERY_PRIVACY_POLICY. Changing one does not change the other.
     */
    public static final String CONSTANT_ONLINE_MALL_URL = "https://mall.example/";//商城地址

    /**
     * Final twin of ONLINE_URL with the same initial value. Being a compile-time constant, Java
     * copies its value into each class that uses it, so a change here needs those classes rebuilt.
     * Reassigning ONLINE_URL never moves it.
     */
    public static final String CONSTANT_ONLINE_URL = "https://api.example/";

    /**
     * Private, so only getters in this class can reach it. Its explicit port is part of the base
     * string, so every path appended after its trailing / goes to that port rather than the
     * default HTTPS one.
     */
    private static final String CONSTANT_PLAT_URL = "https://purchase.example:83/";//采购请求地址

    // 商品分类生成二维码测试地址
    public static final String CONSTANT_GENERATECODE_TEST_HOST = "https://codegen.example/";

    //  测试三代环境
    public static final String TEST_THREE_URL = "https://test-mall.example/";

    /**
     * Both operands are compile-time constants, so the whole expression is one as well and is
     * fixed to CONSTANT_ONLINE_URL's value. Reassigning ONLINE_URL at run time leaves it
     * unchanged. The trailing ? lets a caller append parameters straight after it.
     */
    public static final String CONSTANT_shopDoc = CONSTANT_ONLINE_URL + "html/shop_doc.html?";

    /**
     * Absolute address on a public service, independent of every base field here. It ends in ? so
     * authorisation parameters can be appended without a separator.
     */
    public static final String CONSTANT_XFB_getPayInfoAli = "https://openauth.alipay.com/oauth2/publicAppAuthorize.htm?";//减频宝支付宝授权

    /**
     * Base for most getters below. Each one reads it at call time and appends a path with no
     * leading /. For example, getFeedBack() returns this value followed by
     * shopUpdate/shopsStaff/submitFeedBack.do. A replacement value must therefore keep the
     * trailing /.
     */
    public static String ONLINE_URL = "https://api.example/";//线上正式

    //  公用地址
    public static String COMMON_Mall_URL = "https://mall.example/";//商城地址

    /**
     * Being a compile-time constant, it is computed once. It ends in .html with no ?, so a query
     * string needs its own separator.
     */
    public static final String CONSTANT_QUERY_PRIVACY_POLICY = CONSTANT_ONLINE_MALL_URL + "purchase-app/html/privacyAgreement.html";//查询隐私政策

    //  微信
    public static String CONST_ONE_AUARTER_APPID = "YOUR_WECHAT_ORIGINAL_ID";
    /**
     * Public and non-final, like the other WeChat values beside it, so any class can overwrite
     * them at run time. Whatever reads them sees the latest assignment.
     */
    public static String CONTANT_WECHAT_APPID = "YOUR_WECHAT_APP_ID";
    /**
     * Any caller that copied this into a local or field before a reassignment keeps the old value,
     * because each read takes the reference current at that moment.
     */
    public static String CONTANT_WECHAT_KEY = "YOUR_WECHAT_API_KEY";

    //  AI采购地址
    public static String URL_ALLSCM = "https://procure.example/";
    /**
     * Alternatives for URL_ALLSCM, which starts equal to ALLSCM_ONLINE. The getCard* and
     * getUploadCard getters read URL_ALLSCM only. Sending them to the test host therefore means
     * assigning ALLSCM_TEST to URL_ALLSCM before the next call.
     */
    public static String ALLSCM_TEST = "https://procure-test.example/";
    /**
     * Equal to the starting value of URL_ALLSCM, so copying it back into URL_ALLSCM after a switch
     * to ALLSCM_TEST restores the starting host. It is itself non-final, so if it has been
     * changed, a later restore copies the changed value.
     */
    public static String ALLSCM_ONLINE = "https://procure.example/";

    //  餐饮地址
    public static String URL_BARBECUE = "https://dining.example/restaurant/barbecue/";
    /**
     * Test counterpart for URL_BARBECUE. It keeps the same restaurant/barbecue/ suffix as the
     * online value, so the getBarbecue* paths are appended after that suffix on either host.
     */
    public static String BARBECUE_TEST = "https://dining-test.example/restaurant/barbecue/";
    /**
     * Same value as the initial URL_BARBECUE, so assigning it there returns every dining getter to
     * its starting host.
     */
    public static String BARBECUE_ONLINE = "https://dining.example/restaurant/barbecue/";

    //  AI智能助手
    public static String URL_AI = "https://assistant.example/api/";
    /**
     * Test counterpart for URL_AI. Its path part is aiWebApi/ where AI_ONLINE has api/. After
     * assigning it, the getSpeech* results change in both host and path prefix, not host alone.
     */
    public static String AI_TEST = "https://assistant-dev.example/aiWebApi/";
    /**
     * Same value as the initial URL_AI, so assigning it back restores both host and prefix for the
     * getSpeech* getters.
     */
    public static String AI_ONLINE = "https://assistant.example/api/";

    //  电子合同
    public static String URL_CONTRACT = "https://contract.example/";
    /**
     * Same host as ALLSCM_TEST. URL_CONTRACT starts equal to CONTRACT_ONLINE, and the getContract*
     * getters read URL_CONTRACT only. Assigning this value sends every "taxStatisticBack/..." path
     * to that host.
     */
    public static String CONTRACT_TEST = "https://procure-test.example/";
    /**
     * Same value as the initial URL_CONTRACT. Assigning it after CONTRACT_TEST moves every
     * getContract* result back to its starting host.
     */
    public static String CONTRACT_ONLINE = "https://contract.example/";

    /**
     * Returns the final image base, so it does not follow changes to ONLINE_URL.
     */
    public static String getShopPhontoUrl() {
        return ONLINE_IMAGE_URL;
    }

    //  接口根地址
    public static String getBasicUrl() {
        // Returns the base itself, so a caller that joins its own path to this result follows a
        // reassignment of ONLINE_URL made before the call, but not one made after it.
        return ONLINE_URL;
    }

    //  盘点新增
    public static String setUpdateNum() {
        // Ends in ?, so parameters go straight after it. Appending a=1&b=2 gives
        // ...newStockRecord.do?a=1&b=2. setUpdateNum2() uses the shopUpdate/stock prefix with the
        // same file name, so the two reach different endpoints.
        return ONLINE_URL + "shopmanager/app/shop/newStockRecord.do?";
    }

    //  逻辑删除订单
    public static String getDeleteOrderUrl() {
        // Path is updateSaleList.do under the shopmanager/app/shop prefix it shares with the order
        // search getters just below.
        return ONLINE_URL + "shopmanager/app/shop/updateSaleList.do?";
    }

    //  搜索订单
    public static String getOrderSearchUrl() {
        // Builds exactly the same string as getSaleOrderUrl(). Each method holds its own copy of
        // the path, so changing one leaves the other on the old endpoint.
        return ONLINE_URL + "shopmanager/app/shop/querySaleList.do?";
    }

    //  销售订单列表
    public static String getSaleOrderUrl() {
        // Same address as getOrderSearchUrl(); editing the shared path means editing both methods.
        return ONLINE_URL + "shopmanager/app/shop/querySaleList.do?";
    }

    //  门店库存统计金额及商品个数
    public static String getStoreStatistics() {
        // Rebuilt from ONLINE_URL on every call, so a caller that stores the result keeps whatever
        // base was in force when it called.
        return ONLINE_URL + "shopmanager/app/shop/stockAmount.do?";
    }

    //  银联商务动态获取二维码
    public static String getSupplier() {
        // Ends in ?, so any query string goes straight after checkAccountEasy.do.
        return ONLINE_URL + "shopmanager/app/shop/checkAccountEasy.do?";
    }

    //  盘点，设置门店更新日志
    public static String getUpdateUrl() {
        // Unlike the neighbouring getters, this has no trailing ?. A query string appended to it
        // must bring its own.
        return ONLINE_URL + "shopmanager/app/shop/updateAppCheck.do";
    }

    //  检查版本更新
    public static String getRefresh() {
        // Returns the same string as getUpdateUrl(). Both lack a trailing ?, so they take query
        // strings the same way.
        return ONLINE_URL + "shopmanager/app/shop/updateAppCheck.do";
    }

    //  询价购物车
    public static String getshopcar() {
        // Cart query under shopmanager/app/shop. The cart getters further down, getnewcars() and
        // getnum(), use the separate shopUpdate/purList prefix on the same base.
        return ONLINE_URL + "shopmanager/app/shop/queryPurCartGoods.do?";
    }

    //  询价购物车删除
    public static String deletesome() {
        // deletesome2() deletes through shopUpdate/purList/deleteCartGoods.do instead. The two
        // results share only the ONLINE_URL base.
        return ONLINE_URL + "shopmanager/app/shop/appDeletePurCartGoods.do?";
    }

    //  询价购物车删除
    public static String deletesome2() {
        // Both delete getters read ONLINE_URL, so a base switch moves them together even though
        // their paths differ.
        return ONLINE_URL + "shopUpdate/purList/deleteCartGoods.do?";
    }

    //  询价购物车商品
    public static String getgoodsnum() {
        // Returns the same address as getshopcar(). Editing the path in one leaves the other
        // unchanged.
        return ONLINE_URL + "shopmanager/app/shop/queryPurCartGoods.do?";
    }

    //  询价购物车列表
    public static String getnewcars() {
        // Ends in ?, like getnum(), which works on the same shopUpdate/purList cart.
        return ONLINE_URL + "shopUpdate/purList/queryCartGoodsNew.do?";
    }

    //  询价购物车修改数量
    public static String getnum() {
        // Uses directlyModifyCartGoodsNew.do, while getnewcaigou() uses modifyCartGoodsNew.do
        // under the same prefix. These are two distinct addresses.
        return ONLINE_URL + "shopUpdate/purList/directlyModifyCartGoodsNew.do?";
    }

    //  商品详情
    public static String goodsdetail() {
        // getSelecDetail() further down uses shopUpdate/goods/goodsDetail.do, so the two detail
        // getters return different addresses on the same base.
        return ONLINE_URL + "shopmanager/app/shop/appQueryGoodsDetail.do?";
    }


    //  省市区
    public static String getAddress() {
        // The goBuy/user getters in this group have no trailing ?, so a query string needs a ?
        // added by the caller.
        return ONLINE_URL + "goBuy/user/area.do";
    }

    //  收货地址列表
    public static String getAddrListUrl() {
        // Shares the goBuy/user prefix with getAddress(). The address getters differ only in their
        // last segment.
        return ONLINE_URL + "goBuy/user/queryAddrList.do";
    }

    //  新增收货地址
    public static String getAddAddrUrl() {
        // No ?, so with a query string the result becomes ...addAddr.do?..., with the caller
        // supplying the ?.
        return ONLINE_URL + "goBuy/user/addAddr.do";
    }

    //  删除收货地址
    public static String getDeleteAddrUrl() {
        // Same base and prefix as the other address calls, so all of them move together when
        // ONLINE_URL is reassigned.
        return ONLINE_URL + "goBuy/user/deleteAddr.do";
    }

    //  设为默认收货地址
    public static String getUpdateAddDefrUrl() {
        // Last of the goBuy/user address calls, also without a trailing ?.
        return ONLINE_URL + "goBuy/user/updateDefaultAddr.do";
    }

    //  资质上传
    public static String addSign() {
        // addSign() and addFile() share the goBuy/user prefix and differ only in the file name.
        return ONLINE_URL + "goBuy/user/addSign.do";
    }

    //  资质上传
    public static String addFile() {
        // No trailing ?, like addSign().
        return ONLINE_URL + "goBuy/user/addFile.do";
    }

    //  商城评论
    public static String addUserComm() {
        // Stays on ONLINE_URL. The mall getters that follow switch to COMMON_Mall_URL.
        return ONLINE_URL + "goBuy/user/addUserComm.do";
    }

    /*===========================*******************************************************************===========================*/
    /*===========================*****************   app商城*******************************===========================*/
    /*===========================*******************************************************************===========================*/

    //  商城查看领券详情list
    public static String queryLTCouponDetail() {
        // First getter on COMMON_Mall_URL. Reassigning the mall base moves this and
        // addLTCouponDetail(), but none of the ONLINE_URL getters above.
        return COMMON_Mall_URL + "purchase-app/shopping/queryLTCouponDetail.do";
    }

    //  商城新增领券详情
    public static String addLTCouponDetail() {
        // No trailing ?, unlike several mall cart getters further down such as
        // getInsertShoppingCartCash().
        return COMMON_Mall_URL + "purchase-app/shopping/addLTCouponDetail.do";
    }


    //  查询是否为供应商或分销商
    public static String queryUser() {
        // Sits in the mall section but builds on ONLINE_URL, so it follows the API base, not
        // COMMON_Mall_URL.
        return ONLINE_URL + "goBuy/user/queryUser.do";
    }

    //  查询是否为供应商或分销商
    public static String queryTypeUser() {
        // Also on ONLINE_URL despite the mall heading, with a path distinct from queryUser():
        // queryTypeUser.do.
        return ONLINE_URL + "goBuy/user/queryTypeUser.do";
    }


    //  微信登录
    public static String addUnicomLoginWeiXin() {
        // The only getter that uses the goBuy/Unicom segment.
        return ONLINE_URL + "goBuy/Unicom/addUnicomLoginWeiXin.do";
    }

    //  查询余额
    public static String balance() {
        // balance() and queryAllBalance() share goBuy/user and differ only in the last segment.
        return ONLINE_URL + "goBuy/user/balance.do";
    }

    //  查询全部余额
    public static String queryAllBalance() {
        // No trailing ?, as with balance().
        return ONLINE_URL + "goBuy/user/queryAllBalance.do";
    }

    /*===========================*******************************************************************===========================*/
    /*===========================*****************   老商城*******************************===========================*/
    /*===========================*******************************************************************===========================*/


    //  商品分类页面商品分类大类地址
    public static String getGoodsClassify1Url() {
        // The getters in this section append "shopmanager/app/shop/..." paths to ONLINE_URL and
        // mostly end in ?, ready for a query string.
        return ONLINE_URL + "shopmanager/app/shop/appQueryGoodsKinds.do?";
    }

    //  填写好询价信息返回给商品页面赋值
    public static String getaddgoods() {
        // Ends in ?, like the other shopmanager/app/shop getters in this section.
        return ONLINE_URL + "shopmanager/app/shop/appQueryGoodsByGoods.do?";
    }

    //  商品分类页面商品大类点击后，商品利润率、销量倒叙
    public static String getGoodsClassify2Url() {
        // Same prefix as getGoodsClassify1Url(); only the final file name differs.
        return ONLINE_URL + "shopmanager/app/shop/appQueryGoodsOrder.do?";
    }


    //  商品分类删除大类
    public static String getGoodsDeleteUrl() {
        // Ends in ?, so the goods to delete are named by parameters appended after it.
        return ONLINE_URL + "shopmanager/app/shop/deleteGoods.do?";
    }

    //  商品详情加入进货单
    public static String getGoodsAddCarUrl() {
        // Uses a "shopmanager/html/exchange/purchase/" path rather than the "app/shop" paths
        // around it. It still sits on ONLINE_URL.
        return ONLINE_URL + "shopmanager/html/exchange/purchase/addToCart.do?";
    }

    //  商品分类页面首字母点击
    public static String getGoodsSupplierUrl() {
        // Same shopmanager/app/shop prefix, with ? ready for parameters.
        return ONLINE_URL + "shopmanager/app/shop/appGoodsSupplier.do?";
    }

    //  询价供应商信息添加商品到购物车
    public static String getGoodsAddUrl() {
        // Ends in ?, like the rest of this section.
        return ONLINE_URL + "shopmanager/app/shop/appNewGoods.do?";
    }

    /**
     * ONLINE_URL base with a trailing ?, so parameters can be appended directly.
     */
    public static String updateGoods() {
        return ONLINE_URL + "shopmanager/app/shop/appUpdateGoodsMessage.do?";
    }

    /**
     * The only getter using the harricane/online prefix. It ends in ?, so a search query string
     * follows directly.
     */
    public static String getShopListUrl() {
        return ONLINE_URL + "harricane/online/findShopBySearch.do?";
    }

    /**
     * Same base and path prefix as getShopListUrl(), and it also ends in ?.
     */
    public static String getGoodsDetailUrl() {
        return ONLINE_URL + "harricane/goods/findGoodsById.do?";
    }

    /*===========================    登陆  注册  忘记密码  ===========================*/

    //  登陆
    public static String getLoginTwo() {
        // No trailing ?, unlike the password-reset getters below, so any query string needs its
        // own separator.
        return ONLINE_URL + "shopUpdate/shopsStaff/staffLoginByAccountPwd.do";
    }

    //  注册
    public static String getRegister() {
        // Register path under "shop/html/shop", with no trailing ?.
        return ONLINE_URL + "shop/html/shop/register.do";
    }

    //  忘记密码发送验证码
    public static String getSendCodeUrlTWO() {
        // The three password-reset getters share shopUpdate/shopsStaff on ONLINE_URL and each ends
        // in ?, so parameters are appended as is.
        return ONLINE_URL + "shopUpdate/shopsStaff/sendMessage.do?";
    }

    //  忘记密码验证验证码是否正确
    public static String getCheckPwdUrlTWO() {
        // Same prefix as getSendCodeUrlTWO(); only the file name differs.
        return ONLINE_URL + "shopUpdate/shopsStaff/passMsg.do?";
    }

    //  忘记密码新设置
    public static String getSetNewPwdUrlTWO() {
        // Ends in ?, matching the other reset steps.
        return ONLINE_URL + "shopUpdate/shopsStaff/updateShopsPwd.do?";
    }

    /*===========================    订单  退款订单  ===========================*/

    //  获取订单状态消息数量
    public static String getshopsSaleListCount() {
        // The order getters in this section share shopUpdate/saleList and end in ?.
        return ONLINE_URL + "shopUpdate/saleList/shopsSaleListCount.do?";
    }

    //  获取订单列表
    public static String getsalelistTWO() {
        // Ends in ?, so paging or filter parameters are appended straight after querySaleList.do.
        return ONLINE_URL + "shopUpdate/saleList/querySaleList.do?";
    }

    //  获取退款订单列表
    public static String getRefundOrderList() {
        // The refund list and detail share the saleList prefix with the order list.
        return ONLINE_URL + "shopUpdate/saleList/queryRetLists.do?";
    }

    //  获取退款订单详情
    public static String getRefundOrderDetail() {
        // Ends in ?, like getRefundOrderList().
        return ONLINE_URL + "shopUpdate/saleList/queryReturnDetail.do?";
    }

    //  满赠包邮设置
    public static String getDistributionsetting() {
        // Delivery settings sit under shopUpdate/cash rather than saleList.
        return ONLINE_URL + "shopUpdate/cash/queryShopDelivery.do?";
    }

    //  满赠包邮设置
    public static String getUpdateDistributionSetting() {
        // Same shopUpdate/cash prefix as getDistributionsetting(); only query versus update
        // differs in the file name.
        return ONLINE_URL + "shopUpdate/cash/updateShopDelivery.do?";
    }

    //  配送员管理
    public static String getDistributionpersonList() {
        // Courier list on shopUpdate/cash, ending in ?.
        return ONLINE_URL + "shopUpdate/cash/quertShopCourierList.do?";
    }

    //  配送员添加
    public static String getUpdateDistributionPerson() {
        // Adds a courier under the same cash prefix, ending in ?.
        return ONLINE_URL + "shopUpdate/cash/addShopCourier.do?";
    }

    //  退款订单常用留言列表
    public static String getRefundCommonMsgList() {
        // Back on shopUpdate/saleList for refund message templates.
        return ONLINE_URL + "shopUpdate/saleList/queryReturnListMsg.do?";
    }

    //  商家处理退款单
    public static String getHandelRefundUrL() {
        // Ends in ?, so the handling decision travels as appended parameters.
        return ONLINE_URL + "shopUpdate/saleList/modifyReturnMsg.do?";
    }

    //  编辑退款订单常用留言
    public static String getHandelRefundMsgUrL() {
        // Same prefix as getHandelRefundUrL(); the message-template variant differs only in the
        // file name.
        return ONLINE_URL + "shopUpdate/saleList/modifyReturnListMsg.do?";
    }

    //  添加退款订单常用留言
    public static String getAddRefundMsgUrL() {
        // Ends in ?, like the other refund message getters.
        return ONLINE_URL + "shopUpdate/saleList/addNewReturnListMsg.do?";
    }


    //  获取订单详情
    public static String getOrderDetailUrlTWO() {
        // Detail endpoint for an order under shopUpdate/saleList, ending in ?.
        return ONLINE_URL + "shopUpdate/saleList/querySaleListDetail.do?";
    }

    //  处理订单
    public static String getORDER_HANDLETWO() {
        // Ends in ?, so the order and its target state are appended as parameters.
        return ONLINE_URL + "shopUpdate/saleList/modifySaleListState.do?";
    }

    //  商城格订单取消
    public static String getCancelSaleList() {
        // Cancels through the "goBuy/my" path on ONLINE_URL. It is a different address from
        // getCancelOrder(), which uses COMMON_Mall_URL.
        return ONLINE_URL + "goBuy/my/cancelSaleList.do";
    }

    //  商城格订单提交
    public static String getOrderConfirmUrl() {
        // Submit counterpart to getCancelSaleList() on goBuy/my, likewise without a trailing ?.
        return ONLINE_URL + "goBuy/my/submitSaleList.do";
    }

    //  设置  获取门店信息
    public static String getShopInfoUrlTWO() {
        // Shop information read under shopUpdate/shopsStaff, ending in ?.
        return ONLINE_URL + "shopUpdate/shopsStaff/shopNewMessage.do?";
    }

    //  关联业务员编码
    public static String getGuanlianBd() {
        // Fixed absolute address on its own host. It follows neither ONLINE_URL nor any other
        // base, so switching environments leaves it unchanged.
        return "https://agent.example/agency/app/queryShopUserId.do";
    }

    //  设置  编辑门店信息
    public static String getUpdateInfoUrlTWO() {
        // getUploadHeadUrl() returns this same address, so editing shop info and uploading its
        // head image reach one endpoint.
        return ONLINE_URL + "shopUpdate/shopsStaff/updateShopsMessage.do?";
    }

    //  上传门店头像
    public static String getUploadHeadUrl() {
        // Identical to getUpdateInfoUrlTWO(). Since the address is the same, whatever tells the
        // two calls apart must travel in the request, not the address.
        return ONLINE_URL + "shopUpdate/shopsStaff/updateShopsMessage.do?";
    }

    //  设置  获取个人信息
    public static String getPersonInfoUrlTWO() {
        // Personal info read under shopsStaff, ending in ?.
        return ONLINE_URL + "shopUpdate/shopsStaff/staffNewMessage.do?";
    }

    //  设置  编辑个人信息
    public static String getTIME_gerenTWO() {
        // Ends in ?, on the same shopsStaff prefix as getPersonInfoUrlTWO().
        return ONLINE_URL + "shopUpdate/shopsStaff/editShopsInfo.do?";
    }

    //  设置  设置开关
    public static String getSetSwitchUrlTWO() {
        // Switch settings use shopUpdate/shopFunction rather than shopsStaff.
        return ONLINE_URL + "shopUpdate/shopFunction/queryShopFunction.do?";
    }

    //  模块授权
    public static String setshoppower() {
        // Same shopFunction prefix; query versus modify is the only difference from
        // getSetSwitchUrlTWO().
        return ONLINE_URL + "shopUpdate/shopFunction/modifyShopFunction.do?";
    }

    //  设置  获取门店列表
    public static String getshoplistTWO() {
        // No trailing ?, unlike the shop info getters above.
        return ONLINE_URL + "shopUpdate/shopsStaff/queryShopsByManager.do";
    }

    //  设置  获取个人列表
    public static String getpersonlistTWO() {
        // No trailing ?, like getshoplistTWO().
        return ONLINE_URL + "shopUpdate/shopsStaff/shopsStaffsSearchByShopUnique.do";
    }

    //  查询交班记录
    public static String getShifts() {
        // Also without ?, on the shopsStaff prefix.
        return ONLINE_URL + "shopUpdate/shopsStaff/queryHandoverRecord.do";
    }


    //  修改员工权限
    public static String updatepersonlistTWO() {
        // Ends in ?, unlike the two list getters above it.
        return ONLINE_URL + "shopUpdate/shopsStaff/modifyStaffPower.do?";
    }

    //  供应商列表
    public static String SelectChoose() {
        // Supplier list under shopUpdate/supplier, ending in ?.
        return ONLINE_URL + "shopUpdate/supplier/queryShopSuppliers.do?";
    }

    //  提交订单
    public static String SelectDingDanTWO() {
        // Unlike ToPay() below, this has no trailing ?.
        return ONLINE_URL + "shopUpdate/purList/paySupOrder.do";
    }

    //  去付款，获取订单号
    public static String ToPay() {
        // Ends in ?, so order parameters go straight after payOrders.do.
        return ONLINE_URL + "shopUpdate/purList/payOrders.do?";
    }

    //  进货单详情
    public static String ToCai() {
        // getBuyOrderDetailUrl() and getdingdan() return this same string. The three share one
        // endpoint, and a path change must be repeated in all of them.
        return ONLINE_URL + "shopUpdate/purList/queryPurListDetail.do?";
    }

    //  进货单详情
    public static String getBuyOrderDetailUrl() {
        // Same address as ToCai().
        return ONLINE_URL + "shopUpdate/purList/queryPurListDetail.do?";
    }

    //  提交后的订单详情
    public static String getdingdan() {
        // Same address as ToCai() and getBuyOrderDetailUrl().
        return ONLINE_URL + "shopUpdate/purList/queryPurListDetail.do?";
    }

    //  获取采购单信息
    public static String getBuyOrderUrlJinHuo() {
        // Identical to getBuyOrderUrl().
        return ONLINE_URL + "shopUpdate/purList/queryPurList.do?";
    }

    //  获取采购单列表
    public static String getBuyOrderUrl() {
        // Same address as getBuyOrderUrlJinHuo(); editing the path means editing both.
        return ONLINE_URL + "shopUpdate/purList/queryPurList.do?";
    }

    //  取消订单
    public static String setQuXiao() {
        // Ends in ?, on the shopUpdate/purList prefix shared by the purchase getters.
        return ONLINE_URL + "shopUpdate/purList/cancelPurList.do?";
    }

    //  确认收货
    public static String setShouHuo() {
        // getConfirmShouHuoUrl() returns this same string.
        return ONLINE_URL + "shopUpdate/purList/updateReceiptStatus.do?";
    }

    //  采购单确认收货
    public static String getConfirmShouHuoUrl() {
        // Same address as setShouHuo().
        return ONLINE_URL + "shopUpdate/purList/updateReceiptStatus.do?";
    }

    /*===========================****首页****广告图片****===========================*/

    //  获取广告图片
    public static String getBannerImg() {
        // Banner images come from shopUpdate/cuscheckout, ending in ?.
        return ONLINE_URL + "shopUpdate/cuscheckout/getImages.do?";
    }

    //  获取促销商品
    public static String getCuxiaoGoods() {
        // Same cuscheckout prefix as getBannerImg().
        return ONLINE_URL + "shopUpdate/cuscheckout/getPromotionList.do?";
    }

    //  购物车数量
    public static String getGoWuChe() {
        // Cart count under shopUpdate/purList, ending in ?.
        return ONLINE_URL + "shopUpdate/purList/cartGoodsCount.do?";
    }

    //  进货单修改数量
    public static String getCaiGou() {
        // getcaipl() returns this same address.
        return ONLINE_URL + "shopUpdate/purList/modifyCartGoods.do?";
    }

    //  进货单修改数量
    public static String getnewcaigou() {
        // The New variant is a separate file name, so it differs from getCaiGou().
        return ONLINE_URL + "shopUpdate/purList/modifyCartGoodsNew.do?";
    }

    //  批量采购加入进货单
    public static String getcaipl() {
        // Same address as getCaiGou(), so single and batch additions reach one endpoint.
        return ONLINE_URL + "shopUpdate/purList/modifyCartGoods.do?";
    }

    //  购物车结算金额
    public static String gouwujiesuan() {
        // Ends in ?, so the selection being priced is appended as parameters.
        return ONLINE_URL + "shopUpdate/purList/querySettlementGoods.do?";
    }

    //  购物车提交订单
    public static String getstoresubmit() {
        // Ends in ?, like the other purList cart getters.
        return ONLINE_URL + "shopUpdate/purList/submitCartOrder.do?";
    }
    /*===========================****记账****===========================*/

    //  获取顾客分类列表
    public static String getRemember() {
        // Customer list under shopUpdate/cuscheckout, ending in ?.
        return ONLINE_URL + "shopUpdate/cuscheckout/getCustList.do?";
    }

    //  查询顾客详情
    public static String getRememberDetail() {
        // Ends in ?, like getRemember().
        return ONLINE_URL + "shopUpdate/cuscheckout/findCusById.do?";
    }

    /*===========================****记账****===========================*/

    //  查询顾客详情
    public static String getQueryCusDetailDown() {
        // No trailing ?, unlike getRememberDetail() above.
        return ONLINE_URL + "shopUpdate/cuscheckout/queryCusDetailDown.do";
    }

    //  编辑顾客密码
    public static String getEditCusPassword() {
        // No trailing ?, like the other customer edit getters in this group.
        return ONLINE_URL + "shopUpdate/cuscheckout/editCusPassword.do";
    }

    //  编辑顾客状态
    public static String getEditCusStatus() {
        // Same cuscheckout prefix; only the file name differs from the password edit.
        return ONLINE_URL + "shopUpdate/cuscheckout/editCusStatus.do";
    }

    //  编辑顾客等级
    public static String getEditCusLevel() {
        // Last of the no-? customer edit getters.
        return ONLINE_URL + "shopUpdate/cuscheckout/editCusLevel.do";
    }


    /**
     * Uses the harricane prefix rather than shopUpdate, on the same ONLINE_URL base.
     */
    public static String getRecharge() {
        // Unversioned recharge path on ONLINE_URL. getMemberRecharge() points at the "v3" recharge
        // path under the same base.
        return ONLINE_URL + "harricane/cuscheckout/recharge.do";
    }

    //  修改顾客详情
    public static String getRememberUpdate() {
        // Ends in ?, unlike the edit getters just above.
        return ONLINE_URL + "shopUpdate/cuscheckout/editCus.do?";
    }

    //  新增顾客详情
    public static String getaddRember() {
        // Ends in ?, matching getRememberUpdate().
        return ONLINE_URL + "shopUpdate/cuscheckout/addCus.do?";
    }

    //  充值明细排序下拉框
    public static String getsortord() {
        // Recharge sort options under cuscheckout, ending in ?.
        return ONLINE_URL + "shopUpdate/cuscheckout/queryRechargeSort.do?";
    }

    //  充值明细列表
    public static String getczdetail() {
        // Same prefix as getsortord(), ending in ?.
        return ONLINE_URL + "shopUpdate/cuscheckout/queryRechargeList.do?";
    }

    //  获取店内会员列表数据
    public static String getMemberLevel() {
        // No trailing ?, unlike the recharge list getters.
        return ONLINE_URL + "shopUpdate/cuscheckout/getMemberLevel.do";
    }

    //  保存店内会员列表数据
    public static String getMemberLevelSave() {
        // No trailing ?, the save partner of getMemberLevel().
        return ONLINE_URL + "shopUpdate/cuscheckout/saveCustomerLevels.do";
    }

    //  会员配置升级方式
    public static String getMemberLevelType() {
        // Uses shopUpdate/cash rather than cuscheckout, with no ?.
        return ONLINE_URL + "shopUpdate/cash/queryMemberUpdateType.do";
    }

    /*===========================****消息****===========================*/

    //  获取系统消息
    public static String getShopMessagetwo() {
        // Message list ends in ?, while the edit and count getters below do not.
        return ONLINE_URL + "shopUpdate/cuscheckout/getMsgList.do?";
    }

    //  修改系统消息状态
    public static String getMsgEdit() {
        // No trailing ?.
        return ONLINE_URL + "shopUpdate/cuscheckout/editMsgById.do";
    }

    //  批量修改系统消息状态
    public static String getMsgEditBatch() {
        // Same cuscheckout prefix as getMsgEdit(), with no ?.
        return ONLINE_URL + "shopUpdate/cuscheckout/readAllMsgByType.do";
    }

    //  获取各个消息未读数量
    public static String getMsgCount() {
        // No trailing ?, like the other message calls except the list.
        return ONLINE_URL + "shopUpdate/cuscheckout/getMsgListCount.do";
    }

    /*===========================****首页****今日头条****===========================*/
    //  获取今日头条
    public static String getShoptitle() {
        // Headline getters share shopUpdate/cuscheckout and end in ?.
        return ONLINE_URL + "shopUpdate/cuscheckout/getBusinessHead.do?";
    }

    //  获取今日头条对应商品
    public static String getShopgoods() {
        // Same prefix as getShoptitle().
        return ONLINE_URL + "shopUpdate/cuscheckout/getBusinessHeadGoods.do?";
    }

    //  修改今日头条条目数量
    public static String getupdatenum() {
        // Ends in ?, like the other headline getters.
        return ONLINE_URL + "shopUpdate/cuscheckout/updateBusinessHeadCount.do?";
    }

    /*===========================****评论****===========================*/
    //  评论分页列表
    public static String getpinglun() {
        // Evaluation getters share shopUpdate/evaluate and end in ?.
        return ONLINE_URL + "shopUpdate/evaluate/evaluateListQuery.do?";
    }

    //  评论详情
    public static String getpinglunDetail() {
        // Same prefix as getpinglun().
        return ONLINE_URL + "shopUpdate/evaluate/queryEvaluateDetail.do?";
    }

    //  评论,'回复'
    public static String setpinglun() {
        // Ends in ?, like the evaluation read getters.
        return ONLINE_URL + "shopUpdate/evaluate/responeEvaluate.do?";
    }

    //  分类管理获取商品类型
    public static String getshoptype() {
        // selectcustomize() returns this same address.
        return ONLINE_URL + "shopUpdate/goodsKinds/queryGoodsKindsByShop.do?";
    }

    //  分类管理商品上下架
    public static String getshangxia() {
        // Goods shelf change under shopUpdate/goods, ending in ?.
        return ONLINE_URL + "shopUpdate/goods/modifyGoods.do?";
    }

    //  分类管理获取具体商品
    public static String getsmalltype() {
        // Back on goodsKinds, ending in ?.
        return ONLINE_URL + "shopUpdate/goodsKinds/appQueryGoodsKinds.do?";
    }

    //  商品列表
    public static String getSelectGoods() {
        // Ends in ?, while getGoodsMessageCount() just below does not.
        return ONLINE_URL + "shopUpdate/goods/queryGoodsMessage.do?";
    }

    //  获取商品分类数量
    public static String getGoodsMessageCount() {
        // No trailing ?, unlike getSelectGoods().
        return ONLINE_URL + "shopUpdate/goods/queryGoodsMessageCount.do";
    }

    //  获取单个商品详情
    public static String getSelecDetail() {
        // No trailing ?, like getGoodsMessageCount().
        return ONLINE_URL + "shopUpdate/goods/goodsDetail.do";
    }

    //  获取单个商品的供应商
    public static String getSelectSupplice() {
        // No trailing ?, on the shopUpdate/goods prefix.
        return ONLINE_URL + "shopUpdate/goods/goodsSupplierQueryNew.do";
    }

    //  获取单个商品扫码录入
    public static String getSelecScan() {
        // Ends in ?, unlike the two getters above.
        return ONLINE_URL + "shopUpdate/goods/searchBaseGoods.do?";
    }

    //  单品上下架修改
    public static String getgoodsupdate() {
        // Ends in ?, on shopUpdate/goods.
        return ONLINE_URL + "shopUpdate/goods/updateGoodsMessage.do?";
    }

    //  新增商品
    public static String getaddgoodsdetail() {
        // Ends in ?, like getgoodsupdate().
        return ONLINE_URL + "shopUpdate/goods/addNewGoods.do?";
    }

    //  商品盘点新增
    public static String setUpdateNum2() {
        // setUpdateNum() uses shopmanager/app/shop with the same file name, so the two reach
        // different endpoints.
        return ONLINE_URL + "shopUpdate/stock/newStockRecord.do?";
    }

    //  商品库存记录
    public static String gethistory() {
        // Ends in ?, on shopUpdate/goods.
        return ONLINE_URL + "shopUpdate/goods/stockRecord.do?";
    }

    /*===========================   货品效期  ===========================*/
    //  原因
    public static String getReason_churu() {
        // No trailing ?, on shopUpdate/stock.
        return ONLINE_URL + "shopUpdate/stock/reason.do";
    }

    /*===========================   记录  ===========================*/

    //  获取商品批次
    public static String getGoodBatchList() {
        // No trailing ?, under shopUpdate/goodBatch.
        return ONLINE_URL + "shopUpdate/goodBatch/queryGoodBatchList.do";
    }

    /*===========================   销量  ===========================*/
    public static String getsales() {
        // getFarm_GoodsSaleStatistics() uses the same path without the trailing ?.
        return ONLINE_URL + "shopUpdate/goods/goodsSaleStatistics.do?";
    }

    /*===========================   进货单  ===========================*/
    //  选择后，上传修改状态
    public static String getgoodsstate() {
        // Ends in ?, on the shopUpdate/purList prefix.
        return ONLINE_URL + "shopUpdate/purList/modifyCartChecked.do?";
    }

    /*===========================   库存盘点  ===========================*/

    //  根据编码获取商品
    public static String getgoodsname() {
        // getgoodsbarcode() returns this same string.
        return ONLINE_URL + "shopUpdate/goods/queryBaseGoodsMessageByCode.do?";
    }

    //  根据条码获取商品
    public static String getgoodsbarcode() {
        // Identical to getgoodsname(), so code and barcode lookups reach one endpoint.
        return ONLINE_URL + "shopUpdate/goods/queryBaseGoodsMessageByCode.do?";
    }

    //  获取待上传商品数量（已盘固定，未盘，已盘浮动）
    public static String getpdnums() {
        // Inventory getters in this section share shopUpdate/inventory and end in ?.
        return ONLINE_URL + "shopUpdate/inventory/queryInvertoryCountByType.do?";
    }

    //  获取商品详情
    public static String getselectgoods() {
        // Same inventory prefix as getpdnums().
        return ONLINE_URL + "shopUpdate/inventory/queryGoodsByBarcode.do?";
    }

    //  盘点单列表
    public static String getlistpd() {
        // Ends in ?, like the other inventory getters.
        return ONLINE_URL + "shopUpdate/inventory/queryInventoryList.do?";
    }

    //  删除盘点单
    public static String setdeleteid() {
        // Same prefix; only the file name marks it as a delete.
        return ONLINE_URL + "shopUpdate/inventory/deleteInventory.do?";
    }

    //  获取盘点草稿
    public static String getgoodscaogao() {
        // Ends in ?.
        return ONLINE_URL + "shopUpdate/inventory/queryInventoryDraft.do?";
    }

    //  盘点单详情
    public static String getgoodspddetail() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/inventory/queryInventoryDetail.do?";
    }

    //  盘点单添加商品
    public static String setgoodsadd() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/inventory/addInventoryDetail.do?";
    }

    //  提交盘点单
    public static String setpdcommit() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/inventory/submitInventory.do?";
    }

    //  盘点单删除商品
    public static String setpddelete() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/inventory/deleteInventoryDetail.do?";
    }

    //  商品盘点记录
    public static String getgoodsjl() {
        // Last of the inventory getters, also ending in ?.
        return ONLINE_URL + "shopUpdate/inventory/queryGoodsInventoryRecord.do?";
    }

    /*===========================   进退货详单  ===========================*/
    public static String getrexiaodetail() {
        // Ends in ?, on shopUpdate/purList.
        return ONLINE_URL + "shopUpdate/purList/sellList.do?";
    }

    /*===========================   首页统计信息  ===========================*/
    public static String getShopMessagenew() {
        // Statistics getters from here share shopUpdate/statistics and end in ?.
        return ONLINE_URL + "shopUpdate/statistics/queryStatisticsMessageInMain.do?";
    }

    /*===========================   统计  ===========================*/
    //  营销概况
    public static String getzonglan() {
        // Same statistics prefix as getShopMessagenew().
        return ONLINE_URL + "shopUpdate/statistics/businessOverview.do?";
    }

    //  销售分类占比
    public static String getfenleizhanbi() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/statistics/querySaleSumByKind.do?";
    }

    //  获取top5销售
    public static String gettopfive() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/statistics/queryPreSaleFiveGoods.do?";
    }

    //  获取销售趋势
    public static String getShopSellzoushi() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/statistics/querySaleSumTrend.do?";
    }

    //  修改密码
    public static String setnewpassword() {
        // Ends in ?, on shopUpdate/shopsStaff.
        return ONLINE_URL + "shopUpdate/shopsStaff/editStafPwd.do?";
    }

    //  商城格等级列表
    public static String getgradelist() {
        // Uses the harricane prefix, ending in ?.
        return ONLINE_URL + "harricane/cuscheckout/getCustLevelList.do?";
    }

    //  商品删除
    public static String deletegoods() {
        // Ends in ?, on shopUpdate/goods.
        return ONLINE_URL + "shopUpdate/goods/deleteShopsGoods.do?";
    }

    /*===========================   同步商品到商城  ===========================*/
    public static String syncGoodsToUkaup() {
        // Single-item sync. batchSyncGoodsToUkaup() differs only in the last path segment. Both
        // use ONLINE_URL with no trailing ?.
        return ONLINE_URL + "shopUpdate/goods/syncToUkaup.do";
    }

    /**
     * Batch form of syncGoodsToUkaup(), with the same base and no trailing ?.
     */
    public static String batchSyncGoodsToUkaup() {
        return ONLINE_URL + "shopUpdate/goods/batchSyncToUkaup.do";
    }
    /*===========================   智能分销商预警  ===========================*/

    //  获取库存信息(//0,不是分销商；1，分销商；2，默认分销商；3，分销商已关闭)
    public static String getkucun() {
        // Stock getters share shopUpdate/goodsCount and end in ?.
        return ONLINE_URL + "shopUpdate/goodsCount/queryGoodsCount.do?";
    }

    //  获取库存预警信息
    public static String getyujing() {
        // getkucunyujing() returns this same address.
        return ONLINE_URL + "shopUpdate/goodsCount/queryGoodsCountWarning.do?";
    }

    //  库存预警列表
    public static String getkucunyujing() {
        // Identical to getyujing().
        return ONLINE_URL + "shopUpdate/goodsCount/queryGoodsCountWarning.do?";
    }

    //  滞销商品
    public static String getzxsp() {
        // Same goodsCount prefix, ending in ?.
        return ONLINE_URL + "shopUpdate/goodsCount/queryGoodsUnsalable.do?";
    }

    //   获取店铺资质
    public static String getzizhi() {
        // Ends in ?, on shopUpdate/shopsStaff.
        return ONLINE_URL + "shopUpdate/shopsStaff/queryShopQualification.do?";
    }
    /*===========================   商品大类排序  ===========================*/

    //   获取大类
    public static String getdapaixu() {
        // Ends in ?, while getmoreclass() below does not.
        return ONLINE_URL + "shopUpdate/goodsKinds/queryGoodsBigKindsByShop.do?";
    }

    //   获取所有大类
    public static String getmoreclass() {
        // No trailing ?, unlike getdapaixu() and getbaocun().
        return ONLINE_URL + "shopUpdate/goodsKinds/queryMoreGoodsBigKinds.do";
    }

    //   保存排好序的数据
    public static String getbaocun() {
        // Ends in ?, so the sorted data goes in parameters appended after it.
        return ONLINE_URL + "shopUpdate/goodsKinds/saveGoodsBigKindsByShop.do?";
    }

    /*===========================   适配平板首页模块  ===========================*/
    //   获取模块title
    public static String getmodule_v2() {
        // The v2 segment sits before .do, so this differs from getmodule() only by /v2 in the
        // path.
        return ONLINE_URL + "shopUpdate/shopTitle/queryMainPageTitle/v2.do?";
    }

    //  获取模块title
    public static String getmodule() {
        // Unversioned counterpart of getmodule_v2().
        return ONLINE_URL + "shopUpdate/shopTitle/queryMainPageTitle.do?";
    }

    //  修改模块title
    public static String getupdatemoudle() {
        // Ends in ?, on the same shopTitle prefix.
        return ONLINE_URL + "shopUpdate/shopTitle/updateMainPageTitle.do?";
    }

    /*===========================   领钻模块  ===========================*/
    //   首页领钻统计
    public static String getindexdimond() {
        // The getters in this section share shopUpdate/diamonds and end in ?.
        return ONLINE_URL + "shopUpdate/diamonds/statisticsShopsDiamondsByTime.do?";
    }

    //   银行列表
    public static String selectbanklist() {
        // Same path as getGetBankListMsg(), which omits the trailing ?.
        return ONLINE_URL + "shopUpdate/diamonds/getBankListMsg.do?";
    }

    //   添加银行卡
    public static String addbank() {
        // Same path as getAddNewShopCard(), which omits the trailing ?.
        return ONLINE_URL + "shopUpdate/diamonds/addNewShopCard.do?";
    }

    //   获取银行卡详情
    public static String getbankdetail() {
        // Same diamonds prefix, ending in ?.
        return ONLINE_URL + "shopUpdate/diamonds/getCardDetail.do?";
    }

    //   钻石明细首页
    public static String getdimonddetail() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/getShopBeansAndRule.do?";
    }

    //   钻石提现提交
    public static String settixiansubmit() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/addNewCashRecord.do?";
    }

    //   钻石规则
    public static String getdimondrule() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/getDiamondsRule.do?";
    }

    //   钻石规则提交
    public static String setsubmitrule() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/addNewGetRule.do?";
    }

    //   购买钻石统计
    public static String getjilutongji() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/beansBuyRecordTotal.do?";
    }

    //   购买钻石记录
    public static String getbuydimondjilu() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/beansBuyRecordList.do?";
    }

    //   扣减记录统计
    public static String getdikoustatis() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/dikouTotal.do?";
    }

    //   扣减记录
    public static String getdeductionjilu() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/dikouList.do?";
    }

    //   加免收益统计
    public static String getavoid() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/mmGiveBeansTotal.do?";
    }

    //   加免收益详情
    public static String getavoiddetail() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/mmGiveBeansList.do?";
    }

    //   提现统计
    public static String getwithdrawal() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/takeCashTotal.do?";
    }

    //   提现记录
    public static String getwithdrawaldetail() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/takeCashList.do?";
    }

    //   奖励统计
    public static String getgiving() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/giveTotal.do?";
    }

    //   更多奖励
    public static String getgivingdetail() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/giveList.do?";
    }

    //   购买规则
    public static String getbuyrule() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/beansBuyRule.do?";
    }

    //   去充值
    public static String getrecharge() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/diamonds/diamondsBuyNew.do?";
    }

    //   获取我的规则
    public static String getmyrule() {
        // Last getter on the diamonds prefix in this section, also ending in ?.
        return ONLINE_URL + "shopUpdate/diamonds/queryRulrForDiamonds.do?";
    }

    /*===========================   自定义分类  ===========================*/
    //   自定义分类选择列表
    public static String selectcustomize() {
        // Returns the same address as getshoptype().
        return ONLINE_URL + "shopUpdate/goodsKinds/queryGoodsKindsByShop.do?";
    }

    //   分类批量添加商品
    public static String addcustomize() {
        // No trailing ?, unlike selectcustomize().
        return ONLINE_URL + "shopUpdate/goodsKinds/modifyCustomKinds.do";
    }

    //   选择分类图标列表
    public static String getGoodsCateImg() {
        // No trailing ?, on goodsKinds.
        return ONLINE_URL + "shopUpdate/goodsKinds/queryGoodsKindIconByIconType.do";
    }

    //   自定义分类商品数量
    public static String getcustomizecount() {
        // Ends in ?, on goodsKinds.
        return ONLINE_URL + "shopUpdate/goodsKinds/getGoodsCountByKindUnique.do?";
    }

    //   自定义说明
    public static String getinstructions() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/goodsKinds/getRemarksForCustomKind.do?";
    }

    //  自定义分类开启状态
    public static String getCustomizeState() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shopUpdate/goodsKinds/queryKindType.do?";
    }

    //  设置自定义分类开启状态
    public static String getcustomizeopen() {
        // Ends in ?, the modify partner of getCustomizeState().
        return ONLINE_URL + "shopUpdate/goodsKinds/modifyKindType.do?";
    }

    /*===========================   订单详情  ===========================*/
    //  获取订单详情
    public static String getcludydetail() {
        // Getters in this section use shop/app/purchase and end in ?.
        return ONLINE_URL + "shop/app/purchase/getSupOrderDetail.do?";
    }

    //  获取订单列表
    public static String getcludylist() {
        // Same shop/app/purchase prefix as getcludydetail().
        return ONLINE_URL + "shop/app/purchase/getSupOrderList.do?";
    }

    //  取消订单
    public static String setcanclecludy() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shop/app/purchase/updateSupOrderStatus.do?";
    }

    //  自采购订单列表
    public static String getZiStockList() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shop/app/purchase/getSelfPurchaseList.do?";
    }

    //  取消自采购订单
    public static String setcancleorder() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shop/app/purchase/cancelSelfPurchase.do?";
    }

    //  订单来源
    public static String getStockState() {
        // Ends in ?, same prefix.
        return ONLINE_URL + "shop/app/purchase/queryOrderSource.do?";
    }


    /*===========================   采购入库接口  ===========================*/
    // 搜索供应商列表接口
    public static String getQuerySupplierList() {
        // Supplier search under harricane/html/supplier, with no trailing ?.
        return ONLINE_URL + "harricane/html/supplier/querySupplierList.do";
    }

    // 获取所有供应商列表
    public static String getQueryAllSupplierList() {
        // Same prefix as getQuerySupplierList(), with no ?.
        return ONLINE_URL + "harricane/html/supplier/queryAllSupplierList.do";
    }

    // 保存采购单接口
    public static String getAddBatchStockRecord() {
        // No trailing ?, on shopUpdate/stock.
        return ONLINE_URL + "shopUpdate/stock/addBatchStockRecord.do";
    }

    //  通过编码查最近商品
    public static String getQueryGoodsStockLast() {
        // No trailing ?, same stock prefix.
        return ONLINE_URL + "shopUpdate/stock/queryGoodsStockLast.do";
    }

    //  获取采购单列表信息
    public static String getQueryShopStockRecordList() {
        // No trailing ?, same stock prefix.
        return ONLINE_URL + "shopUpdate/stock/queryShopStockRecordList.do";
    }

    //  新增单据
    public static String getAddAuditStock() {
        // No trailing ?, same stock prefix.
        return ONLINE_URL + "shopUpdate/stock/addAuditStock.do";
    }

    //  获取商品出入库记录
    public static String getQeryGoodsStockLog() {
        // No trailing ?, same stock prefix.
        return ONLINE_URL + "shopUpdate/stock/qeryGoodsStockLog.do";
    }

    //  根据单据id获取单据详情
    public static String getQueryShopStockRecordDetail() {
        // Ends in ?, unlike the other stock getters in this section.
        return ONLINE_URL + "shopUpdate/stock/queryShopStockRecordDetail.do?";
    }

    //  修改商品批次
    public static String getEditIntoStock() {
        // No trailing ?, same stock prefix.
        return ONLINE_URL + "shopUpdate/stock/editIntoStock.do";
    }

    /*===========================   商城购物车  ===========================*/
    //  获取商品
    public static String getSearchGoods() {
        // Getters here share shopUpdate/appPay with no trailing ?.
        return ONLINE_URL + "shopUpdate/appPay/searchGoods.do";
    }

    //  添加商品
    public static String getAddGoodsToCar() {
        // Same appPay prefix as getSearchGoods().
        return ONLINE_URL + "shopUpdate/appPay/addGoodsToCar.do";
    }

    //  提交订单
    public static String getcreateSaleListUnique() {
        // No trailing ?, on appPay.
        return ONLINE_URL + "shopUpdate/appPay/createSaleListUnique.do";
    }

    //  支付接口
    public static String getYiTongPay() {
        // Payment goes through harricane/payOnline rather than appPay.
        return ONLINE_URL + "harricane/payOnline/yiTongPay.do";
    }

    //  取消订单
    public static String getCancelSaleListWait() {
        // Back on appPay, with no ?.
        return ONLINE_URL + "shopUpdate/appPay/cancelSaleListWait.do";
    }

    //  查询支付结果
    public static String getQueryOrderYT() {
        // Returns the same address as getNingYuPayStatus().
        return ONLINE_URL + "harricane/payOnline/queryOrderYT.do";
    }

    //  查询普通用户购物车
    public static String getQueryPlatformCusInfo() {
        // Built on the private port-83 base, so it ignores changes to ONLINE_URL and
        // COMMON_Mall_URL.
        return CONSTANT_PLAT_URL + "goBuy/cart/queryPlatformCusInfo.do";
    }

    //  查询普通用户详情
    public static String getQuerySaleListDetail() {
        // goBuy/my path on the private base. getOrderConfirmUrl() and getCancelSaleList() use
        // goBuy/my on ONLINE_URL instead.
        return CONSTANT_PLAT_URL + "goBuy/my/querySaleListDetail.do";
    }

    //  支付宝新增支付
    public static String getShop_pay() {
        // No trailing ?, on appPay.
        return ONLINE_URL + "shopUpdate/appPay/shop_pay.do";
    }

    // 生成收款码 (银盈通)，相对路径
    public static String getGenerateCode() {
        // Has no base and no leading /, so the caller must join it to a base ending in /. Joined
        // to ONLINE_URL, it gives the same harricane/payOnline prefix that getYiTongPay() uses.
        return "harricane/payOnline/generateCode.do";
    }

    //   编辑商品到购物车
    public static String getEditGoodsToCar() {
        // No trailing ?, on appPay.
        return ONLINE_URL + "shopUpdate/appPay/editGoodsToCar.do";
    }

    //   更新推送注册ID
    public static String getUpdateRegistrationId() {
        // No trailing ?, on shopsStaff.
        return ONLINE_URL + "shopUpdate/shopsStaff/updateRegistrationId.do";
    }

    //   确认收货
    public static String getConfirmReceipt() {
        // Uses goBuy/my on ONLINE_URL. getConfirmReceipt2() uses the mall base instead.
        return ONLINE_URL + "goBuy/my/confirmReceipt.do";
    }

    /*===========================   选择外配或者自配的接口  ===========================*/
    //  取消配送
    public static String getCancelDelivery() {
        // Absolute address on its own host with no ".do" suffix. It ignores ONLINE_URL, while
        // getShopCourierList() and getCreateOrder() below follow it.
        return "https://courier.example/outside/cancelDelivery";
    }

    //  选择自配人员
    public static String getShopCourierList() {
        // ONLINE_URL base with the "shop/peisong" prefix that getCreateOrder() also uses.
        return ONLINE_URL + "shop/peisong/order/shopCourierList.do";
    }

    //  Courier distribution
    public static String getCreateOrder() {
        // Same shop/peisong prefix as getShopCourierList(), with no ?.
        return ONLINE_URL + "shop/peisong/createOrder.do";
    }


    /*===========================   资质认证  ===========================*/
    //  输入资质
    public static String getSubmitShopQualification() {
        // No trailing ?, on shopsStaff.
        return ONLINE_URL + "shopUpdate/shopsStaff/submitShopQualification.do";
    }


    /*===========================   商城  ===========================*/
    //  获得Banner和分类
    public static String getShoppingLabel() {
        // Mall getters from here read COMMON_Mall_URL at each call and share the
        // purchase-app/shopping prefix.
        return COMMON_Mall_URL + "purchase-app/shopping/queryLabelList.do";
    }


    //  点击分类 获的商品列表
    public static String getGetGoodList() {
        // Versioned "v2" path on the mall base. The YN variants further down use unversioned
        // paths.
        return COMMON_Mall_URL + "purchase-app/shopping/v2/getGoodList.do";
    }

    //  商品详情
    public static String getGetGoodDetail() {
        // "v2" detail path, matching getGetGoodList().
        return COMMON_Mall_URL + "purchase-app/shopping/v2/getGoodDetail.do";
    }

    //  添加到购物车
    public static String getInsertShoppingCartCash() {
        // Ends in ?. getInsertShoppingCartYN() uses a different path with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/insertShoppingCartCash.do?";
    }

    //  立即购买
    public static String getBuyNowOrder() {
        // getBuyNowOrderNew() below points at a separate "New" endpoint on the same base. Both end
        // in ?.
        return COMMON_Mall_URL + "purchase-app/shopping/buyNowOrder.do?";
    }

    //  立即购买
    public static String getBuyNowOrderNew() {
        // Ends in ?, like getBuyNowOrder().
        return COMMON_Mall_URL + "purchase-app/shopping/buyNowOrderNew.do?";
    }

    //  重新立即购买
    public static String gettoBuyNow() {
        // Ends in ?, on the mall base.
        return COMMON_Mall_URL + "purchase-app/shopping/toBuyNow.do?";
    }

    //  购物车立即购买
    public static String getSaveOrderNew() {
        // Cart checkout on the mall base, with a trailing ? for parameters.
        return COMMON_Mall_URL + "purchase-app/shopping/saveOrderNew.do?";
    }

    //  购物车列表
    public static String getGetCartListNew() {
        // Ends in ?, on the mall base.
        return COMMON_Mall_URL + "purchase-app/shopping/getCartListNew.do?";
    }

    //  购物车删除
    public static String getDeleteShoppingCartMore() {
        return COMMON_Mall_URL + "/purchase-app/shopping/deleteShoppingCartMore.do?";
    }

    //  修改购物车数量
    public static String getUpdateShoppingCart() {
        // Ends in ?, on the mall base.
        return COMMON_Mall_URL + "purchase-app/shopping/updateShoppingCart.do?";
    }


    //  结算中心(购物车结算)
    public static String getGetSettlementPage() {
        // No trailing ?, on the mall base.
        return COMMON_Mall_URL + "purchase-app/shopping/getSettlementPage.do";
    }

    //  结算中心(购物车结算)new
    public static String getGetSettlementPageNew() {
        // "New" counterpart of getGetSettlementPage(), on the same base and without a trailing ?.
        return COMMON_Mall_URL + "purchase-app/shopping/getSettlementPageNew.do";
    }

    //  获取钻石余额
    public static String getGetShopGold() {
        // Sits among the mall getters but uses ONLINE_URL with a "shop/shopping" path.
        return ONLINE_URL + "shop/shopping/getShopGold.do?";
    }

    //  商品一级分类列表(渠道分销)
    public static String getGetGoodsKindList() {
        // Also on ONLINE_URL, not the mall base.
        return ONLINE_URL + "shop/shopping/getGoodsKindList.do?";
    }

    //  微信APP支付钻石抵扣
    public static String getGenerateWXOrderLoanMoney() {
        return ONLINE_URL + "/shopUpdate/wechat/generateWXOrderLoanMoney.do";
    }

    //  支付宝支付 抵扣店内基金
    public static String getAliAppPayLoanMoney() {
        // Alipay deduction call on ONLINE_URL, with no trailing ?.
        return ONLINE_URL + "shopUpdate/aliPay/aliAppPayLoanMoney.do";
    }

    //  获取店内基金金额数据
    public static String getQueryShopJQB() {
        // Fund getters use shopUpdate/gold and end in ?.
        return ONLINE_URL + "shopUpdate/gold/queryShopJQB.do?";
    }

    //  钻石,店内基金 兑换
    public static String getModifyShopGold() {
        // Same gold prefix as getQueryShopJQB(), ending in ?.
        return ONLINE_URL + "shopUpdate/gold/modifyShopGold.do?";
    }


    // 打开订单管理分期页面
    public static String getOpenLoanManagerPage() {
        // Loan getters share shopUpdate/loanMoney with no ?.
        return ONLINE_URL + "shopUpdate/loanMoney/openLoanManagerPage.do";
    }

    //  申请基金分期付款
    public static String getAddOpenLoanNew() {
        // Same loanMoney prefix, with no ?.
        return ONLINE_URL + "shopUpdate/loanMoney/addOpenLoanNew.do";
    }

    //  查询基金分期申请记录列表以及状态
    public static String getQueryLoanList() {
        // Same loanMoney prefix, with no ?.
        return ONLINE_URL + "shopUpdate/loanMoney/queryLoanList.do";
    }

    //  查询系统规则（订单分期，基金分期）
    public static String getQueryRepaymentRules() {
        // Uses COMMON_Mall_URL while the loan getters around it use ONLINE_URL. Reassigning either
        // base moves this call apart from its neighbours.
        return COMMON_Mall_URL + "purchase-app/shopping/queryRepaymentRules.do";
    }

    //  查询个人订单在还款状态下的订单分期列表
    public static String getQueryOrderFenqiList() {
        // Back on ONLINE_URL with the loanMoney prefix, unlike getQueryRepaymentRules() above.
        return ONLINE_URL + "shopUpdate/loanMoney/queryOrderFenqiList.do";
    }

    //  上传图片
    public static String getUploadFile() {
        // Upload path under "loanMoney" on ONLINE_URL. The procure, dining and AI uploads use
        // their own bases.
        return ONLINE_URL + "shopUpdate/loanMoney/uploadFile.do";
    }

    //  查询全部优惠券
    public static String getAllCoupon() {
        // Coupon getters use the mall base with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/allCoupon.do";
    }

    //  立即领取
    public static String getRecordCoupon() {
        // Same mall prefix as getAllCoupon().
        return COMMON_Mall_URL + "purchase-app/shopping/recordCoupon.do";
    }

    //  商品分类 提成
    public static String getQueryGoodskindListByYN() {
        // The getters suffixed YN in this run use the mall base with no ?, except where their own
        // comments say otherwise.
        return COMMON_Mall_URL + "purchase-app/shopping/queryGoodskindListByYN.do";
    }

    //  商品列表YN
    public static String getGetGoodListYN() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/getGoodListYN.do";
    }

    //  商品详情YN
    public static String getGetGoodDetailYN() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/getGoodDetailYN.do";
    }

    //  加入购物车YN
    public static String getInsertShoppingCartYN() {
        // Mall base, with no ?, unlike getInsertShoppingCartCash().
        return COMMON_Mall_URL + "purchase-app/shopping/insertShoppingCartYN.do";
    }

    //  购物车列表YN
    public static String getGetCartListYN() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/getCartListYN.do";
    }

    //  商品加减YN
    public static String getUpdateShoppingCartYN() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/updateShoppingCartYN.do";
    }

    //  删除购物车YN
    public static String getDeleteShoppingCartYN() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/deleteShoppingCartYN.do";
    }

    //  跳转结算页面YN
    public static String getToSettlementPageYN() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/toSettlementPageYN.do";
    }

    //  重修结算立即购买
    public static String getToBuyNowYN() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/toBuyNowYN.do";
    }

    //  订单中心-提成订单---进入订单界面
    public static String getSaveOrderYNPC() {
        // Uses ONLINE_URL while the surrounding YN steps use COMMON_Mall_URL. Reassigning only one
        // base splits this flow across two hosts.
        return ONLINE_URL + "shop/shopping/saveOrderYNPC.do?";
    }

    //  订单中心-提成订单---确认订单列表页面(重校)
    public static String getAddNewOrderSettlementYN() {
        // Back on COMMON_Mall_URL after getSaveOrderYNPC().
        return COMMON_Mall_URL + "purchase-app/shopping/addNewOrderSettlementYN.do";
    }

    //  订单中心-提成订单---获得我的订单页面
    public static String getGetMyOrderListYN() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/getMyOrderListYN.do";
    }

    //  订单中心-订单----订单取消
    public static String getCancelOrderYN() {
        // Cancel, and confirmYNOrder below, use ONLINE_URL, whereas the YN list and detail getters
        // use COMMON_Mall_URL.
        return ONLINE_URL + "shop/shopping/cancelOrderYN.do";
    }

    //  订单中心-订单----确认按钮
    public static String getConfirmYNOrder() {
        // Same shop/shopping prefix on ONLINE_URL as getCancelOrderYN().
        return ONLINE_URL + "shop/shopping/confirmYNOrder.do";
    }

    //  订单中心-订单----去核销按钮
    public static String gettoOrderDetailYN() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/toOrderDetailYN.do";
    }

    //  订单中心-订单----核销收款码
    public static String getaddHeXiaoCouponCode() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/addHeXiaoCouponCode.do";
    }

    //  首页广告连接栏
    public static String getGetMarketing() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/getMarketing.do";
    }

    //   营销弹框
    public static String getPropopup() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/queryPropopup.do";
    }

    //   网商订单列表
    public static String getMyOrderList() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/getMyOrderList.do";
    }

    //  订单详情
    public static String getGetOrderDetail() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/getOrderDetail.do";
    }

    //  订单取消
    public static String getCancelOrder() {
        // Mall-base cancel; getCancelSaleList() cancels through goBuy/my on ONLINE_URL.
        return COMMON_Mall_URL + "purchase-app/shopping/cancelOrder.do";
    }

    //  订单 确认与核销
    public static String getConfirmReceipt2() {
        // Mall-base confirmation. getConfirmReceipt() uses "goBuy/my/confirmReceipt.do" on
        // ONLINE_URL instead.
        return COMMON_Mall_URL + "purchase-app/shopping/confirmReceipt.do";
    }

    /**
     * Follows COMMON_Mall_URL like the mall order getters above it, with no trailing ?.
     */
    public static String getPayOrderByLoan() {
        return COMMON_Mall_URL + "purchase-app/shopping/payOrderByLoan.do";
    }

    //  商品单位规格 - 新增商品规格
    public static String getGoodsUnitAdd() {
        // Goods unit getters share shopUpdate/goodsUnit with no ?.
        return ONLINE_URL + "shopUpdate/goodsUnit/addGoodsUnit.do";
    }

    //  删除商品规格
    public static String getGoodsUnitDel() {
        // Same goodsUnit prefix.
        return ONLINE_URL + "shopUpdate/goodsUnit/deleteGoodsUnit.do";
    }

    //  修改商品规格
    public static String getGoodsUnitEdit() {
        // Same goodsUnit prefix.
        return ONLINE_URL + "shopUpdate/goodsUnit/editGoodsUnit.do";
    }

    //  查询商品规格
    public static String getGoodsUnitList() {
        // Same goodsUnit prefix.
        return ONLINE_URL + "shopUpdate/goodsUnit/findGoodsUnitList.do";
    }

    //  查询商品变更记录列表
    public static String getGoodsChangeRecord() {
        // Change-record getters share shopUpdate/recordGoodsOper with no ?.
        return ONLINE_URL + "shopUpdate/recordGoodsOper/queryRecordGoodsOper.do";
    }

    //  查询商品变更详情
    public static String getGoodsChangeRecordInfo() {
        // Same prefix as getGoodsChangeRecord().
        return ONLINE_URL + "shopUpdate/recordGoodsOper/queryRecordGoodsOperDetail.do";
    }


    /*===========================   领钻钻明详情二期例表  ===========================*/
    //  查询钻明详情二期列表
    public static String getQueryBeanList() {
        // These getters share shopUpdate/bean with no ?.
        return ONLINE_URL + "shopUpdate/bean/queryBeanList.do";
    }

    //  查询钻明详情二期详情
    public static String getQueryBeanMoney() {
        // Same bean prefix.
        return ONLINE_URL + "shopUpdate/bean/queryBeanMoney.do";
    }

    //  领钻提现
    public static String getAddBeanMoney() {
        // Same bean prefix.
        return ONLINE_URL + "shopUpdate/bean/addBeanMoney.do";
    }

    //  查询云数钻所有银行卡
    public static String getGetShopCardList() {
        // Uses the diamonds prefix again, here without a trailing ?.
        return ONLINE_URL + "shopUpdate/diamonds/getShopCardList.do";
    }

    //  新增银行卡
    public static String getAddNewShopCard() {
        // Same path as addbank(), without its trailing ?.
        return ONLINE_URL + "shopUpdate/diamonds/addNewShopCard.do";
    }

    //  删除银行卡
    public static String getRemoveShopCard() {
        // No trailing ?, on diamonds.
        return ONLINE_URL + "shopUpdate/diamonds/removeShopCard.do";
    }

    //  查询所有银行卡列表
    public static String getGetBankListMsg() {
        // Same path as selectbanklist(), but without its trailing ?.
        return ONLINE_URL + "shopUpdate/diamonds/getBankListMsg.do";
    }

    //   产品排序
    public static String getQueryPurchaseOrderGoods() {
        // No trailing ?, on shopUpdate/goods.
        return ONLINE_URL + "shopUpdate/goods/queryPurchaseOrderGoods.do";
    }

    //    修改排序
    public static String getUpdateReplenishmentGoods() {
        // Same goods prefix as getQueryPurchaseOrderGoods().
        return ONLINE_URL + "shopUpdate/goods/updateReplenishmentGoods.do";
    }


    //  获取商品缺货单列表
    public static String getShopGapList() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/queryShopGapList.do";
    }

    // 获取补桶单详情
    public static String getBasketRecoveryInfo() {
        // Mall base, with no ?.
        return COMMON_Mall_URL + "purchase-app/shopping/queryBucketRecoveryDetail.do";
    }
    /*===========================   聚合码  ===========================*/

    //   聚合码审核状态
    public static String getAggregatePayStatus() {
        // The aggregation code getters share one long prefix with no ?.
        return ONLINE_URL + "shopUpdate/shopQualificationInfo/aggregationCode/getAuditStatus.do";
    }

    //   查询聚合码进件资料
    public static String getAggregateQualifications() {
        // Same prefix as getAggregatePayStatus().
        return ONLINE_URL + "shopUpdate/shopQualificationInfo/aggregationCode/getQualifications.do";
    }

    //   聚合码进件
    public static String getAggregateSaveQualifications() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/shopQualificationInfo/aggregationCode/saveAggregationCode.do";
    }

    /*===========================   门店调拨  ===========================*/

    //   调拨列表
    public static String getAllot_list() {
        // Allocation getters share shopUpdate/goods/allocate with no ?.
        return ONLINE_URL + "shopUpdate/goods/allocate/queryList.do";
    }

    //   创建调拨单
    public static String getAllot_add() {
        // Same allocate prefix.
        return ONLINE_URL + "shopUpdate/goods/allocate/addAllocate.do";
    }

    //   完成调拨
    public static String getAllot_finish() {
        // Same allocate prefix.
        return ONLINE_URL + "shopUpdate/goods/allocate/finishAllocate.do";
    }

    //   取消调拨
    public static String getAllot_quash() {
        // Same allocate prefix.
        return ONLINE_URL + "shopUpdate/goods/allocate/quashAllocate.do";
    }

    /*===========================   分销商接口  ===========================*/
    //  获取分销直营分页列表
    public static String getFarmGoodsList() {
        // No trailing ?, on shopUpdate/goods.
        return ONLINE_URL + "shopUpdate/goods/queryFarmGoodsList.do";
    }

    //   分销下单
    public static String getFarmOrderSave() {
        // No trailing ?, on saleList.
        return ONLINE_URL + "shopUpdate/saleList/saveFarmOrder.do";
    }

    //   新增客户
    public static String getAddCusNP() {
        // No trailing ?, on cuscheckout.
        return ONLINE_URL + "shopUpdate/cuscheckout/addCusNP.do";
    }

    //   扫码录入添加商品
    public static String getFarmAddGoods() {
        // No trailing ?, on shopUpdate/goods.
        return ONLINE_URL + "shopUpdate/goods/addNewGoodsNP.do";
    }

    /*===========================  盘点任务 二期 ===========================*/
    //  添加盘点任务
    public static String getTaskAdd() {
        // Task getters share shopUpdate/inventoryTask with no ?.
        return ONLINE_URL + "shopUpdate/inventoryTask/addTask.do";
    }

    //  盘点列表
    public static String getTaskList() {
        // Same inventoryTask prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/taskList.do";
    }

    //  删除任务
    public static String getTaskDel() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/deleteTask.do";
    }

    //  任务详情,盘点
    public static String getTaskInfo() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/taskDetail.do";
    }

    //  修改任务名称
    public static String getTaskUpdateName() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/updateTaskName.do";
    }

    //  添加盘点品类
    public static String getTaskInfoAdd() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/addTaskDetail.do";
    }

    //  修改盘点品类
    public static String getTaskInfoUpdate() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/updateTaskDetail.do";
    }

    //  删除盘点品类
    public static String getTaskInfoDel() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/deleteTaskDetail.do";
    }

    //  查询存货位置集合
    public static String getTaskGoodsLocationList() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/goodsLocationList.do";
    }

    //  新增存货位置
    public static String getTaskGoodsLocationAdd() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/addGoodsLocation.do";
    }

    //  修改存货位置
    public static String getTaskGoodsLocationUpdate() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/updateGoodsLocation.do";
    }

    //  删除存货位置
    public static String getTaskGoodsLocationDel() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/deleteGoodsLocation.do";
    }

    //  任务预览
    public static String getTaskPreview() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/taskPreview.do";
    }

    //  任务提交
    public static String getTaskSubmit() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/submitTask.do";
    }

    //  盘点商品详情
    public static String getTaskGoodsInfo() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/taskGoodsDetail.do";
    }

    //  添加筐重/倍率
    public static String getTaskBasketAdd() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/addBucketWeight.do";
    }

    //  修改筐重/倍率
    public static String getTaskBasketUpdate() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/updateBucketWeight.do";
    }

    //  删除筐重/倍率
    public static String getTaskBasketDel() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/deleteBucketWeight.do";
    }

    //  筐重倍率列表
    public static String getTaskBasketList() {
        // Same prefix.
        return ONLINE_URL + "shopUpdate/inventoryTask/bucketWeightList.do";
    }

    //  盘点记录
    public static String getTaskGoodsRecord() {
        // Last inventoryTask getter, also without ?.
        return ONLINE_URL + "shopUpdate/inventoryTask/inventoryGoodsRecord.do";
    }


    /*===========================   反馈  ===========================*/
    //  反馈
    public static String getFeedBack() {
        // No trailing ?, on shopsStaff.
        return ONLINE_URL + "shopUpdate/shopsStaff/submitFeedBack.do";
    }

    /*===========================   商品录入  ===========================*/

    //  商品录入1
    public static String getVerifyUser() {
        // Shares shop/html/shop with getRegister() and getVerifyShop().
        return ONLINE_URL + "shop/html/shop/verifyUser.do";
    }

    //  商品录入2
    public static String getVerifyShop() {
        // Same shop/html/shop prefix as getVerifyUser().
        return ONLINE_URL + "shop/html/shop/verifyShop.do";
    }

    //  商品录入3
    public static String getGoodsAdd() {
        // The v2 segment comes before the file name, under shopUpdate/goods.
        return ONLINE_URL + "shopUpdate/goods/v2/addGoods.do";
    }


    /*===========================   商品编辑  ===========================*/
    //  商品修改
    public static String getGoodsEdit() {
        // Same shopUpdate/goods/v2 prefix as getGoodsAdd().
        return ONLINE_URL + "shopUpdate/goods/v2/updateGoods.do";
    }


    /*===========================   商品条码  ===========================*/
    //  商品条码搜索
    public static String getGoodsBarcode() {
        // No trailing ?, on shopUpdate/goods.
        return ONLINE_URL + "shopUpdate/goods/queryGoodsBarcodeSameForeignkey.do";
    }

    /*===========================   商品二期  ===========================*/
    //  商品分类转移
    public static String getGoodsKindTransfer() {
        // No trailing ?, on shopUpdate/goods.
        return ONLINE_URL + "shopUpdate/goods/goodsKindTransfer.do";
    }

    //   商品上下架
    public static String getGoodsShelfState() {
        // No trailing ?, on shopUpdate/goods.
        return ONLINE_URL + "shopUpdate/goods/goodsShelfState.do";
    }

    /*===========================   分销商首页  ===========================*/
    //   获取首页统计
    public static String getFarm_index() {
        // No trailing ?, on saleList.
        return ONLINE_URL + "shopUpdate/saleList/indexStatisticsNP.do";
    }

    //   取消订单
    public static String getFarm_salelist_cancel() {
        // No trailing ?, on saleList.
        return ONLINE_URL + "shopUpdate/saleList/saleListInvalidNP.do";
    }

    //  销量
    public static String getFarm_GoodsSaleStatistics() {
        // Same path as getsales(), but without its trailing ?.
        return ONLINE_URL + "shopUpdate/goods/goodsSaleStatistics.do";
    }

    /*===========================   线上购买店内商品优惠券  ===========================*/

    //   线上购买店内商品优惠券配置列表
    public static String getShopQuickPayConfigList() {
        // These getters share shopUpdate/shopQuickPay with no ?.
        return ONLINE_URL + "shopUpdate/shopQuickPay/configList.do";
    }

    //   线上购买店内商品优惠券配置新增
    public static String getShopQuickPayConfigAdd() {
        // Same shopQuickPay prefix.
        return ONLINE_URL + "shopUpdate/shopQuickPay/addConfig.do";
    }

    //   线上购买店内商品优惠券配置编辑
    public static String getShopQuickPayConfigEdit() {
        // Same shopQuickPay prefix.
        return ONLINE_URL + "shopUpdate/shopQuickPay/updateConfig.do";
    }

    //   线上购买店内商品优惠券配置删除
    public static String getShopQuickPayConfigDel() {
        // Same shopQuickPay prefix.
        return ONLINE_URL + "shopUpdate/shopQuickPay/deleteConfig.do";
    }

    /*===========================   收银接口  ===========================*/

    //   顾客列表
    public static String getNingYuCusList() {
        // The only getter using the shopmanager/customer prefix.
        return ONLINE_URL + "shopmanager/customer/queryShopCusList.do";
    }

    //   会员支付
    public static String getNingYuMemberPay() {
        // Member payment uses "cashierPay_ny.do", while getNingYuPay() uses "cashierPay.do" on the
        // same base.
        return ONLINE_URL + "harricane/payOnline/cashierPay_ny.do";
    }

    //   收银支付
    public static String getNingYuPay() {
        // Shares harricane/payOnline with getNingYuMemberPay().
        return ONLINE_URL + "harricane/payOnline/cashierPay.do";
    }

    //   支付状态
    public static String getNingYuPayStatus() {
        // Returns the same address as getQueryOrderYT(). Both share one endpoint under ONLINE_URL.
        return ONLINE_URL + "harricane/payOnline/queryOrderYT.do";
    }

    /*===========================   数据统计 ===========================*/
    public static String getStatisticsByShop() {
        // Statistics getters here have no trailing ?, unlike the earlier statistics section.
        return ONLINE_URL + "shopUpdate/statistics/queryStatisticsByShop.do";
    }

    /**
     * Statistics getter on ONLINE_URL, with no trailing ?.
     */
    public static String getSaleListByPaymethod() {
        return ONLINE_URL + "shopUpdate/statistics/querySaleListByPaymethod.do";
    }

    /**
     * Same statistics prefix as getSaleListByPaymethod(), with no trailing ?.
     */
    public static String getSaleListPayMethodBySaleListUnique() {
        return ONLINE_URL + "shopUpdate/statistics/querySaleListPayMethodBySaleListUnique.do";
    }

    /*===========================  AI采购  ===========================*/

    //   名片夹列表
    public static String getCardList() {
        // Card getters read URL_ALLSCM at each call, with paths lacking .do and ?. With
        // ALLSCM_TEST assigned, this returns ALLSCM_TEST followed by procure-api/base/card/list.
        return URL_ALLSCM + "procure-api/base/card/list";
    }

    //   名片夹添加
    public static String getCardAdd() {
        // Same procure-api/base/card prefix.
        return URL_ALLSCM + "procure-api/base/card/addCard";
    }

    //   名片夹编辑
    public static String getCardEdit() {
        // Same card prefix.
        return URL_ALLSCM + "procure-api/base/card/editCard";
    }

    //   名片夹删除
    public static String getCardDel() {
        // Same card prefix.
        return URL_ALLSCM + "procure-api/base/card/deleteCard";
    }

    //   名片夹详情
    public static String getCardInfo() {
        // Same card prefix.
        return URL_ALLSCM + "procure-api/base/card/getInfo";
    }

    //   名片点赞
    public static String getCardLike() {
        // Uses cardThumbs rather than card, on the same base.
        return URL_ALLSCM + "procure-api/base/cardThumbs/addCardThumbs";
    }

    //   名片取消点赞
    public static String getCardUnLike() {
        // Same cardThumbs prefix as getCardLike().
        return URL_ALLSCM + "procure-api/base/cardThumbs/deleteCardThumbs";
    }

    //   名片上传
    public static String getUploadCard() {
        // The upload path includes a "noAuth" segment, unlike the other card calls on the same
        // base.
        return URL_ALLSCM + "procure-api/base/file/noAuth/upload";
    }


    /*===========================  餐饮  ===========================*/

    //   餐饮上传
    public static String getBarbecueUpload() {
        // Dining getters read URL_BARBECUE at each call and append paths with no .do or ?. With
        // BARBECUE_TEST assigned, this returns BARBECUE_TEST followed by sys/upload/uploadFile.
        return URL_BARBECUE + "sys/upload/uploadFile";
    }

    //   餐饮登录
    public static String getBarbecueLogin() {
        // Same dining base; the path starts app/.
        return URL_BARBECUE + "app/userLogin/login";
    }

    //   餐饮商品分类新增
    public static String getBarbecueGoodsClassAdd() {
        // goodsClass calls share app/goodsClass.
        return URL_BARBECUE + "app/goodsClass/add";
    }

    //   餐饮商品分类删除
    public static String getBarbecueGoodsClassDel() {
        // Same goodsClass prefix.
        return URL_BARBECUE + "app/goodsClass/delete";
    }

    //   餐饮商品分类编辑
    public static String getBarbecueGoodsClassEdit() {
        // Same goodsClass prefix.
        return URL_BARBECUE + "app/goodsClass/edit";
    }

    //   餐饮商品分类列表
    public static String getBarbecueGoodsClassList() {
        // Same goodsClass prefix.
        return URL_BARBECUE + "app/goodsClass/list";
    }

    //   餐饮商品分类排序
    public static String getBarbecueGoodsClassSort() {
        // Same goodsClass prefix.
        return URL_BARBECUE + "app/goodsClass/updateSort";
    }

    //   餐饮规格类目
    public static String getBarbecueGoodsSpecsAttribute() {
        // Uses the app/canyinGoodsSpecsClass prefix, separate from app/goodsSpecs.
        return URL_BARBECUE + "app/canyinGoodsSpecsClass/canyinGoodsSpecsClassList";
    }

    //   餐饮商品规格新增
    public static String getBarbecueGoodsSpecsAdd() {
        // Specs calls share app/goodsSpecs.
        return URL_BARBECUE + "app/goodsSpecs/add";
    }

    //   餐饮商品规格删除
    public static String getBarbecueGoodsSpecsDel() {
        // Same goodsSpecs prefix.
        return URL_BARBECUE + "app/goodsSpecs/delete";
    }

    //   餐饮商品规格编辑
    public static String getBarbecueGoodsSpcesEdit() {
        // Same goodsSpecs prefix.
        return URL_BARBECUE + "app/goodsSpecs/edit";
    }

    //   餐饮商品规格列表
    public static String getBarbecueGoodsSpecsList() {
        // Same goodsSpecs prefix.
        return URL_BARBECUE + "app/goodsSpecs/list";
    }

    //   餐饮根据商品id获取商品规格
    public static String getBarbecueGoodsSpecsById() {
        // Same goodsSpecs prefix.
        return URL_BARBECUE + "app/goodsSpecs/getByGoodsId";
    }

    //   餐饮桌台管理新增
    public static String getBarbecueTableAdd() {
        // Table calls share app/table.
        return URL_BARBECUE + "app/table/add";
    }

    //   餐饮桌台管理批量新增
    public static String getBarbecueTableAddBatch() {
        // Same app/table prefix.
        return URL_BARBECUE + "app/table/addBatchTables";
    }

    //   餐饮桌台管理删除
    public static String getBarbecueTableDel() {
        // Same app/table prefix.
        return URL_BARBECUE + "app/table/delete";
    }

    //   餐饮桌台管理编辑
    public static String getBarbecueTableEdit() {
        // Same app/table prefix.
        return URL_BARBECUE + "app/table/edit";
    }

    //   餐饮桌台管理列表
    public static String getBarbecueTableList() {
        // Same app/table prefix.
        return URL_BARBECUE + "app/table/list";
    }

    //   餐饮桌台详情
    public static String getBarbecueTableInfo() {
        // Same app/table prefix.
        return URL_BARBECUE + "app/table/tableInfo";
    }

    //   餐饮桌台购物车详情
    public static String getBarbecueTableCartInfo() {
        // Uses app/shoppingCar, separate from the wechat/table cart calls below.
        return URL_BARBECUE + "app/shoppingCar/carInfo";
    }

    //   餐饮桌台打印
    public static String getBarbecueTablePrint() {
        // Printing sits under app/xyyPrint with the printer getters further down.
        return URL_BARBECUE + "app/xyyPrint/printTableCodes";
    }

    //   餐饮桌台开台
    public static String getBarbecueTableOpen() {
        // Same app/table prefix.
        return URL_BARBECUE + "app/table/openTable";
    }

    //   餐饮桌台商品列表
    public static String getBarbecueTableGoods() {
        // Table goods and cart calls use the "wechat/" prefix, while table management uses "app/".
        // All of them sit on URL_BARBECUE.
        return URL_BARBECUE + "wechat/table/getShopGoodsList";
    }

    //   餐饮桌台购物车编辑
    public static String getBarbecueTableCartEdit() {
        // Same wechat/table prefix as getBarbecueTableGoods().
        return URL_BARBECUE + "wechat/table/editCartGoodsByGoodsMsg";
    }

    //   餐饮桌台购物车数量修改
    public static String getBarbecueTableCartCount() {
        // Same wechat/table prefix.
        return URL_BARBECUE + "wechat/table/enitCartGoodsById";
    }

    //   餐饮桌台购物车清空
    public static String getBarbecueTableCartClear() {
        // Same wechat/table prefix.
        return URL_BARBECUE + "wechat/table/clearTableGoods";
    }

    //   餐饮订单保存
    public static String getBarbecueOrderSave() {
        // Same wechat/table prefix.
        return URL_BARBECUE + "wechat/table/saveOrder";
    }

    //   餐饮桌台分组新增
    public static String getBarbecueTableGroupAdd() {
        // Group calls share app/tableGroup.
        return URL_BARBECUE + "app/tableGroup/add";
    }

    //   餐饮桌台分组删除
    public static String getBarbecueTableGroupDel() {
        // Same tableGroup prefix.
        return URL_BARBECUE + "app/tableGroup/delete";
    }

    //   餐饮桌台分组编辑
    public static String getBarbecueTableGroupEdit() {
        // Same tableGroup prefix.
        return URL_BARBECUE + "app/tableGroup/edit";
    }

    //   餐饮桌台分组列表
    public static String getBarbecueTableGroupList() {
        // Same tableGroup prefix.
        return URL_BARBECUE + "app/tableGroup/list";
    }

    //   餐饮桌台分组排序
    public static String getBarbecueTableGroupSort() {
        // Same tableGroup prefix.
        return URL_BARBECUE + "app/tableGroup/updateSort";
    }

    //   餐饮桌台换台
    public static String getBarbecueTableChange() {
        // Same app/table prefix.
        return URL_BARBECUE + "app/table/changeTable";
    }

    //   餐饮桌台清台
    public static String getBarbecueTableClear() {
        // Same app/table prefix.
        return URL_BARBECUE + "app/table/clearTable";
    }

    //   餐饮商品新增
    public static String getBarbecueGoodsAdd() {
        // Goods calls share app/goods.
        return URL_BARBECUE + "app/goods/add";
    }

    //   餐饮商品删除
    public static String getBarbecueGoodsDel() {
        // Same app/goods prefix.
        return URL_BARBECUE + "app/goods/delete";
    }

    //   餐饮商品编辑
    public static String getBarbecueGoodsEdit() {
        // Same app/goods prefix.
        return URL_BARBECUE + "app/goods/edit";
    }

    //   餐饮商品列表
    public static String getBarbecueGoodsList() {
        // Same app/goods prefix.
        return URL_BARBECUE + "app/goods/list";
    }

    //   餐饮商品上下架
    public static String getBarbecueGoodsShelf() {
        // Same app/goods prefix.
        return URL_BARBECUE + "app/goods/shelf";
    }

    //   餐饮商品详情
    public static String getBarbecueGoodsInfo() {
        // Same app/goods prefix.
        return URL_BARBECUE + "app/goods/getById";
    }

    //   餐饮桌台商品退菜
    public static String getBarbecueTableRefundGoods() {
        // Order calls share app/order.
        return URL_BARBECUE + "app/order/cancelGoods";
    }

    //   餐饮销售单列表
    public static String getBarbecueSaleOrderList() {
        // Same app/order prefix.
        return URL_BARBECUE + "app/order/list";
    }

    //   餐饮销售单详情
    public static String getBarbecueSaleOrderInfo() {
        // Same app/order prefix.
        return URL_BARBECUE + "app/order/selectSaleDetail";
    }

    //   餐饮退货单列表
    public static String getBarbecueSaleOrderRefundList() {
        // Refund lists use app/retList.
        return URL_BARBECUE + "app/retList/list";
    }

    //   餐饮销售单取消
    public static String getBarbecueSaleOrderCancel() {
        // Same app/order prefix.
        return URL_BARBECUE + "app/order/cancelSaleList";
    }

    //   餐饮退款
    public static String getBarbecueRefund() {
        // Same app/retList prefix.
        return URL_BARBECUE + "app/retList/refund";
    }

    //   餐饮退款详情
    public static String getBarbecueRefundInfo() {
        // Same app/retList prefix.
        return URL_BARBECUE + "app/retList/refundInfo";
    }

    //   餐饮订单确认取餐
    public static String getBarbecueSaleOrderReceive() {
        // Same app/order prefix.
        return URL_BARBECUE + "app/order/confirmPickedUp";
    }

    //   餐饮订单收银
    public static String getBarbecueOrderCashier() {
        // Same app/order prefix.
        return URL_BARBECUE + "app/order/orderPay";
    }

    //   餐饮订单获取销售单
    public static String getBarbecueGetSaleList() {
        // Same app/order prefix.
        return URL_BARBECUE + "app/order/getSaleList";
    }

    //   餐饮活动票据核验信息
    public static String getBarbecueTicketInfo() {
        // Ticket calls share app/concertTickets.
        return URL_BARBECUE + "app/concertTickets/verifyTicketInfo";
    }

    //   餐饮活动票据核验
    public static String getBarbecueTicket() {
        // Same concertTickets prefix.
        return URL_BARBECUE + "app/concertTickets/verifyTicket";
    }

    //   餐饮活动票据记录
    public static String getBarbecueTicketRecord() {
        // Same concertTickets prefix.
        return URL_BARBECUE + "app/concertTickets/verifyList";
    }

    //   餐饮支付设置
    public static String getBarbecuePaySetting() {
        // Pay settings share app/paySetting.
        return URL_BARBECUE + "app/paySetting/getByShopUnique";
    }

    //   餐饮支付设置保存
    public static String getBarbecuePaySettingSave() {
        // Same paySetting prefix.
        return URL_BARBECUE + "app/paySetting/save";
    }

    //   餐饮打印机配置新增
    public static String getBarbecuePrinterAdd() {
        // Printer calls share app/xyyPrint.
        return URL_BARBECUE + "app/xyyPrint/add";
    }

    //   餐饮打印机配置删除
    public static String getBarbecuePrinterDel() {
        // Same xyyPrint prefix.
        return URL_BARBECUE + "app/xyyPrint/delete";
    }

    //   餐饮打印机配置编辑
    public static String getBarbecuePrinterEdit() {
        // Same xyyPrint prefix.
        return URL_BARBECUE + "app/xyyPrint/update";
    }

    //   餐饮打印机配置列表
    public static String getBarbecuePrinterList() {
        // Same xyyPrint prefix.
        return URL_BARBECUE + "app/xyyPrint/list";
    }

    //   餐饮打印机测试
    public static String getBarbecuePrinterTest() {
        // Same xyyPrint prefix.
        return URL_BARBECUE + "app/xyyPrint/printTest";
    }

    //   餐饮打印机商品分类配置
    public static String getBarbecuePrinterGroup() {
        // Same xyyPrint prefix.
        return URL_BARBECUE + "app/xyyPrint/goodsClassList";
    }

    //   餐饮打印机桌台订单打印
    public static String getBarbecuePrinterOrder() {
        // Same xyyPrint prefix.
        return URL_BARBECUE + "app/xyyPrint/tableOrderPrint";
    }

    //   餐饮打包码
    public static String getBarbecuePackCode() {
        // Uses wechat/shop, separate from wechat/table.
        return URL_BARBECUE + "wechat/shop/shopPackCode";
    }

    //   餐饮订单统计
    public static String getBarbecueOrderCount() {
        // Same app/order prefix.
        return URL_BARBECUE + "app/order/orderCount";
    }

    //   餐饮商品类型列表
    public static String getBarbecueGoodsType() {
        // Another "sys/" path on the dining base, separate from the "app/" group.
        return URL_BARBECUE + "sys/dictData/selectByDictType";
    }

    //   餐饮获取打包单
    public static String getBarbecuePackPageList() {
        // Uses the "deskApp/" prefix, the only one of its kind on the dining base.
        return URL_BARBECUE + "deskApp/saleList/packPageList";
    }


    /*===========================  补货单  ===========================*/
    //   补货单 - 添加供应商/添加商品获取供应商列表
    public static String getRestockSupplierList() {
        // Restock getters share shopUpdate/restockPlan on ONLINE_URL with no ?.
        return ONLINE_URL + "shopUpdate/restockPlan/getGoodsSupplierMsg.do";
    }

    //   新增补货单
    public static String getRestockPlanADD() {
        // Same restockPlan prefix.
        return ONLINE_URL + "shopUpdate/restockPlan/addRestockPlan.do";
    }

    //   补货单列表
    public static String getRestockPlanList() {
        // Same restockPlan prefix.
        return ONLINE_URL + "shopUpdate/restockPlan/queryRestockPlanList.do";
    }

    //   补货单修改状态
    public static String getRestockPlanStatus() {
        // Same restockPlan prefix.
        return ONLINE_URL + "shopUpdate/restockPlan/updatePlanStatus.do";
    }

    //   补货单删除
    public static String getRestockPlanDel() {
        // Same restockPlan prefix.
        return ONLINE_URL + "shopUpdate/restockPlan/deleteRestockPlan.do";
    }

    //   补货单重新补货
    public static String getRestockPlanAgain() {
        // Same restockPlan prefix.
        return ONLINE_URL + "shopUpdate/restockPlan/restockAgain.do";
    }

    //   补货单列表根据计划单获取商品列表
    public static String getRestockPlanGoodsList() {
        // Same restockPlan prefix.
        return ONLINE_URL + "shopUpdate/restockPlan/queryGoodsListByPlanId.do";
    }

    //   补货单新增商品
    public static String getRestockPlanGoodsAdd() {
        // Same restockPlan prefix.
        return ONLINE_URL + "shopUpdate/restockPlan/addRestockPlanGoods.do";
    }

    //   补货单修改商品
    public static String getRestockPlanGoodsEdit() {
        // Same restockPlan prefix.
        return ONLINE_URL + "shopUpdate/restockPlan/modifyRestockPlanGoods.do";
    }

    //   补货单获取商品详情
    public static String getRestockPlanGoodsSale() {
        // Same restockPlan prefix.
        return ONLINE_URL + "shopUpdate/restockPlan/queryGoodsDetail.do";
    }

    //   补货单修改供应商
    public static String getRestockSupplierEdit() {
        // Same restockPlan prefix.
        return ONLINE_URL + "shopUpdate/restockPlan/updateSupplier.do";
    }

    //   补货单预览单根据计划单获取供应商列表
    public static String getRestockPlanPreview() {
        // Same restockPlan prefix.
        return ONLINE_URL + "shopUpdate/restockPlan/getPresentListByPlanId.do";
    }

    //   补货单预览单更新供应商备注
    public static String getRestockSupplierRemarks() {
        // Same restockPlan prefix.
        return ONLINE_URL + "shopUpdate/restockPlan/updateRestockPlanSupplier.do";
    }

    //   补货单预览单根据供应商获取商品
    public static String getRestockPlanPreviewInfo() {
        // Same restockPlan prefix.
        return ONLINE_URL + "shopUpdate/restockPlan/getGoodsListBySupplierId.do";
    }



    /*===========================  购销单  ===========================*/
    //   订单列表
    public static String getGouXOrderList() {
        // These getters share shopUpdate/supBill with no ?.
        return ONLINE_URL + "shopUpdate/supBill/querySupBillList.do";
    }

    //   订单详情
    public static String getGouXOrderInfo() {
        // Same supBill prefix.
        return ONLINE_URL + "shopUpdate/supBill/querySupBillGoodsList.do";
    }

    //   单品检货
    public static String getGouXGoodsCheck() {
        // Same supBill prefix.
        return ONLINE_URL + "shopUpdate/supBill/checkGoods.do";
    }

    //   全品检货
    public static String getGouXGoodsCheckAll() {
        // Same supBill prefix.
        return ONLINE_URL + "shopUpdate/supBill/storageAllGoods.do";
    }

    //   取消检货
    public static String getGouXGoodsCheckCancel() {
        // Same supBill prefix.
        return ONLINE_URL + "shopUpdate/supBill/cancelCheckGoods.do";
    }

    //   提交付款
    public static String getGouXPaymentAdd() {
        // Same supBill prefix.
        return ONLINE_URL + "shopUpdate/supBill/addPaymentOrder.do";
    }

    //   付款记录
    public static String getGouXPayment() {
        // Same supBill prefix.
        return ONLINE_URL + "shopUpdate/supBill/queryPayment.do";
    }


    /*===========================  供应商  ===========================*/
    //   分类新增
    public static String getSupplierCateAdd() {
        // Supplier getters share shopUpdate/shopSupplier with no ?.
        return ONLINE_URL + "shopUpdate/shopSupplier/addSupKind.do";
    }

    //   分类编辑
    public static String getSupplierCateEdit() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/modifySupKind.do";
    }

    //   分类排序
    public static String getSupplierCateSort() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/updateSupKindSort.do";
    }

    //   分类列表
    public static String getSupplierCateList() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/querySupKindList.do";
    }

    //   供应商新增
    public static String getSupplierAdd() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/addsupInfo.do";
    }

    //   供应商编辑
    public static String getSupplierEdit() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/updateSupInfo.do";
    }

    //   供应商删除
    public static String getSupplierDel() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/deleteSupInfo.do";
    }

    //   供应商列表
    public static String getSupplierList() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/querySupList.do";
    }

    //   供应商详情
    public static String getSupplierInfo() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/querySupInfo.do";
    }

    //   供应商签约申请列表
    public static String getSupplierApplyList() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/querySupExamineList.do";
    }

    //   供应商签约申请
    public static String getSupplierBind() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/bindSupplier.do";
    }

    //   供应商详情业务信息
    public static String getSupplierInfos() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/querySupBusinessInfo.do";
    }

    //   供应商详情货品信息
    public static String getSupplierInfoGoods() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/querySupRecordGoodList.do";
    }

    //   供应商详情货品信息,删除
    public static String getSupplierInfoGoodsDel() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/deleteShopSupGoodsEntity.do";
    }

    //   供应商详情货品信息,批量修改
    public static String getSupplierInfoGoodsSupRecord() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/updateSupRecordGood.do";
    }

    //   供应商详情订单信息
    public static String getSupplierInfoGouXList() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/querySupBillInfo.do";
    }

    //   供应商详情付款记录信息
    public static String getSupplierInfoPayment() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/querySupPaymentInfo.do";
    }

    //   付款记录
    public static String getSupplierInfoPaymentInfo() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/queryQepaymentInfo.do";
    }

    //   供应商详情未付款订单
    public static String getSupplierInfoUnpaidGouXList() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/queryUnpaidBillList.do";
    }

    //   供应商详情未付款订单,还款
    public static String getSupplierInfoRepayment() {
        // Same shopSupplier prefix.
        return ONLINE_URL + "shopUpdate/shopSupplier/repaymentBills.do";
    }

    /*===========================  语音  ===========================*/
    //  语音
    public static String getAddNewSpeechEntity() {
        // The v1 segment sits under shopUpdate/speech, with no ?.
        return ONLINE_URL + "shopUpdate/speech/v1/addNewSpeechEntity.do";
    }

    /*===========================  问答  ===========================*/
    //   问答
    public static String getCommonSpeechList() {
        // Unversioned speech path on ONLINE_URL; the AI getters below use URL_AI instead.
        return ONLINE_URL + "shopUpdate/speech/queryCommonSpeechList.do";
    }

    //   ai问答分页
    public static String getSpeechList() {
        // AI getters read URL_AI at each call. With AI_TEST assigned, this returns AI_TEST
        // followed by noAuth/api/v0/chat_session/fetch_page.
        return URL_AI + "noAuth/api/v0/chat_session/fetch_page";
    }

    //   ai问答历史消息
    public static String getSpeechInfo() {
        // Same noAuth/api/v0 prefix on URL_AI.
        return URL_AI + "noAuth/api/v0/chat/history_messages";
    }

    //   ai问答删除
    public static String getSpeechDel() {
        // Same chat_session path as getSpeechList().
        return URL_AI + "noAuth/api/v0/chat_session/delete";
    }

    //   ai问答修改标题
    public static String getSpeechEdit() {
        // Same chat_session path.
        return URL_AI + "noAuth/api/v0/chat_session/update_title";
    }

    //   ai问答对话
    public static String getSpeechChat() {
        // Same "noAuth/api/v0" prefix as the other chat calls, on whichever host URL_AI holds.
        return URL_AI + "noAuth/api/v0/chat/webFluxCompletion";
    }

    //   ai问答文件上传
    public static String getSpeechFileUpload() {
        // Drops the api/v0 part that the chat calls carry.
        return URL_AI + "noAuth/file/upload";
    }

    /*===========================  发票  ===========================*/
    //   发票申请
    public static String getInvoiceApply() {
        // Invoice getters share shopUpdate/invoice with no ?.
        return ONLINE_URL + "shopUpdate/invoice/invoiceApply.do";
    }

    //   开票类型
    public static String getInvoiceApplyRate() {
        // Same invoice prefix.
        return ONLINE_URL + "shopUpdate/invoice/queryInvoiceMsg.do";
    }

    //   发票明细
    public static String getInvoiceApplyInfo() {
        // Same invoice prefix.
        return ONLINE_URL + "shopUpdate/invoice/queryInvoiceBySaleListUnique.do";
    }

    //   发票详情
    public static String getInvoiceApplyInfoById() {
        // Same invoice prefix.
        return ONLINE_URL + "shopUpdate/invoice/queryInvoiceById.do";
    }

    //   全部发票列表
    public static String getInvoiceApplyList() {
        // Same invoice prefix.
        return ONLINE_URL + "shopUpdate/invoice/queryInvoiceListByShopUnique.do";
    }

    //   新增抬头
    public static String getInvoiceApplyHeaderAdd() {
        // Header calls use shopUpdate/companyHeader.
        return ONLINE_URL + "shopUpdate/companyHeader/save.do";
    }

    //   公司抬头
    public static String getInvoiceApplyHeader() {
        // Same companyHeader prefix.
        return ONLINE_URL + "shopUpdate/companyHeader/list.do";
    }

    //   发票详情图片
    public static String getInvoiceApplyImg() {
        // Back on the invoice prefix.
        return ONLINE_URL + "shopUpdate/invoice/queryInvoiceImageById.do";
    }

    //   聚合码开票流程
    public static String getInvoiceLKPProcess() {
        // These getters share shopUpdate/invoice/lkp.
        return ONLINE_URL + "shopUpdate/invoice/lkp/shopInvoiceProcess.do";
    }

    //   乐开票暂存
    public static String getInvoiceLKPStorage() {
        // Same lkp prefix.
        return ONLINE_URL + "shopUpdate/invoice/lkp/temporaryStorage.do";
    }

    //   撤销
    public static String getInvoiceLKPRevoke() {
        // Same lkp prefix.
        return ONLINE_URL + "shopUpdate/invoice/lkp/cancelInvoiceQrcode.do";
    }

    //   拒开
    public static String getInvoiceLKPRefuse() {
        // Same lkp prefix.
        return ONLINE_URL + "shopUpdate/invoice/lkp/rejectInvoice.do";
    }

    //   再次处理
    public static String getInvoiceLKPProcessAgain() {
        // Same lkp prefix.
        return ONLINE_URL + "shopUpdate/invoice/lkp/shopInvoiceProcessAgain.do";
    }

    /*===========================  开通手机号弹窗  ===========================*/
    //   获取开通手机号信息
    public static String getFinance() {
        // Shares shopUpdate/html/shop with the two download getters below.
        return ONLINE_URL + "shopUpdate/html/shop/finance.do";
    }

    /*===========================  支付宝二维码获取  ===========================*/
    //   获取支付宝二维码
    public static String getFinanceDownload() {
        // Same shopUpdate/html/shop prefix.
        return ONLINE_URL + "shopUpdate/html/shop/downLoadPayCode.do";
    }

    //   获取支付宝二维码下载记录
    public static String getFinanceDownloadRecord() {
        // Same shopUpdate/html/shop prefix.
        return ONLINE_URL + "shopUpdate/html/shop/paymentCodeRecordPage.do";
    }

    /*===========================  电子合同  ===========================*/

    //   电子合同列表
    public static String getContractList() {
        // Contract getters read URL_CONTRACT at each call and append paths without .do or ?. With
        // CONTRACT_TEST assigned, this returns CONTRACT_TEST followed by
        // taxStatisticBack/busContractApp/selectPageList.
        return URL_CONTRACT + "taxStatisticBack/busContractApp/selectPageList";
    }

    //   电子合同详情
    public static String getContractInfo() {
        // Same busContractApp prefix.
        return URL_CONTRACT + "taxStatisticBack/busContractApp/selectDetailById";
    }

    //   电子合同发送验证码
    public static String getContractSendCode() {
        // Same busContractApp prefix.
        return URL_CONTRACT + "taxStatisticBack/busContractApp/sendSmsCode";
    }

    //   电子合同验证验证码
    public static String getContractCheckCode() {
        // Same busContractApp prefix.
        return URL_CONTRACT + "taxStatisticBack/busContractApp/checkSMSCode";
    }

    //   电子合同签署合作协议
    public static String getContractSubmit() {
        // Same busContractApp prefix.
        return URL_CONTRACT + "taxStatisticBack/busContractApp/hzxySubmit";
    }

    //   电子合同签署委托书
    public static String getContractAuthSubmit() {
        // Same busContractApp prefix.
        return URL_CONTRACT + "taxStatisticBack/busContractApp/wtsSubmit";
    }

    //   电子合同预览
    public static String getContractFile() {
        // Same busContractApp prefix.
        return URL_CONTRACT + "taxStatisticBack/busContractApp/generatorContractPdfFile";
    }

    //   电子合同预览
    public static String getContractHtml() {
        // Shares its comment with getContractFile(), but the path names an HTML generator rather
        // than the PDF file.
        return URL_CONTRACT + "taxStatisticBack/busContractApp/generatorContractHtml";
    }

    //   电子合同获取门店信息
    public static String getContractShopInfo() {
        // Last contract getter, on the same prefix.
        return URL_CONTRACT + "taxStatisticBack/busContractApp/getShopInfoByShopUnique";
    }

    /*===========================  进件ocr  ===========================*/
    //   银行开户许可证/委托书/营业执照
    public static String getIdentifyDocument() {
        // No trailing ?, under shopUpdate/api/ocr.
        return ONLINE_URL + "shopUpdate/api/ocr/identifyDocument.do";
    }

    /*===========================  门店权限管理  ===========================*/
    //   权限管理门店列表
    public static String getPermissionShopList() {
        // Permission getters share shopsStaff with no ?.
        return ONLINE_URL + "shopUpdate/shopsStaff/queryShopList.do";
    }

    //   权限管理员工列表
    public static String getPermissionStaffList() {
        // Same shopsStaff prefix.
        return ONLINE_URL + "shopUpdate/shopsStaff/queryRoleListByShopUnique.do";
    }

    //   权限管理权限列表
    public static String getPermissionByStaffCode() {
        // Same shopsStaff prefix.
        return ONLINE_URL + "shopUpdate/shopsStaff/queryRolePower.do";
    }

    //   权限管理权限编辑
    public static String getPermissionEdit() {
        // Same shopsStaff prefix.
        return ONLINE_URL + "shopUpdate/shopsStaff/editPower.do";
    }

    /*===========================  团购核销  ===========================*/
    //   核销门店列表
    public static String getVerifyShopList() {
        // Verification getters share shop/groupBuyVerifyOpen with no ?.
        return ONLINE_URL + "shop/groupBuyVerifyOpen/shopPoiSelect.do";
    }

    //   套餐券列表
    public static String getVerifyList() {
        // Same groupBuyVerifyOpen prefix.
        return ONLINE_URL + "shop/groupBuyVerifyOpen/verifyPageList.do";
    }

    //   套餐券数据
    public static String getVerifyDataList() {
        // Same groupBuyVerifyOpen prefix.
        return ONLINE_URL + "shop/groupBuyVerifyOpen/verifyStatistics.do";
    }

    //   获取凭证
    public static String getVerifyPrepare() {
        // Same groupBuyVerifyOpen prefix.
        return ONLINE_URL + "shop/groupBuyVerifyOpen/prepareCertificate.do";
    }

    //   核销券码
    public static String getVerifyByCode() {
        // Same groupBuyVerifyOpen prefix.
        return ONLINE_URL + "shop/groupBuyVerifyOpen/verifyByCode.do";
    }

    //   核销扫一扫
    public static String getVerifyByScan() {
        // Same groupBuyVerifyOpen prefix.
        return ONLINE_URL + "shop/groupBuyVerifyOpen/verifyByQrScan.do";
    }

    //   核销取消
    public static String getVerifyCancel() {
        // Same groupBuyVerifyOpen prefix.
        return ONLINE_URL + "shop/groupBuyVerifyOpen/cancelVerify.do";
    }

    //   核销平台列表
    public static String getVerifyPlatform() {
        // Same groupBuyVerifyOpen prefix.
        return ONLINE_URL + "shop/groupBuyVerifyOpen/queryAuthTypeListByShopUnique.do";
    }

    /*===========================  多平台授权  ===========================*/
    //   全部平台列表
    public static String getAuthPlatform() {
        // Authorisation getters share shop/platformAuthOpen with no ?.
        return ONLINE_URL + "shop/platformAuthOpen/queryAllAuthTypeList.do";
    }

    //   已授权平台列表
    public static String getAuthPlatformList() {
        // Same platformAuthOpen prefix.
        return ONLINE_URL + "shop/platformAuthOpen/appPageList.do";
    }

    //   新增授权平台
    public static String getAuthPlatformAdd() {
        // Same platformAuthOpen prefix.
        return ONLINE_URL + "shop/platformAuthOpen/addAuth.do";
    }

    //   生成授权url
    public static String getAuthPlatformUrl() {
        // Same platformAuthOpen prefix.
        return ONLINE_URL + "shop/platformAuthOpen/generateAuthUrl.do";
    }

    //   授权用户校验
    public static String getAuthPlatformCheckAdd() {
        // Same platformAuthOpen prefix.
        return ONLINE_URL + "shop/platformAuthOpen/checkAddFalgByType.do";
    }

    /*===========================  进件  ===========================*/
    //   执照类型
    public static String getIncomePartsLicenseType() {
        // Most of these getters use shopUpdate/enterprise, with no ?.
        return ONLINE_URL + "shopUpdate/enterprise/licenceTypeList.do";
    }

    //   行业类型
    public static String getIncomePartsTradeType() {
        // Same enterprise prefix.
        return ONLINE_URL + "shopUpdate/enterprise/mccList.do";
    }

    //   地区列表
    public static String getIncomePartsAreaList() {
        // Same enterprise prefix.
        return ONLINE_URL + "shopUpdate/enterprise/queryAreaListIncludeChildren.do";
    }

    //   商户信息
    public static String getIncomePartsCompanySave() {
        // Same enterprise prefix.
        return ONLINE_URL + "shopUpdate/enterprise/enterpriseSave.do";
    }

    //   法人证件类型
    public static String getIncomeLegalCardType() {
        // Same enterprise prefix.
        return ONLINE_URL + "shopUpdate/enterprise/idCardTypeList.do";
    }

    //   法人信息
    public static String getIncomePartsLegalSave() {
        // Uses shopUpdate/legalPerson rather than enterprise.
        return ONLINE_URL + "shopUpdate/legalPerson/saveLegalPerson.do";
    }

    //   结算类型
    public static String getIncomePartsPaymentType() {
        // Same enterprise prefix.
        return ONLINE_URL + "shopUpdate/enterprise/settleList.do";
    }

    //   开户支行
    public static String getIncomePartsPaymentRelation() {
        // Same enterprise prefix.
        return ONLINE_URL + "shopUpdate/enterprise/paymentInfoCommonDown.do";
    }

    //   账户类型
    public static String getIncomePartsPaymentAccountType() {
        // Same enterprise prefix.
        return ONLINE_URL + "shopUpdate/enterprise/accountTypeDown.do";
    }

    //   结算信息
    public static String getIncomePartsPaymentSave() {
        // Uses shopUpdate/payment.
        return ONLINE_URL + "shopUpdate/payment/savePayment.do";
    }

    //   业务信息
    public static String getIncomePartsBusinessSave() {
        // Uses shopUpdate/business.
        return ONLINE_URL + "shopUpdate/business/saveBusiness.do";
    }

    //   进件详情
    public static String getIncomePartsInfo() {
        // Same enterprise prefix.
        return ONLINE_URL + "shopUpdate/enterprise/echoAccountOpen.do";
    }

    //   进件协议
    public static String getIncomePartsAuth() {
        // Same enterprise prefix.
        return ONLINE_URL + "shopUpdate/enterprise/agreementAuth.do";
    }

    /*===========================  会员充值  ===========================*/
    //   会员充值可配置规则列表
    public static String getMemberRechargeConfigList() {
        // Recharge config getters share shopUpdate/cash with no ?.
        return ONLINE_URL + "shopUpdate/cash/queryRechargeConfigList.do";
    }

    //   新增会员充值配置
    public static String getMemberRechargeConfigAdd() {
        // Same cash prefix.
        return ONLINE_URL + "shopUpdate/cash/addCustomerRechargeConfig.do";
    }

    //   编辑会员充值配置
    public static String getMemberRechargeConfigEdit() {
        // Same cash prefix.
        return ONLINE_URL + "shopUpdate/cash/updateCustomerRechargeConfig.do";
    }

    //   删除会员充值配置
    public static String getMemberRechargeConfigDel() {
        // Same cash prefix.
        return ONLINE_URL + "shopUpdate/cash/deleteCustomerRechargeConfig.do";
    }

    //   可充值规则列表配置
    public static String getMemberRechargeConfig() {
        // Same cash prefix.
        return ONLINE_URL + "shopUpdate/cash/queryFitRechargeConfig.do";
    }

    //   会员充值
    public static String getMemberRecharge() {
        // Versioned "v3" recharge path on ONLINE_URL. getRecharge() points at the unversioned
        // path.
        return ONLINE_URL + "harricane/cuscheckout/v3/recharge.do";
    }

    /*===========================  商城结算单统计  ===========================*/
    //   结算单统计
    public static String getSettlementBillList() {
        // Settlement getters share shopUpdate/settleBill with no ?.
        return ONLINE_URL + "shopUpdate/settleBill/querySettleBillList.do";
    }

    //   结算单金额
    public static String getSettlementBillAmount() {
        // Same settleBill prefix.
        return ONLINE_URL + "shopUpdate/settleBill/querySettleBillAmount.do";
    }

    /*===========================  加油站  ===========================*/

    //   获取加油站门店设置
    public static String getGasStoreSettings() {
        // Fuel-station calls share the "shop/gasStore/app/" prefix on ONLINE_URL, with no trailing
        // ?.
        return ONLINE_URL + "shop/gasStore/app/getStoreSettings.do";
    }

    //   保存加油站门店设置
    public static String getGasStoreSaveSettings() {
        // Same gasStore prefix.
        return ONLINE_URL + "shop/gasStore/app/saveStoreSettings.do";
    }

    //   获取加油站油品列表
    public static String getGasStoreListFuelProducts() {
        // Same gasStore prefix.
        return ONLINE_URL + "shop/gasStore/app/listFuelProducts.do";
    }

    //   获取加油站油品详情
    public static String getGasStoreGetFuelProduct() {
        // Same gasStore prefix.
        return ONLINE_URL + "shop/gasStore/app/getFuelProduct.do";
    }

    //   保存加油站油品
    public static String getGasStoreSaveFuelProduct() {
        // Same gasStore prefix.
        return ONLINE_URL + "shop/gasStore/app/saveFuelProduct.do";
    }

    //   加油站油品上下架
    public static String getGasStoreUpdateFuelShelf() {
        // Same gasStore prefix.
        return ONLINE_URL + "shop/gasStore/app/updateFuelShelf.do";
    }

    //   加油站油品改价
    public static String getGasStoreUpdateFuelPrice() {
        // Same gasStore prefix.
        return ONLINE_URL + "shop/gasStore/app/updateFuelPrice.do";
    }

    //   获取加油站枪列表
    public static String getGasStoreListFuelGuns() {
        // Same gasStore prefix.
        return ONLINE_URL + "shop/gasStore/app/listFuelGuns.do";
    }

    //   获取枪可选项
    public static String getGasStoreListPlatformGunOptions() {
        // Same gasStore prefix.
        return ONLINE_URL + "shop/gasStore/app/listPlatformGunOptions.do";
    }

    //   获取油品可选项
    public static String getGasStoreListPlatformFuelOptions() {
        // Same gasStore prefix.
        return ONLINE_URL + "shop/gasStore/app/listPlatformFuelOptions.do";
    }

    //   获取开票配置列表
    public static String getGasStoreListFuelInvoiceConfigs() {
        // Same gasStore prefix.
        return ONLINE_URL + "shop/gasStore/app/listFuelInvoiceConfigs.do";
    }

    //   获取可用油品分类
    public static String getGasStoreListActiveFuelCategories() {
        // Same gasStore prefix.
        return ONLINE_URL + "shop/gasStore/app/listActiveFuelCategories.do";
    }

    //   分页获取开票明细列表
    public static String getGasStoreListInvoiceOrders() {
        // Same gasStore prefix.
        return ONLINE_URL + "shop/gasStore/app/listInvoiceOrders.do";
    }

    //   根据开票流水获取开票明细详情
    public static String getGasStoreGetInvoiceDetail() {
        // Same gasStore prefix.
        return ONLINE_URL + "shop/gasStore/app/getInvoiceOrderDetail.do";
    }

    //   根据开票流水重新开票
    public static String getGasStoreRetryIssue() {
        // Last gasStore getter, also without ?.
        return ONLINE_URL + "shop/gasStore/app/retryIssue.do";
    }
}

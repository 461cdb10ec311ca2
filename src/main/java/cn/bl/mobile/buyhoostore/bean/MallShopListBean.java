/*
 * Wraps a mall product-list result: a status code, a message, a list of MallShopGoodsData as data,
 * and a Cord with cartCount and jqb_count. A second nested type, DataList, describes a richer
 * product record with promotion, delivery and date fields. Because data is declared as a list of
 * MallShopGoodsData, this wrapper does not hold DataList objects. Every member just stores and
 * returns values.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class MallShopListBean {

	/**
	 * Null until set. A caller iterating data must check for null, and an empty list is a
	 * different state from a missing one.
	 */
	private List<MallShopGoodsData> data;
	private String msg;
	/**
	 * status defaults to 0 when the wrapper is built without one, and msg is then null.
	 */
	private int status;
	/**
	 * Null until set, so check it before calling getCartCount or getJqb_count.
	 */
	private Cord cord;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public List<MallShopGoodsData> getData() {
		return data;
	}

	public void setData(List<MallShopGoodsData> data) {
		this.data = data;
	}

	public Cord getCord() {
		return cord;
	}

	public void setCord(Cord cord) {
		this.cord = cord;
	}

	/**
	 * Non-static inner class, so every Cord is tied to an enclosing MallShopListBean and must be
	 * created as outer.new Cord(). cartCount is an int defaulting to 0, while jqb_count is a
	 * String that is null when unset and needs parsing before arithmetic.
	 */
	public class Cord {
		private int cartCount;
		private String jqb_count;

		public int getCartCount() {
			return cartCount;
		}

		public void setCartCount(int cartCount) {
			this.cartCount = cartCount;
		}

		public String getJqb_count() {
			return jqb_count;
		}

		public void setJqb_count(String jqb_count) {
			this.jqb_count = jqb_count;
		}
	}

	/**
	 * 商城商品列表中的一个商品（旧版商城页面用）
	 */
	public static class DataList {
		private String activity_desc;
		private int auto_fxiaoshou;
		private String base_barcode;
		private String baseunit_sign;
		/**
		 * binding is a String and is separate from the int is_binding below; setting one leaves
		 * the other unchanged.
		 */
		private String binding;
		private int brand_id;
		private int class_id;
		/**
		 * class_id and class_parentid are separate ints, and nothing here checks that the parent
		 * matches the class, so keep them consistent when setting them.
		 */
		private int class_parentid;
		private String company_code;
		private String company_name;
		/**
		 * create_time and update_time are longs, whereas start_time, end_time, deliverable_date
		 * and production_date are Strings; parse the string dates before comparing or sorting
		 * them.
		 */
		private long create_time;
		private String cycle;
		private String deliverable_date;
		private int delivery_id;
		/**
		 * delivery_price and free_delivery_price are doubles and delivery_price_type is an int.
		 * Nothing here picks which price applies, so that choice belongs to whoever reads these
		 * values.
		 */
		private double delivery_price;
		private int delivery_price_type;
		private String end_time;
		private double free_delivery_price;
		private String frequency;
		/**
		 * gold_deduct, online_price, supply_price and wholesale_price are doubles defaulting to
		 * 0.0, so an unset price cannot be told apart from a zero price.
		 */
		private double gold_deduct;
		private String goods_barcode;
		private String goods_detail;
		private String goods_ground;
		private int goods_id;
		private String goods_img;
		private String goods_label;
		private String goods_name;
		private String goods_resume;
		private int goods_type;
		/**
		 * goodsunit_name and sub_unitname are two separate unit labels. proportion_num and
		 * smallunit_id, each set on its own, are the only numeric unit fields in this class.
		 */
		private String goodsunit_name;
		private int is_binding;
		private double online_price;
		private double platform_cut;
		private String production_date;
		/**
		 * promotion_count and quotaNumber are Strings, so limits taken from them need parsing and
		 * a null check before they are compared with an int quantity such as start_order.
		 */
		private String promotion_count;
		/**
		 * promotion_price and promotionPrice are two independent fields, each with its own getter
		 * and setter. Writing one never updates the other, so code must read the one its data
		 * source fills.
		 */
		private double promotion_price;
		private double promotionPrice;
		private int proportion_num;
		/**
		 * quality_period, cycle and frequency are kept as free Strings, so any numeric meaning has
		 * to be parsed by the reader.
		 */
		private String quality_period;
		private String quotaNumber;
		private String sale_count;
		private double send_price;
		private String service_phone;
		private int smallunit_id;
		/**
		 * start_order and stock_count default to 0 when unset, which reads the same as a real
		 * zero.
		 */
		private int start_order;
		private String start_time;
		private int stock_count;
		private String sub_unitname;
		private String supplier_code;
		private double supply_price;
		private int unit_id;
		private long update_time;
		/**
		 * volume and weight are doubles whose unit this class does not fix; any total over several
		 * goods must use the same unit for each item.
		 */
		private double volume;
		private double weight;
		private double wholesale_price;

		public String getActivity_desc() {
			return activity_desc;
		}

		public int getAuto_fxiaoshou() {
			return auto_fxiaoshou;
		}

		public void setAuto_fxiaoshou(int auto_fxiaoshou) {
			this.auto_fxiaoshou = auto_fxiaoshou;
		}

		public void setBase_barcode(String base_barcode) {
			this.base_barcode = base_barcode;
		}

		public void setBaseunit_sign(String baseunit_sign) {
			this.baseunit_sign = baseunit_sign;
		}

		public String getBinding() {
			return binding;
		}

		public void setBinding(String binding) {
			this.binding = binding;
		}

		public void setBrand_id(int brand_id) {
			this.brand_id = brand_id;
		}

		public void setClass_id(int class_id) {
			this.class_id = class_id;
		}

		public void setClass_parentid(int class_parentid) {
			this.class_parentid = class_parentid;
		}

		public String getCompany_code() {
			return company_code;
		}

		public void setCompany_code(String company_code) {
			this.company_code = company_code;
		}

		public String getCompany_name() {
			return company_name;
		}

		public void setCompany_name(String company_name) {
			this.company_name = company_name;
		}

		public void setCreate_time(long create_time) {
			this.create_time = create_time;
		}

		public String getCycle() {
			return cycle;
		}

		public void setCycle(String cycle) {
			this.cycle = cycle;
		}

		public String getDeliverable_date() {
			return deliverable_date;
		}

		public void setDeliverable_date(String deliverable_date) {
			this.deliverable_date = deliverable_date;
		}

		public void setDelivery_id(int delivery_id) {
			this.delivery_id = delivery_id;
		}

		public void setDelivery_price(double delivery_price) {
			this.delivery_price = delivery_price;
		}

		public void setDelivery_price_type(int delivery_price_type) {
			this.delivery_price_type = delivery_price_type;
		}

		public String getEnd_time() {
			return end_time;
		}

		public void setEnd_time(String end_time) {
			this.end_time = end_time;
		}

		public void setFree_delivery_price(double free_delivery_price) {
			this.free_delivery_price = free_delivery_price;
		}

		public String getFrequency() {
			return frequency;
		}

		public void setFrequency(String frequency) {
			this.frequency = frequency;
		}

		public double getGold_deduct() {
			return gold_deduct;
		}

		public void setGold_deduct(double gold_deduct) {
			this.gold_deduct = gold_deduct;
		}

		public void setGoods_barcode(String goods_barcode) {
			this.goods_barcode = goods_barcode;
		}

		public String getGoods_detail() {
			return goods_detail;
		}

		public void setGoods_detail(String goods_detail) {
			this.goods_detail = goods_detail;
		}

		public void setGoods_ground(String goods_ground) {
			this.goods_ground = goods_ground;
		}

		public int getGoods_id() {
			return goods_id;
		}

		public void setGoods_id(int goods_id) {
			this.goods_id = goods_id;
		}

		public String getGoods_img() {
			return goods_img;
		}

		public void setGoods_img(String goods_img) {
			this.goods_img = goods_img;
		}

		public void setGoods_label(String goods_label) {
			this.goods_label = goods_label;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}

		public String getGoods_resume() {
			return goods_resume;
		}

		public void setGoods_resume(String goods_resume) {
			this.goods_resume = goods_resume;
		}

		public void setGoods_type(int goods_type) {
			this.goods_type = goods_type;
		}

		public String getGoodsunit_name() {
			return goodsunit_name;
		}

		public void setGoodsunit_name(String goodsunit_name) {
			this.goodsunit_name = goodsunit_name;
		}

		public int getIs_binding() {
			return is_binding;
		}

		public double getOnline_price() {
			return online_price;
		}

		public void setOnline_price(double online_price) {
			this.online_price = online_price;
		}

		public void setPlatform_cut(double platform_cut) {
			this.platform_cut = platform_cut;
		}

		public String getProduction_date() {
			return production_date;
		}

		public String getPromotion_count() {
			return promotion_count;
		}

		public void setPromotion_count(String promotion_count) {
			this.promotion_count = promotion_count;
		}

		public double getPromotion_price() {
			return promotion_price;
		}

		public void setPromotion_price(double promotion_price) {
			this.promotion_price = promotion_price;
		}

		public double getPromotionPrice() {
			return promotionPrice;
		}

		public void setPromotionPrice(double promotionPrice) {
			this.promotionPrice = promotionPrice;
		}

		public int getProportion_num() {
			return proportion_num;
		}

		public void setProportion_num(int proportion_num) {
			this.proportion_num = proportion_num;
		}

		public void setQuality_period(String quality_period) {
			this.quality_period = quality_period;
		}

		public String getQuotaNumber() {
			return quotaNumber;
		}

		public void setQuotaNumber(String quotaNumber) {
			this.quotaNumber = quotaNumber;
		}

		public String getSale_count() {
			return sale_count;
		}

		public void setSale_count(String sale_count) {
			this.sale_count = sale_count;
		}

		public double getSend_price() {
			return send_price;
		}

		public void setSend_price(double send_price) {
			this.send_price = send_price;
		}

		public String getService_phone() {
			return service_phone;
		}

		public void setService_phone(String service_phone) {
			this.service_phone = service_phone;
		}

		public void setSmallunit_id(int smallunit_id) {
			this.smallunit_id = smallunit_id;
		}

		public int getStart_order() {
			return start_order;
		}

		public void setStart_order(int start_order) {
			this.start_order = start_order;
		}

		public String getStart_time() {
			return start_time;
		}

		public void setStart_time(String start_time) {
			this.start_time = start_time;
		}

		public int getStock_count() {
			return stock_count;
		}

		public void setStock_count(int stock_count) {
			this.stock_count = stock_count;
		}

		public String getSub_unitname() {
			return sub_unitname;
		}

		public void setSupplier_code(String supplier_code) {
			this.supplier_code = supplier_code;
		}

		public void setSupply_price(double supply_price) {
			this.supply_price = supply_price;
		}

		public void setUnit_id(int unit_id) {
			this.unit_id = unit_id;
		}

		public void setUpdate_time(long update_time) {
			this.update_time = update_time;
		}

		public void setVolume(double volume) {
			this.volume = volume;
		}

		public void setWeight(double weight) {
			this.weight = weight;
		}

		public void setWholesale_price(double wholesale_price) {
			this.wholesale_price = wholesale_price;
		}
	}
}

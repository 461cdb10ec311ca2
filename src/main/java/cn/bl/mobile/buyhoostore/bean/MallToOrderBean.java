/*
 * Carries a mall order preview: a status, a message and a ToOder with goods, price totals, coupon
 * and deposit fields, plus a list of Fulls. Each Fulls holds a meetAmount, start and end date
 * strings, gift coupons and GiftGoods. The outer class and all three nested types implement
 * Serializable. Because the nested types are non-static inner classes, serializing a ToOder, Fulls
 * or GiftGoods also writes out their enclosing instances.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested types, so changing their fields changes
 * the derived ID, and serialized copies written earlier stop deserializing.
 */
public class MallToOrderBean implements Serializable {

	private ToOder data;
	private String msg;
	private int status;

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

	public ToOder getData() {
		return data;
	}

	public void setData(ToOder data) {
		this.data = data;
	}

	/**
	 * Create it as outer.new ToOder(); it cannot exist without an enclosing MallToOrderBean.
	 */
	public class ToOder implements Serializable {

		private String record_id;
		private String goods_img;
		private String goods_name;
		private String spec_name;
		private String company_name;
		private String company_code;
		/**
		 * coupon_amount, admin_coupon, the delivery prices, sum_price and should_amt_all are
		 * doubles, so totals built from them carry binary rounding error; round before display or
		 * equality checks.
		 */
		private double coupon_amount;
		private double actual_delivery_price;
		private double delivery_price;
		private double sum_price;
		/**
		 * jqb_count and jqb_max_count are set independently, and no check here relates one to the
		 * other.
		 */
		private double jqb_count;
		private double jqb_max_count;
		/**
		 * free_delivery_price is a String, although the other delivery prices are doubles; parse
		 * it and handle null before comparing it with sum_price.
		 */
		private String free_delivery_price;
		private double should_amt_all;
		/**
		 * fullList is null until set, and null and an empty list are different states for callers
		 * looping over it.
		 */
		private List<Fulls> fullList;
		private String coupon_id;
		private double admin_coupon;
		/**
		 * AdminCouponId starts with a capital letter, and its setter assigns it without this. Its
		 * accessors are getAdminCouponId and setAdminCouponId, and admin_coupon is a separate
		 * double.
		 */
		private String AdminCouponId;
		private double bucket_deposit_total;
		private double deduct_gap_price;//差价

		public double getDeduct_gap_price() {
			return deduct_gap_price;
		}

		public void setDeduct_gap_price(double deduct_gap_price) {
			this.deduct_gap_price = deduct_gap_price;
		}

		public double getBucket_deposit_total() {
			return bucket_deposit_total;
		}

		public void setBucket_deposit_total(double bucket_deposit_total) {
			this.bucket_deposit_total = bucket_deposit_total;
		}

		public double getCoupon_amount() {
			return coupon_amount;
		}

		public void setCoupon_amount(double coupon_amount) {
			this.coupon_amount = coupon_amount;
		}

		public String getCoupon_id() {
			return coupon_id;
		}

		public void setCoupon_id(String coupon_id) {
			this.coupon_id = coupon_id;
		}

		public String getRecord_id() {
			return record_id;
		}

		public void setRecord_id(String record_id) {
			this.record_id = record_id;
		}

		public double getAdmin_coupon() {
			return admin_coupon;
		}

		public void setAdmin_coupon(double admin_coupon) {
			this.admin_coupon = admin_coupon;
		}

		public String getAdminCouponId() {
			return AdminCouponId;
		}

		public void setAdminCouponId(String adminCouponId) {
			AdminCouponId = adminCouponId;
		}

		public List<Fulls> getFullList() {
			return fullList;
		}

		public void setFullList(List<Fulls> fullList) {
			this.fullList = fullList;
		}

		public double getShould_amt_all() {
			return should_amt_all;
		}

		public void setShould_amt_all(double should_amt_all) {
			this.should_amt_all = should_amt_all;
		}

		public String getFree_delivery_price() {
			return free_delivery_price;
		}

		public void setFree_delivery_price(String free_delivery_price) {
			this.free_delivery_price = free_delivery_price;
		}

		public double getJqb_count() {
			return jqb_count;
		}

		public void setJqb_count(double jqb_count) {
			this.jqb_count = jqb_count;
		}

		public double getJqb_max_count() {
			return jqb_max_count;
		}

		public void setJqb_max_count(double jqb_max_count) {
			this.jqb_max_count = jqb_max_count;
		}

		public double getActual_delivery_price() {
			return actual_delivery_price;
		}

		public void setActual_delivery_price(double actual_delivery_price) {
			this.actual_delivery_price = actual_delivery_price;
		}

		public double getDelivery_price() {
			return delivery_price;
		}

		public void setDelivery_price(double delivery_price) {
			this.delivery_price = delivery_price;
		}

		public double getSum_price() {
			return sum_price;
		}

		public void setSum_price(double sum_price) {
			this.sum_price = sum_price;
		}

		public String getCompany_name() {
			return company_name;
		}

		public void setCompany_name(String company_name) {
			this.company_name = company_name;
		}

		public String getCompany_code() {
			return company_code;
		}

		public void setCompany_code(String company_code) {
			this.company_code = company_code;
		}

		/**
		 * These fields are declared after the methods above but belong to the same object. number
		 * is a double, so fractional quantities fit.
		 */
		private double online_price;
		private int goods_id;
		private int dataFlag;
		private double number;
		private int specs_id;

		public double getOnline_price() {
			return online_price;
		}

		public void setOnline_price(double online_price) {
			this.online_price = online_price;
		}


		public int getGoods_id() {
			return goods_id;
		}

		public void setGoods_id(int goods_id) {
			this.goods_id = goods_id;
		}

		public int getDataFlag() {
			return dataFlag;
		}

		public void setDataFlag(int dataFlag) {
			this.dataFlag = dataFlag;
		}

		public double getNumber() {
			return number;
		}

		public void setNumber(double number) {
			this.number = number;
		}

		public String getSpec_name() {
			return spec_name;
		}

		public void setSpec_name(String spec_name) {
			this.spec_name = spec_name;
		}

		public int getSpecs_id() {
			return specs_id;
		}

		public void setSpecs_id(int specs_id) {
			this.specs_id = specs_id;
		}


		public String getGoods_img() {
			return goods_img;
		}

		public void setGoods_img(String goods_img) {
			this.goods_img = goods_img;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}
	}

	/**
	 * Fulls is an inner class of MallToOrderBean, not of ToOder, even though ToOder holds the
	 * list. Create it from a MallToOrderBean as outer.new Fulls().
	 */
	public class Fulls implements Serializable {

		private String compayCode;
		private String startDate;
		private String endDate;
		private int gift_id;
		/**
		 * Uses GiftCoupon from GoodDetialBean. Serializing a non-empty list needs each element to
		 * be Serializable, or writeObject throws NotSerializableException.
		 */
		private List<GoodDetialBean.Data.Fullgift.GiftCoupon> giftCoupon;
		private List<GiftGoods> giftGoods;
		/**
		 * meetAmount is a double, while startDate and endDate are Strings that need parsing before
		 * any date comparison.
		 */
		private double meetAmount;

		public int getGift_id() {
			return gift_id;
		}

		public void setGift_id(int gift_id) {
			this.gift_id = gift_id;
		}

		public String getEndDate() {
			return endDate;
		}

		public void setEndDate(String endDate) {
			this.endDate = endDate;
		}

		public String getCompayCode() {
			return compayCode;
		}

		public void setCompayCode(String compayCode) {
			this.compayCode = compayCode;
		}

		public List<GoodDetialBean.Data.Fullgift.GiftCoupon> getGiftCoupon() {
			return giftCoupon;
		}

		public void setGiftCoupon(List<GoodDetialBean.Data.Fullgift.GiftCoupon> giftCoupon) {
			this.giftCoupon = giftCoupon;
		}

		public List<GiftGoods> getGiftGoods() {
			return giftGoods;
		}

		public void setGiftGoods(List<GiftGoods> giftGoods) {
			this.giftGoods = giftGoods;
		}

		public double getMeetAmount() {
			return meetAmount;
		}

		public void setMeetAmount(double meetAmount) {
			this.meetAmount = meetAmount;
		}

		public String getStartDate() {
			return startDate;
		}

		public void setStartDate(String startDate) {
			this.startDate = startDate;
		}

		/**
		 * Nested inside Fulls, so creating one needs a Fulls instance, which itself needs a
		 * MallToOrderBean. gfree_quantity is a String and needs parsing before it can be used as a
		 * number.
		 */
		public class GiftGoods implements Serializable {
			/**
			 * TAG evaluates to the simple class name, "GiftGoods". As a non-static final field it
			 * is stored in each instance and written out when the object is serialized.
			 */
			private final String TAG = getClass().getSimpleName();
			private int goods_id;
			private String goods_barcode;
			private String gfree_quantity;
			private String goods_name;
			private String goods_img;

			public String getGoods_name() {
				return goods_name;
			}

			public void setGoods_name(String goods_name) {
				this.goods_name = goods_name;
			}

			public String getGoods_barcode() {
				return goods_barcode;
			}

			public void setGoods_barcode(String goods_barcode) {
				this.goods_barcode = goods_barcode;
			}

			public int getGoods_id() {
				return goods_id;
			}

			public void setGoods_id(int goods_id) {
				this.goods_id = goods_id;
			}

			public String getGfree_quantity() {
				return gfree_quantity;
			}

			public void setGfree_quantity(String gfree_quantity) {
				this.gfree_quantity = gfree_quantity;
			}

			public String getGoods_img() {
				return goods_img;
			}

			public void setGoods_img(String goods_img) {
				this.goods_img = goods_img;
			}
		}
	}
}

/*
 * Holds the result of placing a mall order: a status code, a message, five loosely typed extra
 * fields and a nested DataBean with the order's amounts and identifiers. It only stores values,
 * and each getter returns the field as last set. Unset fields keep Java defaults: null for objects
 * and 0 for status.
 */
package cn.bl.mobile.buyhoostore.bean;

public class MallOrderOKBean {

	private DataBean data;
	private String msg;
	/**
	 * count, countNum, total, cord and rows are typed Object, so any value fits them; callers must
	 * check the runtime type and cast before using one as a number or a collection.
	 */
	private Object count;
	private Object countNum;
	private Object total;
	private Object cord;
	private Object rows;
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

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public Object getCord() {
		return cord;
	}

	public void setCord(Object cord) {
		this.cord = cord;
	}

	public Object getCount() {
		return count;
	}

	public void setCount(Object count) {
		this.count = count;
	}

	public Object getCountNum() {
		return countNum;
	}

	public void setCountNum(Object countNum) {
		this.countNum = countNum;
	}

	public Object getTotal() {
		return total;
	}

	public void setTotal(Object total) {
		this.total = total;
	}

	public Object getRows() {
		return rows;
	}

	public void setRows(Object rows) {
		this.rows = rows;
	}

	/**
	 * Static nested, so it can be created without a MallOrderOKBean instance. Most money fields
	 * here are Strings, while total_fee is a double and surplusTime a long. Parse the strings
	 * before any arithmetic, and expect 0 rather than null for the two numeric fields when they
	 * are unset.
	 */
	public static class DataBean {

		private String delivery_price;
		private String gold_amt;
		private String good_id;
		private String oper_id;
		private String order_amt;
		private String actual_amt;
		private String main_order_no;
		private String shop_unique;
		private double total_fee;
		private long surplusTime;

		public long getSurplusTime() {
			return surplusTime;
		}

		public void setSurplusTime(long surplusTime) {
			this.surplusTime = surplusTime;
		}

		public String getShop_unique() {
			return shop_unique;
		}

		public void setShop_unique(String shop_unique) {
			this.shop_unique = shop_unique;
		}

		public String getMain_order_no() {
			return main_order_no;
		}

		public void setMain_order_no(String main_order_no) {
			this.main_order_no = main_order_no;
		}

		public String getActual_amt() {
			return actual_amt;
		}

		public void setActual_amt(String actual_amt) {
			this.actual_amt = actual_amt;
		}

		public double getTotal_fee() {
			return total_fee;
		}

		public void setTotal_fee(double total_fee) {
			this.total_fee = total_fee;
		}

		public String getOrder_amt() {
			return order_amt;
		}

		public void setOrder_amt(String order_amt) {
			this.order_amt = order_amt;
		}

		public String getGood_id() {
			return good_id;
		}

		public void setGood_id(String good_id) {
			this.good_id = good_id;
		}

		public String getOper_id() {
			return oper_id;
		}

		public void setOper_id(String oper_id) {
			this.oper_id = oper_id;
		}

		public String getGold_amt() {
			return gold_amt;
		}

		public void setGold_amt(String gold_amt) {
			this.gold_amt = gold_amt;
		}

		public String getDelivery_price() {
			return delivery_price;
		}

		public void setDelivery_price(String delivery_price) {
			this.delivery_price = delivery_price;
		}
	}
}

package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class MallShopListBean {

	private List<MallShopGoodsData> data;
	private String msg;
	private int status;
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
	 * This is a non-static inner class. Each instance holds a hidden reference to its
	 * MallShopListBean and can only be built as outer.new Cord().
	 */
	public class Cord {
		private int cartCount;
		/**
		 * This is a String, unlike the int cartCount, so parse it before any arithmetic.
		 */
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
	}
}

/*
 * Holds a product category result: a status, a message and a list of top-level ShopSort
 * categories, each with an optional list of GoodkindTwo subcategories. Values are only stored and
 * returned.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

public class MallShopSortBean {

	private List<ShopSort> data;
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

	public List<ShopSort> getData() {
		return data;
	}

	public void setData(List<ShopSort> data) {
		this.data = data;
	}

	public static class ShopSort {

		private String goods_kind_name;
		private String kind_image;
		private String goods_kind_image;
		private int goods_kind_unique;
		private List<GoodkindTwo> goodkindTwo;

		/**
		 * The no-argument constructor leaves every field at its default. The two-argument one sets
		 * only the name and the id. With either one, both image fields and goodkindTwo stay null
		 * until they are set.
		 */
		public ShopSort() {
		}

		public ShopSort(String goods_kind_name, int goods_kind_unique) {
			this.goods_kind_name = goods_kind_name;
			this.goods_kind_unique = goods_kind_unique;
		}

		public String getKind_image() {
			return kind_image;
		}

		/**
		 * This setter and setGoods_kind_image replace null with an empty string, so after a setter
		 * call the matching getter never returns null. A field that was never set through its
		 * setter can still be null.
		 */
		public void setKind_image(String image) {
			kind_image = image == null ? "" : image;
		}

		public String getGoods_kind_name() {
			return goods_kind_name;
		}

		public void setGoods_kind_name(String goods_kind_name) {
			this.goods_kind_name = goods_kind_name;
		}

		public int getGoods_kind_unique() {
			return goods_kind_unique;
		}

		public void setGoods_kind_unique(int goods_kind_unique) {
			this.goods_kind_unique = goods_kind_unique;
		}

		public List<GoodkindTwo> getGoodkindTwo() {
			return goodkindTwo;
		}

		public void setGoodkindTwo(List<GoodkindTwo> goodkindTwo) {
			this.goodkindTwo = goodkindTwo;
		}

		public String getGoods_kind_image() {
			return goods_kind_image;
		}

		public void setGoods_kind_image(String image) {
			goods_kind_image = image == null ? "" : image;
		}

		/**
		 * Non-static inner class, so each instance needs an enclosing ShopSort. It repeats the
		 * name and id pair but has no images.
		 */
		public class GoodkindTwo {

			private String goods_kind_name;
			private int goods_kind_unique;

			public String getGoods_kind_name() {
				return goods_kind_name;
			}

			public void setGoods_kind_name(String goods_kind_name) {
				this.goods_kind_name = goods_kind_name;
			}

			public int getGoods_kind_unique() {
				return goods_kind_unique;
			}

			public void setGoods_kind_unique(int goods_kind_unique) {
				this.goods_kind_unique = goods_kind_unique;
			}
		}
	}
}

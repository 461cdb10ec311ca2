/*
 * Holds the mall home page reply in one object: a status and message, a list of banners, one
 * activity block with its goods list, a list of brand entries and a presale block. Each part
 * stands on its own, and any part missing from the reply stays null, so check each one before use.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 商城首页活动数据：轮播图、优惠爆推、品牌精选、预售
 */
public class MarketingData {

    /**
     * status reads 0 when the key is absent.
     */
    private int status;
    private String msg;
    private List<BannerBean> banner;
    private ActivityBean activity;
    private List<PpjxBean> ppjx;
    /**
     * PresaleData is a separate type; only its reference is held here.
     */
    private PresaleData presale;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public List<PpjxBean> getPpjx() {
        return ppjx;
    }

    public PresaleData getPresale() {
        return presale;
    }

    //轮播图
    public static class BannerBean {
        private String bann_image;
        private String bann_title;
        //1.商品 2.分类 3.优惠券 5.云货架 其他：富文本
        private String banner_type;
        private String banner_code;
        private String rich_text;

        public String getBann_image() {
            return bann_image;
        }

        public String getBann_title() {
            return bann_title;
        }

        /**
         * banner_type is a String, so the codes noted above are matched as strings such as "1". By
         * that listing, any other value, null included, counts as rich text, whose content comes
         * from rich_text.
         */
        public String getBanner_type() {
            return banner_type;
        }

        public String getBanner_code() {
            return banner_code;
        }

        public String getRich_text() {
            return rich_text;
        }
    }

    //优惠爆推
    public static class ActivityBean {
        private String title;
        private String activityDesc;
        private String activityImg;
        /**
         * Goods under this block; each gives an int id, a name, an image and a double price.
         */
        private List<ActivityListBean> activityList;

        public String getTitle() {
            return title;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public String getActivityImg() {
            return activityImg;
        }

        public List<ActivityListBean> getActivityList() {
            return activityList;
        }

        public static class ActivityListBean {
            private int goods_id;
            private String goods_name;
            private String goods_img;
            private double price;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public double getPrice() {
                return price;
            }
        }
    }

    //品牌精选
    public static class PpjxBean {
        /**
         * Each brand carries two images, one for the list and one for the detail view, plus its
         * numeric id.
         */
        private int goodsbrand_id;
        private String goodsbrand_img;
        private String goodsbrandDetail_img;

        public int getGoodsbrand_id() {
            return goodsbrand_id;
        }

        public String getGoodsbrand_img() {
            return goodsbrand_img;
        }

        public String getGoodsbrandDetail_img() {
            return goodsbrandDetail_img;
        }
    }
}

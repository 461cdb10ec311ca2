/*
 * Holds a team summary: the number of recommendations, the commission as a String, and member rows
 * with avatar, name, phone and a registration time.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong.bean;

import java.util.List;

/**
 * 我的团队：推荐人数、佣金和成员列表
 */
public class Team {
    private int recommend;//推荐人数
    private String money;//佣金
    private List<RelistDTO> relist;

    public int getRecommend() {
        return recommend;
    }

    public String getMoney() {
        return money;
    }

    public List<RelistDTO> getRelist() {
        return relist;
    }

    public static class RelistDTO {
        private String head_img;
        private String name;
        private String cus_phone;
        /**
         * Stored as a long rather than a formatted string, so it must be converted before display.
         */
        private long register_date;//注册时间

        public String getHead_img() {
            return head_img;
        }

        public String getName() {
            return name;
        }

        public String getCus_phone() {
            return cus_phone;
        }

        public long getRegister_date() {
            return register_date;
        }
    }
}

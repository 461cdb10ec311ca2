/*
 * Models the list of shops the user can switch to or manage. data holds Data entries, each with
 * the shop's long id, name, image path, address and address detail, phone, area_dict_num and its
 * staff list. Data and Staff are Serializable, so a whole entry, staff included, can be passed or
 * stored as one object. selected is a local flag that list code toggles through setSelected.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 可切换（可管理）的店铺列表
 */
public class ShopSwitchBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private long shopUnique;
        private String shopName;
        private String shopImagePath;
        private String shopAddress;
        private String shopAddressDetail;
        private String shopPhone;
        private String area_dict_num;
        /**
         * staffList is null, not empty, when never filled; each Staff carries only a name and an
         * account string.
         */
        private List<Staff> staffList;
        //列表中是否选中（本地状态）
        private boolean selected;

        public long getShopUnique() {
            return shopUnique;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopImagePath() {
            return shopImagePath;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopAddressDetail() {
            return shopAddressDetail;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public String getArea_dict_num() {
            return area_dict_num;
        }

        public List<Staff> getStaffList() {
            return staffList;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * selected is the only settable field and starts false on every parsed entry, so any
         * highlight comes from local calls to this setter.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public static class Staff implements Serializable {
            private String staffName;
            private String staffAccount;

            public String getStaffName() {
                return staffName;
            }

            public String getStaffAccount() {
                return staffAccount;
            }
        }
    }
}

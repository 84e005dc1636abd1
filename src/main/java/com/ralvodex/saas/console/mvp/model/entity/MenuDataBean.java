/*
 * Describes a tenant user, with tenant and user IDs, a phone, a user type and a list of menu
 * entries. The nested MenuListBean holds one menu entry's name, type, order IDs and icon fields.
 * Fields with @SerializedName take their JSON key from that annotation, and the rest use their own
 * field names.
 */
package com.ralvodex.saas.console.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuDataBean {
    private String tenantid;
    private String tenantuserid;
    /**
     * phone and userType are filled from the keys sjhm and yhlx; the other outer fields use their
     * own names as keys.
     */
    @SerializedName("sjhm")
    private String phone;
    @SerializedName("yhlx")
    private String userType;
    private List<LoginBean.DataBean.MenuListBean> menuList;


    public static class MenuListBean {
        @SerializedName("cdmc")
        private String menuId;
        @SerializedName("cdmc")
        private String menuName;
        /**
         * Uses the same yhlx key as the outer userType, so each menu entry carries its own type
         * value.
         */
        @SerializedName("yhlx")
        private String menuType;
        private String ordermenuid;
        private String orderid;
        /**
         * menuImg comes from tb and imgUrl comes from tblj; the two are separate keys and are
         * stored with no link between them.
         */
        @SerializedName("tb")
        private String menuImg;
        @SerializedName("tblj")
        private String imgUrl;

        public String getMenuType() {
            return menuType;
        }

        public void setMenuType(String menuType) {
            this.menuType = menuType;
        }

        public String getOrdermenuid() {
            return ordermenuid;
        }

        public void setOrdermenuid(String ordermenuid) {
            this.ordermenuid = ordermenuid;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getMenuId() {
            return menuId;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }

        public String getMenuImg() {
            return menuImg;
        }

        public void setMenuImg(String menuImg) {
            this.menuImg = menuImg;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}

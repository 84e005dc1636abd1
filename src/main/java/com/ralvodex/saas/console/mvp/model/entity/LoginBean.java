package com.ralvodex.saas.console.mvp.model.entity;

import com.ralvodex.saas.console.base.BaseBean;

import java.util.List;

/**
 * Login answer (/api-ca/ywapplogin/m) and menu answer (/api-ca/ywapplogin/getMenuList). code,
 * message and data come from BaseBean, so a NetSubscriber&lt;LoginBean.DataBean&gt; can take it.
 */
public class LoginBean extends BaseBean<LoginBean.DataBean> {

    /**
     * The account, cached whole as Gson JSON by LoginDataCacheHelper. token : the lyzhtoken header;
     * tenantuserid : the operator id a weighing is sent with.
     */
    public static class DataBean {

        private String token;
        private String sjhm;
        private String tenantuserid;
        /**
         * Stays null when the answer has no menuList key.
         */
        private List<MenuListBean> menuList;

        public String getToken() {
            return token;
        }

        public String getSjhm() {
            return sjhm;
        }

        public String getTenantuserid() {
            return tenantuserid;
        }

        public List<MenuListBean> getMenuList() {
            return menuList;
        }

        /**
         * One home-grid entry. lj : the menu code the grid switches on (never null from the
         * server); cdmc : its label; orderid : the work order it runs under, read back as a String
         * extra.
         */
        public static class MenuListBean {

            private String lj;
            private String cdmc;
            private String orderid;

            public MenuListBean() {
            }

            public String getLj() {
                return lj;
            }

            public void setLj(String lj) {
                this.lj = lj;
            }

            public String getCdmc() {
                return cdmc;
            }

            public void setCdmc(String cdmc) {
                this.cdmc = cdmc;
            }

            public String getOrderid() {
                return orderid;
            }
        }
    }
}

/*
 * Defines the weighing screen. The model finds users by QR code or keyword, loads recycle rules
 * for an order id and submits the result. The view shows users, weighed items and rules, and is
 * told when a user refresh ends and when a commit succeeds, on top of the shared area pickers.
 */
package com.ralvodex.saas.console.mvp.contract;

import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.mvp.model.body.WeightCommitBean;
import com.ralvodex.saas.console.mvp.model.body.WeightKeywordBean;
import com.ralvodex.saas.console.mvp.model.body.WeightQrCodeBean;
import com.ralvodex.saas.console.mvp.model.entity.RecycleRuleBean;
import com.ralvodex.saas.console.mvp.model.entity.WeightUserBean;

import io.reactivex.Observable;

import java.util.List;

//这个类中定义了一个页面所需要的所有函数
public interface WeightContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseAreaIView {
        void showUserList(List<WeightUserBean> list);
        /**
         * Takes the same RecycleBean type that WeighDetailAdapter lists and lets the user delete.
         */
        void showWeight(WeightCommitBean.RecycleBean bean);
        void showRecycleRule(List<RecycleRuleBean> ruleList);

        void userRefreshComplete();

        void commitSuccess();

        void showSecondRecycleRule(List<RecycleRuleBean> ruleList);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends BaseAreaIModel {
        Observable<BaseBean<List<WeightUserBean>>> getUserByQrCode(WeightQrCodeBean bean);
        Observable<BaseBean<List<WeightUserBean>>> getUserByKeyword(WeightKeywordBean bean);
        /**
         * Rules are fetched per order id.
         */
        Observable<BaseBean<List<RecycleRuleBean>>> getRecycleRule(String orderid);
        /**
         * The submission is passed as one String rather than a body bean, unlike the other calls
         * here.
         */
        Observable<BaseBean> recycleSucceed(String paramsEntity);
    }

}

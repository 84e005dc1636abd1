/*
 * Shared model half for screens that pick an area: one call lists communities for a request body,
 * the other takes no argument and returns the region tree, both wrapped in BaseBean.
 */
package com.ralvodex.saas.console.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.mvp.model.body.RequestCommnuityBean;
import com.ralvodex.saas.console.mvp.model.entity.AreaTreesBean;
import com.ralvodex.saas.console.mvp.model.entity.CommnuityBean;

import io.reactivex.Observable;

import java.util.List;

public interface BaseAreaIModel extends IModel {
    Observable<BaseBean<List<CommnuityBean>>> findCommunity(RequestCommnuityBean body);

    Observable<BaseBean<List<AreaTreesBean>>> findUserRegion();
}

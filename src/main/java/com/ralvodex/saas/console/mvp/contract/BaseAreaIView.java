/*
 * Shared view half for area picking, extended by the alarm, community-selection and weight views,
 * showing communities or the region tree in popups.
 */
package com.ralvodex.saas.console.mvp.contract;

import com.jess.arms.mvp.IView;
import com.ralvodex.saas.console.mvp.model.entity.AreaTreesBean;
import com.ralvodex.saas.console.mvp.ui.popwindow.bean.CommunitBean;

import java.util.List;

public interface BaseAreaIView extends IView {
    void showCommunityPopWindow(List<CommunitBean> list);

    void showAddressPopWindow(List<AreaTreesBean> areaTreesBeans);
}

/*
 * Adds nothing of its own; its view and model come wholly from the shared area contracts.
 */
package com.ralvodex.saas.console.mvp.contract;

//这个类中定义了一个页面所需要的所有函数
public interface SelectCommunityContract {
    interface View extends BaseAreaIView {

    }
    interface Model extends BaseAreaIModel{

    }
}

package com.ralvodex.saas.console.http;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.base.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 返回值处理
 **/
public abstract class NetSubscriber<T> extends ErrorHandleSubscriber<BaseBean<T>> {

    public abstract void onRequestSuccess(T data);

    public NetSubscriber(RxErrorHandler errorHandler) {
        super(errorHandler);
    }

    @Override
    public void onNext(BaseBean<T> tBaseBean) {
       // A null or empty body is dropped: neither the success callback nor a toast runs.
       if (!ArmsUtils.isEmpty(tBaseBean)){
           // Success needs code 000000 and message success together; any other pair, an absent
           // field included, toasts the server message instead.
           if ("000000".equals(tBaseBean.getCode())&&"success".equals(tBaseBean.getMessage())){//网络响应成功
               onRequestSuccess(tBaseBean.getData());
           }else {
               ToastUtils.showLong(tBaseBean.getMessage());//错误信息
           }
       }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        ToastUtils.showLong(R.string.server_failed);//请求失败

    }
}

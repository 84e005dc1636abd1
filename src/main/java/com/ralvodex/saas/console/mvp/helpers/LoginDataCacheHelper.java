/*
 * Keeps the logged-in user's data bean in a static field backed by a JSON string in shared
 * preferences. The getter parses the stored string on first use, and the setter updates memory and
 * storage together so the two stay in step.
 */
package com.ralvodex.saas.console.mvp.helpers;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ralvodex.saas.console.mvp.model.api.service.CommonService;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;

public class LoginDataCacheHelper
{
    private static LoginBean.DataBean mLoginDataCache;

    private LoginDataCacheHelper() {}

    /**
     * Gson turns an empty stored string into null, and a parse failure returns null. Neither
     * result is cached, so every later call reads storage again until a bean is set.
     */
    public static LoginBean.DataBean getLoginDataCache()
    {
        if (mLoginDataCache == null)
        {
            String loginDataCache = SPUtils.getInstance(CommonService.Sp_FileName).getString(CommonService.Sp_LoginDataCache);
            try
            {
                return mLoginDataCache = new Gson().fromJson(loginDataCache, LoginBean.DataBean.class);
            }
            catch (Exception e)
            {
                return null;
            }
        }
        return mLoginDataCache;
    }

    /**
     * Null clears memory and stores an empty string, which later loads turn back into null.
     */
    public static void setLoginDataCache(LoginBean.DataBean loginDataCache)
    {
        if (loginDataCache == null)
        {
            mLoginDataCache = null;
            SPUtils.getInstance(CommonService.Sp_FileName).put(CommonService.Sp_LoginDataCache, "");
        }
        else
        {
            // The caller's object itself is cached, so changing it later changes what the getter
            // returns but not the stored JSON.
            mLoginDataCache = loginDataCache;
            String loginDataCacheStr = new Gson().toJson(loginDataCache, LoginBean.DataBean.class);
            SPUtils.getInstance(CommonService.Sp_FileName).put(CommonService.Sp_LoginDataCache, loginDataCacheStr);
        }
    }
}

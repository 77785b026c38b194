package com.zensafen.NewLogisticsSystem.cache;

import com.zensafen.NewLogisticsSystem.App;

import lib.frame.android.util.PreferenceUtils;

/**
 * 用于存储一些不好分类的东西，比如用户登录的账号密码、个人的一些配置
 */

public class PreferenceStore {

    public static Object getPreference(String key, Object defaultValue){
        return PreferenceUtils.get(App.getAppContext(),key,defaultValue);
    }

    public static void setPreference(String key, Object value){
        PreferenceUtils.put(App.getAppContext(),key,value);
    }

    public static void clearPreference(String key) {
        PreferenceUtils.remove(App.getAppContext(), key);
    }
}

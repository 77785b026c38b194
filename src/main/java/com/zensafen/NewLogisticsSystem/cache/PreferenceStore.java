/*
 * Thin static wrapper around PrefsUtils that reads, writes and removes key-value preferences,
 * always passing the application context from App so callers need no Context.
 */
package com.zensafen.NewLogisticsSystem.cache;

import com.zensafen.NewLogisticsSystem.App;

import app.util.PrefsUtils;

/**
 * 用于存储一些不好分类的东西，比如用户登录的账号密码、个人的一些配置
 */

public class PreferenceStore {

    public static Object getPreference(String key, Object defaultValue){
        return PrefsUtils.getPref(App.getAppContext(),key,defaultValue);
    }

    public static void setPreference(String key, Object value){
        PrefsUtils.putPref(App.getAppContext(),key,value);
    }

    public static void clearPreference(String key) {
        PrefsUtils.removePref(App.getAppContext(), key);
    }
}

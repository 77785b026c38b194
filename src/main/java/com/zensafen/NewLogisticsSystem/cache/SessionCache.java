/*
 * Keeps the signed-in user in memory and persists its phone, channel id and password keys, plus
 * call-back settings, through PreferenceStore. getUser rebuilds the user lazily from stored values
 * on first use or after clearSession. clearSession removes those keys and drops the cached object.
 */
package com.zensafen.NewLogisticsSystem.cache;

import com.zensafen.NewLogisticsSystem.data.model.entity.IsCallBackEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserEntity;

/**
 * 用于缓存当前用户的会话信息
 */

public class SessionCache {

    private static UserEntity currentUser;

    public static IsCallBackEntity getCallInfo() {
        IsCallBackEntity callInfo = new IsCallBackEntity();
        callInfo.setPhone((String) PreferenceStore.getPreference("callphone", ""));
        callInfo.setNode((String) PreferenceStore.getPreference("callnode", ""));
        // isCall is stored as the text "true" or "false"; any other or missing value, including
        // the empty default, gives FALSE.
        callInfo.setIscall(PreferenceStore.getPreference("isCall", "").equals("true") ? Boolean.TRUE : Boolean.FALSE);
        return callInfo;
    }

    public static void clearSession() {
        PreferenceStore.clearPreference("phone");
        PreferenceStore.clearPreference("channelId");
        PreferenceStore.clearPreference("pwd");
        currentUser = null;
    }

    public static UserEntity getUser() {
        if (currentUser == null) {
            currentUser = new UserEntity();
            currentUser.setPhone((String) PreferenceStore.getPreference("phone", ""));
            currentUser.setChannelId((String) PreferenceStore.getPreference("channelId", ""));
            currentUser.setPwd((String) PreferenceStore.getPreference("pwd", ""));
        }
        return currentUser;
    }

    public static void saveUser(UserEntity user) {
        PreferenceStore.setPreference("phone", user.getPhone());
        PreferenceStore.setPreference("channelId", user.getChannelId());

        // The passed object becomes the cached user, so later getUser calls return it without
        // reading preferences again.
        currentUser = user;
    }

    public static void saveCallInfo(Boolean isCall, String node, String phone) {
        PreferenceStore.setPreference("isCall", isCall ? "true" : "false");
        PreferenceStore.setPreference("callphone", phone);
        PreferenceStore.setPreference("callnode", node);
    }

}

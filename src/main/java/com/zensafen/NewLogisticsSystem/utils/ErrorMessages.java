/*
 * Turns a result code into a user message: "403" means the login has expired, "-1" means bad
 * parameters, and any other code is shown inside the failure text.
 */
package com.zensafen.NewLogisticsSystem.utils;

/**
 * 统计服务返回码对应的提示
 */
public class ErrorMessages {

    public static String getErrorMessage(String result) {
        if ("403".equals(result)) {
            return "登录已过期，请重新登录";
        }
        if ("-1".equals(result)) {
            return "参数错误";
        }
        return "请求失败(" + result + ")";
    }
}

/*
 * An immutable code-and-message pair that ErrorHandlingSubscriber builds from a failure and hands
 * to onApiError.
 */
package com.zensafen.NewLogisticsSystem.network.retrofit;

public class ApiError {
  /**
   * 错误状态码
   */
  private int code;
  /**
   * 错误信息描述
   */
  private String message;

  public ApiError(int errorCode, String errorMessage) {
    code = errorCode;
    message = errorMessage;
  }

  public String getMessage() {
    return message;
  }

  public int getCode() {
    return code;
  }

}

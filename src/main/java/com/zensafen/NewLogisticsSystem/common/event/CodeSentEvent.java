package com.zensafen.NewLogisticsSystem.common.event;

/**
 * 验证码已发送
 */
public class CodeSentEvent {
}

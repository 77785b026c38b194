package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.SmartVoiceEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 智能语音视图。
 */
public interface SmartVoiceView extends StatusListener {
    /**
     * Receives the whole SmartVoiceEntity for display.
     */
    void showSmartVoice(SmartVoiceEntity voice);
}

package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 无额外回调的视图接口。
 */
public interface MarkerView2 extends StatusListener {
}

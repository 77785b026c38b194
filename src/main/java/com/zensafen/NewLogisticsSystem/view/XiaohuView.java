/*
 * Declares nothing of its own, so implementers need provide only StatusListener's methods.
 */
package com.zensafen.NewLogisticsSystem.view;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

public interface XiaohuView extends StatusListener {
}

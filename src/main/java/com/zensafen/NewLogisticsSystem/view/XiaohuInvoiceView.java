/*
 * Callbacks for invoice results. showInvoiceContent receives a XiaoHuEnity wrapping invoice
 * content, and showDeleteResult receives one wrapping a String, on top of StatusListener's
 * methods.
 */
package com.zensafen.NewLogisticsSystem.view;

import com.zensafen.NewLogisticsSystem.data.model.entity.XiaoHuEnity;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaohuInvoiceContentEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

public interface XiaohuInvoiceView extends StatusListener {
    void showInvoiceContent(XiaoHuEnity<XiaohuInvoiceContentEntity> content);

    void showDeleteResult(XiaoHuEnity<String> result);
}

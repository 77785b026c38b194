/*
 * Looks up the three text views of one work-list row by id and stores them in the holder's fields,
 * then clears those fields on unbind. Each lookup is required, so a row layout lacking any of
 * these ids fails binding with the quoted field description instead of leaving a null field.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;

public class WorkAdapter$WorkViewHoder$$ViewBinder<T extends WorkAdapter.WorkViewHoder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_logo, "field 'tvLogo'");
        target.tvLogo = finder.castView(view, R.id.tv_logo, "field 'tvLogo'");
        view = finder.findRequiredView(source, R.id.tv_node_name, "field 'tvNodeName'");
        target.tvNodeName = finder.castView(view, R.id.tv_node_name, "field 'tvNodeName'");
        view = finder.findRequiredView(source, R.id.tv_entname, "field 'tvEntname'");
        target.tvEntname = finder.castView(view, R.id.tv_entname, "field 'tvEntname'");
    }

    @Override public void unbind(T target) {
        target.tvLogo = null;
        target.tvNodeName = null;
        target.tvEntname = null;
    }
}

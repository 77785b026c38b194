/*
 * Connects a NewLogisticsNodeActivity to its layout for ButterKnife. It fills the activity's view
 * fields by id and wires the back button, the add button and the keyword field so their clicks
 * reach onViewClicked. The three clickable views are also held here so unbind() can remove their
 * listeners after nulling the activity's fields; unbind() may be called only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class NewLogisticsNodeActivity_ViewBinding implements Unbinder {
    private NewLogisticsNodeActivity target;
    private View ivBackView;
    private View ivAddView;
    private View edtKeywordsView;

    public NewLogisticsNodeActivity_ViewBinding(final NewLogisticsNodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener collapses rapid repeat taps into one onViewClicked call; the add
        // button and keyword field below get the same treatment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The keyword EditText gets a click listener like a button. Together with
        // setFocusable(false) in the activity's initView, a tap opens the query screen instead of
        // editing text.
        view = Utils.findRequiredView(source, R.id.edt_keywords, "field 'edtKeywords' and method 'onViewClicked'");
        target.edtKeywords = Utils.castView(view, R.id.edt_keywords, "field 'edtKeywords'", EditText.class);
        edtKeywordsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three lists and the scan icon are only looked up and cast; a missing id or wrong
        // view class fails here with the given description.
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.rlvNodeName = Utils.findRequiredViewAsType(source, R.id.rlv_node_name, "field 'rlvNodeName'", RecyclerView.class);
        target.rlvUpper = Utils.findRequiredViewAsType(source, R.id.rlv_upper, "field 'rlvUpper'", RecyclerView.class);
        target.rlvLower = Utils.findRequiredViewAsType(source, R.id.rlv_lower, "field 'rlvLower'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewLogisticsNodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a repeated call hits the exception above rather than
        // touching fields that are already cleared.
        this.target = null;

        target.ivBack = null;
        target.ivAdd = null;
        target.edtKeywords = null;
        target.ivScan = null;
        target.rlvNodeName = null;
        target.rlvUpper = null;
        target.rlvLower = null;

        // Listeners are removed through the views saved in this object, because the activity's own
        // fields were nulled just above.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        edtKeywordsView.setOnClickListener(null);
        edtKeywordsView = null;
    }
}

/*
 * Connects QueryNodeActivity to its inflated layout. The constructor looks up each required view
 * by id, casts it into the matching activity field, and routes taps on the back and search icons
 * to the activity's onViewClicked. The two clickable views are also kept here so that unbind can
 * later detach their listeners and drop every reference, after which this binder cannot be used
 * again.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class QueryNodeActivity_ViewBinding implements Unbinder {
    private QueryNodeActivity target;

    /**
     * Kept only so unbind can clear the click listeners; the activity's own fields are nulled
     * separately.
     */
    private View ivBackView;
    private View ivSearchView;

    public QueryNodeActivity_ViewBinding(QueryNodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // A debouncing listener, so rapid repeated taps on the icon do not each reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are only looked up and cast; findRequiredViewAsType throws
        // if the id is missing or the view has another type, so a mismatched layout fails here at
        // bind time.
        target.edtKeywords = Utils.findRequiredViewAsType(source, R.id.edt_keywords, "field 'edtKeywords'", EditText.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        target.rlvNode = Utils.findRequiredViewAsType(source, R.id.rlv_node, "field 'rlvNode'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QueryNodeActivity target = this.target;
        // Clearing target on the first call makes a second unbind throw at once instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivSearch = null;
        target.edtKeywords = null;
        target.rlLayout = null;
        target.rlvNode = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
    }
}

/*
 * Shows a plain list of strings, one TextView per row, without the shared base adapter.
 * onCreateViewHolder inflates the layout id given to the constructor, and onBindViewHolder writes
 * the string at the position into tv_storage_num through SparseViewHolder, which caches each
 * looked-up view by id. clearItems empties the list in place and redraws.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;

import java.util.List;

/**
 * @describe 编号列表Adapter
 */

public class StorageNumAdapter extends RecyclerView.Adapter<StorageNumAdapter.SparseViewHolder> {
    protected LayoutInflater inflater;
    private List<String> items;
    protected int layoutId;

    public StorageNumAdapter(Context context, int layoutId, List<String> items) {
        // The list is kept by reference, so the caller's later changes show after a notify call,
        // and clearItems empties the caller's own list.
        this.items = items;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(SparseViewHolder hold, final int position) {
        hold.setText(R.id.tv_storage_num, items.get(position));
    }

    @Override
    public SparseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(layoutId, parent, false);
        return new SparseViewHolder(view);
    }

    public void clearItems(){
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SparseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Per-row cache of views by id; the first findView does the lookup and later calls reuse
         * the stored view.
         */
        private SparseArray<View> views = new SparseArray<>();

        public SparseViewHolder(View itemView) {
            super(itemView);
        }

        public <V extends View> V findView(int viewId) {
            View view = this.views.get(viewId);
            if (view == null) {
                view = this.itemView.findViewById(viewId);
                this.views.put(viewId, view);
            }
            return (V) view;
        }

        public SparseViewHolder setText(int viewId, CharSequence charSequence) {
            TextView view = (TextView) this.findView(viewId);
            view.setText(charSequence);
            return this;
        }
    }

}

/*
 * Keeps a list of items and turns each into a row. onCreateViewHolder inflates the layout id given
 * at construction into a BaseViewHolder. onBindViewHolder attaches click and long-click handlers
 * for the row's position, then hands the holder to convert. setData, addItems and clear change the
 * list and always trigger a full refresh. BaseViewHolder caches child lookups, so repeated binds
 * do not search the row again.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类。子类或者传入条目布局并实现 convert，或者自己创建 ViewHolder。
 * 条目的点击与长按交给设置的监听。
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never null. A null list passed to the constructor is replaced, while a non-null list is kept
     * as is, so the caller's list and this one are the same object.
     */
    protected List<T> items;
    protected Context context;
    private int layoutId;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public BaseRecyclerAdapter(Context context) {
        this(new ArrayList<T>(), context, 0);
    }

    public BaseRecyclerAdapter(List<T> items, Context context, int layoutId) {
        this.items = items == null ? new ArrayList<T>() : items;
        this.context = context;
        this.layoutId = layoutId;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 to size minus one.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getData() {
        return items;
    }

    /**
     * 替换全部数据
     */
    public void setData(List<T> data) {
        // Clears before copying, so data must not be this adapter's own list, or nothing would be
        // copied back.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加一页数据
     */
    public void addItems(List<T> data) {
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Needs a real layout id. The one-argument constructor passes 0, so adapters built that
        // way must override this.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Listeners are reset on every bind and capture the position of that bind. After
        // notifyDataSetChanged all rows rebind, so taps report current positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false when no listener is set leaves the long press unconsumed, for
                // the view's other handlers.
                if (onItemLongClickListener == null) {
                    return false;
                }
                onItemLongClickListener.onItemLongClick(view, position);
                return true;
            }
        });
        if (holder instanceof BaseViewHolder) {
            convert((BaseViewHolder) holder, position);
        }
    }

    /**
     * 用 holder 填充 position 处的条目，布局由构造时传入
     */
    public void convert(BaseViewHolder holder, int position) {
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        private final SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findView(int viewId) {
            // Each id is looked up once per holder and cached, so a recycled row reuses its
            // children. The unchecked cast fails with ClassCastException at the caller if the view
            // type differs.
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (V) view;
        }

        public BaseViewHolder setText(int viewId, CharSequence text) {
            TextView textView = findView(viewId);
            textView.setText(text);
            return this;
        }
    }
}

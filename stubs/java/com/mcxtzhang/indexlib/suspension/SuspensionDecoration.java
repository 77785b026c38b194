// Stand-in for mcxtzhang indexlib's SuspensionDecoration: section titles above a RecyclerView's groups, the current one pinned on top.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends ISuspensionInterface> mDatas;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int textPadding;

    /**
     * In this stub, the colours, title height and font size are fixed. Adapter positions also
     * index mDatas directly. The library offers setters for title colours, height and font size,
     * plus setHeaderViewCount to skip header rows.
     */
    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (30 * density);
        textPadding = (int) (16 * density);
        backgroundPaint.setColor(Color.parseColor("#EEEEEE"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    private String tagAt(int position) {
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return null;
        }
        ISuspensionInterface item = mDatas.get(position);
        return item != null && item.isShowSuspension() ? item.getSuspensionTag() : null;
    }

    /** True when the item at position starts a new section. */
    private boolean startsSection(int position) {
        String tag = tagAt(position);
        return tag != null && (position == 0 || !tag.equals(tagAt(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, startsSection(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) {
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - titleHeight, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String tag = tagAt(position);
        if (tag == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next section's title pushes the pinned one up.
        String next = tagAt(position + 1);
        if (next != null && !next.equals(tag) && first.getBottom() < top + titleHeight) {
            top = first.getBottom() - titleHeight;
        }
        drawTitle(c, parent, top, tag);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, top + titleHeight, backgroundPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = top + (titleHeight - fm.bottom - fm.top) / 2f;
        c.drawText(tag, left + textPadding, baseline, textPaint);
    }
}

/*
 * A RecyclerView that passes mostly horizontal swipes through to its children instead of
 * intercepting them; all other gestures go through the normal RecyclerView interception.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class MRecylerview extends RecyclerView {
    public MRecylerview(Context context) {
        super(context);
    }

    public MRecylerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MRecylerview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int downX;
    private int downY;
    private int moveX;
    private int moveY;
    private int deltaX;
    private int deltaY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used, and movement is measured from this down point
                // rather than from the previous move, so the total drift since the finger went
                // down decides.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = (int) ev.getRawX();
                moveY = (int) ev.getRawY();
                deltaY = Math.abs(moveY - downY);
                deltaX = Math.abs(moveX - downX);
                // E.g. a down at (100,200) and a move to (180,220) give deltaX 80 minus deltaY 20
                // = 60, which is above 50, so the child keeps the gesture; a move to (140,230)
                // gives 10 and falls through to super.
                if (deltaX - deltaY > 50) {
                    return false;//X轴滑距明显大于Y轴滑距时不拦截，事件交给子控件
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

}

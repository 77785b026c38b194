/*
 * A ScrollView that intercepts touch events only when its own scrolling logic wants them and the
 * drag is steeper than 45 degrees from horizontal, so flatter drags stay with its child views. The
 * gesture detector is built on the first intercept call and receives every event that reaches this
 * method; its listener judges the angle.
 */
package com.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    private ScrollAngleListener gestureListener;
    private Context context;
    private GestureDetector gestureDetector;

    public CustomScrollView(Context context) {
        super(context);
         gestureListener = new ScrollAngleListener();
        this.context = context;
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
         gestureListener = new ScrollAngleListener();
        this.context = context;

    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
         gestureListener = new ScrollAngleListener();
        this.context = context;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // 只有ScrollView自身要拦截且手势检测认可这次滑动时才拦截
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(context, gestureListener);
        }
        // The single & evaluates both sides every time, so the detector also sees events that
        // super declines to intercept, such as the initial down, and keeps its gesture tracking
        // intact.
        return super.onInterceptTouchEvent(ev) & gestureDetector.onTouchEvent(ev);


    }

    class ScrollAngleListener extends GestureDetector.SimpleOnGestureListener {

        public ScrollAngleListener() {
            super();
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            // 滑动方向与水平方向的夹角（角度）
            double angle = Math.atan2(Math.abs(distanceY), Math.abs(distanceX));
            // Example: distanceX 3 and distanceY 4 give atan2(4, 3) of about 0.927 radians, which
            // is about 53.1 degrees, so the drag counts as vertical and is intercepted.
            angle = angle * 180 / Math.PI;
            System.out.println("angle-->" + angle);
            // Exactly 45 degrees returns false, so a perfect diagonal is left to the children.
            if (angle > 45) {
                return true;
            }
            return false;
        }
    }
}

/*
 * Draws a ring sized to fit the view, with a label in its middle. The label is either one of two
 * single-character words in the ring colour, or a number of up to three digits in the theme text
 * colour. Text size, stroke width and colour come from XML attributes with defaults, and
 * onSizeChanged stores the centre that onDraw uses. setCircleColor, setText and setTextStr each
 * change one input and request a redraw.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;

public class RingView extends View {
    private int circleColor;
    private float strokeWidth;//画笔宽度
    private float textSize;//字号大小

    private Paint paint;
    /**
     * The number is shown only while text is not one of the two single-character labels; numbers
     * below 0 or above 999 draw no label at all.
     */
    private int number = 0;//提示数字
    private String text = "0";//提示文字
    private float centerX, centerY;

    public RingView(Context context) {
        this(context, null);
    }

    public RingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Index 0 (ringText) is not read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RingView);
        // 获取自定义属性和默认值
        textSize = array.getFloat(R.styleable.RingView_ringTextSize, 50);//字号
        // Both values are read with getFloat and used directly as pixel sizes, with no density
        // conversion; when the attributes are absent they fall back to 50 and 40.
        strokeWidth = array.getFloat(R.styleable.RingView_ringStrokeWidth, 40);//画笔宽度
        circleColor = array.getInt(R.styleable.RingView_circleColor, context.getResources().getColor(R.color.Red_500));//圆的颜色
        array.recycle();
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(circleColor);
        paint.setAntiAlias(true);//抗锯齿
        paint.setStyle(Paint.Style.STROKE);//空心
        // Only the inner half of the stroke is drawn, so the ring ends at the radius and fits.
        paint.setStrokeWidth(strokeWidth / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius;//圆半径
        if (centerX > centerY) {//当前高小于宽，取高的一半为半径
            radius = centerY;
        } else {
            radius = centerX;
        }

        // The centre is shifted back by the 5px margin, and the radius shrinks by a quarter of
        // strokeWidth to match the half-width stroke; e.g. a 110x90 view with strokeWidth 40 gives
        // centre (55,45), radius 30 and stroke 20, so the ring spans 20–40 from the centre and
        // leaves 5px at top and bottom.
        paint.setColor(circleColor);//设置圆的颜色
        //画圆
        canvas.drawCircle(centerX + 5, centerY + 5, radius - strokeWidth / 4, paint);

        Paint textPaint;//文字画笔
        String msg;//文字信息
        float x;//文字坐标x
        //画文字
        if (text.equals("新") || text.equals("已")) {//单个汉字
            // The label branch is checked first, so once setTextStr sets one of these words the
            // number is ignored until the text changes again.
            textPaint = new Paint();
            //字体颜色与圆的颜色相同
            textPaint.setColor(circleColor);
            //文字大小
            textPaint.setTextSize(textSize);
            textPaint.setAntiAlias(true);
            textPaint.setStrokeWidth(strokeWidth);
            //空心
            textPaint.setStyle(Paint.Style.STROKE);
            //文字内容
            msg = text + "";
            //文字坐标x
            x = centerX - centerX / 6 - textSize / 6;

        } else if (number >= 0 && number < 10) {//一位数的
            // The text's x is shifted left from centerX by centerX/6 plus an amount that grows
            // with the digit count (0, textSize/4, textSize/2); e.g. centerX 50 and textSize 50
            // give x ≈ 41.7, 29.2 and 16.7 for one, two and three digits.
            textPaint = new Paint();
            //字体的颜色
            textPaint.setColor(getResources().getColor(R.color.theme_black_text_color));
            //文字大小
            textPaint.setTextSize(textSize);
            textPaint.setAntiAlias(true);
            textPaint.setStrokeWidth(strokeWidth);
            //空心
            textPaint.setStyle(Paint.Style.STROKE);
            //数字数值
            msg = number + "";
            //文字坐标x
            x = centerX - centerX / 6;

        } else if (10 <= number && number < 100) {//两位数的
            textPaint = new Paint();
            //字体的颜色
            textPaint.setColor(getResources().getColor(R.color.theme_black_text_color));
            //文字大小
            textPaint.setTextSize(textSize);
            textPaint.setAntiAlias(true);
            textPaint.setStrokeWidth(strokeWidth);
            //空心
            textPaint.setStyle(Paint.Style.STROKE);
            //数字数值
            msg = number + "";
            //文字坐标x
            x = centerX - centerX / 6 - textSize / 4;

        } else if (100 <= number && number < 1000) {//三位数的
            textPaint = new Paint();
            //字体的颜色
            textPaint.setColor(getResources().getColor(R.color.theme_black_text_color));
            //文字大小
            textPaint.setTextSize(textSize);
            textPaint.setAntiAlias(true);
            textPaint.setStrokeWidth(strokeWidth);
            //空心
            textPaint.setStyle(Paint.Style.STROKE);
            //数字数值
            msg = number + "";
            //文字坐标x
            x = centerX - centerX / 6 - textSize / 2;

        } else {
            // A number outside 0–999 ends the draw here, so the ring has no label.
            return;
        }

        //绘制文字（y比圆心稍大一点，看起来更居中）
        canvas.drawText(msg , x, centerY + centerY / 4, textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //获取view宽高的一半（减10是为四周留出边距，避免圆被边框截掉）
        centerX = (w - 10) / 2;
        // The integer division happens before the conversion to float, so an odd size loses half a
        // pixel; e.g. w = 111 gives centerX 50.
        centerY = (h - 10) / 2;
    }

    /**
     * 设置颜色
     */
    public void setCircleColor(int color) {
        circleColor = color;
        invalidate();//刷新
    }

    /**
     * 设置数字
     */
    public void setText(int num) {
        number = num;
        invalidate();//刷新
    }

    /**
     * 设置文字
     */
    public void setTextStr(String str) {
        text = str;
        invalidate();//刷新
    }
}

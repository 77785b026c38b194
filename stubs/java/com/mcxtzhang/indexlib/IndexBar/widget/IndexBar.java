// Stand-in for mcxtzhang indexlib's IndexBar: a vertical A-Z# bar; touching a letter scrolls the list to its first item.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexBar extends View {
    /**
     * This stub always draws all 27 letters, unlike the library, which can instead show only the
     * letters found in the data (setNeedRealIndex).
     */
    private static final String[] INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private LinearLayoutManager mLayoutManager;
    private SuspensionDecoration mSuspensionDecoration;
    private int pressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub ignores the layout attributes. The library reads the text size and press
     * background from attrs, and can show the touched letter in a hint view.
     */
    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /** The decoration whose section titles follow the data given to setmSourceDatas. */
    public IndexBar setmSuspensionDecoration(SuspensionDecoration decoration) {
        mSuspensionDecoration = decoration;
        return this;
    }

    /**
     * Computes each item's pinyin and index letter from getTarget() and sorts the list in place
     * by letter ('#' last), then by pinyin.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        if (sourceDatas != null) {
            for (BaseIndexPinyinBean bean : sourceDatas) {
                String pinyin = toPinyin(bean.getTarget());
                bean.setBaseIndexPinyin(pinyin);
                char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
                bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
            }
            Collections.sort(sourceDatas, new Comparator<BaseIndexPinyinBean>() {
                @Override
                public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                    boolean aOther = "#".equals(a.getBaseIndexTag());
                    boolean bOther = "#".equals(b.getBaseIndexTag());
                    if (aOther != bOther) {
                        return aOther ? 1 : -1;
                    }
                    return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
                }
            });
        }
        if (mSuspensionDecoration != null) {
            mSuspensionDecoration.setmDatas(sourceDatas);
        }
        return this;
    }

    /** Upper-case pinyin of the text, Chinese characters spelt out and other characters kept. */
    private static String toPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        if (text == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        for (char c : text.trim().toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception e) {
                readings = null;
            }
            if (readings != null && readings.length > 0) {
                sb.append(readings[0]);
            } else {
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < INDEX.length; i++) {
            paint.setColor(i == pressedIndex ? Color.BLACK : Color.GRAY);
            float baseline = getPaddingTop() + cell * i + (cell - fm.bottom - fm.top) / 2f;
            canvas.drawText(INDEX[i], x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX.length;
                int index = (int) ((event.getY() - getPaddingTop()) / cell);
                index = Math.max(0, Math.min(INDEX.length - 1, index));
                if (index != pressedIndex) {
                    pressedIndex = index;
                    scrollToTag(INDEX[index]);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollToTag(String tag) {
        if (mSourceDatas == null || mLayoutManager == null) {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}

// Stand-in for the bigkoo pickerview OptionsPickerView: a dialog with three linked wheels (e.g. province, city, area).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int dividerColor;
    private final int textColorCenter;
    private final int contentTextSize;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel3 = newWheel();
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel2();
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel3();
            }
        });
    }

    private NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // NumberPicker has no text colour or size setters below Android 10, so on older devices
        // textColorCenter and contentTextSize have no effect here. The library draws its own
        // wheels and applies both on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    /** Sets the three levels: options2.get(i) belongs to options1.get(i), options3.get(i).get(j) to options2.get(i).get(j). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items != null ? options1Items : Collections.<T>emptyList();
        options2 = options2Items;
        options3 = options3Items;
        fill(wheel1, options1);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fillWheel2();
    }

    private void fillWheel2() {
        fill(wheel2, pick(options2, wheel1.getValue()));
        fillWheel3();
    }

    private void fillWheel3() {
        List<List<T>> cities = pick(options3, wheel1.getValue());
        fill(wheel3, pick(cities, wheel2.getValue()));
    }

    private static <E> List<E> pick(List<? extends List<E>> lists, int index) {
        if (lists == null || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    public void show() {
        // The picker always opens in a Dialog here. The library, unless set up as a dialog,
        // instead adds the picker as a panel at the bottom of the activity's window.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        for (NumberPicker wheel : new NumberPicker[]{wheel1, wheel2, wheel3}) {
            if (wheel.getParent() != null) {
                ((ViewGroup) wheel.getParent()).removeView(wheel);
            }
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
                }
            }
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(titleView);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
        root.addView(wheels);
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.show();
    }
}

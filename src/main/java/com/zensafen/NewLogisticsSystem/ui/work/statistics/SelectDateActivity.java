/*
 * Lets the user pick a start and end date by year, month or day and returns them to the caller.
 * dateType, chosen through the radio group, sets the default range, the picker kind and the
 * display formats. beginDate and endDate hold compact strings that are validated and sent back,
 * while two TextViews show the same dates in readable form. Tapping a date label opens a picker
 * seeded with that date and writes the choice back to that end. The finish action validates the
 * range and, if it passes, returns both strings and dateType with result code 35.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.util.DateUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pickerview.TimePopupWindow;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;

import java.util.Date;

/**

 * <p>
 * 日期选择
 *
 */

public class SelectDateActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_by_year)
    RadioButton rbByYear;
    @BindView(R.id.rb_by_month)
    RadioButton rbByMonth;
    @BindView(R.id.rb_by_day)
    RadioButton rbByDay;
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.rb_select)
    RadioGroup rbSelect;

    /**
     * Rebuilt each time the picker opens; only the newest popup is kept.
     */
    private TimePopupWindow timePopup;

    /**
     * Also used as the picker type in showTimePicker and returned under "type". It starts at day,
     * matching the range set in initData.
     */
    private int dateType = 2; //0:年；1:月；2:日


    /**
     * Stored in the pattern of the current granularity (yyyy, yyyyMM or yyyyMMdd), as
     * validateDateRange and showTimePicker parse them. Both are rewritten whenever dateType
     * changes.
     */
    private String beginDate;
    private String endDate;
    /**
     * Set by whichever date label was tapped. The picker's listener reads it when a date arrives
     * to decide which end to update.
     */
    private boolean selectingBegin; //是否正在选择开始日期
    /**
     * When true, the radio group is hidden so dateType stays at day, and the 30-day limit is
     * skipped.
     */
    private boolean onlyShowYmd; //只按年月日选择时间


    /**
     * The default covers the seven days ending today, inclusive. For example, if today is the
     * 10th, begin is the 4th.
     */
    @Override
    protected void initData() {
        endDate = DateUtils.addDaysFormatted(new Date(), 0);
        beginDate = DateUtils.addDaysFormatted(new Date(), -6);
        tvEndDate.setText(DateUtils.formatWithPattern("yyyy年MM月dd日", DateUtils.dateAfterDays(0)));
        tvBeginDate.setText(DateUtils.formatWithPattern("yyyy年MM月dd日", DateUtils.dateAfterDays(-6)));
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.date_select));

        // Extras are optional. Without them, or without the key, onlyShowYmd stays false and the
        // radio group stays visible.
        if (getIntent().getExtras() != null) {
            onlyShowYmd = getIntent().getExtras().getBoolean("onlyShowYmd");
            if (onlyShowYmd) {
                rbSelect.setVisibility(View.GONE);
            }
        }
        // Switching granularity resets both ends to a fixed default and discards earlier picks.
        // Year gives three calendar years (offset -2), month gives six months (-5), and day gives
        // seven days (-6).
        rbSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_by_year:
                        dateType = 0;
                        endDate = DateUtils.addYearsFormatted(new Date(), 0);
                        beginDate = DateUtils.addYearsFormatted(new Date(), -2);
                        tvEndDate.setText(DateUtils.formatWithPattern("yyyy年", DateUtils.dateAfterYears(0)));
                        tvBeginDate.setText(DateUtils.formatWithPattern("yyyy年", DateUtils.dateAfterYears(-2)));
                        break;
                    case R.id.rb_by_month:
                        dateType = 1;
                        endDate = DateUtils.addMonthsFormatted(new Date(), 0);
                        beginDate = DateUtils.addMonthsFormatted(new Date(), -5);
                        tvEndDate.setText(DateUtils.formatWithPattern("yyyy年MM月", DateUtils.dateAfterMonths(0)));
                        tvBeginDate.setText(DateUtils.formatWithPattern("yyyy年MM月", DateUtils.dateAfterMonths(-5)));
                        break;
                    case R.id.rb_by_day:
                        dateType = 2;
                        endDate = DateUtils.addDaysFormatted(new Date(), 0);
                        beginDate = DateUtils.addDaysFormatted(new Date(), -6);
                        tvEndDate.setText(DateUtils.formatWithPattern("yyyy年MM月dd日", DateUtils.dateAfterDays(0)));
                        tvBeginDate.setText(DateUtils.formatWithPattern("yyyy年MM月dd日", DateUtils.dateAfterDays(-6)));
                        break;
                }
            }
        });
    }


    /**
     * The span limit is checked before the order, so only the first failure shows a toast and
     * returns false. Limits are more than 3 years, 12 months or 30 days, each measured by the
     * matching DateUtils helper.
     */
    private boolean validateDateRange() {
        if (dateType == 0) {
            // 最多显示3年数据

            if (DateUtils.yearsBetween(beginDate, endDate) > 3) {
                ToastUtils.showToastShort(App.getAppContext(), "最多显示3年数据");
                return false;
            }

            // Both strings are parsed with the year-only pattern, so only the years are compared.
            if (DateUtils.isBefore(DateUtils.parseWithPattern("yyyy", endDate), DateUtils.parseWithPattern("yyyy", beginDate))) {
                ToastUtils.showToastShort(App.getAppContext(), "结束时间不能小于开始时间");
                return false;
            }
        } else if (dateType == 1) {
            // 最多显示12个月数据

            if (DateUtils.monthsBetween(beginDate, endDate) > 12) {
                ToastUtils.showToastShort(App.getAppContext(), "最多显示12个月数据");
                return false;
            }

            if (DateUtils.isBefore(DateUtils.parseWithPattern("yyyyMM", endDate), DateUtils.parseWithPattern("yyyyMM", beginDate))) {
                ToastUtils.showToastShort(App.getAppContext(), "结束时间不能小于开始时间");
                return false;
            }
        } else {
            // With onlyShowYmd, any span is accepted as long as the order check below holds.
            if (!onlyShowYmd && DateUtils.daysBetween(beginDate, endDate) > 30) {
                ToastUtils.showToastShort(App.getAppContext(), "最多显示30天数据");
                return false;
            }

            if (DateUtils.isBefore(DateUtils.parseWithPattern("yyyyMMdd", endDate), DateUtils.parseWithPattern("yyyyMMdd", beginDate))) {
                ToastUtils.showToastShort(App.getAppContext(), "结束时间不能小于开始时间");
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_date);
        // Fills the @BindView fields; initData and initView set their text, so they depend on this
        // binding.
        ButterKnife.bind(this);
    }


    /**
     * The picker kind follows type and opens at the end being edited, parsed with the matching
     * pattern. For example, type 1 with selectingBegin uses YEAR_MONTH and beginDate as yyyyMM.
     */
    private void showTimePicker(int type) {
        timePopup = null;
        if (type == 0) {
            timePopup = new TimePopupWindow(this, TimePopupWindow.Type.YEAR);
            timePopup.setTime(DateUtils.parseWithPattern("yyyy", selectingBegin ? beginDate : endDate));
        } else if (type == 1) {
            timePopup = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH);
            timePopup.setTime(DateUtils.parseWithPattern("yyyyMM", selectingBegin ? beginDate : endDate));
        } else {
            timePopup = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
            timePopup.setTime(DateUtils.parseWithPattern("yyyyMMdd", selectingBegin ? beginDate : endDate));
        }
        // Lets the picker wheels wrap around from their last value to their first.
        timePopup.setCyclic(true);

        timePopup.showAtLocation(tvEndDate, Gravity.BOTTOM, 0, 0);
        // Each selection updates one label and its matching string together. Formatting the chosen
        // date with a zero offset keeps the string in the current granularity's pattern.
        timePopup.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (selectingBegin) {
                    if (type == 0) {
                        tvBeginDate.setText(DateUtils.formatWithPattern("yyyy年", date));
                        beginDate = DateUtils.addYearsFormatted(date, 0);
                    } else if (type == 1) {
                        tvBeginDate.setText(DateUtils.formatWithPattern("yyyy年MM月", date));
                        beginDate = DateUtils.addMonthsFormatted(date, 0);
                    } else {
                        tvBeginDate.setText(DateUtils.formatWithPattern("yyyy年MM月dd日", date));
                        beginDate = DateUtils.addDaysFormatted(date, 0);
                    }
                } else {
                    if (type == 0) {
                        tvEndDate.setText(DateUtils.formatWithPattern("yyyy年", date));
                        endDate = DateUtils.addYearsFormatted(date, 0);
                    } else if (type == 1) {
                        tvEndDate.setText(DateUtils.formatWithPattern("yyyy年MM月", date));
                        endDate = DateUtils.addMonthsFormatted(date, 0);
                    } else {
                        tvEndDate.setText(DateUtils.formatWithPattern("yyyy年MM月dd日", date));
                        endDate = DateUtils.addDaysFormatted(date, 0);
                    }

                }
            }
        });
    }

    /**
     * Date label taps record which end is being edited before opening the picker, because the
     * picker's listener reads selectingBegin.
     */
    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.tv_begin_date, R.id.tv_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                if (validateDateRange()) {
                    Intent intent = new Intent();
                    intent.putExtra("bDate", beginDate);
                    intent.putExtra("eDate", endDate);
                    intent.putExtra("type", dateType);
                    // The result code is 35 rather than RESULT_OK, so the caller must check for
                    // that value. If validation fails, the screen stays open showing the toast.
                    setResult(35, intent);
                    finish();
                }
                break;
            case R.id.tv_begin_date:
                selectingBegin = true;
                showTimePicker(dateType);
                break;

            case R.id.tv_end_date:
                selectingBegin = false;
                showTimePicker(dateType);
                break;

        }
    }
}

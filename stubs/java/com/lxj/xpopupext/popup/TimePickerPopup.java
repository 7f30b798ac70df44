/* Stand-in for the XPopupExt fork (com.lxj.xpopupext), not served by any registry: the classes the in-tree xpopupext files and the app import. */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Year / month / day wheels within a date range (default 1900-01-01 .. 2100-12-31), starting on the
 * default date (default today). Confirm reports the chosen day (at 00:00) and closes.
 */
public class TimePickerPopup extends BottomPopupView {

    private TimePickerListener timePickerListener;
    private Calendar defaultDate;
    private Calendar startDate;
    private Calendar endDate;

    private PickerBar bar;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private RangeAdapter years;
    private RangeAdapter months;
    private RangeAdapter days;

    public int dividerColor = 0xFFD5D5D5;
    public float lineSpace = 2.4f;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.defaultDate = date;
        return this;
    }

    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    @Override
    protected View createContent() {
        bar = new PickerBar(getContext());
        return bar.root;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Only year, month and day wheels are built, so every reported date falls at 00:00; the
        // library's popup can also add hour, minute and second wheels through its mode setting,
        // which this stub does not offer.
        yearWheel = addWheel("年");
        monthWheel = addWheel("月");
        dayWheel = addWheel("日");

        Calendar start = startDate != null ? startDate : date(1900, 0, 1);
        Calendar end = endDate != null ? endDate : date(2100, 11, 31);
        if (end.before(start)) {
            Calendar swap = start;
            start = end;
            end = swap;
        }
        final Calendar rangeStart = start;
        final Calendar rangeEnd = end;
        Calendar initial = defaultDate != null ? (Calendar) defaultDate.clone() : Calendar.getInstance();
        if (initial.before(rangeStart)) {
            initial = (Calendar) rangeStart.clone();
        } else if (initial.after(rangeEnd)) {
            initial = (Calendar) rangeEnd.clone();
        }

        years = new RangeAdapter(rangeStart.get(Calendar.YEAR), rangeEnd.get(Calendar.YEAR));
        yearWheel.setAdapter(years);
        yearWheel.setCurrentItem(years.indexOf(initial.get(Calendar.YEAR)));
        refreshMonths(rangeStart, rangeEnd, initial.get(Calendar.MONTH) + 1);
        refreshDays(rangeStart, rangeEnd, initial.get(Calendar.DAY_OF_MONTH));

        yearWheel.setOnItemSelectedListener(index -> {
            refreshMonths(rangeStart, rangeEnd, months.valueAt(monthWheel.getCurrentItem()));
            refreshDays(rangeStart, rangeEnd, days.valueAt(dayWheel.getCurrentItem()));
            changed();
        });
        monthWheel.setOnItemSelectedListener(index -> {
            refreshDays(rangeStart, rangeEnd, days.valueAt(dayWheel.getCurrentItem()));
            changed();
        });
        dayWheel.setOnItemSelectedListener(index -> changed());

        bar.cancel.setOnClickListener(v -> dismiss());
        bar.confirm.setOnClickListener(v -> {
            if (timePickerListener != null) {
                timePickerListener.onTimeConfirm(getDate(), v);
            }
            dismiss();
        });
    }

    private WheelView addWheel(String label) {
        WheelView wheel = new WheelView(getContext());
        wheel.setCyclic(false);
        wheel.setTextSize(18);
        wheel.setItemsVisibleCount(7);
        wheel.setAlphaGradient(true);
        wheel.setDividerColor(dividerColor);
        wheel.setDividerType(WheelView.DividerType.FILL);
        wheel.setLineSpacingMultiplier(lineSpace);
        wheel.setTextColorOut(textColorOut);
        wheel.setTextColorCenter(textColorCenter);
        wheel.setLabel(label);
        wheel.isCenterLabel(false);
        bar.wheelRow.addView(wheel, new android.widget.LinearLayout.LayoutParams(0,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void refreshMonths(Calendar start, Calendar end, int wantedMonth) {
        int year = years.valueAt(yearWheel.getCurrentItem());
        int first = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int last = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        months = new RangeAdapter(first, last);
        monthWheel.setAdapter(months);
        monthWheel.setCurrentItem(months.indexOf(Math.max(first, Math.min(last, wantedMonth))));
    }

    private void refreshDays(Calendar start, Calendar end, int wantedDay) {
        int year = years.valueAt(yearWheel.getCurrentItem());
        int month = months.valueAt(monthWheel.getCurrentItem());
        Calendar monthStart = date(year, month - 1, 1);
        int first = 1;
        int last = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1) {
            first = start.get(Calendar.DAY_OF_MONTH);
        }
        if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) {
            last = Math.min(last, end.get(Calendar.DAY_OF_MONTH));
        }
        days = new RangeAdapter(first, last);
        dayWheel.setAdapter(days);
        dayWheel.setCurrentItem(days.indexOf(Math.max(first, Math.min(last, wantedDay))));
    }

    private void changed() {
        if (timePickerListener != null) {
            timePickerListener.onTimeChanged(getDate());
        }
    }

    /** The day the wheels show, at 00:00 local time. */
    private Date getDate() {
        return date(years.valueAt(yearWheel.getCurrentItem()),
                months.valueAt(monthWheel.getCurrentItem()) - 1,
                days.valueAt(dayWheel.getCurrentItem())).getTime();
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /** The whole numbers first..last. */
    private static final class RangeAdapter implements WheelAdapter<Integer> {
        private final int first;
        private final int last;

        RangeAdapter(int first, int last) {
            this.first = first;
            this.last = Math.max(first, last);
        }

        @Override
        public int getItemsCount() {
            return last - first + 1;
        }

        @Override
        public Integer getItem(int index) {
            return first + index;
        }

        @Override
        public int indexOf(Integer value) {
            return value - first;
        }

        int valueAt(int index) {
            return first + Math.max(0, Math.min(getItemsCount() - 1, index));
        }
    }
}

// Stand-in for Android-PickerView's TimePickerView (the library is not served): a dialog with a
// NumberPicker wheel for each shown field (year, month, day, hour, minute, second as chosen by
// setType), starting at setDate (default: now). setRangDate bounds the date part (year, month,
// day); the time of day is free within it. Submit hands the picked Date to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends PickerDialog {
    private static final int Y = 0, M = 1, D = 2, H = 3, MIN = 4, S = 5;

    private final OnTimeSelectListener listener;
    private final Calendar base;
    private final int[] value = new int[6];   // current pick; month 1-based
    private final int[] lo = new int[6];
    private final int[] hi = new int[6];
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int startY, startM, startD, endY, endM, endD;

    /** Used by TimePickerBuilder.build(). */
    public TimePickerView(Context context, PickerSettings settings, OnTimeSelectListener listener) {
        super(context, settings);
        this.listener = listener;
        Calendar start = settings.rangeStart;
        Calendar end = settings.rangeEnd;
        if (start == null || end == null || dateKey(start) > dateKey(end)) {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1);
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31);
        }
        startY = start.get(Calendar.YEAR);
        startM = start.get(Calendar.MONTH) + 1;
        startD = start.get(Calendar.DAY_OF_MONTH);
        endY = end.get(Calendar.YEAR);
        endM = end.get(Calendar.MONTH) + 1;
        endD = end.get(Calendar.DAY_OF_MONTH);

        base = (Calendar) (settings.date != null ? settings.date : Calendar.getInstance()).clone();
        value[Y] = base.get(Calendar.YEAR);
        value[M] = base.get(Calendar.MONTH) + 1;
        value[D] = base.get(Calendar.DAY_OF_MONTH);
        value[H] = base.get(Calendar.HOUR_OF_DAY);
        value[MIN] = base.get(Calendar.MINUTE);
        value[S] = base.get(Calendar.SECOND);
        // Bring the start value inside the range before any wheel exists.
        int key = value[Y] * 10000 + value[M] * 100 + value[D];
        if (key < dateKey(start)) {
            value[Y] = startY; value[M] = startM; value[D] = startD;
        } else if (key > dateKey(end)) {
            value[Y] = endY; value[M] = endM; value[D] = endD;
        }
        updateBounds();
    }

    private static int dateKey(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    View createWheels() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            if (i < settings.type.length && settings.type[i]) {
                final int field = i;
                wheels[i] = newWheel(row, false);
                hi[i] = lo[i] - 1;  // force the first fill
                wheels[i].setOnValueChangedListener((picker, oldIndex, newIndex) -> {
                    value[field] = lo[field] + newIndex;
                    updateBounds();
                });
            }
        }
        updateBounds();
        return row;
    }

    /** Recomputes each field's allowed span from the fields above it and clamps the pick. */
    private void updateBounds() {
        setSpan(Y, startY, endY);
        int y = value[Y];
        setSpan(M, y == startY ? startM : 1, y == endY ? endM : 12);
        int m = value[M];
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int dLo = (y == startY && m == startM) ? startD : 1;
        int dHi = (y == endY && m == endM) ? Math.min(endD, daysInMonth) : daysInMonth;
        setSpan(D, dLo, dHi);
        setSpan(H, 0, 23);
        setSpan(MIN, 0, 59);
        setSpan(S, 0, 59);
    }

    private void setSpan(int field, int from, int to) {
        NumberPicker wheel = wheels[field];
        if (wheel != null && (lo[field] != from || hi[field] != to)) {
            String[] texts = new String[to - from + 1];
            String label = field < settings.labels.length && settings.labels[field] != null ? settings.labels[field] : "";
            for (int k = 0; k < texts.length; k++) {
                int v = from + k;
                texts[k] = (field == Y ? String.valueOf(v) : String.format("%02d", v)) + label;
            }
            fill(wheel, texts, false);
        }
        lo[field] = from;
        hi[field] = to;
        value[field] = clamp(value[field], from, to);
        if (wheel != null) {
            wheel.setValue(value[field] - from);
        }
    }

    @Override
    void onSubmit(View submitButton) {
        // Read the wheels again (their values may have been set without a change callback).
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                value[i] = lo[i] + wheels[i].getValue();
            }
        }
        updateBounds();
        Calendar c = (Calendar) base.clone();
        c.clear();
        c.set(value[Y], value[M] - 1, value[D], value[H], value[MIN], value[S]);
        if (listener != null) {
            listener.onTimeSelect(c.getTime(), submitButton);
        }
    }
}

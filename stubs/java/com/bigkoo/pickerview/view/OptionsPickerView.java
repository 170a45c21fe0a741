// Stand-in for Android-PickerView's OptionsPickerView (the library is not served): a dialog with
// one to three linked NumberPicker wheels (the second lists options2Items.get(first pick), the
// third options3Items.get(first).get(second)), showing IPickerViewData.getPickerViewText() or
// toString(). Submit hands the picked indexes to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * In this stub the linked option lists are shown on three platform NumberPicker wheels, unlike
 * Android-PickerView, which draws its own WheelView. Turning a wheel stores its index, resets or
 * clamps the lower levels and refills them. Submit rereads all three wheels before it reports the
 * indexes.
 */
public class OptionsPickerView<T> extends PickerDialog {
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] sel = new int[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    /** Used by OptionsPickerBuilder.build(). */
    public OptionsPickerView(Context context, PickerSettings settings, OnOptionsSelectListener listener) {
        super(context, settings);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        System.arraycopy(settings.selectOptions, 0, sel, 0, 3);
        clampSelection();
        if (wheels[0] != null) {
            refresh(0);
        }
    }

    @Override
    View createWheels() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i] = newWheel(row, settings.cyclic[i]);
            wheels[i].setOnValueChangedListener((picker, oldIndex, newIndex) -> {
                sel[level] = newIndex;
                if (settings.restoreItem) {
                    for (int k = level + 1; k < 3; k++) {
                        sel[k] = 0;  // a new parent starts its children at the first item
                    }
                }
                clampSelection();
                refresh(level + 1);
            });
        }
        refresh(0);
        return row;
    }

    private List<?> level(int i) {
        if (i == 0) {
            return items1;
        }
        if (i == 1) {
            return items2 == null || sel[0] >= items2.size() ? null : items2.get(sel[0]);
        }
        if (items3 == null || sel[0] >= items3.size() || items3.get(sel[0]) == null
                || sel[1] >= items3.get(sel[0]).size()) {
            return null;
        }
        return items3.get(sel[0]).get(sel[1]);
    }

    private void clampSelection() {
        for (int i = 0; i < 3; i++) {
            List<?> list = level(i);
            sel[i] = list == null || list.isEmpty() ? 0 : clamp(sel[i], 0, list.size() - 1);
        }
    }

    /** Refills the wheels from level `from` down to match the current selection. */
    private void refresh(int from) {
        for (int i = from; i < 3; i++) {
            List<?> list = level(i);
            boolean used = i == 0 || (i == 1 ? items2 != null : items3 != null);
            wheels[i].setVisibility(used ? View.VISIBLE : View.GONE);
            String[] texts;
            if (list == null || list.isEmpty()) {
                texts = new String[]{""};
            } else {
                texts = new String[list.size()];
                for (int k = 0; k < texts.length; k++) {
                    Object item = list.get(k);
                    texts[k] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                            : String.valueOf(item);
                }
            }
            fill(wheels[i], texts, settings.cyclic[i]);
            wheels[i].setEnabled(list != null && !list.isEmpty());
            wheels[i].setValue(sel[i]);
        }
    }

    @Override
    void onSubmit(View submitButton) {
        if (items1 == null || items1.isEmpty()) {
            return;  // nothing to pick
        }
        // Read the wheels again (their values may have been set without a change callback).
        for (int i = 0; i < 3; i++) {
            sel[i] = wheels[i].getValue();
        }
        clampSelection();
        if (listener != null) {
            listener.onOptionsSelect(sel[0], sel[1], sel[2], submitButton);
        }
    }
}

// Stand-in helper for Android-PickerView (the library is not served): the settings that
// TimePickerBuilder and OptionsPickerBuilder collect and hand to the picker views they build.
// Not called by app code directly.
package com.bigkoo.pickerview.view;

import java.util.Calendar;

public final class PickerSettings {
    // shared
    public String submitText = "确定";
    public String cancelText = "取消";
    public Integer submitColor;
    public Integer cancelColor;
    public Integer titleBgColor;
    public int buttonTextSizeSp;          // 0 = platform default
    public int contentTextSizeSp;         // 0 = platform default
    public Integer textColorCenter;
    public boolean outSideCancelable = true;

    // time picker: which of year, month, day, hour, minute, second are shown, and their labels
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar rangeStart;
    public Calendar rangeEnd;

    // options picker
    public boolean[] cyclic = {false, false, false};
    public int[] selectOptions = {0, 0, 0};
    public boolean restoreItem;
}

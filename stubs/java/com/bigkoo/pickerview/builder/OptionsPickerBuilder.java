// Stand-in for Android-PickerView's OptionsPickerBuilder (the library is not served): collects the
// options picker's settings and builds an OptionsPickerView. Settings that only style the original
// wheel widget (title size, divider colour, unselected text colour, line spacing), isDialog and the
// decor view it was attached to are accepted and ignored: the picker shows as a plain dialog.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.PickerSettings;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final PickerSettings settings = new PickerSettings();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        settings.submitText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        settings.cancelText = text;
        return this;
    }

    /** Text size (sp) of the submit and cancel buttons. */
    public OptionsPickerBuilder setSubCalSize(int size) {
        settings.buttonTextSizeSp = size;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        settings.submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        settings.cancelColor = color;
        return this;
    }

    /** Background of the bar holding the buttons. */
    public OptionsPickerBuilder setTitleBgColor(int color) {
        settings.titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        return this;
    }

    /** Text size (sp) of the wheels. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        settings.contentTextSizeSp = size;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        settings.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int color) {
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        settings.cyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
        return this;
    }

    /** The indexes the wheels start at. */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        settings.selectOptions = new int[]{option1, option2, option3};
        return this;
    }

    /** Whether touching outside the dialog closes it. */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        settings.outSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    /** Whether a new pick on a wheel sends the wheels below it back to their first item. */
    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) {
        settings.restoreItem = restoreItem;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, settings, listener);
    }
}

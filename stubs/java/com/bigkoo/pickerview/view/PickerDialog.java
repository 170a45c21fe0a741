// Stand-in helper for Android-PickerView (the library is not served): the plain bottom dialog that
// both picker views show - a bar with a cancel and a submit button above a row of NumberPicker
// wheels. Not called by app code directly; the subclasses' show()/dismiss() are.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

abstract class PickerDialog {
    final Context context;
    final PickerSettings settings;
    private Dialog dialog;

    PickerDialog(Context context, PickerSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    /** Builds the row of wheels shown under the button bar. */
    abstract View createWheels();

    /** Submit was pressed; submitButton is the view handed to the listener. */
    abstract void onSubmit(View submitButton);

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        final Dialog d = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        if (settings.titleBgColor != null) {
            bar.setBackgroundColor(settings.titleBgColor);
        }
        Button cancel = newButton(settings.cancelText, settings.cancelColor);
        cancel.setOnClickListener(v -> d.cancel());
        Button submit = newButton(settings.submitText, settings.submitColor);
        submit.setOnClickListener(v -> {
            d.dismiss();
            onSubmit(v);
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);

        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(createWheels(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        d.setCanceledOnTouchOutside(settings.outSideCancelable);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private Button newButton(String text, Integer color) {
        Button b = new Button(context);
        b.setText(text);
        if (color != null) {
            b.setTextColor(color);
        }
        if (settings.buttonTextSizeSp > 0) {
            b.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.buttonTextSizeSp);
        }
        return b;
    }

    /** A wheel styled from the settings, laid out with an equal share of the row. */
    NumberPicker newWheel(LinearLayout row, boolean cyclic) {
        NumberPicker np = new NumberPicker(context);
        np.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        np.setWrapSelectorWheel(cyclic);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (settings.contentTextSizeSp > 0) {
                np.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        settings.contentTextSizeSp, context.getResources().getDisplayMetrics()));
            }
            if (settings.textColorCenter != null) {
                np.setTextColor(settings.textColorCenter);
            }
        }
        row.addView(np, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return np;
    }

    /** Shows the given texts (at least one) on the wheel, index i standing for texts[i]. */
    static void fill(NumberPicker np, String[] texts, boolean cyclic) {
        np.setDisplayedValues(null);
        np.setMinValue(0);
        np.setMaxValue(texts.length - 1);
        np.setDisplayedValues(texts);
        np.setWrapSelectorWheel(cyclic);
    }

    static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }
}

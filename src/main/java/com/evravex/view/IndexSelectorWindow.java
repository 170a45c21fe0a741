/*
 * Popup menu with three text items, and each tap dismisses the popup and reports a fixed index to
 * the onSimpleSelected callback: authorTv gives 0, worksTv gives 1 and searchTv gives 2. The
 * content is inflated once in the constructor, so the callback can be set at any time before a
 * tap.
 */
package com.evravex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evravex.R;

public class IndexSelectorWindow extends PopupWindow {
    private TextView authorTv;
    private TextView worksTv;
    private TextView searchTv;
    private View rootView;
    private Context context;
    private onSimpleSelected onSimpleSelected;

    public void setOnSimpleSelected(IndexSelectorWindow.onSimpleSelected onSimpleSelected) {
        this.onSimpleSelected = onSimpleSelected;
    }

    public IndexSelectorWindow(Context context) {
        this(context, null);
    }

    public IndexSelectorWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    @Override
    public void setWidth(int width) {
        super.setWidth(width);
    }

    private void init() {
        rootView = LayoutInflater.from(context).inflate(R.layout.popupwindow_index_layout, null, false);
        this.setContentView(rootView);
        authorTv = rootView.findViewById(R.id.authorTv);
        worksTv = rootView.findViewById(R.id.worksTv);
        searchTv = rootView.findViewById(R.id.searchTv);
        // With no callback set, a tap does nothing and the popup stays open. Otherwise the popup
        // is dismissed before select runs.
        searchTv.setOnClickListener(view -> {
            if (onSimpleSelected != null) {
                dismiss();
                onSimpleSelected.select(2);
            }


        });
        authorTv.setOnClickListener(view -> {
            if (onSimpleSelected != null) {
                dismiss();
                onSimpleSelected.select(0);
            }


        });
        worksTv.setOnClickListener(view -> {
            if (onSimpleSelected != null) {
                dismiss();
                onSimpleSelected.select(1);
            }

        });
        // Clears the background drawable and makes the popup receive touches that fall outside its
        // window.
        this.setBackgroundDrawable(null);
        this.setOutsideTouchable(true);
    }


    public interface onSimpleSelected {
        void select(int index);
    }
}

/*
 * Callback that receives the selected page's position and its view.
 */
package com.evravex.view;

import android.view.View;

public interface OnPageChangeListener {


    public void onPageSelected(int position, View view);
}

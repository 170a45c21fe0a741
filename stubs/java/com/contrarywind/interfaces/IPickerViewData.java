// Stand-in for Android-PickerView's IPickerViewData (the library is not served): an item that
// supplies its own wheel text to the options picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

// Stand-in for the pickerview (wheelview) interface of an item that names its own picker text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

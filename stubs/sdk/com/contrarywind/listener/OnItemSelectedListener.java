// Stand-in for Android-PickerView's wheelview module (com.contrarywind:wheelview), not served by any registry.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

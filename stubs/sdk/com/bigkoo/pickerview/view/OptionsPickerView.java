// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served by any registry.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        // Each wheel gets only the text size and line spacing, and itemsVisibleCount is never
        // passed on, whereas the library sets the visible count on each wheel.
        wheel1 = wheel("options1");
        wheel2 = wheel("options2");
        wheel3 = wheel("options3");
        wheel1.setOnItemSelectedListener(index -> {
            if (linked2 != null) {
                fill(wheel2, linked2.get(index), 0);
                fillThird();
            }
        });
        wheel2.setOnItemSelectedListener(index -> fillThird());
    }

    private static <E> void fill(WheelView wheel, List<E> items, int selected) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheel.setAdapter(new ArrayWheelAdapter<>(items == null ? java.util.Collections.<E>emptyList() : items));
        wheel.setCurrentItem(items == null ? 0 : Math.max(0, Math.min(selected, items.size() - 1)));
    }

    private void fillThird() {
        if (linked3 != null) {
            fill(wheel3, linked3.get(wheel1.getCurrentItem()).get(wheel2.getCurrentItem()), 0);
        }
    }

    /** Linked lists: the second and third wheels show the entries under the item chosen before them. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked2 = options2Items;
        linked3 = options2Items == null ? null : options3Items;
        fill(wheel1, options1Items, mPickerOptions.option1);
        fill(wheel2, linked2 == null ? null : linked2.get(wheel1.getCurrentItem()), mPickerOptions.option2);
        fill(wheel3, linked3 == null ? null
                : linked3.get(wheel1.getCurrentItem()).get(wheel2.getCurrentItem()), mPickerOptions.option3);
    }

    /** Independent lists, one per wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked2 = null;
        linked3 = null;
        fill(wheel1, options1Items, mPickerOptions.option1);
        fill(wheel2, options2Items, mPickerOptions.option2);
        fill(wheel3, options3Items, mPickerOptions.option3);
    }

    /** Hands the wheel positions to the OnOptionsSelectListener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), clickView);
        }
    }
}

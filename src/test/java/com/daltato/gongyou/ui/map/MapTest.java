/*
 * Adds two helpers on top of AppTest for the map tests. tapRow lays a RecyclerView out at a fixed
 * 360 by 1920 so that the row's view holder exists, then clicks it. choose waits until a picker
 * column lists a name and until the column after it has filled, then taps that row; the picker
 * tests call it once per column, in order.
 */
package com.daltato.gongyou.ui.map;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltato.gongyou.AppTest;
import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.map.adapter.CityAdapter2;
import com.daltato.gongyou.vm.bean.DistrictObj;

import java.util.List;

/** The map tests' way of tapping list rows. */
abstract class MapTest extends AppTest {

    /** Lays the list out and taps its row, as the user would. */
    void tapRow(RecyclerView list, int row) {
        // Without the scroll and a layout, findViewHolderForAdapterPosition returns null for the
        // row and the click below throws.
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        waitFor(() -> true);
    }

    /** Waits for the city picker's column to list [name] and taps that row. */
    void choose(MapCityChooseActivity2 screen, int column, String name) {
        RecyclerView list = screen.findViewById(column);
        CityAdapter2 adapter = (CityAdapter2) list.getAdapter();
        waitFor(() -> adapter.getData().stream().anyMatch(d -> d.getAreaName().equals(name)));
        // the screen then fills the next column for the first row; a tap before that answer races it
        RecyclerView next = screen.findViewById(column == R.id.rv_province ? R.id.rv_city : R.id.rv_district);
        // Nothing waits after a district pick or when the next column is hidden, because no column
        // will fill in either case.
        if (column != R.id.rv_district && next.getVisibility() == View.VISIBLE) {
            waitFor(() -> next.getAdapter().getItemCount() > 0);
        }
        List<DistrictObj> rows = adapter.getData();
        int row = 0;
        while (!rows.get(row).getAreaName().equals(name)) row++;
        tapRow(list, row);
    }
}

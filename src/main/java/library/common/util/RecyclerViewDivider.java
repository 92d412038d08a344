/*
 * Reserves space below each row except the last in getItemOffsets, and paints a rectangle of the
 * same size into that space in onDraw. The Builder starts from a thickness of half a dp, rounded
 * and at least one pixel, and a default colour. build() fixes both values into the decoration.
 */
package library.common.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of a given size and colour between the rows of a vertical list (none after the last).
 * RecyclerViewDivider.builder(ctx).setSize(px).setColor(color).build().addTo(recyclerView).
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    private RecyclerViewDivider(int size, int color) {
        this.size = size;
        paint.setColor(color);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public void addTo(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(this);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the bottom offset is set. NO_POSITION (-1) and the last item get 0. With 5 items,
        // positions 0 to 3 get size pixels and position 4 gets none.
        outRect.set(0, 0, 0, position >= 0 && position < state.getItemCount() - 1 ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same rule as getItemOffsets, so the painted strip always lands in reserved space.
            if (position < 0 || position >= state.getItemCount() - 1) continue;
            // Adding translationY makes the line follow rows while they animate.
            int top = child.getBottom() + (int) child.getTranslationY();
            // The strip spans the parent's width between its left and right padding.
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
        }
    }

    public static class Builder {
        private int size = 1;
        private int color = 0xFFCCCCCC;

        Builder(Context context) {
            // At density 3.0 this gives round(1.5) = 2 px; at 1.0 it gives round(0.5) = 1; at 0.75
            // it gives round(0.375) = 0, which max raises to 1.
            size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f));
        }

        /** The line's thickness in pixels. */
        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public RecyclerViewDivider build() {
            return new RecyclerViewDivider(size, color);
        }
    }
}

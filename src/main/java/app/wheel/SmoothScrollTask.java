/*
 * Timer step that eases the wheel toward an offset of initialVelocity pixels in shrinking steps.
 * It posts redraw message 1000 after each move, and selection message 3000 when it finishes or
 * when a non-looping wheel reaches an end.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {

    public int velocity;

    public int initialVelocity;

    public int step;

    public final WheelView wheelView;

    public SmoothScrollTask(WheelView wheelView, int initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;

        // Integer.MAX_VALUE marks the first run, when velocity is loaded from initialVelocity.
        velocity = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            velocity = initialVelocity;
        }

        // 每次移动剩余距离的十分之一，至少 1
        step = (int) (0.1F * velocity);
        if (step == 0) {
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        // For example, 50 moves by 5, 4, 4, 3 and so on, and stops once the remainder is 1, for 49
        // px in total; start values from -1 to 1 end at once without moving.
        if (Math.abs(velocity) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = (-wheelView.getInitPosition()) * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                // At or past an end, the step is reverted and the scroll ends with a selection.
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }

            wheelView.getHandler().sendEmptyMessage(1000);
            velocity -= step;
        }
    }
}

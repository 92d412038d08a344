/*
 * Timer step for a wheel fling. Each run shifts totalScrollY by velocity/100 pixels, lowers the
 * speed by 20 toward zero and posts redraw message 1000. Once the speed is 20 or less, the run
 * cancels the future and posts 2000 to start the settling scroll.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {
    public final WheelView wheelView;

    public float velocity;

    public final float startVelocity;

    public FlingTask(WheelView wheelView, float startVelocity) {
        this.wheelView = wheelView;
        this.startVelocity = startVelocity;
        // Integer.MAX_VALUE marks the first run, so the ±2000 clamp is applied only once.
        velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        // 首次执行时把初速度限制在 ±2000 内
        if (velocity == Integer.MAX_VALUE) {
            if (Math.abs(startVelocity) > 2000F) {
                velocity = startVelocity > 0 ? 2000F : -2000F;
            } else {
                velocity = startVelocity;
            }
        }
        if (Math.abs(velocity) >= 0F && Math.abs(velocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // A positive velocity lowers totalScrollY. For example, a start of 5000 is clamped to 2000
        // and moves 20 px, then 19 px (1980/100, truncated), and so on.
        int y = (int) (velocity / 100F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - y);
        // 非循环模式下越过首尾项时回弹
        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, that end becomes the position before this step, so
            // a step further toward it is undone. The wheel is then pinned there with speed ±40,
            // which decays to ±20 and ends the fling on the next run.
            if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = wheelView.getTotalScrollY() + y;
            } else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = wheelView.getTotalScrollY() + y;
            }
            if (wheelView.getTotalScrollY() <= top) {
                velocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                velocity = -40F;
            }
        }
        // 速度逐步衰减
        if (velocity < 0F) {
            velocity = velocity + 20F;
        } else {
            velocity = velocity - 20F;
        }
        wheelView.getHandler().sendEmptyMessage(1000);
    }

}

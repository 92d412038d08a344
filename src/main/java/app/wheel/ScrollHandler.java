/*
 * Runs wheel updates posted by the timer tasks: 1000 redraws, 2000 starts a FLING smooth scroll
 * and 3000 reports the selected item, while other codes are ignored. The implicit no-argument
 * Handler constructor binds to the constructing thread's Looper.
 */
package app.wheel;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class ScrollHandler extends Handler {
    
    public final WheelView wheelView;

    public ScrollHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                wheelView.invalidate();
                break;
            case 2000:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000:
                wheelView.onItemSelected();
                break;
            default:
                break;
        }
    }

}

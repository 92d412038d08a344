/*
 * List fragment base whose title bar factory returns null, so no title bar view is supplied.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseNoViewFragment extends BaseListFragment {
    @Override
    public View createTitleBar(ViewGroup rootLayout) {
        return null;
    }
}

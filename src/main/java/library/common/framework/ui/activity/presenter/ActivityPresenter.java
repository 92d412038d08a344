/*
 * Hosts a ViewDelegate as the whole content of a FragmentActivity and forwards lifecycle events to
 * it: onCreate creates, attaches and builds it, onResume calls onShow, and onDestroy calls
 * onDestroy. LiveData observed through observe passes every value through convertResult before the
 * observer sees it.
 */
package library.common.framework.ui.activity.presenter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import res.Colors;
import ui.ViewDelegate;
import util.StatusBarHelper;

/**
 * An Activity whose view is a ViewDelegate made from getDelegateClass(). The delegate's
 * initView() runs first, then this presenter's own initView().
 */
public abstract class ActivityPresenter<T extends ViewDelegate> extends FragmentActivity {

    protected T viewDelegate;

    private boolean autoStatusBar = true;

    public abstract Class<T> getDelegateClass();

    public T getDelegate() {
        return viewDelegate;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getDelegateClass must name a class with an accessible no-argument constructor;
            // otherwise the reflective failure is rethrown and the activity does not start.
            viewDelegate = getDelegateClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // attach must come before create, because create builds its views from the attached
        // activity.
        viewDelegate.attach(this, null);
        setContentView(viewDelegate.create(getLayoutInflater(), null, savedInstanceState));
        viewDelegate.initView();
        initView();
    }

    /** The screen's own set-up, run once its delegate's views exist. */
    public void initView() {
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (autoStatusBar) {
            // Runs in onPostCreate, after onCreate and both initView calls, so calling
            // setAutoStatusBar(false) in initView keeps a delegate's own colour.
            StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, Colors.titleBar));
        }
    }

    /** False leaves the status bar to the delegate instead of the default title-bar colour. */
    public void setAutoStatusBar(boolean autoStatusBar) {
        this.autoStatusBar = autoStatusBar;
    }

    /** Turns a thrown error posted to a LiveData into a result; the base passes values on. */
    public Object convertResult(Object value) {
        return value;
    }

    @SuppressWarnings("unchecked")
    public <V> void observe(LiveData<V> data, Observer<V> observer) {
        // The observer is bound to this activity's lifecycle, and the unchecked cast assumes
        // convertResult returns a V.
        data.observe(this, v -> observer.onChanged((V) convertResult(v)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewDelegate.onShow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewDelegate != null) {
            viewDelegate.onDestroy();
        }
    }
}

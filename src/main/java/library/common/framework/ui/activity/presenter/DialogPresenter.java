/*
 * Relays the dialog fragment's lifecycle to a ViewDelegate. onCreateView instantiates the
 * delegate, attaches it to the activity and this fragment, and returns its view. After that,
 * resume or unhide, view teardown and destroy reach the delegate as onShow, onDestroyView and
 * onDestroy. observe passes LiveData values through convertResult first.
 */
package library.common.framework.ui.activity.presenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import ui.ViewDelegate;

/**
 * A DialogFragment whose view is a ViewDelegate made from getDelegateClass(). The delegate's
 * initView() runs first, then this presenter's own initView().
 */
public abstract class DialogPresenter<T extends ViewDelegate> extends DialogFragment {

    /**
     * Set anew by every onCreateView, so a recreated view gets a fresh delegate; null before the
     * first one.
     */
    protected T viewDelegate;

    public abstract Class<T> getDelegateClass();

    public T getDelegate() {
        return viewDelegate;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // newInstance needs an accessible no-argument constructor; a reflective failure is
            // rethrown unchecked and aborts view creation.
            viewDelegate = getDelegateClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        viewDelegate.attach(requireActivity(), this);
        return viewDelegate.create(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDelegate.initView();
        initView();
    }

    /** The dialog's own set-up, run once its delegate's views exist. */
    public void initView() {
    }

    public Object convertResult(Object value) {
        return value;
    }

    @SuppressWarnings("unchecked")
    public <V> void observe(LiveData<V> data, Observer<V> observer) {
        // Bound to the view's lifecycle owner, which exists only between onCreateView and
        // onDestroyView, so observation ends with the view; register from initView or later.
        data.observe(getViewLifecycleOwner(), v -> observer.onChanged((V) convertResult(v)));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            viewDelegate.onShow();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && viewDelegate != null) {
            viewDelegate.onShow();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDelegate.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A fragment can be destroyed without its view ever having been created, which leaves the
        // delegate null.
        if (viewDelegate != null) {
            viewDelegate.onDestroy();
        }
    }
}

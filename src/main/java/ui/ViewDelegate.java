/*
 * Presenters call attach, then create to build and return the root view, then initView once that
 * view exists. onShow follows each resume or unhide while visible, and onDestroyView and onDestroy
 * mirror the host's teardown.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The view side of a screen: a presenter (Activity, Fragment or Dialog) creates it from its
 * delegate class, hands it its host and drives this lifecycle.
 */
public interface ViewDelegate {

    void attach(FragmentActivity activity, @Nullable Fragment fragment);

    View create(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    View getRootView();

    void initView();

    void onShow();

    void onDestroyView();

    void onDestroy();
}

/*
 * Base fragment on FragmentPresenter that, like BaseActivity, maps thrown errors to InfoResult
 * with code -1 and forwards activity results to its view delegate as a BaseListFragment.
 */
package com.daltato.gongyou.base.framework;

import app.base.BaseListFragment;
import app.base.ErrorMessages;

import android.content.Intent;

import ui.ViewDelegate;

import library.common.framework.ui.activity.presenter.FragmentPresenter;

public abstract class BaseFragment<T extends ViewDelegate> extends FragmentPresenter<T> {

    // 将异常转换为带错误描述的结果
    @Override
    public Object convertResult(Object t) {
        if (t instanceof Throwable) {
            // Uses the hosting activity, not the fragment, as the context for the error text.
            InfoResult infoResult = new InfoResult("-1", ErrorMessages.getErrorMessage(getActivity(), t));
            return infoResult;
        } else
            return t;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((BaseListFragment) viewDelegate).onResult(requestCode, resultCode, data);
    }
}

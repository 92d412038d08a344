/*
 * Base activity on ActivityPresenter that turns thrown errors into InfoResult values and forwards
 * activity results to its view delegate.
 */
package com.daltato.gongyou.base.framework;

import app.base.BaseListFragment;
import app.base.ErrorMessages;

import android.content.Intent;

import androidx.annotation.Nullable;

import ui.ViewDelegate;

import library.common.framework.ui.activity.presenter.ActivityPresenter;

public abstract class BaseActivity<T extends ViewDelegate> extends ActivityPresenter<T> {

    // 将异常转换为带错误描述的结果
    @Override
    public Object convertResult(Object t) {
        // Code -1 matches InfoResult.ERROR_CODE_CLIENT_INNER; non-Throwable values pass through
        // unchanged.
        if (t instanceof Throwable) {
            InfoResult infoResult = new InfoResult("-1", ErrorMessages.getErrorMessage(this, t));
            return infoResult;
        } else
            return t;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The superclass handles the result first; then the delegate, cast to BaseListFragment,
        // gets the same request code, result code and data, so a delegate of another type fails
        // the cast.
        super.onActivityResult(requestCode, resultCode, data);
        ((BaseListFragment) viewDelegate).onResult(requestCode, resultCode, data);
    }
}

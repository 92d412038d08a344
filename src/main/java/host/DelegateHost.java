/*
 * Builds each screen's view tree for a delegate and exposes the host's context, resources, status
 * bar and loading states. The host calls attach first and then create, because create needs the
 * stored activity to build views. Subclasses shape the screen by overriding getLayoutId,
 * createTitleBar with titleBarHeight, and createStateView. Loading, empty and error requests go to
 * the page state view when there is one, and otherwise to a progress dialog or a toast.
 */
package host;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daltato.gongyou.base.framework.load.ProgressDialog;
import com.daltato.gongyou.base.util.ToastUtils;

import state.PageStateView;
import ui.ViewDelegate;
import util.StatusBarHelper;

/**
 * The base of every view delegate. It builds the screen as one FrameLayout: child 0 is the view
 * inflated from getLayoutId(), child 1 the status-bar placeholder and title bar, child 2 the page
 * state view. It also gives delegates what they use from their host activity or fragment.
 */
public abstract class DelegateHost implements ViewDelegate {

    /**
     * Set by attach and used by every view and resource helper below, so none of them may run
     * before attach.
     */
    private FragmentActivity activity;
    private Fragment fragment;
    private FrameLayout rootLayout;
    private View titleBar;
    private PageStateView pageStateView;
    /**
     * Holds at most one dialog: showLoading reuses it with new text, and hideLoading clears the
     * field before posting the dismissal.
     */
    private ProgressDialog progressDialog;
    private Object cachedBinding;
    @ColorInt
    private int statusBarColor;

    /**
     * Created in create() with zero height inside the top column; fitStatusBar can resize it,
     * while setStatusBarView only replaces this reference.
     */
    protected View statusBarView;

    public abstract int getLayoutId();

    @Override
    public void attach(FragmentActivity activity, @Nullable Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public View create(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootLayout = new FrameLayout(activity);
        // Inflated with rootLayout as the parent but not attached, so the layout's params become
        // FrameLayout params that carry margins, which the casts below rely on.
        View content = inflater.inflate(getLayoutId(), rootLayout, false);
        rootLayout.addView(content);

        // The top column stacks the status-bar placeholder above the title holder, and because it
        // is added after content it draws over it.
        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.VERTICAL);
        statusBarView = new View(activity);
        top.addView(statusBarView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        FrameLayout titleHolder = new FrameLayout(activity);
        top.addView(titleHolder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar = createTitleBar(titleHolder);
        // With no title bar the whole column is hidden, status-bar placeholder included, and
        // content keeps a zero top margin. Otherwise a titleBarHeight() of 120 gives content a
        // 120-pixel top margin.
        if (titleBar == null) {
            top.setVisibility(View.GONE);
        } else {
            ((ViewGroup.MarginLayoutParams) content.getLayoutParams()).topMargin = titleBarHeight();
        }
        rootLayout.addView(top, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The state view, if any, is added last, so it draws on top of content.
        pageStateView = createStateView(content);
        if (pageStateView != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Copies the content's top margin so the state view starts below the title bar rather
            // than covering it; without a title bar this margin is 0.
            lp.topMargin = ((ViewGroup.MarginLayoutParams) content.getLayoutParams()).topMargin;
            rootLayout.addView(pageStateView, lp);
        }
        return rootLayout;
    }

    /** Called once the view exists; subclasses set up their views here. */
    @Override
    public void initView() {
    }

    /** Builds the title bar into the holder; null means the screen has none. */
    public View createTitleBar(ViewGroup titleHolder) {
        return null;
    }

    /**
     * Pixel height used as the content's top margin when createTitleBar returns a view. A screen
     * that returns a bar but keeps this 0 gets content drawn under the bar.
     */
    public int titleBarHeight() {
        return 0;
    }

    /**
     * With the default null, showLoading falls back to the progress dialog and showError to a
     * toast, while the empty, reloading and content calls do nothing.
     */
    public PageStateView createStateView(View contentRoot) {
        return null;
    }

    public PageStateView.Options stateOptions() {
        return new PageStateView.Options();
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onDestroyView() {
        // Both teardown callbacks clear loading so that a dialog does not outlive the view. A
        // second call is harmless because the dialog field is already null.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        hideLoading();
    }

    /* ------------------------------------------------------------------ host */

    public FragmentActivity hostActivity() {
        // These host accessors all return the field set by attach without checking it, so they are
        // null before attach, and a fragment host still yields its activity.
        return activity;
    }

    public FragmentActivity getHostActivity() {
        return activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public FragmentActivity requireActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public Context requireContext() {
        return activity;
    }

    public Context getHostContext() {
        return activity;
    }

    /** The fragment hosting this delegate, or null when an activity hosts it. */
    @Nullable
    public Fragment getHostFragment() {
        return fragment;
    }

    public Resources resources() {
        return activity.getResources();
    }

    public Resources getResources() {
        return activity.getResources();
    }

    public String getString(@StringRes int id) {
        return activity.getString(id);
    }

    public CharSequence styledText(@StyleRes int style, CharSequence text) {
        SpannableString s = new SpannableString(text);
        s.setSpan(new TextAppearanceSpan(activity, style), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /* ------------------------------------------------------------------ views */

    /** The screen's root; its child 0 is the view inflated from getLayoutId(). */
    public ViewGroup getContentContainer() {
        return rootLayout;
    }

    @Override
    public View getRootView() {
        return rootLayout;
    }

    public View getTitleBar() {
        return titleBar;
    }

    public Object getCachedBinding() {
        return cachedBinding;
    }

    public void setCachedBinding(Object binding) {
        cachedBinding = binding;
    }

    /**
     * Searches the whole root, title bar and state view included, and needs create to have run.
     */
    public View findView(int id) {
        return rootLayout.findViewById(id);
    }

    public void setClickListener(View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            View view = findView(id);
            // Ids that are not found are skipped silently, so one call can cover views that only
            // some layouts contain.
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /* ------------------------------------------------------------------ status bar */

    public void setStatusBarView(View view) {
        statusBarView = view;
    }

    public void setStatusBarColor(@ColorInt int color) {
        statusBarColor = color;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    /** Applies the status-bar colour set last to the host window. */
    public void setupActivity(Context context) {
        // The cast needs an Activity context; any other Context fails here.
        StatusBarHelper.setStatusBarColor((Activity) context, statusBarColor);
    }

    public boolean isTranslucentStatus() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    public int statusBarHeight() {
        // Looks up the platform status_bar_height dimension by name. An id of 0 means it was not
        // found and gives 0 pixels.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public void fitStatusBar(int height, View view) {
        // Edits the existing layout params, so the view must already be in a layout, for example
        // passing statusBarHeight() with statusBarView to size the placeholder.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /* ------------------------------------------------------------------ messages and states */

    public void showToast(CharSequence text) {
        ToastUtils.showToast(activity, text);
    }

    /** The page's loading state, or a progress dialog when the page has no state view. */
    public void showLoading() {
        if (pageStateView != null) {
            pageStateView.showLoading();
        } else {
            showLoading(null);
        }
    }

    public void showLoading(String message) {
        showLoading(message, true);
    }

    public void showLoading(String message, boolean cancelable) {
        // The first call shows a new dialog; later calls before hideLoading update its message and
        // cancelability instead of stacking another dialog.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(activity, message, cancelable);
        } else {
            progressDialog.update(message, cancelable);
        }
    }

    public void hideLoading() {
        // The posted block dismisses only if the dialog has been added by the time it runs, and it
        // allows state loss so it still works after the host has saved its state.
        if (progressDialog != null) {
            // The dialog is added by a posted transaction, so its dismissal is posted after it.
            final ProgressDialog dialog = progressDialog;
            progressDialog = null;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (dialog.isAdded()) {
                    dialog.dismissAllowingStateLoss();
                }
            });
        }
        // Also switches the state view back to content, so hiding loading after an empty or error
        // state hides that state too.
        if (pageStateView != null) {
            pageStateView.showContent();
        }
    }

    public void showReloading() {
        if (pageStateView != null) {
            pageStateView.showReloading();
        }
    }

    public void showEmpty(String desc, String buttonText, View.OnClickListener listener) {
        if (pageStateView != null) {
            pageStateView.showEmpty(desc, buttonText, listener);
        }
    }

    public void showError(String message) {
        // Without a state view the message falls back to a toast, whereas showEmpty is then simply
        // dropped.
        if (pageStateView != null) {
            pageStateView.showError(message);
        } else {
            showToast(message);
        }
    }

    public void showContent() {
        if (pageStateView != null) {
            pageStateView.showContent();
        }
    }
}

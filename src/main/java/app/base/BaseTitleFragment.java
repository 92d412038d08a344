/*
 * Base list fragment with a shared title bar. createTitleBar inflates the bar layout into the root
 * and caches its left, right, center, title and bottom views. initView then colors the status bar
 * area and makes the left area finish the host activity. The setters only touch the cached views,
 * so they work only after createTitleBar has run.
 */
package app.base;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import res.Colors;
import res.Dimens;
import res.ToastIds;
import res.ToastLayouts;

public abstract class BaseTitleFragment extends BaseListFragment {
    /**
     * 顶部布局
     */
    public View leftLayout, leftIcon;
    public TextView titleView;
    public View rightLayout, rightIcon;

    public View centerLayout;
    public TextView rightText, centerText, bottomText;

    @Override
    public int titleBarHeight() {
        // setupTitleBar puts a status-bar strip above the bar unless the status bar is translucent.
        return resources().getDimensionPixelSize(Dimens.titleBarHeight) + (isTranslucentStatus() ? 0 : statusBarHeight());
    }

    @Override
    public View createTitleBar(ViewGroup rootLayout) {
        // With a non-null root, inflate attaches the layout to rootLayout and returns rootLayout
        // itself, so the lookups below search the whole root.
        final View rootView = LayoutInflater.from(hostActivity()).inflate(ToastLayouts.titleBar, rootLayout);
        leftLayout = rootView.findViewById(ToastIds.leftLayout);
        leftIcon = rootView.findViewById(ToastIds.leftIcon);
        titleView = rootView.findViewById(ToastIds.title);
        rightLayout = rootView.findViewById(ToastIds.rightLayout);
        rightIcon = rootView.findViewById(ToastIds.rightIcon);
        centerLayout = rootView.findViewById(ToastIds.centerLayout);
        rightText = rootView.findViewById(ToastIds.rightText);
        centerText = rootView.findViewById(ToastIds.centerText);
        bottomText = rootView.findViewById(ToastIds.bottomText);

        return rootView;
    }

    @Override
    public void initView() {
        // The default back action is set after setupTitleBar, so a subclass's own
        // setLeftClickListener call belongs after super.initView().
        super.initView();

        // 顶部栏设计
        setupTitleBar();

        setLeftClickListener(v -> onBackClick(v));
    }

    public void setupTitleBar() {
        int statusBarColor = ContextCompat.getColor(hostActivity(), Colors.titleBar);
        // With a translucent status bar, the system bar itself is colored; otherwise the separate
        // statusBarView strip is colored and sized to statusBarHeight().
        if (isTranslucentStatus()) {
            setStatusBarColor(statusBarColor);
        } else {
            statusBarView.setBackgroundColor(statusBarColor);
            fitStatusBar(statusBarHeight(), statusBarView);
        }

        setupActivity(hostActivity());
    }

    private void onBackClick(View v) {
        hostActivity().finish();
    }

    /************************************* 左侧布局 */
    public void setLeftIcon(@DrawableRes int iconId) {
        // Setting an icon also makes the left area visible; the drawable is applied as the view's
        // background.
        leftLayout.setVisibility(View.VISIBLE);
        leftIcon.setBackgroundResource(iconId);
    }

    /**
     * 左侧icon 点击事件
     */
    public void setLeftClickListener(View.OnClickListener l) {
        // The click is bound to the whole left layout, not only the icon.
        setClickListener(l, ToastIds.leftLayout);
    }

    public void setCenterText(String s){ centerText.setText(s); }

    public void setBottomText(String s){ bottomText.setText(s); }

    /**
     * Showing the bottom text also shows the left area, and hiding it hides the left area too.
     */
    public void showBottomText(boolean isShow){
        if (isShow) {
            leftLayout.setVisibility(View.VISIBLE);
            bottomText.setVisibility(View.VISIBLE);
        } else {
            leftLayout.setVisibility(View.GONE);
            bottomText.setVisibility(View.GONE);
        }
    }

    /**
     * The center text takes the left area's place: showing it hides leftLayout, and hiding it
     * brings leftLayout back.
     */
    public void showCenterText(boolean isShow)
    {
        if (isShow) {
            leftLayout.setVisibility(View.GONE);
            centerText.setVisibility(View.VISIBLE);
        } else {
            leftLayout.setVisibility(View.VISIBLE);
            centerText.setVisibility(View.GONE);
        }
    }

    public void setLeftVisibility(int visibility) {
        leftLayout.setVisibility(visibility);
    }

    /************************************* 右侧布局 */
    public void setRightIcon(@DrawableRes int iconId) {
        // Setting an icon also makes the right area visible.
        rightLayout.setVisibility(View.VISIBLE);
        rightIcon.setBackgroundResource(iconId);
    }

    public void setRightClickListener(View.OnClickListener l) {
        setClickListener(l, ToastIds.rightLayout);
    }

    public void setRightText(String s){ rightText.setText(s); }

    public void setRightVisibility(int visibility) {
        rightLayout.setVisibility(visibility);
    }

    /************************************* 中间标题样式 */
    public void setTitle(String s) {
        titleView.setText(s);
    }

    /**
     * 标题文字大小和颜色
     *
     * @param textSize  文字大小
     * @param textColor 文字颜色
     */
    public void setTitleStyle(@DimenRes int textSize, @ColorRes int textColor) {
        // The dimension is read in pixels and applied with COMPLEX_UNIT_PX, so it is not scaled a
        // second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources().getDimensionPixelSize(textSize));
        titleView.setTextColor(ContextCompat.getColor(hostActivity(), textColor));
    }

}

/*
 * Collects the view ids of the framework's title bar, dialogs, toast and loading layouts. Each
 * field holds the same id as the R.id field it names, so findViewById finds the same view through
 * either one. Grouping them here lets framework code look up views in those layouts without
 * reaching into R directly.
 */
package res;

import com.daltato.gongyou.R;

/** Ids of the framework's own layouts. */
public final class ToastIds {
    public static final int leftLayout = R.id.leftLayout;
    public static final int leftIcon = R.id.leftIcon;
    public static final int title = R.id.title;
    public static final int rightLayout = R.id.rightLayout;
    public static final int rightIcon = R.id.rightIcon;
    public static final int centerLayout = R.id.centerLayout;
    public static final int rightText = R.id.rightText;
    public static final int centerText = R.id.centerText;
    public static final int bottomText = R.id.bottomText;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_message = R.id.tv_message;
    public static final int btn_left = R.id.btn_left;
    public static final int btn_right = R.id.btn_right;
    public static final int btn_neutral = R.id.btn_neutral;
    public static final int CANCEL = R.id.CANCEL;
    public static final int CONFIRM = R.id.CONFIRM;
    public static final int tv_toast = R.id.tv_toast;
    /**
     * This is the view AppTest reads to get the text of the app's custom toast.
     */
    public static final int toast_text = R.id.toast_text;
    public static final int iv_loading = R.id.iv_loading;
    public static final int ll_loading = R.id.ll_loading;
    public static final int lottie_loading = R.id.lottie_loading;
}

/*
 * Exposes the layout ids of the title bar, confirm dialog, permission prompt dialog and toast,
 * each equal to the R.layout field it names.
 */
package res;

import com.daltato.gongyou.R;

/** The framework's own layouts. */
public final class ToastLayouts {
    public static final int titleBar = R.layout.base_title_bar;
    public static final int dialog_confirm = R.layout.dialog_confirm;
    public static final int PERMISSION_PROMPT = R.layout.dialog_permission_prompt;
    public static final int toast_layout = R.layout.toast_layout;
}

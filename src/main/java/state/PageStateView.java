/*
 * A FrameLayout overlay that starts hidden. Showing a state replaces its single child, hides the
 * content root and makes the overlay visible, and showContent reverses all three. Loading inflates
 * a layout, while empty and error build a centred text, with an optional button, in code and fill
 * blank texts from Options. Being clickable, the visible overlay consumes touches instead of
 * letting them reach views beneath it.
 */
package state;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltato.gongyou.R;

/**
 * Covers a page's content with its loading, empty or error state; showContent() uncovers it.
 */
public class PageStateView extends FrameLayout {

    /** Texts shown when a state is given none. */
    public static class Options {
        public String emptyText = "暂无数据";
        public String errorText = "加载失败";
        public String reloadText = "重新加载";
    }

    private final View contentRoot;
    private Options options = new Options();

    public PageStateView(View contentRoot, Activity host) {
        // The host activity serves only as the view's context.
        super(host);
        this.contentRoot = contentRoot;
        setVisibility(GONE);
        setClickable(true);
    }

    public void applyOptions(Options options) {
        // A null argument keeps the current options instead of clearing them.
        if (options != null) {
            this.options = options;
        }
    }

    public void showLoading() {
        // Inflated against this parent for its layout params but not attached; show adds it.
        show(LayoutInflater.from(getContext()).inflate(R.layout.layout_load_loading, this, false));
    }

    public void showReloading() {
        showLoading();
    }

    public void showEmpty(String desc, String buttonText, View.OnClickListener listener) {
        // Null or empty texts fall back to Options. The button appears only when a listener is
        // given, so passing null shows the text alone.
        show(message(TextUtils.isEmpty(desc) ? options.emptyText : desc,
                TextUtils.isEmpty(buttonText) ? options.reloadText : buttonText, listener));
    }

    public void showError(String msg) {
        // Error never has a button, because no listener is passed.
        show(message(TextUtils.isEmpty(msg) ? options.errorText : msg, null, null));
    }

    public void showContent() {
        removeAllViews();
        setVisibility(GONE);
        contentRoot.setVisibility(VISIBLE);
    }

    private View message(String text, String buttonText, View.OnClickListener listener) {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        TextView textView = new TextView(getContext());
        textView.setText(text);
        box.addView(textView);
        if (listener != null) {
            Button button = new Button(getContext());
            button.setText(buttonText);
            button.setOnClickListener(listener);
            box.addView(button);
        }
        return box;
    }

    private void show(View state) {
        // Clearing first means only one state view is ever attached.
        removeAllViews();
        // Explicit MATCH_PARENT params make the state fill the overlay, whatever the inflated
        // layout declared.
        addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentRoot.setVisibility(GONE);
        setVisibility(VISIBLE);
    }
}

/*
 * Maps a possibly null key and non-null text to non-null display text.
 */
package app.text2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TextTransform {
    @NonNull
    CharSequence transform(@Nullable String key, @NonNull String text);
}

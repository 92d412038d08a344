/*
 * Defines a string-to-string mapping; identity() builds a new IdentityMapper on each call, and its
 * map returns the input unchanged.
 */
package app.text;

import androidx.annotation.NonNull;

public abstract class TextMapper {
    @NonNull
    public static TextMapper identity() {
        return new IdentityMapper();
    }

    @NonNull
    public abstract String map(@NonNull String input);


    public static class IdentityMapper extends TextMapper {
        public IdentityMapper() {
        }

        @NonNull
        @Override
        public String map(@NonNull String input) {
            return input;
        }
    }
}

/*
 * Holds two int constants, which the compiler inlines into callers.
 */
package app.resources;

public final class ResIdsFour {
    public static final int resId = 2131493005;
    public static final int resId2 = 2131493006;
}

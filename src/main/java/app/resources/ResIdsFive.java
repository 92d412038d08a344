/*
 * Holds two int constants, which the compiler inlines into callers.
 */
package app.resources;

public final class ResIdsFive {
    public static final int resId = 2131886589;
    public static final int resId2 = 2131886590;
}

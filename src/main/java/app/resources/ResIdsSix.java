/*
 * Holds one int constant, which the compiler inlines into callers.
 */
package app.resources;

public final class ResIdsSix {
    public static final int resId = 2131952774;
}

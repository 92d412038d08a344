/*
 * Holds one int constant, which the compiler inlines into callers.
 */
package app.resources;

public final class ResIdsOne {
    public static final int resId = 2130968926;
}

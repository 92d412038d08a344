/*
 * Holds three int constants, which the compiler inlines into callers.
 */
package app.resources;

public final class ResIdsTwo {
    public static final int resId = 2131231193;
    public static final int resId2 = 2131231194;
    public static final int resId3 = 2131231195;
}

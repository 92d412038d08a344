/*
 * Holds two int constants, which the compiler inlines into callers.
 */
package app.resources;

public final class ResIdsThree {
    public static final int resId = 2131296753;
    public static final int resId2 = 2131296754;
}

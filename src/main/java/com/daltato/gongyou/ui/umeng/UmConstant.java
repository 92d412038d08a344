/*
 * Gives the style names as string fields of one shared UiTypes instance. Each field is taken from
 * an enum constant's name() when UmConstant is first initialized.
 */
package com.daltato.gongyou.ui.umeng;

/**
 * Names of the one-key-login page styles, read as {@code UmConstant.UI_TYPE.X}.
 * The names come from the top-level enum {@link UmConstant$UI_TYPE} (a nested enum of the same
 * binary name cannot exist next to it), handed on as plain names.
 */
public final class UmConstant {
    public static final UiTypes UI_TYPE = new UiTypes();

    private UmConstant() {
    }

    /**
     * The names are instance fields, so they are read through UI_TYPE, not as statics.
     */
    public static final class UiTypes {
        public final String FULL_PORT_PRIVACY = UmConstant$UI_TYPE.FULL_PORT_PRIVACY.name();
        public final String DIALOG_BOTTOM = UmConstant$UI_TYPE.DIALOG_BOTTOM.name();

        private UiTypes() {
        }
    }
}

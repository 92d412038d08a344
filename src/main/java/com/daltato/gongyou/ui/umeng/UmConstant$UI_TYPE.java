/*
 * Lists fourteen layout-style constants grouped as FULL, DIALOG, CUSTOM and PRIVACY variants,
 * carrying no fields or behaviour beyond names and order.
 */
package com.daltato.gongyou.ui.umeng;

public enum UmConstant$UI_TYPE {
    FULL_PORT,

    FULL_LAND,

    DIALOG_PORT,

    DIALOG_LAND,

    DIALOG_BOTTOM,

    CUSTOM_VIEW,

    CUSTOM_XML,

    CUSTOM_GIF,

    CUSTOM_MOV,

    CUSTOM_PIC,

    FULL_PORT_PRIVACY,

    FULL_LAND_PRIVACY,

    FULL_PORT_PRIVACY_XML,

    FULL_PORT_PRIVACY_VIEW;

    private UmConstant$UI_TYPE() {
    }
}

/*
 * A plain Serializable holder whose fields are all empty text by default. lat and lon are strings
 * and need converting before use.
 */
package com.daltato.gongyou.ui.map

import java.io.Serializable

/**
 * A located place (coordinates and administrative names), kept with FileKit2 so a form opens
 * with the last place again.
 */
class LocationItem : Serializable {
    var lat: String = ""
    var lon: String = ""
    var adCode: String = ""
    var province: String = ""
    var city: String = ""
    var area: String = ""
}

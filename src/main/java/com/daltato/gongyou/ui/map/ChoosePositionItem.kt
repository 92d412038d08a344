/*
 * A plain Serializable holder whose fields all default to empty text. The coordinates stay
 * strings, so readers convert lat and lon themselves.
 */
package com.daltato.gongyou.ui.map

import java.io.Serializable

/**
 * A workplace picked on the map (title, address, coordinates, administrative names), kept with
 * FileKit2 so the next job form starts with it.
 */
class ChoosePositionItem : Serializable {
    var title: String = ""
    var address: String = ""
    var lat: String = ""
    var lon: String = ""
    var adCode: String = ""
    var province: String = ""
    var city: String = ""
    var area: String = ""
}

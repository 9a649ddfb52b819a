/*
 * Parcelable holder with no state, carrying only the two delivery channel code constants for
 * comparing against channel values.
 */
package ru.telvoro.rmobile.pojo.obj.oneclick

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CardDeliveryInfo : Parcelable {
    companion object {
        const val CHANNEL_CODE_PICK_UP = "PICK_UP"
        const val CHANNEL_CODE_DHL = "DHL"
    }
}

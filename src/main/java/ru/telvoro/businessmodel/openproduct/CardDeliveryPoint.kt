/*
 * Models the three kinds of place a card can be delivered to: a branch, a partner pick-up point or
 * a custom address. Each kind carries display text and is parcelable.
 */
package ru.telvoro.businessmodel.openproduct

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

private const val PICK_UP_REQUEST_TYPE = "pickUp"

sealed interface CardDeliveryPoint : Parcelable {

    val textToDisplay: String

    @Parcelize
    data class Branch(
        val id: String,
        val name: String,
        val city: String,
        val fullAddress: String,
        override val textToDisplay: String,
    ) : CardDeliveryPoint

    @Parcelize
    data class PickUp(
        val id: String,
        val partnerName: String,
        val city: String,
        val fullAddress: String,
        override val textToDisplay: String,
    ) : CardDeliveryPoint {
        /**
         * Declared in the class body, not the constructor, so Parcelize does not write it and
         * equals, hashCode and copy ignore it. Every PickUp has the same value.
         */
        val requestType = PICK_UP_REQUEST_TYPE
    }


    @Parcelize
    data class CustomAddress(
        val fullAddress: String,
        override val textToDisplay: String,
    ) : CardDeliveryPoint
}

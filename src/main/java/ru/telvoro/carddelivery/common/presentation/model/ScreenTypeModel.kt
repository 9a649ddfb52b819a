/*
 * Describes the screens of the card delivery flow as a closed, parcelable set of values that
 * Router.navigateTo accepts. Each variant carries its own screen arguments, and the object variant
 * carries none.
 */
package ru.telvoro.carddelivery.common.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.card.Card

sealed interface ScreenTypeModel : Parcelable {

    @Parcelize
    object PickAddressScreenModel : ScreenTypeModel

    @Parcelize
    data class PickPointOfIssueScreenModel(
        val isGeolocationEnabled: Boolean,
        val addToBackStack: Boolean,
    ) : ScreenTypeModel

    @Parcelize
    data class CreditCardChooseDeliveryScreenModel(val card: Card) : ScreenTypeModel
}

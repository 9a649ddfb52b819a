/*
 * Parcelable destinations a navigator can switch on exhaustively, each carrying only the arguments
 * its screen needs.
 */
package ru.telvoro.alledex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.card.Card

@Parcelize
sealed interface ScreenTypeModel : Parcelable {

    @Parcelize
    data class PickPointOfIssueScreenModel(
        val addToBackStack: Boolean
    ) : ScreenTypeModel


    /**
     * Declared as an object because this screen takes no arguments.
     */
    @Parcelize
    object PickAddressScreenModel : ScreenTypeModel


    @Parcelize
    data class CreditCardChooseDeliveryScreenModel(
        val card: Card
    ) : ScreenTypeModel
}

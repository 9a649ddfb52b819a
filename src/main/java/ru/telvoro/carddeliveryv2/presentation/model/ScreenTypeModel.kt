/*
 * Sealed parcelable choice of screen: address search with its opening type, or point-of-issue
 * picking with a back-stack flag.
 */
package ru.telvoro.carddeliveryv2.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ScreenTypeModel : Parcelable{
    @Parcelize
    data class SearchAddressScreenModel(
        val typeOpeningSearchAddressScreen: TypeOpeningSearchAddressScreen
    ): ScreenTypeModel
    @Parcelize
    data class PickPointOfIssueScreenModel(
        val addToBackStack: Boolean
    ): ScreenTypeModel
}

/*
 * Display content for the screen: visibility flags, the save button label, and info items pairing
 * a drawable icon with text.
 */
package ru.telvoro.sydetia.presentation.model.importantconsider

import androidx.annotation.DrawableRes

data class ImportantConsiderModel(
    val showBrokerInfo: Boolean,
    val infoItems: List<ImportantConsiderInfoItem>,
    val saveButtonName: String,
    val showMoneyInformation: Boolean,
) {
    data class ImportantConsiderInfoItem(
        @DrawableRes val iconsRes: Int,
        val text: String
    )
}

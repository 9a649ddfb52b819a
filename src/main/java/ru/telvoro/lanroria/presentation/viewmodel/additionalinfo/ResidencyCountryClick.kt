/*
 * An AdditionalInfoEvent carrying only the countryCode of the clicked residency.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent

data class ResidencyCountryClick(
    val countryCode: String
) : AdditionalInfoEvent

/*
 * An AdditionalInfoEvent with the new tin text for the residency whose countryCode matches.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent

data class ResidencyTinChanged(
    val countryCode: String,
    val tin: String
) : AdditionalInfoEvent

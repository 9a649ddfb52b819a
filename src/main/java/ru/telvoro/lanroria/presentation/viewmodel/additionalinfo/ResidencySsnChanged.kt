/*
 * An AdditionalInfoEvent with the new ssn text for the residency whose countryCode matches.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent

data class ResidencySsnChanged(
    val countryCode: String,
    val ssn: String
) : AdditionalInfoEvent

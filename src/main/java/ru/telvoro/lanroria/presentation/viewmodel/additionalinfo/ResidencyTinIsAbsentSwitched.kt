/*
 * An AdditionalInfoEvent with the new TIN-absent switch state, isEnabled, for the residency keyed
 * by countryCode.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent

data class ResidencyTinIsAbsentSwitched(
    val countryCode: String,
    val isEnabled: Boolean
) : AdditionalInfoEvent

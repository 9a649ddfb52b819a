/*
 * An AdditionalInfoEvent with the other-reason text typed for the residency keyed by countryCode.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent

data class ResidencyOtherReasonChanged(
    val countryCode: String,
    val other: String
) : AdditionalInfoEvent

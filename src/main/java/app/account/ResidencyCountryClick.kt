package app.account

import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent

/**
 * Event raised when the residency row for countryCode is tapped.
 */
data class ResidencyCountryClick(
    val countryCode: String
) : AdditionalInfoEvent

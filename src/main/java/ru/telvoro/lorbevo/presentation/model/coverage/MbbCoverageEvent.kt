/*
 * Lists the user actions of the coverage screen as CoreViewEvent subtypes: back, retry, continue,
 * terms info, and picking a coverage or a tariff by its string key.
 */
package ru.telvoro.lorbevo.presentation.model.coverage

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class MbbCoverageEvent : CoreViewEvent {
    data object BackClicked : MbbCoverageEvent()

    data object RetryClicked : MbbCoverageEvent()

    data object ContinueClicked : MbbCoverageEvent()

    data object TermsInfoClicked : MbbCoverageEvent()

    data class CoverageSelected(val coverage: String) : MbbCoverageEvent()

    data class TariffSelected(val tariffId: String) : MbbCoverageEvent()
}

/*
 * Immutable view state carrying one already formatted base cashback string.
 */
package app.events.objects

import ru.telvoro.core.mvvm.CoreViewState

data class AboutCashbackViewState(
    val baseCashbackValueFormatted: String
) : CoreViewState

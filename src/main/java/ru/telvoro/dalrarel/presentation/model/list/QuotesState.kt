/*
 * Represents the quotes list screen as one of three states: settings loading, settings failed, or
 * settings loaded. Only the loaded state carries the source type, per-security-type settings, the
 * sort and filter model, and the current securities load state.
 */
package ru.telvoro.dalrarel.presentation.model.list

import app.dalrarel.items.QuoteBase
import app.dalrarel.items.QuoteTextSource
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Page numbering starts at one, not zero.
 */
internal const val FIRST_PAGE_INDEX = 1

sealed class QuotesState : CoreViewState {
    object SettingsLoading : QuotesState()

    object SettingsError : QuotesState()

    data class SettingsLoaded(
        val type: QuoteTextSource,
        val settings: Map<SecurityType, Setting>,
        val securities: SecurityState,
        val sortAndFilterModel: QuoteBase,
    ) : QuotesState()

    /**
     * Objects print just their class name. This override is not final, so the data class still
     * generates its own field-listing toString.
     */
    override fun toString(): String {
        return this::class.java.simpleName
    }
}

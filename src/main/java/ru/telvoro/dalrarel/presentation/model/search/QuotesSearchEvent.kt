/*
 * User events for the quotes search screen: going back, query input, suggestion and type-expansion
 * taps, taps on result entries, and retry.
 */
package ru.telvoro.dalrarel.presentation.model.search

import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.domain.entity.security.SecurityEntity
import ru.telvoro.dalrarel.domain.entity.security.StrategyTmEntity
import ru.telvoro.dalrarel.domain.entity.security.UifEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class QuotesSearchEvent : CoreViewEvent {
    data object Back : QuotesSearchEvent()
    /**
     * Carries the raw typed text, while ClickOnSuggest carries a picked suggestion string.
     */
    data class SearchStringEntered(val query: String) : QuotesSearchEvent()
    data class ClickOnSuggest(val query: String) : QuotesSearchEvent()
    data class ClickOnExpandType(val type: SecurityType) : QuotesSearchEvent()

    /**
     * Result taps carry the tapped entity together with its pos in the list.
     */
    data class ClickOnSecurity(val security: SecurityEntity, val pos: Int) : QuotesSearchEvent()
    data class ClickOnUif(val entity: UifEntity, val pos: Int) : QuotesSearchEvent()
    data class ClickOnStrategyTm(val entity: StrategyTmEntity, val pos: Int) : QuotesSearchEvent()

    data object Retry : QuotesSearchEvent()
}

package ru.telvoro.dalrarel.presentation.model.list

import android.view.View
import app.dalrarel.items.QuoteTextSource
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.domain.entity.PredefinedSortEntity
import ru.telvoro.dalrarel.domain.entity.security.SecurityEntity
import ru.telvoro.dalrarel.domain.entity.security.StrategyTmEntity
import ru.telvoro.dalrarel.domain.entity.security.UifEntity
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so an exhaustive `when` over these events must name every subclass, and adding one
 * breaks such handlers until they cover it.
 */
sealed class QuotesEvent : CoreViewEvent {

    data class TypeSelected(
        val type: QuoteTextSource
    ) : QuotesEvent()

    /**
     * Нажатие на кнопку фильтра для ценных бумаг типа [type]
     *
     * @param type тип ценной бумаги
     */
    data class FilterClick(
        val type: SecurityType
    ) : QuotesEvent()

    /**
     * Нажатие на кнопку сортировки для ценных бумаг типа [type]
     *
     * @param type тип ценной бумаги
     */
    data class SortingClick(
        val type: SecurityType
    ) : QuotesEvent()

    /**
     * Выбор сортировки или снятие сортировки
     *
     * @param type тип ценной бумаги
     * @param sort выбранная сортировка. Значение null - сортировка не применена
     */
    data class SortingSelected(
        val type: SecurityType,
        val sort: Pair<PredefinedSortEntity, PredefinedSortEntity.Direction>?
    ) : QuotesEvent()

    /**
     * Data objects carry no payload, and every emission is the same equal instance.
     */
    data object Refresh : QuotesEvent()

    data object NeedLoadMore : QuotesEvent()

    data object ClickScreener : QuotesEvent()

    data object CloseOTCTooltip : QuotesEvent()

    /**
     * Either value may be null, so handlers must accept a missing one.
     */
    data class OpenScreen(
        val params: SyviMexTabScreen.BuyParams?,
        val source: String?,
    ) : QuotesEvent()

    data object ScreenShow : QuotesEvent()

    data object ScreenHidden : QuotesEvent()

    data object RetryClick : QuotesEvent()

    /**
     * Being a data class property, sharedView takes part in equals and hashCode, so two clicks are
     * equal only when they carry the same view and hint.
     */
    data class SearchClick(
        val hint: String,
        val sharedView: View
    ) : QuotesEvent()

    data class ShowDetails(val security: SecurityEntity) : QuotesEvent()

    data class ShowUifDetails(val entity: UifEntity) : QuotesEvent()

    data class ShowStrategyTmDetails(val entity: StrategyTmEntity) : QuotesEvent()
}

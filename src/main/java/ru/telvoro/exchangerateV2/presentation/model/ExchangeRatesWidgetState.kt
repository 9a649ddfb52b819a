package ru.telvoro.exchangerateV2.presentation.model

import androidx.compose.runtime.Immutable
import gartero.ui.util.ResultHolder
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.exchangerateV2.domain.entity.ScopeEntity
import collections.StableList

/**
 * Состояние экрана виджета курсов валют.
 *
 * @property lce состояние загрузки, содержимого или ошибки для текущей загрузки курсов
 * @property selectedScopeIndex индекс выбранного диапазона
 * @property scopes список диапазонов с курсами и их состоянием загрузки
 */
@Immutable
data class ExchangeRatesWidgetState(
    val lce: SimpleLce<Unit> = ResultHolder(Result.success(null)),
    val selectedScopeIndex: Int = -1,
    val scopes: List<RatesScope> = emptyList(),
) : CoreViewState {

    /** Наименования всех диапазонов. */
    val scopesTitles: StableList<String>
        get() = StableList(scopes.map { it.title })

    /** Текущий выбранный диапазон. */
    val selectedScope: RatesScope
        get() = scopes[selectedScopeIndex]

    /**
     * Курс валюты.
     *
     * @property currencyId идентификатор валюты
     * @property currencyDisplayName название валюты
     * @property sellRate курс продажи в отформатированном виде
     * @property buyRate курс покупки в отформатированном виде
     */
    data class CurrencyRate(
        val currencyId: String,
        val currencyDisplayName: String,
        val sellRate: String,
        val buyRate: String,
    )

    /**
     * Диапазон, по которому приходят курсы валют.
     *
     * @property lce состояние загрузки, содержимого или ошибки
     * @property scope диапазон
     * @property title имя диапазона
     * @property buttonTitle подпись кнопки повторной загрузки
     * @property currencyRates список курсов валют для виджета
     */
    @Immutable
    data class RatesScope(
        val lce: SimpleLce<Unit>,
        val scope: ScopeEntity,
        val title: String,
        val buttonTitle: String,
        val currencyRates: StableList<CurrencyRate>,
    )
}

package app.dalrarel.items

import androidx.annotation.DrawableRes
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.domain.entity.PredefinedFilterEntity

/**
 * Фильтры и сортировка в каталоге (акции, облигации ...)
 *
 *  @param isFiltersAvailable - Доступны ли фильтры
 */
data class SecuritiesFiltersAndSortsItem(
    val type: SecurityType,
    val sort: Pair<*, *>?,
    @DrawableRes val sortingIcon: Int,
    val isSortingAvailable: Boolean,
    val filter: PredefinedFilterEntity?,
    val isFiltersAvailable: Boolean,
    val isTooltipAvailable: Boolean,
) : QuoteBase()

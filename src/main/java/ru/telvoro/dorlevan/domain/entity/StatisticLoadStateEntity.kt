/*
 * Describes the stages of a statistics load as a closed set: loading, failure, or content with the
 * loaded data and the category it is filtered by.
 */
package ru.telvoro.dorlevan.domain.entity

import ru.telvoro.budget.domain.entity.StatisticEntity
import ru.telvoro.businessmodel.history.CategoryEntity

sealed interface StatisticLoadStateEntity {

    data object Loading : StatisticLoadStateEntity

    data object Error : StatisticLoadStateEntity

    /**
     * data may be null and is separate from isNoTransactions; category and subCategory default to
     * null.
     */
    data class Content(
        val data: List<StatisticEntity>?,
        val isNoTransactions: Boolean,
        val category: CategoryEntity? = null,
        val subCategory: CategoryEntity? = null,
    ) : StatisticLoadStateEntity
}

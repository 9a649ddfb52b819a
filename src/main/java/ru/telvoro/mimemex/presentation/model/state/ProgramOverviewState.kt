/*
 * Models the program overview screen as either loading or content, where content keeps the reward
 * total and the product list as two separate component states, so each part is tracked on its own.
 */
package ru.telvoro.mimemex.presentation.model.state

import androidx.compose.runtime.Immutable
import app.util2.ListFormatter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.mimemex.domain.entity.TotalRewardEntity
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel
import ru.telvoro.mimemex.presentation.model.ProductModel

@Immutable
sealed interface ProgramOverviewState : CoreViewState {
    data object Loading : ProgramOverviewState

    data class Content(
        val bonusState: ComponentState<TotalRewardEntity>,
        val productsState: ComponentState<ListFormatter<Content.ProgramProductData>>,
    ) : ProgramOverviewState {
        /**
         * Pairs a product with its details model so each entry in the product list carries both
         * together.
         */
        @Immutable
        data class ProgramProductData(
            val product: ProductModel,
            val details: ProductDetailsModel,
        )
    }
}

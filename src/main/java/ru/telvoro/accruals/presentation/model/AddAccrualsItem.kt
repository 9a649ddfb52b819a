/*
 * Describes one add-accrual tile with its icon, title, optional description and full-line layout
 * flag. Its RoutingData says where a tap leads: a category with its providers, one identifier
 * type, or a group of identifier types.
 */
package ru.telvoro.accruals.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.Size
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.businessmodel.accruals.IdentifierType

@Immutable
data class AddAccrualsItem(
    @DrawableRes val iconResId: Int,
    val title: String,
    val description: String?,
    val routingData: RoutingData,
    val isFullLineItem: Boolean = false,
) {
    @Stable
    sealed class RoutingData {
        @Immutable
        data class ByCategory(
            val categoryId: Int,
            val providers: List<AccrualProviderDetailModel>
        ): RoutingData()
        @Immutable
        data class ByIdentifier(
            val type: IdentifierType
        ): RoutingData()
        /**
         * Holds several identifier types together, whereas ByIdentifier holds exactly one.
         */
        @Immutable
        data class ByIdentifierGroup(
            @Size val types: List<IdentifierType>
        ): RoutingData()
    }
}

/*
 * Holds what the operations check screen shows as immutable data: a title, an optional subtitle,
 * two buttons, and one flat list in which date headers and operation rows share a formattedDate
 * field.
 */
package ru.telvoro.garronia.presentation.model.operationscheck

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class OperationsCheckModel(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int? = null,
    val primaryButton: ButtonModel,
    val secondaryButton: ButtonModel,
    val operations: List<OperationModel>,
) {

    /**
     * Because the class is sealed, the row kinds can't grow outside this package and module, so
     * code that checks each kind can cover all of them.
     */
    sealed class OperationModel(
        open val formattedDate: String,
    )

    /**
     * Amount, merchant and card texts arrive already formatted. An item starts selected and
     * without cancellation unless the caller says otherwise.
     */
    @Immutable
    data class OperationItemModel(
        override val formattedDate: String,
        /**
         * Идентификатор операции
         */
        val id: String,
        /**
         * Иконка операции
         */
        @DrawableRes val iconRes: Int,
        val merchant: String,
        val cardDescription: String,
        val amount: String,
        val showCancellation: Boolean = false,
        val isSelected: Boolean = true,
    ) : OperationModel(formattedDate)

    @Immutable
    data class DateItemModel(
        override val formattedDate: String,
    ) : OperationModel(formattedDate)

    @Immutable
    data class ButtonModel(
        @StringRes val textRes: Int,
        val isLoading: Boolean = false,
    )
}

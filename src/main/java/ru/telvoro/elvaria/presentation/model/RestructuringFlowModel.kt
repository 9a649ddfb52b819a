/*
 * Describes each screen the presentation layer can render as one of six immutable variants of a
 * sealed interface, all sharing a screen id and a back-button flag. Because the hierarchy is
 * sealed, an exhaustive when over it must handle every variant, so adding one means updating each
 * such branch.
 */
package ru.telvoro.elvaria.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList

sealed interface RestructuringFlowModel {

    val screenId: String
    val backButtonEnabled: Boolean

    @Immutable
    data class CardListModel(
        override val screenId: String,
        override val backButtonEnabled: Boolean,
        val title: String,
        val subtitle: String?,
        val items: StableList<RestructuringItemModel>,
        val footer: RestructuringFooterModel?,
    ) : RestructuringFlowModel


    /**
     * Has the same fields as CardListModel, but data-class equality still tells the two apart
     * because the classes differ.
     */
    @Immutable
    data class SimpleSelectModel(
        override val screenId: String,
        override val backButtonEnabled: Boolean,
        val title: String,
        val subtitle: String?,
        val items: StableList<RestructuringItemModel>,
        val footer: RestructuringFooterModel?,
    ) : RestructuringFlowModel


    /**
     * The footer cannot be null here, unlike in the list variants.
     */
    @Immutable
    data class SummaryModel(
        override val screenId: String,
        override val backButtonEnabled: Boolean,
        val title: String,
        val subtitle: String?,
        val items: StableList<RestructuringItemModel>,
        val shouldAddSeparator: Boolean,
        val footer: RestructuringFooterModel,
    ) : RestructuringFlowModel

    /**
     * Has no title or subtitle; all of its content comes from one status item.
     */
    @Immutable
    data class StatusModel(
        override val screenId: String,
        override val backButtonEnabled: Boolean,
        val model: RestructuringItemModel.StatusItemModel,
        val footer: RestructuringFooterModel?,
    ) : RestructuringFlowModel

    /**
     * Holds a single item instead of a list, and its footer cannot be null.
     */
    @Immutable
    data class InputModel(
        override val screenId: String,
        override val backButtonEnabled: Boolean,
        val title: String,
        val subtitle: String?,
        val inputModel: RestructuringItemModel,
        val footer: RestructuringFooterModel,
    ) : RestructuringFlowModel

    @Immutable
    data class DateInputModel(
        override val screenId: String,
        override val backButtonEnabled: Boolean,
        val title: String,
        val subtitle: String?,
        val dateInputModel: RestructuringItemModel,
        val footer: RestructuringFooterModel?,
    ) : RestructuringFlowModel

}

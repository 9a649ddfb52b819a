/*
 * Entries of the quick actions list: a Skeleton placeholder or an Item wrapping one button, both
 * marked Immutable for Compose.
 */
package ru.telvoro.quickactions.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.quickactions.domain.entity.QuickActionButton

@Immutable
internal sealed interface QuickActionsModel {
    data object Skeleton : QuickActionsModel
    @Immutable
    data class Item(val quickActionEntity: QuickActionButton) : QuickActionsModel
}

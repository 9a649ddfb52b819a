/*
 * Holds a bottom sheet's header and widgets, which default to an empty header and an empty list.
 */
package ru.telvoro.fenrovik.presentation.model

import collections.StableList
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetEntity

data class CommonBottomSheetState(
    val header: String = "",
    val widgets: StableList<AccountWidgetEntity> = StableList(emptyList())
)

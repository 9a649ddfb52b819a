/*
 * Describes the widgets bottom sheet: whether it is visible, which widget type it shows, and the
 * list of widget items.
 */
package ru.telvoro.brivilix3.presentation.chat.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.domain.model.WidgetItem
import ru.telvoro.brivilix3.framework.base.MviView

@Immutable
data class WidgetsViewState(
    val bottomSheetVisible: Boolean,
    val bottomSheetType: WidgetItem.Type,
    val bottomSheetContent: List<WidgetItem>
) : MviView.ViewState

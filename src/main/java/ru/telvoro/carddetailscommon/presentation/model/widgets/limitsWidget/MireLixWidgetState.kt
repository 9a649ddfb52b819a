/*
 * Widget state with two cases: Visible carries a card id, and Gone hides the widget.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.limitsWidget

import androidx.compose.runtime.Immutable

@Immutable
internal sealed interface MireLixWidgetState {

    data class Visible(val cardIdV2: Long) : MireLixWidgetState

    data object Gone : MireLixWidgetState
}

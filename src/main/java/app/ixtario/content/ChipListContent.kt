/*
 * Adds one chip per model to a lazy list, where each tap computes the next selection list from the
 * current one and hands it to the listener instead of changing it in place. It also builds the
 * content lambda for an animated NFC card, picking the enabled or disabled view from its Boolean
 * state.
 */
package app.ixtario.content

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.auth.state2.NfcCardState
import app.codeword.ui.NfcDisabledContent
import app.codeword.ui.NfcEnabledContent

fun LazyListScope.chipItems(
    chipModels: ArrayList<ChipModel>,
    selectedItems: List<Int>,
    size: ButtonMetrics,
    selectionMode: SelectionMode,
    onCheckedListener: (List<Int>) -> Unit,
) {
    // Item positions are used as chip identities: a chip is drawn checked when its index appears
    // in selectedItems.
    items(chipModels.size) { index ->
        Chip(
            chipModels[index].title,
            size,
            selectedItems.contains(index),
            { _ ->
                // Single selection replaces the choice, otherwise the chip is toggled
                val newSelection = if (selectionMode == SelectionMode.SINGLE_SELECT) {
                    listOf(index)
                } else if (index in selectedItems) {
                    // For example, with [0, 2] selected, tapping chip 2 gives [0] and tapping chip
                    // 1 gives [0, 2, 1].
                    selectedItems - index
                } else {
                    selectedItems + index
                }
                // The new list is only reported, so the chips change only after the caller passes
                // it back as selectedItems.
                onCheckedListener(newSelection)
            },
            null,
        )
    }
}

/**
 * Returns content for an AnimatedContent-style scope, whose Boolean target decides between the
 * enabled view with its click and switch handlers and the disabled view with only the switch
 * handler.
 */
fun ColumnScope.nfcCardContent(
    nfcCardState: NfcCardState,
    onEnableSwitchChange: (Boolean) -> Unit,
    onEnabledCardClick: () -> Unit,
    onDisabledCardClick: () -> Unit,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { isEnabled ->
    if (isEnabled) {
        NfcEnabledContent(onEnabledCardClick, onDisabledCardClick, onEnableSwitchChange, nfcCardState)
    } else {
        NfcDisabledContent(onEnableSwitchChange)
    }
}

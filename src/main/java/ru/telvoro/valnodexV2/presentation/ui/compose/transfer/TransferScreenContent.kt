/*
 * Stable Compose contract for the transfer screen, drawn from a TransferState. The full content
 * also takes a RequestQueueHolder. Header and body can be rendered on their own, and a preview
 * needs no input. User actions reach the caller as untyped values.
 */
package ru.telvoro.valnodexV2.presentation.ui.compose.transfer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import app.livedata.RequestQueueHolder
import ru.telvoro.valnodexV2.presentation.model.transfer.TransferState

@Stable
interface TransferScreenContent {
    @Composable
    fun renderContent(
        modifier: Modifier,
        state: TransferState,
        queueHolder: RequestQueueHolder,
        onAction: (Any?) -> Unit,
    )

    @Composable
    fun renderHeader(
        modifier: Modifier,
        state: TransferState,
        onAction: (Any?) -> Unit,
    )

    @Composable
    fun renderBody(
        modifier: Modifier,
        state: TransferState,
        onAction: (Any?) -> Unit,
    )

    @Composable
    fun renderPreview()
}

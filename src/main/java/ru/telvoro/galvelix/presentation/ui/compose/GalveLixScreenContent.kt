/*
 * Compose rendering contract for the GalveLix screen. The header, actions and main content each
 * draw from a GalveLixState.Content and report user input as GalveLixEvent through onEvent. The
 * main content also receives the queued view commands and a callback for launching a sign request.
 * showPlaceholder draws a placeholder view, with the header only when asked.
 */
package ru.telvoro.galvelix.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

import app.livedata.QueuedLiveData

import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.galvelix.presentation.model.GalveLixEvent
import ru.telvoro.galvelix.presentation.model.GalveLixState

@Stable
interface GalveLixScreenContent {

    @Composable
    fun renderHeader(
        modifier: Modifier,
        content: GalveLixState.Content,
        onEvent: (GalveLixEvent) -> Unit,
    )

    @Composable
    fun renderActions(
        modifier: Modifier,
        content: GalveLixState.Content,
        onEvent: (GalveLixEvent) -> Unit,
    )

    @Composable
    fun renderContent(
        modifier: Modifier,
        content: GalveLixState.Content,
        commands: QueuedLiveData,
        onEvent: (GalveLixEvent) -> Unit,
        onLaunchSignRequest: (ViewCommand) -> Unit,
    )

    @Composable
    fun showPlaceholder(showHeader: Boolean)
}

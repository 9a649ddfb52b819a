package ru.telvoro.galvelix.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

import app.livedata.QueuedLiveData

import ru.telvoro.galvelix.presentation.model.GalveLixState

@Stable
interface GalveLixScreenContent {

    @Composable
    fun renderHeader(
        modifier: Modifier,
        content: GalveLixState.Content,
        onAction: (action: GalveLixAction) -> Unit,
    )

    @Composable
    fun renderActions(
        modifier: Modifier,
        content: GalveLixState.Content,
        onAction: (action: GalveLixAction) -> Unit,
    )

    /**
     * Click actions and general actions arrive through separate callbacks.
     */
    @Composable
    fun renderContent(
        modifier: Modifier,
        content: GalveLixState.Content,
        snackbarHostState: QueuedLiveData,
        onClickAction: (action: GalveLixClickAction) -> Unit,
        onAction: (action: GalveLixAction) -> Unit,
    )

    /**
     * The flag decides whether the placeholder includes the header.
     */
    @Composable
    fun showPlaceholder(showHeader: Boolean)
}

package ru.telvoro.jaldabex.presentation.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import kotlinx.coroutines.flow.Flow

/**
 *  Interface that describes the logic for rendering the JaldaBex screen content.
 */
@Stable
interface JaldaBexScreenContent {

    /**
     * Renders the content of a screen.
     */
    @Composable
    fun renderContent(
        date: Int,
        initialWeight: Modifier,
        fontColor: String,
        sumLabel: Flow<*>?,
    )
}

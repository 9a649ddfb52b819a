package ru.telvoro.jaldabex.presentation.ui.compose

import androidx.compose.foundation.layout.z1_2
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
        initialWeight: z1_2,
        fontColor: String,
        sumLabel: Flow<*>?,
    )
}

/*
 * Provides a composable that renders one specific story, given a modifier and a flow of close
 * signals.
 */
package ru.telvoro.stories

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

interface SpecificStoriesApi {

    @Composable
    fun showSpecificStory(
        modifier: Modifier,
        onCloseClick: Flow<Boolean>,
    )
}

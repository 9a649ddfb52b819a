package ru.telvoro.mainv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.t_2
import kotlinx.coroutines.flow.Flow

interface StoriesActions {

    @Composable
    fun StoriesBlock(modifier: Modifier, onClick: () -> Unit, isVisible: Boolean)

    @Composable
    fun StoriesV2(modifier: Modifier, stories: Flow<*>)

    /**
     * Takes a t_2 owner from the caller.
     */
    fun observeStories(owner: t_2)

}

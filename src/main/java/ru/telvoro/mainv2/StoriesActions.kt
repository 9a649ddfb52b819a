/*
 * Declares two composables, one taking a click lambda and a visibility flag and the other a
 * caller-supplied stories Flow, plus a non-suspending observe call that takes a Lifecycle.
 */
package ru.telvoro.mainv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

interface StoriesActions {

    @Composable
    fun StoriesBlock(modifier: Modifier, onClick: () -> Unit, isVisible: Boolean)

    @Composable
    fun StoriesV2(modifier: Modifier, stories: Flow<*>)

    /**
     * Takes a Lifecycle owner from the caller.
     */
    fun observeStories(owner: Lifecycle)

}

package ru.telvoro.tordefen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Stories on the call protection home screen: binding them to a lifecycle and drawing them.
 */
interface StoriesActions {
    fun bindLifecycleOwner(lifecycle: Lifecycle)

    @Composable
    fun renderStories(modifier: Modifier, refreshEvents: Flow<*>)
}

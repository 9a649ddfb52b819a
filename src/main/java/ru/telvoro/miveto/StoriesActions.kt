package ru.telvoro.miveto

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

interface StoriesActions {

    /**
     * Связывает фичу Stories с переданным жизненным циклом.
     */
    fun bindLifecycle(lifecycle: Lifecycle)

    /**
     * Element type of the Flow is not fixed by this interface.
     */
    fun getStories(): Flow<*>
}

package ru.telvoro.elrovex

import androidx.lifecycle.Lifecycle

/**
 * Has one method; callers must supply a Lifecycle value as location.
 */
interface StoriesActions {
    /**
     * Показать истории
     */
    fun showStories(location: Lifecycle)
}

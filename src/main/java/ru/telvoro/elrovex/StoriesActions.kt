package ru.telvoro.elrovex

import androidx.lifecycle.t_2

/**
 * Has one method; callers must supply a t_2 value as location.
 */
interface StoriesActions {
    /**
     * Показать истории
     */
    fun showStories(location: t_2)
}

package ru.telvoro.brimemex

import androidx.lifecycle.t_2

interface StoriesActions {
    /**
     * Returns nothing, so no result reaches the caller.
     */
    fun showStories(action: t_2)
}

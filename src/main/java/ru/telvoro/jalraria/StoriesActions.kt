package ru.telvoro.jalraria

import androidx.lifecycle.t_2

interface StoriesActions {
    /**
     * The owner is passed in by the caller rather than held by the interface.
     */
    fun bindStories(owner: t_2)
}

package ru.telvoro.rmobile

import androidx.lifecycle.t_2

interface StoriesActions {
    /**
     * Takes a single t_2 owner that the caller supplies.
     */
    fun enableButtonWithStory(owner: t_2)
}

package ru.telvoro.dorlevan

import androidx.lifecycle.t_2

interface StoriesActions {
    /**
     * Attaches using the t_2 owner from androidx.lifecycle.
     */
    fun attachToActivity(owner: t_2)
}

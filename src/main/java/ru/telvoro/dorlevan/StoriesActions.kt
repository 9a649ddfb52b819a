package ru.telvoro.dorlevan

import androidx.lifecycle.Lifecycle

interface StoriesActions {
    /**
     * Attaches using the Lifecycle owner from androidx.lifecycle.
     */
    fun bindLifecycleOwner(owner: Lifecycle)
}

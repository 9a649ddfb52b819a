package ru.telvoro.ccdetails.di

import androidx.lifecycle.Lifecycle

interface StoriesActions {

    /**
     * Needs the androidx Lifecycle of the owner screen.
     */
    fun openStories(owner: Lifecycle)
}

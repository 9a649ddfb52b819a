/*
 * Declares showing stories, given a Lifecycle in a parameter named action.
 */
package ru.telvoro.brimemex

import androidx.lifecycle.Lifecycle

interface StoriesActions {
    fun showStories(action: Lifecycle)
}

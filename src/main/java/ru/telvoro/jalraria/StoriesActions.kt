/*
 * Binds stories to a Lifecycle that the caller passes in.
 */
package ru.telvoro.jalraria

import androidx.lifecycle.Lifecycle

interface StoriesActions {
    fun bindStories(owner: Lifecycle)
}

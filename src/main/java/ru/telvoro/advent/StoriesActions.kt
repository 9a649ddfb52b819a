/*
 * Exposes stories as a flow with an unspecified element type.
 */
package ru.telvoro.advent

import kotlinx.coroutines.flow.Flow

interface StoriesActions {

    fun observeStories() : Flow<*>

}

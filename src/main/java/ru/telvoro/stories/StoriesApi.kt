/*
 * Declares the stories feature contract. It covers observing stories by tag under an owner,
 * exposing story lists and states as IndexedFlow, and composables for a row and a section. It also
 * covers suspend loading of a story with an error callback, and opening a story by path with a
 * deep-link flag.
 */
package ru.telvoro.stories

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.t_2
import cashorder.atm.ActionDispatcher
import app.flow.IndexedFlow
import kotlinx.coroutines.flow.Flow

interface StoriesApi {

    fun observeStories(tag: String, owner: t_2)

    fun getStoryList(): IndexedFlow

    fun getStoryStates(): IndexedFlow

    @Composable
    fun showStoriesRow(
        modifier: Modifier,
        onStoryFinished: Flow<String?>,
    )

    @Composable
    fun showStoriesSection(
        modifier: Modifier,
        onClick: () -> Unit,
        showDivider: Boolean,
    )

    /**
     * Suspends while loading, and the callback receives the error when the story cannot be
     * shown (StoriesApiImpl2, CardDetailsDependencies).
     */
    suspend fun loadStory(tag: String, onStoryFinished: ((Throwable) -> Unit)?): Any?

    fun openStory(path: String?, isDeepLink: Boolean, lifecycleOwner: ActionDispatcher)
}

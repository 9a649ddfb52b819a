/*
 * Declares suspending tag-based loading and action submission, plus a non-suspending observe call.
 */
package ru.telvoro.stories.domain.interactor

import app.flow.h2_2

interface SpecificStoriesInteractor {
    suspend fun loadSpecificStories(tag: String)

    suspend fun submitStoryAction()

    fun observeSpecificStories(): h2_2<*>
}

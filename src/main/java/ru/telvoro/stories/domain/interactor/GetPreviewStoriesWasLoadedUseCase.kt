/*
 * Declares one non-suspending call that marks preview stories as loaded.
 */
package ru.telvoro.stories.domain.interactor

interface GetPreviewStoriesWasLoadedUseCase {
    fun markPreviewStoriesLoaded()
}

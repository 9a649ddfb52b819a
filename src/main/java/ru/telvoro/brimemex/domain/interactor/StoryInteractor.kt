/*
 * Synchronous story access: an optional title, and a show call whose Unit? result may be null.
 */
package ru.telvoro.brimemex.domain.interactor

interface StoryInteractor {

    fun getStoryTitle(): String?

    fun showStory(storyId: String): Unit?

}

/*
 * Opens a story, given its link URL as a plain String.
 */
package ru.telvoro.accruals

interface StoryActions {
    fun showStory(linkUrl: String)
}

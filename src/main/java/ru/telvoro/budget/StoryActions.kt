/*
 * Single callback that shows a story passed as a plain string.
 */
package ru.telvoro.budget

interface StoryActions {
    fun showStory(story: String)
}

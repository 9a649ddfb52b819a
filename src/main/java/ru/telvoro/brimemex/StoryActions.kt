/*
 * Declares opening a single story from a URL string.
 */
package ru.telvoro.brimemex

interface StoryActions {
    fun openStory(url: String)
}

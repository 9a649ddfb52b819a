/*
 * Runs a story by its id, with a callback for success.
 */
package ru.telvoro.zaldemex

interface StoryActions {
    suspend fun runStory(storyId: String, onSuccess: () -> Unit)
}

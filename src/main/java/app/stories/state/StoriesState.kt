/*
 * Stories screen state; currentStory is read at construction, so currentStoryIndex must index
 * stories.
 */
package app.stories.state

import ru.telvoro.core.mvvm.CoreViewState
import collections.StableList

data class StoriesState(
    val stories: StableList<StoryState>,
    val initialStoryIndex: Int,
    val currentStoryIndex: Int,
    val paused: Boolean,
) : CoreViewState {
    val currentStory: StoryState = stories[currentStoryIndex]
}

/*
 * View state holding the most recent stories list emitted by the interactor.
 */
package app.event

import ru.telvoro.stories.presentation.model.StoryModel

data class StoriesLoaded(
    val stories: List<StoryModel>
) : ViewStateBase()

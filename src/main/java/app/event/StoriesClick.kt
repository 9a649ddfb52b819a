/*
 * View event carrying the story the user tapped, used to start the pager.
 */
package app.event

import ru.telvoro.stories.presentation.model.StoryModel

data class StoriesClick(val storyModel: StoryModel) : ViewEventBase()

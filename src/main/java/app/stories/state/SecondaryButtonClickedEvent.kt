/*
 * Story event for a secondary button click; hashCode mixes url, storyId and pageId with factor 31,
 * a null url counting as zero.
 */
package app.stories.state

import ru.telvoro.stories.presentation.viewmodel.stories.StoryEvent

data class SecondaryButtonClickedEvent(
    val storyId: Long,
    val pageId: Long,
    val url: String?,
) : StoryEvent {

    override fun hashCode(): Int =
        ((url?.hashCode() ?: 0) * 31 + storyId.hashCode()) * 31 + pageId.hashCode()

    override fun toString(): String = "SecondaryButtonClicked(url=$url, storyId=$storyId, pageId=$pageId)"
}

/*
 * Maps a list of story entities to story models in the same order. The raw border status and
 * feedback go through the Status and Feedback lookups, the first page goes through the injected
 * page mapper, and a missing preview theme defaults to LIGHT.
 */
package stories.mapper

import ru.telvoro.stories.domain.entity.Feedback
import ru.telvoro.stories.domain.entity.Status
import ru.telvoro.stories.domain.entity.StoryEntity
import ru.telvoro.stories.presentation.mapper.ListStoryModelMapper
import ru.telvoro.stories.presentation.mapper.PageModelMapper
import ru.telvoro.stories.presentation.model.PageModel
import ru.telvoro.stories.presentation.model.StoryModel

class StoryListMapper(
    private val pageModelMapper: PageModelMapper,
) : ListStoryModelMapper {

    override fun map(from: List<StoryEntity>): List<StoryModel> {
        return from.map {
            val id = it.id
            val category = it.category
            val title = it.title
            val image = it.image
            val priority = it.priority
            val status = Status.valueOfStatus(it.borderStatus)
            val borderColor = it.borderColor
            val backgroundColor = it.backgroundColor
            val feedback = Feedback.valueOfFeedback(it.feedback)
            val pagesCount = it.pagesCount
            // The cast throws ClassCastException if the page mapper returns anything other than a
            // PageModel.
            val firstPage = pageModelMapper.map(it.firstPage) as PageModel
            val previewType = it.previewType
            val previewTheme = it.previewTheme ?: StoryEntity.PreviewTheme.LIGHT
            // Arguments are positional and backgroundColor comes before borderColor here, so the
            // order must match the StoryModel constructor.
            StoryModel(
                id,
                category,
                title,
                image,
                priority,
                status,
                backgroundColor,
                borderColor,
                feedback,
                pagesCount,
                firstPage,
                previewType,
                previewTheme
            )
        }
    }
}

/*
 * Holds one story's pages and send flags, and derives the current page's background color and
 * theme once, when the instance is built, so a copy with a new currentPageIndex recomputes them.
 */
package app.stories.state

import androidx.compose.ui.graphics.Color
import colors.parseLongOrDefault
import ru.telvoro.stories.domain.entity.Feedback
import ru.telvoro.stories.domain.entity.PageEntity
import ru.telvoro.stories.presentation.model.PageModel
import ru.telvoro.stories.presentation.model.PagerStoryModel
import collections.StableList

data class StoryState(
    val storyModel: PagerStoryModel,
    val pages: StableList<PageModel>,
    val currentPageIndex: Int,
    val feedback: Feedback?,
    val fullReadSent: Boolean,
    val openSent: Boolean,
) {
    // falls back to the first page when the index is out of range
    private val backgroundColor: Color =
        parseLongOrDefault(
            Color.Unspecified,
            (pages.elementAtOrNull(currentPageIndex) ?: pages.first()).backgroundColorHex,
        )

    /**
     * With three pages and currentPageIndex 5 the theme comes from page 0; an empty pages list
     * throws here.
     */
    val pageTheme: PageEntity.PageTheme =
        (pages.elementAtOrNull(currentPageIndex) ?: pages.first()).pageTheme

}

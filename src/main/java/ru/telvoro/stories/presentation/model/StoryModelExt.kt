/*
 * Builds pager models either from a story, preloading only its first page, or from a list of pages
 * already loaded.
 */
package ru.telvoro.stories.presentation.model

import ru.telvoro.stories.domain.entity.Feedback

fun StoryModel.toPagerStoryModel() =
    PagerStoryModel(id = id, pagesCount = pagesCount, preloadedPages = listOf(firstPage), feedback = feedback)

fun List<PageModel>.toPagerStoryModel(storyId: Long, hasFeedbackSection: Boolean): PagerStoryModel {
    return PagerStoryModel(
        id = storyId,
        pagesCount = size,
        preloadedPages = this,
        feedback = if (hasFeedbackSection) Feedback.NONE else null
    )
}

/*
 * Loads a story's pages, maps each one through the launcher's mapper, and passes the resulting
 * pager model to the launcher's step that either navigates to the pager or reports an empty
 * result.
 */
package app.coroutine.tasks

import ru.telvoro.stories.presentation.mapper.PageModelMapper
import ru.telvoro.stories.presentation.model.toPagerStoryModel

suspend fun loadPages(
    storyId: String,
    owner: StoriesLauncher,
    shouldCreatePager: Boolean,
    onPagesLoaded: (String) -> Unit
) {
    // A non-numeric id returns early, so onPagesLoaded is never called.
    val storyIdLong = storyId.toLongOrNull() ?: return
    val domainPages = owner.storyInteractorProvider.invoke().loadStoryPageCount(storyIdLong)
    val mapper: PageModelMapper = owner.pageMapper.invoke()
    val pages = domainPages.map { mapper.map(it) }
    owner.navigateToPagerOrReportEmpty(
        pages.toPagerStoryModel(storyIdLong, shouldCreatePager),
        onPagesLoaded
    )
}

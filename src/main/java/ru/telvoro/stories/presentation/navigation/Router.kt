/*
 * Navigation contract that takes a NavigationHandler and exposes calls to open a pager, story or
 * URL, or to close.
 */
package ru.telvoro.stories.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.stories.presentation.model.PagerInitialData

interface Router {

    open fun setNavigationHandler(handler: NavigationHandler)

    open fun openPager(data: PagerInitialData)

    open fun openStory(storyId: String)

    open fun openUrl(url: String)

    open fun close()
}

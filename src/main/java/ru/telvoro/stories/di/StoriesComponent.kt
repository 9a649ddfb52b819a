/*
 * Exposes the StoriesApi, a Router, and a factory that builds a StoriesViewModel from the
 * PagerInitialData it is given.
 */
package ru.telvoro.stories.di

import ru.telvoro.stories.StoriesApi
import ru.telvoro.stories.presentation.model.PagerInitialData
import ru.telvoro.stories.presentation.navigation.Router
import app.stories.state.StoriesViewModel

interface StoriesComponent {
    fun getStoriesApi(): StoriesApi

    val router: Router

    fun createPager(pagerInitialData: PagerInitialData): StoriesViewModel
}

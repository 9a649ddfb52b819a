/*
 * Declares the suspending contract that loads the search screen's initial content.
 */
package ru.telvoro.search.domain.interactor

import ru.telvoro.search.domain.model.InitialContentResultModel

interface SearchInteractor {

    suspend fun loadInitialContent(): InitialContentResultModel
}

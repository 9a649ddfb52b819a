package ru.telvoro.search.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * State of the search results of one category.
 */
interface ResultByCategoryState : CoreViewState

/*
 * Open marker interface for data search states that any module may implement.
 */
package ru.telvoro.lanroria.presentation.viewmodel.datasearch

import ru.telvoro.core.mvvm.CoreViewState

interface DataSearchState : CoreViewState

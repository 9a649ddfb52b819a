/*
 * Open marker interface for data search events that any module may implement.
 */
package ru.telvoro.lanroria.presentation.viewmodel.datasearch

import ru.telvoro.core.mvvm.CoreViewEvent

interface DataSearchEvent : CoreViewEvent
